package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of position_job_list: the posts of one job posting.
 */
public class GwbListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String company_name;
        private String position_name;
        private String position_number;
        /**
         * 0, 1 or 2 picks the row background; other values leave it unchanged.
         */
        private int state;

        public int getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getPosition_number() {
            return position_number;
        }

        public int getState() {
            return state;
        }
    }
}
