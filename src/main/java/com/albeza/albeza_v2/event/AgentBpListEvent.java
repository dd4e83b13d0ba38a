/*
 * Carries a list of BpListBean entries with an int position and a group number string as one
 * mutable value object. The constructor fills all three fields, and each has a plain getter and
 * setter with no checks. The list reference is stored as given, so later changes to that list show
 * through getBpList.
 */
package com.albeza.albeza_v2.event;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;

import java.util.List;

public class AgentBpListEvent {
    private int position;
    private String groupNo;
    private List<AgentDetailEditInfo2.DataBean.BpListBean> bpList;
    public AgentBpListEvent(int position, String groupNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpList) {
        this.position = position;
        this.groupNo = groupNo;
        this.bpList = bpList;
    }

    public List<AgentDetailEditInfo2.DataBean.BpListBean> getBpList() {
        return bpList;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public int getPosition() {
        return position;
    }

    public void setBpList(List<AgentDetailEditInfo2.DataBean.BpListBean> bpList) {
        this.bpList = bpList;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
