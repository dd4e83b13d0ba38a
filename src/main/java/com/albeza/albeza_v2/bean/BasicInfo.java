/*
 * Carries basic details for an agent-related record: sno, merchant type, legal person, ID card
 * number, bp_id and a list of strings named snList.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BasicInfo implements Serializable {

    /**
     * 代理信息相关
     */
    private String sno;//商编
    private String merchantType;//商户类型
    private String lawyer;//法人
    private String idCardNo;//身份证号
    private String bp_id;

    public String getBp_id() {
        return bp_id;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public List<String> getSnList() {
        return snList;
    }

    /**
     * If a list is already stored, it is cleared before the new one replaces it. Anyone still
     * holding the old list, whether from getSnList or from an earlier setSnList call, sees it
     * emptied too. Passing in the list that is already stored clears it and then keeps that now
     * empty list.
     */
    public void setSnList(List<String> snList) {
        if (this.snList != null) {
            this.snList.clear();
        }
        this.snList = snList;
    }

    /**
     * Starts as null, so the first setSnList call skips the clear.
     */
    private List<String> snList;

    public String getSno() {
        return sno;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getLawyer() {
        return lawyer;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
