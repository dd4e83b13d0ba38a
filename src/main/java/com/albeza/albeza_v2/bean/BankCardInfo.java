/*
 * Holds a server response that lists bank cards: a success flag, a numeric code, a message, a
 * count and a list of card entries. Each entry is a DataBean with plain string fields, a
 * client-side selected flag and three display fields. Every member is a field with a plain getter
 * and setter, so whoever builds the object sets these properties and callers read them back the
 * same way. Both the outer class and DataBean implement Serializable. The whole structure, list
 * included, can therefore be serialized as one graph, provided the list implementation is
 * serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BankCardInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    /**
     * count is stored apart from data, and nothing here keeps it equal to data.size().
     */
    private int count;
    /**
     * Stays null until setData is called. setData stores the caller's list reference as is, so
     * later changes to that list show up here.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card entry. It is static, so it can be created and serialized without an outer
     * BankCardInfo instance.
     */
    public static class DataBean implements Serializable{

        private String id;
        /**
         * The underscore field names carry over into the accessor names (getAgent_no and so on),
         * so anything that maps by bean property sees these exact names.
         */
        private String agent_no;
        private String account_type;
        private String bank_code;
        private String bank_name;
        private String account_name;
        private String account_no;
        private String id_card_no;
        private String mobilephone;
        private String cnaps_no;
        private String account_province;
        private String account_city;
        private String status;
        /**
         * A primitive boolean, so it starts false and can never be null. Its getter follows the
         * isX form rather than getX.
         */
        private boolean selected;

        /**
         * Unlike the fields above, these three use camelCase names. They are plain strings, and no
         * URL format is checked.
         */
        private String bgUrl;
        private String iconUrl;
        private String cardType;

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public void setId_card_no(String id_card_no) {
            this.id_card_no = id_card_no;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getCnaps_no() {
            return cnaps_no;
        }

        public void setCnaps_no(String cnaps_no) {
            this.cnaps_no = cnaps_no;
        }

        public String getAccount_province() {
            return account_province;
        }

        public void setAccount_province(String account_province) {
            this.account_province = account_province;
        }

        public String getAccount_city() {
            return account_city;
        }

        public void setAccount_city(String account_city) {
            this.account_city = account_city;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
