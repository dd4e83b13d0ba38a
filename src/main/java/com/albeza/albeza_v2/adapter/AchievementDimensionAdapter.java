/*
 * Binds one achievement summary row per DataBean: the bean's key becomes the bold title of the
 * row, and the counts and amounts in its value object fill six labelled lines. The time unit given
 * to the constructor is kept for the adapter's life. When the title line is tapped, that time unit
 * and the row's key go into a Bundle, and ARouter routes to /app/ThreeDatasAgentCensusAct with it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AchievementDimensionAdapter extends SuperAdapter<AchievementDetailInfo.DataBean> {

    //时间单位，传递给下一界面
    private String timeUnit = "";

    public AchievementDimensionAdapter(Context context, String timeUnit) {
        // No initial item list is passed, and every row uses the item_dayachievement_dimension
        // layout.
        super(context, null, R.layout.item_dayachievement_dimension);
        this.timeUnit = timeUnit;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AchievementDetailInfo.DataBean item) {
        // A null item leaves the recycled holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }

        String key = item.getKey();
        AchievementDetailInfo.DataBean.ValueBean value = item.getValue();
        int addMerCount = value.getAddMerCount();//新增商户数
        int activedMerCount = value.getActivedMerCount();//新增且激活商户数
        int addAgentCount = value.getAddAgentCount();//新增代理商数
        double totalOrderAmount = value.getTotalOrderAmount();//刷卡交易总金额
        int totalOrderCount = value.getTotalOrderCount();//刷卡交易总笔数
        double posOrderAmount = value.getPosOrderAmount();//POS刷卡交易总金额
        int posOrderCount = value.getPosOrderCount();//POS刷卡交易总笔数
        double yunOrderAmount = value.getYunOrderAmount();//云闪付刷卡交易总金额
        int yunOrderCount = value.getYunOrderCount();//云闪付刷卡交易总笔数
        double noCardOrderAmount = value.getNoCardOrderAmount();//无卡类交易总金额
        int noCardOrderCount = value.getNoCardOrderCount();//无卡类交易总笔数


        SuperTextView stv_day = holder.getView(R.id.stv_day);
        stv_day.setLeftString(key);
        stv_day.setLeftTextIsBold(true);
        stv_day.setRightTvDrawableRight(getContext().getResources().getDrawable(R.mipmap.arrow));
        stv_day.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //查看明细，跳转界面（跳转时携带参数）
                Bundle bundle = new Bundle();
                // The key sent as "data_scope_tag" is the same text shown as the row title, so the
                // next screen gets the scope the user tapped.
                bundle.putString("data_scope_tag", item.getKey());
                bundle.putString("time_unit", timeUnit);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ThreeDatasAgentCensusAct").with(bundle).navigation();
            }
        });
        SuperTextView stv_addMerCount = holder.getView(R.id.stv_addMerCount);
        SuperTextView stv_addAgentCount = holder.getView(R.id.stv_addAgentCount);
        SuperTextView stv_totalOrderAmount = holder.getView(R.id.stv_totalOrderAmount);
        SuperTextView stv_posOrder = holder.getView(R.id.stv_posOrder);
        SuperTextView stv_yunOrder = holder.getView(R.id.stv_yunOrder);
        SuperTextView stv_noCardOrder = holder.getView(R.id.stv_noCardOrder);

        // Rendered as HTML so only the bracketed part is grey; for example, 5 new merchants with 3
        // activated shows "5户" followed by a grey "(已激活3户)".
        stv_addMerCount.setRightString(Html.fromHtml(String.format("%s户<font color=\"#969696\">(已激活%s户)</font>", addMerCount, activedMerCount)));
        stv_addAgentCount.setRightString(String.format("%s名", addAgentCount));
        // The total amount goes through AmountUtils.formatAmount and is joined with the order
        // count; only the bracketed count is coloured, through HTML.
        stv_totalOrderAmount.setRightString(Html.fromHtml(String.format("%s元 <font color=\"#646464\">(共%s笔)</font>", AmountUtils.formatAmount(AmountUtils.formatAmount(totalOrderAmount)), totalOrderCount)));
        // The POS, cloud-pay and card-free lines use plain String.format with no HTML, so their
        // bracketed counts keep the view's default colour; with 12 orders the text ends in "元
        // (共12笔)".
        stv_posOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(posOrderAmount)), posOrderCount));
        stv_yunOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(yunOrderAmount)), yunOrderCount));
        stv_noCardOrder.setRightString(String.format("%s元 (共%s笔)", AmountUtils.formatAmount(AmountUtils.formatAmount(noCardOrderAmount)), noCardOrderCount));

    }
}
