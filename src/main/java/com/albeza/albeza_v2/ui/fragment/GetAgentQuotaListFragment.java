package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.AgentQuotaAdapter;
import com.albeza.albeza_v2.agent.detail.AgentQuotaPresenter;
import com.albeza.albeza_v2.agent.detail.AgentQuotaView;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import java.util.List;

/**
 * 代理商详情 · 服务限额 (old agent detail, tab 5): the transaction limits of each service.
 */
@PresenterBinding(presenter = AgentQuotaPresenter.class)
public class GetAgentQuotaListFragment extends BaseMvpFragment<AgentQuotaPresenter> implements AgentQuotaView {
    private String agentNo;
    private AgentQuotaAdapter adapter;

    public static GetAgentQuotaListFragment newInstance(String agentNo) {
        GetAgentQuotaListFragment fragment = new GetAgentQuotaListFragment();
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
        adapter = new AgentQuotaAdapter(mContext, null, R.layout.item_agent_quota);
        ListView list = getView().findViewById(R.id.lv_list);
        list.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        getPresenter().loadAgentQuotas(agentNo);
    }

    @Override
    public void showAgentQuotas(List<AgentQuotaInfo> infos) {
        adapter.replaceAll(infos);
    }
}
