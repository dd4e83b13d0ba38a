/*
 * Carries one agent profit-share and cost-rate record as a mutable bean, read and written only
 * through paired getters and setters with no checks or computed values. Most amounts, rates,
 * percentages and both dates are Strings, perFixCost alone is a double and id a long, so callers
 * parse, compare and format these values themselves. It implements Serializable with no declared
 * serialVersionUID, so any change to the field list alters the derived one and breaks reading of
 * previously serialized instances.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * With only the implicit no-argument constructor, id starts at 0, perFixCost at 0.0 and every
 * String at null, so an id of 0 cannot be told apart from an id that was never set.
 */
public class AgentShareRateInfo implements Serializable {
    /**
     * costCapping          成本封顶值
     * costRate             成本费率值
     * costRateType         成本费率类型
     * costSafeline         成本保底值
     * disabledDate         失效时间
     * efficientDate        生效时间
     * income               实际收益
     * ladder               是否是阶梯费率
     * ladder1Max               1阶梯的最高值
     * ladder1Rate              1阶梯费率值
     * ladder2Max               2阶梯的最高值
     * ladder2Rate               2阶梯费率值
     * ladder3Max               3阶梯的最高值
     * ladder3Rate               3阶梯费率值
     * ladder4Max               4阶梯的最高值
     * ladder4Rate               4阶梯费率值
     * perFixCost             线下固定成本值
     * perFixIncome           线下固定分润的值
     * perFixInrate           线下固定费率
     * profitType              分润类型
     * safeLine                分润保底值
     * serviceType             服务类型
     * shareProfitPercent       代理商 分润比例
     * shareSet                 分润设置的值
     * capping                  分润封顶值
     * upCapping                上交封顶值
     */
    private long  id;
    /**
     * The block comment above gives the meaning of the fields from capping through upCapping; id
     * and the fields from profitTypeZh down have no entry there.
     */
    private String capping;
    private String costCapping;
    private String costRate;
    private String costRateType;
    private String costSafeline;
    /**
     * efficientDate and disabledDate are plain Strings; nothing parses them or checks that
     * disabledDate falls after efficientDate, and comparing them as text orders correctly only if
     * both use the same fixed-width format.
     */
    private String disabledDate;
    private String efficientDate;
    private String income;
    /**
     * ladder is a String, not a boolean, so the text that marks a tiered rate is set by the code
     * that fills it; the four tier pairs below are independent of it and can be filled either way.
     */
    private String ladder;
    private String ladder1Max;
    private String ladder1Rate;
    private String ladder2Max;
    private String ladder2Rate;
    private String ladder3Max;
    private String ladder3Rate;
    private String ladder4Max;
    private String ladder4Rate;
    /**
     * perFixCost is the only double among the amounts, so it defaults to 0.0 and cannot express
     * "no value", whereas perFixIncome and perFixInrate are Strings that can be null.
     */
    private double perFixCost;
    private String perFixIncome;
    private String perFixInrate;
    private String profitType;
    private String safeLine;
    /**
     * A String here but an int in AgentServicesInfo; converting with Integer.parseInt throws
     * NumberFormatException on null, empty or non-numeric text.
     */
    private String serviceType;
    private String shareProfitPercent;
    private String shareSet;
    private String upCapping;
    /**
     * profitTypeZh is set independently of profitType; changing one does not update the other.
     */
    private String profitTypeZh;
    /**
     * Both agentId and agentNo are held and no code here links them, so keeping them consistent is
     * left to whoever sets them.
     */
    private String agentId;
    private String bpName;
    private String cardType;
    private String checkStatus;
    private String holidaysMark;
    private String lockStatus;
    private String merCapping;
    private String serviceId;
    private String serviceName;
    private String agentNo;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentNo() {
        return agentNo;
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

    public String getCostCapping() {
        return costCapping;
    }

    public String getCostRate() {
        return costRate;
    }

    public String getCostRateType() {
        return costRateType;
    }

    public String getCostSafeline() {
        return costSafeline;
    }

    public String getDisabledDate() {
        return disabledDate;
    }

    public String getEfficientDate() {
        return efficientDate;
    }

    public String getHolidaysMark() {
        return holidaysMark;
    }

    /**
     * Returns a long; storing it in AgentServicesInfo, whose id is an int, needs a cast that
     * silently drops the high bits of values above Integer.MAX_VALUE.
     */
    public long getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public String getLadder() {
        return ladder;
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

    public double getPerFixCost() {
        return perFixCost;
    }

    public String getPerFixIncome() {
        return perFixIncome;
    }

    public String getPerFixInrate() {
        return perFixInrate;
    }

    public String getProfitType() {
        return profitType;
    }

    public String getProfitTypeZh() {
        return profitTypeZh;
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

    public String getServiceType() {
        return serviceType;
    }

    public String getShareProfitPercent() {
        return shareProfitPercent;
    }

    public String getShareSet() {
        return shareSet;
    }

    public String getUpCapping() {
        return upCapping;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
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

    public void setCostCapping(String costCapping) {
        this.costCapping = costCapping;
    }

    public void setCostRate(String costRate) {
        this.costRate = costRate;
    }

    public void setCostRateType(String costRateType) {
        this.costRateType = costRateType;
    }

    public void setCostSafeline(String costSafeline) {
        this.costSafeline = costSafeline;
    }

    public void setDisabledDate(String disabledDate) {
        this.disabledDate = disabledDate;
    }

    public void setEfficientDate(String efficientDate) {
        this.efficientDate = efficientDate;
    }

    public void setHolidaysMark(String holidaysMark) {
        this.holidaysMark = holidaysMark;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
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

    public void setMerCapping(String merCapping) {
        this.merCapping = merCapping;
    }

    /**
     * Accepts any double, including negative values and NaN, unchanged.
     */
    public void setPerFixCost(double perFixCost) {
        this.perFixCost = perFixCost;
    }

    public void setPerFixIncome(String perFixIncome) {
        this.perFixIncome = perFixIncome;
    }

    public void setPerFixInrate(String perFixInrate) {
        this.perFixInrate = perFixInrate;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public void setProfitTypeZh(String profitTypeZh) {
        this.profitTypeZh = profitTypeZh;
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

    /**
     * Stores the text as given; an empty string and null are both kept and remain different
     * values.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShareProfitPercent(String shareProfitPercent) {
        this.shareProfitPercent = shareProfitPercent;
    }

    public void setShareSet(String shareSet) {
        this.shareSet = shareSet;
    }

    /**
     * Only assigns the field; capping, costCapping, merCapping and upCapping are four separate
     * values, and setting one never adjusts the others.
     */
    public void setUpCapping(String upCapping) {
        this.upCapping = upCapping;
    }
}
