package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One agent of a plain agent list (agentInfo/listAgentInfo, threeData/getChildrenAgent); ApiService
 * returns {@code Result<List<AgentInfo>>}.
 */
public class AgentInfo implements Serializable {

    private String agentNo;
    private String agentName;
    /** The agent's place in the tree, e.g. "0-A100001-A200001" (the agent picker returns it). */
    private String agentNode;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentNode() {
        return agentNode;
    }

    public void setAgentNode(String agentNode) {
        this.agentNode = agentNode;
    }
}
