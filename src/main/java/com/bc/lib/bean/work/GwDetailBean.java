/*
 * Holds one position_job_details answer: a single post record under the key list, with id and the
 * two counts as ints and the other fields as text.
 */
package com.bc.lib.bean.work;

/**
 * Answer of position_job_details. The key list holds one object, not an array.
 */
public class GwDetailBean {

    /**
     * Declared as one ListBean, not a List, to match the JSON object; Gson rejects an object where
     * a List is declared.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * id, num and bb_num are ints, so an absent key leaves 0 and a non-numeric value makes
         * parsing fail.
         */
        private int id;
        private String position_id;
        private String company_name;
        private String position_name;
        private String position_number;
        private int num;
        private int bb_num;
        private String bbqk;
        private String major;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getPosition_id() {
            return position_id;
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

        public int getNum() {
            return num;
        }

        public int getBb_num() {
            return bb_num;
        }

        public String getBbqk() {
            return bbqk;
        }

        public String getMajor() {
            return major;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
