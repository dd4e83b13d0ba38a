package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the service quotas of an agent.
 */
public interface AgentQuotaContract {
    void loadAgentQuotas(String agent_no);
}
