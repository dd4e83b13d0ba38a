/*
 * Holds a server response for banners in the same envelope the other list responses here use:
 * success flag, numeric code, message, count and a list of DataBean entries. Each DataBean
 * describes one banner through plain fields with getters and setters. Nothing is computed or
 * checked here, so any ordering by weight or position, or filtering by status or by online and
 * offline time, has to happen in the callers.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BannerInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    /**
     * Stored independently of data, with nothing here tying it to the list size.
     */
    private int count;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * banner_id, banner_position and weight are primitive ints, so a value that is never set
         * reads as 0 rather than null. The String fields read as null instead.
         */
        private int banner_id;
        private String banner_name;
        private String banner_link;
        private String banner_status;
        /**
         * Both times are kept as raw strings, so no parsing or format check happens here.
         * Comparing them needs the caller to parse them first.
         */
        private String offline_time;
        private String online_time;
        private int banner_position;
        private String team_id;
        private int weight;
        private String banner_content;
        private String banner_attachment;
        private String app_no;

        public int getBanner_id() {
            return banner_id;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getBanner_link() {
            return banner_link;
        }

        public void setBanner_link(String banner_link) {
            this.banner_link = banner_link;
        }

        public String getBanner_status() {
            return banner_status;
        }

        public void setBanner_status(String banner_status) {
            this.banner_status = banner_status;
        }

        public String getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public String getOnline_time() {
            return online_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public int getBanner_position() {
            return banner_position;
        }

        public void setBanner_position(int banner_position) {
            this.banner_position = banner_position;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getBanner_content() {
            return banner_content;
        }

        public void setBanner_content(String banner_content) {
            this.banner_content = banner_content;
        }

        public String getBanner_attachment() {
            return banner_attachment;
        }

        public void setBanner_attachment(String banner_attachment) {
            this.banner_attachment = banner_attachment;
        }

        public String getApp_no() {
            return app_no;
        }

        public void setApp_no(String app_no) {
            this.app_no = app_no;
        }
    }
}
