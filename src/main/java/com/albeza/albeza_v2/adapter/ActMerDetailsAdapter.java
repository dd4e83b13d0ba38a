/*
 * Shows a merchant's activity details as a grouped list: beans of view type 1 are merchant headers
 * showing name and subtype, and other beans are activity detail rows belonging to the header above
 * them. The type comes from each bean, and getLayoutId picks the layout from it. Separator lines
 * depend on neighbouring rows, since each bind inspects the next item and, for details, the
 * previous one, so list order decides which lines appear. Taps on a header and on a rule go to the
 * listener, and setHighlightActivityData picks one activity whose name is drawn in a highlight
 * color; neither setter rebinds.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.albeza_v2.bean.ActMerDetailsInfo;
import com.albeza.albeza_v2_hkhb.R;

public class ActMerDetailsAdapter extends CommRecyclerBaseAdater<ActMerDetailsInfo.DataBean.MerActDetail> {

    private ActMerDetailsClickListener listener;
    /**
     * Compared with each detail's activity data; only a non-empty, equal value switches that row's
     * name to the highlight color resource.
     */
    private String highlightActivityData;

    public ActMerDetailsAdapter(@NonNull Context context) {
        super(context);
    }

    public void setListener(ActMerDetailsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    public void setHighlightActivityData(String highlightActivityData) {
        this.highlightActivityData = highlightActivityData;
    }

    @Override
    public void convert(CommonViewHolder holder, final ActMerDetailsInfo.DataBean.MerActDetail item, final int position, int itemViewType) {
        switch (itemViewType){
            case 1:
                holder.setOnClickListener(R.id.ctl_merName, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onNameClick(item);
                    }
                });
                // Falls back to the merchant number when the name is null or empty.
                holder.setText(R.id.tv_mernchantName, !TextUtils.isEmpty(item.getMerchantName()) ? item.getMerchantName() : item.getMerchantNo());
                holder.setText(R.id.tv_subType, (CharSequence) ("所属子类型：" + item.getActivityTypeName()));
                // If the next row is null or another header, this header has no details, so the
                // inner line hides and the bottom line shows; if a detail follows, the reverse. On
                // the last row neither line is touched, so both keep whatever visibility the view
                // already had.
                int nextPosition = position + 1;
                if (nextPosition < getItemCount()) {
                    ActMerDetailsInfo.DataBean.MerActDetail  merActDetail = getItem(nextPosition);
                    if (merActDetail == null || merActDetail.getViewType() == 1){
                        holder.setVisibility(R.id.view_line, View.GONE);
                        holder.setVisibility(R.id.line_bottom, View.VISIBLE);
                    }else{
                        holder.setVisibility(R.id.view_line, View.VISIBLE);
                        holder.setVisibility(R.id.line_bottom, View.GONE);
                    }
                }
                break;
            case 2:
                // A detail row reads the row above it; when that is the header, the dashed
                // separator is hidden so the first detail sits directly under its header.
                final ActMerDetailsInfo.DataBean.MerActDetail finalItem = getItem(position - 1);
                holder.setTextWithColor(R.id.tv_activityName, item.getActivityDataName(), !TextUtils.isEmpty(highlightActivityData) && TextUtils.equals(highlightActivityData, item.getActivityData()) ? R.color.color_BE2B2A : R.color.color_454E66);
                // Amounts are joined with the yuan unit as plain strings, without formatting.
                holder.setText(R.id.tv_activityProfit, (CharSequence) (item.getTransAmount() + "元"));
                holder.setText(R.id.tv_actReachTrans, (CharSequence) (item.getReachStandAmount() + "元"));
                holder.setText(R.id.tv_activityDataStatus, item.getActivityDataStatus());
                holder.setText(R.id.tv_actDeadline, item.getActivityEndTime());
                holder.setVisibility(R.id.line_of_dashes, finalItem.getViewType() == 1 ? View.GONE : View.VISIBLE);
                // For example, with header, detail A, detail B, header: A hides the bottom line
                // and B shows it, closing the group.
                nextPosition = position + 1;
                if (nextPosition < getItemCount()) {
                    ActMerDetailsInfo.DataBean.MerActDetail  merActDetail = getItem(nextPosition);
                    if (merActDetail == null || merActDetail.getViewType() == 1){
                        holder.setVisibility(R.id.line_bottom, View.VISIBLE);
                    }else{
                        holder.setVisibility(R.id.line_bottom, View.GONE);
                    }
                }

                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_details);
                holder.getView(R.id.line_of_dashes);
                // The rule text and its icon both report the same item through onRuleClick.
                holder.setOnClickListener(R.id.tv_rule, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onRuleClick(item);
                    }
                });
                holder.setOnClickListener(R.id.iv_rule_details, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onRuleClick(item);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if(1 == viewType){
            return R.layout.item_act_merchant_title_listview;
        }else{
            return R.layout.item_act_merchant_details_listview;
        }
    }

    public interface ActMerDetailsClickListener {
        void onNameClick(ActMerDetailsInfo.DataBean.MerActDetail  merActDetail);
        void onRuleClick(ActMerDetailsInfo.DataBean.MerActDetail  merActDetail);
    }
}
