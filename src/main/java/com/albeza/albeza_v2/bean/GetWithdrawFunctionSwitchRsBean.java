/*
 * Carries the withdraw-switch reply for one agent. The envelope holds success, code, message and
 * count, and the DataBean holds the switch value and a message, both as strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Withdraw switch (POST profit/getWithdrawFunctionSwitch/{agent_no}); ApiService returns
 * {@code Result<GetWithdrawFunctionSwitchRsBean.DataBean>}.
 */
public class GetWithdrawFunctionSwitchRsBean implements Serializable {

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
         * Kept as text, not a boolean, so callers compare strings. The field is null when never
         * set, so calling a method directly on the returned value can throw NullPointerException;
         * comparing with the constant on the left avoids that.
         */
        private String withdrawSwitch;
        private String msg;

        public String getWithdrawSwitch() {
            return withdrawSwitch;
        }

        public void setWithdrawSwitch(String withdrawSwitch) {
            this.withdrawSwitch = withdrawSwitch;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
