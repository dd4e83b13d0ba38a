package com.albeza.albeza_v2.agent.contract;

/**
 * Checks and submits one profit-share setting of an agent.
 */
public interface AgentProfitSubmitContract {
    void submitAgentProfit(String agentNo, String shareId, String cost, String shareProfitPercent, String efficientDate, String profitType, String poundageEditContent, String costRateType, String upCapping, String merCapping, String serviceType);
}
