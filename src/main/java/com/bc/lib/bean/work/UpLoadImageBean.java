package com.bc.lib.bean.work;

/**
 * Answer of an image upload: the stored image's id (joined into proof) and its URL.
 */
public class UpLoadImageBean {

    private String id;
    private String src;

    public String getId() {
        return id;
    }

    public String getSrc() {
        return src;
    }
}
