/*
 * Holds the course_order answer: a list of course orders, each with the buyer's nickname and
 * mobile, an amount, a subject, a creation time and a paid flag, all exposed only through getters.
 */
package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of course_order: the course orders whose price can be changed.
 */
public class OrderPriceChangeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String nickname;
        private String mobile;
        /**
         * The amount stays a String exactly as sent, so any arithmetic or formatting must parse it
         * first.
         */
        private String money;
        private String subject;
        private String add_time;
        /**
         * 0 means unpaid; only unpaid orders offer the price change.
         */
        private int paid;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getSubject() {
            return subject;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getPaid() {
            return paid;
        }
    }
}
