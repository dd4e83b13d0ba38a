/*
 * Shows each merchant record as a column of label–value rows filled directly from the item's
 * fields, plus an edit button. Status "3" shows the button; any other status hides it. A tap
 * passes the item to EditListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.MerInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerInfoAdapter extends SuperAdapter<MerInfo.DataBean.ListBean> {

    /**
     * Required: the click handler calls it without a null check.
     */
    private EditListener editListener;

    public interface EditListener {
        void onEdit(MerInfo.DataBean.ListBean bean);
    }

    public MerInfoAdapter(Context context, List<MerInfo.DataBean.ListBean> datas, int layoutId, EditListener editListener) {
        super(context, datas, layoutId);
        this.editListener = editListener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, MerInfo.DataBean.ListBean item) {
        // Values are shown as received; unlike the agent list, the mobile number here is not
        // masked, and the status label uses the item's ready-made text.
        LeftRightText merNo = (LeftRightText) holder.findViewById(R.id.lrt_merchant_no);
        merNo.setRightText(item.getMerchant_no());
        LeftRightText merName = (LeftRightText) holder.findViewById(R.id.lrt_merchant_name);
        merName.setRightText(item.getMerchant_name());
        LeftRightText mobilePhone = (LeftRightText) holder.findViewById(R.id.lrt_mobile_phone);
        mobilePhone.setRightText(item.getMobilephone());
        LeftRightText bpName = (LeftRightText) holder.findViewById(R.id.lrt_bp_name);
        bpName.setRightText(item.getBp_name());
        LeftRightText createTime = (LeftRightText) holder.findViewById(R.id.lrt_create_time);
        createTime.setRightText(item.getCreate_time());
        LeftRightText status = (LeftRightText) holder.findViewById(R.id.lrt_state);
        status.setRightText(item.getStatus_zh());
        LeftRightText opinion = (LeftRightText) holder.findViewById(R.id.lrt_examination_opinions);
        opinion.setRightText(item.getExamination_opinions());
        // 编辑按钮
        if(!TextUtils.isEmpty(item.getStatus())) {
            // Edit is visible only for status "3". A null or empty status hides the button.
            int editVisible = View.GONE;
            if("3".equals(item.getStatus())) { // 状态为3时才显示
                editVisible = View.VISIBLE;
            }
            holder.setVisibility(R.id.btn_edit, editVisible);
        } else {
            holder.setVisibility(R.id.btn_edit, View.GONE);
        }
        // The listener is attached for every row, but it can only fire while the button is
        // visible.
        holder.setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editListener.onEdit(item);
            }
        });
    }
}
