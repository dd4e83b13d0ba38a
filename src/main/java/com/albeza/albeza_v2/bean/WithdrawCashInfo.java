/*
 * Carries the withdraw screen's figures as parsed from the answer, with money values as BigDecimal
 * so no binary rounding enters them. Only avaliBalance has a setter; every other field has a
 * getter only, so after parsing it changes only through reflection such as Gson's field access.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Withdraw screen data (POST profit/getProfitPubData, ApiService#getWithdrawCashInfo): balances,
 * the fee rule (rateType with rate, capping, safeLine, singleNumAmount and ladders 1-4) and the
 * withdraw times.
 */
public class WithdrawCashInfo implements Serializable {

    /**
     * Compare amounts with compareTo, not equals: new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false because the scales differ, while compareTo returns 0.
     */
    private BigDecimal avaliBalance;
    private BigDecimal capping;
    private String default_status;
    private BigDecimal freeze_amount;
    /**
     * Four max/rate pairs, one per ladder; each is null when its key is missing, so arithmetic on
     * them needs a null check first.
     */
    private BigDecimal ladder1Max;
    private BigDecimal ladder1Rate;
    private BigDecimal ladder2Max;
    private BigDecimal ladder2Rate;
    private BigDecimal ladder3Max;
    private BigDecimal ladder3Rate;
    private BigDecimal ladder4Max;
    private BigDecimal ladder4Rate;
    private BigDecimal pre_adjust_account;
    /**
     * Flags such as default_status and pre_adjust_account_isShow are Strings and are compared with
     * equals.
     */
    private String pre_adjust_account_isShow;
    private BigDecimal pre_freeze_amount;
    private String private_withdraw_time;
    private String public_withdraw_time;
    private BigDecimal rate;
    private String rateType;
    /**
     * retain_amount is the one amount kept as a String rather than a BigDecimal, so it must be
     * parsed before it is combined with the other amounts.
     */
    private String retain_amount;
    private BigDecimal safeLine;
    private BigDecimal singleNumAmount;

    public BigDecimal getAvaliBalance() {
        return avaliBalance;
    }

    public BigDecimal getCapping() {
        return capping;
    }

    public String getDefault_status() {
        return default_status;
    }

    public BigDecimal getFreeze_amount() {
        return freeze_amount;
    }

    public BigDecimal getLadder1Max() {
        return ladder1Max;
    }

    public BigDecimal getLadder1Rate() {
        return ladder1Rate;
    }

    public BigDecimal getLadder2Max() {
        return ladder2Max;
    }

    public BigDecimal getLadder2Rate() {
        return ladder2Rate;
    }

    public BigDecimal getLadder3Max() {
        return ladder3Max;
    }

    public BigDecimal getLadder3Rate() {
        return ladder3Rate;
    }

    public BigDecimal getLadder4Max() {
        return ladder4Max;
    }

    public BigDecimal getLadder4Rate() {
        return ladder4Rate;
    }

    public BigDecimal getPre_adjust_account() {
        return pre_adjust_account;
    }

    public String getPre_adjust_account_isShow() {
        return pre_adjust_account_isShow;
    }

    public BigDecimal getPre_freeze_amount() {
        return pre_freeze_amount;
    }

    public String getPrivate_withdraw_time() {
        return private_withdraw_time;
    }

    public String getPublic_withdraw_time() {
        return public_withdraw_time;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public String getRateType() {
        return rateType;
    }

    public String getRetain_amount() {
        return retain_amount;
    }

    public BigDecimal getSafeLine() {
        return safeLine;
    }

    public BigDecimal getSingleNumAmount() {
        return singleNumAmount;
    }

    /**
     * The one setter; it swaps the reference, and since BigDecimal is immutable any earlier value
     * held elsewhere stays unchanged.
     */
    public void setAvaliBalance(BigDecimal avaliBalance) {
        this.avaliBalance = avaliBalance;
    }
}
