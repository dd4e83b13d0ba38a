/*
 * Rows show a rate title and its current rate, plus a selector text for the chosen rate. The
 * chosen value comes from the item's getSelectBean: when that is missing or has an empty rate, the
 * row shows "请选择" in color_BBBBBB, otherwise the rate in unify_text_color4. Tapping the selector
 * passes the row position and the item's option array to OnRateSelectListener. The caller is
 * expected to store the choice on the item and refresh the row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

public class MultiRateAdapter2 extends BpGroupData<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> {
    /**
     * Must be set before any selector tap, because onSelectClick calls it directly.
     */
    private OnRateSelectListener clickListener;

    public void setClickListener(OnRateSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    public MultiRateAdapter2(Context context, List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> mlist) {
        super(context, mlist, R.layout.lv_item_cbp);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, final MenchantDetailInfo.DataBean.multiRateShowBeanInfo bean) {
        // A null item binds nothing, so the recycled views keep their previous content.
        if (bean == null) return;
        holder.setText(R.id.tv_cbpTitle, bean.getTitle() + ":" + bean.getRate());
        if (bean.getSelectBean() == null) {
            holder.setText(R.id.tv_select, "请选择");
            holder.setTextColor(R.id.tv_select, getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            // For example, a select bean with rate "0.6" shows "0.6", and one with an empty rate
            // shows the placeholder.
            holder.setText(R.id.tv_select, !TextUtils.isEmpty(bean.getSelectBean().getRate()) ? bean.getSelectBean().getRate() : "请选择");
            holder.setTextColor(R.id.tv_select, TextUtils.isEmpty(bean.getSelectBean().getRate()) ? getContext().getResources().getColor(R.color.color_BBBBBB) : getContext().getResources().getColor(R.color.unify_text_color4));
        }
        // layoutPosition is captured at bind time, so the listener receives the position the row
        // had when it was last bound.
        holder.setOnClickListener(R.id.tv_select, view -> onSelectClick(layoutPosition, bean, view));
    }

    private void onSelectClick(final int layoutPosition, MenchantDetailInfo.DataBean.multiRateShowBeanInfo bean, View view) {
        clickListener.onArraySelected(layoutPosition, bean.getArray());
    }

    public interface OnRateSelectListener {
        void onArraySelected(int position, List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean> array);
    }
}
