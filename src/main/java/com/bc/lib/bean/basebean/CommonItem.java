/*
 * Holds the display data for one row of a multi-type list. getItemType hands the adapter the
 * itemType field, which defaults to 0 and so matches neither ITEM_TYPE_HEADER nor ITEM_TYPE_TEXT
 * until it is set.
 */
package com.bc.lib.bean.basebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class CommonItem implements MultiItemEntity {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_TEXT = 2;
    public String title;
    public String content;
    public boolean showArrow;
    public boolean clickable = true;
    public int titleImageResId;
    public String userHeaderUrl;
    public int itemType;
    public File imageFile;

    @Override
    public int getItemType() {
        return itemType;
    }
}
