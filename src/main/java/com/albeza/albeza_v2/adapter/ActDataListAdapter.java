/*
 * Renders activity statistics as a list of two kinds of row: beans reporting view type 1 bind a
 * header layout with column labels, and every other type binds a data layout with four counts.
 * getItemViewType reads the type straight from each bean and getLayoutId picks the layout from
 * that same value, so the bean alone decides how a row looks. Taps on the four counts of a data
 * row go to the listener, tagged with the id of the tapped view. setMode and setListener only
 * store values and do not rebind, so a change shows on the next bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.albeza_v2.bean.ActivityDataCountQueryInfo;
import com.albeza.albeza_v2_hkhb.R;

public class ActDataListAdapter extends CommRecyclerBaseAdater<ActivityDataCountQueryInfo.SubActivityBean> {
    private int mode = 0 ;
    private ActDataItemClickListener listener;
    public ActDataListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the bean, so the data must already hold header and data beans in
        // display order.
        return getItem(position).getViewType();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(ActDataItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, final ActivityDataCountQueryInfo.SubActivityBean item, int position, int itemViewType) {
        switch (itemViewType){
            case 1:
                // The dashed separator is hidden only at position 0, so the top row has no line
                // above it.
                holder.setVisibility(R.id.line_of_dashes,position == 0 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.tv_notBegin_label, this.mode == 0 ?  View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_examining_label, item.getExamineName());
                holder.setText(R.id.tv_notBegin_label, item.getNotBeginName());
                // happyBack 类型不显示未起效
                if (TextUtils.equals("happyBack",item.getSubType())){
                    holder.setVisibility(R.id.tv_notBegin_label, View.GONE);
                }else{
                    // Outside happyBack, the label is hidden only when statusType is
                    // "deductionStatus"; for example, "deductionAmount" keeps it visible.
                    holder.setVisibility(R.id.tv_notBegin_label, TextUtils.equals(item.getStatusType() , "deductionStatus") ?  View.GONE : View.VISIBLE);
                }
                if (TextUtils.equals("deductionStatus",item.getStatusType()) || TextUtils.equals("deductionAmount",item.getStatusType())){
                    holder.setTextColorRes(R.id.tv_unReach_label, R.color.color_BE2B2A);
                }else{
                    holder.setTextColorRes(R.id.tv_unReach_label, R.color.color_BE2B2A);
                }
                holder.setText(R.id.tv_reach_label, item.getReachStandardName());
                holder.setText(R.id.tv_unReach_label, item.getNotStandardName());
                break;
            case 2:
                holder.setText(R.id.tv_actName, item.getActivityDataName());
                // Each count is drawn in the DIN font loaded from assets by path before its text
                // is set.
                holder.setTypeface(R.id.tv_examining, "fonts/DIN.ttf");
                holder.setText(R.id.tv_examining, item.getExamine());
                holder.setTypeface(R.id.tv_notBegin, "fonts/DIN.ttf");
                holder.setText(R.id.tv_notBegin, item.getNotBegin());
                holder.setTypeface(R.id.tv_reach, "fonts/DIN.ttf");
                holder.setText(R.id.tv_reach, item.getReachStandard());
                holder.setTypeface(R.id.tv_unReach, "fonts/DIN.ttf");
                holder.setText(R.id.tv_unReach, item.getNotStandard());
                // happyBack 类型不显示未起效
                if (TextUtils.equals("happyBack",item.getSubType())){
                    holder.setVisibility(R.id.tv_notBegin, View.GONE);
                }else{
                    // The header and data rows apply the same subType and statusType test, so a
                    // hidden not-begun label always has its count hidden as well.
                    holder.setVisibility(R.id.tv_notBegin, TextUtils.equals(item.getStatusType() , "deductionStatus") ? View.GONE : View.VISIBLE);
                }
                if (TextUtils.equals("deductionStatus",item.getStatusType()) ||  TextUtils.equals("deductionAmount",item.getStatusType())){
                    holder.setTextColorRes(R.id.tv_unReach, R.color.color_BE2B2A);
                }else{
                    holder.setTextColorRes(R.id.tv_unReach, R.color.color_BE2B2A);
                }

                // Listeners are recreated on each bind and capture this bind's item, so a recycled
                // view reports the bean it now shows; the listener field is read at tap time and
                // must be set by then.
                holder.setOnClickListener(R.id.tv_examining, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Passing the view id lets one callback tell the four count columns apart.
                        listener.onItemClick(R.id.tv_examining, item);
                    }
                });

                holder.setOnClickListener(R.id.tv_notBegin, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onItemClick(R.id.tv_notBegin, item);
                    }
                });

                holder.setOnClickListener(R.id.tv_reach, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onItemClick(R.id.tv_reach, item);
                    }
                });

                holder.setOnClickListener(R.id.tv_unReach, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        listener.onItemClick(R.id.tv_unReach, item);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // A viewType of 1 gets the header layout; 2, or any other value, gets the award data
        // layout.
        int item_layout = 0;
        if(1 == viewType){
            item_layout = R.layout.item_examine_listview;
        }else{
            item_layout = R.layout.item_examine_award_listview;
        }
        return item_layout;
    }

    /**
     * Receives taps on a data row's count fields.
     */
    public interface ActDataItemClickListener{
        /**
         * @param viewId 被点击视图的 id
         */
        void onItemClick(int viewId, ActivityDataCountQueryInfo.SubActivityBean item);
    }
}
