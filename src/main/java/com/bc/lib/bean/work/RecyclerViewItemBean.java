/*
 * Defines int codes grouped by tens and a row item holding a title, a name, ids, two int type
 * fields and a request parameter string, all as public mutable fields filled by the constructor.
 */
package com.bc.lib.bean.work;

import java.util.List;

public class RecyclerViewItemBean {
    /**
     * The codes fall in groups: 0 to 2, 10 to 13 and 20 to 22, each group opening with a base code
     * followed by its sub-levels.
     */
    public static final int CHANNAL = 0;
    public static final int CHANNAL_DEPARTMENT = 1;
    public static final int CHANNAL_SOURCE_SELECT = 2;
    public static final int AREA = 10;
    public static final int AREA_PROVINCE = 11;
    public static final int AREA_CITY = 12;
    public static final int AREA_DISTRICT = 13;
    public static final int AREA1 = 20;
    public static final int AREA1_PROVINCE = 21;
    public static final int AREA1_CITY = 22;
    public static class RecyclerViewItem {
        public boolean isMustRequird;
        public String name;
        public String id;
        public String title;
        public String parentId;
        public int type;
        public int type1;
        public String requestParams;
        /**
         * Takes title before name, unlike the field order, so callers passing positional arguments
         * must follow this parameter order.
         */
        public RecyclerViewItem(boolean isMustRequird, String title, String name, String id, String parentId, int type, int type1, String requestParams) {
            this.isMustRequird = isMustRequird;
            this.name = name;
            this.id = id;
            this.title = title;
            this.parentId = parentId;
            this.type = type;
            this.type1 = type1;
            this.requestParams = requestParams;
        }
    }
    private List<RecyclerViewItem> mList;
}
