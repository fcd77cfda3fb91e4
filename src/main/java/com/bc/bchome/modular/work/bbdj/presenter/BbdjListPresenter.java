/*
 * Fetches a list through enlist_class_list and deletes an entry through delete_enlist_class, each
 * via the shared RetrofitClient service and a BaseSubscriber. Delete failures go to deleteError
 * rather than error, so the view can tell a failed delete from a failed load. Nothing here reloads
 * the list after deleteSucess.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.BbdjListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.Map;

public class BbdjListPresenter extends BasePresenter<BbdjListContract.BbdjListView> implements BbdjListContract.BbdjListPresenter {
    @Override
    public void getBbdjList(Map<String, Object> map) {
        // The map goes to the service unchanged; any paging or filter keys must already be in it.
        RetrofitClient.getInstance().getService().enlist_class_list(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<BbdjListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(BbdjListBean bean) {
                        super.onNext(bean);
                        getView().bbdjListSucess(bean);
                    }
                });
    }

    @Override
    public void getDeleteBbdj(Map<String, Object> map) {
        // The body is typed Object and not read, so only the arrival of a response counts as a
        // successful delete.
        RetrofitClient.getInstance().getService().delete_enlist_class(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {

                    @Override
                    protected void onError(String code, String message) {
                        getView().deleteError(message);
                    }

                    @Override
                    public void onNext(Object bean) {
                        super.onNext(bean);
                        getView().deleteSucess();
                    }
                });
    }


}
