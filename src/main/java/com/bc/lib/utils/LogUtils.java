/*
 * Wraps android.util.Log behind one global switch, isLog, which every logging method checks. The
 * e, d, i, w and v overloads all end in a three-argument version that passes the tag through
 * setTag. setTag rewrites the shared DEFAULT_TAG, so a tag passed once remains the default for
 * later calls. debugLongInfo splits long text into slices, and showLog appends the caller's
 * location taken from the stack trace.
 */
package com.bc.lib.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 打印日志工具类
 *
 */
public class LogUtils {
    /**
     * Throwing here also stops instances being created through reflection.
     */
    private LogUtils() {
        /* cannot be instantiated */
        throw new IllegalStateException("you can't instantiate me!");
    }
    /**
     * Mutable. Every e, d, i, w or v call replaces it, and the single-argument and showLog paths
     * read whatever value was left last.
     */
    private static String DEFAULT_TAG = "bczj";
    private static boolean isLog = true;

    /**
     * A tag that XHStringUtil reports as non-empty becomes the new default; any other tag resets
     * the default to "MVPXcb:".
     */
    private static void setTag(String tag) {
        if(!XHStringUtil.isEmpty(tag, false))
            DEFAULT_TAG = tag;
        else
            DEFAULT_TAG = "MVPXcb:";
    }
    public static boolean isLog() {
        return isLog;
    }
    public static void setLog(boolean log) {
        isLog = log;
    }

    /**
     * Null or empty messages are skipped, and the tag is passed to Log unchanged.
     */
    public static void debugInfo(String tag, String msg) {
        if (isLog && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void warnInfo(String tag, String msg) {
        if (isLog && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

    public static void warnInfo(String msg) {
        warnInfo(DEFAULT_TAG, msg);
    }

    /**
     * Trims the message, then logs it in 3500-character slices, each trimmed again. Example: 8000
     * characters give the slices 0–3500, 3500–7000 and 7000–8000.
     */
    public static void debugLongInfo(String tag, String msg) {
        if (isLog) {
            if (!TextUtils.isEmpty(msg)) {
                msg = msg.trim();
                int index = 0;
                int maxLength = 3500;
                String sub;
                while (index < msg.length()) {
                    // The last slice stops at the end of the string instead of reading past it.
                    if (msg.length() <= index + maxLength) {
                        sub = msg.substring(index);
                    } else {
                        sub = msg.substring(index, index + maxLength);
                    }
                    index += maxLength;
                    Log.d(tag, sub.trim());
                }
            }
        }
    }

    public static void debugLongInfo(String msg) {
        debugLongInfo(DEFAULT_TAG, msg);
    }
    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String msg) {
        e(null, msg);
    }

    public static void e(Throwable e) {
        e(null, "", e);
    }

    /**
     * Unlike debugInfo, an empty message is still logged, with a period appended, so e(throwable)
     * writes "." followed by the stack trace.
     */
    public static void e(String tag, String msg, Throwable e) {
        if (isLog && msg != null) {
            setTag(tag);
            if (e == null) {
                Log.e(DEFAULT_TAG, msg + ".");
            } else {
                Log.e(DEFAULT_TAG, msg + ".", e);
            }
        }

    }

    public static void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static void d(String msg) {
        d(null, msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        if (isLog && msg != null) {
            setTag(tag);
            if (e == null) {
                Log.d(DEFAULT_TAG, msg + ".");
            } else {
                Log.d(DEFAULT_TAG, msg + ".", e);
            }
        }
    }

    public static void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public static void i(String msg) {
        i(null, msg);
    }

    public static void i(String tag, String msg, Throwable e) {
        if (isLog && msg != null) {
            setTag(tag);
            if (e == null) {
                Log.i(DEFAULT_TAG, msg + ".");
            } else {
                Log.i(DEFAULT_TAG, msg + ".", e);
            }
        }
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String msg) {
        w(null, msg);
    }

    public static void w(String tag, String msg, Throwable e) {
        if (isLog && msg != null) {
            setTag(tag);
            if (e == null) {
                Log.w(DEFAULT_TAG, msg + ".");
            } else {
                Log.w(DEFAULT_TAG, msg + ".", e);
            }
        }
    }

    public static void showLog(String tag, String s) {
        if (isLog && !TextUtils.isEmpty(s)) {

            // An empty tag falls back to the current DEFAULT_TAG without changing it.
            if(TextUtils.isEmpty(tag)) {
                tag = DEFAULT_TAG;
            }

            // Frames run from innermost outward, so the frame just after the first one named
            // showLog belongs to the caller.
            StackTraceElement[] traces = Thread.currentThread().getStackTrace();
            int index = -1;
            for (int i = 0; i < traces.length; i++) {
                if (traces[i].getMethodName().compareTo("showLog") == 0) {
                    index = i;
                    index++;
                    break;
                }
            }

            // If no showLog frame is found, index stays -1 and the message is logged without a
            // location.
            if (index >= 0) {
                String className = traces[index].getClassName();
                className = className.substring(className.lastIndexOf(".") + 1);
                Log.i(tag, s + "\n  ---->at " + className + "." + traces[index].getMethodName() + "(" + className + ".java:" + traces[index].getLineNumber() + ")");
            } else {
                Log.i(tag, s);
            }
        }
    }
    public static void v(String tag, String msg) {
        v(tag, msg, null);
    }

    public static void v(String msg) {
        v(null, msg);
    }

    public static void v(String tag, String msg, Throwable e) {
        if (isLog && msg != null) {
            setTag(tag);
            if (e == null) {
                Log.v(DEFAULT_TAG, msg + ".");
            } else {
                Log.v(DEFAULT_TAG, msg + ".", e);
            }
        }
    }

}
