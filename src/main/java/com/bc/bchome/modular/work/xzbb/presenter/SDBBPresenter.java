/*
 * Fetches one page of the registration list from bao_ban_completion_list and hands it to the view;
 * failures go to defaultError with the server message, and the code is discarded.
 */
package com.bc.bchome.modular.work.xzbb.presenter;

import com.bc.bchome.modular.work.xzbb.contract.SDBBContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.Map;

public class SDBBPresenter extends BasePresenter<SDBBContract.SDBBView> implements SDBBContract.SDBBPresenter {
    @Override
    public void getSDBBList(Map<String, Object> params) {
        // params pass through unchanged, so the caller owns paging by putting "page" in the map.
        RetrofitClient.getInstance().getService().bao_ban_completion_list(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<BaobanlistBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().defaultError(message);
                    }

                    @Override
                    public void onNext(BaobanlistBean baobanlistBean) {
                        super.onNext(baobanlistBean);
                        // The whole bean goes to the view, which reads both the rows and the role
                        // id from it.
                        getView().listSucess(baobanlistBean);
                    }
                });
    }
}
