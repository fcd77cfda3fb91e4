/*
 * Plain holder for one input row: a required flag, a title, text, an input-type code and a
 * request-type string, all set once through the constructor.
 */
package com.bc.lib.bean.work;

public class AddCashbackBean {
    public String text;
    public boolean isMust;
    public String titleName;
    public int inputTydpe;
    public String requestType;

    public AddCashbackBean(boolean isMust, String titleName, String text, int inputTydpe, String requestType) {
        this.isMust = isMust;
        this.titleName = titleName;
        this.text = text;
        this.inputTydpe = inputTydpe;
        this.requestType = requestType;
    }
}
