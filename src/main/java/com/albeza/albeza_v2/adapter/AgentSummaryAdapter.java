/*
 * Binds one summary row per agent type, showing the type name and its total, activated and
 * not-activated counts. Each count cell is clickable and uses ARouter to open the merchant manager
 * screen with a Bundle that names the agent and sets searchType to QUERY. The activated and
 * not-activated cells also send hlfActive as "1" or "0". The todayAgent flag is set from outside,
 * and when it is on the click also adds today's date under create_start_time.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.bean.AgentSummaryInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentSummaryAdapter extends SuperAdapter<AgentSummaryInfo.DataBean> {

    /**
     * Read when a cell is clicked, not when it is bound, so calling setTodayAgent changes later
     * clicks on rows already on screen without a rebind.
     */
    private boolean todayAgent = false;

    public AgentSummaryAdapter(Context context, List<AgentSummaryInfo.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, final AgentSummaryInfo.DataBean data) {
        // A null item sets no text and no click listeners on the row.
        if (data == null) {
            return;
        }
        SuperTextView stv_agent_name = (SuperTextView) helper.findViewById(R.id.stv_agent_name);
        SuperTextView stv_agent_total = (SuperTextView) helper.findViewById(R.id.stv_agent_total);
        SuperTextView stv_agent_activated = (SuperTextView) helper.findViewById(R.id.stv_agent_activated);
        SuperTextView stv_agent_unactivated = (SuperTextView) helper.findViewById(R.id.stv_agent_unactivated);
        stv_agent_name.setLeftString(data.getTypeName());
        stv_agent_total.setCenterBottomString(data.getTotal() + "");
        stv_agent_activated.setCenterBottomString(data.getActiveNumber() + "");
        stv_agent_unactivated.setCenterBottomString(data.getNotActiveNumber() + "");

        // The total cell leaves out hlfActive; otherwise its Bundle matches the other two cells
        // key for key.
        stv_agent_total.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("merchantManager", true);
                // In all three cells typeId is sent as agentNo and typeName as agentName.
                bundle.putString("agentNo", data.getTypeId());
                bundle.putString("agentName", data.getTypeName());
                if (getTodayAgent()) {
                    // Uses the device date at the moment of the click, formatted as a four-digit
                    // year, month and day joined by hyphens.
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                // All three cells use the same route and the same pair of enter and exit
                // animations.
                ARouter.getInstance().build("/merchantmanager/MerchantManagerAct")
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle).navigation();
            }
        });

        stv_agent_activated.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                // "1" here and "0" in the not-activated cell are the only hlfActive values this
                // adapter sends.
                bundle.putString("hlfActive", "1");
                bundle.putBoolean("merchantManager", true);
                bundle.putString("agentNo", data.getTypeId());
                bundle.putString("agentName", data.getTypeName());
                if (getTodayAgent()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                ARouter.getInstance().build("/merchantmanager/MerchantManagerAct")
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle).navigation();
            }
        });

        stv_agent_unactivated.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                bundle.putString("hlfActive", "0");
                bundle.putBoolean("merchantManager", true);
                bundle.putString("agentNo", data.getTypeId());
                bundle.putString("agentName", data.getTypeName());
                if (getTodayAgent()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                ARouter.getInstance().build("/merchantmanager/MerchantManagerAct")
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle).navigation();
            }
        });
    }

    /**
     * The flag the click listeners read; it defaults to false.
     */
    public boolean getTodayAgent() {
        return todayAgent;
    }

    /**
     * Can be called before or after binding, since the value is read again on each click.
     */
    public void setTodayAgent(boolean todayAgent) {
        this.todayAgent = todayAgent;
    }
}
