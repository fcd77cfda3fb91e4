/*
 * Keeps the course types in two static maps filled once at class load: name to id in insertion
 * order for pickers, and the reverse for turning an id back into its name.
 */
package com.bc.bchome.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StatusTypeUtils {
    /**
     * 课程类型：名称 → id, in picker order
     */
    public static Map<String, String> kcType = new LinkedHashMap<>();
    /**
     * 课程类型：id → 名称
     */
    public static Map<String, String> kcTypeName = new HashMap<>();

    static {
        kcType.put("公务员", "1");
        kcType.put("事业单位", "2");
        kcType.put("教师", "3");
        kcType.put("医疗卫生", "4");
        kcType.put("银行", "5");
        // The reverse map is built from kcType, so adding an entry there is enough; for example id
        // "3" maps back to 教师.
        for (Map.Entry<String, String> entry : kcType.entrySet()) {
            kcTypeName.put(entry.getValue(), entry.getKey());
        }
    }
}
