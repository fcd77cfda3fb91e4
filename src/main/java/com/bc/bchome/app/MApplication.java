/*
 * On process start, passes the application to AppContext, the toast helper, the update manager and
 * both Utils helpers, then obtains the Retrofit client instance.
 */
package com.bc.bchome.app;

import android.app.Application;

import com.bc.lib.init.AppContext;
import com.bc.lib.retrofit.RetrofitClient;
import com.bc.lib.utils.Utils;
import com.bc.lib.widget.ToastCommon;
import com.xcb.library_update.util.UpdateActivityManager;

public class MApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
		//初始化AppContext
        AppContext.getInstance().init(this);
        AppContext.getInstance().initApplication(this);

        //吐司hook
        ToastCommon.init(this);

        //版本更新
        UpdateActivityManager.get().registerSelf(this);

        //初始化utils
        Utils.init(this);
        // This second Utils is the blankj utilcode class, which is separate from the project's own
        // Utils.
        com.blankj.utilcode.util.Utils.init(this);

        //初始化retrofit
        RetrofitClient.getInstance();
    }
}
