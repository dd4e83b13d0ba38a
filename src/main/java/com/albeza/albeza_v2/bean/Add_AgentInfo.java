/*
 * Holds one agent's details as 23 String fields. These cover the agent's number and name, the
 * linkName person with their phone and email, and province, city, area and address. They also
 * cover a bank account with its bank, cnapsNo, subBank and account province and city, plus
 * saleName, agentArea, teamId, oneAgentNo and registType. Nothing is validated or derived; each
 * setter stores its argument as given, and toString renders most fields as one line.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Serializable with no custom logic, so its serialized form is just these String fields, each
 * possibly null.
 */
public class Add_AgentInfo implements Serializable {

    private String agentNo;  //代理商编号
    private String agentName;  //代理商名称
    private String linkName;  //法人名称
    private String email;
    private String mobilephone;  //法人手机号
    private String province;
    private String city;
    private String area;
    private String accountType;
    private String accountName;
    private String accountNo;
    private String bankName;  //银行名称
    private String cnapsNo;  //联行号
    private String accountProvince;  //开户省份
    private String accountCity;  //开户市/县
    private String subBank;  //支行名称
    private String saleName;  //所属业务员
    private String agentArea;  //所属区域
    /**
     * A String here, while AgentBaseInfo.DataBean keeps teamId as an int, so a value moved between
     * them needs parsing or formatting, and a non-numeric string cannot be carried into DataBean.
     */
    private String teamId;  //所属团队
    private String oneAgentNo;  //上级代理商
    private String registType;  //注册类型
    /**
     * address and idCardNo are stored like the other fields but are the two left out of toString.
     */
    private String address;
    private String idCardNo;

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

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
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

    public String getCnapsNo() {
        return cnapsNo;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getOneAgentNo() {
        return oneAgentNo;
    }

    public String getProvince() {
        return province;
    }

    public String getRegistType() {
        return registType;
    }

    public String getSaleName() {
        return saleName;
    }

    public String getSubBank() {
        return subBank;
    }

    public String getTeamId() {
        return teamId;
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

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * agentNo has no default; it stays null until set, and toString prints it first.
     */
    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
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

    public void setCnapsNo(String cnapsNo) {
        this.cnapsNo = cnapsNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    /**
     * oneAgentNo is a plain String; nothing here checks it against agentNo or any other record.
     */
    public void setOneAgentNo(String oneAgentNo) {
        this.oneAgentNo = oneAgentNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * registType is free text here; the class does not restrict it to any set of values.
     */
    public void setRegistType(String registType) {
        this.registType = registType;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public void setSubBank(String subBank) {
        this.subBank = subBank;
    }

    /**
     * Stores the team id as text; see the teamId field for the int form used by
     * AgentBaseInfo.DataBean.
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Concatenates 21 fields in declaration order, each as name='value'; a null field shows as
     * 'null' because string concatenation renders null that way. With agentNo "A1" and the rest
     * unset, the result starts Add_AgentInfo{agentNo='A1', agentName='null', and so on.
     */
    @Override
    public String toString() {
        return "Add_AgentInfo{" +
                "agentNo='" + agentNo + '\'' +
                ", agentName='" + agentName + '\'' +
                ", linkName='" + linkName + '\'' +
                ", email='" + email + '\'' +
                ", mobilephone='" + mobilephone + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", bankName='" + bankName + '\'' +
                ", cnapsNo='" + cnapsNo + '\'' +
                ", accountProvince='" + accountProvince + '\'' +
                ", accountCity='" + accountCity + '\'' +
                ", subBank='" + subBank + '\'' +
                ", saleName='" + saleName + '\'' +
                ", agentArea='" + agentArea + '\'' +
                ", teamId='" + teamId + '\'' +
                ", oneAgentNo='" + oneAgentNo + '\'' +
                ", registType='" + registType + '\'' +
                '}';
    }
}
