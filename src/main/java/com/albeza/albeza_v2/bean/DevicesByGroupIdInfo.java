/*
 * Holds the activity types of one terminal group: an envelope around a list of DataBean rows, each
 * an activity type number and name. The classes only store values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Activity types of a terminal group (machinemanage/getAgentActivityByGroupId); ApiService
 * returns {@code Result<List<DevicesByGroupIdInfo.DataBean>>}.
 */
public class DevicesByGroupIdInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Rows keep the reply's order. A group with no types gives an empty list or a null one, and
     * callers must tell these apart.
     */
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

    public static class DataBean implements Serializable {

        /**
         * These snake_case fields have no naming annotation, so under Gson's default naming they
         * match the keys activity_type_no and activity_type_name exactly, and renaming a field
         * would leave it null.
         */
        private String activity_type_no;
        private String activity_type_name;

        public String getActivity_type_no() {
            return activity_type_no;
        }

        public void setActivity_type_no(String activity_type_no) {
            this.activity_type_no = activity_type_no;
        }

        public String getActivity_type_name() {
            return activity_type_name;
        }

        public void setActivity_type_name(String activity_type_name) {
            this.activity_type_name = activity_type_name;
        }
    }
}
