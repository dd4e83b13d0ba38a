/*
 * Groups per-team data: a team name and id, a list of group numbers, and two maps from a String
 * key to lists of AgentDetailEditInfo2.DataBean.BpListDetailBean and BpListBean items. Every
 * member is a plain getter or setter, and the maps can be filled in place through their getters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BPListBeanGroup2 implements Serializable {

    private String teamName;
    private String teamId;
    private List<String> GroupNo;
    /**
     * Both maps start as empty LinkedHashMaps, so they are not null until a setter passes null,
     * and iteration follows insertion order; a setter replaces the whole map rather than its
     * contents.
     */
    private Map<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> stringListMap = new LinkedHashMap<>();
    private Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> stringListParentMap = new LinkedHashMap<>();

    // 需要展示的组号
    public List<String> getGroupNo() {
        return GroupNo;
    }

    public Map<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> getStringListMap() {
        return stringListMap;
    }

    public Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> getStringListParentMap() {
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

    public void setStringListMap(Map<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> stringListMap) {
        this.stringListMap = stringListMap;
    }

    public void setStringListParentMap(Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> stringListParentMap) {
        this.stringListParentMap = stringListParentMap;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
