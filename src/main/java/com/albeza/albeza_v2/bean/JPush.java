/*
 * Carries a handful of string values (type, several numbers, a link and a status) as a mutable
 * bean with one get/set pair per field and no further logic.
 */
package com.albeza.albeza_v2.bean;

/**
 * Unlike the beans that implement Serializable, this class does not, so it cannot be written with
 * Java serialization; every field is null until its setter runs.
 */
public class JPush {

    private String type;
    private String acqIntoNo;
    private String orderNo;
    private String merchantNo;
    private String link;
    private String ownStatus;

    public String getAcqIntoNo() {
        return acqIntoNo;
    }

    public String getLink() {
        return link;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOwnStatus() {
        return ownStatus;
    }

    public String getType() {
        return type;
    }

    public void setAcqIntoNo(String acqIntoNo) {
        this.acqIntoNo = acqIntoNo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOwnStatus(String ownStatus) {
        this.ownStatus = ownStatus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
