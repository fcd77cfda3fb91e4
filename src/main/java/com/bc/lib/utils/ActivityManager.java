package com.bc.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 页面跳转. The caller is not finished here; callers finish themselves when they need to.
 */
public class ActivityManager {

    public static void goActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void goActivity(Context context, Class<?> cls, Bundle extras) {
        context.startActivity(new Intent(context, cls).putExtras(extras));
    }

    /**
     * True while an instance of cls is alive in the activity stack.
     */
    public static boolean isExistActivity(Context context, Class<? extends Activity> cls) {
        return ActivityUtils.isActivityExistsInStack(cls);
    }
}
