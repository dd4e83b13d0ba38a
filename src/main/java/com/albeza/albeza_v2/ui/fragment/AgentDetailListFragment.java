package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import org.byteam.superadapter.SuperAdapter;

import java.util.List;

/**
 * A list tab of the old agent detail (AgentDetailInfoAct): the agent number from the arguments, one
 * list whose rows the tab's presenter loads.
 */
public abstract class AgentDetailListFragment<P extends BasePresenter, T> extends BaseMvpFragment<P> {
    protected String agentNo;
    private SuperAdapter<T> adapter;

    static <F extends AgentDetailListFragment<?, ?>> F forAgent(F fragment, String agentNo) {
        Bundle args = new Bundle();
        args.putString("agentNo", agentNo);
        fragment.setArguments(args);
        return fragment;
    }

    /** The adapter of the tab's rows. */
    protected abstract SuperAdapter<T> createAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_detail_list;
    }

    @Override
    protected void initView() {
        agentNo = bundle == null ? "" : bundle.getString("agentNo", "");
        adapter = createAdapter();
        ListView list = getView().findViewById(R.id.lv_list);
        list.setAdapter(adapter);
    }

    protected void showRows(List<T> rows) {
        adapter.replaceAll(rows);
    }
}
