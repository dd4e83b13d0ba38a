/*
 * Describes a scope query for one agent: the agent number, an optional team id and a scope flag
 * string. The fields are package-private, so code in the same package can also set them directly.
 */
package com.albeza.albeza_v2.event;

public class QueryAgentScopeEvent {
    //当前要查询的agent_no
    String agentNo;
    //当前要查询的agent_no的team_id
    String teamId;
    //当前要查询的范围标志位
    String queryScope;


    /**
     * Leaves queryScope and teamId null; only agentNo is set.
     */
    public QueryAgentScopeEvent(String agentNo){
        this.agentNo = agentNo;
    }
    /**
     * teamId stays null here; add it afterwards with setTeamId.
     */
    public QueryAgentScopeEvent(String agentNo, String queryScope){
        this.agentNo = agentNo;
        this.queryScope = queryScope;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getQueryScope() {
        return queryScope;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setQueryScope(String queryScope) {
        this.queryScope = queryScope;
    }

    /**
     * Unlike the other setters it returns this, so new QueryAgentScopeEvent(no,
     * scope).setTeamId(id) builds a complete event in one expression.
     */
    public QueryAgentScopeEvent setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    /**
     * Null fields print as the text null, for example teamId='null' when setTeamId was never
     * called.
     */
    @Override
    public String toString() {
        return "QueryAgentScopeEvent{" +
                "agentNo='" + agentNo + '\'' +
                ", queryScope='" + queryScope + '\'' +
                ", teamId='" + teamId + '\'' +
                '}';
    }
}
