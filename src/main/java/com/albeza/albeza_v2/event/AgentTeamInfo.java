/*
 * Holds team fields for one agent: team id, entry flag, bp id, agent number and name, each with a
 * getter and setter.
 */
package com.albeza.albeza_v2.event;

public class AgentTeamInfo {
    private String teamId;
    /**
     * Starts as an empty string rather than null, so getEntryTeam returns "" until setEntryTeam is
     * called.
     */
    private String entryTeam = "";//队长或成员标志，空传“”

    /**
     * bpId and agentNo are public, so they can be read or written directly as well as through
     * their accessors.
     */
    public String bpId;
    public String agentNo;
    private String name;

    public String getAgentNo() {
        return agentNo;
    }

    public String getBpId() {
        return bpId;
    }

    public String getEntryTeam() {
        return entryTeam;
    }

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setEntryTeam(String entryTeam) {
        this.entryTeam = entryTeam;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
