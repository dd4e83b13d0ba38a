package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Each row shows the option's value, and its colour depends on the checked flag. The description
 * row is hidden when empty, but its text is still set on every bind.
 */
public class OptionTypeAdapter extends q_2<OptionTypeInfo> {
    public OptionTypeAdapter(Context context, List<OptionTypeInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void d(r holder, int itemViewType, int position, OptionTypeInfo entity) {
        boolean isSel = entity.isChecked();
        holder.e(R.id.tv_dataName,entity.getValue());
        if (isSel){
            holder.o(R.id.tv_dataName, e0().getResources().getColor(R.color.unify_bg));
        }else {
            holder.o(R.id.tv_dataName, e0().getResources().getColor(R.color.unify_text_color4));
        }
        if (TextUtils.isEmpty(entity.getDescription())){

            holder.A(R.id.tv_subDataName).setVisibility(View.GONE);
        }else {
            holder.A(R.id.tv_subDataName).setVisibility(View.VISIBLE);
        }
        holder.e(R.id.tv_subDataName,entity.getDescription());
    }



}
