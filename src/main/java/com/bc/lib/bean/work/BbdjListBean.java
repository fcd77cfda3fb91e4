/*
 * Holds the parsed form of a JSON response: an outer object with an int type_roleid and a list of
 * rows. Each row is a flat record of Strings, ints, one double and untyped Object values, plus a
 * nested list of image entries. Gson fills the fields by matching JSON keys to field names, and an
 * annotation redirects the key "class". No code here parses, validates or derives a value, so each
 * field holds what the JSON carried, or the Java default when a key is missing. Every getter
 * returns the stored reference or primitive, and every setter only assigns. Rows and image entries
 * implement Serializable, and image entries also implement MultiItemEntity so a multi-type list
 * adapter can show them.
 */
package com.bc.lib.bean.work;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper that, unlike its nested types, does not implement Serializable. Writing a
 * whole response with ObjectOutputStream throws NotSerializableException, while a single row can
 * still be written on its own. Gson fills it through reflection, so the implicit no-argument
 * constructor is all it needs.
 */
public class BbdjListBean {

    /**
     * Bound from the JSON key type_roleid. When the key is absent the field keeps 0, which cannot
     * be told apart from an explicit 0. Gson's int reading also accepts a quoted number such as
     * "3", but "3.5" or any value above 2147483647 makes the whole parse fail.
     */
    private int type_roleid;
    /**
     * Null when the JSON has no list key or sends null, but an empty list when it sends an empty
     * array, so callers must handle both cases before iterating. Because the declared type is
     * List, Gson builds an ArrayList of ListBean.
     */
    private List<ListBean> list;

    public int getType_roleid() {
        return type_roleid;
    }

    public void setType_roleid(int type_roleid) {
        this.type_roleid = type_roleid;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this wrapper's rows too.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getList.
     * Passing null clears the rows.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list, with one field per JSON key and only classX renamed. It holds no logic:
     * codes and their texts, amounts and times are independent fields, and nothing here keeps them
     * consistent. No serialVersionUID is declared, so the runtime computes one from the class
     * shape. Adding, removing or retyping a field changes that value, and copies serialized before
     * the change can no longer be read back.
     */
    public static class ListBean implements Serializable {

        /**
         * Kept as a String although it reads like a key. Gson stores a numeric JSON id such as 42
         * as the text "42", so comparisons must use equals rather than ==.
         */
        private String id;
        private String name;
        private String phone;
        private String weixin;
        private String qq;
        private String sex;
        private String source_branch;
        private String source_platform;
        private String course;
        /**
         * A Java field cannot be named class because class is a reserved word. The field is
         * therefore named classX, and this annotation maps the JSON key back to it. Renaming the
         * field is harmless, but without the annotation it would stay null after parsing.
         */
        @SerializedName("class")
        private String classX;
        private String remark;
        /**
         * Fields whose names end in _time use three Java types. Most are String and keep the
         * server's text unchanged; insert_time, update_time and ydy_time are int; shift_time is
         * Object. No single format or unit applies across them.
         */
        private String order_time;
        /**
         * Amount-like fields are mixed as well: order_money, fx_money, wk_money, payable and
         * total_sum are String, zwk_money is int and no_pay is double. The String ones keep the
         * exact text sent, decimals included, and must be parsed before any arithmetic. A
         * fractional value such as 12.5 in zwk_money makes the whole Gson parse fail.
         */
        private String order_money;
        private String pay_type;
        private String proof;
        private String register_time;
        private String is_deliver_book;
        private String book_remark;
        /**
         * An int holds at most 2147483647. For a larger JSON number Gson throws rather than
         * wrapping, and the failure aborts the whole response, not just this row.
         */
        private int insert_time;
        private int update_time;
        /**
         * Flag-like ints such as is_delete, is_pay, is_group and is_special hold whatever integer
         * the JSON sent. Nothing limits them to 0 and 1, and an absent key reads as 0.
         */
        private int is_delete;
        private int aid;
        private int fid;
        /**
         * is_pay has a text twin, is_pay_text, and pay_type and is_bookkeeping follow the same
         * pattern. Setting one field of a pair never updates the other, so code that edits a row
         * locally must set both to keep them in step.
         */
        private int is_pay;
        private int is_bookkeeping;
        private String reject_reason;
        private String payable;
        /**
         * Fields typed Object take whatever Gson builds for the JSON value: null, a String, a
         * Boolean, a Double for any number (so 5 becomes 5.0), a List for an array, or a Map for
         * an object. Callers must check the runtime type before casting.
         */
        private Object fixed_frequency;
        private String number_periods;
        private String lecture_account;
        private String shift_not;
        private String shift_class;
        private Object shift_time;
        private Object contract;
        private Object jid;
        private int is_group;
        private Object teacher_id;
        private String course_id;
        private String course_type;
        private Object brush_topic_camp;
        private Object sprint_class;
        private Object famous_class;
        private Object package_class;
        private Object micro_classroom;
        private Object ydy;
        private Object ms;
        private int is_special;
        private String province;
        private int fx;
        private String fx_money;
        private String fx_account;
        private String fx_name;
        private Object student_number;
        private Object remark1;
        private Object qq1;
        private String ks;
        private String f_audit_time;
        private String link;
        private String class_notes;
        private int ydy_time;
        private String posts;
        private String position;
        private String achievement;
        private String ranking;
        private String recruitment;
        private String balance_payment;
        private String stay;
        private String need_books;
        private String exceptional_case;
        private String learning_appeal;
        private int yuyue;
        /**
         * Region ids come in three sets. province_id, city_id and district_id are String; the
         * *_id2 set is Object; the xxb_ set is String and has matching name fields. Each set is
         * filled from its own keys, independently of the others.
         */
        private String province_id;
        private String city_id;
        private String district_id;
        /**
         * Because this field is Object, a numeric id arrives as a Double. Printed directly, an id
         * of 12345678 appears as 1.2345678E7, so String.valueOf on it does not give the integer
         * text.
         */
        private Object province_id2;
        private Object city_id2;
        private Object district_id2;
        /**
         * is_cashback is a String, while is_cashback2 and is_cashback_text are separate fields.
         * Each of the three is filled from its own key, and none is derived from another.
         */
        private String is_cashback;
        private String cashback_time;
        private Object cashback_remarks;
        private int zwk_money;
        private String nickname;
        private String is_pay_text;
        private String pay_type_text;
        private String is_bookkeeping_text;
        private String logistics_status;
        private String logistics_list;
        private String logistics_remark;
        private String city;
        private String area;
        private String address;
        private int logistics_channel;
        /**
         * A double reads 0.0 when the key is missing, the same as an explicit zero, so this field
         * cannot tell a sent zero from an absent key. Decimal values such as 0.1 are stored as the
         * nearest double, so sums of many rows can drift slightly; compare totals with a
         * tolerance.
         */
        private double no_pay;
        /**
         * The String amount keeps the server's own formatting. A value sent as 100.50 keeps its
         * trailing zero here, while the same number in a double field would print as 100.5.
         */
        private String total_sum;
        private String status_text;
        private int student_refund_status;
        private Object contract_url;
        private String teacher_name;
        private String diqu;
        private int teacher_number;
        private String course_type_name;
        private String source;
        private String refund;
        private String is_cashback2;
        private String wk_money;
        private String xxb_province_name;
        private String xxb_city_name;
        private String xxb_district_name;
        private String xxb_province_id;
        private String xxb_city_id;
        private String xxb_district_id;
        private String logistics_phone;
        private String pay_time;
        private String perfect_time;

        /**
         * Gson binds fields, not accessors, so placing these methods among the field declarations
         * has no effect on parsing or on which keys are read.
         */
        public String getLogistics_phone() {
            return logistics_phone;
        }

        public void setLogistics_phone(String logistics_phone) {
            this.logistics_phone = logistics_phone;
        }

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

        /**
         * wb_order and bc_order are plain Strings with no link to id or to each other. A row may
         * carry one, both or neither, and each is null when its key is absent.
         */
        private String wb_order;
        private String bc_order;
        private String weikuan;
        private String weikuan_is_pay_text;
        private int my_client;
        private String city_name;
        private String province_name;
        private String source_branch_name;
        private String source_platform_name;
        /**
         * weikuan_id1, weikuan_state, weikuan_state1, weikuan_is_pay1, weikuan_pay and link_state1
         * are ints read straight from the JSON. This class defines no meaning for their values and
         * checks none.
         */
        private int weikuan_id1;
        private int weikuan_state;
        private int weikuan_state1;
        private int link_state1;
        private String platform_text;
        private String is_cashback_text;

        public String getWb_order() {
            return wb_order;
        }

        public void setWb_order(String wb_order) {
            this.wb_order = wb_order;
        }

        public String getBc_order() {
            return bc_order;
        }

        public void setBc_order(String bc_order) {
            this.bc_order = bc_order;
        }

        public String getPlatform_text() {
            return platform_text;
        }

        public void setPlatform_text(String platform_text) {
            this.platform_text = platform_text;
        }

        public int getWeikuan_id1() {
            return weikuan_id1;
        }

        public void setWeikuan_id1(int weikuan_id1) {
            this.weikuan_id1 = weikuan_id1;
        }

        public int getWeikuan_state() {
            return weikuan_state;
        }

        public void setWeikuan_state(int weikuan_state) {
            this.weikuan_state = weikuan_state;
        }

        public int getWeikuan_state1() {
            return weikuan_state1;
        }

        public void setWeikuan_state1(int weikuan_state1) {
            this.weikuan_state1 = weikuan_state1;
        }

        /**
         * Three fields share the weikuan_is_pay stem with different types: this one is int,
         * weikuan_is_pay is String and weikuan_is_pay_text is String. Each maps to its own JSON
         * key, so a reader must choose the right one by both name and type.
         */
        private int weikuan_is_pay1;

        public int getWeikuan_is_pay1() {
            return weikuan_is_pay1;
        }

        public void setWeikuan_is_pay1(int weikuan_is_pay1) {
            this.weikuan_is_pay1 = weikuan_is_pay1;
        }

        public int getLink_state1() {
            return link_state1;
        }

        public void setLink_state1(int link_state1) {
            this.link_state1 = link_state1;
        }

        public String getWeikuan() {
            return weikuan;
        }

        public void setWeikuan(String weikuan) {
            this.weikuan = weikuan;
        }

        public String getWeikuan_is_pay_text() {
            return weikuan_is_pay_text;
        }

        public void setWeikuan_is_pay_text(String weikuan_is_pay_text) {
            this.weikuan_is_pay_text = weikuan_is_pay_text;
        }

        public String getIs_cashback_text() {
            return is_cashback_text;
        }

        public void setIs_cashback_text(String is_cashback_text) {
            this.is_cashback_text = is_cashback_text;
        }

        public int getMy_client() {
            return my_client;
        }

        public void setMy_client(int my_client) {
            this.my_client = my_client;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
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

        /**
         * Null when the key is absent. The elements are proofImamgBean instances built from JSON
         * objects with id and url keys. The separate proof String field is filled independently of
         * this list.
         */
        private List<proofImamgBean> proof_imgs;

        /**
         * Returns the live list, so callers that add or remove entries through the result change
         * the row itself, including anything later serialized from it.
         */
        public List<proofImamgBean> getProof_imgs() {
            return proof_imgs;
        }

        /**
         * Keeps the given list by reference. Passing null makes getProof_imgs return null, not an
         * empty list.
         */
        public void setProof_imgs(List<proofImamgBean> proof_imgs) {
            this.proof_imgs = proof_imgs;
        }

        /**
         * Image entry built either by Gson from JSON or directly in code through the two-argument
         * constructor. Because it has no no-argument constructor, Gson creates instances without
         * running any constructor and then sets id and url from the keys, so a key missing from
         * the JSON leaves its field null.
         */
        public static class proofImamgBean implements Serializable, MultiItemEntity {

            private String id;
            private String url;

            /**
             * Stores both values exactly as given, with no checks. Null or empty strings are
             * accepted and returned unchanged by the getters.
             */
            public proofImamgBean(String id, String url) {
                this.id = id;
                this.url = url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Always returns 0, so every entry reports the same view type to a multi-item adapter
             * from com.chad.library. An adapter showing these entries must register a layout for
             * type 0; separate layouts per entry would need this method to return differing
             * values.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSource_branch() {
            return source_branch;
        }

        public void setSource_branch(String source_branch) {
            this.source_branch = source_branch;
        }

        public String getSource_platform() {
            return source_platform;
        }

        public void setSource_platform(String source_platform) {
            this.source_platform = source_platform;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        /**
         * Returns the value Gson stored from the JSON key class through the annotation on classX.
         * If that key is missing, the result is null rather than an error.
         */
        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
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

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getProof() {
            return proof;
        }

        public void setProof(String proof) {
            this.proof = proof;
        }

        public String getRegister_time() {
            return register_time;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }

        public String getIs_deliver_book() {
            return is_deliver_book;
        }

        public void setIs_deliver_book(String is_deliver_book) {
            this.is_deliver_book = is_deliver_book;
        }

        public String getBook_remark() {
            return book_remark;
        }

        public void setBook_remark(String book_remark) {
            this.book_remark = book_remark;
        }

        /**
         * Returns the raw int. A result of 0 means either the JSON sent 0 or it left the key out.
         */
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

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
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

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getPayable() {
            return payable;
        }

        public void setPayable(String payable) {
            this.payable = payable;
        }

        /**
         * Returns the raw Object. Casting it straight to String throws ClassCastException when the
         * JSON held a number, which Gson stores as a Double.
         */
        public Object getFixed_frequency() {
            return fixed_frequency;
        }

        public void setFixed_frequency(Object fixed_frequency) {
            this.fixed_frequency = fixed_frequency;
        }

        public String getNumber_periods() {
            return number_periods;
        }

        public void setNumber_periods(String number_periods) {
            this.number_periods = number_periods;
        }

        public String getLecture_account() {
            return lecture_account;
        }

        public void setLecture_account(String lecture_account) {
            this.lecture_account = lecture_account;
        }

        public String getShift_not() {
            return shift_not;
        }

        public void setShift_not(String shift_not) {
            this.shift_not = shift_not;
        }

        public String getShift_class() {
            return shift_class;
        }

        public void setShift_class(String shift_class) {
            this.shift_class = shift_class;
        }

        public Object getShift_time() {
            return shift_time;
        }

        public void setShift_time(Object shift_time) {
            this.shift_time = shift_time;
        }

        public Object getContract() {
            return contract;
        }

        public void setContract(Object contract) {
            this.contract = contract;
        }

        public Object getJid() {
            return jid;
        }

        public void setJid(Object jid) {
            this.jid = jid;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public Object getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(Object teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_type() {
            return course_type;
        }

        public void setCourse_type(String course_type) {
            this.course_type = course_type;
        }

        public Object getBrush_topic_camp() {
            return brush_topic_camp;
        }

        public void setBrush_topic_camp(Object brush_topic_camp) {
            this.brush_topic_camp = brush_topic_camp;
        }

        public Object getSprint_class() {
            return sprint_class;
        }

        public void setSprint_class(Object sprint_class) {
            this.sprint_class = sprint_class;
        }

        public Object getFamous_class() {
            return famous_class;
        }

        public void setFamous_class(Object famous_class) {
            this.famous_class = famous_class;
        }

        public Object getPackage_class() {
            return package_class;
        }

        public void setPackage_class(Object package_class) {
            this.package_class = package_class;
        }

        public Object getMicro_classroom() {
            return micro_classroom;
        }

        public void setMicro_classroom(Object micro_classroom) {
            this.micro_classroom = micro_classroom;
        }

        public Object getYdy() {
            return ydy;
        }

        public void setYdy(Object ydy) {
            this.ydy = ydy;
        }

        public Object getMs() {
            return ms;
        }

        public void setMs(Object ms) {
            this.ms = ms;
        }

        public int getIs_special() {
            return is_special;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getFx() {
            return fx;
        }

        public void setFx(int fx) {
            this.fx = fx;
        }

        public String getFx_money() {
            return fx_money;
        }

        public void setFx_money(String fx_money) {
            this.fx_money = fx_money;
        }

        public String getFx_account() {
            return fx_account;
        }

        public void setFx_account(String fx_account) {
            this.fx_account = fx_account;
        }

        public String getFx_name() {
            return fx_name;
        }

        public void setFx_name(String fx_name) {
            this.fx_name = fx_name;
        }

        public Object getStudent_number() {
            return student_number;
        }

        public void setStudent_number(Object student_number) {
            this.student_number = student_number;
        }

        public Object getRemark1() {
            return remark1;
        }

        public void setRemark1(Object remark1) {
            this.remark1 = remark1;
        }

        public Object getQq1() {
            return qq1;
        }

        public void setQq1(Object qq1) {
            this.qq1 = qq1;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getF_audit_time() {
            return f_audit_time;
        }

        public void setF_audit_time(String f_audit_time) {
            this.f_audit_time = f_audit_time;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getClass_notes() {
            return class_notes;
        }

        public void setClass_notes(String class_notes) {
            this.class_notes = class_notes;
        }

        public int getYdy_time() {
            return ydy_time;
        }

        public void setYdy_time(int ydy_time) {
            this.ydy_time = ydy_time;
        }

        public String getPosts() {
            return posts;
        }

        public void setPosts(String posts) {
            this.posts = posts;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getRecruitment() {
            return recruitment;
        }

        public void setRecruitment(String recruitment) {
            this.recruitment = recruitment;
        }

        public String getBalance_payment() {
            return balance_payment;
        }

        public void setBalance_payment(String balance_payment) {
            this.balance_payment = balance_payment;
        }

        public String getStay() {
            return stay;
        }

        public void setStay(String stay) {
            this.stay = stay;
        }

        public String getNeed_books() {
            return need_books;
        }

        public void setNeed_books(String need_books) {
            this.need_books = need_books;
        }

        public String getExceptional_case() {
            return exceptional_case;
        }

        public void setExceptional_case(String exceptional_case) {
            this.exceptional_case = exceptional_case;
        }

        public String getLearning_appeal() {
            return learning_appeal;
        }

        public void setLearning_appeal(String learning_appeal) {
            this.learning_appeal = learning_appeal;
        }

        public int getYuyue() {
            return yuyue;
        }

        public void setYuyue(int yuyue) {
            this.yuyue = yuyue;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public Object getProvince_id2() {
            return province_id2;
        }

        public void setProvince_id2(Object province_id2) {
            this.province_id2 = province_id2;
        }

        public Object getCity_id2() {
            return city_id2;
        }

        public void setCity_id2(Object city_id2) {
            this.city_id2 = city_id2;
        }

        public Object getDistrict_id2() {
            return district_id2;
        }

        public void setDistrict_id2(Object district_id2) {
            this.district_id2 = district_id2;
        }

        public String getIs_cashback() {
            return is_cashback;
        }

        public void setIs_cashback(String is_cashback) {
            this.is_cashback = is_cashback;
        }

        public String getCashback_time() {
            return cashback_time;
        }

        public void setCashback_time(String cashback_time) {
            this.cashback_time = cashback_time;
        }

        public Object getCashback_remarks() {
            return cashback_remarks;
        }

        public void setCashback_remarks(Object cashback_remarks) {
            this.cashback_remarks = cashback_remarks;
        }

        public int getZwk_money() {
            return zwk_money;
        }

        public void setZwk_money(int zwk_money) {
            this.zwk_money = zwk_money;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the text the server sent for this row. It is not computed from getIs_pay, so
         * after a local setIs_pay call the two can disagree.
         */
        public String getIs_pay_text() {
            return is_pay_text;
        }

        public void setIs_pay_text(String is_pay_text) {
            this.is_pay_text = is_pay_text;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public void setPay_type_text(String pay_type_text) {
            this.pay_type_text = pay_type_text;
        }

        public String getIs_bookkeeping_text() {
            return is_bookkeeping_text;
        }

        public void setIs_bookkeeping_text(String is_bookkeeping_text) {
            this.is_bookkeeping_text = is_bookkeeping_text;
        }

        public String getLogistics_status() {
            return logistics_status;
        }

        public void setLogistics_status(String logistics_status) {
            this.logistics_status = logistics_status;
        }

        public String getLogistics_list() {
            return logistics_list;
        }

        public void setLogistics_list(String logistics_list) {
            this.logistics_list = logistics_list;
        }

        public String getLogistics_remark() {
            return logistics_remark;
        }

        public void setLogistics_remark(String logistics_remark) {
            this.logistics_remark = logistics_remark;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getLogistics_channel() {
            return logistics_channel;
        }

        public void setLogistics_channel(int logistics_channel) {
            this.logistics_channel = logistics_channel;
        }

        /**
         * The result comes straight from the field with no rounding. Formatting it for display,
         * such as two decimal places, is left to the caller.
         */
        public double getNo_pay() {
            return no_pay;
        }

        public void setNo_pay(double no_pay) {
            this.no_pay = no_pay;
        }

        public String getTotal_sum() {
            return total_sum;
        }

        public void setTotal_sum(String total_sum) {
            this.total_sum = total_sum;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getStudent_refund_status() {
            return student_refund_status;
        }

        public void setStudent_refund_status(int student_refund_status) {
            this.student_refund_status = student_refund_status;
        }

        /**
         * weikuan_pay is int, so a decimal JSON value for it fails the parse. weikuan_is_pay just
         * below is a String and accepts any JSON number, string or boolean as text.
         */
        private int weikuan_pay;
        private String weikuan_is_pay;

        public int getWeikuan_pay() {
            return weikuan_pay;
        }

        public void setWeikuan_pay(int weikuan_pay) {
            this.weikuan_pay = weikuan_pay;
        }

        public String getWeikuan_is_pay() {
            return weikuan_is_pay;
        }

        public void setWeikuan_is_pay(String weikuan_is_pay) {
            this.weikuan_is_pay = weikuan_is_pay;
        }

        /**
         * Typed Object rather than String, so a JSON string comes back as a String and any other
         * shape comes back as its Gson type. Check it with instanceof String before using it as
         * text.
         */
        public Object getContract_url() {
            return contract_url;
        }

        public void setContract_url(Object contract_url) {
            this.contract_url = contract_url;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getDiqu() {
            return diqu;
        }

        public void setDiqu(String diqu) {
            this.diqu = diqu;
        }

        public int getTeacher_number() {
            return teacher_number;
        }

        public void setTeacher_number(int teacher_number) {
            this.teacher_number = teacher_number;
        }

        public String getCourse_type_name() {
            return course_type_name;
        }

        public void setCourse_type_name(String course_type_name) {
            this.course_type_name = course_type_name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getIs_cashback2() {
            return is_cashback2;
        }

        public void setIs_cashback2(String is_cashback2) {
            this.is_cashback2 = is_cashback2;
        }

        public String getWk_money() {
            return wk_money;
        }

        public void setWk_money(String wk_money) {
            this.wk_money = wk_money;
        }

        public String getXxb_province_name() {
            return xxb_province_name;
        }

        public void setXxb_province_name(String xxb_province_name) {
            this.xxb_province_name = xxb_province_name;
        }

        public String getXxb_city_name() {
            return xxb_city_name;
        }

        public void setXxb_city_name(String xxb_city_name) {
            this.xxb_city_name = xxb_city_name;
        }

        public String getXxb_district_name() {
            return xxb_district_name;
        }

        public void setXxb_district_name(String xxb_district_name) {
            this.xxb_district_name = xxb_district_name;
        }

        /**
         * Unlike province_id2 and its siblings, the xxb_ ids are Strings. Gson keeps a numeric
         * id's literal text here, so 12345678 reads as "12345678".
         */
        public String getXxb_province_id() {
            return xxb_province_id;
        }

        public void setXxb_province_id(String xxb_province_id) {
            this.xxb_province_id = xxb_province_id;
        }

        public String getXxb_city_id() {
            return xxb_city_id;
        }

        public void setXxb_city_id(String xxb_city_id) {
            this.xxb_city_id = xxb_city_id;
        }

        public String getXxb_district_id() {
            return xxb_district_id;
        }

        /**
         * Like every setter in this class it only assigns. Setting a district id leaves
         * xxb_district_name and the other region fields unchanged.
         */
        public void setXxb_district_id(String xxb_district_id) {
            this.xxb_district_id = xxb_district_id;
        }
    }
}
