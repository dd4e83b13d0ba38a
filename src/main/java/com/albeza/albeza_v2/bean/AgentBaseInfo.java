/*
 * Wraps one agent's profile in a result envelope: code, count, message and success describe the
 * result, and data holds a single DataBean. That DataBean carries the agent's identity, contact,
 * location, parent and level, bank account, logo and status fields. Both classes are plain
 * Serializable beans whose setters store arguments unchanged, so the meaning of code, count and
 * success rests on whoever fills them. DataBean shares many field names with Add_AgentInfo, such
 * as agentNo, agentName, the account and bank fields, saleName, agentArea, oneAgentNo and
 * registType, but declares teamId as an int. Primitive fields read as 0 or false when never set,
 * String fields as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AgentBaseInfo implements Serializable {

    /**
     * Null until setData is called, so callers must null-check it before reading any DataBean
     * field; the envelope fields are independent of it.
     */
    private DataBean data;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Also starts at 0; nothing ties it to data, which is one DataBean rather than a list.
     */
    private int count;
    private String message;
    /**
     * Defaults to false, so isSuccess returns false unless setSuccess(true) was called.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given DataBean reference itself, so later changes to that object are visible
     * through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Boolean getter with the is prefix, so introspection names this property success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat record with one getter and setter per field and no logic. Six int fields (teamId,
     * hasAccount, countLevel, id, investAmount, isApprove) default to 0 and isDirectChild defaults
     * to false; all other fields are Strings that default to null.
     */
    public static class DataBean implements Serializable {

        private String agentArea;
        /**
         * An int here but a String in Add_AgentInfo; see getTeamId and setTeamId for converting
         * between them.
         */
        private int teamId;
        private String customTel;
        private int hasAccount;
        /**
         * agentLevel is a String while countLevel is an int; the bean keeps both and derives
         * neither from the other.
         */
        private String agentLevel;
        private String oneLevelId;
        private String phone;
        private String address;
        /**
         * Held and returned as a plain String like every other text field; the bean applies no
         * handling of its own to it.
         */
        private String safePassword;
        private String safephone;
        private String bankName;
        private String accountType;
        private String cluster;
        private String keyword;
        private String creator;
        private String agentNo;
        private String agentName;
        private String cnapsNo;
        private int countLevel;
        private boolean isDirectChild;
        private int id;
        /**
         * createDate and lastUpdateTime are Strings, so any date parsing or ordering happens
         * outside this bean.
         */
        private String createDate;
        private String managerLogo;
        private String mender;
        private String email;
        /**
         * parentName and parentId are both Strings stored independently; the bean never looks up
         * one from the other.
         */
        private String parentName;
        private String area;
        private String publicQrcode;
        /**
         * An int, kept apart from the String invest field; setting one never changes the other.
         */
        private int investAmount;
        private String status;
        private String agentNode;
        private String linkName;
        private String accountCity;
        private String logoRemark;
        private String province;
        private String lastUpdateTime;
        private String city;
        private String accountName;
        private String subBank;
        private String agentType;
        /**
         * An int rather than a boolean, so it can hold any integer, and it reads 0 both when unset
         * and when set to 0.
         */
        private int isApprove;
        private String parentId;
        private String invest;
        private String clientLogo;
        private String accountNo;
        private String saleName;
        /**
         * isOem is a String, not a boolean, and agentOem is a separate String; neither is checked
         * against the other.
         */
        private String isOem;
        private String mobilephone;
        private String agentOem;
        /**
         * accountProvince, with accountCity, accountName, accountNo, bankName, cnapsNo and
         * subBank, matches the same-named String fields of Add_AgentInfo.
         */
        private String accountProvince;
        private String oneAgentNo;
        private String userId;
        private String smsCode;
        /**
         * Same name and String type as registType in Add_AgentInfo, so it can be copied across as
         * is.
         */
        private String registType;



        public String getAccountCity() {
            return accountCity;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountProvince() {
            return accountProvince;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAddress() {
            return address;
        }

        public String getAgentArea() {
            return agentArea;
        }

        public String getAgentLevel() {
            return agentLevel;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentNode() {
            return agentNode;
        }

        public String getAgentOem() {
            return agentOem;
        }

        public String getAgentType() {
            return agentType;
        }

        public String getArea() {
            return area;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCity() {
            return city;
        }

        public String getClientLogo() {
            return clientLogo;
        }

        public String getCluster() {
            return cluster;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public int getCountLevel() {
            return countLevel;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public String getCustomTel() {
            return customTel;
        }

        public String getEmail() {
            return email;
        }

        public int getHasAccount() {
            return hasAccount;
        }

        public int getId() {
            return id;
        }

        public String getInvest() {
            return invest;
        }

        public int getInvestAmount() {
            return investAmount;
        }

        public int getIsApprove() {
            return isApprove;
        }

        /**
         * Named getIsDirectChild rather than isDirectChild, so JavaBeans introspection pairs it
         * with setIsDirectChild as a property called isDirectChild; renaming either method changes
         * or breaks that property.
         */
        public boolean getIsDirectChild() {
            return isDirectChild;
        }

        public String getIsOem() {
            return isOem;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getLinkName() {
            return linkName;
        }

        public String getLogoRemark() {
            return logoRemark;
        }

        public String getManagerLogo() {
            return managerLogo;
        }

        public String getMender() {
            return mender;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getOneAgentNo() {
            return oneAgentNo;
        }

        public String getOneLevelId() {
            return oneLevelId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getPublicQrcode() {
            return publicQrcode;
        }

        public String getRegistType() {
            return registType;
        }

        public String getSafePassword() {
            return safePassword;
        }

        public String getSafephone() {
            return safephone;
        }

        public String getSaleName() {
            return saleName;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public String getStatus() {
            return status;
        }

        public String getSubBank() {
            return subBank;
        }

        /**
         * Returns 0 when never set; turning it into Add_AgentInfo's String teamId with
         * String.valueOf gives "0" rather than null.
         */
        public int getTeamId() {
            return teamId;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccountCity(String accountCity) {
            this.accountCity = accountCity;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAccountProvince(String accountProvince) {
            this.accountProvince = accountProvince;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgentArea(String agentArea) {
            this.agentArea = agentArea;
        }

        public void setAgentLevel(String agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentNode(String agentNode) {
            this.agentNode = agentNode;
        }

        public void setAgentOem(String agentOem) {
            this.agentOem = agentOem;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClientLogo(String clientLogo) {
            this.clientLogo = clientLogo;
        }

        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }

        public void setCountLevel(int countLevel) {
            this.countLevel = countLevel;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCustomTel(String customTel) {
            this.customTel = customTel;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * hasAccount is an int; 0 is both the unset value and any explicit 0.
         */
        public void setHasAccount(int hasAccount) {
            this.hasAccount = hasAccount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvest(String invest) {
            this.invest = invest;
        }

        public void setInvestAmount(int investAmount) {
            this.investAmount = investAmount;
        }

        /**
         * Stores the int as given; no range is enforced, so values other than 0 and 1 are kept as
         * well.
         */
        public void setIsApprove(int isApprove) {
            this.isApprove = isApprove;
        }

        public void setIsDirectChild(boolean isDirectChild) {
            this.isDirectChild = isDirectChild;
        }

        public void setIsOem(String isOem) {
            this.isOem = isOem;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public void setLogoRemark(String logoRemark) {
            this.logoRemark = logoRemark;
        }

        public void setManagerLogo(String managerLogo) {
            this.managerLogo = managerLogo;
        }

        public void setMender(String mender) {
            this.mender = mender;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setOneAgentNo(String oneAgentNo) {
            this.oneAgentNo = oneAgentNo;
        }

        public void setOneLevelId(String oneLevelId) {
            this.oneLevelId = oneLevelId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPublicQrcode(String publicQrcode) {
            this.publicQrcode = publicQrcode;
        }

        public void setRegistType(String registType) {
            this.registType = registType;
        }

        public void setSafePassword(String safePassword) {
            this.safePassword = safePassword;
        }

        public void setSafephone(String safephone) {
            this.safephone = safephone;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubBank(String subBank) {
            this.subBank = subBank;
        }

        /**
         * Takes an int, so a text team id must be parsed first: Integer.parseInt("12") gives 12,
         * while null or "abc" throws NumberFormatException.
         */
        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        /**
         * userId is a String, and this bean does not relate it to the int id field.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
