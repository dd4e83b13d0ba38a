/*
 * Holds one agent rate record as a mutable, serializable JavaBean. Fields are private and reached
 * only through their own getter and setter, and an unset field keeps its Java default of null, 0
 * or 0.0. Rates and ladder limits are mostly Strings, while rate, singleNumAmount, fixedRate and
 * isGlobal are numeric. No method parses, converts or cross-checks them, so a caller that uses a
 * String field as a number must parse it and handle null or malformed text.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * As no serialVersionUID is declared, the JVM computes one from the class structure. Adding,
 * removing or retyping any of these fields makes previously serialized instances unreadable,
 * failing with InvalidClassException.
 */
public class AgentRateInfo implements Serializable {
    private int id;
    private String agentNo;
    private int serviceId;
    private String serviceName;
    private double singleNumAmount;
    private String safeLine;
    private int fixedRate;
    /**
     * merRate, oneMerRate and rate are stored independently: setting one never updates the others,
     * so keeping them consistent falls to whoever fills the bean.
     */
    private String merRate;
    /**
     * The four ladder maxima pair by number with the four ladder rates below. Nothing enforces
     * that a pair is filled together or that ladder1Max through ladder4Max rise in order. As text,
     * "10" sorts before "9", so comparing these values needs numeric parsing first.
     */
    private String ladder1Max;
    private String ladder2Max;
    private String ladder3Max;
    private String ladder4Max;
    private String ladder1Rate;
    private String ladder2Rate;
    private String ladder3Rate;
    private String ladder4Rate;
    private String holidaysMark;
    /**
     * isGlobal is an int, not a boolean, so it accepts any value. Its getter keeps the get prefix,
     * which makes bean introspection expose the property as isGlobal.
     */
    private int isGlobal;
    private String cardType;
    private String rateType;
    private String capping;
    private String oneMerRate;
    private String allowIndividualApply;
    private double rate;
    private String checkStatus;
    private String lockStatus;
    /**
     * serviceType and serviceType2 are separate fields with separate setters, so changing one
     * leaves the other as it was.
     */
    private String serviceType;
    private String bpId;
    private String bpName;
    private String quotaLevel;
    private String serviceType2;

    public String getAgentNo() {
        return agentNo;
    }

    public String getAllowIndividualApply() {
        return allowIndividualApply;
    }

    public String getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public String getCapping() {
        return capping;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    /**
     * fixedRate is returned as an int while the ladder rates are Strings, so callers that combine
     * them must convert types themselves.
     */
    public int getFixedRate() {
        return fixedRate;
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

    public String getLadder1Max() {
        return ladder1Max;
    }

    public String getLadder1Rate() {
        return ladder1Rate;
    }

    public String getLadder2Max() {
        return ladder2Max;
    }

    public String getLadder2Rate() {
        return ladder2Rate;
    }

    public String getLadder3Max() {
        return ladder3Max;
    }

    public String getLadder3Rate() {
        return ladder3Rate;
    }

    public String getLadder4Max() {
        return ladder4Max;
    }

    public String getLadder4Rate() {
        return ladder4Rate;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getMerRate() {
        return merRate;
    }

    public String getOneMerRate() {
        return oneMerRate;
    }

    public String getQuotaLevel() {
        return quotaLevel;
    }

    public double getRate() {
        return rate;
    }

    public String getRateType() {
        return rateType;
    }

    public String getSafeLine() {
        return safeLine;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceType2() {
        return serviceType2;
    }

    public double getSingleNumAmount() {
        return singleNumAmount;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAllowIndividualApply(String allowIndividualApply) {
        this.allowIndividualApply = allowIndividualApply;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setCapping(String capping) {
        this.capping = capping;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setFixedRate(int fixedRate) {
        this.fixedRate = fixedRate;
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

    public void setLadder1Max(String ladder1Max) {
        this.ladder1Max = ladder1Max;
    }

    public void setLadder1Rate(String ladder1Rate) {
        this.ladder1Rate = ladder1Rate;
    }

    public void setLadder2Max(String ladder2Max) {
        this.ladder2Max = ladder2Max;
    }

    public void setLadder2Rate(String ladder2Rate) {
        this.ladder2Rate = ladder2Rate;
    }

    public void setLadder3Max(String ladder3Max) {
        this.ladder3Max = ladder3Max;
    }

    public void setLadder3Rate(String ladder3Rate) {
        this.ladder3Rate = ladder3Rate;
    }

    public void setLadder4Max(String ladder4Max) {
        this.ladder4Max = ladder4Max;
    }

    public void setLadder4Rate(String ladder4Rate) {
        this.ladder4Rate = ladder4Rate;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setMerRate(String merRate) {
        this.merRate = merRate;
    }

    public void setOneMerRate(String oneMerRate) {
        this.oneMerRate = oneMerRate;
    }

    public void setQuotaLevel(String quotaLevel) {
        this.quotaLevel = quotaLevel;
    }

    /**
     * setRate stores the double as given with no range check, so a negative value or NaN is kept
     * unchanged.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setSafeLine(String safeLine) {
        this.safeLine = safeLine;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceType2(String serviceType2) {
        this.serviceType2 = serviceType2;
    }

    public void setSingleNumAmount(double singleNumAmount) {
        this.singleNumAmount = singleNumAmount;
    }
}
