/*
 * Static wrappers over fastjson that parse JSON into a given class and serialize objects back.
 */
package com.bc.lib.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    public static <T> T stringToBean(Class<T> cls, String content){
        return JSON.parseObject(content, cls);
    }

    public static String toJsonString(Object object){
        return JSON.toJSONString(object);
    }
}
