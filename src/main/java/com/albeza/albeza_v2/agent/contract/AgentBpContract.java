package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the business products of an agent.
 */
public interface AgentBpContract {
    void loadAgentBps(String agent_no);
}
