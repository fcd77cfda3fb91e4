/*
 * Holds a list of ListBean records, each a set of plain values read and written through paired
 * getters and setters. The outer class only wraps the list: data goes in through setList or the
 * record setters and comes out unchanged through the getters. ListBean is Serializable, so a
 * single record can be written out on its own, but the outer wrapper cannot.
 */
package com.bc.lib.bean.work;

import java.io.Serializable;
import java.util.List;

public class CashbackListBean {

    /**
     * Stays null until setList is called, so callers reading getList must handle null as well as
     * an empty list.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, not a copy, so changes a caller makes to the returned
     * list show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list as is, so later changes to that list by the caller are seen here;
     * passing null clears the list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable, unlike the outer class, so a record can be written on its own; writing
     * succeeds only if every field value is serializable too. With no serialVersionUID declared,
     * the JVM derives one from the class shape, so adding, removing or retyping a field makes
     * earlier serialized records unreadable.
     */
    public static class ListBean implements Serializable {

        /**
         * id is text while uid, aid and sid are ints; an int never set reads as 0, which cannot be
         * told apart from a stored 0.
         */
        private String id;
        private int uid;
        private int aid;
        private int sid;
        private String review_reply;
        /**
         * status is an int and status_text a separate String, and nothing here keeps the two in
         * step, so setting one leaves the other unchanged. The same holds for pay_type and
         * pay_type_text.
         */
        private int status;
        /**
         * apply_time and update_time are text but insert_time is an int, so the three cannot be
         * compared without conversion.
         */
        private String apply_time;
        private int insert_time;
        private String update_time;
        private String refund_type;
        private int pay_type;
        /**
         * Typed Object, so any value can be stored, and callers must check or cast before use. A
         * value that is not serializable makes serializing the record throw
         * NotSerializableException. The same applies to qq_nickname, test_address, test_level and
         * test_time.
         */
        private Object name;
        private Object qq_nickname;
        private String qq;
        /**
         * Amounts such as contract_money, order_money, deduct_money and refund_money are held as
         * text, so any arithmetic needs explicit parsing, and null or malformed text fails at that
         * point rather than here.
         */
        private String contract_money;
        private String order_money;
        private String course;
        private String order_time;
        private String contract_hours;
        private Object test_address;
        private Object test_level;
        private String in_class;
        private String course_adviser;
        private String instructor;
        private Object test_time;
        private String refund_account;
        private String account_name;
        private String reasons_refund;
        private String deduct_money;
        private String refund_money;
        private String manage;
        private String refund_date;
        private String lecture_account;
        private String jw_reply;
        private String pay_type_text;
        private String weikuan_pay_text;
        private String status_text;

        /**
         * Declared apart from the other fields but stored and serialized like them;
         * RefundMoneyDetailBean.DetailsBean has no such field.
         */
        private String province;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getReview_reply() {
            return review_reply;
        }

        public void setReview_reply(String review_reply) {
            this.review_reply = review_reply;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public int getInsert_time() {
            return insert_time;
        }

        public void setInsert_time(int insert_time) {
            this.insert_time = insert_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        /**
         * Returns whatever object was set, possibly null. RefundMoneyDetailBean.DetailsBean types
         * the same field as String, so copying from here to there needs a type check or
         * conversion.
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getQq_nickname() {
            return qq_nickname;
        }

        public void setQq_nickname(Object qq_nickname) {
            this.qq_nickname = qq_nickname;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getContract_money() {
            return contract_money;
        }

        public void setContract_money(String contract_money) {
            this.contract_money = contract_money;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getContract_hours() {
            return contract_hours;
        }

        public void setContract_hours(String contract_hours) {
            this.contract_hours = contract_hours;
        }

        public Object getTest_address() {
            return test_address;
        }

        public void setTest_address(Object test_address) {
            this.test_address = test_address;
        }

        public Object getTest_level() {
            return test_level;
        }

        public void setTest_level(Object test_level) {
            this.test_level = test_level;
        }

        public String getIn_class() {
            return in_class;
        }

        public void setIn_class(String in_class) {
            this.in_class = in_class;
        }

        public String getCourse_adviser() {
            return course_adviser;
        }

        public void setCourse_adviser(String course_adviser) {
            this.course_adviser = course_adviser;
        }

        public String getInstructor() {
            return instructor;
        }

        public void setInstructor(String instructor) {
            this.instructor = instructor;
        }

        public Object getTest_time() {
            return test_time;
        }

        public void setTest_time(Object test_time) {
            this.test_time = test_time;
        }

        public String getRefund_account() {
            return refund_account;
        }

        public void setRefund_account(String refund_account) {
            this.refund_account = refund_account;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getReasons_refund() {
            return reasons_refund;
        }

        public void setReasons_refund(String reasons_refund) {
            this.reasons_refund = reasons_refund;
        }

        public String getDeduct_money() {
            return deduct_money;
        }

        public void setDeduct_money(String deduct_money) {
            this.deduct_money = deduct_money;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public String getManage() {
            return manage;
        }

        public void setManage(String manage) {
            this.manage = manage;
        }

        public String getRefund_date() {
            return refund_date;
        }

        public void setRefund_date(String refund_date) {
            this.refund_date = refund_date;
        }

        public String getLecture_account() {
            return lecture_account;
        }

        public void setLecture_account(String lecture_account) {
            this.lecture_account = lecture_account;
        }

        public String getJw_reply() {
            return jw_reply;
        }

        public void setJw_reply(String jw_reply) {
            this.jw_reply = jw_reply;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public void setPay_type_text(String pay_type_text) {
            this.pay_type_text = pay_type_text;
        }

        public String getWeikuan_pay_text() {
            return weikuan_pay_text;
        }

        public void setWeikuan_pay_text(String weikuan_pay_text) {
            this.weikuan_pay_text = weikuan_pay_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
