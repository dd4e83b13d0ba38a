/*
 * Holds one summary response: an envelope of code, count, message and success around a single
 * DataBean, not a list, whose fields hold balances, a rate with its cap, four rate tiers each with
 * a maximum, a status, withdrawal times and freeze amounts. Every amount and rate is kept as the
 * text received, so precision such as the three decimals of balance or the two of rate survives
 * untouched, and any arithmetic needs the caller to parse it first. Both classes implement
 * Serializable, so the summary can be passed on as one object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetProfitPubDataInfo implements Serializable{

    /**
     * code : 0
     * count : 1
     * message : 操作成功
     * success : true
     * data : {"balance":"0.000","available_balance":"0.000","rate":"0.10","capping":"100.00","retain_amount":"8051.160","rate_type":"固定费率","single_num_amount":"82.200","safe_line":"100.00","ladder1_rate":"0.01","Ladder1_Max":"10.00","ladder2_rate":"0.02","Ladder2_Max":"20.00","ladder3_rate":"0.03","Ladder3_Max":"30.00","ladder4_rate":"0.04","Ladder4_Max":"40.00","default_status":"正常","public_withdraw_time":"","private_withdraw_time":"","freeze_amount":"0.000","pre_adjust_account":"0","pre_freeze_amount":"0.000","pre_adjust_account_isShow":"0"}
     */

    private int code;
    /**
     * count sits beside a single data object, so it sizes nothing in this class; it is stored as
     * given.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData runs, so every summary value must be reached through a null check on
     * data.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, even those that read as numbers or flags, so each defaults to null
     * and an unset value looks the same as one that was never sent.
     */
    public static class DataBean implements Serializable {
        /**
         * balance : 0.000
         * available_balance : 0.000
         * rate : 0.10
         * capping : 100.00
         * retain_amount : 8051.160
         * rate_type : 固定费率
         * single_num_amount : 82.200
         * safe_line : 100.00
         * ladder1_rate : 0.01
         * Ladder1_Max : 10.00
         * ladder2_rate : 0.02
         * Ladder2_Max : 20.00
         * ladder3_rate : 0.03
         * Ladder3_Max : 30.00
         * ladder4_rate : 0.04
         * Ladder4_Max : 40.00
         * default_status : 正常
         * public_withdraw_time :
         * private_withdraw_time :
         * freeze_amount : 0.000
         * pre_adjust_account : 0
         * pre_freeze_amount : 0.000
         * pre_adjust_account_isShow : 0
         */

        private String balance;
        /**
         * available_balance is its own field, not computed here from balance and freeze_amount; in
         * the sample all three are 0.000.
         */
        private String available_balance;
        /**
         * rate and capping are stored side by side with rate_type describing them, and nothing
         * here applies the cap to any amount.
         */
        private String rate;
        private String capping;
        private String retain_amount;
        private String rate_type;
        private String single_num_amount;
        private String safe_line;
        /**
         * The tiers come as four fixed rate and maximum pairs, ladder1 to ladder4, rather than a
         * list, so another tier would need new fields, getters and setters. The sample's tiers
         * rise step by step, from rate 0.01 with maximum 10.00 to rate 0.04 with maximum 40.00,
         * but no order is enforced.
         */
        private String ladder1_rate;
        /**
         * The maximum fields keep the capital L of their sample keys while the rate fields are
         * lower case; the getters are spelled getLadder1_Max and so on, so renaming a field to
         * match the rates would break its link to the key for any mapper that binds by field name.
         */
        private String Ladder1_Max;
        private String ladder2_rate;
        private String Ladder2_Max;
        private String ladder3_rate;
        private String Ladder3_Max;
        private String ladder4_rate;
        private String Ladder4_Max;
        private String default_status;
        /**
         * The withdrawal times are unparsed strings and may be empty, as in the sample, so callers
         * must not assume a date is present.
         */
        private String public_withdraw_time;
        private String private_withdraw_time;
        /**
         * freeze_amount and pre_freeze_amount are separate values; nothing here adds or compares
         * them.
         */
        private String freeze_amount;
        /**
         * pre_adjust_account and pre_adjust_account_isShow hold "0" as text in the sample, so any
         * check against them compares strings, not numbers or booleans.
         */
        private String pre_adjust_account;
        private String pre_freeze_amount;
        private String pre_adjust_account_isShow;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAvailable_balance() {
            return available_balance;
        }

        public void setAvailable_balance(String available_balance) {
            this.available_balance = available_balance;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getCapping() {
            return capping;
        }

        public void setCapping(String capping) {
            this.capping = capping;
        }

        public String getRetain_amount() {
            return retain_amount;
        }

        public void setRetain_amount(String retain_amount) {
            this.retain_amount = retain_amount;
        }

        public String getRate_type() {
            return rate_type;
        }

        public void setRate_type(String rate_type) {
            this.rate_type = rate_type;
        }

        public String getSingle_num_amount() {
            return single_num_amount;
        }

        public void setSingle_num_amount(String single_num_amount) {
            this.single_num_amount = single_num_amount;
        }

        public String getSafe_line() {
            return safe_line;
        }

        public void setSafe_line(String safe_line) {
            this.safe_line = safe_line;
        }

        public String getLadder1_rate() {
            return ladder1_rate;
        }

        public void setLadder1_rate(String ladder1_rate) {
            this.ladder1_rate = ladder1_rate;
        }

        public String getLadder1_Max() {
            return Ladder1_Max;
        }

        public void setLadder1_Max(String Ladder1_Max) {
            this.Ladder1_Max = Ladder1_Max;
        }

        public String getLadder2_rate() {
            return ladder2_rate;
        }

        public void setLadder2_rate(String ladder2_rate) {
            this.ladder2_rate = ladder2_rate;
        }

        public String getLadder2_Max() {
            return Ladder2_Max;
        }

        public void setLadder2_Max(String Ladder2_Max) {
            this.Ladder2_Max = Ladder2_Max;
        }

        public String getLadder3_rate() {
            return ladder3_rate;
        }

        public void setLadder3_rate(String ladder3_rate) {
            this.ladder3_rate = ladder3_rate;
        }

        public String getLadder3_Max() {
            return Ladder3_Max;
        }

        public void setLadder3_Max(String Ladder3_Max) {
            this.Ladder3_Max = Ladder3_Max;
        }

        public String getLadder4_rate() {
            return ladder4_rate;
        }

        public void setLadder4_rate(String ladder4_rate) {
            this.ladder4_rate = ladder4_rate;
        }

        public String getLadder4_Max() {
            return Ladder4_Max;
        }

        public void setLadder4_Max(String Ladder4_Max) {
            this.Ladder4_Max = Ladder4_Max;
        }

        public String getDefault_status() {
            return default_status;
        }

        public void setDefault_status(String default_status) {
            this.default_status = default_status;
        }

        public String getPublic_withdraw_time() {
            return public_withdraw_time;
        }

        public void setPublic_withdraw_time(String public_withdraw_time) {
            this.public_withdraw_time = public_withdraw_time;
        }

        public String getPrivate_withdraw_time() {
            return private_withdraw_time;
        }

        public void setPrivate_withdraw_time(String private_withdraw_time) {
            this.private_withdraw_time = private_withdraw_time;
        }

        public String getFreeze_amount() {
            return freeze_amount;
        }

        public void setFreeze_amount(String freeze_amount) {
            this.freeze_amount = freeze_amount;
        }

        public String getPre_adjust_account() {
            return pre_adjust_account;
        }

        public void setPre_adjust_account(String pre_adjust_account) {
            this.pre_adjust_account = pre_adjust_account;
        }

        public String getPre_freeze_amount() {
            return pre_freeze_amount;
        }

        public void setPre_freeze_amount(String pre_freeze_amount) {
            this.pre_freeze_amount = pre_freeze_amount;
        }

        public String getPre_adjust_account_isShow() {
            return pre_adjust_account_isShow;
        }

        public void setPre_adjust_account_isShow(String pre_adjust_account_isShow) {
            this.pre_adjust_account_isShow = pre_adjust_account_isShow;
        }
    }
}
