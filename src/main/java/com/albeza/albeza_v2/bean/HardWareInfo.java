/*
 * Describes the hardware products of an agent. The envelope holds success, code, message and
 * count, and its list holds DataBean entries, each pairing an hp_id with a type name. The
 * two-argument DataBean constructor lets callers build extra entries locally next to the ones from
 * the reply.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Hardware products (GET merchantInfo/getHardProduct/{agent_no}); ApiService returns
 * {@code Result<List<HardWareInfo.DataBean>>}.
 */
public class HardWareInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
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

    public static class DataBean implements Serializable {

        private String hp_id;
        private String type_name;

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
         * constructor is written out to keep new DataBean() available.
         */
        public DataBean() {
        }

        /**
         * Used for the local "全部" entry: new DataBean("全部", "").
         */
        public DataBean(String type_name, String hp_id) {
            // The argument order is name first and then id, the reverse of the field order.
            // Swapping the arguments would store the label in hp_id.
            this.type_name = type_name;
            this.hp_id = hp_id;
        }

        public String getHp_id() {
            return hp_id;
        }

        public void setHp_id(String hp_id) {
            this.hp_id = hp_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
