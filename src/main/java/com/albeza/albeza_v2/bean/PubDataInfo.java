/*
 * Maps the public data answer of the logged-in agent: the envelope reports the outcome, and data
 * holds a set of flags and counts. DataBean mixes ints, booleans and strings, each behind a getter
 * and a setter. A caller must therefore test each flag according to its own type, since no single
 * check works for all of them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Public data of the logged-in agent (POST publicData/getPublicData); ApiService returns
 * {@code Result<PubDataInfo.DataBean>}. UserSession keeps the DataBean (getPubData, getUserInfo,
 * getAgentInfo all return it) and saves it, so it is Serializable.
 */
public class PubDataInfo implements Serializable {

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
     * UserSession saves this object, so a field of a non-Serializable type added here would make
     * that save throw at runtime.
     */
    public static class DataBean implements Serializable {

        /**
         * The int and boolean fields are primitives, so until set they read 0 and false instead of
         * null; only the String fields can be null.
         */
        private int toBeSetListSize;
        /**
         * survey_show_flag, terminal_white_switch, notice_new_flag, sdb_home_msg_switch,
         * mer_rec_switch and openNfcActCodeFlag are strings, not booleans, so callers compare
         * their text. A missing key leaves null, which a check written as constant.equals(value)
         * treats as false without throwing.
         */
        private String survey_show_flag;
        private int openFloor9Points;
        /**
         * Stored as received; this class does no masking or formatting of the value.
         */
        private String agent_safe_phone;
        /**
         * The boolean getters keep the field name after "is", giving isIs_safe_password and
         * isRight_share_activity. Renaming either field changes that accessor name for every
         * caller.
         */
        private boolean is_safe_password;
        private boolean right_share_activity;
        private String terminal_white_switch;
        private String notice_new_flag;
        private String sdb_home_msg_switch;
        private String mer_rec_switch;
        private String openNfcActCodeFlag;

        public int getToBeSetListSize() {
            return toBeSetListSize;
        }

        public void setToBeSetListSize(int toBeSetListSize) {
            this.toBeSetListSize = toBeSetListSize;
        }

        public String getSurvey_show_flag() {
            return survey_show_flag;
        }

        public void setSurvey_show_flag(String survey_show_flag) {
            this.survey_show_flag = survey_show_flag;
        }

        public int getOpenFloor9Points() {
            return openFloor9Points;
        }

        public void setOpenFloor9Points(int openFloor9Points) {
            this.openFloor9Points = openFloor9Points;
        }

        public String getAgent_safe_phone() {
            return agent_safe_phone;
        }

        public void setAgent_safe_phone(String agent_safe_phone) {
            this.agent_safe_phone = agent_safe_phone;
        }

        public boolean isIs_safe_password() {
            return is_safe_password;
        }

        public void setIs_safe_password(boolean is_safe_password) {
            this.is_safe_password = is_safe_password;
        }

        public boolean isRight_share_activity() {
            return right_share_activity;
        }

        public void setRight_share_activity(boolean right_share_activity) {
            this.right_share_activity = right_share_activity;
        }

        public String getTerminal_white_switch() {
            return terminal_white_switch;
        }

        public void setTerminal_white_switch(String terminal_white_switch) {
            this.terminal_white_switch = terminal_white_switch;
        }

        public String getNotice_new_flag() {
            return notice_new_flag;
        }

        public void setNotice_new_flag(String notice_new_flag) {
            this.notice_new_flag = notice_new_flag;
        }

        public String getSdb_home_msg_switch() {
            return sdb_home_msg_switch;
        }

        public void setSdb_home_msg_switch(String sdb_home_msg_switch) {
            this.sdb_home_msg_switch = sdb_home_msg_switch;
        }

        public String getMer_rec_switch() {
            return mer_rec_switch;
        }

        public void setMer_rec_switch(String mer_rec_switch) {
            this.mer_rec_switch = mer_rec_switch;
        }

        public String getOpenNfcActCodeFlag() {
            return openNfcActCodeFlag;
        }

        public void setOpenNfcActCodeFlag(String openNfcActCodeFlag) {
            this.openNfcActCodeFlag = openNfcActCodeFlag;
        }
    }
}
