/*
 * Carries the outcome of checking one set of NewHappyGiveSubInfo values: an overall result string,
 * a combined message for a pop-up, and one error-message slot for each of ten checked inputs. The
 * slots cover repeat ratio, cash back, the four reward tiers, deduction, the two reward rates and
 * tax rate. It is a plain mutable holder with no logic, and every field starts null. It does not
 * implement Serializable, so Java serialization of a serializable object that holds it in a
 * non-transient field fails with NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

public class NewHappyGiveSubCheckResult {

    /**
     * 完整的错误信息
     */
    private String popErrorMsg;

    /**
     * Overall result kept as a String; this class gives its values no meaning, so compare it the
     * same way its producer sets it.
     */
    private String checkResult;

    /**
     * Each *ErrorMsg field pairs by name with one field of NewHappyGiveSubInfo, e.g. this one with
     * repeatRegisterRatio and taxRateErrorMsg with taxRate.
     */
    private String repeatRegisterRatioErrorMsg;

    private String cashBackAmountErrorMsg;

    private String oneRewardAmountErrorMsg;

    /**
     * The four tier slots are separate fields rather than a list, so a new tier needs a new field
     * and accessor pair here and in NewHappyGiveSubInfo.
     */
    private String twoRewardAmountErrorMsg;

    private String threeRewardAmountErrorMsg;

    private String fourRewardAmountErrorMsg;

    private String deductionAmountErrorMsg;

    private String rewardRateErrorMsg;

    private String rewardRateRepeatErrorMsg;

    private String taxRateErrorMsg;


    /**
     * The combined message is stored apart from the per-field slots, and no code here builds it
     * from them.
     */
    public String getPopErrorMsg() {
        return popErrorMsg;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getDeductionAmountErrorMsg() {
        return deductionAmountErrorMsg;
    }

    public String getFourRewardAmountErrorMsg() {
        return fourRewardAmountErrorMsg;
    }

    public String getOneRewardAmountErrorMsg() {
        return oneRewardAmountErrorMsg;
    }

    public String getRepeatRegisterRatioErrorMsg() {
        return repeatRegisterRatioErrorMsg;
    }

    public String getRewardRateErrorMsg() {
        return rewardRateErrorMsg;
    }

    public String getRewardRateRepeatErrorMsg() {
        return rewardRateRepeatErrorMsg;
    }

    public String getCashBackAmountErrorMsg() {
        return cashBackAmountErrorMsg;
    }

    public String getTaxRateErrorMsg() {
        return taxRateErrorMsg;
    }

    public String getThreeRewardAmountErrorMsg() {
        return threeRewardAmountErrorMsg;
    }

    public String getTwoRewardAmountErrorMsg() {
        return twoRewardAmountErrorMsg;
    }

    public void setPopErrorMsg(String popErrorMsg) {
        this.popErrorMsg = popErrorMsg;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setCashBackAmountErrorMsg(String cashBackAmountErrorMsg) {
        this.cashBackAmountErrorMsg = cashBackAmountErrorMsg;
    }

    public void setDeductionAmountErrorMsg(String deductionAmountErrorMsg) {
        this.deductionAmountErrorMsg = deductionAmountErrorMsg;
    }

    public void setFourRewardAmountErrorMsg(String fourRewardAmountErrorMsg) {
        this.fourRewardAmountErrorMsg = fourRewardAmountErrorMsg;
    }

    public void setOneRewardAmountErrorMsg(String oneRewardAmountErrorMsg) {
        this.oneRewardAmountErrorMsg = oneRewardAmountErrorMsg;
    }

    public void setRepeatRegisterRatioErrorMsg(String repeatRegisterRatioErrorMsg) {
        this.repeatRegisterRatioErrorMsg = repeatRegisterRatioErrorMsg;
    }

    public void setRewardRateErrorMsg(String rewardRateErrorMsg) {
        this.rewardRateErrorMsg = rewardRateErrorMsg;
    }

    public void setRewardRateRepeatErrorMsg(String rewardRateRepeatErrorMsg) {
        this.rewardRateRepeatErrorMsg = rewardRateRepeatErrorMsg;
    }

    public void setTaxRateErrorMsg(String taxRateErrorMsg) {
        this.taxRateErrorMsg = taxRateErrorMsg;
    }

    public void setThreeRewardAmountErrorMsg(String threeRewardAmountErrorMsg) {
        this.threeRewardAmountErrorMsg = threeRewardAmountErrorMsg;
    }

    public void setTwoRewardAmountErrorMsg(String twoRewardAmountErrorMsg) {
        this.twoRewardAmountErrorMsg = twoRewardAmountErrorMsg;
    }
}
