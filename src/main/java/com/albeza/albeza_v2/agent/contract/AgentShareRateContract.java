package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the profit shares of an agent.
 */
public interface AgentShareRateContract {
    void loadAgentShareRates(String agent_no);
}
