/*
 * Holds the current filter selections for a merchant activity detail query as mutable String
 * fields plus a boolean isChange flag. Every String starts as an empty string except queryScope,
 * which starts as "ALL". Most selections come as a value field with a matching Name field, and a
 * group of temp fields holds alternate sub-type and activity-data values. Setters write each field
 * independently, so nothing keeps a value and its Name in step. reset() returns the ordinary
 * selections to their initial values, so the field initializers and reset() must be edited
 * together.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ActMerDetailsFilterInfo implements Serializable {
    /**
     * The one non-empty default; reset writes the same value back, so a fresh instance and a reset
     * one agree on scope.
     */
    private String queryScope             = "ALL";
    private String agentNo                = "";
    private String agentName              = "";
    private String merchantNo             = "";
    private String merchantName           = "";
    private String subType                = "";
    private String subTypeName            = "";
    /**
     * Temp fields change only through their setters, so a value stored here outlives any number of
     * reset() calls.
     */
    private String tempSubType            = "";
    private String tempSubTypeName        = "";
    private String activityTypeNo         = "";
    private String activityTypeName       = "";
    private String activityData           = "";
    private String activityDataName       = "";
    private String tempActivityData       = "";
    private String tempActivityDataName   = "";
    private String rewardStatus           = "";
    private String rewardStatusName       = "";
    private String deductionStatus        = "";
    private String deductionStatusName    = "";
    private String sortType               = "";
    private String sortTypeName           = "";
    /**
     * Time bounds are Strings with no format check; an empty string is the unset state both at
     * construction and after reset.
     */
    private String startTime           = "";
    private String endTime             = "";
    private String startActivityTime   = "";
    private String endActivityTime     = "";
    private String phone               = "";
    /**
     * Defaults to false; no method in this class reads or writes it apart from isChange() and
     * setChange().
     */
    private boolean                    isChange;
    private String activityDataStatus = "";
    private String activityDataStatusName= "";

    public String getActivityData() {
        return activityData;
    }

    public String getActivityDataName() {
        return activityDataName;
    }

    public String getActivityDataStatus() {
        return activityDataStatus;
    }

    public String getActivityDataStatusName() {
        return activityDataStatusName;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public String getActivityTypeNo() {
        return activityTypeNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getDeductionStatus() {
        return deductionStatus;
    }

    public String getDeductionStatusName() {
        return deductionStatusName;
    }

    public String getEndActivityTime() {
        return endActivityTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getQueryScope() {
        return queryScope;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public String getRewardStatusName() {
        return rewardStatusName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public String getStartActivityTime() {
        return startActivityTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getTempActivityData() {
        return tempActivityData;
    }

    public String getTempActivityDataName() {
        return tempActivityDataName;
    }

    public String getTempSubType() {
        return tempSubType;
    }

    public String getTempSubTypeName() {
        return tempSubTypeName;
    }

    public boolean isChange() {
        return isChange;
    }

    // Sub type, temp selections and the change flag are kept on reset
    public void reset(){
        // Values mirror the field initializers. For example, after setAgentNo("A1") and
        // setAgentName("Shop"), reset() makes both getters return empty strings and
        // getQueryScope() return "ALL".
        queryScope             = "ALL";
        agentNo                = "";
        agentName              = "";
        merchantNo             = "";
        merchantName           = "";
        activityTypeNo         = "";
        activityTypeName       = "";
        activityData           = "";
        activityDataName       = "";
        rewardStatus           = "";
        rewardStatusName       = "";
        deductionStatus        = "";
        deductionStatusName    = "";
        sortType               = "";
        sortTypeName           = "";
        startTime              = "";
        endTime                = "";
        startActivityTime      = "";
        endActivityTime        = "";
        phone                  = "";
        activityDataStatus     = "";
        // When a new filter field is added above, it needs a line in this block too, or its value
        // will survive reset.
        activityDataStatusName = "";
    }

    /**
     * Setters store null as given; after setActivityData(null) the getter returns null rather than
     * the empty default.
     */
    public void setActivityData(final String activityData) {
        this.activityData = activityData;
    }

    public void setActivityDataName(final String activityDataName) {
        this.activityDataName = activityDataName;
    }

    public void setActivityDataStatus(final String activityDataStatus) {
        this.activityDataStatus = activityDataStatus;
    }

    public void setActivityDataStatusName(final String activityDataStatusName) {
        this.activityDataStatusName = activityDataStatusName;
    }

    public void setActivityTypeName(final String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setActivityTypeNo(final String activityTypeNo) {
        this.activityTypeNo = activityTypeNo;
    }

    public void setAgentName(final String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(final String agentNo) {
        this.agentNo = agentNo;
    }

    /**
     * This is the only way the flag changes, so clearing it after a reset takes an explicit
     * setChange(false).
     */
    public void setChange(final boolean change) {
        isChange = change;
    }

    public void setDeductionStatus(final String deductionStatus) {
        this.deductionStatus = deductionStatus;
    }

    public void setDeductionStatusName(final String deductionStatusName) {
        this.deductionStatusName = deductionStatusName;
    }

    public void setEndActivityTime(final String endActivityTime) {
        this.endActivityTime = endActivityTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setMerchantName(final String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(final String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setQueryScope(final String queryScope) {
        this.queryScope = queryScope;
    }

    public void setRewardStatus(final String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setRewardStatusName(final String rewardStatusName) {
        this.rewardStatusName = rewardStatusName;
    }

    public void setSortType(final String sortType) {
        this.sortType = sortType;
    }

    public void setSortTypeName(final String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public void setStartActivityTime(final String startActivityTime) {
        this.startActivityTime = startActivityTime;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    /**
     * Since the sub type is not part of reset, clearing it takes explicit calls such as
     * setSubType("") and setSubTypeName("").
     */
    public void setSubType(final String subType) {
        this.subType = subType;
    }

    public void setSubTypeName(final String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setTempActivityData(final String tempActivityData) {
        this.tempActivityData = tempActivityData;
    }

    public void setTempActivityDataName(final String tempActivityDataName) {
        this.tempActivityDataName = tempActivityDataName;
    }

    public void setTempSubType(final String tempSubType) {
        this.tempSubType = tempSubType;
    }

    public void setTempSubTypeName(final String tempSubTypeName) {
        this.tempSubTypeName = tempSubTypeName;
    }
}
