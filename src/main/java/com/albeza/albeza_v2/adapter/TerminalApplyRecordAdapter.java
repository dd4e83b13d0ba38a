/*
 * Binds one terminal application record per row: apply time, merchant name and number, device
 * name, a handling-state label and a handle button. The button is shown only when need_operation
 * is "Y". Tapping it opens /config/HandleApplyForActivity through ARouter with a slide-in
 * transition, passing the record id, status and agent and merchant numbers in a Bundle.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.TerminalApplyRecordInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TerminalApplyRecordAdapter extends SuperAdapter<TerminalApplyRecordInfo.DataBean.ListBean> {
    public TerminalApplyRecordAdapter(Context context, List<TerminalApplyRecordInfo.DataBean.ListBean> items, int layout) {
        super(context, items, layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final TerminalApplyRecordInfo.DataBean.ListBean item) {
        if (item == null)
            return;
        final SuperTextView lrv_applyTime = holder.findViewById(R.id.lrv_applyTime);
        SuperTextView lrv_agentName = holder.findViewById(R.id.lrv_agentName);
        SuperTextView lrv_agentNo = holder.findViewById(R.id.lrv_agentNo);
        SuperTextView lrv_deviceName = holder.findViewById(R.id.lrv_deviceName);
        final SuperTextView tv_handleState = holder.findViewById(R.id.tv_handleState);
        lrv_applyTime.setRightString(item.getCreate_time());
        lrv_agentName.setRightString(item.getMerchant_name());
        lrv_agentNo.setRightString(item.getMerchant_no());
        lrv_deviceName.setRightString(item.getBp_name());

        final SuperTextView handleBtn = holder.findViewById(R.id.btn_handle);
        int status = item.getStatus();
        String needOperation = item.getNeed_operation();
        // Status 0 shows 待直属处理, 2 shows 待一级处理 and 1 shows 已处理; any other value leaves the label as
        // it was on the reused row.
        if (status == 0) {
            tv_handleState.setRightString("待直属处理");
        } else if (status == 2) {
            tv_handleState.setRightString("待一级处理");
        } else if (status == 1) {
            tv_handleState.setRightString("已处理");
        }
        // need_operation must not be null here; only the exact value "Y" shows the button.
        if (needOperation.equals("Y")) {
            handleBtn.setVisibility(View.VISIBLE);
        } else {
            handleBtn.setVisibility(View.GONE);
        }

        // The id, status and needOperation are read at bind time and captured by the click
        // handler, so a tap sends the values from that bind.
        final int id = item.getId();
        handleBtn.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Bundle bundle = new Bundle();
                // The numeric id and status are sent as strings, so id 17 becomes "17".
                bundle.putString("record_id", String.valueOf(id));
                bundle.putString("needOperation", needOperation);
                // Agent and merchant numbers are read from the item when tapped, not when bound.
                bundle.putString("agent_no_parent", item.getAgent_no_parent());
                bundle.putString("agentNoOne", item.getAgent_no_one());
                bundle.putString("merchantNo", item.getMerchant_no());
                bundle.putString("status", String.valueOf(status));
                ARouter.getInstance().build("/config/HandleApplyForActivity").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });
    }
}
