/*
 * Binds bank-card rows: one text line built from the bank name, account name and account number, a
 * selection marker shown only for the selected card, and the bank icon loaded with Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BankCardAdapter2 extends SuperAdapter<BankCardInfo.DataBean> {

    private Context context;
    public BankCardAdapter2(Context context, List<BankCardInfo.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, BankCardInfo.DataBean item) {
        // For example, bank "B", name "N" and number "123" give "B (N 123)".
        helper.setText(R.id.tv_account_info, item.getBank_name() + " (" + item.getAccount_name() + " " + item.getAccount_no() + ")");
        helper.setVisibility(R.id.iv_select, item.isSelected() ? View.VISIBLE : View.GONE);
        ImageView ivIcon = (ImageView) helper.findViewById(R.id.iv_bank_icon);
        // The placeholder shows while the image loads; with an empty or null URL no load is
        // started and the image view is not touched.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            String decodeIconUrl = item.getIconUrl();
            Glide.with(context).load(decodeIconUrl).placeholder(R.mipmap.default_bank_icon).into(ivIcon);
        }
    }
}
