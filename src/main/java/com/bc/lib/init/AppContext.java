/*
 * Eager singleton storing the Application for code that has no Context of its own; initApplication
 * must run before getApplication, which otherwise returns null. init keeps the application context
 * taken from whatever context it is given.
 */
package com.bc.lib.init;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no context of its own.
 */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private Context mContext;
    private Application mApplication;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void initApplication(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }
}
