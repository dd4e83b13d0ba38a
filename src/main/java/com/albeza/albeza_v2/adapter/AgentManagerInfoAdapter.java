/*
 * Fills one row of the agent management list with name, contact, formatted mobile number and a
 * status label. It also shows a business action row when the logged-in user and the row's agent
 * qualify. Tapping that row builds a query URL from the item's convert link and agent number. It
 * then opens the web view route with that URL and a title that matches the row's label.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2_hkhb.R;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentManagerInfoAdapter extends SuperAdapter<AgentManagerInfo.DataBean.ListBean> {

    public AgentManagerInfoAdapter(Context context, List<AgentManagerInfo.DataBean.ListBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AgentManagerInfo.DataBean.ListBean item) {
        if (item == null)
            return;

        SuperTextView agentName = (SuperTextView) holder.findViewById(R.id.stv_agent_name);
        SuperTextView tvContact = (SuperTextView) holder.findViewById(R.id.stv_contact);
        SuperTextView tvPhone = (SuperTextView) holder.findViewById(R.id.stv_phone);
        SuperTextView tvStatus = (SuperTextView) holder.findViewById(R.id.stv_status);
        final SuperTextView tvPosBiz = (SuperTextView) holder.findViewById(R.id.stv_posbiz);

        String names = item.getAgentName();
        // Names of 12 characters or more are cut to their first 12 and get "..." appended. A
        // 15-character name therefore shows as 12 characters plus "...". A name of exactly 12 also
        // gets the suffix, because the test is >= rather than >.
        if (!TextUtils.isEmpty(names) && names.length() >= 12) {
            names = names.substring(0,12) + "...";
        }
        agentName.setRightString(names);
        tvContact.setRightString(item.getLinkName());
        tvPhone.setRightString(TextFormatUtils.formatMobile(item.getMobilephone()));

        // Status codes map "0", "1" and "2" to their labels. Any other value, including null,
        // shows "未知"; "0".equals avoids a null dereference.
        String status = item.getStatus();
        if ("0".equals(status)) {
            tvStatus.setRightString("关闭进件");
        } else if ("1".equals(status)) {
            tvStatus.setRightString("正常");
        } else if ("2".equals(status)) {
            tvStatus.setRightString("冻结");
        } else {
            tvStatus.setRightString("未知");
        }

        // The action row appears only when the session user's flag equals 1 and this agent's
        // parent id matches the session agent number, so it shows only for the user's own direct
        // sub-agents. TextUtils.equals tolerates nulls on either side.
        if (UserSession.getInstance().getUserInfo().getOpenFloor9Points() == 1
                && TextUtils.equals(item.getParentId(), UserSession.getInstance().getAgentNo())) {
            tvPosBiz.setVisibility(View.VISIBLE);
        } else {
            tvPosBiz.setVisibility(View.GONE);
        }
        // Copied into a final local so the anonymous click listener below can read the value
        // captured at bind time.
        final int openFloor9Points = item.getOpenFloor9Points();

        // A flag of 0 labels the row "开通业务"; any other value labels it "修改分润". The click handler
        // repeats the same test to pick the page title.
        if (openFloor9Points == 0) {
            tvPosBiz.setRightString("开通业务");
        } else {
            tvPosBiz.setRightString("修改分润");
        }
        // A new listener is set on every bind, so a recycled row always acts on the item it
        // currently shows, not on the one it held before.
        tvPosBiz.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // The convert link is expected to already carry a query string, because
                // "&agentNo=%s" is appended and then filled by String.format with the agent
                // number.
                String canpsQueryUrl = item.getConvertLink() + "&agentNo=%s";
                canpsQueryUrl = String.format(canpsQueryUrl, item.getAgentNo());
                Logger.d((Object) ("兑POS业务点击事件跳转:" + canpsQueryUrl));
                if(TextUtils.isEmpty(canpsQueryUrl) || !URLUtil.isNetworkUrl(canpsQueryUrl)) {
                    return;
                }
                Bundle bundle = new Bundle();

                if (openFloor9Points == 0) {
                    bundle.putString("title", "开通业务");
                } else {
                    bundle.putString("title", "修改分润");
                }
                // The web view route reads these extras: the URL under "canps_query", "closeJFWin"
                // set to "0", and "canps_query" as the intent flag.
                bundle.putString("canps_query", canpsQueryUrl);
                bundle.putString("closeJFWin", "0");
                bundle.putString("intent_flag", "canps_query");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewActivity")
                        .with(bundle).navigation();
            }
        });
    }
}
