/*
 * Lists value-added rate options, each with a check icon and a set or modify parameters action.
 * Tapping the icon flips the option's checked flag and reloads the data so every row redraws.
 * Tapping the action goes through notifyCallback, which hands the option and its position to the
 * registered callback only when the option is checked.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * desc 增值费率
 * 特点：点击“设置参数”直接在当前页面传值--{onRateSet()}
 */
public class VasRateAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean> {

    public interface VasRateCallback {

        /**
         * Receives the row position from the bind that set the click listener, together with the
         * option itself.
         */
        void onRateSet(int position, SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean rateBean);

    }

    private VasRateCallback callback;


    public VasRateAdapter(Context context,
                          List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean> items) {
        super(context, items, R.layout.layout_sub_traffic_fee);
    }

    /**
     * 通知回调函数
     * 1.当前费率未勾选 则toast提示，中断回调函数执行
     * 2.其他：执行onRateSet回调函数
     *
     * @param rateBean
     * @param position
     */
    private void notifyCallback(SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean rateBean,
                                int position) {
        // With no callback registered the tap does nothing, not even the toast.
        if (null == callback) {
            return;
        }
        if (!rateBean.isChecked()) {
            ToastUtils.show("请选择套餐后再设置参数");
            return;
        }
        callback.onRateSet(position, rateBean);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean rateBean) {

        if (rateBean == null) {
            return;
        }
        SuperTextView superTextView = (SuperTextView) holder.findViewById(R.id.stv_agentBPName);
        superTextView.setLeftString(rateBean.getRateName());

        boolean isChecked = rateBean.isChecked();
        boolean lockstatus = rateBean.isLockStatus();
        // Three icons: checked and locked, checked and unlocked, and unchecked.
        if (isChecked) {
            if (lockstatus) {
                superTextView.setLeftIcon(getContext().getResources()
                    .getDrawable(R.mipmap.et_ischeckked));
            } else {
                superTextView.setLeftIcon(getContext().getResources()
                    .getDrawable(R.mipmap.icon_tick));
            }
        } else {
            superTextView.setLeftIcon(getContext().getResources()
                .getDrawable(R.mipmap.et_nocheck));
        }

        superTextView.getLeftIconIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateBean.setChecked(!rateBean.isChecked());
                // The data is copied, cleared and added back so the adapter refreshes every row
                // with the new checked state.
                List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean> temList = new ArrayList<>(getData());
                clear();
                addAll(temList);
                notifyDataSetChanged();
            }
        });

        // Options already edited offer modify; the rest offer set.
        superTextView.setRightString(rateBean.isEdited() ? "修改参数" : "设置参数");

        superTextView.setRightTvClickListener(() -> notifyCallback(rateBean, position));


    }

    /**
     * Replaces any earlier callback; passing null stops all callbacks.
     */
    public void setCallback(VasRateCallback callback) {
        this.callback = callback;
    }
}
