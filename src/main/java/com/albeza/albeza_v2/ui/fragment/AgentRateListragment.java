package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.AgentRateAdapter;
import com.albeza.albeza_v2.agent.detail.AgentRatePresenter;
import com.albeza.albeza_v2.agent.detail.AgentRateView;
import com.albeza.albeza_v2.bean.AgentRateInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import java.util.List;

/**
 * 代理商详情 · 服务费率 (old agent detail, tab 4): the merchant rate of each service.
 */
@PresenterBinding(presenter = AgentRatePresenter.class)
public class AgentRateListragment extends BaseMvpFragment<AgentRatePresenter> implements AgentRateView {
    private String agentNo;
    private AgentRateAdapter adapter;

    public static AgentRateListragment newInstance(String agentNo) {
        AgentRateListragment fragment = new AgentRateListragment();
        Bundle args = new Bundle();
        args.putString("agentNo", agentNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_detail_list;
    }

    @Override
    protected void initView() {
        agentNo = bundle == null ? "" : bundle.getString("agentNo", "");
        adapter = new AgentRateAdapter(mContext, null, R.layout.item_agent_rate);
        ListView list = getView().findViewById(R.id.lv_list);
        list.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        getPresenter().loadAgentRates(agentNo);
    }

    @Override
    public void showAgentRates(List<AgentRateInfo> infos) {
        adapter.replaceAll(infos);
    }
}
