/*
 * Holds a merchant's basic business details as plain strings: short name, address, area, business
 * type and its number, industry type and MCC. Each has a getter and setter with no checks, so
 * empty or null values pass through unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BusinessInfo implements Serializable{

    /**
     * 商户基本信息
     */
    private String merchantName;//商户简称
    private String address;//商户地址
    private String area;//商户地区
    private String businessType;//经营类型
    private String industryType;//行业类型
    /**
     * The field name is all capitals, so its accessors are getMCC and setMCC. Bean tools derive
     * the property name from those method names.
     */
    private String MCC;//商户MCC
    /**
     * Stored separately from businessType, and nothing here keeps the two consistent.
     */
    private String businessTypeNo;//经营类型编号

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getMCC() {
        return MCC;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getBusinessTypeNo() {
        return businessTypeNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeNo(String businessTypeNo) {
        this.businessTypeNo = businessTypeNo;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setMCC(String MCC) {
        this.MCC = MCC;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
