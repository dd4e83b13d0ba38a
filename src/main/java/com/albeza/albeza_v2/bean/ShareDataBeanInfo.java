/*
 * Holds one row of share-profit settings as plain text fields, read and written only through the
 * paired getters and setters below. Every value, including the cost, the cap and the percentage,
 * is kept as a String, so nothing here parses, checks ranges or rejects bad input. Each field
 * stays null until its setter runs, and any numeric work falls to the caller. Instances carry only
 * String state, so default Java serialization can write them whole.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShareDataBeanInfo implements Serializable{

    private String serviceTypeName;
    private String bpId;
    private String bpName;
    private String profitType;
    private String holidaysMark;
    /**
     * Kept as text, so a value such as "0.5" or "50" is stored exactly as given; this class
     * neither decides which scale is meant nor converts it.
     */
    private String shareProfitPercent;
    /**
     * The getter and setter names repeat the "Meger" spelling of this field, so a rename has to
     * change all three together; the same holds for serviceTypeMegerStatus.
     */
    private String cardTypeMegerStatus;
    private String serviceType;
    private String serviceId;
    /**
     * cost and costCapping are separate Strings; no code here compares them or applies the cap to
     * the cost.
     */
    private String cost;
    private String costCapping;
    private String cardType;
    private String serviceTypeMegerStatus;
    private String costRateType;

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }
    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public String getHolidaysMark() {
        return holidaysMark;
    }

    public void setHolidaysMark(String holidaysMark) {
        this.holidaysMark = holidaysMark;
    }

    public String getShareProfitPercent() {
        return shareProfitPercent;
    }

    public void setShareProfitPercent(String shareProfitPercent) {
        this.shareProfitPercent = shareProfitPercent;
    }

    public String getCardTypeMegerStatus() {
        return cardTypeMegerStatus;
    }

    public void setCardTypeMegerStatus(String cardTypeMegerStatus) {
        this.cardTypeMegerStatus = cardTypeMegerStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCostCapping() {
        return costCapping;
    }

    public void setCostCapping(String costCapping) {
        this.costCapping = costCapping;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getServiceTypeMegerStatus() {
        return serviceTypeMegerStatus;
    }

    public void setServiceTypeMegerStatus(String serviceTypeMegerStatus) {
        this.serviceTypeMegerStatus = serviceTypeMegerStatus;
    }

    public String getCostRateType() {
        return costRateType;
    }

    public void setCostRateType(String costRateType) {
        this.costRateType = costRateType;
    }
}
