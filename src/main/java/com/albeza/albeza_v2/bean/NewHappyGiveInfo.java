/*
 * Serializable holder for one activity's settings: codes, name, cash-back amount, tax rate,
 * repeat-registration amount and ratio, qualifying amount and two level-mode flags. Every value is
 * kept as a String with no parsing or validation, so formats and ranges are the callers' concern.
 * It points to a NewHappyGiveSubInfo for the detailed tier values and carries two UI booleans,
 * selection and error display, that start false. Because no field is transient, those UI flags are
 * serialized along with the data.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NewHappyGiveInfo implements Serializable {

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
     * 满奖档位模式标识
     */
    private String fullPrizeLevelFlag;

    /**
     * Detailed values for this activity, null until setNewHappyGiveSubInfo is called. Several
     * fields, such as activity code, cash back, repeat registration and tax rate, exist in both
     * classes, and nothing here keeps the two copies equal.
     */
    private NewHappyGiveSubInfo newHappyGiveSubInfo;

    /**
     * 不满扣档位标识
     */
    private String notFullDeductLevelFlag;
    /**
     * 重复注册金额
     */
    private String repeatRegisterAmount;
    /**
     * 重复注册比例
     */
    private String repeatRegisterRatio;
    /**
     * 税率
     */
    private String taxRate;
    /**
     * 活动达标金额
     */
    private String transAmount;

    /**
     * 是否选中（UI）
     */
    private boolean isSelected;
    /**
     * UI-only flag, false by default, that marks this entry as showing an error; no method in this
     * class sets it from the other fields.
     */
    private boolean showErrorMsg;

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

    public String getFullPrizeLevelFlag() {
        return fullPrizeLevelFlag;
    }

    public NewHappyGiveSubInfo getNewHappyGiveSubInfo() {
        return newHappyGiveSubInfo;
    }

    public String getNotFullDeductLevelFlag() {
        return notFullDeductLevelFlag;
    }

    public String getRepeatRegisterAmount() {
        return repeatRegisterAmount;
    }

    public String getRepeatRegisterRatio() {
        return repeatRegisterRatio;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTransAmount() {
        return transAmount;
    }

    /**
     * The getter is isSelected and the setter setSelected, so under the JavaBeans naming
     * convention the property is called selected, not isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowErrorMsg() {
        return showErrorMsg;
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

    public void setFullPrizeLevelFlag(String fullPrizeLevelFlag) {
        this.fullPrizeLevelFlag = fullPrizeLevelFlag;
    }

    public void setNewHappyGiveSubInfo(NewHappyGiveSubInfo newHappyGiveSubInfo) {
        this.newHappyGiveSubInfo = newHappyGiveSubInfo;
    }

    public void setNotFullDeductLevelFlag(String notFullDeductLevelFlag) {
        this.notFullDeductLevelFlag = notFullDeductLevelFlag;
    }

    public void setRepeatRegisterAmount(String repeatRegisterAmount) {
        this.repeatRegisterAmount = repeatRegisterAmount;
    }

    public void setRepeatRegisterRatio(String repeatRegisterRatio) {
        this.repeatRegisterRatio = repeatRegisterRatio;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowErrorMsg(boolean showErrorMsg) {
        this.showErrorMsg = showErrorMsg;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }
}
