/*
 * Binds one share rule per row into three left-right text views: the single amount, the per-unit
 * fixed cost and the profit share percent.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShareRuleAdapter2  extends SuperAdapter<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean.shareRuleListBean> {
    public ShareRuleAdapter2(Context context, List<AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean.shareRuleListBean> items,int layout) {
        super(context, items, layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int varietyType, int layoutPosition, AgentDetailEditInfo2.DataBean.AgentVasRateDetailBean.vasRateListBean.shareRuleListBean item) {
        LeftRightText lrt_amount = (LeftRightText) holder.findViewById(R.id.lrt_amount);
        LeftRightText lrt_lower_level_profit = (LeftRightText) holder.findViewById(R.id.lrt_lower_level_profit);
        LeftRightText lrt_profit_rate = (LeftRightText) holder.findViewById(R.id.lrt_profit_rate);

        // A null value leaves the text blank. Otherwise the number is turned into a string,
        // formatted by AmountUtils.formatAmount and given its unit: 元 here and for the fixed cost,
        // % for the percent.
        lrt_amount.setRightText(item.getSingleNumAmount() == null ? "" : AmountUtils.formatAmount(""+ item.getSingleNumAmount())+"元");
        lrt_lower_level_profit.setRightText(item.getPerFixCost() == null ? "" : AmountUtils.formatAmount("" + item.getPerFixCost()) + "元");
        lrt_profit_rate.setRightText(item.getShareProfitPercent() == null ? "" : AmountUtils.formatAmount("" + item.getShareProfitPercent()) + "%");

    }
}
