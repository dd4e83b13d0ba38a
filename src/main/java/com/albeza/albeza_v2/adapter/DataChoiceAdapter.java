/*
 * Binds each DataInfo to a list row: the name is always shown and colored by the item's checked
 * flag, and the second line appears only when a sub-name exists.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.DataInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DataChoiceAdapter extends SuperAdapter<DataInfo> {
    public DataChoiceAdapter(Context context, List<DataInfo> data,int layoutId) {
        super(context,data,layoutId);

    }
    @Override
    public void onBind(SuperViewHolder helper, int type, int position, DataInfo item) {
        boolean isChecked = item.isChecked();
        helper.setText(R.id.tv_dataName, item.getDataName());
        // Checked items use unify_bg and unchecked ones unify_text_color4; both branches set a
        // color because a reused row would otherwise keep the previous item's color.
        if (isChecked){
            helper.setTextColor(R.id.tv_dataName,getContext().getResources().getColor(R.color.unify_bg));
        }else{
            helper.setTextColor(R.id.tv_dataName,getContext().getResources().getColor(R.color.unify_text_color4));
        }
        // A null or empty sub-name hides the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(item.getSubDataName())){
            helper.setVisibility(R.id.tv_subDataName, View.GONE);
        }else{
            helper.setVisibility(R.id.tv_subDataName, View.VISIBLE);
            helper.setText(R.id.tv_subDataName, item.getSubDataName());
        }
    }
}
