/*
 * Binds a flat RecyclerView list of merchant activity rows in which an item whose own getViewType
 * is 1 is a merchant title row and every other item uses the detail layout, though only type 2 is
 * filled in. The list order forms the groups: a title row, then the detail rows that follow it.
 * Each row decides its divider lines by looking at the items before and after it. Taps on the
 * merchant name or on a rule view are passed to the listener given to setListener, and
 * setActivityData picks which detail rows get the highlight colour.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.albeza_v2.bean.ActMerDetailsInfo;
import com.albeza.albeza_v2_hkhb.R;

public class ActMerDetailAdapter extends CommRecyclerBaseAdater<ActMerDetailsInfo.DataBean.MerActDetail> {
    /**
     * Callback that the click handlers bound in convert call directly with the row's item.
     */
    private OnActDetailClickListener listener;
    /**
     * Activity code to highlight. Each detail row's getActivityData is compared against it, and a
     * null or empty value highlights no row.
     */
    private String activityData;

    public ActMerDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Title rows (type 1) get the title layout; any other type falls through to the details
        // layout.
        if (1 == viewType) {
            return R.layout.item_act_merchant_title_listview;
        }
        return R.layout.item_act_merchant_details_listview;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from the data item, so the caller must set each item's type to
        // match its place in the list.
        return getItem(position).getViewType();
    }

    @Override
    public void convert(CommonViewHolder holder, final ActMerDetailsInfo.DataBean.MerActDetail d, int position, int type) {

        switch (type) {
            case 2:
                // Uses color_BE2B2A only when activityData is non-empty and equal to this row's
                // getActivityData, otherwise color_454E66. For example, with activityData "A1"
                // only rows whose activity data is "A1" take the first colour.
                holder.setTextWithColor(R.id.tv_activityName, d.getActivityDataName(),
                        (!TextUtils.isEmpty(activityData) &&
                                TextUtils.equals(activityData, d.getActivityData()))
                                ? R.color.color_BE2B2A : R.color.color_454E66);
                // Amounts are shown exactly as the bean returns them, with 元 appended and no
                // formatting.
                holder.setText(R.id.tv_activityProfit, d.getTransAmount()+"元");
                holder.setText(R.id.tv_actReachTrans, d.getReachStandAmount()+"元");
                holder.setText(R.id.tv_activityDataStatus, d.getActivityDataStatus());

                holder.setText(R.id.tv_actDeadline,d.getActivityEndTime());
                // Hides the dashed line when the previous item is a title row, so the first detail
                // row under a merchant header has no dashes above it.
                holder.setVisibility(R.id.line_of_dashes, getItem(position-1).getViewType() == 1?View.GONE:View.VISIBLE);
                // The bottom line is shown only when the next item is a title row or null, which
                // marks the last detail row of a group. On the last item of the list neither
                // branch runs, so the holder keeps the visibility from its previous binding.
                int i = position + 1;
                if (i < getItemCount()) {
                    /**判断背景色分割线显示*/
                    if (getItem(i) != null && getItem(i).getViewType() != 1) {
                        holder.setVisibility(R.id.line_bottom, View.GONE);
                    } else {
                        holder.setVisibility(R.id.line_bottom, View.VISIBLE);
                    }
                }

                final LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_details);
               final View view = holder.getView(R.id.line_of_dashes);
                // Both the rule text and the rule icon report the same row's item through
                // onRuleClick.
                holder.setOnClickListener(R.id.tv_rule, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        listener.onRuleClick(d);
                    }
                });
                holder.setOnClickListener(R.id.iv_rule_details, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        listener.onRuleClick(d);
                    }
                });
                break;
            case 1:
                // Tapping the merchant name area of a title row passes that row's item to
                // onMerNameClick.
                holder.setOnClickListener(R.id.ctl_merName, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        listener.onMerNameClick(d);
                    }
                });

                // Falls back to the merchant number when the merchant name is empty.
                holder.setText(R.id.tv_mernchantName,
                        TextUtils.isEmpty(d.getMerchantName())?d.getMerchantNo():d.getMerchantName());
                holder.setText(R.id.tv_subType, "所属子类型："+d.getActivityTypeName());

                // Reuses the local i declared under case 2. It is in scope across the whole
                // switch, but it must be assigned here before use.
                i = position + 1;
                if (i < getItemCount()) {
                    /**判断背景色分割线显示*/
                    if (getItem(i) != null && getItem(i).getViewType() != 1) {
                        // If the next item is a detail row, view_line is shown and line_bottom
                        // hidden; otherwise the reverse, so a merchant with no detail rows ends
                        // with its bottom line.
                        holder.setVisibility(R.id.view_line, View.VISIBLE);
                        holder.setVisibility(R.id.line_bottom, View.GONE);
                    } else {
                        holder.setVisibility(R.id.view_line, View.GONE);
                        holder.setVisibility(R.id.line_bottom, View.VISIBLE);
                    }
                }
                break;
        }

    }

    public interface OnActDetailClickListener {
        void onMerNameClick(ActMerDetailsInfo.DataBean.MerActDetail data);
        void onRuleClick(ActMerDetailsInfo.DataBean.MerActDetail data);
    }

    /**
     * Call this before the list is bound or refreshed, because convert reads the value only at
     * bind time.
     */
    public void setActivityData(String activityData) {
        this.activityData = activityData;
    }

    public void setListener(OnActDetailClickListener listener) {
        this.listener = listener;
    }
}
