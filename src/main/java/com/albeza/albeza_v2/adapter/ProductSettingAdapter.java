/*
 * Shows product groups in a grouped RecyclerView: each group has a tappable header and, while
 * expanded, child rows listing product checkboxes and service cost fields. The expanded flag is
 * stored on each GroupBean. getChildrenCount returns 0 for a collapsed group, so the header click
 * only has to flip the flag and refresh the data set for children to appear or vanish. Child views
 * are inflated on every bind from the ChildBean at that position, and groups are loaded through
 * setGroups or addGroups.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.allen.library.SuperTextView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.bean.ChildBean;
import com.albeza.albeza_v2.bean.GroupBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品配置
 */
public class ProductSettingAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The adapter's own list; setGroups and addGroups copy elements into it rather than keeping
     * the caller's list.
     */
    List<GroupBean> groups = new ArrayList<GroupBean>();

    public ProductSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return groups == null?0:groups.size();
    }
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.view_templet_product_head;
    }
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Hiding children works only through this count: a collapsed group reports 0 even if its
        // ChildBean list is not empty.
        if (isGroupExpanded(groupPosition)) {
            List<ChildBean> childBeanList = groups.get(groupPosition).getChildBeanList();
            // A null child list also counts as 0 children.
            return childBeanList != null ? childBeanList.size() : 0;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, final int groupPosition) {
        String groupName = groups.get(groupPosition).getGroupName();
        final SuperTextView titleView = holder.get(R.id.stv_service_setting);
        titleView.setLeftString(groupName);
        titleView.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // The arrow is set before the state changes: an expanded group gets down_gary and
                // is collapsed, while a collapsed one gets up_gary and is expanded.
                if (isGroupExpanded(groupPosition)) {
                    titleView.setLeftTvDrawableRight(mContext.getResources().getDrawable(R.mipmap.down_gary));
                    collapseGroup(groupPosition);
                } else {
                    titleView.setLeftTvDrawableRight(mContext.getResources().getDrawable(R.mipmap.up_gary));
                    expandGroup(groupPosition);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, final int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, final int groupPosition, int childPosition) {
        LinearLayout ll_product_setting = holder.get(R.id.ll_product_setting);
        LinearLayout ll_product_services = holder.get(R.id.ll_product_services);
        final List<ChildBean> childBeanList = groups.get(groupPosition).getChildBeanList();
        // Both containers are emptied because the holder may be reused; otherwise views from an
        // earlier bind would remain.
        ll_product_setting.removeAllViews();
        ll_product_services.removeAllViews();
        // Only the child bean at childPosition is drawn into this holder.
        for (int i = childPosition; i <= childPosition; i++) {
            ChildBean childBean = childBeanList.get(i);
            List<String> productNameList = childBean.getProductNameList();
            List<String> serviceNameList = childBean.getServiceNameList();

            for (int j = 0; j < productNameList.size(); j++) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_templet_product_checkbox, null);
                final CheckBox checkBox = inflate.findViewById(R.id.cb_defalut_check);
                // The id is the product's index within this child, so ids repeat across rows; the
                // toast shows it, giving "0:" plus the name plus "选中" when the first product is
                // checked.
                checkBox.setId(j);
                checkBox.setText(productNameList.get(j));
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked) {
                            Toast.makeText(mContext,checkBox.getId()+":"+checkBox.getText()+"选中",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext,checkBox.getId()+":"+checkBox.getText()+"取消选中",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                ll_product_setting.addView(checkBox);
            }

            // Each service name adds one inflated block holding its tag label and the cost and
            // separate fields, all given the service's index as id.
            for (int j = 0; j < serviceNameList.size(); j++) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_templet_product_service, null);
                SuperTextView stv_service_tag = inflate.findViewById(R.id.stv_service_tag);
                LabelEditText let_cost = inflate.findViewById(R.id.let_cost);
                LabelEditText let_separate = inflate.findViewById(R.id.let_separate);
                stv_service_tag.setId(j);
                stv_service_tag.setLeftTopString(serviceNameList.get(j));
                let_cost.setId(j);
                let_separate.setId(j);
                ll_product_services.addView(inflate);
            }
        }
    }

    /**
     * Both collapse and expand pass animate=false, so each toggle redraws the whole list through
     * changeDataSet().
     */
    public void collapseGroup(int groupPosition) {
        setGroupCollapsed(groupPosition, false);
    }

    /**
     * The expanded flag lives on the GroupBean and is set before the refresh, so getChildrenCount already sees
     * the new state when the list redraws.
     */
    public void setGroupCollapsed(int groupPosition, boolean animate) {
        groups.get(groupPosition).setExpand(false);
        if (animate) {
            // With animate=true only this group's children are removed instead of redrawing the
            // whole list.
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }
    public void expandGroup(int groupPosition) {
        setGroupExpanded(groupPosition, false);
    }

    public void setGroupExpanded(int groupPosition, boolean animate) {
        groups.get(groupPosition).setExpand(true);
        if (animate) {
            // With animate=true only this group's children are inserted instead of redrawing the
            // whole list.
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    public List<GroupBean> getGroups() {
        return groups;
    }

    public boolean isGroupExpanded(int groupPosition) {
        // Throws IndexOutOfBoundsException for a position outside groups, as List.get does.
        return groups.get(groupPosition).isExpand();
    }

    public void setGroups(List<GroupBean> subDatas) {
        // A null list is ignored and leaves the current groups in place; otherwise the old groups
        // are replaced.
        if (null != subDatas) {
            groups.clear();
            groups.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getFooterLayout(int sectionIndex) {
        // Never used to inflate anything, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int sectionIndex) {
        return R.layout.view_templet_product_children;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addGroups(List<GroupBean> subDatas) {
        if (null != subDatas) {
            // Appends after the existing groups; like setGroups, it ignores null and refreshes the
            // whole list.
            groups.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
}
