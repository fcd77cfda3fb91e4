/*
 * Declares the Retrofit service for the app's backend, with one method for each server path;
 * Retrofit generates the implementation from these annotations. Every method except upload is a
 * form-encoded POST, and the entries of its map are sent as form fields. Upload sends its prebuilt
 * RequestBody unchanged as the POST body. Each reply is parsed into Result<T>, which is
 * BaseResult's fields plus a data payload of the declared bean type, or Object or BaseResult where
 * no bean is declared. Calls return RxJava Observables, so nothing is sent until a subscriber
 * attaches, and each new subscription sends the request again.
 */
package com.bc.lib.api;

import com.bc.lib.bean.basebean.BaseResult;
import com.bc.lib.bean.basebean.Result;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.BalancePaymentDetailBean;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.GwDetailBean;
import com.bc.lib.bean.work.GwStudentListBean;
import com.bc.lib.bean.work.GwbListBean;
import com.bc.lib.bean.work.JobListBean;
import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.bc.lib.bean.work.OrderPriceChangeBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.RefundListBean;
import com.bc.lib.bean.work.RefundMoneyDetailBean;
import com.bc.lib.bean.work.UpLoadImageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path that the base URL carries. The Observable return types need an RxJava 2 call
 * adapter on the Retrofit builder. The builder's converter must also be able to fill Result and
 * the bean types from the response body.
 */
public interface BaseApi {
    // 获取区域信息
    @FormUrlEncoded
    @POST("/api/index/get_area")
    Observable<Result<AreaListBean>> get_area(@FieldMap Map<String, Object> params);

    //上传图片接口
    @POST("/api/index/upload")
    Observable<Result<UpLoadImageBean>> upload(@Body RequestBody fileRequestBody);

    // 登录
    @FormUrlEncoded
    @POST("/api/index/login")
    Observable<Result<LoginSucessBean>> login(@FieldMap Map<String, Object> params);

    //退出登录
    @FormUrlEncoded
    @POST("/api/index/logout")
    Observable<Result<Object>> logout(@FieldMap Map<String, Object> params);

    //学生列表
    @FormUrlEncoded
    @POST("/api/xsb/baoban_list")
    Observable<Result<BaobanlistBean>> baoban_list(@FieldMap Map<String, Object> params);

    //报班统计
    @FormUrlEncoded
    @POST("/api/xsb/bao_ban_completion_list")
    Observable<Result<BaobanlistBean>> bao_ban_completion_list(@FieldMap Map<String, Object> params);

    //获取报班登记列表
    @FormUrlEncoded
    @POST("/api/xsb/enlist_class_list")
    Observable<Result<BbdjListBean>> enlist_class_list(@FieldMap Map<String, Object> params);

    //添加报班登记
    @FormUrlEncoded
    @POST("/api/xsb/add_baoban")
    Observable<Result<Object>> add_baoban(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/xsb/add_baoban_link")
    Observable<Result<Object>> add_baoban_link(@FieldMap Map<String, Object> params);

    /**
     * Retrofit turns map values into text with its string converter (toString by default) and
     * URL-encodes them. An Integer 5 therefore goes out as the field value 5, and strings need no
     * manual escaping. The Object payload type gives callers no typed data back from this reply.
     */
    @FormUrlEncoded
    @POST("/api/xsb/add_payment_link")
    Observable<Result<Object>> add_payment_link(@FieldMap Map<String, Object> params);

    //获取渠道*
    @FormUrlEncoded
    @POST("/api/xsb/get_enlist_class_channel")
    Observable<Result<CustomSourceBean>> get_enlist_class_channel(@FieldMap Map<String, Object> params);

    //获取课程*
    @FormUrlEncoded
    @POST("/api/xsb/get_course_list")
    Observable<Result<KcListBean>> get_course_list(@FieldMap Map<String, Object> params);

    //修改报班登记
    @FormUrlEncoded
    @POST("/api/xsb/update_baobans")
    Observable<Result<Object>> update_baobans(@FieldMap Map<String, Object> params);

    // 删除报班登记
    @FormUrlEncoded
    @POST("/api/xsb/delete_enlist_class")
    Observable<Result<Object>> delete_enlist_class(@FieldMap Map<String, Object> params);

    // 更新其他相关信息
    @FormUrlEncoded
    @POST("/api/xsb/update_enlist_class")
    Observable<Result<Object>> update_enlist_class(@FieldMap Map<String, Object> params);

    // 尾款记录
    @FormUrlEncoded
    @POST("/api/xsb/get_weikuan_list")
    Observable<Result<RefundListBean>> get_weikuan_list(@FieldMap Map<String, Object> params);

    // 新增尾款记录
    @FormUrlEncoded
    @POST("/api/xsb/weikuan_link")
    Observable<Result<Object>> weikuan_link(@FieldMap Map<String, Object> params);

    // 尾款回款详情
    @FormUrlEncoded
    @POST("/api/xsb/weikuan_details")
    Observable<Result<BalancePaymentDetailBean>> weikuan_details(@FieldMap Map<String, Object> params);

    // 修改尾款回款详情
    @FormUrlEncoded
    @POST("/api/xsb/update_weikuan")
    Observable<Result<Object>> update_weikuan(@FieldMap Map<String, Object> params);

    // 尾款回款添加时，搜索数据接口
    @FormUrlEncoded
    @POST("/api/xsb/course_order_list")
    Observable<Result<OfficialwebsiteBean>> course_order_list(@FieldMap Map<String, Object> params);

    // 删除一条尾款记录
    @FormUrlEncoded
    @POST("/api/xsb/delete_weikuan")
    Observable<Result<Object>> delete_weikuan(@FieldMap Map<String, Object> params);

    //退款
    @FormUrlEncoded
    @POST("/api/xsb/get_refund_list")
    Observable<Result<CashbackListBean>> get_refund_list(@FieldMap Map<String, Object> params);

    // 查看退款详情
    @FormUrlEncoded
    @POST("/api/xsb/refund_details")
    Observable<Result<RefundMoneyDetailBean>> refund_details(@FieldMap Map<String, Object> params);

    // 更新退款详情
    @FormUrlEncoded
    @POST("/api/xsb/update_refund")
    Observable<Result<Object>> update_refund(@FieldMap Map<String, Object> params);

    // 撤销退款
    @FormUrlEncoded
    @POST("/api/xsb/repeal_refund")
    Observable<Result<Object>> repeal_refund(@FieldMap Map<String, Object> params);

    // 更新返现
    @FormUrlEncoded
    @POST("/api/xsb/update_cashback")
    Observable<Result<Object>> update_cashback(@FieldMap Map<String, Object> params);

    // 岗位列表
    @FormUrlEncoded
    @POST("/api/xsb/position_list")
    Observable<Result<JobListBean>> position_list(@FieldMap Map<String, Object> params);

    // 岗位已报班的学生
    @FormUrlEncoded
    @POST("/api/xsb/position_job_list")
    Observable<Result<GwbListBean>> position_job_list(@FieldMap Map<String, Object> params);

    // 岗位-已报班的学生-详情
    @FormUrlEncoded
    @POST("/api/xsb/position_job_details")
    Observable<Result<GwDetailBean>> position_job_details(@FieldMap Map<String, Object> params);

    // 岗位-已报班的学生-编辑
    @FormUrlEncoded
    @POST("/api/xsb/update_position_user")
    Observable<Result<Object>> update_position_user(@FieldMap Map<String, Object> params);

    // 岗位学生
    @FormUrlEncoded
    @POST("/api/xsb/position_user_list")
    Observable<Result<GwStudentListBean>> position_user_list(@FieldMap Map<String, Object> params);

    // 岗位学生删除
    @FormUrlEncoded
    @POST("/api/xsb/delete_position_user")
    Observable<Result<Object>> delete_position_user(@FieldMap Map<String, Object> params);

    // 付款路径修改
    @FormUrlEncoded
    @POST("/api/xsb/update_link")
    Observable<Result<BaseResult>> update_link(@FieldMap Map<String, Object> params);

    // 删除付款路径
    @FormUrlEncoded
    @POST("/api/xsb/delete_enlist_class_link")
    Observable<Result<BaseResult>> delete_enlist_class_link(@FieldMap Map<String, Object> params);

    // 更改订单渠道时调取的接口
    @FormUrlEncoded
    @POST("/api/xsb/course_order")
    Observable<Result<OrderPriceChangeBean>> course_order(@FieldMap Map<String, Object> params);

    //更新订单金额
    @FormUrlEncoded
    @POST("/api/xsb/order_price_update")
    Observable<Result<Object>> order_price_update(@FieldMap Map<String, Object> params);

    // 支付方式
    @FormUrlEncoded
    @POST("/api/xsb/get_pay_type")
    Observable<Result<PayTypeListBean>> get_pay_type(@FieldMap Map<String, Object> params);

    // 校验是否存在订单
    @FormUrlEncoded
    @POST("/api/xsb/check_course_order")
    Observable<Result<Object>> check_course_order(@FieldMap Map<String, Object> params);

    //demo
    @FormUrlEncoded
    @POST("/api/index/test")
    Observable<Result<Object>> test(@FieldMap Map<String, Object> params);

    /**
     * Because parameters arrive as a Map, each key can be sent only once per request: putting the
     * same key twice keeps only the last value. Fields go into the body in the map's iteration
     * order, so a LinkedHashMap keeps them in insertion order.
     */
    @FormUrlEncoded
    @POST("/api/index/updateUserinfo")
    Observable<Result<Object>> updateUserinfo(@FieldMap Map<String, Object> fields);
}
