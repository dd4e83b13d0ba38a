/*
 * Binds one profit-share rule per row, covering service name, card type, trading-day restriction,
 * cost, share percentage and an optional capped fee. An edit button is shown only when the adapter
 * is editable and the session agent number equals parentAgentId. Its clicks go to an optional
 * OnEditClickListener together with the row's item. The editable flag and parentAgentId are read
 * on each bind, so changing them affects only rows bound afterwards.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.util.RateFormatUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 代理商分润适配器
 */
public class AgentSeparateInfoAdapter extends SuperAdapter<AgentShareRateInfo> {

    /**
     * Stays null until setClickListener is called; the edit click handler checks for null before
     * forwarding.
     */
    private OnEditClickListener clickListener;
    private boolean editable = false;
    /**
     * Compared with the session agent number to decide whether the edit button shows. With the
     * default "" it matches only an empty session agent number.
     */
    private String parentAgentId = "";

    public AgentSeparateInfoAdapter(Context context, List<AgentShareRateInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    public boolean getEditable() {
        return editable;
    }

    /**
     * Only stores the flag and does not refresh the list, so rows already on screen keep their
     * current edit-button visibility until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getParentAgentId() {
        return parentAgentId;
    }

    public void setParentAgentId(String parentAgentId) {
        this.parentAgentId = parentAgentId;
    }

    public void setClickListener(OnEditClickListener listener) {
        this.clickListener =listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AgentShareRateInfo item) {
        if (item == null) {
            return;
        }

        SuperTextView tvServiceName = (SuperTextView) holder.findViewById(R.id.tv_servicename);
        SuperTextView tvCardType = (SuperTextView) holder.findViewById(R.id.tv_cardtype);
        SuperTextView tvTranTime = (SuperTextView) holder.findViewById(R.id.tv_tran_time);
        SuperTextView tvCost = (SuperTextView) holder.findViewById(R.id.tv_cost);
        SuperTextView tvShareRatePercent = (SuperTextView) holder.findViewById(R.id.tv_shareratepercent);
        SuperTextView tvPoundage = (SuperTextView) holder.findViewById(R.id.tv_poundage);
        SuperTextView tvEdit = (SuperTextView) holder.findViewById(R.id.tv_edit);

        String costRateType = item.getCostRateType();
        // Cost rate type "5" reveals the fee row with the cost capping amount formatted and
        // suffixed "元". Any other type hides the row but still writes "0.00元" to it, so a recycled
        // row never keeps an old cap.
        if (!TextUtils.isEmpty(costRateType) && costRateType.equals("5")) {
            tvPoundage.setVisibility(View.VISIBLE);

            tvPoundage.setRightString(String.format("%s元", AmountUtils.formatAmount(item.getCostCapping()))).setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        } else  {
            tvPoundage.setVisibility(View.GONE);
            tvPoundage.setRightString(String.format("%s元", "0.00")).setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        }
        tvServiceName.setRightString(item.getServiceName());

        String cardType;
        // Card type "0" maps to "不限" and "1" to "信用卡". Every other value, including null, falls
        // through to "储蓄卡".
        if ("0".equals(item.getCardType())) {
            cardType = "不限";
        } else if ("1".equals(item.getCardType())) {
            cardType = "信用卡";
        } else {
            cardType = "储蓄卡";
        }
        tvCardType.setRightString(cardType);

        String holidaysMark;
        // Holiday mark codes "0", "1" and "2" get labels; anything else leaves the field blank,
        // which also clears text from a recycled row.
        if ("0".equals(item.getHolidaysMark())) {
            holidaysMark = "不限";
        } else if ("1".equals(item.getHolidaysMark())) {
            holidaysMark = "工作日";
        } else if ("2".equals(item.getHolidaysMark())) {
            holidaysMark = "节假日";
        } else {
            holidaysMark = "";
        }
        tvTranTime.setRightString(holidaysMark);

        String shareProfitPercent = item.getShareProfitPercent();
        // A percentage equal to zero is shown as plain "0%" rather than passing through
        // RateFormatUtils.
        if (AmountUtils.parseAmount(shareProfitPercent) == 0) {
            tvShareRatePercent.setRightString("0%").setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        } else {
            // Non-zero percentages go through RateFormatUtils and then get "%" appended.
            String sharerates = String.format("%s", RateFormatUtils.formatRate(shareProfitPercent));
            tvShareRatePercent.setRightString(sharerates + "%").setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
        }

        // An empty or null income shows blank text in a different color (unify_text_color13) from
        // the filled cases.
        if (!TextUtils.isEmpty(item.getIncome())) {
            String serviceType =  item.getServiceType();
            if (serviceType!= null) {

                // Service types "10000" and "10001" show income as an amount with "元"; all other
                // types show it as a percentage. For example, income "1.5" with type "10002" shows
                // as "1.5%".
                tvCost.setRightString((serviceType.equals("10000") || serviceType.equals("10001")) ? String.format("%s元",item.getIncome())
                        : String.format("%s", item.getIncome() + "%"))
                .setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
            } else  {
                // With no service type the raw income string is shown with no unit.
                tvCost.setRightString(item.getIncome()).setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color2));
            }

        } else  {
            tvCost.setRightString("").setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color13));
        }

        if (getEditable()) {
            tvEdit.setVisibility(View.VISIBLE);
        } else  {
            tvEdit.setVisibility(View.GONE);
        }
        // This second check sets the final visibility, overriding the one above. The button shows
        // only when editable is true and the session agent number equals parentAgentId.
        String parentId = UserSession.getInstance().getAgentNo();
        if (getEditable() && TextUtils.equals(parentId, this.parentAgentId)) {
            tvEdit.setVisibility(View.VISIBLE);
        } else  {
            tvEdit.setVisibility(View.GONE);
        }

        // Forwards the tapped view and the bound item to the listener. Nothing happens if no
        // listener was set.
        tvEdit.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                if (clickListener != null) {
                    clickListener.onEditClick(superTextView, item);
                }
            }
        });
    }

    /**
     * Callback for edit taps, receiving the tapped view and the row's share-rate item.
     */
    public interface OnEditClickListener {
        void onEditClick(SuperTextView stv, AgentShareRateInfo info);
    }
}
