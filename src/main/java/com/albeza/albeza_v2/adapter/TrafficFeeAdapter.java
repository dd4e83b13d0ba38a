/*
 * Renders each rate detail as a collapsible section: a header with the name and an arrow, and
 * below it one row per vasRate entry with a "分润详情" label. Details whose bpId is not in
 * CheckBpListCache are bound with their content hidden. Expansion comes from the detail's
 * isShowAll flag. A header tap asks the TrafficFeeListener to change it through onExpandChange and
 * then refreshes. A row's right label reports onDetailClick with the detail and that row's bean.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.util.CheckBpListCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each detail's rate rows, but only for details whose bpId is in CheckBpListCache.
 */
public class TrafficFeeAdapter extends ListAdapterBase<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean> {

    private HashMap<String, Boolean> expandStates = new HashMap<>();
    private TrafficFeeListener listener;

    public TrafficFeeAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_list_traffic_fee_detail;
    }

    @Override
    public void convert(ViewHolder helper, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean detail) {

        // Fetched before the null check; a null detail returns early and leaves the view as it was
        // last bound.
        LinearLayout ll_item_content = helper.getView(R.id.ll_item_content);

        if (detail == null) {
            return;
        }

        String bpId = detail.getBpId();
        // Checked on every bind, so changes to the cache show up at the next refresh.
        boolean containsBP = CheckBpListCache.getInstance().getCheckBpList().contains(bpId);
        if (containsBP) {
            ll_item_content.setVisibility(View.VISIBLE);
            SuperTextView stv_showName = helper.getView(R.id.stv_showName);
            LinearLayout ll_agentShowNameRoot = helper.getView(R.id.ll_agentShowNameRoot);
            // Cleared because the whole section is rebuilt on every bind.
            ll_agentShowNameRoot.removeAllViews();
            stv_showName.setLeftString(detail.getBpName());
            boolean showAll = detail.isShowAll();
            if (showAll) {
                stv_showName.getRightIconIV().setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_up_arrow));
                ll_agentShowNameRoot.setVisibility(View.VISIBLE);
            } else {
                ll_agentShowNameRoot.setVisibility(View.GONE);

                stv_showName.getRightIconIV().setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_down_arrow));
            }

            // showAll is captured at bind time and the tap sends its inverse, so a collapsed
            // section (false) sends true. The adapter never sets the flag itself; onExpandChange
            // must update isShowAll before notifyDataSetChanged rebinds. Without a listener the
            // tap does nothing.
            stv_showName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == listener) {
                        return;
                    }
                    Boolean expand = !showAll;
                    listener.onExpandChange(expand, detail);
                    notifyDataSetChanged();
                }
            });

            List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean> vasRateList = detail.getVasRateList();
            View act_traffic_fee_layout = View.inflate(mContext, R.layout.item_act_detail_trafficfee_layout, null);
            LinearLayout ll_act_layout = act_traffic_fee_layout.findViewById(R.id.ll_act_layout);

            ll_act_layout.removeAllViews();

            // vasRateList must not be null here; an empty list gives a section with no rows.
            for (int j = 0; j < vasRateList.size(); j++) {

                AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean bean = vasRateList.get(j);
                String groupNo = bean.getGroupNo();

                SuperTextView item = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_traffic_fee, null);
                item.setTag(bean);
                item.setLeftString(bean.getRateName());

                // Rows are disabled and always show the checked icon; only the right label
                // responds, through notifyDetail.
                item.setEnabled(false);
                Drawable isCheck = mContext.getResources().getDrawable(R.mipmap.et_ischeckked);
                item.setLeftIcon(isCheck);
                item.setRightString("分润详情");
                item.setRightTvClickListener(() -> notifyDetail(item, detail));
                ll_act_layout.addView(item);
            }
            ll_agentShowNameRoot.addView(act_traffic_fee_layout);
        } else {
            ll_item_content.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the rate bean back from the row's tag, then passes the label text, the owning detail
     * and that bean to onDetailClick; without a listener it does nothing.
     */
    private void notifyDetail(final SuperTextView stv_agentBPName, final AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean model) {

        if (null == listener) {
            return;
        }
        AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean bean =
                (AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean)stv_agentBPName.getTag();
        listener.onDetailClick(stv_agentBPName.getRightString(), model, bean);
    }


    public HashMap<String, Boolean> getExpandStates() {
        return expandStates;
    }

    public void setListener(TrafficFeeListener resultCallBack) {
        this.listener = resultCallBack;
    }



    public interface TrafficFeeListener {
        void onDetailClick(String str, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean model, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean bean);
        /**
         * 组展开状态变更
         */
        void onExpandChange(boolean expand, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean model);
    }

}
