/*
 * Binds option entries to rows that show a value and an optional description, coloring the value
 * by the entry's checked flag. The flag is only read here, so callers toggle it on the entries and
 * refresh the list to move the highlight.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OptionTypeAdapter extends SuperAdapter<OptionTypeInfo> {
    public OptionTypeAdapter(Context context, List<OptionTypeInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, OptionTypeInfo entity) {
        boolean isSel = entity.isChecked();
        holder.setText(R.id.tv_dataName,entity.getValue());
        // Both branches set a color so a recycled row does not keep the previous entry's color.
        if (isSel){
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_bg));
        }else {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color4));
        }
        // The description line is hidden when empty so rows without one take no extra space; its
        // text is set in either case.
        if (TextUtils.isEmpty(entity.getDescription())){

            holder.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
        }else {
            holder.findViewById(R.id.tv_subDataName).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_subDataName,entity.getDescription());
    }



}
