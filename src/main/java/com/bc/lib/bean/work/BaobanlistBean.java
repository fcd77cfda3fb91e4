/*
 * Models the reply of the baoban_list and bao_ban_completion_list calls: a role-type number plus a
 * list of rows. Gson fills each field whose name matches a JSON key, leaving missing numbers at 0
 * and missing strings or objects null. Only the nested ListBean is Serializable, so a single row
 * can be passed in an Intent or Bundle but the whole reply cannot.
 */
package com.bc.lib.bean.work;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaobanlistBean {
    /**
     * Stays 0 when the key is missing, and callers cannot tell that apart from a real 0.
     */
    private int type_roleid;
    /**
     * Null, not empty, when the reply has no list key or the key holds JSON null, so callers must
     * null-check before iterating. The getter hands out this stored list itself.
     */
    private List<ListBean> list;

    public int getType_roleid() {
        return type_roleid;
    }

    public void setType_roleid(int type_roleid) {
        this.type_roleid = type_roleid;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Serializable lets one row travel in Intent or Bundle extras. No serialVersionUID is
     * declared, so the JVM derives one from the class shape, and adding or removing a field makes
     * rows serialized earlier unreadable.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String name;
        private String phone;
        private String weixin;
        private String qq;
        private int sex;
        private String course;
        // JSON key "class" is a Java keyword
        @SerializedName("class")
        private Object classX;
        /**
         * The Object-typed fields take whatever JSON shape arrives. Gson stores a string as
         * String, a number as Double, an array as a List, an object as a Map and null as null, so
         * check with instanceof before casting. All of these types are serializable, so the row
         * still serializes.
         */
        private Object remark;
        /**
         * Gson throws JsonSyntaxException and fails the whole reply if this key holds a fraction
         * or a number above 2147483647. The same holds for every int field in this class.
         */
        private int insert_time;
        private int update_time;
        /**
         * Unlike insert_time and update_time, these times arrive as strings and are kept unparsed,
         * so any formatting or comparison is up to the caller.
         */
        private String register_time;
        private String order_time;
        /**
         * Amounts are kept as the server's text, so no decimal digits are lost. Convert with new
         * BigDecimal(order_money) rather than a double before doing arithmetic, and expect null
         * when the key is absent.
         */
        private String order_money;
        private int pay_type;
        private String pay_type_text;
        private int is_pay;
        private int is_bookkeeping;
        private Object reject_reason;
        private String payable;
        private String course_type;
        private int is_deliver_book;
        private Object book_remark;
        private int link_state;
        private int an_state;
        private String out_trade_no;
        private Object proof;

        private String pay_time;
        private String perfect_time;
        private String wb_order;
        private int is_special;//是否加急  1是 0否
        private int source_branch;
        private int source_platform;
        private String source_branch_name;
        private String source_platform_name;

        private int platform_id;

        private int is_perfect;
        private String platform_text;//其他渠道
        private String course_type_name;//课程

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPerfect_time() {
            return perfect_time;
        }

        public void setPerfect_time(String perfect_time) {
            this.perfect_time = perfect_time;
        }

        public String getWb_order() {
            return wb_order;
        }

        public void setWb_order(String wb_order) {
            this.wb_order = wb_order;
        }

        public int getIs_special() {
            return is_special;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public int getSource_branch() {
            return source_branch;
        }

        public void setSource_branch(int source_branch) {
            this.source_branch = source_branch;
        }

        public int getSource_platform() {
            return source_platform;
        }

        public void setSource_platform(int source_platform) {
            this.source_platform = source_platform;
        }

        public String getSource_branch_name() {
            return source_branch_name;
        }

        public void setSource_branch_name(String source_branch_name) {
            this.source_branch_name = source_branch_name;
        }

        public String getSource_platform_name() {
            return source_platform_name;
        }

        public void setSource_platform_name(String source_platform_name) {
            this.source_platform_name = source_platform_name;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public String getPlatform_text() {
            return platform_text;
        }

        public void setPlatform_text(String platform_text) {
            this.platform_text = platform_text;
        }

        public String getCourse_type_name() {
            return course_type_name;
        }

        public void setCourse_type_name(String course_type_name) {
            this.course_type_name = course_type_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public Object getClassX() {
            return classX;
        }

        public void setClassX(Object classX) {
            this.classX = classX;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        /**
         * Returns Gson's raw value, so the caller must check whether proof arrived as text, a list
         * or a map.
         */
        public Object getProof() {
            return proof;
        }

        public void setProof(Object proof) {
            this.proof = proof;
        }

        public String getRegister_time() {
            return register_time;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }

        public int getIs_deliver_book() {
            return is_deliver_book;
        }

        public void setIs_deliver_book(int is_deliver_book) {
            this.is_deliver_book = is_deliver_book;
        }

        public Object getBook_remark() {
            return book_remark;
        }

        public void setBook_remark(Object book_remark) {
            this.book_remark = book_remark;
        }

        public int getInsert_time() {
            return insert_time;
        }

        public void setInsert_time(int insert_time) {
            this.insert_time = insert_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public int getIs_bookkeeping() {
            return is_bookkeeping;
        }

        public void setIs_bookkeeping(int is_bookkeeping) {
            this.is_bookkeeping = is_bookkeeping;
        }

        public Object getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(Object reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getPayable() {
            return payable;
        }

        public void setPayable(String payable) {
            this.payable = payable;
        }

        public String getCourse_type() {
            return course_type;
        }

        public void setCourse_type(String course_type) {
            this.course_type = course_type;
        }

        public int getLink_state() {
            return link_state;
        }

        public void setLink_state(int link_state) {
            this.link_state = link_state;
        }

        public int getAn_state() {
            return an_state;
        }

        public void setAn_state(int an_state) {
            this.an_state = an_state;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public void setPay_type_text(String pay_type_text) {
            this.pay_type_text = pay_type_text;
        }
    }
}
