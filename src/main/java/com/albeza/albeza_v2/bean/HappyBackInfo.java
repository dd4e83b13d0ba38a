/*
 * Carries the settings of one activity as plain values: codes and names, a cash-back amount, a
 * full-prize amount and a not-full deduction amount each paired with a boolean flag, a transaction
 * amount, a tax rate and four values for repeat registration. Amounts and rates are all strings,
 * kept as given and never parsed or checked here, while the two flags are primitive booleans that
 * read false until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class HappyBackInfo  implements Serializable {
    private String activityCode;
    private String activityTypeName;
    private String activityTypeNo;
    private String cashBackAmount;

    public boolean isFullPrizeLevelFlag() {
        return fullPrizeLevelFlag;
    }

    public void setFullPrizeLevelFlag(boolean fullPrizeLevelFlag) {
        this.fullPrizeLevelFlag = fullPrizeLevelFlag;
    }

    public boolean isNotFullDeductLevelFlag() {
        return notFullDeductLevelFlag;
    }

    public void setNotFullDeductLevelFlag(boolean notFullDeductLevelFlag) {
        this.notFullDeductLevelFlag = notFullDeductLevelFlag;
    }

    private String fullPrizeAmount;
    /**
     * Paired with fullPrizeAmount by name only; no method reads one when the other changes, so a
     * true flag with a null amount, or the reverse, is stored as given.
     */
    private boolean fullPrizeLevelFlag;


    private String notFullDeductAmount;
    /**
     * Set and read independently of notFullDeductAmount, in the same way as the full-prize pair.
     */
    private boolean notFullDeductLevelFlag;
    /**
     * transAmount is stored as text like the other amounts, so any comparison against a threshold
     * needs parsing by the caller.
     */
    private String transAmount;

    private String taxRate;
    /**
     * The repeat-registration fields mirror the base ones, a ratio and amount for registration
     * plus repeat full-prize and not-full deduction amounts, and none of them is derived from the
     * base values or from taxRate here.
     */
    private String repeatRegisterRatio;
    private String repeatRegisterAmount;
    private String repeatFullPrizeAmount;
    private String repeatNotFullDeductAmount;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public String getActivityTypeNo() {
        return activityTypeNo;
    }

    public void setActivityTypeNo(String activityTypeNo) {
        this.activityTypeNo = activityTypeNo;
    }

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public String getFullPrizeAmount() {
        return fullPrizeAmount;
    }

    public void setFullPrizeAmount(String fullPrizeAmount) {
        this.fullPrizeAmount = fullPrizeAmount;
    }

    public String getNotFullDeductAmount() {
        return notFullDeductAmount;
    }

    public void setNotFullDeductAmount(String notFullDeductAmount) {
        this.notFullDeductAmount = notFullDeductAmount;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getRepeatRegisterRatio() {
        return repeatRegisterRatio;
    }

    public void setRepeatRegisterRatio(String repeatRegisterRatio) {
        this.repeatRegisterRatio = repeatRegisterRatio;
    }

    public String getRepeatRegisterAmount() {
        return repeatRegisterAmount;
    }

    public void setRepeatRegisterAmount(String repeatRegisterAmount) {
        this.repeatRegisterAmount = repeatRegisterAmount;
    }

    public String getRepeatFullPrizeAmount() {
        return repeatFullPrizeAmount;
    }

    public void setRepeatFullPrizeAmount(String repeatFullPrizeAmount) {
        this.repeatFullPrizeAmount = repeatFullPrizeAmount;
    }

    public String getRepeatNotFullDeductAmount() {
        return repeatNotFullDeductAmount;
    }

    public void setRepeatNotFullDeductAmount(String repeatNotFullDeductAmount) {
        this.repeatNotFullDeductAmount = repeatNotFullDeductAmount;
    }
}
