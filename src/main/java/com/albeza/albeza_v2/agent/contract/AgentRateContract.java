package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the service rates of an agent.
 */
public interface AgentRateContract {
    void loadAgentRates(String agent_no);
}
