/*
 * Serves the Bbdj screen: it loads area, custom-source, pay-type and course data, uploads a file
 * and saves the form, each through the shared RetrofitClient service. Every method subscribes a
 * BaseSubscriber that sends the parsed bean to a matching view callback. Every failure goes to the
 * single error method with only its message. dialogShow, areaType and areaLevel are captured by
 * the anonymous subscribers and handed back unchanged on success, so several lookups of the same
 * kind can be in flight at once.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.BbdjContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class BbdjPresenter extends BasePresenter<BbdjContract.BbdjView> implements BbdjContract.BbdjPresenter {

    /**
     * dialogShow is not sent to the server and is only handed back in customSourceSucess.
     */
    @Override
    public void getCustomSource(HashMap<String, Object> map, int dialogShow) {
        // The map is sent untouched. dialogShow can be captured by the subscriber below because it
        // is an effectively final parameter.
        RetrofitClient.getInstance().getService().get_enlist_class_channel(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<CustomSourceBean>() {
                    // On failure dialogShow is not returned, so the view cannot tell which dialog's
                    // lookup failed.
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(CustomSourceBean bean) {
                        super.onNext(bean);
                        getView().customSourceSucess(bean, dialogShow);
                    }
                });
    }

    /**
     * Passes dialogShow through the same way as getCustomSource, here to payTypeSucess.
     */
    @Override
    public void getPayType(HashMap<String, Object> map, int dialogShow) {
        // Uses the same get_pay_type call as BalancePayDetailPresenter, but here the result is
        // tagged with dialogShow.
        RetrofitClient.getInstance().getService().get_pay_type(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<PayTypeListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        // The failure reaches the same error callback as every other request in
                        // this presenter, so the message is the only way to tell them apart.
                        getView().error(message);
                    }

                    @Override
                    public void onNext(PayTypeListBean bean) {
                        super.onNext(bean);
                        getView().payTypeSucess(bean, dialogShow);
                    }
                });
    }

    @Override
    public void getCourseList(HashMap<String, Object> map) {
        // The course list has no tag argument, so replies reach courseListSucess in whatever order
        // the responses arrive.
        RetrofitClient.getInstance().getService().get_course_list(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<KcListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(KcListBean bean) {
                        super.onNext(bean);
                        getView().courseListSucess(bean);
                    }
                });
    }

    @Override
    public void getaAddOrEdit(HashMap<String, Object> map) {
        // Saves through update_enlist_class. The response body is ignored and success is signalled
        // without data, so the view must keep whatever it sent if it still needs it.
        RetrofitClient.getInstance().getService().update_enlist_class(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        getView().addOrEditSucess();
                    }
                });
    }

    /**
     * areaType and areaLevel go back to getAreaSucess untouched, so replies to several area
     * requests can be told apart.
     */
    @Override
    public void getArea(HashMap<String, Object> map, int areaType, int areaLevel) {
        // For example, a call with areaType 1 and areaLevel 2 produces getAreaSucess(bean, 1, 2),
        // however many other getArea calls finish first.
        RetrofitClient.getInstance().getService().get_area(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<AreaListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        // Unlike the success path, a failure omits areaType and areaLevel.
                        getView().error(message);
                    }

                    @Override
                    public void onNext(AreaListBean bean) {
                        super.onNext(bean);
                        getView().getAreaSucess(bean, areaType, areaLevel);
                    }
                });
    }

    @Override
    public void fileUpLoad(String path) {
        // RetrofitClient.getRequestbody turns the path into a request body before the call, and
        // the upload result goes to fileUpLoadSucess.
        RetrofitClient.getInstance().getService().upload(RetrofitClient.getRequestbody(path))
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<UpLoadImageBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(UpLoadImageBean bean) {
                        super.onNext(bean);
                        getView().fileUpLoadSucess(bean);
                    }
                });
    }
}
