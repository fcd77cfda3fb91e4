/*
 * Holds the title, text and colour of one row in a multi-type list, where type chooses text,
 * button or edit-box rendering through getItemType. The two-argument constructor leaves type and
 * color at 0, so those rows render as TypeText.
 */
package com.bc.lib.bean.work;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BalancePaymentBean implements MultiItemEntity {
    public static final int TypeText = 0;// 显示文字
    public static final int TypeButton = 1;// 显示按钮
    public static final int TypeEditText = 2;// 显示编辑框

    public String title;
    public String text;
    public int type;
    public int color;

    public BalancePaymentBean(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public BalancePaymentBean(String title, String text, int type, int color) {
        this.title = title;
        this.text = text;
        this.type = type;
        this.color = color;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
