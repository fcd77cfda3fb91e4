package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of get_pay_type: pay methods or platforms, each an id and a title.
 */
public class PayTypeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
