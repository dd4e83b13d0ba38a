package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;

import c.a.a.a.e.a_2;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.bean.AgentSummaryInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;
import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Summary rows with three counts; each count opens the merchant list filtered by this row's type.
 */
public class AgentSummaryAdapter extends q_2<AgentSummaryInfo.DataBean> {

    /**
     * Read when a count is tapped rather than at bind time, so a change takes effect on rows that
     * are already shown.
     */
    private boolean todayAgent = false;

    public AgentSummaryAdapter(Context context, List<AgentSummaryInfo.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r helper, int viewType, int position, final AgentSummaryInfo.DataBean data) {
        if (data == null) {
            return;
        }
        SuperTextView stv_agent_name = (SuperTextView) helper.A(R.id.stv_agent_name);
        SuperTextView stv_agent_total = (SuperTextView) helper.A(R.id.stv_agent_total);
        SuperTextView stv_agent_activated = (SuperTextView) helper.A(R.id.stv_agent_activated);
        SuperTextView stv_agent_unactivated = (SuperTextView) helper.A(R.id.stv_agent_unactivated);
        stv_agent_name.B0(data.getTypeName());
        stv_agent_total.N(data.getTotal() + "");
        stv_agent_activated.N(data.getActiveNumber() + "");
        stv_agent_unactivated.N(data.getNotActiveNumber() + "");

        // Total: no hlfActive key, so merchants are listed regardless of activation.
        stv_agent_total.O0(new SuperTextView.a0() {
            @Override
            public void a(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("merchantManager", true);
                bundle.putString("agentNo", data.getTypeId());
                bundle.putString("agentName", data.getTypeName());
                // With todayAgent set, the list starts at today's date in yyyy-MM-dd form.
                if (getTodayAgent()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                a_2.i().c("/merchantmanager/MerchantManagerAct")
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle).navigation();
            }
        });

        // Activated count: same route and bundle as the total, plus hlfActive "1".
        stv_agent_activated.O0(new SuperTextView.a0() {
            @Override
            public void a(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                bundle.putString("hlfActive", "1");
                bundle.putBoolean("merchantManager", true);
                bundle.putString("agentNo", data.getTypeId());
                bundle.putString("agentName", data.getTypeName());
                if (getTodayAgent()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                a_2.i().c("/merchantmanager/MerchantManagerAct")
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle).navigation();
            }
        });

        // Unactivated count: same route and bundle as the total, plus hlfActive "0".
        stv_agent_unactivated.O0(new SuperTextView.a0() {
            @Override
            public void a(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                bundle.putString("hlfActive", "0");
                bundle.putBoolean("merchantManager", true);
                bundle.putString("agentNo", data.getTypeId());
                bundle.putString("agentName", data.getTypeName());
                if (getTodayAgent()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                a_2.i().c("/merchantmanager/MerchantManagerAct")
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle).navigation();
            }
        });
    }

    /**
     * Off by default; set it before the user taps a count so the "today only" filter applies.
     */
    public boolean getTodayAgent() {
        return todayAgent;
    }

    public void setTodayAgent(boolean todayAgent) {
        this.todayAgent = todayAgent;
    }
}
