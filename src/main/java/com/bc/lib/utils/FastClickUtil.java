/*
 * Reports whether a click came too soon after the previous one by comparing wall-clock times.
 * isFastClick and isFastClickTime share one timestamp. isLoginFastTime keeps its own timestamp, so
 * login taps never affect the general check.
 */
package com.bc.lib.utils;

public class FastClickUtil {

    public static final int MIN_DELAY_TIME = 200;
    /**
     * Starts at zero, so the first check returns false. Every check overwrites it, whether or not
     * the click was fast.
     */
    private static long lastClickTime;

    //for login page
    private static long lastLoginClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: calls at 1000 ms and 1150 ms differ by 150, which is under 200, so the second
        // call returns true.
        boolean isClick = currentTime - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isClick;
    }

    public static boolean isFastClickTime(int minDelayTime) {
        long currentTime = System.currentTimeMillis();
        boolean isClick = currentTime - lastClickTime < minDelayTime;
        lastClickTime = currentTime;
        return isClick;
    }

    public static boolean isLoginFastTime(int minDelayTime) {
        long currentTime = System.currentTimeMillis();
        boolean isClick = currentTime - lastLoginClickTime < minDelayTime;
        lastLoginClickTime = currentTime;
        return isClick;
    }

}
