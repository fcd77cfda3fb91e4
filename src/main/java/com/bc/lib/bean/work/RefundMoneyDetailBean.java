/*
 * Wraps a single detail record, a DetailsBean reached through getDetails and setDetails, whose
 * fields are plain values with paired getters and setters. It carries largely the same fields as
 * CashbackListBean.ListBean, but several differ in type. It adds phone and lacks province and the
 * three _text fields. Unlike that class, it is not Serializable.
 */
package com.bc.lib.bean.work;

public class RefundMoneyDetailBean {

    /**
     * Null until setDetails is called, so getDetails can return null.
     */
    private DetailsBean details;

    /**
     * Returns the stored object itself, so changes made through it show up in this wrapper.
     */
    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    /**
     * Not Serializable, so unlike CashbackListBean.ListBean it cannot be written with Java
     * serialization as it stands, and converting between the two needs per-field work where types
     * differ.
     */
    public static class DetailsBean {

        private String id;
        /**
         * uid, aid and sid read as 0 when never set.
         */
        private int uid;
        private int aid;
        private int sid;
        /**
         * Typed Object here but String in CashbackListBean.ListBean, and jw_reply is split the
         * same way, so values copied across need a check or conversion.
         */
        private Object review_reply;
        /**
         * status and pay_type are ints with no matching text field in this class, unlike ListBean.
         */
        private int status;
        private String apply_time;
        /**
         * Both insert_time and update_time are ints here, while ListBean holds update_time as
         * text, so the two update_time values are not directly interchangeable.
         */
        private int insert_time;
        private int update_time;
        private String refund_type;
        private int pay_type;
        /**
         * String here, though ListBean types name as Object.
         */
        private String name;
        /**
         * Object-typed fields accept any value, so callers must check or cast before use, and
         * nothing here limits what is stored. This covers qq_nickname, test_address, test_level
         * and test_time.
         */
        private Object qq_nickname;
        private String qq;
        /**
         * Amounts are text: contract_money, order_money, deduct_money and refund_money need
         * explicit parsing before arithmetic, and null or malformed text fails at that point.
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
        /**
         * refund_date is text like apply_time, and this class enforces no format on either.
         */
        private String refund_date;
        private String lecture_account;
        private Object jw_reply;
        /**
         * Exists only in this bean, not in ListBean.
         */
        private String phone;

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

        /**
         * Returns whatever was set, possibly null or a value that is not a String, so callers
         * should test its type before casting.
         */
        public Object getReview_reply() {
            return review_reply;
        }

        public void setReview_reply(Object review_reply) {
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

        /**
         * Returns 0 when never set, which reads the same as a stored 0.
         */
        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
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

        public Object getJw_reply() {
            return jw_reply;
        }

        /**
         * Accepts any object, so a value of a different type from the one stored before replaces
         * it without complaint.
         */
        public void setJw_reply(Object jw_reply) {
            this.jw_reply = jw_reply;
        }

        /**
         * Returns null until setPhone is called.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
