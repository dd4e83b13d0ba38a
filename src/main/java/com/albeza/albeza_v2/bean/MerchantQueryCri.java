/*
 * Carries the filter and sort settings for a merchant search as plain string fields: agent,
 * business-manager and team selectors, transaction time, amount and order-count ranges, region,
 * creation-time range, status, activity, source, special flag and risk tags. Every field is a
 * String that is set and read directly, with no parsing or cross-checking, so a minimum above its
 * maximum or a malformed date is kept as given. Many selectors come in pairs of a value field and
 * a *Name field, and the class never links the two. toString prints only part of the fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantQueryCri implements Serializable {
    /**
     * Every field starts null, and nothing in this class supplies a default, so a null filter
     * reaches whatever code reads it unchanged.
     */
    private String agentNo;
    private String agentName;//代理商名称
    private String agentNode;//代理商节点
    /**
     * theOpenBpId and theUnOpenBpId further down are separate fields, each with its own name
     * field; setting one leaves the other untouched.
     */
    private String theOpenBpId;//业务经理id
    private String theOpenBpName;//业务经理名称
    private String teamId;
    private String teamName;//团队名称
    private String mobilePhone;
    /**
     * Time bounds are free-form strings; the class neither parses them nor checks that
     * startTransTime comes before endTransTime, and the same holds for the create-time pair.
     */
    private String startTransTime;
    private String endTransTime;
    /**
     * Money and order-count bounds are strings, not numbers, so they get no numeric check here; a
     * range such as min "500" and max "100" is stored unchanged, and any parsing is left to the
     * code that reads it.
     */
    private String minTransMoney;
    private String maxTransMoney;
    private String minOrderNum;
    private String maxOrderNum;
    /**
     * Region filters are independent strings; setting city neither clears nor checks province or
     * district.
     */
    private String province;
    private String city;
    private String district;
    private String startCreateTime;
    private String endCreateTime;
    /**
     * merchantStatus and merchantStatusName are stored separately, as are hlfActive and
     * hlfActiveName, recommendedSource and recommendedSourceName, specialMerFlag and
     * specialMerFlagName, and riskStatus and riskStatusName. Updating one field of a pair leaves
     * the other with its old value.
     */
    private String merchantStatus;
    private String merchantStatusName;
    private String theUnOpenBpId; //业务经理ID
    private String theUnOpenBpName;
    /**
     * teamEntryId and teamEntryName sit beside teamId and teamName as a second team selector and
     * do not appear in toString.
     */
    private String teamEntryId;
    private String teamEntryName;
    private String hlfActive;
    private String hlfActiveName;
    private String queryScope;// 查询范围
    private String merchantNo;
    private String merchantName;
    private String recommendedSource; // 推荐来源
    private String recommendedSourceName;
    private String specialMerFlag; // 特殊商户标识
    /**
     * searchType and sortType are opaque strings; this class defines no set of allowed values for
     * them.
     */
    private String searchType; // 查询类型
    private String specialMerFlagName;
    private String sortType; // 排序类型

    /**
     * riskStatus and riskStatusName, like merchantNo, merchantName, recommendedSource and
     * specialMerFlag, are left out of toString, so text built from it won't show them.
     */
    private String riskStatus; // 商户风控标签
    private String riskStatusName;


    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getAgentNode() {
        return agentNode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public String getEndTransTime() {
        return endTransTime;
    }

    public String getHlfActive() {
        return hlfActive;
    }

    public String getHlfActiveName() {
        return hlfActiveName;
    }

    public String getMaxOrderNum() {
        return maxOrderNum;
    }

    public String getMaxTransMoney() {
        return maxTransMoney;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantStatus() {
        return merchantStatus;
    }

    public String getMerchantStatusName() {
        return merchantStatusName;
    }

    public String getMinOrderNum() {
        return minOrderNum;
    }

    public String getMinTransMoney() {
        return minTransMoney;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getProvince() {
        return province;
    }

    public String getQueryScope() {
        return queryScope;
    }

    public String getRecommendedSource() {
        return recommendedSource;
    }

    public String getRecommendedSourceName() {
        return recommendedSourceName;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public String getRiskStatusName() {
        return riskStatusName;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSortType() {
        return sortType;
    }

    public String getSpecialMerFlag() {
        return specialMerFlag;
    }

    public String getSpecialMerFlagName() {
        return specialMerFlagName;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public String getStartTransTime() {
        return startTransTime;
    }

    public String getTeamEntryId() {
        return teamEntryId;
    }

    public String getTeamEntryName() {
        return teamEntryName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTheOpenBpId() {
        return theOpenBpId;
    }

    public String getTheOpenBpName() {
        return theOpenBpName;
    }

    public String getTheUnOpenBpId() {
        return theUnOpenBpId;
    }

    public String getTheUnOpenBpName() {
        return theUnOpenBpName;
    }

    /**
     * Setters assign directly with no trimming, so an empty string and null stay distinct for any
     * reader that checks them.
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAgentNode(String agentNode) {
        this.agentNode = agentNode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setEndTransTime(String endTransTime) {
        this.endTransTime = endTransTime;
    }

    public void setHlfActive(String hlfActive) {
        this.hlfActive = hlfActive;
    }

    public void setHlfActiveName(String hlfActiveName) {
        this.hlfActiveName = hlfActiveName;
    }

    public void setMaxOrderNum(String maxOrderNum) {
        this.maxOrderNum = maxOrderNum;
    }

    public void setMaxTransMoney(String maxTransMoney) {
        this.maxTransMoney = maxTransMoney;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantStatus(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setMerchantStatusName(String merchantStatusName) {
        this.merchantStatusName = merchantStatusName;
    }

    public void setMinOrderNum(String minOrderNum) {
        this.minOrderNum = minOrderNum;
    }

    public void setMinTransMoney(String minTransMoney) {
        this.minTransMoney = minTransMoney;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQueryScope(String queryScope) {
        this.queryScope = queryScope;
    }

    public void setRecommendedSource(String recommendedSource) {
        this.recommendedSource = recommendedSource;
    }

    public void setRecommendedSourceName(String recommendedSourceName) {
        this.recommendedSourceName = recommendedSourceName;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    public void setRiskStatusName(String riskStatusName) {
        this.riskStatusName = riskStatusName;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSpecialMerFlag(String specialMerFlag) {
        this.specialMerFlag = specialMerFlag;
    }

    public void setSpecialMerFlagName(String specialMerFlagName) {
        this.specialMerFlagName = specialMerFlagName;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setStartTransTime(String startTransTime) {
        this.startTransTime = startTransTime;
    }

    public void setTeamEntryId(String teamEntryId) {
        this.teamEntryId = teamEntryId;
    }

    public void setTeamEntryName(String teamEntryName) {
        this.teamEntryName = teamEntryName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTheOpenBpId(String theOpenBpId) {
        this.theOpenBpId = theOpenBpId;
    }

    public void setTheOpenBpName(String theOpenBpName) {
        this.theOpenBpName = theOpenBpName;
    }

    public void setTheUnOpenBpId(String theUnOpenBpId) {
        this.theUnOpenBpId = theUnOpenBpId;
    }

    public void setTheUnOpenBpName(String theUnOpenBpName) {
        this.theUnOpenBpName = theUnOpenBpName;
    }

    /**
     * Prints 22 fields: the agent, manager, team, phone, time, money, order, region, status,
     * activity, scope, search and sort values. Every *Name field is omitted, along with
     * teamEntryId, merchantNo, merchantName, recommendedSource, specialMerFlag and riskStatus. A
     * newly added field appears only if it is added here too, and an unset field prints as 'null'
     * inside the quotes, for example agentNo='null'.
     */
    @Override
    public String toString() {
        return "MerchantQueryCri{" +
                "agentNo='" + agentNo + '\'' +
                ", agentNode='" + agentNode + '\'' +
                ", theOpenBpId='" + theOpenBpId + '\'' +
                ", teamId='" + teamId + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", startTransTime='" + startTransTime + '\'' +
                ", endTransTime='" + endTransTime + '\'' +
                ", minTransMoney='" + minTransMoney + '\'' +
                ", maxTransMoney='" + maxTransMoney + '\'' +
                ", minOrderNum='" + minOrderNum + '\'' +
                ", maxOrderNum='" + maxOrderNum + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", startCreateTime='" + startCreateTime + '\'' +
                ", endCreateTime='" + endCreateTime + '\'' +
                ", merchantStatus='" + merchantStatus + '\'' +
                ", theUnOpenBpId='" + theUnOpenBpId + '\'' +
                ", hlfActive='" + hlfActive + '\'' +
                ", queryScope='" + queryScope + '\'' +
                ", searchType='" + searchType + '\'' +
                ", sortType='" + sortType + '\'' +
                '}';
    }
}
