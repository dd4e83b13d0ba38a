/*
 * Shows problem-type names as tags and highlights at most one of them. The highlighted tag is the
 * one whose layout position equals selectedPosition, shown in white text on the selected
 * background; every other tag uses unify_text_color20 on the normal background.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ProblemTypeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MarkGirdAdapter extends SuperAdapter<ProblemTypeInfo.DataBean.ProblemTypeListBean> {

    public MarkGirdAdapter(Context context, List<ProblemTypeInfo.DataBean.ProblemTypeListBean> items) {
        super(context, items, R.layout.view_text_mark2);
    }

    /**
     * -1 matches no position, so nothing is highlighted until a row index is set.
     */
    private int selectedPosition=-1;

    /**
     * Only stores the index; rows change colour only when they are bound again, so the caller must
     * refresh the list after calling this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ProblemTypeInfo.DataBean.ProblemTypeListBean item) {
        // A null item returns before the text or colours are set, so the row keeps its previous
        // look.
        if(item==null){
            return;
        }
        TextView tvMark = (TextView) holder.findViewById(R.id.tv_marktxt);
        tvMark.setText(item.getName());
        if(selectedPosition==layoutPosition){
            holder.setTextColor(R.id.tv_marktxt, getContext().getResources().getColor(R.color.white));
            tvMark.setBackgroundResource(R.drawable.rectangle_square_selected_bg);
        }else {
            holder.setTextColor(R.id.tv_marktxt, getContext().getResources().getColor(R.color.unify_text_color20));
            tvMark.setBackgroundResource(R.drawable.rectangle_square_normal_bg);
        }
    }
}
