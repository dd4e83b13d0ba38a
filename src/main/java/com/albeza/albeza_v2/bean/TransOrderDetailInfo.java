/*
 * Holds one transaction's full record inside the same code/count/message/success envelope used by
 * the other responses. The record is a single flat serializable DataBean with 32 fields, each
 * reached through a plain getter and setter. No value is derived or checked, so the bean carries
 * exactly what was set. Callers read it through getData(), which is null until setData runs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Serializable along with its DataBean, so the whole envelope can go through Java object
 * serialization. It declares no serialVersionUID, so changing any field set changes the computed
 * one and breaks reading instances serialized earlier.
 */
public class TransOrderDetailInfo implements Serializable {

    private int code;
    /**
     * Stored as its own int, separate from the single DataBean, and never derived from it.
     */
    private int count;
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat record: 29 String fields, two doubles (merchant_fee and trans_amount) and one int
     * (bp_id). Strings default to null, numbers to 0.
     */
    public static class DataBean implements Serializable {
        private String version_nu;
        private String pay_method;
        private String team_id;
        private String crad_belong;
        /**
         * A double, unlike merchant_rate and offical_agent_profit, which stay as text; math across
         * them needs parsing the String ones first.
         */
        private double merchant_fee;
        private String card_type;
        private String card_type_zh;
        private String service_id;
        private String last_update_time;
        /**
         * Held as a String with no parsing, so its format is whatever was set.
         */
        private String offical_agent_profit;
        private String service_name;
        /**
         * Set independently of trans_type; nothing here fills one from the other. This record has
         * no trans_status_zh twin, unlike the list rows in TransDetailInfo.
         */
        private String trans_type_zh;
        private String merchant_no;
        private String merchant_name;
        /**
         * Text, so a value like "0.6" is never checked or converted here.
         */
        private String merchant_rate;
        private String card_kind;
        private String agent_level;
        private String bp_name;
        private String device_sn;
        private String order_no;
        private String account_no;
        private String hp_type_name;
        /**
         * A double here, while the list row in TransDetailInfo stores trans_amount as a String, so
         * copying between the two needs parsing or formatting.
         */
        private double trans_amount;
        //手机号
        private String mobilephone;
        private String trans_type;
        /**
         * Text like create_time and last_update_time; ordering them needs parsing, since String
         * comparison is lexical.
         */
        private String trans_time;
        private String create_time;
        //订单状态
        private String trans_status;
        /**
         * An int, so an unset bp_id and an explicit 0 read back the same.
         */
        private int bp_id;
        /**
         * agent_no, agent_node and agent_name are three independent Strings, and nothing keeps
         * them referring to the same agent.
         */
        private String agent_no;
        private String agent_node;
        private String agent_name;


        public String getVersion_nu() {
            return version_nu;
        }

        public void setVersion_nu(String version_nu) {
            this.version_nu = version_nu;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getCrad_belong() {
            return crad_belong;
        }

        public void setCrad_belong(String crad_belong) {
            this.crad_belong = crad_belong;
        }

        public double getMerchant_fee() {
            return merchant_fee;
        }

        public void setMerchant_fee(double merchant_fee) {
            this.merchant_fee = merchant_fee;
        }

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public String getCard_type_zh() {
            return card_type_zh;
        }

        public void setCard_type_zh(String card_type_zh) {
            this.card_type_zh = card_type_zh;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getOffical_agent_profit() {
            return offical_agent_profit;
        }

        public void setOffical_agent_profit(String offical_agent_profit) {
            this.offical_agent_profit = offical_agent_profit;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getTrans_type_zh() {
            return trans_type_zh;
        }

        public void setTrans_type_zh(String trans_type_zh) {
            this.trans_type_zh = trans_type_zh;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_rate() {
            return merchant_rate;
        }

        public void setMerchant_rate(String merchant_rate) {
            this.merchant_rate = merchant_rate;
        }

        public String getCard_kind() {
            return card_kind;
        }

        public void setCard_kind(String card_kind) {
            this.card_kind = card_kind;
        }

        public String getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(String agent_level) {
            this.agent_level = agent_level;
        }

        public String getBp_name() {
            return bp_name;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getHp_type_name() {
            return hp_type_name;
        }

        public void setHp_type_name(String hp_type_name) {
            this.hp_type_name = hp_type_name;
        }

        public double getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(double trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getTrans_time() {
            return trans_time;
        }

        public void setTrans_time(String trans_time) {
            this.trans_time = trans_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTrans_status() {
            return trans_status;
        }

        public void setTrans_status(String trans_status) {
            this.trans_status = trans_status;
        }

        public int getBp_id() {
            return bp_id;
        }

        public void setBp_id(int bp_id) {
            this.bp_id = bp_id;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getAgent_node() {
            return agent_node;
        }

        public void setAgent_node(String agent_node) {
            this.agent_node = agent_node;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }
    }
}
