package com.bc.lib.bean.basebean;

/**
 * Envelope fields shared by every response: code tells success from failure, msg is the server's
 * text for the user.
 */
public class BaseResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
