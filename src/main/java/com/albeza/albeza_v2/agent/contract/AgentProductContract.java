package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the products of an agent.
 */
public interface AgentProductContract {
    void loadAgentProducts(String agent_no);
}
