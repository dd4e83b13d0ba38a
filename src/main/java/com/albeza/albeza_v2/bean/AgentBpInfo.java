/*
 * Holds one entry's bp_type, bp_name, bp_id, groupNo, rateType, remark and allowIndividualApply
 * strings, plus an isApply flag; setters store values unchanged with no checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AgentBpInfo implements Serializable {

    private String bp_type;
    private String bp_name;
    private String allowIndividualApply;
    private String groupNo;
    private String rateType;
    private String remark;
    private String bp_id;



    /**
     * Defaults to false; its accessors are isApply() and setApply(boolean), so JavaBeans
     * introspection names the property apply, while the underscore fields map to properties such
     * as bp_type.
     */
    private boolean isApply;//是否为申请

    /**
     * A String, not a boolean, and unrelated in code to isApply; each is set separately.
     */
    public String getAllowIndividualApply() {
        return allowIndividualApply;
    }

    public String getBp_id() {
        return bp_id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public String getBp_type() {
        return bp_type;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getRateType() {
        return rateType;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isApply() {
        return isApply;
    }

    public void setAllowIndividualApply(String allowIndividualApply) {
        this.allowIndividualApply = allowIndividualApply;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public void setBp_type(String bp_type) {
        this.bp_type = bp_type;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
