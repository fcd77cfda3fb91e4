package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of weikuan_details: the enrolment summary plus its latest balance-payment record.
 * details.id is empty when there is no record yet.
 */
public class BalancePaymentDetailBean {

    private DetailsBean details;

    public DetailsBean getDetails() {
        return details;
    }

    public static class DetailsBean {

        private String id;
        private String qq;
        private String name;
        private String source;
        private String course_type_text;
        private String course;
        private String payable;
        private String wk_money;
        /**
         * The pay method id; callers compare it with the String ids of the pay type list.
         */
        private String pay_type;
        private String pay_type_text;
        private String remark;
        private List<ProofImgsBean> proof_imgs;

        public String getId() {
            return id;
        }

        public String getQq() {
            return qq;
        }

        public String getName() {
            return name;
        }

        public String getSource() {
            return source;
        }

        public String getCourse_type_text() {
            return course_type_text;
        }

        public String getCourse() {
            return course;
        }

        public String getPayable() {
            return payable;
        }

        public String getWk_money() {
            return wk_money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public String getRemark() {
            return remark;
        }

        public List<ProofImgsBean> getProof_imgs() {
            return proof_imgs;
        }

        public static class ProofImgsBean {

            /**
             * Numeric text: callers turn it into a long with Long.parseLong.
             */
            private String id;
            private String url;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
