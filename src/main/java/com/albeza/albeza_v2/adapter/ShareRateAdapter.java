/*
 * Shows one profit-sharing rate entry per row: service name, card type, trading time, cost, share
 * percent, an optional capped fee and an edit button. Coded card and holiday fields map to labels
 * in the same way as the plain rate list. The caller sets the parent id before binding, because it
 * decides whether the edit button appears. An edit tap is handed to the OnEditClickListener
 * together with that row's item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2.util.RateFormatUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShareRateAdapter extends SuperAdapter<AgentShareRateInfo> {
    private boolean directChild = false;
    /**
     * Compared with the logged-in user's id on each bind to decide whether the edit button shows.
     */
    private String parentId = "";
    /**
     * Optional; when it is null, taps on the edit button are ignored.
     */
    private OnEditClickListener clickListener;

    public ShareRateAdapter(Context mContext, List<AgentShareRateInfo> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }


    public void setClickListener(OnEditClickListener mOnSuperTextViewClickListener) {
        clickListener = mOnSuperTextViewClickListener;
    }

    public interface OnEditClickListener {
        void onEditClick(SuperTextView superTextView, AgentShareRateInfo item);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final AgentShareRateInfo item) {
        // A null item leaves the recycled row's views as they were.
        if (item == null) {
            return;
        }
        SuperTextView tvServiceName = (SuperTextView) viewHolder.findViewById(R.id.tv_servicename);
        SuperTextView tvCardType = (SuperTextView) viewHolder.findViewById(R.id.tv_cardtype);
        SuperTextView tvTranType = (SuperTextView) viewHolder.findViewById(R.id.tv_tran_time);
        SuperTextView tvCheaps = (SuperTextView) viewHolder.findViewById(R.id.tv_cost);
        SuperTextView tvProfitRate = (SuperTextView) viewHolder.findViewById(R.id.tv_shareratepercent);
        SuperTextView tvPoundage = (SuperTextView) viewHolder.findViewById(R.id.tv_poundage);
        SuperTextView tvEdit = (SuperTextView) viewHolder.findViewById(R.id.tv_edit);

        // 封顶手续费类型为5时显示封顶金额
        String costType = item.getCostRateType();
        // Cost rate type "5" marks a capped fee. Other types hide the fee row but still reset its
        // text to "0.00元", so a recycled view carries no old amount.
        if (!TextUtils.isEmpty(costType) && costType.equals("5")) {
            tvPoundage.setVisibility(View.VISIBLE);
            tvPoundage.setRightString(String.format("%s元", AmountUtils.formatAmount(item.getCostCapping())))
                    .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        } else {
            tvPoundage.setVisibility(View.GONE);
            tvPoundage.setRightString(String.format("%s元","0.00"))
                    .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        }
        // 服务名称
        tvServiceName.setRightString(item.getServiceName());
        // 卡类型
        tvCardType.setRightString("0".equals(item.getCardType())?"不限": "1".equals(item.getCardType())?"信用卡":"储蓄卡");

        // 交易时间
        tvTranType.setRightString(!"0".equals(item.getHolidaysMark()) ? "1".equals(item.getHolidaysMark())?"工作日":"2".equals(item.getHolidaysMark())?"节假日":""
                : "不限");
        // 分润比例
        String profitType = item.getShareProfitPercent();
        // A share that parses to zero is shown as a plain "0%" without the rate formatter; any
        // other value goes through RateFormatUtils and then gets a percent sign.
        if (AmountUtils.parseAmount(profitType) != 0) {
            tvProfitRate.setRightString(String.format("%s", RateFormatUtils.formatRate(profitType)) + "%")
                    .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        } else {
            tvProfitRate.setRightString("0%")
                    .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        }

        // 成本
        if (!TextUtils.isEmpty(item.getIncome())) {
            String serviceType = item.getServiceType();
            if (serviceType != null) {
                // Service types "10000" and "10001" show the income as a yuan amount; other types
                // show it as a percent. For example, income "0.35" with service type "10002" shows
                // "0.35%". When the service type is null, the raw income is shown.
                tvCheaps.setRightString(serviceType.equals("10000") || serviceType.equals("10001") ?
                        String.format("%s元", item.getIncome()) : String.format("%s", item.getIncome() + "%"))
                        .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
            } else {
                tvCheaps.setRightString(item.getIncome())
                        .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
            }
        }else {
            // Empty income clears the text and switches it to a different colour.
            tvCheaps.setRightString("")
                    .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color13));
        }

        if (isDirectChild()) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }

        // This check runs after the one above and sets visibility in both branches, so the button
        // shows only when the parent id equals the session user id; TextUtils.equals also
        // tolerates null on either side.
        if ( TextUtils.equals(UserSession.getInstance().getUserId(), parentId)) {
            // 当查分润代理商为当前登录时才显示
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }

        // The listener is attached again on every bind and captures the current item, so a
        // recycled row reports the entry it now shows.
        tvEdit.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {
                if (clickListener != null) {
                    clickListener.onEditClick(SuperTextView, item);
                }
            }
        });
    }

    public boolean isDirectChild() {
        return directChild;
    }

    public void setDirectChild(boolean directChild) {
        this.directChild = directChild;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
