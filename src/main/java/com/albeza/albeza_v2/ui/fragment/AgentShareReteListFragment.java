package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.albeza.albeza_v2.adapter.AgentSeparateInfoAdapter;
import com.albeza.albeza_v2.agent.detail.AgentShareRatePresenter;
import com.albeza.albeza_v2.agent.detail.AgentShareRateView;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;

import org.byteam.superadapter.SuperAdapter;

import java.util.List;

/**
 * 代理商详情 · 分润信息 (old agent detail, tab 3): the cost and profit share of each service; for a direct sub-agent of the logged-in agent
 * each row has 修改, which opens the profit-share setting (/agent/ProfitSetActivity); back from it the
 * list is read again.
 */
@PresenterBinding(presenter = AgentShareRatePresenter.class)
public class AgentShareReteListFragment extends AgentDetailListFragment<AgentShareRatePresenter, AgentShareRateInfo> implements AgentShareRateView {
    private static final int REQUEST_PROFIT_SET = 201;

    public static AgentShareReteListFragment newInstance(String agentNo, boolean directChild, String parentId) {
        AgentShareReteListFragment fragment = forAgent(new AgentShareReteListFragment(), agentNo);
        fragment.getArguments().putBoolean("directChild", directChild);
        fragment.getArguments().putString("parentId", parentId);
        return fragment;
    }

    @Override
    protected SuperAdapter<AgentShareRateInfo> createAdapter() {
        AgentSeparateInfoAdapter adapter = new AgentSeparateInfoAdapter(mContext, null, R.layout.item_agent_share_rate);
        adapter.setEditable(bundle != null && bundle.getBoolean("directChild", false));
        adapter.setParentAgentId(bundle == null ? "" : bundle.getString("parentId", ""));
        adapter.setClickListener((stv, info) -> {
            Bundle args = new Bundle();
            args.putSerializable("profit_info", info);
            goActivityForResult("/agent/ProfitSetActivity", args, REQUEST_PROFIT_SET);
        });
        return adapter;
    }

    @Override
    protected void lazyLoadData() {
        getPresenter().loadAgentShareRates(agentNo);
    }

    @Override
    public void showAgentShareRates(List<AgentShareRateInfo> infos) {
        showRows(infos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the profit-share setting: show what is saved now
        if (requestCode == REQUEST_PROFIT_SET) {
            getPresenter().loadAgentShareRates(agentNo);
        }
    }
}
