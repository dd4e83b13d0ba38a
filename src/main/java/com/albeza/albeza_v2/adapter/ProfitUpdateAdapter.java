package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2.util.RateFormatUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Shows one profit-setting change per row: cost and profit-share percent before and after, the
 * effective date, whether it has taken effect and the update date. Percent values pass through
 * RateFormatUtils.formatRate before a percent sign is appended; the other fields are shown as the
 * bean returns them.
 */
public class ProfitUpdateAdapter extends SuperAdapter<UpdatePofitInfo.DataBean.ListBean> {
    public ProfitUpdateAdapter(Context context, List<UpdatePofitInfo.DataBean.ListBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder r, int type, int pos, UpdatePofitInfo.DataBean.ListBean item) {
        // A null item leaves the row's views as they were.
        if (item == null) return;
        SuperTextView tvBeforetCost = r.findViewById(R.id.tv_befortcost);
        SuperTextView tvAfterCost = r.findViewById(R.id.tv_aftercost);
        SuperTextView tvBeforProfit = r.findViewById(R.id.tv_beforprofit);
        SuperTextView tvAfterProfit = r.findViewById(R.id.tv_afterprofit);
        SuperTextView tvEffectivedate = r.findViewById(R.id.tv_effectivedate);
        SuperTextView tvIseffectived = r.findViewById(R.id.tv_iseffectived);
        SuperTextView tvUpdatedate = r.findViewById(R.id.tv_updatedate);

        String costHistory = item.getCostHistory();
        String cost = item.getCost();
        String sharedProfitHistory = item.getShareProfitPercentHistory();
        // The raw history and current percent strings are replaced by their formatted forms before
        // display.
        sharedProfitHistory = RateFormatUtils.formatRate(sharedProfitHistory);
        String sharedProfit = item.getShareProfitPercent();
        sharedProfit = RateFormatUtils.formatRate(sharedProfit);
        String efficientDate = item.getEfficientDate();
        String effectiveStatus = item.getEffectiveStatus();
        String updateDate = item.getUpdateDate();

        tvBeforetCost.setRightString(costHistory);
        tvAfterCost.setRightString(cost);
        // A literal "%" follows the formatted rate, so a formatted "12.5" shows as "12.5%".
        tvBeforProfit.setRightString(String.format("%s", sharedProfitHistory) + "%");
        tvAfterProfit.setRightString(String.format("%s", sharedProfit) + "%");
        tvEffectivedate.setRightString(efficientDate);
        // Only the exact string "1" shows 是 (yes); null, "0" or any other status shows 否 (no).
        if (TextUtils.equals("1", effectiveStatus)) {
            tvIseffectived.setRightString("是");
        } else {
            tvIseffectived.setRightString("否");
        }
        tvUpdatedate.setRightString(updateDate);
    }
}
