package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.agentVasRateBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Binds one agent group: a header that toggles expansion and a nested list of value-added rates.
 */
public class AgentVasRateAdapter extends SuperAdapter<agentVasRateBean> {

    private AgentRateListener listener;
    public Context context;

    public AgentVasRateAdapter(Context context, List<agentVasRateBean> mData) {
        super(context, mData, R.layout.item_list_traffic_fee_add);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHodler, int viewType, final int layoutPosition, final agentVasRateBean item) {
        SuperTextView stvShowName = viewHodler.getView(R.id.stv_showName);
        final LinearLayout llAgentShowNameRoot = viewHodler.getView(R.id.ll_agentShowNameRoot);
        // The nested list is added again on every bind. Clearing first stops a recycled row from
        // stacking old lists.
        llAgentShowNameRoot.removeAllViews();
        stvShowName.setLeftString(item.getBpName());
        // The expanded state is captured at bind time. The click reports its inverse, and the
        // listener is expected to store it on the item.
        final boolean b = item.isShowAll();
        if (b) {
            stvShowName.getRightIconIV().setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_up_arrow));
            llAgentShowNameRoot.setVisibility(View.VISIBLE);
        } else {
            llAgentShowNameRoot.setVisibility(View.GONE);
            stvShowName.getRightIconIV().setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_down_arrow));
        }
        stvShowName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the header click does nothing, not even toggle.
                if (listener == null) return;
                Boolean isShowAll = !b;
                listener.onShowAllClick(isShowAll, item);
                notifyDataSetChanged();
            }
        });

        final String teamId = item.getTeamId();
        List<vasRateListBean> vasRateList = item.getVasRateList();

        // The nested list is inflated on every bind, even while collapsed.
        View view = View.inflate(getContext(), R.layout.item_act_trafficfee_layout_add, null);
        ChildLiistView clv_settlementprice = view.findViewById(R.id.clv_settlementprice);
        VasRateAdapter mAdapter = new VasRateAdapter(getContext(), vasRateList);
        // teamId and this row's position are captured now and passed on as rateListClickIndex when
        // a nested rate is clicked.
        mAdapter.setCallback((clickIndex, bean) -> dispatchSetActivity(teamId, layoutPosition, item, clickIndex, bean));
        clv_settlementprice.setAdapter(mAdapter);
        llAgentShowNameRoot.addView(view);

    }

    public void setListener(AgentRateListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the clicked rate's group number and forwards everything to the listener. Does nothing
     * when no listener is set.
     */
    private void dispatchSetActivity(String teamId, int rateListClickIndex, agentVasRateBean bean, int clickIndex, vasRateListBean vasRateListBean) {
        if (listener == null) return;
        String groupNo = vasRateListBean.getGroupNo();
        listener.onSetActivity(teamId, rateListClickIndex, bean, groupNo, clickIndex, vasRateListBean);
    }

    public interface AgentRateListener {
        void onSetActivity(String teamId, int rateListClickIndex, agentVasRateBean bean, String groupNo, int clickIndex, vasRateListBean vasRateListBean);

        void onShowAllClick(boolean isShow, agentVasRateBean bean);
    }

}
