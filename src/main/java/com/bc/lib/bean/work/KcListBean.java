package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of get_course_list: the courses of one course type.
 */
public class KcListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        /**
         * "3" marks a special course.
         */
        private String is_special;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_special() {
            return is_special;
        }
    }
}
