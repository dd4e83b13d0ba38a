/*
 * Renders each bank card with its bank name, account holder and number, card type, icon and
 * background image. The set-default and unbind buttons forward the row's bean to a
 * BankCardListener supplied at construction. The adapter does not change its own data on those
 * clicks, so any update is up to the listener.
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

public class BankCardAdapter extends SuperAdapter<BankCardInfo.DataBean> {

    /**
     * The context given to the constructor, used by the Glide loads in onBind.
     */
    private Context context;
    private BankCardListener listener;

    public BankCardAdapter(Context context, List<BankCardInfo.DataBean> datas, int layoutId,
                           BankCardListener listener) {
        super(context, datas, layoutId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Both callbacks receive the row's bean itself, not its position.
     */
    public interface BankCardListener {
        void onSetDefault(BankCardInfo.DataBean data);
        void onUnbind(BankCardInfo.DataBean data);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final BankCardInfo.DataBean data) {
        holder.setText(R.id.tv_bank_name, data.getBank_name());
        holder.setText(R.id.tv_accountInfo, data.getAccount_name() + "(" + data.getAccount_no() + ")");
        // A status of "1" marks the default settlement card with the selected tick and the label
        // 默认结算卡. Any other status, null included, shows the empty tick and the prompt to set the
        // card as default.
        holder.setBackgroundResource(R.id.btn_default, TextUtils.equals("1", data.getStatus()) ?
                R.mipmap.tick_sel : R.mipmap.tick_nor);
        holder.setText(R.id.tv_default, TextUtils.equals("1", data.getStatus()) ? "默认结算卡" : "设为默认结算卡");
        // A card whose id is "-1" has its unbind button hidden.
        holder.setVisibility(R.id.btn_unbind, TextUtils.equals("-1", data.getId()) ? View.GONE : View.VISIBLE);
        ImageView ivBankIcon = (ImageView) holder.findViewById(R.id.iv_bank_icon);
        // The placeholder stays until the remote image arrives; the background below is loaded the
        // same way.
        Glide.with(context).load(data.getIconUrl())
                .placeholder(R.mipmap.default_bank_icon)
                .into(ivBankIcon);
        ImageView ivBankBg = (ImageView) holder.findViewById(R.id.iv_bank_bg);
        Glide.with(context).load(data.getBgUrl())
                .placeholder(R.mipmap.default_bank_bg)
                .into(ivBankBg);
        holder.setOnClickListener(R.id.btn_default, view -> onSetDefaultClicked(data, view));
        holder.setOnClickListener(R.id.btn_unbind, view -> onUnbindClicked(data, view));
        // Only "DEBIT" shows 借记卡; any other value, null included, is labelled 贷记卡.
        holder.setText(R.id.tv_card_type, TextUtils.equals("DEBIT", data.getCardType()) ? "借记卡" : "贷记卡");
    }

    private void onSetDefaultClicked(final BankCardInfo.DataBean data, View view) {
        listener.onSetDefault(data);
    }

    private void onUnbindClicked(final BankCardInfo.DataBean data, View view) {
        listener.onUnbind(data);
    }
}
