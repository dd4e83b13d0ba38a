/*
 * Binds transaction detail rows into LeftRightText fields; every field is shown as received except
 * the amount, which goes through AmountUtils.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.TransDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransDetailAdapter extends SuperAdapter<TransDetailInfo.DataBean.PageBeanBean> {

    public TransDetailAdapter(Context context, List<TransDetailInfo.DataBean.PageBeanBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }


    @Override
    public void onBind(SuperViewHolder helper, int type, int position, TransDetailInfo.DataBean.PageBeanBean p) {

        LeftRightText lrt_trans_time = (LeftRightText) helper.findViewById(R.id.lrt_trans_time);
        LeftRightText lrt_merchant_name = (LeftRightText) helper.findViewById(R.id.lrt_merchant_name);
        LeftRightText lrt_service_name = (LeftRightText) helper.findViewById(R.id.lrt_service_name);
        LeftRightText lrt_amount = (LeftRightText) helper.findViewById(R.id.lrt_amount);
        LeftRightText lrt_device = (LeftRightText) helper.findViewById(R.id.lrt_device);
        LeftRightText lrt_status = (LeftRightText) helper.findViewById(R.id.lrt_status);
        lrt_trans_time.setRightText(p.getTrans_time());
        lrt_merchant_name.setRightText(p.getMerchant_name());
        lrt_service_name.setRightText(p.getService_name());
        // The raw amount string is parsed and then formatted again by AmountUtils, so its display
        // form follows formatAmount rather than the server text.
        lrt_amount.setRightText(AmountUtils.formatAmount(AmountUtils.parseAmount(p.getTrans_amount())));
        lrt_device.setRightText(p.getHp_type_name());
        lrt_status.setRightText(p.getTrans_status_zh());

    }
}
