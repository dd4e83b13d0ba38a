/*
 * Holds a set of optional search filters as plain string fields, each read and written through its
 * own getter and setter, and renders them all in toString. Every field starts null, and the
 * setters store whatever they are given without trimming, parsing or checking it, so callers
 * decide which filters are filled in. The time bounds are kept as paired start and end strings.
 * Nothing here checks that a start comes before its end, or that either one is a date. It
 * implements Serializable, so an instance can be written out and read back with its field values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectBySyskeyInfo implements Serializable {
    private String agent_name;//代理商的名字
    private String acq_merchant_no;//商编
    private String order_no;//订单编号
    private String acq_reference_no;//检索参考号
    private String trans_account_no;//交易卡号
    private String order_type_code;//订单类型
    private String order_service_code;//服务码
    private String reply_status;//回复状态
    private String agent_issue_deal_status;//代理商处理状态
    private String flag;
    private String pay_method;//支付方式
    private String trans_status;//交易总状态
    /**
     * Lower and upper bounds of a creation-time range, stored as raw strings; either may stay null
     * independently of the other, and no format or ordering is enforced.
     */
    private String create_time_start;
    private String create_time_end;
    /**
     * Same pattern for the reply end time range: two independent strings with no check that
     * together they form a valid range.
     */
    private String reply_end_time_start;
    private String reply_end_time_end;
    private String agent_node;

    /**
     * Getters and setters follow alphabetical order of the field names rather than declaration
     * order; each one simply returns or assigns the field.
     */
    public String getAcq_merchant_no() {
        return acq_merchant_no;
    }

    public String getAcq_reference_no() {
        return acq_reference_no;
    }

    public String getAgent_issue_deal_status() {
        return agent_issue_deal_status;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_node() {
        return agent_node;
    }

    public String getCreate_time_end() {
        return create_time_end;
    }

    public String getCreate_time_start() {
        return create_time_start;
    }

    public String getFlag() {
        return flag;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_service_code() {
        return order_service_code;
    }

    public String getOrder_type_code() {
        return order_type_code;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getReply_end_time_end() {
        return reply_end_time_end;
    }

    public String getReply_end_time_start() {
        return reply_end_time_start;
    }

    public String getReply_status() {
        return reply_status;
    }

    public String getTrans_account_no() {
        return trans_account_no;
    }

    public String getTrans_status() {
        return trans_status;
    }

    /**
     * Each setter stores the given reference as is, including null, which puts that field back
     * into its unset state.
     */
    public void setAcq_merchant_no(String acq_merchant_no) {
        this.acq_merchant_no = acq_merchant_no;
    }

    public void setAcq_reference_no(String acq_reference_no) {
        this.acq_reference_no = acq_reference_no;
    }

    public void setAgent_issue_deal_status(String agent_issue_deal_status) {
        this.agent_issue_deal_status = agent_issue_deal_status;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setAgent_node(String agent_node) {
        this.agent_node = agent_node;
    }

    public void setCreate_time_end(String create_time_end) {
        this.create_time_end = create_time_end;
    }

    public void setCreate_time_start(String create_time_start) {
        this.create_time_start = create_time_start;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_service_code(String order_service_code) {
        this.order_service_code = order_service_code;
    }

    public void setOrder_type_code(String order_type_code) {
        this.order_type_code = order_type_code;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setReply_end_time_end(String reply_end_time_end) {
        this.reply_end_time_end = reply_end_time_end;
    }

    public void setReply_end_time_start(String reply_end_time_start) {
        this.reply_end_time_start = reply_end_time_start;
    }

    public void setReply_status(String reply_status) {
        this.reply_status = reply_status;
    }

    public void setTrans_account_no(String trans_account_no) {
        this.trans_account_no = trans_account_no;
    }

    public void setTrans_status(String trans_status) {
        this.trans_status = trans_status;
    }

    @Override
    public String toString() {
        // Builds one string listing every field in declaration order, each wrapped in single
        // quotes; an unset field prints as the text null inside the quotes, e.g.
        // agent_name='null', while an empty string prints as agent_name='', so the two cases can
        // be told apart in logs.
        return "SelectBySyskeyInfo{" +
                "agent_name='" + agent_name + '\'' +
                ", acq_merchant_no='" + acq_merchant_no + '\'' +
                ", order_no='" + order_no + '\'' +
                ", acq_reference_no='" + acq_reference_no + '\'' +
                ", trans_account_no='" + trans_account_no + '\'' +
                ", order_type_code='" + order_type_code + '\'' +
                ", order_service_code='" + order_service_code + '\'' +
                ", reply_status='" + reply_status + '\'' +
                ", agent_issue_deal_status='" + agent_issue_deal_status + '\'' +
                ", flag='" + flag + '\'' +
                ", pay_method='" + pay_method + '\'' +
                ", trans_status='" + trans_status + '\'' +
                ", create_time_start='" + create_time_start + '\'' +
                ", create_time_end='" + create_time_end + '\'' +
                ", reply_end_time_start='" + reply_end_time_start + '\'' +
                ", reply_end_time_end='" + reply_end_time_end + '\'' +
                ", agent_node='" + agent_node + '\'' +
                '}';
    }
}
