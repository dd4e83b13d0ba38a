/*
 * Carries one product record between layers as a mutable, serializable JavaBean. The implicit
 * no-argument constructor leaves every field at its default, and callers fill the fields through
 * setters and read them through getters. Nothing parses, checks or links fields, so each getter
 * returns exactly what its setter last stored, null included.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes instances serialized before the change fail to deserialize with
 * InvalidClassException.
 */
public class AgentProductInfo implements Serializable {
    private int id;
    private String bpId;
    private String bpName;
    private String proxy;
    private String isOem;
    private String twoCode;
    private String remark;
    private String ownBpId;
    private String bpType;
    private String oemId;
    /**
     * Both sale times are plain text with no parsing and no start-before-end check, so their
     * format and order rest on callers.
     */
    private String saleStarttime;
    private String saleEndtime;

    public String getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public String getBpType() {
        return bpType;
    }

    public int getId() {
        return id;
    }

    /**
     * Because isOem is a String field, its getter keeps the get prefix, and bean introspection
     * reports the property as isOem.
     */
    public String getIsOem() {
        return isOem;
    }

    public String getOemId() {
        return oemId;
    }

    public String getOwnBpId() {
        return ownBpId;
    }

    public String getProxy() {
        return proxy;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleEndtime() {
        return saleEndtime;
    }

    public String getSaleStarttime() {
        return saleStarttime;
    }

    public String getTwoCode() {
        return twoCode;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOem(String isOem) {
        this.isOem = isOem;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public void setOwnBpId(String ownBpId) {
        this.ownBpId = ownBpId;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleEndtime(String saleEndtime) {
        this.saleEndtime = saleEndtime;
    }

    public void setSaleStarttime(String saleStarttime) {
        this.saleStarttime = saleStarttime;
    }

    public void setTwoCode(String twoCode) {
        this.twoCode = twoCode;
    }

}
