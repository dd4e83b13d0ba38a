package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ProblemTypeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Shows problem types as text tags and highlights at most one, the row whose position equals the
 * stored index, with white text on the selected background.
 */
public class ProblemTypeAdapter extends SuperAdapter<ProblemTypeInfo.DataBean.ProblemTypeListBean> {

    /**
     * -1 matches no position, so nothing is highlighted until an index is set.
     */
    private int selectedPosition = -1;

    public ProblemTypeAdapter(Context context, List<ProblemTypeInfo.DataBean.ProblemTypeListBean> data) {
        super(context, data, R.layout.view_text_mark2);
    }


    @Override
    public void onBind(SuperViewHolder helper, int type, int position, ProblemTypeInfo.DataBean.ProblemTypeListBean model) {
        if (model == null) return;
        TextView textView = helper.findViewById(R.id.tv_marktxt);
        textView.setText(model.getName());
        // Both branches set color and background because a reused view may still carry the other
        // style.
        if (selectedPosition == position) {
            helper.setTextColor(R.id.tv_marktxt, getContext().getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.rectangle_square_selected_bg);
        } else {
            helper.setTextColor(R.id.tv_marktxt, getContext().getResources().getColor(R.color.unify_text_color20));
            textView.setBackgroundResource(R.drawable.rectangle_square_normal_bg);
        }
    }

    /**
     * Only stores the index; the highlight moves when rows are next bound, so the list has to be
     * refreshed to show it.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
