/*
 * Holds one grouped view of team data: a list of group numbers and two maps keyed by String, one
 * to lists of AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean and one to lists of
 * NewHappyGiveBean. Both maps start as empty HashMaps, so callers can put entries straight away,
 * while the setters swap in a whole new map. The getters return the live maps, so changes made
 * through them show up in this object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHappyGiveGroup2 implements Serializable {

    /**
     * Unlike the two maps this list starts null, so read it only after setGroupNo has been called.
     */
    private List<String> GroupNo;
    private Map<String,List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean>> stringListMap=new HashMap<>();
    /**
     * Keyed the same way as stringListMap, but nothing here keeps the two maps' key sets in step.
     */
    private Map<String,List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean>> stringListParentMap=new HashMap<>();

    private String teamId;
    private String teamName;

    public List<String> getGroupNo() {
        return GroupNo;
    }

    public Map<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean>> getStringListMap() {
        return stringListMap;
    }

    public Map<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean>> getStringListParentMap() {
        return stringListParentMap;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setGroupNo(List<String> groupNo) {
        GroupNo = groupNo;
    }

    public void setStringListMap(Map<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean>> stringListMap) {
        this.stringListMap = stringListMap;
    }

    public void setStringListParentMap(Map<String, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean>> stringListParentMap) {
        this.stringListParentMap = stringListParentMap;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
