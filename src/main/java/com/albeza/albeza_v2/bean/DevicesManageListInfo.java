/*
 * Holds one list response as an envelope of code, count, message and success around a list of
 * DataBean rows, in the shape of the sample below. Every field is only stored and returned: no
 * setter validates, converts or copies, and nothing ties count to the size of data or success to
 * code. Both the outer class and DataBean implement Serializable, so a whole response or a single
 * row can be passed on as one object. Each row also carries a selection flag that the sample
 * payload does not contain.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备调整列表数据解析
 */

public class DevicesManageListInfo implements Serializable {
    /**
     * code : 0
     * count : 1
     * data : [{"id":3,"SN":"22","activity_type":"卷皮APP","agent_no":"8888888889","agent_name":"fs","pos_type":null,"type":"手刷","white_status":"否","white_add_time":null,"open_status":"未开通","need_check":2,"model":null,"merchant_name":"st","merchant_no":"mos","terminal_id":"yos","collection_code":"qrs","bp_id":"bp","PSAM_NO":"ps","start_time":"","create_time":"","last_check_in_time":"","cashier_no":"yw","agent_node":"agentNode"}]
     * message : 操作成功
     * success : true
     */

    private int code;
    /**
     * count is kept exactly as set; the sample shows count 1 with one row, but nothing here checks
     * the two against each other, so code reading it must not assume count equals data.size().
     */
    private int count;
    private String message;
    /**
     * success and code are separate fields; in the sample success is true with code 0, yet no
     * method derives one from the other.
     */
    private boolean success;
    /**
     * Stays null until setData runs, so callers must handle a null list as well as an empty one.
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

    /**
     * Returns the list held in the field itself, so changes made through it, such as toggling a
     * row's selection flag, are seen by every holder of this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the list; its field names keep the snake_case and upper-case spelling of the
     * sample keys (SN, PSAM_NO, agent_no), so renaming a field breaks its match to that key for
     * any mapper that binds by field name.
     */
    public static class DataBean implements Serializable {
        private String cashier_no;
        private String merchant_no;
        private String terminal_id;
        private String collection_code;
        private String bp_id;
        private String PSAM_NO;
        /**
         * The time fields are kept as unparsed strings and may be empty, as in the sample, so
         * nothing here guarantees a parseable date.
         */
        private String start_time;
        private String create_time;
        private String last_check_in_time;
        /**
         * id and need_check are primitive ints, so if never set they read as 0 rather than null;
         * the sample shows need_check as 2.
         */
        private int id;
        private String SN;
        private String activity_type;
        private String agent_no;
        private String agent_name;
        /**
         * pos_type, white_add_time and model arrive as null in the sample, so their getters can
         * return null.
         */
        private String pos_type;
        private String type;
        private String white_status;
        private String white_add_time;
        private String open_status;
        private String agent_node;
        private int need_check;
        private String model;
        private String merchant_name;
        /**
         * Selection state kept with the row, absent from the sample payload and starting at false;
         * being a boxed Boolean, setClickSelection(null) stores null, and any caller that unboxes
         * getClickSelection() then throws NullPointerException.
         */
        private Boolean isClickSelection = false;

        public Boolean getClickSelection() {
            return isClickSelection;
        }

        public void setClickSelection(Boolean clickSelection) {
            isClickSelection = clickSelection;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getCashier_no() {
            return cashier_no;
        }

        public void setCashier_no(String cashier_no) {
            this.cashier_no = cashier_no;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public String getTerminal_id() {
            return terminal_id;
        }

        public void setTerminal_id(String terminal_id) {
            this.terminal_id = terminal_id;
        }

        public String getCollection_code() {
            return collection_code;
        }

        public void setCollection_code(String collection_code) {
            this.collection_code = collection_code;
        }

        public String getBp_id() {
            return bp_id;
        }

        public void setBp_id(String bp_id) {
            this.bp_id = bp_id;
        }

        public String getPSAM_NO() {
            return PSAM_NO;
        }

        public void setPSAM_NO(String PSAM_NO) {
            this.PSAM_NO = PSAM_NO;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLast_check_in_time() {
            return last_check_in_time;
        }

        public void setLast_check_in_time(String last_check_in_time) {
            this.last_check_in_time = last_check_in_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            this.SN = SN;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getPos_type() {
            return pos_type;
        }

        public void setPos_type(String pos_type) {
            this.pos_type = pos_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWhite_status() {
            return white_status;
        }

        public void setWhite_status(String white_status) {
            this.white_status = white_status;
        }

        public String getWhite_add_time() {
            return white_add_time;
        }

        public void setWhite_add_time(String white_add_time) {
            this.white_add_time = white_add_time;
        }

        public String getOpen_status() {
            return open_status;
        }

        public void setOpen_status(String open_status) {
            this.open_status = open_status;
        }

        public String getAgent_node() {
            return agent_node;
        }

        public void setAgent_node(String agent_node) {
            this.agent_node = agent_node;
        }

        public int getNeed_check() {
            return need_check;
        }

        public void setNeed_check(int need_check) {
            this.need_check = need_check;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }
    }
}
