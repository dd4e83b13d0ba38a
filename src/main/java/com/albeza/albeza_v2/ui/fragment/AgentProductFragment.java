/*
 * Shows one agent's business products as a list tab. newInstance stores the agent number in the
 * arguments, and the base class reads it back in initView and attaches the adapter from
 * createAdapter. lazyLoadData asks AgentProductPresenter for that agent's products, and the answer
 * comes back through showAgentProducts, which replaces the list contents.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.adapter.AgentProductAdapter;
import com.albeza.albeza_v2.agent.detail.AgentProductPresenter;
import com.albeza.albeza_v2.agent.detail.AgentProductView;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;

import org.byteam.superadapter.SuperAdapter;

import java.util.List;

/**
 * 代理商详情 · 代理产品 (old agent detail, tab 2): the business products the agent sells.
 */
@PresenterBinding(presenter = AgentProductPresenter.class)
public class AgentProductFragment extends AgentDetailListFragment<AgentProductPresenter, AgentProductInfo> implements AgentProductView {

    public static AgentProductFragment newInstance(String agentNo) {
        // forAgent returns the same fragment it was given, with a fresh arguments Bundle holding
        // only agentNo.
        return forAgent(new AgentProductFragment(), agentNo);
    }

    @Override
    protected SuperAdapter<AgentProductInfo> createAdapter() {
        // The adapter starts with no data list; rows reach it only through showRows once the
        // presenter answers.
        return new AgentProductAdapter(mContext, null, R.layout.item_agent_product);
    }

    @Override
    protected void lazyLoadData() {
        // agentNo is set in the base initView and is an empty string when no arguments were given,
        // so this call relies on initView having run first.
        getPresenter().loadAgentProducts(agentNo);
    }

    @Override
    public void showAgentProducts(List<AgentProductInfo> infos) {
        showRows(infos);
    }
}
