package com.bc.lib.bean.work;

import java.io.Serializable;

/**
 * One title/value row of the enrolment detail. Built locally and passed in a Bundle as a list, so
 * it is Serializable. name may be null.
 */
public class BbdjDetailBean implements Serializable {

    private String nameTitle;
    private String name;

    public BbdjDetailBean(String nameTitle, String name) {
        this.nameTitle = nameTitle;
        this.name = name;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public String getName() {
        return name;
    }
}
