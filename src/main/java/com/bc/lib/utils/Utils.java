package com.bc.lib.utils;

import android.content.Context;

/**
 * Keeps the application context for this library.
 */
public class Utils {
    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
