/*
 * Bundles a bp id, a team id, a number stored as groundNo and one vasRateListBean entry from
 * AgentDetailEditInfo2 into a mutable value object. The constructor sets all four fields, and each
 * field has its own getter and setter with no checks.
 */
package com.albeza.albeza_v2.event;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;

public class VasRateEvent {
    private String bpId;
    private String teamId;
    private String groundNo;
    private AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateBean;

    /**
     * Arguments come in field order, and the bean is stored by reference, so later edits to that
     * bean show through getVasRateBean.
     */
    public VasRateEvent(String bpId, String teamId, String groundNo, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateListBean) {
        this.bpId = bpId;
        this.teamId = teamId;
        this.groundNo = groundNo;
        this.vasRateBean = vasRateListBean;
    }

    public String getBpId() {
        return bpId;
    }

    public String getGroundNo() {
        return groundNo;
    }

    public String getTeamId() {
        return teamId;
    }

    public AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean getVasRateBean() {
        return vasRateBean;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setGroundNo(String groundNo) {
        this.groundNo = groundNo;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setVasRateBean(AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRateBean) {
        this.vasRateBean = vasRateBean;
    }
}
