/*
 * Bundles three collections of name/value entries: a list of ActivitysBean, a map from String keys
 * to lists of SubType, and a flat list of SubType. It also carries a code, message, count and
 * success flag. The only outer constructor takes the three collections and stores them as given,
 * so the scalar fields keep their defaults of 0, null and false until set. Unlike the neighbouring
 * beans, none of these classes implements Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.util.Map;

public class ActDataQueryInfo {

    private int                    code;
    private String                 message;
    private int                    count;
    private List<ActivitysBean>    activitysList;
    /**
     * Keys are plain Strings; which key maps to which SubType list is decided by whoever builds
     * the map, not here.
     */
    private Map<String, List<SubType>> subTypeMap;
    private List<SubType>          actDataList;
    private boolean                success;

    /**
     * Declaring this constructor removes the implicit no-arg one; any of the three arguments may
     * be null and is stored without a check.
     */
    public ActDataQueryInfo(final List<ActDataQueryInfo.ActivitysBean> activitysList, final Map<String, List<SubType>> subTypeMap, final List<SubType> actDataList) {
        this.activitysList = activitysList;
        this.subTypeMap = subTypeMap;
        this.actDataList = actDataList;
    }


    public List<SubType> getActDataList() {
        return this.actDataList;
    }

    public void setActDataList(final List<SubType> actDataList) {
        this.actDataList = actDataList;
    }

    public int getCode() {
        return this.code;
    }

    public List<ActivitysBean> getActivitysList() {
        return this.activitysList;
    }

    public void setActivitysList(final List<ActivitysBean> activitysList) {
        this.activitysList = activitysList;
    }

    public Map<String, List<SubType>> getSubTypeMap() {
        return this.subTypeMap;
    }

    public void setSubTypeMap(final Map<String, List<SubType>> subTypeMap) {
        this.subTypeMap = subTypeMap;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    /**
     * Only a two-argument constructor exists, so every SubType is built with sys_name and
     * sys_value supplied, though either may be null.
     */
    public static class SubType {
        public SubType(String sys_name, String sys_value) {
            this.sys_name = sys_name;
            this.sys_value = sys_value;
        }

        private String sys_name;
        private String sys_value;

        public String getSys_name() {
            return this.sys_name;
        }

        public void setSys_name(String sys_name) {
            this.sys_name = sys_name;
        }

        public String getSys_value() {
            return this.sys_value;
        }

        public void setSys_value(String sys_value) {
            this.sys_value = sys_value;
        }
    }

    public static class ActivitysBean {

        /**
         * Fills only sys_name and sys_value; id, order_no, parent_id, status and sys_key stay null
         * until their setters are called.
         */
        public ActivitysBean(String sys_name, String sys_value) {
            this.sys_name = sys_name;
            this.sys_value = sys_value;
        }

        private String id;
        /**
         * order_no is a String, so comparing it with compareTo orders by text: "10" comes before
         * "9".
         */
        private String order_no;
        private String parent_id;
        private String status;
        private String sys_key;
        private String sys_name;
        private String sys_value;

        public String getOrder_no() {
            return this.order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getStatus() {
            return this.status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParent_id() {
            return this.parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getSys_key() {
            return this.sys_key;
        }

        public void setSys_key(String sys_key) {
            this.sys_key = sys_key;
        }

        public String getSys_name() {
            return this.sys_name;
        }

        public void setSys_name(String sys_name) {
            this.sys_name = sys_name;
        }

        public String getSys_value() {
            return this.sys_value;
        }

        public void setSys_value(String sys_value) {
            this.sys_value = sys_value;
        }
    }
}
