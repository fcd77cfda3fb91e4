/*
 * Defines the six requests BbdjPresenter handles and the view callbacks that answer them. The
 * area, custom-source and pay-type lookups carry extra int arguments that come back unchanged in
 * the matching success callback. error reports a failure from any request and carries only a
 * message.
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class BbdjContract {

    public interface BbdjPresenter {

        /**
         * areaType and areaLevel are only echoed back to getAreaSucess, so the view can match a
         * reply to its request.
         */
        void getArea(HashMap<String, Object> map, int areaType, int areaLevel);

        /**
         * dialogShow is not part of the request map; it returns in customSourceSucess so the
         * caller can route the result.
         */
        void getCustomSource(HashMap<String, Object> map, int dialogShow);

        void getPayType(HashMap<String, Object> map, int dialogShow);

        void getCourseList(HashMap<String, Object> map);

        void getaAddOrEdit(HashMap<String, Object> map);

        void fileUpLoad(String path);
    }

    public interface BbdjView extends BaseView {

        void getAreaSucess(AreaListBean bean, int areaType, int areaLevel);

        void customSourceSucess(CustomSourceBean bean, int dialogShow);

        void payTypeSucess(PayTypeListBean bean, int dialogShow);

        /**
         * This single failure callback serves every request, so it carries no area, dialog or
         * request tag.
         */
        void error(String message);

        void courseListSucess(KcListBean bean);

        /**
         * Has no payload, so the view learns only that the save succeeded.
         */
        void addOrEditSucess();

        void fileUpLoadSucess(UpLoadImageBean bean);
    }


}
