/*
 * Serializable holder for the detailed settings of one activity, the object NewHappyGiveInfo
 * points to. It repeats the activity code, name, type, cash back, repeat-registration and tax
 * fields, and adds a deduction amount, four reward-tier amounts, two reward rates, display text
 * for the cash-back and deduction periods, and a remark. Every value is a String, so units, ranges
 * and number parsing are left to callers. NewHappyGiveSubCheckResult has one error slot for each
 * of ten of these fields. The only non-String is the UI flag hasSaved, which stays false until
 * set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NewHappyGiveSubInfo implements Serializable {

    /**
     * 活动编码
     */
    private String activityCode;
    /**
     * 活动名称
     */
    private String activityTypeName;
    /**
     * 活动类型编码
     */
    private String activityTypeNo;
    /**
     * 返现金额
     */
    private String cashBackAmount;
    /**
     * Display text only; nothing here derives it from cashBackAmount or keeps the two consistent.
     */
    private String cycleShow;// 返现周期展示
    /**
     * 扣款金额
     */
    private String deductionAmount;
    private String deductionShow;// 扣款周期展示
    /**
     * First and fourth tier amounts; together with twoRewardAmount and threeRewardAmount they make
     * four separate String tiers, each with its own error slot in NewHappyGiveSubCheckResult.
     */
    private String fourRewardAmount;
    private String oneRewardAmount;
    private String remark;// 备注
    /**
     * 重复注册金额
     */
    private String repeatRegisterAmount;
    /**
     * 重复注册比例
     */
    private String repeatRegisterRatio;
    /**
     * 区间奖励比例
     */
    private String rewardRate;
    /**
     * 区间重复奖励比例
     */
    private String rewardRateRepeat;
    /**
     * 税率
     */
    private String taxRate;
    /**
     * 是否已保存（UI）
     */
    private boolean hasSaved;
    /**
     * 三级奖励金额
     */
    private String threeRewardAmount;
    /**
     * 活动达标金额
     */
    private String transAmount;
    /**
     * 二级奖励金额
     */
    private String twoRewardAmount;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public String getActivityTypeNo() {
        return activityTypeNo;
    }

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public String getCycleShow() {
        return cycleShow;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public String getDeductionShow() {
        return deductionShow;
    }

    public String getFourRewardAmount() {
        return fourRewardAmount;
    }

    public String getOneRewardAmount() {
        return oneRewardAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepeatRegisterAmount() {
        return repeatRegisterAmount;
    }

    public String getRepeatRegisterRatio() {
        return repeatRegisterRatio;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public String getRewardRateRepeat() {
        return rewardRateRepeat;
    }

    /**
     * Named hasSaved() rather than isHasSaved(), so JavaBeans introspection finds only the setter
     * for this property; direct callers are unaffected.
     */
    public boolean hasSaved() {
        return hasSaved;
    }

    public String getThreeRewardAmount() {
        return threeRewardAmount;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getTwoRewardAmount() {
        return twoRewardAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setActivityTypeNo(String activityTypeNo) {
        this.activityTypeNo = activityTypeNo;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public void setCycleShow(String cycleShow) {
        this.cycleShow = cycleShow;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setDeductionShow(String deductionShow) {
        this.deductionShow = deductionShow;
    }

    public void setFourRewardAmount(String fourRewardAmount) {
        this.fourRewardAmount = fourRewardAmount;
    }

    /**
     * The only way to change the saved flag; no other setter in this class resets it when values
     * change.
     */
    public void setHasSaved(boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    public void setOneRewardAmount(String oneRewardAmount) {
        this.oneRewardAmount = oneRewardAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepeatRegisterAmount(String repeatRegisterAmount) {
        this.repeatRegisterAmount = repeatRegisterAmount;
    }

    public void setRepeatRegisterRatio(String repeatRegisterRatio) {
        this.repeatRegisterRatio = repeatRegisterRatio;
    }

    public void setRewardRate(String rewardRate) {
        this.rewardRate = rewardRate;
    }

    public void setRewardRateRepeat(String rewardRateRepeat) {
        this.rewardRateRepeat = rewardRateRepeat;
    }

    public void setThreeRewardAmount(String threeRewardAmount) {
        this.threeRewardAmount = threeRewardAmount;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTwoRewardAmount(String twoRewardAmount) {
        this.twoRewardAmount = twoRewardAmount;
    }
}
