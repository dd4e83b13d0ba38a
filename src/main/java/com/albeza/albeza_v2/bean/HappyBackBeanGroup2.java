/*
 * Groups, for one team, a list of group numbers and two maps from a string key to lists of beans
 * nested in AgentDetailEditInfo2.DataBean, one of HappyBackDetailBean and one of HappyBackBean,
 * keyed by strings like those in the sample above. Both maps start empty, so their getters return
 * a non-null map until a setter replaces it, possibly with null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HappyBackBeanGroup2 implements Serializable {


    /**
     * ;国标+商业银行+微信/支付宝贷记卡类 : [{"RecordA":"1.00","GroupName":"返现实时到账","Value":"1.21","Row":"0.01","RecordType":"1","GroupNo":"1"}]
     * ;国标+商业银行+银联二维码 : [{"RecordA":"2.00","GroupName":"两者共享","Value":"0.8,1.2","Row":"1","RecordType":"2","GroupNo":"1,2"}]
     */

    private String teamId;
    private String teamName;
    /**
     * GroupNo starts null, unlike the maps; its setter assigns the field directly because the
     * parameter differs in case, so no this. prefix is needed.
     */
    private List<String> GroupNo;
    private Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackDetailBean>> stringListMap=new HashMap<>();
    private Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackBean>> stringListParentMap=new HashMap<>();

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<String> getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(List<String> groupNo) {
        GroupNo = groupNo;
    }

    public Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackDetailBean>> getStringListMap() {
        return stringListMap;
    }

    public void setStringListMap(Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackDetailBean>> stringListMap) {
        this.stringListMap = stringListMap;
    }

    public Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackBean>> getStringListParentMap() {
        return stringListParentMap;
    }

    public void setStringListParentMap(Map<String, List<AgentDetailEditInfo2.DataBean.HappyBackBean>> stringListParentMap) {
        this.stringListParentMap = stringListParentMap;
    }
}
