/*
 * Binds bank cards to rows that show bank name, account holder and number, card type and
 * downloaded icon and background images. Status "1" marks the default settlement card with a
 * ticked button and label, and id "-1" hides the unbind button. Taps on the default and unbind
 * buttons go straight to the CardActionListener given at construction, so it must be non-null.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MyCardAdapater extends SuperAdapter<BankCardInfo.DataBean> {

    /**
     * Kept so Glide loads can be tied to this context.
     */
    private Context context;
    /**
     * Called directly from the click handlers with no null check.
     */
    private CardActionListener listener;

    public MyCardAdapater(Context context, List<BankCardInfo.DataBean> items, int layoutResId, CardActionListener listener) {
        super(context, items, layoutResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BankCardInfo.DataBean item) {
        holder.setText(R.id.tv_bank_name, item.getBank_name());
        // Shown as "holder(number)", e.g. holder A and number 6222 give "A(6222)".
        holder.setText(R.id.tv_accountInfo, item.getAccount_name() + "(" + item.getAccount_no() + ")");
        // Only status "1" gets the ticked icon and 默认结算卡; any other status, including null, shows
        // the unticked icon and the 设为默认结算卡 prompt.
        holder.setBackgroundResource(R.id.btn_default, TextUtils.equals("1", item.getStatus()) ? R.mipmap.tick_sel : R.mipmap.tick_nor);
        holder.setText(R.id.tv_default, TextUtils.equals("1", item.getStatus()) ? "默认结算卡" : "设为默认结算卡");
        // A card whose id is "-1" cannot be unbound from this row, so its unbind button is removed
        // from the layout.
        holder.setVisibility(R.id.btn_unbind, TextUtils.equals("-1", item.getId()) ? View.GONE : View.VISIBLE);
        ImageView ivBankIcon = (ImageView) holder.findViewById(R.id.iv_bank_icon);
        ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.getIconUrl()).placeholder(R.mipmap.default_bank_icon)).into(ivBankIcon);
        ImageView ivBankBg = (ImageView) holder.findViewById(R.id.iv_bank_bg);
        ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.getBgUrl()).placeholder(R.mipmap.default_bank_bg)).into(ivBankBg);
        holder.setOnClickListener(R.id.btn_default, v->{
            onSetDefaultClick(item, v);
        });
        holder.setOnClickListener(R.id.btn_unbind, v->{
            onUnbindClick(item, v);
        });
        // Only "DEBIT" shows 借记卡; any other card type, including null, shows 贷记卡.
        holder.setText(R.id.tv_card_type, TextUtils.equals("DEBIT", item.getCardType()) ? "借记卡" : "贷记卡");
    }

    private void onSetDefaultClick(BankCardInfo.DataBean bean, View view) {
        listener.onSetDefault(bean);
    }

    private void onUnbindClick(BankCardInfo.DataBean bean, View view) {
        listener.onUnbind(bean);
    }

    /**
     * The bound card bean is passed as it is, and handling the default or unbind request is left
     * to the receiver.
     */
    public interface CardActionListener {

        void onSetDefault(BankCardInfo.DataBean bean);

        void onUnbind(BankCardInfo.DataBean bean);
    }
}
