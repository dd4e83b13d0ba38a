/*
 * Groups, for one team, a map from a string key to lists of
 * SuperAgentDetailInfo.DataBean.HappyBackParentBean, keyed by strings like those in the sample
 * above. The map starts as an empty HashMap, so getStringListMap returns non-null until
 * setStringListMap replaces it, and the setter keeps the given map itself rather than a copy.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HappyBackParentBeanGroup implements Serializable {


    /**
     * ;国标+商业银行+微信/支付宝贷记卡类 : [{"RecordA":"1.00","GroupName":"返现实时到账","Row":"0.01","RecordType":"1","MaxReward":"1000.00","tradeAmount":"30000.00","GroupNo":"1"}]
     * ;国标+商业银行+银联二维码 : [{"RecordA":"2.00","GroupName":"两者共享","Row":"1","RecordType":"2","MaxReward":"30000.00","tradeAmount":"30000.00","GroupNo":"3"}]
     */

    private String teamId;
    private String teamName;
    private Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> stringListMap=new HashMap<>();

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

    public Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> getStringListMap() {
        return stringListMap;
    }

    public void setStringListMap(Map<String, List<SuperAgentDetailInfo.DataBean.HappyBackParentBean>> stringListMap) {
        this.stringListMap = stringListMap;
    }
}
