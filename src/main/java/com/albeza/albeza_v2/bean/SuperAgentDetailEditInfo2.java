/*
 * Gathers one agent's info object and eight lists into a single Serializable holder. Three kinds
 * of group list each come as an own list and a parent list, and two further lists hold rate
 * records typed by nested classes of AgentDetailEditInfo2. The constructor gives every list an
 * empty ArrayList while agentInfo starts null. Getters hand out the live list objects, so callers
 * either add to them in place or swap them whole through the setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes agentInfo and every list element, so each of those
 * objects has to be serializable or writing throws NotSerializableException.
 */
public class SuperAgentDetailEditInfo2  implements Serializable {
    /**
     * These fields have no access modifier, so code in the same package can read or replace them
     * directly, bypassing the accessors.
     */
    AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfo;
    List<BPListBeanGroup2> bpListBeanGroups ;
    List<BPListBeanGroup2> bpListParentBeanGroups;
    List<HappyBackBeanGroup2> happyBackListBeanGroups;
    List<HappyBackBeanGroup2> happyBackListParentBeanGroups;
    List<NewHappyGiveGroup2> newHappyGiveListGroups;
    List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> agentVasRate;
    List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> agentVasRateDetail;
    List<NewHappyGiveGroup2> newHappyGiveParentListGroups;

    /**
     * Creating every list up front means a fresh instance returns an empty list, not null, from
     * each list getter; that holds only until a setter is passed null.
     */
    public SuperAgentDetailEditInfo2() {
        bpListBeanGroups = new ArrayList<>();
        bpListParentBeanGroups = new ArrayList<>();
        happyBackListBeanGroups = new ArrayList<>();
        happyBackListParentBeanGroups = new ArrayList<>();
        newHappyGiveListGroups = new ArrayList<>();
        agentVasRate = new ArrayList<>();
        agentVasRateDetail = new ArrayList<>();
        newHappyGiveParentListGroups = new ArrayList<>();
    }

    public AgentDetailEditInfo2.DataBean.AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    public List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> getAgentVasRate() {
        return agentVasRate;
    }

    public List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> getAgentVasRateDetail() {
        return agentVasRateDetail;
    }

    /**
     * Returns the list object the bean holds, not a copy, so adding to the result changes this
     * bean.
     */
    public List<BPListBeanGroup2> getBpListBeanGroups() {
        return bpListBeanGroups;
    }

    public List<BPListBeanGroup2> getBpListParentBeanGroups() {
        return bpListParentBeanGroups;
    }

    public List<HappyBackBeanGroup2> getHappyBackListBeanGroups() {
        return happyBackListBeanGroups;
    }

    public List<HappyBackBeanGroup2> getHappyBackListParentBeanGroups() {
        return happyBackListParentBeanGroups;
    }

    public List<NewHappyGiveGroup2> getNewHappyGiveListGroups() {
        return newHappyGiveListGroups;
    }

    public List<NewHappyGiveGroup2> getNewHappyGiveParentListGroups() {
        return newHappyGiveParentListGroups;
    }

    public void setAgentInfo(AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setAgentVasRate(List<AgentDetailEditInfo2.DataBean.AgentVasRateBean> agentVasRate) {
        this.agentVasRate = agentVasRate;
    }

    public void setAgentVasRateDetail(List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> agentVasRateDetail) {
        this.agentVasRateDetail = agentVasRateDetail;
    }

    /**
     * Stores the given reference as is: later changes to the caller's list show up here, and
     * passing null makes the matching getter return null.
     */
    public void setBpListBeanGroups(List<BPListBeanGroup2> bpListBeanGroups) {
        this.bpListBeanGroups = bpListBeanGroups;
    }

    public void setBpListParentBeanGroups(List<BPListBeanGroup2> bpListParentBeanGroups) {
        this.bpListParentBeanGroups = bpListParentBeanGroups;
    }

    public void setHappyBackListBeanGroups(List<HappyBackBeanGroup2> happyBackListBeanGroups) {
        this.happyBackListBeanGroups = happyBackListBeanGroups;
    }

    public void setHappyBackListParentBeanGroups(List<HappyBackBeanGroup2> happyBackListParentBeanGroups) {
        this.happyBackListParentBeanGroups = happyBackListParentBeanGroups;
    }

    public void setNewHappyGiveListGroups(List<NewHappyGiveGroup2> newHappyGiveListGroups) {
        this.newHappyGiveListGroups = newHappyGiveListGroups;
    }

    public void setNewHappyGiveParentListGroups(List<NewHappyGiveGroup2> newHappyGiveParentListGroups) {
        this.newHappyGiveParentListGroups = newHappyGiveParentListGroups;
    }
}
