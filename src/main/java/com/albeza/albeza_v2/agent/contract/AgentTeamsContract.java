package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the teams of an agent.
 */
public interface AgentTeamsContract {
    void loadAgentTeams(String agent_no);
}
