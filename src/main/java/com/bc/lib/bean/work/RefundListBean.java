/*
 * Holds the get_weikuan_list answer: a list of balance-payment records, each with the amount,
 * pay-type text, remark, submission time, review status text, rejection reason, review time and
 * proof image URLs, every field read through its getter.
 */
package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of get_weikuan_list: the balance-payment (尾款) records of one enrolment.
 */
public class RefundListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The amount is the server's text, not a number; parse it before comparing or summing.
         */
        private String wk_money;
        private String pay_type_text;
        private String remark;
        private String add_time;
        private String weikuan_pay_text;
        private String reject_reason;
        private String examine_time;
        /**
         * Plain image URLs.
         */
        private List<String> proof_imgs;

        public String getWk_money() {
            return wk_money;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public String getRemark() {
            return remark;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getWeikuan_pay_text() {
            return weikuan_pay_text;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public String getExamine_time() {
            return examine_time;
        }

        /**
         * Returns the held list itself, not a copy, so a caller's changes show in this record.
         */
        public List<String> getProof_imgs() {
            return proof_imgs;
        }
    }
}
