/*
 * Fills one row per time slot of an achievement breakdown. Each row shows the slot key in bold,
 * new merchants with the activated count, and new agents. It also shows total, POS, yun and
 * no-card order amounts, each with its order count. The constructor passes a null item list to the
 * base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Html;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ThreeDatasAgentCensusAdapter extends SuperAdapter<AchievementDetailInfo.DataBean> {
    public ThreeDatasAgentCensusAdapter(Context context) {
        super(context, null, R.layout.item_dayachievement_dimension);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AchievementDetailInfo.DataBean item) {
        // A null item binds nothing, and the recycled views are left as they were.
        if(item == null) return;
        String key = item.getKey();
        // The value object is read without a null check, so every non-null item must carry one.
        AchievementDetailInfo.DataBean.ValueBean value = item.getValue();
        int addMerCount         = value.getAddMerCount();
        int activedMerCount     = value.getActivedMerCount();
        int addAgentCount       = value.getAddAgentCount();
        double totalOrderAmount = value.getTotalOrderAmount();
        int totalOrderCount     = value.getTotalOrderCount();
        double posOrderAmount   = value.getPosOrderAmount();
        int posOrderCount       = value.getPosOrderCount();
        double yunOrderAmount   = value.getYunOrderAmount();
        int yunOrderCount       = value.getYunOrderCount();
        double noCardOrderAmount = value.getNoCardOrderAmount();
        int noCardOrderCount     = value.getNoCardOrderCount();

        SuperTextView stv_day = holder.findViewById(R.id.stv_day);
        // Only the part after the first underscore is shown. A key "x_y" shows "y", a key "x_y_z"
        // still shows "y", and a key with no underscore is shown whole.
        stv_day.setLeftString(key.contains("_") ? key.split("_")[1] : key);
        stv_day.setLeftTextIsBold(true);
        SuperTextView stv_addMerCount = holder.findViewById(R.id.stv_addMerCount);
        SuperTextView stv_addAgentCount = holder.findViewById(R.id.stv_addAgentCount);
        SuperTextView stv_totalOrderAmount = holder.findViewById(R.id.stv_totalOrderAmount);
        SuperTextView stv_posOrder = holder.findViewById(R.id.stv_posOrder);
        SuperTextView stv_yunOrder = holder.findViewById(R.id.stv_yunOrder);
        SuperTextView stv_noCardOrder = holder.findViewById(R.id.stv_noCardOrder);

        // Html.fromHtml renders the activated count in grey. For example, 5 new and 3 activated
        // merchants give 5户 followed by a grey (已激活3户).
        stv_addMerCount.setRightString(Html.fromHtml(String.format("%s户<font color=\"#969696\">(已激活%s户)</font>", addMerCount,activedMerCount)));
        stv_addAgentCount.setRightString(String.format("%s名", addAgentCount));

        // Amounts go through AmountUtils.formatAmount before the 元 unit. Only the total line uses
        // HTML, to colour its order count; the three channel lines are plain text.
        stv_totalOrderAmount.setRightString(Html.fromHtml(String.format("%s元 <font color=\"#646464\">(共%s笔)</font>", AmountUtils.formatAmount(AmountUtils.formatAmount(totalOrderAmount)), totalOrderCount)));
        stv_posOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(posOrderAmount)), posOrderCount));
        stv_yunOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(yunOrderAmount)), yunOrderCount));
        stv_noCardOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(noCardOrderAmount)), noCardOrderCount));
    }
}
