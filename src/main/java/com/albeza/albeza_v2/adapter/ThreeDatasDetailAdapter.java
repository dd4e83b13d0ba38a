/*
 * Binds the same achievement breakdown rows as the agent census list, but shows the full slot key
 * with an arrow. Tapping the key row opens the agent census screen for that slot. The time unit
 * given to the constructor is fixed for the adapter's lifetime and is sent with every click.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ThreeDatasDetailAdapter extends SuperAdapter<AchievementDetailInfo.DataBean> {
    /**
     * Set from the constructor, and passed unchanged as the time_unit extra on each click.
     */
    private String timeUnit = "";


    public ThreeDatasDetailAdapter(Context context,String timeUnit) {
        // No initial item list is given, so the base adapter receives null.
        super(context, null, R.layout.item_dayachievement_dimension);
        this.timeUnit = timeUnit;

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AchievementDetailInfo.DataBean item) {
        // A null item skips binding entirely, including setting the click listener.
        if(item == null) return;
        String key = item.getKey();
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
        // Unlike the census list, the key is shown as is, with no underscore stripping.
        stv_day.setLeftString(key);
        stv_day.setLeftTextIsBold(true);
        stv_day.setRightTvDrawableRight(getContext().getResources().getDrawable(R.mipmap.arrow));
        // The listener captures this row's item. A rebind with another item replaces the listener,
        // so a click always reports the key currently shown.
        stv_day.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The extras are the raw item key and the stored time unit, sent to the route
                // /app/ThreeDatasAgentCensusAct.
                bundle.putString("data_scope_tag", item.getKey());
                bundle.putString("time_unit", timeUnit);
                ARouter.getInstance().build("/app/ThreeDatasAgentCensusAct")
                        .with(bundle)
                        .navigation();

            }
        });

        SuperTextView stv_addMerCount = holder.findViewById(R.id.stv_addMerCount);
        SuperTextView stv_addAgentCount = holder.findViewById(R.id.stv_addAgentCount);
        SuperTextView stv_totalOrderAmount = holder.findViewById(R.id.stv_totalOrderAmount);
        SuperTextView stv_posOrder = holder.findViewById(R.id.stv_posOrder);
        SuperTextView stv_yunOrder = holder.findViewById(R.id.stv_yunOrder);
        SuperTextView stv_noCardOrder = holder.findViewById(R.id.stv_noCardOrder);

        // The activated count is rendered grey via HTML. For example, 5 new and 3 activated
        // merchants show 5户 followed by a grey (已激活3户).
        stv_addMerCount.setRightString(Html.fromHtml(String.format("%s户<font color=\"#969696\">(已激活%s户)</font>", addMerCount,activedMerCount)));
        stv_addAgentCount.setRightString(String.format("%s名", addAgentCount));

        // Amounts are formatted by AmountUtils before the 元 unit. The total line colours its count
        // through HTML, while the POS, yun and no-card lines are plain text.
        stv_totalOrderAmount.setRightString(Html.fromHtml(String.format("%s元 <font color=\"#646464\">(共%s笔)</font>", AmountUtils.formatAmount(AmountUtils.formatAmount(totalOrderAmount)), totalOrderCount)));
        stv_posOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(posOrderAmount)), posOrderCount));
        stv_yunOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(yunOrderAmount)), yunOrderCount));
        stv_noCardOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(noCardOrderAmount)), noCardOrderCount));

    }
}
