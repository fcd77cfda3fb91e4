package com.bc.lib.bean.work;

/**
 * A name with an int: on the work page the int is the tile's mipmap id, in the filter popups it
 * is the type_role value sent to the server.
 */
public class WorkItemBean {

    private String name;
    private int resId;

    public WorkItemBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
