/*
 * Shows the transaction limits of each service for one agent as a list tab. newInstance stores the
 * agent number in the arguments, and the base initView reads it and installs the adapter.
 * lazyLoadData asks AgentQuotaPresenter for the limits, and showAgentQuotas passes them to
 * showRows, which replaces the list contents.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.adapter.AgentQuotaAdapter;
import com.albeza.albeza_v2.agent.detail.AgentQuotaPresenter;
import com.albeza.albeza_v2.agent.detail.AgentQuotaView;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;

import org.byteam.superadapter.SuperAdapter;

import java.util.List;

/**
 * 代理商详情 · 服务限额 (old agent detail, tab 5): the transaction limits of each service.
 */
@PresenterBinding(presenter = AgentQuotaPresenter.class)
public class GetAgentQuotaListFragment extends AgentDetailListFragment<AgentQuotaPresenter, AgentQuotaInfo> implements AgentQuotaView {

    public static GetAgentQuotaListFragment newInstance(String agentNo) {
        return forAgent(new GetAgentQuotaListFragment(), agentNo);
    }

    @Override
    protected SuperAdapter<AgentQuotaInfo> createAdapter() {
        // The adapter is created with no rows and is filled only by the presenter's answer.
        return new AgentQuotaAdapter(mContext, null, R.layout.item_agent_quota);
    }

    @Override
    protected void lazyLoadData() {
        // agentNo was read from the arguments in the base initView, and is an empty string when
        // none were set.
        getPresenter().loadAgentQuotas(agentNo);
    }

    @Override
    public void showAgentQuotas(List<AgentQuotaInfo> infos) {
        showRows(infos);
    }
}
