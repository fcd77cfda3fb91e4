/*
 * Holds one public mutable string, set through the constructor.
 */
package com.bc.bchome.bean;

public class RefreshBean {
    public String refreshParam;

    public RefreshBean(String refreshParam) {
        this.refreshParam = refreshParam;
    }
}
