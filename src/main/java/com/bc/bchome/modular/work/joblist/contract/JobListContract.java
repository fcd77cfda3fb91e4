/*
 * Pairs a view and a presenter for one list request: getJobList takes a parameter map, and the
 * view receives the JobListBean or an error message.
 */
package com.bc.bchome.modular.work.joblist.contract;

import com.bc.lib.bean.work.JobListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class JobListContract {

    public interface JobListView extends BaseView {

        void jobListSucess(JobListBean bean);

        void errorMessage(String msg);
    }

    public interface JobListPresenter {

        void getJobList(HashMap<String, Object> map);
    }

}
