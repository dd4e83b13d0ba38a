/*
 * Holds the pieces of a merchant on-boarding request. The top-level object carries bpId and sns,
 * and four nested static classes hold the merchant's base info, settlement card, business product
 * pair and one required item. The outer class has no fields of the nested types, so each piece is
 * built and cached on its own. Every class implements Serializable, so each piece survives Java
 * serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Request objects of the merchant on-boarding submit. The parts are cached through CacheUtils
 * between the on-boarding screens, so every one is Serializable.
 */
public class InsertMerParams implements Serializable {
    /**
     * bpId also appears in MerBusPro. Nothing keeps the two copies in sync, so if both are sent,
     * code that sets one must set the other.
     */
    private String bpId;
    /**
     * A single String. No method here splits, joins or checks its format.
     */
    private String sns;

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getSns() {
        return sns;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

    /**
     * Base info of the merchant for the request. The location is kept twice, as area and as
     * separate province, city and district fields, and businessType and industryType each have a
     * Str companion field. Nothing here derives one from the other, so whoever fills the object
     * must set both sides consistently.
     */
    public static class MerInfo implements Serializable {
        private String merchantName;
        private String mobilephone;
        private String idCardNo;
        private String address;
        private String area;
        private String province;
        private String city;
        private String district;
        private String businessType;
        private String businessTypeStr;
        private String industryType;
        private String industryTypeStr;
        private String remark;
        private String parentNode;
        private String agentNo;
        /**
         * saleName is duplicated in MerBusPro. The two fields are independent copies and must each
         * be set.
         */
        private String saleName;
        private String creator;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessTypeStr() {
            return businessTypeStr;
        }

        public void setBusinessTypeStr(String businessTypeStr) {
            this.businessTypeStr = businessTypeStr;
        }

        public String getIndustryType() {
            return industryType;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }

        public String getIndustryTypeStr() {
            return industryTypeStr;
        }

        public void setIndustryTypeStr(String industryTypeStr) {
            this.industryTypeStr = industryTypeStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getParentNode() {
            return parentNode;
        }

        public void setParentNode(String parentNode) {
            this.parentNode = parentNode;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getSaleName() {
            return saleName;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }
    }

    /**
     * The merchant's settlement card. Every field is free text with no format check here, so
     * accountNo, cnapsNo and bankMobileNo are stored exactly as passed in, including any spaces.
     */
    public static class MerCardInfo implements Serializable {
        /**
         * Plain text. Nothing here limits it to a set of values or relates it to accountName.
         */
        private String accountType;
        private String accountName;
        private String accountNo;
        private String bankName;
        private String branch;
        private String branchAddress;
        private String cnapsNo;
        /**
         * Separate from MerInfo.mobilephone. The two phone numbers are never compared or copied
         * here.
         */
        private String bankMobileNo;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getBranchAddress() {
            return branchAddress;
        }

        public void setBranchAddress(String branchAddress) {
            this.branchAddress = branchAddress;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }

        public String getBankMobileNo() {
            return bankMobileNo;
        }

        public void setBankMobileNo(String bankMobileNo) {
            this.bankMobileNo = bankMobileNo;
        }
    }

    /**
     * Holds one bpId and saleName pair. The class has no collection, so each instance stands for a
     * single pair.
     */
    public static class MerBusPro implements Serializable {
        private String bpId;
        private String saleName;

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getSaleName() {
            return saleName;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }
    }

    /**
     * Request-side pair of mriId and content. The detail reply's item beans use a field spelled
     * mri_id instead, so copying from them needs an explicit getMri_id() to setMriId() call for
     * each entry.
     */
    public static class MerRequireItem implements Serializable {
        private String mriId;
        private String content;

        public String getMriId() {
            return mriId;
        }

        public void setMriId(String mriId) {
            this.mriId = mriId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
