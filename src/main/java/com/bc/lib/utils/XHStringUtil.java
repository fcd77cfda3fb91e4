package com.bc.lib.utils;

public class XHStringUtil {

    /**
     * Null or "" is empty. With trim true, a blank string counts as empty too.
     */
    public static boolean isEmpty(String s, boolean trim) {
        if (s == null) {
            return true;
        }
        return (trim ? s.trim() : s).length() == 0;
    }
}
