/*
 * Holds the configuration of one activity button on the home screen. The envelope holds success,
 * code, message and count, and the DataBean holds the button's name, icon address, link and
 * status. All four button values are plain strings, so checking the status and loading the icon or
 * link are left to the caller.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Home activity button config (POST aatActivity/getAatAgentAppActivityConfig); ApiService returns
 * {@code Result<HomeMenuBean.DataBean>}.
 */
public class HomeMenuBean implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * A single DataBean, not a list, so one reply describes at most one button. The field is null
     * when the reply has no data.
     */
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

        private String btnName;
        private String btnIconUrl;
        private String btnLink;
        /**
         * Kept as text with no parsing here. Any caller that branches on it must handle null,
         * which is the default when the value is never set.
         */
        private String status;

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public String getBtnIconUrl() {
            return btnIconUrl;
        }

        public void setBtnIconUrl(String btnIconUrl) {
            this.btnIconUrl = btnIconUrl;
        }

        public String getBtnLink() {
            return btnLink;
        }

        public void setBtnLink(String btnLink) {
            this.btnLink = btnLink;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
