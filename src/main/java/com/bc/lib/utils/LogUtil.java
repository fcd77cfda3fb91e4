/*
 * Logs error text and splits anything over 3072 characters into numbered chunks logged in order.
 */
package com.bc.lib.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    private static int part = 0;

    public static synchronized void e(String tag, String msg) {
        if (TextUtils.isEmpty(tag)
                || TextUtils.isEmpty(msg))
            return;


        // part is shared static state that is reset on every call. The method is synchronized so
        // concurrent calls cannot interleave the count.
        part = 0;
        // Messages of 3072 characters or fewer are logged under the fixed TAG with an "e: "
        // prefix, not under the caller's tag.
        if (msg.length() <= 3 * 1024) {
            Log.e(TAG, "e: " + msg);
            return;
        }
        // Example: 7000 characters are logged as [1] with 3072, [2] with 3072, then [3] with the
        // remaining 856.
        while (msg.length() > 3 * 1024) {
            part++;
            String m = msg.substring(0, 3 * 1024);
            msg = msg.substring(3 * 1024);
            Log.e(tag, "[" + part + "]         " + m);
        }
        // log the remaining tail
        if (msg.length() > 0) {
            part++;
            Log.e(tag, "[" + part + "]         " + msg);
        }
    }

}
