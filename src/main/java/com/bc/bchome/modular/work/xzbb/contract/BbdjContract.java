/*
 * Declares the view/presenter pair for a registration form. Each presenter request has its own
 * view callback for its result, and every failure goes to error with the server message.
 */
package com.bc.bchome.modular.work.xzbb.contract;

import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class BbdjContract {
    public interface BbdjView extends BaseView {
        /**
         * type is the value the caller passed to getCustomSource, handed back unchanged so the
         * view knows which request this answers.
         */
        void customSourceSucess(CustomSourceBean customSourceBean, int type);

        void error(String message);

        void payTypeSucess(PayTypeListBean payTypeListBean);

        void addOrEditSucess();

        /**
         * Carries the same bean as payTypeSucess; a separate callback lets the two pay-type
         * requests be told apart.
         */
        void ptSucess(PayTypeListBean payTypeListBean);

        void getAreaSucess(AreaListBean areaListBean, int areaType, int text2Type);

        void fileUpLoadSucess(UpLoadImageBean upLoadImageBean);
    }

    public interface BbdjPresenter {
        void getCustomSource(HashMap<String, Object> params, int type);

        void getPayType(HashMap<String, Object> params);

        void getaAddOrEdit(HashMap<String, Object> params);

        void getPT(HashMap<String, Object> params);

        /**
         * @param areaType  请求地区的类型，
         * @param text2Type 省市区依赖关系，是哪个text的下一级
         */
        void getArea(HashMap<String, Object> params, int areaType, int text2Type);

        void fileUpLoad(String path);
    }
}
