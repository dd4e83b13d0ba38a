/*
 * Renders each subordinate agent as a card with a shortened name, contact, masked phone and a
 * status label. It also shows a business button whose visibility and label come from two sources.
 * Visibility needs the logged-in user's flag, read from UserSession, and the item's parent id to
 * match the session's agent id. The label comes from the item's own flag. Tapping the button
 * builds a redirect URL from the item and opens it in a web view through an ARouter route, but
 * only when the URL is an http or https address.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 下级代理商列表
 */
public class AgentManagerAdapter extends SuperAdapter<AgentManagerInfo.DataBean.ListBean> {

    public AgentManagerAdapter(Context context, List<AgentManagerInfo.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AgentManagerInfo.DataBean.ListBean item) {
        // A null item returns before any view is touched, so a recycled row keeps whatever the
        // previous item bound into it.
        if(item == null) {
            return;
        }

        SuperTextView stvAgentName = (SuperTextView)holder.findViewById(R.id.stv_agent_name);
        SuperTextView stvContact  = (SuperTextView) holder.findViewById(R.id.stv_contact);
        SuperTextView stvPhone  = (SuperTextView) holder.findViewById(R.id.stv_phone);
        SuperTextView tvStatus  = (SuperTextView) holder.findViewById(R.id.stv_status);
        SuperTextView stvPosBiz  = (SuperTextView) holder.findViewById(R.id.stv_posbiz);

        String agentName = item.getAgentName();
        // Names of 12 or more characters keep their first 12 and get "..." appended, so even an
        // exactly 12-character name gets the ellipsis; null or empty names pass through unchanged.
        if(!TextUtils.isEmpty(agentName) && agentName.length() >= 12) {
            agentName = agentName.substring(0, 12) + "...";
        }
        stvAgentName.setRightString(agentName);

        stvContact.setRightString(item.getLinkName());
        String phone = LoadingUtils.maskMobile(item.getMobilephone());
        stvPhone.setRightString(phone);

        String status = item.getStatus();
        // Status codes "0", "1" and "2" map to fixed labels; any other value, including null,
        // shows the unknown label.
        if ("0".equals(status)) {
            tvStatus.setRightString("关闭进件");
        } else if ("1".equals(status)) {
            tvStatus.setRightString("正常");
        } else if ("2".equals(status)) {
            tvStatus.setRightString("冻结");
        } else {
            tvStatus.setRightString("未知");
        }

        boolean openFloor9Points = UserSession.getInstance().getUserInfo().getOpenFloor9Points() == 1;
        // TextUtils.equals treats two nulls as equal, so a null parent id matches a null session
        // agent id.
        if (openFloor9Points && TextUtils.equals(item.getParentId(),UserSession.getInstance().getAgentId())) {
            stvPosBiz.setVisibility(View.VISIBLE);
        } else {
            stvPosBiz.setVisibility(View.GONE);
        }

        int openFloor9Points1 = item.getOpenFloor9Points();
        // The label is set even when the button is hidden; 0 means not yet opened, and every other
        // value shows the modify-share label.
        if (openFloor9Points1 == 0) {
            stvPosBiz.setRightString("开通业务");
        } else {
            stvPosBiz.setRightString("修改分润");
        }

        stvPosBiz.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView t) {
                String redirectUrl = item.getConvertLink();
                //兑POS业务参数
                String param = "&agentNo=%s";
                param = String.format(param, item.getAgentNo());
                redirectUrl += param;
                Logger.d("兑POS业务点击事件跳转:"  + redirectUrl);
                if (!TextUtils.isEmpty(redirectUrl) && URLUtil.isNetworkUrl(redirectUrl)) {
                    Bundle bundle = new Bundle();
                    // The page title repeats the button label, using the value the item had when
                    // this row was bound.
                    if (openFloor9Points1 == 0) {
                        bundle.putString("title","开通业务");
                    } else {
                        bundle.putString("title", "修改分润");
                    }
                    bundle.putString("canps_query", redirectUrl);
                    bundle.putString("closeJFWin", "0");
                    bundle.putString("intent_flag", "canps_query");
                    ARouter.getInstance()
                            .build("/config/path/WebViewActivity")
                            .with(bundle)
                            .navigation();
                }

            }
        });

    }

}
