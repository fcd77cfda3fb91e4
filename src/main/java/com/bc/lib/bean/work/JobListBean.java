/*
 * Holds the position_list answer: a list of job postings, each an id, a title and a creation time,
 * exposed only through getters with no setters or constructors.
 */
package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of position_list: the job postings.
 */
public class JobListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
