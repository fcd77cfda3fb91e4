package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of position_user_list: the students added to one post.
 */
public class GwStudentListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String nickname;
        private String wx;
        private String qq;
        private String pseudonym;
        private String create_time;
        /**
         * A String, because it is compared with equals to Constant.useId.
         */
        private String admin_id;
        private String position_id;
        private String position_job_id;
        /**
         * Handed to AddGwDialog as text: "0" or null checks rb1, anything else rb2.
         */
        private String state;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWx() {
            return wx;
        }

        public String getQq() {
            return qq;
        }

        public String getPseudonym() {
            return pseudonym;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public String getPosition_id() {
            return position_id;
        }

        public String getPosition_job_id() {
            return position_job_id;
        }

        public String getState() {
            return state;
        }
    }
}
