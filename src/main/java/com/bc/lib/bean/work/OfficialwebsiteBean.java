package com.bc.lib.bean.work;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of course_order_list: the orders paid on the app or website.
 */
public class OfficialwebsiteBean {

    /**
     * 0 means the user may not handle expired orders.
     */
    private int type_roleid;
    private List<ListBean> list;

    public int getType_roleid() {
        return type_roleid;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, because a row is passed whole in a Bundle to the form screen.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String nickname;
        private String mobile;
        /**
         * Course type id, looked up in StatusTypeUtils.kcTypeName.
         */
        private String type;
        private String real_money;
        private String out_trade_no;
        private String title;
        private String add_time;
        /**
         * "ali" means 支付宝, anything else 微信.
         */
        private String pay_type;
        private int gq_state;
        private int is_baoban;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getReal_money() {
            return real_money;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public int getGq_state() {
            return gq_state;
        }

        public int getIs_baoban() {
            return is_baoban;
        }
    }
}
