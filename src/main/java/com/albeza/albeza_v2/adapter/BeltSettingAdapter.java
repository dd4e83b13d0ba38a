/*
 * Lists agents awaiting setup: each row shows name, phone, creation date and a status label
 * derived from a to-be-set code. The settlement button hands the row to a BeltItemClickListener
 * set through setItemClickListener. The layout is fixed in the constructor, so callers pass only
 * the context and the data.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BeltSettingAdapter extends SuperAdapter<BeltSettingInfo.DataBean> {

    private BeltItemClickListener itemClickListener;

    public BeltSettingAdapter(Context context, List<BeltSettingInfo.DataBean> data) {
        super(context, data, R.layout.item_list_beltsettings);

    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, BeltSettingInfo.DataBean item) {
        SuperTextView tv_agentName = (SuperTextView) helper.getView(R.id.stv_agentName);
        SuperTextView tv_agentPhone = (SuperTextView) helper.getView(R.id.stv_agentPhone);
        SuperTextView tv_agentdate = (SuperTextView) helper.getView(R.id.stv_agentdate);
        SuperTextView tv_agentstatus = (SuperTextView) helper.getView(R.id.stv_agentstatus);
        TextView tv_ignore = (TextView) helper.getView(R.id.tv_ignore);
        TextView tv_settlement = (TextView) helper.getView(R.id.tv_settlement);
        tv_agentName.setRightString(item.getAgentName());
        tv_agentPhone.setRightString(item.getMobilephone());
        tv_agentdate.setRightString(item.getCreateDate());
        String toBeSetStatus = item.getToBeSetStatus();
        // The code must be non-null because equals is called on it; "1" and "2" map to their
        // labels, and any other value shows dashes.
        if (toBeSetStatus.equals("1")){
            tv_agentstatus.setRightString("未完成认证及初始结算价修改");
        }else if (toBeSetStatus.equals("2")){
            tv_agentstatus.setRightString("初始结算价未修改");
        }else {
            tv_agentstatus.setRightString("---");
        }
        // Only the settlement view gets a click handler in this binding.
        tv_settlement.setOnClickListener(v -> dispatchClick(helper , item , v));
    }

    /**
     * Reads the position from the holder at click time, so it reflects the row's current place;
     * with no listener set, the click is dropped.
     */
    private void dispatchClick(final SuperViewHolder helper , final BeltSettingInfo.DataBean item , View v){
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, helper.getPosition(),item);
        }
    }

    public void setItemClickListener(BeltItemClickListener mResultCallBack) {
        this.itemClickListener = mResultCallBack;
    }

    public interface BeltItemClickListener {

        void onItemClick(View view, int position, BeltSettingInfo.DataBean item);
    }
}
