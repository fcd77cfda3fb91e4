/*
 * Runs the registration form's network calls. Each method gets an observable from the shared
 * Retrofit service, applies the client's common transformer, and subscribes a BaseSubscriber that
 * forwards the parsed bean to one view callback. Every failure goes to error(message) and the code
 * is dropped. The extra int arguments are captured by the anonymous subscriber and returned
 * untouched, so a view with several fields of the same kind can match each response to the field
 * that asked. No state is kept between calls, so requests may overlap.
 */
package com.bc.bchome.modular.work.xzbb.presenter;

import com.bc.bchome.modular.work.xzbb.contract.BbdjContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class BbdjPresenter extends BasePresenter<BbdjContract.BbdjView> implements BbdjContract.BbdjPresenter {
    @Override
    public void getCustomSource(HashMap<String, Object> params, int type) {
        // type is not sent; it is closed over and returned with the result. For example, a view
        // that calls with type 1 and type 2 for two pickers gets each list back tagged with its
        // own number.
        RetrofitClient.getInstance().getService().get_enlist_class_channel(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<CustomSourceBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(CustomSourceBean customSourceBean) {
                        super.onNext(customSourceBean);
                        getView().customSourceSucess(customSourceBean, type);
                    }
                });
    }

    @Override
    public void getPayType(HashMap<String, Object> params) {
        // Uses the same get_pay_type endpoint as getPT; only the callback differs, payTypeSucess
        // here.
        RetrofitClient.getInstance().getService().get_pay_type(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<PayTypeListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(PayTypeListBean payTypeListBean) {
                        super.onNext(payTypeListBean);
                        getView().payTypeSucess(payTypeListBean);
                    }
                });
    }

    @Override
    public void getaAddOrEdit(HashMap<String, Object> params) {
        // Posts to update_baobans for both adding and editing. The body is typed as Object and
        // ignored, since only success matters.
        RetrofitClient.getInstance().getService().update_baobans(params)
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

    @Override
    public void getPT(HashMap<String, Object> params) {
        // Sends the same get_pay_type request as getPayType but reports to ptSucess, so the view
        // can handle this result separately.
        RetrofitClient.getInstance().getService().get_pay_type(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<PayTypeListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(PayTypeListBean payTypeListBean) {
                        super.onNext(payTypeListBean);
                        getView().ptSucess(payTypeListBean);
                    }
                });
    }

    @Override
    public void getArea(HashMap<String, Object> params, int areaType, int text2Type) {
        // Only params reach the server. areaType and text2Type are returned with the list so the
        // view knows which field and which lower level the list fills.
        RetrofitClient.getInstance().getService().get_area(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<AreaListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(AreaListBean areaListBean) {
                        super.onNext(areaListBean);
                        getView().getAreaSucess(areaListBean, areaType, text2Type);
                    }
                });
    }

    @Override
    public void fileUpLoad(String path) {
        // Builds the multipart body from the local path with RetrofitClient.getRequestbody and
        // uploads it; the returned UpLoadImageBean goes to fileUpLoadSucess.
        RetrofitClient.getInstance().getService().upload(RetrofitClient.getRequestbody(path))
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<UpLoadImageBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(UpLoadImageBean upLoadImageBean) {
                        super.onNext(upLoadImageBean);
                        getView().fileUpLoadSucess(upLoadImageBean);
                    }
                });
    }
}
