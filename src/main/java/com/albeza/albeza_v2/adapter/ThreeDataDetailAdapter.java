/*
 * Lists detail records, showing the update time, the transaction sum formatted in 元, the merchant
 * count in 户, the activated merchant count and, when enabled, the terminal count in 台.
 * showTerminalSum starts false; setShowTerminalSum changes it and refreshes all rows so every row
 * shows or hides the terminal count.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.ThreeDataDetaiIsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class ThreeDataDetailAdapter extends BpGroupData<ThreeDataDetaiIsInfo.DataBean.DetailsBean> {
    private boolean showTerminalSum = false;

    public ThreeDataDetailAdapter(Context context, List<ThreeDataDetaiIsInfo.DataBean.DetailsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int layoutId, int layoutPosition, ThreeDataDetaiIsInfo.DataBean.DetailsBean model) {
        holder.setText(R.id.tv_date, model.getLastUpdateTime());
        // Only the transaction sum goes through AmountUtils.formatAmount; the counts are
        // concatenated as they are.
        holder.setText(R.id.tv_transSum, AmountUtils.formatAmount(model.getTransSum()) + "元");
        holder.setText(R.id.tv_merchantSum, model.getMerchantSum() + "户");
        // The value and its label are shown or hidden together; the else branch is needed because
        // recycled rows may still be visible from an earlier bind.
        if (showTerminalSum) {
            holder.setVisibility(R.id.tv_terminalSum, View.VISIBLE);
            holder.setVisibility(R.id.tv_terminalSum_label, View.VISIBLE);
            holder.setText(R.id.tv_terminalSum, model.getTerminalSum() + "台");
        } else {
            holder.setVisibility(R.id.tv_terminalSum, View.GONE);
            holder.setVisibility(R.id.tv_terminalSum_label, View.GONE);
        }
        holder.setText(R.id.tv_activatedMerchantSum, "已激活" + model.getActivatedMerchantSum());
    }

    /**
     * The flag is read only in onBind, so the notify call here is what applies a change to rows
     * already on screen.
     */
    public void setShowTerminalSum(boolean showTerminalSum) {
        this.showTerminalSum = showTerminalSum;
        notifyDataSetHasChanged();
    }
}
