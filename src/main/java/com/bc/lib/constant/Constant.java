/*
 * Shared static values: mutable user id and token slots, two type codes, a storage key, two web
 * page addresses and a default time value.
 */
package com.bc.lib.constant;

public class Constant {
    /**
     * 使用者id
     */
    public static String useId;
    /**
     * token
     */
    public static String token;

    /**
     * TYPE_NUM and TYPE_TEXT are not final, so any code can reassign them at run time.
     */
    public static int TYPE_NUM = 1;
    public static int TYPE_TEXT = 2;
    /**
     * 用户信息
     */
    public static final String USEINFO = "useInfo";

    /**
     * 用户协议
     */
    public static final String USE_AGREE = "http://www.docs-host.example/news/article/external_detail?id=10";

    /**
     * 用户隐私
     */
    public static final String USE_YINSHI = "http://www.docs-host.example/news/article/external_detail?id=11";

  public static final int DEFAULT_TIME = 15;

}
