/*
 * Binds invited-friend rows into one SuperTextView: reward status and amount at top left, merchant
 * number at bottom left, masked phone at top right and creation time at bottom right.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class InviteFriendsAdapter extends SuperAdapter<InviteFriendsInfo.DataBean.ListBean> {

    public InviteFriendsAdapter(Context context, List<InviteFriendsInfo.DataBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, InviteFriendsInfo.DataBean.ListBean p) {

        // Null items are skipped before any view is looked up.
        if (p == null) return;

        SuperTextView stv_children = (SuperTextView) helper.findViewById(R.id.stv_children);
        final String mobile_phone = p.getMobile_phone();
        String phoneShow = mobile_phone;
        // 手机号中间四位打码
        if (!TextUtils.isEmpty(mobile_phone) && mobile_phone.length() >= 11) {
            phoneShow = mobile_phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        stv_children.setLeftTopString(String.format("奖励%s ¥%s", p.getAccount_status_zh(), p.getPrizes_amount()));
        stv_children.setLeftBottomString(String.format("商户编号 %s", p.getMerchant_no()));
        stv_children.setRightTopString(phoneShow);
        stv_children.setRightBottomString(p.getCreate_time());
    }

}
