/*
 * Holds the current agent's details as plain fields with getters and setters: name, account, agent
 * number, node, parent, first-level id, numeric id, level and ID card number. No value is checked
 * or derived, so the object holds whatever its last setter calls stored.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/*******************
 * 本类用于保存当前代理商信息 的相关属性
 ********************/
public class CurrentAgentInfo implements Serializable {
    private String agentName;  // 代理商名称
    private String accountName; //账号
    private String agentNo; //代理商编号
    private String agentNode; //机构节点
    private String parentId; //上级code
    private String oneLevelId; //一级代理商node
    /**
     * The only primitive field here, so it reads 0 when never set, while every other field reads
     * null.
     */
    private int id;
    /**
     * The level is kept as a String, so comparing levels numerically needs the caller to parse it.
     */
    private String agentLevel;
    private String idCardNo;

    public String getAccountName() {
        return accountName;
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

    public int getId() {
        return id;
    }
    public String getIdCardNo() {
        return idCardNo;
    }

    public String getOneLevelId() {
        return oneLevelId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setOneLevelId(String oneLevelId) {
        this.oneLevelId = oneLevelId;
    }

    /**
     * The parameter is called parentNode, but it fills parentId, and the getter is getParentId.
     */
    public void setParentId(String parentNode) {
        this.parentId = parentNode;
    }
}
