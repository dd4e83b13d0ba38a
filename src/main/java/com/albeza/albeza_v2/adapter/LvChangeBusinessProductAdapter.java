/*
 * Lists rate options as "title:rate" rows, each with a selection field that shows the chosen rate
 * or a grey 请选择 placeholder. Tapping the field passes the row position and that row's option array
 * to the callback, so the callback must be set before any row can be tapped. The adapter only
 * displays the current selection; rows show a new one only after they are bound again.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LvChangeBusinessProductAdapter extends SuperAdapter<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> {

    public LvChangeBusinessProductAdapter(Context context, List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> items) {
        super(context, items, R.layout.lv_item_cbp);
    }

    /**
     * Called straight from onSelectClick with no null check, so it must be set through setCallback
     * before the user can tap a row.
     */
    private CbpItemCallback callback;

    public void setCallback(CbpItemCallback callback) {
        this.callback = callback;
    }

    public interface CbpItemCallback{
        /**
         * Receives the tapped row's position and that row's full option array.
         */
        void cbpItemValeListCallBack(int layoutPosition,List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean> list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MenchantDetailInfo.DataBean.multiRateShowBeanInfo item) {
        if(item==null){
            return ;
        }
        // The label joins title and rate with a colon, e.g. title A and rate 0.6 give "A:0.6".
        holder.setText(R.id.tv_cbpTitle, item.getTitle()+":"+item.getRate());
        // A missing selection and a selection with an empty rate look the same: placeholder text
        // in color_BBBBBB. Only a non-empty rate is shown, in unify_text_color4.
        if(item.getSelectBean() == null){
            holder.setText(R.id.tv_select,"请选择");
            holder.setTextColor(R.id.tv_select,getContext().getResources().getColor(R.color.color_BBBBBB));
        }else {
            holder.setText(R.id.tv_select,TextUtils.isEmpty(item.getSelectBean().getRate()) ? "请选择" : item.getSelectBean().getRate());
            int resId = TextUtils.isEmpty(item.getSelectBean().getRate()) ? R.color.color_BBBBBB : R.color.unify_text_color4;
            holder.setTextColor(R.id.tv_select,getContext().getResources().getColor(resId));
        }
        // The listener keeps the position and item from this bind; the row is re-bound when it is
        // reused, so the stored values are replaced.
        holder.setOnClickListener(R.id.tv_select, v -> {
            onSelectClick(layoutPosition, item, v);
        });
    }

    /**
     * 选择
     * @param layoutPosition
     * @param item
     * @param v
     */
    private void onSelectClick(int layoutPosition,MenchantDetailInfo.DataBean.multiRateShowBeanInfo item,View v){
        callback.cbpItemValeListCallBack(layoutPosition,item.getArray());
    }
}
