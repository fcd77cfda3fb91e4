// Stand-in for the app-update library (com.xcb.library_update, not served here): only the members
// this app calls. There is no update service here, so registering does nothing.
package com.xcb.library_update.util;

import android.app.Application;

public class UpdateActivityManager {

    private static final UpdateActivityManager INSTANCE = new UpdateActivityManager();

    public static UpdateActivityManager get() {
        return INSTANCE;
    }

    public void registerSelf(Application application) {
    }
}
