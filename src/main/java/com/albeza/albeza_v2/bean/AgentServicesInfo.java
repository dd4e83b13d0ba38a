/*
 * Holds one service record for an agent as a mutable bean: a flat set of private fields, each read
 * through its getter and written through its setter, with no logic, checks or derived values
 * between them. Number-like values such as the ladder limits and rates, cappings, profit and the
 * merchant rates are kept as Strings, while rate and singleNumAmount are doubles and the flags and
 * types are ints, so callers parse and convert as needed. It implements Serializable without
 * declaring a serialVersionUID, so the JVM derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies unreadable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so every int starts at 0, both doubles at 0.0
 * and every String at null until a setter runs; a reader cannot tell a stored zero from a value
 * never set.
 */
public class AgentServicesInfo implements Serializable {
    /**
     * allowIndividualApply, isGlobal and fixedRate are ints rather than booleans, so any int is
     * accepted and nothing here restricts them to 0 or 1.
     */
    private int allowIndividualApply;
    private int isGlobal;
    /**
     * rate is a double while merRate and oneMerRate below are Strings, so comparing them needs a
     * parse, and Double.parseDouble throws on a null or non-numeric String.
     */
    private double rate;
    /**
     * id is an int here but a long in AgentShareRateInfo, so copying an id from that bean into
     * this one narrows it.
     */
    private int id;
    private String bpId;
    private String bpName;
    private String cardType;
    private String checkStatus;
    private int fixedRate;
    private String holidaysMark;
    private String lockStatus;
    private String quotaLevel;
    private String safeLine;
    private String serviceId;
    private String serviceName;
    /**
     * serviceType is an int here but a String in AgentShareRateInfo, so moving it between the two
     * beans needs Integer.parseInt or String.valueOf.
     */
    private int serviceType;
    private int serviceType2;
    /**
     * serviceTypeMegerStatus and cardTypeMegerStatus are free Strings; no set of allowed values is
     * enforced.
     */
    private String serviceTypeMegerStatus;
    private String cardTypeMegerStatus;
    private String serviceTypeName;
    /**
     * A double holds binary fractions, so an amount such as 0.1 is not stored exactly and sums of
     * many such amounts can drift in the last digits.
     */
    private double singleNumAmount;

    private String agentNo;
    /**
     * Four fixed tiers, each a max and a rate held as Strings; there is no list, so a fifth tier
     * means two new fields plus their accessors, and nothing checks that ladder1Max is below
     * ladder2Max or that a tier is filled before the next.
     */
    private String ladder1Max;
    private String ladder1Rate;
    private String ladder2Max;
    private String ladder2Rate;
    private String ladder3Max;
    private String ladder3Rate;
    private String ladder4Max;
    private String ladder4Rate;
    private String rateType;
    private String capping;
    private String profitSharePercent;
    private String costCapping;
    private String merCapping;
    private String upCapping;
    private String remark;
    private String errorMsg;
    private String merRate;
    private String profit;
    private String oneMerRate;

    /**
     * Getters return the stored reference; because String is immutable, callers cannot change a
     * field through it.
     */
    public String getAgentNo() {
        return agentNo;
    }

    public int getAllowIndividualApply() {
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

    public String getCardTypeMegerStatus() {
        return cardTypeMegerStatus;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCostCapping() {
        return costCapping;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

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

    public String getMerCapping() {
        return merCapping;
    }

    public String getMerRate() {
        return merRate;
    }

    public String getOneMerRate() {
        return oneMerRate;
    }

    public String getProfit() {
        return profit;
    }

    public String getProfitSharePercent() {
        return profitSharePercent;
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

    public String getRemark() {
        return remark;
    }

    public String getSafeLine() {
        return safeLine;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getServiceType2() {
        return serviceType2;
    }

    public String getServiceTypeMegerStatus() {
        return serviceTypeMegerStatus;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public double getSingleNumAmount() {
        return singleNumAmount;
    }

    public String getUpCapping() {
        return upCapping;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAllowIndividualApply(int allowIndividualApply) {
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

    public void setCardTypeMegerStatus(String cardTypeMegerStatus) {
        this.cardTypeMegerStatus = cardTypeMegerStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCostCapping(String costCapping) {
        this.costCapping = costCapping;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    /**
     * Each ladder setter changes one half of a tier; setting a max without its rate leaves that
     * rate null.
     */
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

    public void setMerCapping(String merCapping) {
        this.merCapping = merCapping;
    }

    public void setMerRate(String merRate) {
        this.merRate = merRate;
    }

    public void setOneMerRate(String oneMerRate) {
        this.oneMerRate = oneMerRate;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setProfitSharePercent(String profitSharePercent) {
        this.profitSharePercent = profitSharePercent;
    }

    public void setQuotaLevel(String quotaLevel) {
        this.quotaLevel = quotaLevel;
    }

    /**
     * Stores the value as given; negative rates and NaN are accepted unchanged.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSafeLine(String safeLine) {
        this.safeLine = safeLine;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceType2(int serviceType2) {
        this.serviceType2 = serviceType2;
    }

    public void setServiceTypeMegerStatus(String serviceTypeMegerStatus) {
        this.serviceTypeMegerStatus = serviceTypeMegerStatus;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setSingleNumAmount(double singleNumAmount) {
        this.singleNumAmount = singleNumAmount;
    }

    /**
     * Like every setter here it only assigns: null clears the value and nothing else is
     * recomputed, so capping, costCapping, merCapping and upCapping can hold any mix of values.
     */
    public void setUpCapping(String upCapping) {
        this.upCapping = upCapping;
    }
}
