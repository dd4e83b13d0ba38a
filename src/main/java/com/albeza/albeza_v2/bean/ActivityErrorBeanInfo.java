/*
 * Holds the per-field error messages returned when an activity edit is rejected. Each of the six
 * fields has its own empty subclass of ErrorTipMsg, so all of them read the same message shape
 * while keeping distinct declared types. A field whose check passed stays null, so callers must
 * null-check each getter before reading its message.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The field errors of one activity (欢乐返 / 新欢乐送) of a rejected edit, one per checked field,
 * each {"msg": "..."}; a field without an error is absent.
 */
public class ActivityErrorBeanInfo implements Serializable {
    /**
     * Null means the cash-back amount passed its check, and the same holds for each field below.
     */
    private CashBackBean cashBack;
    private FullPrizeBean fullPrize;
    private NotFullBean notFull;
    /**
     * This field and its type share the lowercase name rewardRateError, as do the next two. Java
     * reads the name as the type where a type is expected and as the variable elsewhere, and in an
     * ambiguous expression the variable wins.
     */
    private rewardRateError rewardRateError;
    private merchantActiveError merchantActiveError;
    private fullPrizeAndNotFullError fullPrizeAndNotFullError;

    public CashBackBean getCashBack() {
        return cashBack;
    }

    public void setCashBack(CashBackBean cashBack) {
        this.cashBack = cashBack;
    }

    public FullPrizeBean getFullPrize() {
        return fullPrize;
    }

    public void setFullPrize(FullPrizeBean fullPrize) {
        this.fullPrize = fullPrize;
    }

    public NotFullBean getNotFull() {
        return notFull;
    }

    public void setNotFull(NotFullBean notFull) {
        this.notFull = notFull;
    }

    public rewardRateError getRewardRateError() {
        return rewardRateError;
    }

    public void setRewardRateError(rewardRateError rewardRateError) {
        this.rewardRateError = rewardRateError;
    }

    public merchantActiveError getMerchantActiveError() {
        return merchantActiveError;
    }

    public void setMerchantActiveError(merchantActiveError merchantActiveError) {
        this.merchantActiveError = merchantActiveError;
    }

    public fullPrizeAndNotFullError getFullPrizeAndNotFullError() {
        return fullPrizeAndNotFullError;
    }

    public void setFullPrizeAndNotFullError(fullPrizeAndNotFullError fullPrizeAndNotFullError) {
        this.fullPrizeAndNotFullError = fullPrizeAndNotFullError;
    }

    /** 返现金额 */
    public static class CashBackBean extends ErrorTipMsg {
    }

    /** 达标奖励 */
    public static class FullPrizeBean extends ErrorTipMsg {
    }

    /** 未达标扣款 */
    public static class NotFullBean extends ErrorTipMsg {
    }

    /** 奖励比例 */
    public static class rewardRateError extends ErrorTipMsg {
    }

    /** 商户激活奖励 */
    public static class merchantActiveError extends ErrorTipMsg {
    }

    /** 达标奖励与未达标扣款合计 */
    public static class fullPrizeAndNotFullError extends ErrorTipMsg {
    }
}
