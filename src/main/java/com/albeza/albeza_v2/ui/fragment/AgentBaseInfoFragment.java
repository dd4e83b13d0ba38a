/*
 * Shows one agent's base info. newInstance puts the agent number in the arguments, initData reads
 * it back, lazyLoadData asks the presenter, and showAgentBaseInfo writes each value into the
 * right-hand text of its SuperTextView row.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.albeza.albeza_v2.agent.detail.AgentBaseInfoPresenter;
import com.albeza.albeza_v2.agent.detail.AgentBaseInfoView;
import com.albeza.albeza_v2.bean.AgentBaseInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.allen.library.SuperTextView;

/**
 * 代理商详情 · 基本信息 (old agent detail, tab 1): the agent's registration and settlement data.
 */
@PresenterBinding(presenter = AgentBaseInfoPresenter.class)
public class AgentBaseInfoFragment extends BaseMvpFragment<AgentBaseInfoPresenter> implements AgentBaseInfoView {
    private String agentNo;

    /**
     * The agent number travels through the arguments Bundle, so initData can read it back from the
     * base class's bundle.
     */
    public static AgentBaseInfoFragment newInstance(String agentNo) {
        AgentBaseInfoFragment fragment = new AgentBaseInfoFragment();
        Bundle args = new Bundle();
        args.putString("agentNo", agentNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_base_info;
    }

    @Override
    protected void initData() {
        // A missing bundle or key gives an empty agent number, which is still sent to the
        // presenter.
        agentNo = bundle == null ? "" : bundle.getString("agentNo", "");
    }

    @Override
    protected void lazyLoadData() {
        // Runs only when the base class triggers a lazy load; initData must have set agentNo
        // before this.
        getPresenter().loadAgentBaseInfo(agentNo);
    }

    @Override
    public void showAgentBaseInfo(AgentBaseInfo.DataBean info) {
        // A null reply leaves the rows as they are.
        if (info == null) {
            return;
        }
        setRight(R.id.stv_agent_name, info.getAgentName());
        setRight(R.id.stv_agent_no, info.getAgentNo());
        setRight(R.id.stv_link_name, info.getLinkName());
        setRight(R.id.stv_mobilephone, info.getMobilephone());
        setRight(R.id.stv_status, statusName(info.getStatus()));
        setRight(R.id.stv_parent_name, info.getParentName());
        setRight(R.id.stv_create_date, info.getCreateDate());
        setRight(R.id.stv_address, info.getAddress());
        setRight(R.id.stv_email, info.getEmail());
        setRight(R.id.stv_account_name, info.getAccountName());
        setRight(R.id.stv_bank_name, info.getBankName());
        setRight(R.id.stv_account_no, info.getAccountNo());
    }

    /**
     * A null status or any other code shows 未知.
     */
    private static String statusName(String status) {
        if ("1".equals(status)) return "正常";
        if ("0".equals(status)) return "关闭进件";
        if ("2".equals(status)) return "冻结";
        return "未知";
    }

    /**
     * Null or empty text shows as an empty string. Every id passed in must be a SuperTextView in
     * this fragment's layout, or the cast fails.
     */
    private void setRight(int id, String text) {
        ((SuperTextView) getView().findViewById(id)).setRightString(TextUtils.isEmpty(text) ? "" : text);
    }
}
