/*
 * Fetches one page of orders from the course_order_list service and hands it to the attached view.
 * The page number travels inside params, so paging state lives in the view and each call here is a
 * separate request. Failures reach the view only as a message string through defaultError.
 */
package com.bc.bchome.modular.work.officialwebsite.presenter;

import com.bc.bchome.modular.work.officialwebsite.contract.OfficialWebsiteContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class OfficialWebsitePresenter extends BasePresenter<OfficialWebsiteContract.OfficialWebsiteView> implements OfficialWebsiteContract.OfficialWebsitePresenter {

    /**
     * 列表数据
     *
     * @param params
     */
    @Override
    public void getListDatas(HashMap<String, Object> params) {
        RetrofitClient.getInstance()
                .getService().course_order_list(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<OfficialwebsiteBean>() {
                    @Override
                    protected void onError(String errCode, String errMessage) {
                        // Only the message is passed on; the view decides whether this failure was
                        // for the first page or a later one.
                        getView().defaultError(errMessage);
                    }

                    @Override
                    public void onNext(OfficialwebsiteBean data) {
                        super.onNext(data);
                        // Hands over the whole bean, not just its list, because the view also
                        // reads fields outside the rows, such as the role type.
                        getView().listSucess(data);
                    }
                });
    }

}
