/*
 * Shows one agent's merchant rate for each service as a list tab. newInstance puts the agent
 * number into the arguments, and the base initView reads it and installs the adapter. lazyLoadData
 * asks AgentRatePresenter for the rates, and showAgentRates hands the answer to showRows, which
 * replaces every row.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.adapter.AgentRateAdapter;
import com.albeza.albeza_v2.agent.detail.AgentRatePresenter;
import com.albeza.albeza_v2.agent.detail.AgentRateView;
import com.albeza.albeza_v2.bean.AgentRateInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;

import org.byteam.superadapter.SuperAdapter;

import java.util.List;

/**
 * 代理商详情 · 服务费率 (old agent detail, tab 4): the merchant rate of each service.
 */
@PresenterBinding(presenter = AgentRatePresenter.class)
public class AgentRateListragment extends AgentDetailListFragment<AgentRatePresenter, AgentRateInfo> implements AgentRateView {

    public static AgentRateListragment newInstance(String agentNo) {
        return forAgent(new AgentRateListragment(), agentNo);
    }

    @Override
    protected SuperAdapter<AgentRateInfo> createAdapter() {
        // The adapter is built without rows; the list stays empty until the presenter's answer
        // goes through showRows.
        return new AgentRateAdapter(mContext, null, R.layout.item_agent_rate);
    }

    @Override
    protected void lazyLoadData() {
        // agentNo comes from the arguments read in the base initView, falling back to an empty
        // string when there are none.
        getPresenter().loadAgentRates(agentNo);
    }

    @Override
    public void showAgentRates(List<AgentRateInfo> infos) {
        showRows(infos);
    }
}
