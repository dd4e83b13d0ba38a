/*
 * Groups lists of SuperAgentDetailInfo.DataBean.BpListParentBean entries under String keys and
 * tags the group with a team id and a team name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BpListParentBeanGroup implements Serializable{
    private String teamId;
    private String teamName;
    /**
     * Starts as an empty HashMap, so getStringListMap returns null only after
     * setStringListMap(null). The getter hands back the stored map itself, so callers can add
     * groups to it directly. HashMap keeps no key order, so iterating over the groups has no fixed
     * sequence.
     */
    private Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> stringListMap = new HashMap<>();
    public BpListParentBeanGroup(){}

    public Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> getStringListMap() {
        return stringListMap;
    }

    public void setStringListMap(Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> stringListMap) {
        this.stringListMap = stringListMap;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
