package com.bc.lib.bean.login;

/**
 * Login answer. It is also stored as JSON under "useInfo" with fastjson and read back at the next
 * start, so every class here keeps a no-arg constructor plus getters and setters.
 */
public class LoginSucessBean {

    private String token;
    private MemberBean member;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public static class MemberBean {

        /**
         * A String, because it becomes Constant.useId and is compared with equals to the admin_id
         * of other records.
         */
        private String id;
        private String nickname;
        private String phone;
        private String department;
        private String job;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }
    }
}
