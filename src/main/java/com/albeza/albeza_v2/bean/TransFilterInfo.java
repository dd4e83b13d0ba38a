/*
 * Carries transaction filter criteria as a serializable bean of eleven String fields, each with a
 * plain getter and setter. Two ranges come as pairs, minTransAmount/maxTransAmount and
 * startCreateTime/endCreateTime, but nothing here checks their order or format, so reversed or
 * unparsable bounds are kept as given. Every field starts as null, and callers must decide whether
 * null means "not filtered".
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding or removing
 * fields changes that value, and instances serialized before the change then fail to deserialize.
 */
public class TransFilterInfo implements Serializable {

    private String accountNo;
    private String agentNo;
    /**
     * A String here, while the transaction beans hold bp_id as an int, so matching them needs a
     * conversion. Integer.parseInt("7") gives 7, and non-digit text throws NumberFormatException.
     */
    private String bpId;
    private String cardType;
    private String endCreateTime;
    private String maxTransAmount;
    private String merchantKey;
    /**
     * Amount bounds stay as text. Compared as Strings they order lexically, so "100" sorts before
     * "9"; numeric filtering must parse both bounds first.
     */
    private String minTransAmount;
    private String mobileNo;
    private String startCreateTime;
    private String transStatus;


    public String getAccountNo() {
        return accountNo;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getBpId() {
        return bpId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public String getMaxTransAmount() {
        return maxTransAmount;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getMinTransAmount() {
        return minTransAmount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setMaxTransAmount(String maxTransAmount) {
        this.maxTransAmount = maxTransAmount;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public void setMinTransAmount(String minTransAmount) {
        this.minTransAmount = minTransAmount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }
}
