/*
 * Sends the add screen's three requests through the shared Retrofit service and reports back to
 * the attached view. Each method passes the caller's map unchanged to one endpoint, applies
 * RetrofitClient's transformer and subscribes. A result goes to the matching success callback. Any
 * failure's description goes to defaultError, and its code is dropped. The methods keep no state
 * of their own, so they may be called in any order.
 */
package com.bc.bchome.modular.work.paytype.presenter;

import com.bc.bchome.modular.work.paytype.contract.AddPayTypeContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class AddPayTypePresenter extends BasePresenter<AddPayTypeContract.AddPayTypeView> implements AddPayTypeContract.AddPayTypePresenter {

    @Override
    public void getCourseList(HashMap<String, Object> map) {
        // The course list reaches the view whole; turning it into picker rows is left to the view.
        RetrofitClient.getInstance().getService().get_course_list(map).compose(RetrofitClient.transformer()).subscribe(new BaseSubscriber<KcListBean>() {
            @Override
            protected void onError(String code, String desc) {
                getView().defaultError(desc);
            }

            @Override
            public void onNext(KcListBean bean) {
                // super.onNext keeps BaseSubscriber's own handling ahead of the view callback,
                // here and in the other two requests.
                super.onNext(bean);
                getView().courseListSucess(bean);
            }
        });
    }

    @Override
    public void submit(HashMap<String, Object> map) {
        // submit uses the link endpoint and addBaoBan the plain one; both ignore the response body
        // and only signal success.
        RetrofitClient.getInstance().getService().add_baoban_link(map).compose(RetrofitClient.transformer()).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onError(String code, String desc) {
                getView().defaultError(desc);
            }

            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                getView().submitSucess();
            }
        });
    }

    @Override
    public void addBaoBan(HashMap<String, Object> map) {
        RetrofitClient.getInstance().getService().add_baoban(map).compose(RetrofitClient.transformer()).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onError(String code, String desc) {
                getView().defaultError(desc);
            }

            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                getView().addBaobanSucess();
            }
        });
    }


}
