/*
 * Describes one row of a multi-type list. getItemType returns layoutType, which the adapter
 * library uses to pick the row's layout from the three TYPE_ codes.
 */
package com.bc.lib.bean.work;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RefundMoneyBean implements MultiItemEntity {
    /**
     * The codes start at 1, so a layoutType of 0 matches none of them.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_INPUT = 2;
    public static final int TYPE_CHOICE = 3;
    public boolean isMust;
    public String titleName;
    public int layoutType;
    public String requestParams;
    public String text;
    private int inputType;
    public RefundMoneyBean(boolean isMust, int layoutType, String titleName, String text, String requestParams) {
        this.isMust = isMust;
        this.layoutType = layoutType;
        this.titleName = titleName;
        this.text = text;
        this.requestParams = requestParams;
    }

    public int getInputType() {
        return inputType;
    }

    /**
     * Returns this so the call can be chained onto the constructor; without it, inputType stays 0.
     */
    public RefundMoneyBean setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }
}
