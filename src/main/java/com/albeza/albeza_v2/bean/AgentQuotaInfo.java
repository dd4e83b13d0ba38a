/*
 * Holds one agent quota record as a mutable, serializable JavaBean whose fields are set and read
 * only through matching getter and setter pairs. Amounts are doubles, counts and flags are ints,
 * and statuses are Strings. Nothing converts between them or checks one against another, so
 * singleMinAmount may exceed singleDayAmount without any error here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the serialized form's identity is computed from the fields.
 * Changing any field breaks reading of streams written with the old shape.
 */
public class AgentQuotaInfo implements Serializable {
    private int id;
    private String agentNo;
    private int serviceId;
    private String serviceName;
    /**
     * The double amounts start at 0.0 and the int fields at 0 when no setter runs. A record built
     * without, say, setSingleDayAmount therefore cannot be told apart from one given an explicit
     * zero.
     */
    private double singleDayAmount;
    private String serviceManageQuotacol;
    private double singleMinAmount;
    private String holidaysMark;
    private double singleDaycardAmount;
    /**
     * isGlobal is an int rather than a boolean, so any value is accepted, not just 0 and 1. Its
     * getter keeps the get prefix, which gives bean tools the property name isGlobal.
     */
    private int isGlobal;
    private String checkStatus;//检查状态
    /**
     * lockStatus and checkStatus are free text, and no setter restricts them to a fixed set of
     * values.
     */
    private String lockStatus;
    private String cardType;
    private String quotaLevel;
    private int singleDaycardCount;
    private int fixedQuota;
    private double singleCountAmount;

    public String getAgentNo() {
        return agentNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public int getFixedQuota() {
        return fixedQuota;
    }

    public String getHolidaysMark() {
        return holidaysMark;
    }

    public int getId() {
        return id;
    }

    public int getIsGlobal() {
        return isGlobal;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getQuotaLevel() {
        return quotaLevel;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceManageQuotacol() {
        return serviceManageQuotacol;
    }

    public String getServiceName() {
        return serviceName;
    }

    public double getSingleCountAmount() {
        return singleCountAmount;
    }

    public double getSingleDayAmount() {
        return singleDayAmount;
    }

    public double getSingleDaycardAmount() {
        return singleDaycardAmount;
    }

    public int getSingleDaycardCount() {
        return singleDaycardCount;
    }

    public double getSingleMinAmount() {
        return singleMinAmount;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setFixedQuota(int fixedQuota) {
        this.fixedQuota = fixedQuota;
    }

    public void setHolidaysMark(String holidaysMark) {
        this.holidaysMark = holidaysMark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsGlobal(int isGlobal) {
        this.isGlobal = isGlobal;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setQuotaLevel(String quotaLevel) {
        this.quotaLevel = quotaLevel;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceManageQuotacol(String serviceManageQuotacol) {
        this.serviceManageQuotacol = serviceManageQuotacol;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSingleCountAmount(double singleCountAmount) {
        this.singleCountAmount = singleCountAmount;
    }

    public void setSingleDayAmount(double singleDayAmount) {
        this.singleDayAmount = singleDayAmount;
    }

    public void setSingleDaycardAmount(double singleDaycardAmount) {
        this.singleDaycardAmount = singleDaycardAmount;
    }

    public void setSingleDaycardCount(int singleDaycardCount) {
        this.singleDaycardCount = singleDaycardCount;
    }

    public void setSingleMinAmount(double singleMinAmount) {
        this.singleMinAmount = singleMinAmount;
    }
}
