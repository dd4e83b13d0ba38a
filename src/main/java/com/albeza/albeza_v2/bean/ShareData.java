/*
 * A flat Serializable record of thirteen String fields describing one service and card-type entry
 * with its cost and share values; every method only stores or returns a field. Several field names
 * match CheckShareListBean, but the two are unrelated types, so values move between them only by
 * copying field by field.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields, and changing them
 * breaks reading streams written earlier.
 */
public class ShareData implements Serializable {

    private String bpId;//上级代理商编号
    private String cardType;// 卡类型
    /**
     * cardTypeMegerStatus and serviceTypeMegerStatus are independent of cardType and serviceType;
     * setting one field of such a pair leaves the other as it was.
     */
    private String cardTypeMegerStatus;
    /**
     * Kept as a String like costCapping and shareProfitPercent, so it needs parsing before
     * arithmetic, and null or non-numeric text makes that parsing throw.
     */
    private String cost;//成本
    private String costCapping;//顶刷的封顶
    private String costRateType;//费用方式
    private String holidaysMark;
    private String profitType;
    private String serviceId;//服务编号
    private String serviceType;
    private String serviceTypeMegerStatus;
    private String serviceTypeName;//服务类型名称
    private String shareProfitPercent;//分润

    public String getBpId() {
        return bpId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeMegerStatus() {
        return cardTypeMegerStatus;
    }

    public String getCost() {
        return cost;
    }

    public String getCostCapping() {
        return costCapping;
    }

    public String getCostRateType() {
        return costRateType;
    }

    public String getHolidaysMark() {
        return holidaysMark;
    }

    public String getProfitType() {
        return profitType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeMegerStatus() {
        return serviceTypeMegerStatus;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getShareProfitPercent() {
        return shareProfitPercent;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeMegerStatus(String cardTypeMegerStatus) {
        this.cardTypeMegerStatus = cardTypeMegerStatus;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCostCapping(String costCapping) {
        this.costCapping = costCapping;
    }

    public void setCostRateType(String costRateType) {
        this.costRateType = costRateType;
    }

    public void setHolidaysMark(String holidaysMark) {
        this.holidaysMark = holidaysMark;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeMegerStatus(String serviceTypeMegerStatus) {
        this.serviceTypeMegerStatus = serviceTypeMegerStatus;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    /**
     * The last setter; like all the others here, it assigns without a null check or parsing.
     */
    public void setShareProfitPercent(String shareProfitPercent) {
        this.shareProfitPercent = shareProfitPercent;
    }
}
