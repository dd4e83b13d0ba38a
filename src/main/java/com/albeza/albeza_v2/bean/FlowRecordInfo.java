/*
 * Holds a record response: an envelope of code, count, message and success around a list of
 * DataBean rows, each naming an operation, its count, its serial text, its creation time and the
 * party it was made for, as in the sample below. Values are only stored and returned, with no
 * checks or conversions. Unlike the other beans shown, neither class implements Serializable, so
 * these objects cannot be placed where a Serializable is required.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 流动记录的 实体类
 */

public class FlowRecordInfo {

    /**
     * code : 0
     * count : 10
     * data : [{"agent_no":"C8888888889","id":67,"oper_detail_type":"","oper_num":12,"oper_type":"调拨","sn_array":"K78494031","create_time":"2018-10-26 15:33:17","for_operater":"神马"}]
     * message : 操作成功
     * success : true
     */

    private int code;
    /**
     * count is held as given and is not compared with the size of data.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData runs, so readers must handle a null list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String for_operater;
        private String agent_no;
        /**
         * id is a String here, so a caller comparing ids compares text, not numbers.
         */
        private String id;
        private String oper_detail_type;
        /**
         * oper_num is a primitive int, so it reads 0 if never set.
         */
        private int oper_num;
        private String oper_type;
        /**
         * The serial numbers stay in one string exactly as received; nothing here splits them into
         * a list.
         */
        private String sn_array;
        private String create_time;

        public String getFor_operater() {
            return for_operater;
        }

        public void setFor_operater(String for_operater) {
            this.for_operater = for_operater;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOper_detail_type() {
            return oper_detail_type;
        }

        public void setOper_detail_type(String oper_detail_type) {
            this.oper_detail_type = oper_detail_type;
        }

        public int getOper_num() {
            return oper_num;
        }

        public void setOper_num(int oper_num) {
            this.oper_num = oper_num;
        }

        public String getOper_type() {
            return oper_type;
        }

        public void setOper_type(String oper_type) {
            this.oper_type = oper_type;
        }

        public String getSn_array() {
            return sn_array;
        }

        public void setSn_array(String sn_array) {
            this.sn_array = sn_array;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
