package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2_hkhb.R;

import l.b.a.q_2;
import l.b.a.r;

/**
 * 描述：选择银行列表
 */
public class ChooseBankAdapter extends q_2<ChooseBanksRsBean.DataBean> {

    private Context context;

    public ChooseBankAdapter(Context context) {
        // Starts with no list. Each row shows only the bank name.
        super(context, null, R.layout.item_choosebanks_list);
        this.context = context;
    }


    @Override
    public void d(r holder, int viewType, int layoutPosition, ChooseBanksRsBean.DataBean model) {
        holder.e(R.id.tv_name, model.getBankName());
    }


}
