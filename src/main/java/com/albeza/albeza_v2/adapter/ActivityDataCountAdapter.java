/*
 * Renders activity statistics rows in two layouts picked by each item's own view type: type 1 is a
 * label row naming the columns, and type 2 is a value row with four tappable counts. Both types
 * hide the "not begun" column for the "happyBack" sub-type or the "deductionStatus" status type.
 * Taps on a value row's counts go through a single SubItemClickListener, which receives the tapped
 * view's id together with the item. The flag set through setFlag and the listener are both plain
 * fields that callers set before binding.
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

/**
 * @Description: 活动数据adapter
 */
public class ActivityDataCountAdapter extends CommRecyclerBaseAdater<ActivityDataCountQueryInfo.SubActivityBean> {

    /**
     * 子项点击回调
     */
    public interface SubItemClickListener{
        /**
         * resId is one of the four value view ids, which lets one callback tell apart which column
         * was tapped.
         */
        void onSubItemClick(int resId, ActivityDataCountQueryInfo.SubActivityBean activityBeanInfo);
    }

    /**
     * Invoked without a null check from the click handlers, so it must be set before any value row
     * is tapped.
     */
    private SubItemClickListener subItemClickListener;
    /**
     * 为0时显示"未开始"标签
     */
    private int flag = 0;

    public ActivityDataCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than 1, including 2, gets the award layout, so an unexpected type still
        // inflates a valid view.
        switch (viewType) {
            case 1:
                return R.layout.item_examine_listview;
            case 2:
                return R.layout.item_examine_award_listview;
            default:
                break;
        }
        return R.layout.item_examine_award_listview;
    }

    @Override
    public int getItemViewType(int i) {
        // Each item carries its own type, so labels and values can sit in any order within one
        // list.
        return getItem(i).getViewType();
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final ActivityDataCountQueryInfo.SubActivityBean item, final int position, int viewType) {
        switch (viewType) {
            case 1:
                // The dashed separator is hidden only for the first row, so no line is drawn above
                // the list.
                viewHolder.setVisibility(R.id.line_of_dashes, position == 0 ? View.GONE : View.VISIBLE);
                viewHolder.setVisibility(R.id.tv_notBegin_label, flag == 0 ? View.VISIBLE : View.GONE);
                viewHolder.setText(R.id.tv_examining_label, item.getExamineName());
                viewHolder.setText(R.id.tv_notBegin_label, item.getNotBeginName());
                // For "happyBack" the column is always hidden; otherwise it is hidden only when
                // the status type is "deductionStatus".
                if(TextUtils.equals("happyBack", item.getSubType())){
                    viewHolder.setVisibility(R.id.tv_notBegin_label, View.GONE);
                }else{
                    viewHolder.setVisibility(R.id.tv_notBegin_label, TextUtils.equals(item.getStatusType(), "deductionStatus") ? View.GONE : View.VISIBLE);
                }
                if (TextUtils.equals("deductionStatus", item.getStatusType()) || TextUtils.equals("deductionAmount", item.getStatusType())) {
                    viewHolder.setTextColorRes(R.id.tv_unReach_label, R.color.color_BE2B2A);
                } else {
                    viewHolder.setTextColorRes(R.id.tv_unReach_label, R.color.color_BE2B2A);
                }
                viewHolder.setText(R.id.tv_reach_label, item.getReachStandardName());
                viewHolder.setText(R.id.tv_unReach_label, item.getNotStandardName());
                break;
            case 2:
                viewHolder.setText(R.id.tv_actName, item.getActivityDataName());
                //设置字体
                viewHolder.setTypeface(R.id.tv_examining, "fonts/DIN.ttf");
                viewHolder.setText(R.id.tv_examining, item.getExamine());
                viewHolder.setTypeface(R.id.tv_notBegin, "fonts/DIN.ttf");
                viewHolder.setText(R.id.tv_notBegin, item.getNotBegin());
                viewHolder.setTypeface(R.id.tv_reach, "fonts/DIN.ttf");
                viewHolder.setText(R.id.tv_reach, item.getReachStandard());
                viewHolder.setTypeface(R.id.tv_unReach, "fonts/DIN.ttf");
                viewHolder.setText(R.id.tv_unReach, item.getNotStandard());
                // Applies the same visibility rule as the label row, so the value column lines up
                // with its label.
                if(TextUtils.equals("happyBack", item.getSubType())){
                    viewHolder.setVisibility(R.id.tv_notBegin, View.GONE);
                }else{
                    viewHolder.setVisibility(R.id.tv_notBegin, TextUtils.equals(item.getStatusType(), "deductionStatus") ? View.GONE : View.VISIBLE);
                }
                if (TextUtils.equals("deductionStatus", item.getStatusType()) || TextUtils.equals("deductionAmount", item.getStatusType())) {
                    viewHolder.setTextColorRes(R.id.tv_unReach, R.color.color_BE2B2A);
                } else {
                    viewHolder.setTextColorRes(R.id.tv_unReach, R.color.color_BE2B2A);
                }
                // Click listeners are reattached on every bind so the callback gets the item now
                // in this reused row, not one bound earlier.
                viewHolder.setOnClickListener(R.id.tv_examining, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        subItemClickListener.onSubItemClick(R.id.tv_examining, item);
                    }
                });
                viewHolder.setOnClickListener(R.id.tv_notBegin, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        subItemClickListener.onSubItemClick(R.id.tv_notBegin, item);
                    }
                });
                viewHolder.setOnClickListener(R.id.tv_reach, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        subItemClickListener.onSubItemClick(R.id.tv_reach, item);
                    }
                });
                viewHolder.setOnClickListener(R.id.tv_unReach, new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        subItemClickListener.onSubItemClick(R.id.tv_unReach, item);
                    }
                });
                break;

        }

    }


    /**
     * Read only by the type-1 branch of convert, where 0 starts the not-begun label as visible;
     * set it before the list binds.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSubItemClickListener(SubItemClickListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }

}
