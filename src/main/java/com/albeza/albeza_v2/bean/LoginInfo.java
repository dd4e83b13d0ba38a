/*
 * Carries the login answer: the same success, code, message and count wrapper as the other beans,
 * plus a DataBean with the session token and the user, agent and merchant identity of the
 * signed-in account. Every DataBean field is a String, including ids and numbers, so nothing is
 * parsed or checked here. A key that is absent from the answer leaves its field null. The
 * snake_case field and accessor names line up with key names, so renaming a field can break how it
 * binds to that key.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Login answer (POST login/); ApiService returns {@code Result<LoginInfo.DataBean>}.
 */
public class LoginInfo implements Serializable {

    /**
     * success stays false and code stays 0 until they are set, so a bean built by hand, or one
     * whose answer lacked these keys, reads as a failure with code 0.
     */
    private boolean success;
    private int code;
    private String message;
    private int count;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class shape. Adding, removing or retyping a field changes that id, and copies written in the
     * old shape can then no longer be read back.
     */
    public static class DataBean implements Serializable {

        /**
         * token and session_key are kept here as plain Strings, and the bean holds no other copy
         * of them, so a caller that needs them after this object is gone must store them itself.
         */
        private String token;
        private String session_key;
        /**
         * Ids such as user_id, agent_id and team_id are Strings, so compare them with equals
         * rather than ==. Leading zeros and non-digit characters are kept exactly as sent.
         */
        private String user_id;
        private String user_name;
        private String user_no;
        private String user_type;
        private String agent_no;
        private String agent_id;
        private String agent_name;
        private String agent_user_id;
        private String entity_id;
        private String one_agent_no;
        private String team_id;
        private String parent_node;
        private String mobile;
        private String mer_name;
        /**
         * role_type and user_type are free text here, and no set of allowed values is enforced, so
         * any branching on them happens in the callers.
         */
        private String role_type;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSession_key() {
            return session_key;
        }

        public void setSession_key(String session_key) {
            this.session_key = session_key;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(String agent_id) {
            this.agent_id = agent_id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_user_id() {
            return agent_user_id;
        }

        public void setAgent_user_id(String agent_user_id) {
            this.agent_user_id = agent_user_id;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getOne_agent_no() {
            return one_agent_no;
        }

        public void setOne_agent_no(String one_agent_no) {
            this.one_agent_no = one_agent_no;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getParent_node() {
            return parent_node;
        }

        public void setParent_node(String parent_node) {
            this.parent_node = parent_node;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMer_name() {
            return mer_name;
        }

        public void setMer_name(String mer_name) {
            this.mer_name = mer_name;
        }

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }
    }
}
