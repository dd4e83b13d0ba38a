package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.AgentProductAdapter;
import com.albeza.albeza_v2.agent.detail.AgentProductPresenter;
import com.albeza.albeza_v2.agent.detail.AgentProductView;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import java.util.List;

/**
 * 代理商详情 · 代理产品 (old agent detail, tab 2): the business products the agent sells.
 */
@PresenterBinding(presenter = AgentProductPresenter.class)
public class AgentProductFragment extends BaseMvpFragment<AgentProductPresenter> implements AgentProductView {
    private String agentNo;
    private AgentProductAdapter adapter;

    public static AgentProductFragment newInstance(String agentNo) {
        AgentProductFragment fragment = new AgentProductFragment();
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
        adapter = new AgentProductAdapter(mContext, null, R.layout.item_agent_product);
        ListView list = getView().findViewById(R.id.lv_list);
        list.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        getPresenter().loadAgentProducts(agentNo);
    }

    @Override
    public void showAgentProducts(List<AgentProductInfo> infos) {
        adapter.replaceAll(infos);
    }
}
