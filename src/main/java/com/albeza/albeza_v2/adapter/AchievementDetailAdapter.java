/*
 * Fills one performance summary row per keyed entry. onBind reads the counts and amounts from the
 * entry's value bean and writes each as the right-side text of a SuperTextView, with the key shown
 * as the left label. The adapter is built with a null list, so rows appear only after data is
 * supplied through BpGroupData. Two of the lines go through Html.fromHtml so that the bracketed
 * part is drawn in a grey font color.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Html;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class AchievementDetailAdapter extends BpGroupData<AchievementDetailInfo.DataBean> {


    /**
     * Starts with no data; the layout must contain every stv_* id looked up in onBind.
     */
    public AchievementDetailAdapter(Context context) {
        super(context, null, R.layout.item_dayachievement_dimension);
    }

    @Override
    public void onBind(SuperViewHolder holder, int position, int layoutPosition, AchievementDetailInfo.DataBean model) {
        // A null entry returns early, so a recycled row keeps the texts from its previous bind.
        if (model == null) return;

        String key = model.getKey();

        AchievementDetailInfo.DataBean.ValueBean vb = model.getValue();
        int addMerCount = vb.getAddMerCount();
        int activedMerCount = vb.getActivedMerCount();
        int addAgentCount = vb.getAddAgentCount();
        double totalOrderAmount = vb.getTotalOrderAmount();
        int totalOrderCount = vb.getTotalOrderCount();
        double posOrderAmount = vb.getPosOrderAmount();
        int posOrderCount = vb.getPosOrderCount();


        double yunOrderAmount = vb.getYunOrderAmount();
        int yunOrderCount = vb.getYunOrderCount();
        double noCardOrderAmount = vb.getNoCardOrderAmount();
        int noCardOrderCount = vb.getNoCardOrderCount();


        SuperTextView stv_day = (SuperTextView) holder.getView(R.id.stv_day);
        // A key containing an underscore shows only its second segment, e.g. "week_12" shows "12"
        // and "a_b_c" shows "b"; a key without one is shown whole.
        stv_day.setLeftString(key.contains("_") ? key.split("_")[1] : key);
        stv_day.setLeftTextIsBold(true);
        SuperTextView stv_addMerCount = (SuperTextView) holder.getView(R.id.stv_addMerCount);
        SuperTextView stv_addAgentCount = (SuperTextView) holder.getView(R.id.stv_addAgentCount);
        SuperTextView stv_totalOrderAmount = (SuperTextView) holder.getView(R.id.stv_totalOrderAmount);
        SuperTextView stv_posOrder = (SuperTextView) holder.getView(R.id.stv_posOrder);
        SuperTextView stv_yunOrder = (SuperTextView) holder.getView(R.id.stv_yunOrder);
        SuperTextView stv_noCardOrder = (SuperTextView) holder.getView(R.id.stv_noCardOrder);
        // The first number is the added count and the second, in the grey span, is the activated
        // count; e.g. 5 and 3 give "5户" followed by grey "(已激活3户)".
        stv_addMerCount.setRightString(Html.fromHtml(String.format("%s户<font color=\"#969696\">(已激活%s户)</font>", addMerCount,activedMerCount)));
        stv_addAgentCount.setRightString(String.format("%s名",  addAgentCount));
        // Amounts pass through AmountUtils.formatAmount before the 元 unit, and the order count
        // goes in the bracket; only this total line uses HTML coloring, while the three
        // per-channel lines below use plain text.
        stv_totalOrderAmount.setRightString(Html.fromHtml(String.format("%s元 <font color=\"#646464\">(共%s笔)</font>",  AmountUtils.formatAmount(AmountUtils.formatAmount(totalOrderAmount)), totalOrderCount)));
        stv_posOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(posOrderAmount)), posOrderCount));
        stv_yunOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(yunOrderAmount)), yunOrderCount));
        stv_noCardOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(noCardOrderAmount)), noCardOrderCount));

    }


}
