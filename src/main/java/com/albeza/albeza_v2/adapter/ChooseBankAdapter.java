/*
 * Lists banks by showing each entry's bank name in one text view of the item layout. The adapter
 * is created with no data list, so entries have to be supplied later through the adapter's own
 * list operations.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 描述：选择银行列表
 */
public class ChooseBankAdapter extends SuperAdapter<ChooseBanksRsBean.DataBean> {

    private Context context;

    public ChooseBankAdapter(Context context) {
        super(context, null, R.layout.item_choosebanks_list);
        this.context = context;
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ChooseBanksRsBean.DataBean model) {
        holder.setText(R.id.tv_name, model.getBankName());
    }


}
