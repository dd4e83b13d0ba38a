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
}
