/*
 * Builds the ordered lists of rows that screens display or edit, plus the common request map. Each
 * row bean pairs a label with a value read from one of the app's data beans. getParams reads the
 * user id and token held in Constant, and starts LoginActivity when either is missing. Every other
 * static method takes a bean and returns a new ArrayList of rows in a fixed order. The edit-form
 * builders reuse smaller builders such as getAreaList, getChannalList, getRemarkAndloigestChannel
 * and getExchangeData, and several builders add or leave out rows based on the string flags
 * is_deliver_book and shift_not.
 */
package com.bc.bchome.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bc.bchome.R;
import com.bc.bchome.view.LoginActivity;
import com.bc.lib.bean.work.AddCashbackBean;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.BalancePaymentDetailBean;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.bean.work.BbdjDetailBean;
import com.bc.lib.bean.work.BbdjEditBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.bean.work.GwDetailBean;
import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.bc.lib.bean.work.RecyclerViewItemBean;
import com.bc.lib.bean.work.RefundMoneyBean;
import com.bc.lib.bean.work.RefundMoneyDetailBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.init.AppContext;
import com.bc.lib.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParamsUtils {


    /**
     * Log tag, used only by the error-level log call in the "2" branch of getBbdjDetail.
     */
    private static final String TAG = "ParamsUtils";
    /**
     * These four lists are public and static, so every caller in the process shares one mutable
     * instance of each. They start empty, this class only creates them, and they keep whatever
     * callers put in them until the callers remove it.
     */
    public static List<BbdjEditBean> logisticsDetailAddress = new ArrayList<>();
    public static List<BbdjEditBean> logisticsPartBbdjBean = new ArrayList<>();
    public static List<BbdjEditBean> exchangeCourse = new ArrayList<>();
    public static List<BbdjEditBean> areaAddPartBbdjBean = new ArrayList<>();

    /**
     * Returns a new map on every call. When both the id and the token are set, the map holds
     * exactly the two entries user_id and token. Otherwise the map stays empty, whether or not the
     * login screen gets launched, so callers must be ready to send an empty map.
     */
    public static HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" the same way, so a null token or id counts as
        // missing and takes the login path.
        if (!TextUtils.isEmpty(Constant.useId) && !TextUtils.isEmpty(Constant.token)) {
            map.put("user_id", Constant.useId);
            map.put("token", Constant.token);
        } else {
            // When FastClickUtil.isLoginFastTime reports true, the login screen is not opened
            // again and the empty map is returned at once.
            if (FastClickUtil.isLoginFastTime(FastClickUtil.MIN_DELAY_TIME))
                return map;
            // The Intent is built from the application context taken from AppContext, not from an
            // Activity, because this static helper has no Activity to hand.
            Intent intent = new Intent(AppContext.getInstance().getApplication(), LoginActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
            // non-Activity context such as the Application. Without the flag, the launch on the
            // next line would fail.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getInstance().getApplication().startActivity(intent);
        }
        // startActivity does not block, so after a launch the method still returns the empty map
        // at once.
        return map;
    }

    /**
     * typeOrder picks one of three row sets. A switch on a String compares with equals, and a null
     * typeOrder throws NullPointerException. All three sets begin with the same fifteen rows,
     * ending with the teacher row. Branch "1" then adds only the cashback flag, for 16 rows.
     * Branch "2" adds balance, refund and cashback rows, for 24 rows. Any other value adds the
     * rejection reason and then the cashback flag, for 17 rows.
     */
    public static List<BbdjDetailBean> getBbdjDetail(BbdjListBean.ListBean bean, String typeOrder) {

        List<BbdjDetailBean> list = new ArrayList<>();
        switch (typeOrder) {
            case "1":

                // Only this branch checks for a null bean. With a null bean, most rows get a null
                // value instead of throwing.
                list.add(new BbdjDetailBean("学员姓名", bean == null ? null : bean.getName()));
                list.add(new BbdjDetailBean("Q       Q", bean == null ? null : bean.getQq()));
                list.add(new BbdjDetailBean("电      话", bean == null ? null : bean.getPhone()));
                list.add(new BbdjDetailBean("听课账号", bean == null ? null : bean.getLecture_account()));
                list.add(new BbdjDetailBean("课程类型", bean == null ? null : bean.getCourse_type_name()));
                list.add(new BbdjDetailBean("购买课程", bean == null ? null : bean.getCourse()));
                list.add(new BbdjDetailBean("备      注", bean == null ? null : bean.getRemark()));
                list.add(new BbdjDetailBean("物流状态", bean == null ? null : bean.getLogistics_status()));
                list.add(new BbdjDetailBean("物流单号", bean == null ? null : bean.getLogistics_list()));
                // The null check is ORed with the channel test, so a null bean still shows the
                // first channel label, just like channel 0. Any non-zero channel, for example 1 or
                // 2, shows the second label.
                list.add(new BbdjDetailBean("物流渠道", bean == null || bean.getLogistics_channel() == 0 ? "陆运" : "空运"));
                list.add(new BbdjDetailBean("省      份", bean == null ? null : bean.getProvince()));
                list.add(new BbdjDetailBean("下单时间", bean == null ? null : bean.getOrder_time()));
                list.add(new BbdjDetailBean("成  交 额", bean == null ? null : bean.getPayable()));
                list.add(new BbdjDetailBean("下单金额", bean == null ? null : bean.getOrder_money()));
                // The teacher row gets an empty string in every branch and reads nothing from the
                // bean.
                list.add(new BbdjDetailBean("一对一授课老师", ""));
                // The nested ternary parses as bean == null ? null : (fx == 0 ? first : second).
                // So a null bean gives a null value here, unlike the channel row above, which
                // falls back to a label.
                list.add(new BbdjDetailBean("是否返现", bean == null ? null : bean.getFx() == 0 ? "否" : "是"));

                break;
            case "2":
                // This branch and the default branch call the bean's getters on every row, so they
                // need a non-null bean.
                list.add(new BbdjDetailBean("学员姓名", bean.getName()));
                list.add(new BbdjDetailBean("Q       Q", bean.getQq()));
                list.add(new BbdjDetailBean("电      话", bean.getPhone()));
                list.add(new BbdjDetailBean("听课账号", bean.getLecture_account()));
                list.add(new BbdjDetailBean("课程类型", bean.getCourse_type_name()));
                list.add(new BbdjDetailBean("购买课程", bean.getCourse()));
                list.add(new BbdjDetailBean("备      注", bean.getRemark()));
                list.add(new BbdjDetailBean("物流状态", bean.getLogistics_status()));
                list.add(new BbdjDetailBean("物流单号", bean.getLogistics_list()));
                list.add(new BbdjDetailBean("物流渠道", bean.getLogistics_channel() == 0 ? "陆运" : "空运"));
                list.add(new BbdjDetailBean("省      份", bean.getProvince()));
                list.add(new BbdjDetailBean("下单时间", bean.getOrder_time()));
                list.add(new BbdjDetailBean("成  交 额", bean.getPayable()));
                list.add(new BbdjDetailBean("下单金额", bean.getOrder_money()));
                list.add(new BbdjDetailBean("一对一授课老师", ""));
                // Logs my_client and refund at error level every time a "2" detail is built.
                Log.e(TAG, "getBbdjDetail: " + bean.getMy_client() + "    " + bean.getRefund());
                // The link text appears only when my_client is exactly 1 and weikuan is non-empty.
                // For example, my_client 1 with weikuan "" gives an empty value, and my_client 0
                // gives an empty value whatever weikuan holds.
                list.add(new BbdjDetailBean("尾款列表", bean.getMy_client() == 1 && !TextUtils.isEmpty(bean.getWeikuan()) ? "尾款列表>>" : ""));
                // The status rows in this branch go through StringUtils.removeNull, while the rows
                // above pass getter results through unchanged.
                list.add(new BbdjDetailBean("尾款状态", StringUtils.removeNull(bean.getWeikuan_is_pay_text())));
                // Uses the same rule as the balance link, but tests the refund string instead of
                // weikuan.
                list.add(new BbdjDetailBean("退款列表", bean.getMy_client() == 1 && !TextUtils.isEmpty(bean.getRefund()) ? "退款列表>>" : ""));
                list.add(new BbdjDetailBean("退款状态", StringUtils.removeNull(bean.getStatus_text())));
                list.add(new BbdjDetailBean("是否返现", bean.getFx() == 0 ? "否" : "是"));
                list.add(new BbdjDetailBean("返现金额", bean.getFx_money()));
                list.add(new BbdjDetailBean("返现账号", bean.getFx_account()));
                list.add(new BbdjDetailBean("返现姓名", bean.getFx_name()));
                list.add(new BbdjDetailBean("返现状态", StringUtils.removeNull(bean.getIs_cashback_text())));
                break;
            // Any typeOrder other than "1" or "2" ends up here, including "".
            default:
                list.add(new BbdjDetailBean("学员姓名", bean.getName()));
                list.add(new BbdjDetailBean("Q       Q", bean.getQq()));
                list.add(new BbdjDetailBean("电      话", bean.getPhone()));
                list.add(new BbdjDetailBean("听课账号", bean.getLecture_account()));
                list.add(new BbdjDetailBean("课程类型", bean.getCourse_type_name()));
                list.add(new BbdjDetailBean("购买课程", bean.getCourse()));
                list.add(new BbdjDetailBean("备      注", bean.getRemark()));
                list.add(new BbdjDetailBean("物流状态", bean.getLogistics_status()));
                list.add(new BbdjDetailBean("物流单号", bean.getLogistics_list()));
                list.add(new BbdjDetailBean("物流渠道", bean.getLogistics_channel() == 0 ? "陆运" : "空运"));
                list.add(new BbdjDetailBean("省      份", bean.getProvince()));
                list.add(new BbdjDetailBean("下单时间", bean.getOrder_time()));
                list.add(new BbdjDetailBean("成  交 额", bean.getPayable()));
                list.add(new BbdjDetailBean("下单金额", bean.getOrder_money()));
                list.add(new BbdjDetailBean("一对一授课老师", ""));
                // Only this branch shows the rejection reason. It sits just before the cashback
                // flag row.
                list.add(new BbdjDetailBean("驳回原因", bean.getReject_reason()));
                list.add(new BbdjDetailBean("是否返现", bean.getFx() == 0 ? "否" : "是"));
                break;
        }
        return list;
    }

    // Item types: 0 text input, 1 list picker, 2 option choice, 3 linked pickers, 4 image upload
    public static List<BbdjEditBean> getBbdjEditBean(int typePosition, BbdjListBean.ListBean listBean) {
        // Only typePosition 0 builds rows. Any other value returns this empty list.
        List<BbdjEditBean> list = new ArrayList<>();
        switch (typePosition) {
            case 0:
                // setInputType returns the bean it was called on, as its use inside add shows.
                // That lets the numeric input type be set and the row added in one expression.
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "QQ", listBean.getQq(), "qq").setInputType(Constant.TYPE_NUM));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "学员名称", listBean.getName(), "name"));
                // Adds the two linked channel rows built by getChannalList as one linear-layout
                // row.
                list.add(new BbdjEditBean(BbdjEditBean.RECYCLER_LINEARLAYOUT, true, getChannalList(listBean)));
                list.add(new BbdjEditBean(BbdjEditBean.CHOICE_TYPE, true, "课程分类", listBean.getCourse_type_name(), listBean.getCourse_type(), "course_type"));
                list.add(new BbdjEditBean(BbdjEditBean.CHOICE_TYPE, true, "购买课程", listBean.getCourse(), listBean.getCourse_id(), "course_id"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "成交额", listBean.getPayable(), "payable").setInputType(Constant.TYPE_NUM));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "回款额", listBean.getOrder_money(), "order_money").setInputType(Constant.TYPE_NUM));
                // The pay_type row passes null as its display text and only the stored pay_type as
                // its value.
                list.add(new BbdjEditBean(BbdjEditBean.CHOICE_TYPE, true, "支付方式", null, listBean.getPay_type(), "pay_type"));
                list.add(new BbdjEditBean(BbdjEditBean.RECYCLER_GRIDVIEW, true, "上传凭证", listBean.getProof_imgs(), "proof"));

                // The fx flag is remapped for the switch. fx 0 is passed as 1, and any other fx
                // value is passed as 0.
                list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, false, "是否返现", "是 否", listBean.getFx() == 0 ? 1 : 0, "fx"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "手机号", listBean.getPhone(), "phone").setInputType(Constant.TYPE_NUM));
                // Here shiftNot means "is_deliver_book is exactly "0"". Null, empty or any other
                // string counts as delivering books. For "0" the address row and the book-remark
                // and channel rows are left out, and the book switch gets 1. For "1" or null all
                // of those rows are added, and the switch gets 0.
                boolean shiftNot = !TextUtils.isEmpty(listBean.getIs_deliver_book()) && listBean.getIs_deliver_book().equals("0");
                if (!shiftNot) {
                    list.add(getBbdjDetailAddressEditBean(listBean));
                }
                // The province and city pair is always added, between the optional address row and
                // the book switch.
                list.add(new BbdjEditBean(BbdjEditBean.RECYCLER_LINEARLAYOUT, true, getAreaList(listBean)));
                list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, false, "要发书籍", "是 否",   shiftNot?1:0, "is_deliver_book"));
                if (!shiftNot) {
                    // The book remark and logistics channel rows are appended right after the book
                    // switch, so the optional rows sit next to the switch that controls them.
                    list.addAll(getRemarkAndloigestChannel(listBean));
                }
                // The variable is reused with a new meaning: it is true when shift_not is
                // non-empty and not "0". For example, "2" gives true, while "0", "" or null give
                // false.
                shiftNot = !TextUtils.isEmpty(listBean.getShift_not()) && !listBean.getShift_not().equals("0");
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "备注", listBean.getRemark(), "remark"));
                // The switch value is inverted against the flag. A transfer passes 0, and no
                // transfer passes 1.
                list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, false, "是否转班", "是 否", shiftNot ? 0 : 1, "shift_not"));
                if (shiftNot) {
                    // When the record is a transfer, the class row from getExchangeData goes last
                    // in the list.
                    list.addAll(getExchangeData(listBean));
                }
                break;
        }

        return list;
    }


    /**
     * Builds a fresh address text row on each call. getBbdjEditBean adds it only when books are
     * delivered.
     */
    public static BbdjEditBean getBbdjDetailAddressEditBean(BbdjListBean.ListBean listBean) {
        return new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "详细地址", listBean.getAddress(), "address");
    }



    /**
     * Returns the book remark row followed by the logistics channel switch. logistics_channel is
     * passed unchanged as the switch value, while the fx and shift_not switches remap their flags
     * first.
     */
    public static List<BbdjEditBean>        getRemarkAndloigestChannel(BbdjListBean.ListBean listBean) {
        List<BbdjEditBean> list = new ArrayList<>();
        list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "书籍备注", listBean.getBook_remark(), "book_remark"));
        list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, false, "物流渠道", "陆运 空运", listBean.getLogistics_channel(), "logistics_channel"));
        return list;
    }


    /**
     * Wraps the single class row in a list so callers can append it with addAll.
     */
    public static List<BbdjEditBean> getExchangeData(BbdjListBean.ListBean listBean) {
        List<BbdjEditBean> list = new ArrayList<>();
        list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "转的班级", listBean.getShift_class(), "shift_class"));
        return list;
    }




    /**
     * Only typeDetail 0 builds rows, and any other value returns an empty list. Case 0 has no
     * break, but it is the last case, so nothing falls through.
     */
    public static List<BbdjEditBean> addSpecialBbdjBean(int typeDetail, BbdjListBean.ListBean listBean) {
        List<BbdjEditBean> list = new ArrayList<>();
        switch (typeDetail) {
            case 0:
                // The is_special switch always starts at 0. It is not read from listBean.
                list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, false, "线下预约", "否 是", 0, "is_special"));
                // Adds the three study-area levels from getDetailAreaList as one linear-layout
                // row.
                list.add(new BbdjEditBean(BbdjEditBean.RECYCLER_LINEARLAYOUT, true, getDetailAreaList(listBean)));
                // number_periods is used both as the display text and as the stored value.
                list.add(new BbdjEditBean(BbdjEditBean.CHOICE_TYPE, true, "学习期数", listBean.getNumber_periods(), listBean.getNumber_periods(), "number_periods"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "报考岗位", listBean.getPosts(), "posts"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "具体职位", listBean.getPosition(), "position"));
                // Maps sex to a switch position. Null or empty gives -1, "0" gives 0, and any
                // other string gives 1, for example "1" or "2".
                list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, true, "性别", "男 女", TextUtils.isEmpty(listBean.getSex()) ? -1 : (listBean.getSex().equals("0") ? 0 : 1), "sex"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "笔试成绩", listBean.getAchievement(), "achievement"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "排名", listBean.getRanking(), "ranking"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "招考人数", listBean.getRecruitment(), "recruitment"));
                // In this builder the balance row takes numeric input. addSpecialPartBbdjBean
                // builds the same row without setInputType.
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "尾款", listBean.getBalance_payment(), "balance_payment").setInputType(Constant.TYPE_NUM));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "是否住宿", listBean.getStay(), "stay"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "需要书籍", listBean.getNeed_books(), "need_books"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "特殊情况", listBean.getExceptional_case(), "exceptional_case"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "学习诉求", listBean.getLearning_appeal(), "learning_appeal"));
        }
        return list;
    }



    /**
     * Builds the same rows as addSpecialBbdjBean, with three differences. There is no is_special
     * switch, so case 0 gives 13 rows instead of 14. number_periods is passed with a null stored
     * value. The balance row has no numeric input type. Any typeDetail other than 0 returns an
     * empty list.
     */
    public static List<BbdjEditBean> addSpecialPartBbdjBean(int typeDetail, BbdjListBean.ListBean listBean) {
        List<BbdjEditBean> list = new ArrayList<>();
        switch (typeDetail) {
            case 0:
                list.add(new BbdjEditBean(BbdjEditBean.RECYCLER_LINEARLAYOUT, true, getDetailAreaList(listBean)));
                // Only the display text carries number_periods here. The stored value is null.
                list.add(new BbdjEditBean(BbdjEditBean.CHOICE_TYPE, true, "学习期数", listBean.getNumber_periods(),  null, "number_periods"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "报考岗位", listBean.getPosts(), "posts"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "具体职位", listBean.getPosition(), "position"));
                list.add(new BbdjEditBean(BbdjEditBean.SWITHC_TYPE, true, "性别", "男 女", TextUtils.isEmpty(listBean.getSex()) ? -1 : (listBean.getSex().equals("0") ? 0 : 1), "sex"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "笔试成绩", listBean.getAchievement(), "achievement"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "排名", listBean.getRanking(), "ranking"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "招考人数", listBean.getRecruitment(), "recruitment"));
                // No setInputType is applied here, unlike the matching row in addSpecialBbdjBean.
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "尾款", listBean.getBalance_payment(), "balance_payment"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, true, "是否住宿", listBean.getStay(), "stay"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "需要书籍", listBean.getNeed_books(), "need_books"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "特殊情况", listBean.getExceptional_case(), "exceptional_case"));
                list.add(new BbdjEditBean(BbdjEditBean.TEXT_TYPE, false, "学习诉求", listBean.getLearning_appeal(), "learning_appeal"));
                break;
        }
        return list;
    }

    // 10 selects the area source; 11, 12, 13 are the province, city and district levels
    public static List<RecyclerViewItemBean.RecyclerViewItem> getDetailAreaList(BbdjListBean.ListBean listBean) {
        // Each level row passes its own id and then its parent's id. The province row's parent is
        // null, the city row gets the province id, and the district row gets the city id. Each key
        // names a single field.
        List<RecyclerViewItemBean.RecyclerViewItem> list = new ArrayList<>();
        list.add(new RecyclerViewItemBean.RecyclerViewItem(true, "学习地区", listBean.getXxb_province_name(), listBean.getXxb_province_id(), null, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_PROVINCE, "xxb_province_id"));
        // Only the province row has a label. The city and district rows pass an empty label.
        list.add(new RecyclerViewItemBean.RecyclerViewItem(true, "", listBean.getXxb_city_name(), listBean.getXxb_city_id(), listBean.getXxb_province_id(), RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_CITY, "xxb_city_id"));
        list.add(new RecyclerViewItemBean.RecyclerViewItem(true, "", listBean.getXxb_district_name(), listBean.getXxb_district_id(), listBean.getXxb_city_id(), RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_DISTRICT, "xxb_district_id"));
        return list;
    }

    /**
     * Builds only province and city levels. Each key holds two field names separated by a space,
     * for example "province_id province_name", whereas getDetailAreaList uses one name per row.
     */
    public static List<RecyclerViewItemBean.RecyclerViewItem> getAreaList(BbdjListBean.ListBean listBean) {
        List<RecyclerViewItemBean.RecyclerViewItem> list = new ArrayList<>();
        list.add(new RecyclerViewItemBean.RecyclerViewItem(true, "省份", listBean.getProvince_name(), listBean.getProvince_id(), null, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_PROVINCE, "province_id province_name"));
        // The city row passes false as its first argument, where the province row passes true.
        list.add(new RecyclerViewItemBean.RecyclerViewItem(false, "市", listBean.getCity_name(), listBean.getCity_id(), listBean.getProvince_id(), RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_CITY, "city_id city_name"));
        return list;
    }

    /**
     * Builds the two channel rows with the same parent chaining as the area rows. source_branch is
     * the first row's value and also the second row's parent id. Both rows use the CHANNAL type,
     * with its department and source-select levels.
     */
    public static List<RecyclerViewItemBean.RecyclerViewItem> getChannalList(BbdjListBean.ListBean listBean) {
        List<RecyclerViewItemBean.RecyclerViewItem> list = new ArrayList<>();
        list.add(new RecyclerViewItemBean.RecyclerViewItem(true, "渠道", listBean.getSource_branch_name(), listBean.getSource_branch(), null, RecyclerViewItemBean.CHANNAL, RecyclerViewItemBean.CHANNAL_DEPARTMENT, "source_branch"));
        list.add(new RecyclerViewItemBean.RecyclerViewItem(true, "", listBean.getSource_platform_name(), listBean.getSource_platform(), listBean.getSource_branch(), RecyclerViewItemBean.CHANNAL, RecyclerViewItemBean.CHANNAL_SOURCE_SELECT, "source_platform"));
        return list;
    }

    /**
     * Builds six read-only rows. bean.getDetails() is called again for each row, so it must return
     * a non-null object.
     */
    public static List<BalancePaymentBean> getBalanceList(BalancePaymentDetailBean bean) {
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("Q       Q：", bean.getDetails().getQq()));
        list.add(new BalancePaymentBean("学员名称：", bean.getDetails().getName()));
        list.add(new BalancePaymentBean("渠      道：", bean.getDetails().getSource()));
        list.add(new BalancePaymentBean("课程分类：", bean.getDetails().getCourse_type_text()));
        list.add(new BalancePaymentBean("购买课程：", bean.getDetails().getCourse()));
        list.add(new BalancePaymentBean("成 交 额：", bean.getDetails().getPayable()));
        return list;
    }

    // Row mode: 1 read-only, 2 editable
    public static List<RefundMoneyBean> getRefundBean(RefundMoneyDetailBean bean, boolean end) {
        // Both branches append the same 15 rows, with the same labels, types and keys, in the same
        // order. end only decides whether the input rows are filled from getDetails() or left as
        // empty strings. The text rows read getDetails() in both branches, so it must be non-null
        // either way.
        List<RefundMoneyBean> list = new ArrayList<>();
        if (!end) {
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "Q Q：", bean.getDetails().getQq(), null));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "听课账号：", bean.getDetails().getLecture_account(), null));
            // contract_money is an input row, but it passes false first. True is passed only for
            // contract_hours, in_class, instructor, deduct_money and refund_money.
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "成交额", bean.getDetails().getContract_money(), "contract_money").setInputType(Constant.TYPE_NUM));

            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "已交费用：", bean.getDetails().getOrder_money(), null));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "已报课程：", bean.getDetails().getCourse(), null));
            // The order_time row is a text row, yet it still carries a key, unlike the other text
            // rows, which pass null.
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "签约日期", bean.getDetails().getOrder_time(), "order_time"));

            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "合同课时", bean.getDetails().getContract_hours(), "contract_hours"));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "已上课时", bean.getDetails().getIn_class(), "in_class"));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "授课导师", bean.getDetails().getInstructor(), "instructor"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款方式", bean.getDetails().getRefund_type(), "refund_type"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款账号", bean.getDetails().getRefund_account(), "refund_account"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款账户名", bean.getDetails().getAccount_name(), "account_name"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款原因", bean.getDetails().getReasons_refund(), "reasons_refund"));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "应扣费用", bean.getDetails().getDeduct_money(), "deduct_money").setInputType(Constant.TYPE_NUM));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "退款金额", bean.getDetails().getRefund_money(), "refund_money").setInputType(Constant.TYPE_NUM));
        } else {
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "Q Q：", bean.getDetails().getQq(), null));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "听课账号：", bean.getDetails().getLecture_account(), null));
            // When end is true, every input row starts from an empty string instead of the stored
            // value.
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "成交额", "", "contract_money").setInputType(Constant.TYPE_NUM));

            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "已交费用：", bean.getDetails().getOrder_money(), null));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "已报课程：", bean.getDetails().getCourse(), null));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "签约日期", bean.getDetails().getOrder_time(), "order_time"));

            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "合同课时", "", "contract_hours"));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "已上课时", "", "in_class"));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "授课导师", "", "instructor"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款方式", "", "refund_type"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款账号", "", "refund_account"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款账户名", "", "account_name"));
            list.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_INPUT, "退款原因", "", "reasons_refund"));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "应扣费用", "", "deduct_money").setInputType(Constant.TYPE_NUM));
            list.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "退款金额", "", "refund_money").setInputType(Constant.TYPE_NUM));
        }
        return list;
    }

    /**
     * Returns three rows whose values are the arguments passed through unchanged. The numeric type
     * for the amount is given to the constructor, not set afterwards with setInputType.
     */
    public static List<AddCashbackBean> getAddCashbackBean(String fx_money, String fx_account, String fx_name) {
        List<AddCashbackBean> list = new ArrayList<>();
        list.add(new AddCashbackBean(true, "返现金额", fx_money, Constant.TYPE_NUM, "fx_money"));
        list.add(new AddCashbackBean(true, "返现账号", fx_account, Constant.TYPE_TEXT, "fx_account"));
        list.add(new AddCashbackBean(true, "返现姓名", fx_name, Constant.TYPE_TEXT, "fx_name"));
        return list;
    }

    /**
     * Builds nine read-only rows from the list item, passing getter results through without
     * removeNull.
     */
    public static List<BalancePaymentBean> getRefundListDetail(CashbackListBean.ListBean bean) {
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("Q       Q：", bean.getQq()));
        list.add(new BalancePaymentBean("听课账号：", bean.getLecture_account()));
        list.add(new BalancePaymentBean("省       份：", bean.getProvince()));
        list.add(new BalancePaymentBean("退费课程：", bean.getCourse()));
        list.add(new BalancePaymentBean("退款金额：", bean.getRefund_money()));
        list.add(new BalancePaymentBean("销售主管回复：", bean.getReview_reply()));
        list.add(new BalancePaymentBean("教务回复：", bean.getJw_reply()));
        list.add(new BalancePaymentBean("状       态：", bean.getStatus_text()));
        list.add(new BalancePaymentBean("最后更新时间：", bean.getUpdate_time()));
        return list;
    }

    /**
     * Builds sixteen read-only rows from the same item type as getRefundListDetail, covering the
     * contract, class-hour and refund account fields.
     */
    public static List<BalancePaymentBean> getRefundListLookDetail(CashbackListBean.ListBean bean) {
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("Q       Q：", bean.getQq()));
        list.add(new BalancePaymentBean("听课账号：", bean.getLecture_account()));
        list.add(new BalancePaymentBean("签约金额：", bean.getContract_money()));
        list.add(new BalancePaymentBean("已交费用：", bean.getOrder_money()));
        list.add(new BalancePaymentBean("已报课程：", bean.getCourse()));
        list.add(new BalancePaymentBean("签约日期：", bean.getOrder_time()));
        list.add(new BalancePaymentBean("合同课时：", bean.getContract_hours()));
        list.add(new BalancePaymentBean("已上课时：", bean.getIn_class()));
        list.add(new BalancePaymentBean("课程顾问：", bean.getCourse_adviser()));
        list.add(new BalancePaymentBean("授课导师：", bean.getInstructor()));
        list.add(new BalancePaymentBean("退款方式：", bean.getRefund_type()));
        list.add(new BalancePaymentBean("退款账号：", bean.getRefund_account()));
        list.add(new BalancePaymentBean("退款账户名：", bean.getAccount_name()));
        list.add(new BalancePaymentBean("退费原因：", bean.getReasons_refund()));
        list.add(new BalancePaymentBean("应扣费用：", bean.getDeduct_money()));
        list.add(new BalancePaymentBean("退款金额：", bean.getRefund_money()));
        return list;
    }

    /**
     * Builds eight rows. bean.getList() is called for every row, so it must be non-null. The two
     * count fields are turned into text with String.valueOf before they are stored.
     */
    public static List<BalancePaymentBean> getGwListDetail(GwDetailBean bean) {
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("单位名称：", bean.getList().getCompany_name()));
        list.add(new BalancePaymentBean("岗位名称：", bean.getList().getPosition_name()));
        list.add(new BalancePaymentBean("岗位编码：", bean.getList().getPosition_number()));
        list.add(new BalancePaymentBean("岗位招考人数：", String.valueOf(bean.getList().getNum())));
        list.add(new BalancePaymentBean("报班人数：", String.valueOf(bean.getList().getBb_num())));
        list.add(new BalancePaymentBean("报班状态：", bean.getList().getBbqk()));
        list.add(new BalancePaymentBean("专      业：", bean.getList().getMajor()));
        list.add(new BalancePaymentBean("添加时间：", bean.getList().getCreate_time()));
        return list;
    }

    public static List<RefundMoneyBean> addOfficialwebsiteDatas(OfficialwebsiteBean.ListBean item) {
        // Builds eleven rows. Read-only rows from item are mixed with three empty input rows keyed
        // phone, name and qq.
        List<RefundMoneyBean> datas = new ArrayList<>();
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "昵      称：", item.getNickname(), null));
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "电 话：", item.getMobile(), null));
        // This row is built, given its numeric input type, and then added in separate steps. The
        // same variable is reused below for the qq row, after this row has already been added.
        RefundMoneyBean bean = new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "确认电话", "", "phone");
        bean.setInputType(Constant.TYPE_NUM);
        datas.add(bean);
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "订 单 号：", item.getOut_trade_no(), null));
        // The course type label is looked up in StatusTypeUtils.kcTypeName by item.getType(). It
        // is not passed through removeNull, unlike the similar lookup in getBBBQXXDetail.
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "课程类型：", StatusTypeUtils.kcTypeName.get(item.getType()), null));
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "购买课程：", item.getTitle(), null));
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "下 单 额：", item.getReal_money(), null));
        // removeNull runs before equals, so the comparison uses its result. Only the exact string
        // "ali" gives the first label, and any other value, including empty, gives the second.
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "支付方式：", StringUtils.removeNull(item.getPay_type()).equals("ali") ? "支付宝" : "微信", null));
        datas.add(new RefundMoneyBean(false, RefundMoneyBean.TYPE_TEXT, "支付时间：", item.getAdd_time(), null));
        datas.add(new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "学员姓名", "", "name"));
        bean = new RefundMoneyBean(true, RefundMoneyBean.TYPE_INPUT, "学员QQ", "", "qq");
        bean.setInputType(Constant.TYPE_NUM);
        datas.add(bean);
        return datas;
    }

    public static List<BalancePaymentBean> getBBBQXXDetail(BaobanlistBean.ListBean bean) {
        // Builds fifteen rows: fourteen text rows and a final red button row. The order time is
        // the only text value not wrapped in removeNull.
        List<BalancePaymentBean> datas = new ArrayList<>();

        datas.add(new BalancePaymentBean("报班时间：", bean.getOrder_time()));
        datas.add(new BalancePaymentBean("学员姓名：", StringUtils.removeNull(bean.getName())));
        datas.add(new BalancePaymentBean("Q Q：", StringUtils.removeNull(bean.getQq())));
        datas.add(new BalancePaymentBean("电 话：", StringUtils.removeNull(bean.getPhone())));
        datas.add(new BalancePaymentBean("平 台：", StringUtils.removeNull(bean.getPlatform_text())));
        datas.add(new BalancePaymentBean("后台订单号：", StringUtils.removeNull(bean.getOut_trade_no())));
        datas.add(new BalancePaymentBean("外部订单号：", StringUtils.removeNull(bean.getWb_order())));
        // The result of the kcTypeName lookup goes through removeNull before it is stored.
        datas.add(new BalancePaymentBean("课程类型：", StringUtils.removeNull(StatusTypeUtils.kcTypeName.get(bean.getCourse_type()))));
        datas.add(new BalancePaymentBean("购买课程：", StringUtils.removeNull(bean.getCourse())));
        datas.add(new BalancePaymentBean("成 交 额：", StringUtils.removeNull(bean.getPayable())));
        datas.add(new BalancePaymentBean("下 单 额：", StringUtils.removeNull(bean.getOrder_money())));
        datas.add(new BalancePaymentBean("支付方式：", StringUtils.removeNull(bean.getPay_type_text())));
        datas.add(new BalancePaymentBean("补全信息时间：", StringUtils.removeNull(bean.getPerfect_time())));
        datas.add(new BalancePaymentBean("付款时间：", StringUtils.removeNull(bean.getPay_time())));
        // The delete row is set apart by the TypeButton type and a colour resource. Its value is
        // fixed text, not bean data.
        datas.add(new BalancePaymentBean("删除报班：", "删除报班", BalancePaymentBean.TypeButton, R.color.red_color));
        return datas;
    }

    public static List<BalancePaymentBean> getapplyBanlance(BbdjListBean.ListBean bean) {
        // Builds seven rows. The last is an edit-text row with a null starting value and the red
        // colour. The name row is the only one not wrapped in removeNull.
        List<BalancePaymentBean> datas = new ArrayList<>();
        datas.add(new BalancePaymentBean("学员姓名：", bean.getName()));
        datas.add(new BalancePaymentBean("Q Q：", StringUtils.removeNull(bean.getQq())));
        datas.add(new BalancePaymentBean("电 话：", StringUtils.removeNull(bean.getPhone())));
        datas.add(new BalancePaymentBean("课程类型：", StringUtils.removeNull(bean.getCourse_type_name())));
        datas.add(new BalancePaymentBean("购买课程：", StringUtils.removeNull(bean.getCourse())));
        datas.add(new BalancePaymentBean("成 交 额：", StringUtils.removeNull(bean.getPayable())));
        datas.add(new BalancePaymentBean("尾 款 额：", null, BalancePaymentBean.TypeEditText, R.color.red_color));
        return datas;
    }

    public static List<BalancePaymentBean> getBBDetail(BbdjListBean.ListBean bean) {
        // Builds 31 rows. Four of them are fixed button rows: the balance list, refund list,
        // delete and edit rows. The rest are bean fields, mostly wrapped in removeNull.
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("报班时间：", StringUtils.removeNull(bean.getOrder_time())));
        list.add(new BalancePaymentBean("学员姓名：", StringUtils.removeNull(bean.getName())));
        list.add(new BalancePaymentBean("Q Q：", StringUtils.removeNull(bean.getQq())));
        list.add(new BalancePaymentBean("电 话：", StringUtils.removeNull(bean.getPhone())));
        list.add(new BalancePaymentBean("平 台：", StringUtils.removeNull(bean.getPlatform_text())));
        list.add(new BalancePaymentBean("后台订单号：", StringUtils.removeNull(bean.getBc_order())));
        list.add(new BalancePaymentBean("外部订单号：", StringUtils.removeNull(bean.getWb_order())));
        list.add(new BalancePaymentBean("课程类型：", StringUtils.removeNull(bean.getCourse_type_name())));
        list.add(new BalancePaymentBean("购买课程：", StringUtils.removeNull(bean.getCourse())));
        list.add(new BalancePaymentBean("备 注：", StringUtils.removeNull(bean.getRemark())));
        list.add(new BalancePaymentBean("物流单号", StringUtils.removeNull(bean.getLogistics_list())));
        // Channel 0 gives the first label and any non-zero channel gives the second.
        // getNotSpecialPart2 and getSpecialPart2 instead test for exactly 1.
        list.add(new BalancePaymentBean("物流渠道", bean.getLogistics_channel() == 0 ? "陆运" : "空运"));
        // Joins province and city with one space, using the raw getters rather than removeNull.
        list.add(new BalancePaymentBean("省 市", bean.getProvince() + " " + bean.getCity()));
        list.add(new BalancePaymentBean("成 交 额：", StringUtils.removeNull(bean.getPayable())));
        list.add(new BalancePaymentBean("下 单 额：", StringUtils.removeNull(bean.getOrder_money())));
        list.add(new BalancePaymentBean("支付方式：", StringUtils.removeNull(bean.getPay_type_text())));
        list.add(new BalancePaymentBean("补全信息时间：", StringUtils.removeNull(bean.getPerfect_time())));
        list.add(new BalancePaymentBean("付款时间：", StringUtils.removeNull(bean.getPay_time())));
        list.add(new BalancePaymentBean("一对一授课老师：", StringUtils.removeNull(bean.getTeacher_name())));
        // Button rows carry fixed text and a colour resource instead of bean data.
        list.add(new BalancePaymentBean("尾款列表：", "尾款列表", BalancePaymentBean.TypeButton, R.color.main_blue_color));
        list.add(new BalancePaymentBean("尾款状态：", StringUtils.removeNull(bean.getWeikuan_is_pay_text())));
        list.add(new BalancePaymentBean("退款列表：", "退款列表", BalancePaymentBean.TypeButton, R.color.main_blue_color));
        list.add(new BalancePaymentBean("退款状态：", StringUtils.removeNull(bean.getStatus_text())));
        list.add(new BalancePaymentBean("是否返现：", bean.getFx() == 0 ? "否" : "是"));
        list.add(new BalancePaymentBean("返现状态：", StringUtils.removeNull(bean.getIs_cashback_text())));
        list.add(new BalancePaymentBean("返现金额：", StringUtils.removeNull(bean.getFx_money())));
        list.add(new BalancePaymentBean("返现账号：", StringUtils.removeNull(bean.getFx_account())));
        list.add(new BalancePaymentBean("返现姓名：", StringUtils.removeNull(bean.getFx_name())));
        list.add(new BalancePaymentBean("返现驳回原因：", StringUtils.removeNull(bean.getReject_reason())));
        list.add(new BalancePaymentBean("删除报班：", "删除报班", BalancePaymentBean.TypeButton, R.color.red_color));
        list.add(new BalancePaymentBean("编辑信息：", "编辑信息", BalancePaymentBean.TypeButton, R.color.main_blue_color));
        return list;
    }

    public static List<BalancePaymentBean> getNotSpecialPart1(BbdjListBean.ListBean bean) {
        // Builds twelve read-only rows, each wrapped in removeNull, from the name through the
        // payment method.
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("学员姓名：", StringUtils.removeNull(bean.getName())));
        list.add(new BalancePaymentBean("Q Q：", StringUtils.removeNull(bean.getQq())));
        list.add(new BalancePaymentBean("电 话：", StringUtils.removeNull(bean.getPhone())));
        list.add(new BalancePaymentBean("课程类型：", StringUtils.removeNull(bean.getCourse_type_name())));
        list.add(new BalancePaymentBean("购买课程：", StringUtils.removeNull(bean.getCourse())));
        list.add(new BalancePaymentBean("微信号:", StringUtils.removeNull(bean.getWeixin())));

        list.add(new BalancePaymentBean("后台订单号：", StringUtils.removeNull(bean.getBc_order())));
        list.add(new BalancePaymentBean("平台:", StringUtils.removeNull(bean.getPlatform_text())));
        list.add(new BalancePaymentBean("外部订单号:", StringUtils.removeNull(bean.getWb_order())));
        list.add(new BalancePaymentBean("成交额:", StringUtils.removeNull(bean.getPayable())));
        list.add(new BalancePaymentBean("下单额：", StringUtils.removeNull(bean.getOrder_money())));
        list.add(new BalancePaymentBean("支付方式:", StringUtils.removeNull(bean.getPay_type_text())));
        return list;
    }

    public static List<BalancePaymentBean> getNotSpecialPart2(BbdjListBean.ListBean bean) {
        // The cashback flag here tests fx == 1. So a value such as 2 shows the "no" label, whereas
        // builders that test fx == 0 would show "yes".
        List<BalancePaymentBean> list = new ArrayList<>();
        list.add(new BalancePaymentBean("是否返现:", StringUtils.removeNull(bean.getFx() == 1 ? "是" : "否")));
        list.add(new BalancePaymentBean("省市:", StringUtils.removeNull(bean.getProvince_name())));
        // The city row, with its blank label, is always added here. getSpecialPart2 adds it only
        // when the city name is non-empty.
        list.add(new BalancePaymentBean("    ", StringUtils.removeNull(bean.getCity_name())));
        // Uses the same rule as getBbdjEditBean: only an is_deliver_book of exactly "0" means no
        // books. In that case the address, delivery phone and book remark rows are left out.
        boolean shiftNot = !TextUtils.isEmpty(bean.getIs_deliver_book()) && bean.getIs_deliver_book().equals("0");
        list.add(new BalancePaymentBean("要发书籍:", shiftNot ? "否" : "是"));
        if (!shiftNot) {
            list.add(new BalancePaymentBean("详细地址：", StringUtils.removeNull(bean.getAddress())));
            list.add(new BalancePaymentBean("收货电话:", StringUtils.removeNull(bean.getLogistics_phone())));
            list.add(new BalancePaymentBean("书籍备注：", StringUtils.removeNull(bean.getBook_remark())));
        }
        // Only channel 1 gives the second label. 0 and any other value give the first.
        list.add(new BalancePaymentBean("物流渠道:", bean.getLogistics_channel() == 1 ? "空运" : "陆运"));
        list.add(new BalancePaymentBean("备注:", StringUtils.removeNull(bean.getRemark())));
        // The flag is reused for shift_not. Any non-empty value other than "0" counts as a
        // transfer and adds the class row.
        shiftNot = !TextUtils.isEmpty(bean.getShift_not()) && !bean.getShift_not().equals("0");
        list.add(new BalancePaymentBean("是否转班:", shiftNot ? "是" : "否"));
        if (shiftNot) {
            list.add(new BalancePaymentBean("转的班级：", StringUtils.removeNull(bean.getShift_class())));
        }
        return list;
    }

    public static List<BalancePaymentBean> getSpecialPart2(BbdjListBean.ListBean bean) {

        // yuyue 0 puts the balance and learning-appeal rows first. Any other yuyue value builds
        // the same remaining rows without those two. For example, yuyue 0, a city name,
        // is_deliver_book "1" and shift_not "0" give 14 rows, while yuyue 1 with the same data
        // gives 12.
        if (bean.getYuyue() == 0) {
            List<BalancePaymentBean> list = new ArrayList<>();
            list.add(new BalancePaymentBean("尾款:", StringUtils.removeNull(bean.getBalance_payment())));
            list.add(new BalancePaymentBean("学习诉求:", StringUtils.removeNull(bean.getLearning_appeal())));
            list.add(new BalancePaymentBean("是否返现:", bean.getFx() == 0 ? "否" : "是"));
            list.add(new BalancePaymentBean("省市:", StringUtils.removeNull(bean.getProvince_name())));
            // The blank-label city row is skipped when the city name is null or empty.
            if (!TextUtils.isEmpty(bean.getCity_name()))
                list.add(new BalancePaymentBean("    ", StringUtils.removeNull(bean.getCity_name())));
            // When is_deliver_book is exactly "0", the three delivery rows are left out, as in
            // getNotSpecialPart2.
            boolean shiftNot = !TextUtils.isEmpty(bean.getIs_deliver_book()) && bean.getIs_deliver_book().equals("0");
            list.add(new BalancePaymentBean("要发书籍:", shiftNot ? "否" : "是"));
            if (!shiftNot) {
                list.add(new BalancePaymentBean("详细地址：", StringUtils.removeNull(bean.getAddress())));
                list.add(new BalancePaymentBean("收货电话:", StringUtils.removeNull(bean.getLogistics_phone())));
                list.add(new BalancePaymentBean("书籍备注：", StringUtils.removeNull(bean.getBook_remark())));
            }
            // Only channel 1 gives the second label, matching getNotSpecialPart2.
            list.add(new BalancePaymentBean("物流渠道:", bean.getLogistics_channel() == 1 ? "空运" : "陆运"));
            list.add(new BalancePaymentBean("备注:", StringUtils.removeNull(bean.getRemark())));
            // The flag is reused for shift_not. Any non-empty value other than "0" adds the class
            // row last.
            shiftNot = !TextUtils.isEmpty(bean.getShift_not()) && !bean.getShift_not().equals("0");
            list.add(new BalancePaymentBean("是否转班:", shiftNot ? "是" : "否"));
            if (shiftNot) {
                list.add(new BalancePaymentBean("转的班级：", StringUtils.removeNull(bean.getShift_class())));
            }
            return list;
        } else {
            // The rows match the yuyue 0 branch from the cashback flag onward, with the same city,
            // book and transfer conditions.
            List<BalancePaymentBean> list = new ArrayList<>();
            list.add(new BalancePaymentBean("是否返现:", bean.getFx() == 0 ? "否" : "是"));
            list.add(new BalancePaymentBean("省市:", StringUtils.removeNull(bean.getProvince_name())));

            if (!TextUtils.isEmpty(bean.getCity_name()))
                list.add(new BalancePaymentBean("    ", StringUtils.removeNull(bean.getCity_name())));
            boolean shiftNot = !TextUtils.isEmpty(bean.getIs_deliver_book()) && bean.getIs_deliver_book().equals("0");
            list.add(new BalancePaymentBean("要发书籍:", shiftNot ? "否" : "是"));
            if (!shiftNot) {
                list.add(new BalancePaymentBean("详细地址：", StringUtils.removeNull(bean.getAddress())));
                list.add(new BalancePaymentBean("收货电话:", StringUtils.removeNull(bean.getLogistics_phone())));
                list.add(new BalancePaymentBean("书籍备注：", StringUtils.removeNull(bean.getBook_remark())));
            }
            list.add(new BalancePaymentBean("物流渠道:", bean.getLogistics_channel() == 1 ? "空运" : "陆运"));
            list.add(new BalancePaymentBean("备注:", StringUtils.removeNull(bean.getRemark())));
            shiftNot = !TextUtils.isEmpty(bean.getShift_not()) && !bean.getShift_not().equals("0");
            list.add(new BalancePaymentBean("是否转班:", shiftNot ? "是" : "否"));
            if (shiftNot) {
                list.add(new BalancePaymentBean("转的班级：", StringUtils.removeNull(bean.getShift_class())));
            }
            return list;
        }
    }
}
