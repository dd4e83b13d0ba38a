/*
 * Maps one page of the staff user list: the envelope fields describe the reply, and data wraps the
 * list itself. Each user is a UserListBean of plain strings, read and written through paired
 * getters and setters. The page number and size are sent in the request path and are not kept in
 * this object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Staff users (POST user/queryUserList/{pageNo}/{pageSize}); ApiService returns
 * {@code Result<PersonInfo.DataBean>}.
 */
public class PersonInfo implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * Null until something sets it, so an answer without a userList key leaves it null;
         * callers should check it before iterating.
         */
        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public static class UserListBean implements Serializable {

            /**
             * The field names keep the underscores of the answer's keys, because parsing matches
             * keys to fields by name; renaming a field without a name mapping would leave it null
             * after parsing.
             */
            private String user_name;
            private String mobilephone;
            private String email;
            /**
             * manage_zh and status_zh are stored exactly as the answer sends them; this class does
             * no lookup or formatting of either.
             */
            private String manage_zh;
            private String status_zh;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getManage_zh() {
                return manage_zh;
            }

            public void setManage_zh(String manage_zh) {
                this.manage_zh = manage_zh;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }
        }
    }
}
