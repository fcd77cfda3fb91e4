package com.bc.bchome.utils;

import java.util.List;

public class StringUtils {

    /**
     * null 转为 ""
     */
    public static String removeNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Joins with the separator between items, e.g. "5,9"; an empty list gives "".
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
