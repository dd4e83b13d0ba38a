package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2.util.RateFormatUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class ProfitUpdateAdapter extends q_2<UpdatePofitInfo.DataBean.ListBean> {
    public ProfitUpdateAdapter(Context context, List<UpdatePofitInfo.DataBean.ListBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void d(r r, int type, int pos, UpdatePofitInfo.DataBean.ListBean item) {
        if (item == null) return;
        SuperTextView tvBeforetCost = r.A(R.id.tv_befortcost);
        SuperTextView tvAfterCost = r.A(R.id.tv_aftercost);
        SuperTextView tvBeforProfit = r.A(R.id.tv_beforprofit);
        SuperTextView tvAfterProfit = r.A(R.id.tv_afterprofit);
        SuperTextView tvEffectivedate = r.A(R.id.tv_effectivedate);
        SuperTextView tvIseffectived = r.A(R.id.tv_iseffectived);
        SuperTextView tvUpdatedate = r.A(R.id.tv_updatedate);

        String costHistory = item.getCostHistory();
        String cost = item.getCost();
        String sharedProfitHistory = item.getShareProfitPercentHistory();
        // Only the two share percentages go through RateFormatUtils. Costs and dates are shown as
        // received.
        sharedProfitHistory = RateFormatUtils.formatRate(sharedProfitHistory);
        String sharedProfit = item.getShareProfitPercent();
        sharedProfit = RateFormatUtils.formatRate(sharedProfit);
        String efficientDate = item.getEfficientDate();
        String effectiveStatus = item.getEffectiveStatus();
        String updateDate = item.getUpdateDate();

        tvBeforetCost.Y0(costHistory);
        tvAfterCost.Y0(cost);
        // The percent sign is appended after formatting, so the bean holds the bare number.
        tvBeforProfit.Y0(String.format("%s", sharedProfitHistory) + "%");
        tvAfterProfit.Y0(String.format("%s", sharedProfit) + "%");
        tvEffectivedate.Y0(efficientDate);
        // Only the exact string "1" counts as effective (是). A null, empty or any other status
        // shows 否.
        if (TextUtils.equals("1", effectiveStatus)) {
            tvIseffectived.Y0("是");
        } else {
            tvIseffectived.Y0("否");
        }
        tvUpdatedate.Y0(updateDate);
    }
}
