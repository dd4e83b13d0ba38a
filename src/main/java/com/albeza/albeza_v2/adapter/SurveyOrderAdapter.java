/*
 * Binds each survey order to a row of labeled text views: order number, type, reference number,
 * reply and deal status, merchant number, card number, transaction status and the creation and
 * reply-end times.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class  SurveyOrderAdapter extends SuperAdapter<SurveyOrderInfo.ListBean> {


    public SurveyOrderAdapter(Context context, List<SurveyOrderInfo.ListBean> dataBeen, int itemLayoutId) {
        super(context, dataBeen, itemLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, SurveyOrderInfo.ListBean item) {

        // Codes such as the order type and the statuses are shown as raw values, with no mapping
        // to labels.
        helper.setText(R.id.lrt_order_no,item.getTrans_order_no());
        helper.setText(R.id.lrt_order_type,item.getOrder_type_code());
        helper.setText(R.id.lrt_system_no,item.getAcq_reference_no());
        helper.setText(R.id.lrt_replystatus,item.getReply_status());
        helper.setText(R.id.lrt_processingstatus,item.getDeal_status());
        helper.setText(R.id.lrt_agent_no,item.getMerchant_no());
        // Only the account number is reformatted, through TextFormatUtils. Every other field is
        // passed on exactly as the bean returns it.
        helper.setText(R.id.lrt_card_num, TextFormatUtils.formatCardNo(item.getTrans_account_no()));
        helper.setText(R.id.lrt_tradestatus,item.getTrans_status());
        // Both times are shown as the strings the bean holds, without date formatting.
        helper.setText(R.id.lrt_senddate,item.getCreate_time());
        helper.setText(R.id.lrt_end_date,item.getReply_end_time());

    }
}
