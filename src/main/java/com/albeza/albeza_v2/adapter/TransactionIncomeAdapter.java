/*
 * Binds one transaction-income record per row: the trade amount, a masked phone number, the time,
 * the share amount in yuan and a state badge. The share status string picks the badge image and
 * text and the caption placed before the income. Every status branch sets the caption and the
 * badge's visibility, because row views are reused and would otherwise keep an earlier record's
 * state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albeza.albeza_v2.bean.TransactionIncomeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 *
 * 交易收益
 *
 */

public class TransactionIncomeAdapter extends SuperAdapter<TransactionIncomeInfo.DataBean.ListBean> {

    public TransactionIncomeAdapter(Context context, @Nullable List<TransactionIncomeInfo.DataBean.ListBean> data, int
            layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, TransactionIncomeInfo.DataBean.ListBean model) {
        if (model == null)
            return;

        //交易金额
        helper.setText(R.id.tv_amountValue, model.getTrans_amount() + "");
        // 交易手机号
        String mobile = model.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // Masking only runs on numbers of at least 11 characters; shorter or empty values are
            // shown as given.
            if (mobile.length() >= 11) {
                // Replaces the first run of 11 digits so only the first 3 and last 4 remain, for
                // example 13812345678 becomes 138****5678.
                mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        }
        helper.setText(R.id.tv_transactionPhone, mobile);

        //交易时间
        helper.setText(R.id.tv_transactionTime, model.getCreate_time());

        //交易收益
        helper.setText(R.id.tv_InCome, "¥" + model.getShare_amount());
        TextView tv_transactionstate = helper.findViewById(R.id.tv_transactionstate);

        // 贡献收益
        TextView tv_merchant_incomeLayout = helper.findViewById(R.id.tv_tv_transactionInCome);
        String share_status = model.getShare_status();//0待入账，1已入账，2入账失败
        // share_status is dereferenced directly, so a null status throws here; the data must
        // always carry one.
        if(share_status.equals("0")){
            tv_transactionstate.setBackgroundResource(R.mipmap.drz);
            tv_transactionstate.setText("待入账");
            tv_transactionstate.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_transactionstate.setVisibility(View.VISIBLE);
            tv_merchant_incomeLayout.setText("贡献收益:");
        }else if(share_status.equals("2")){
            tv_transactionstate.setBackgroundResource(R.mipmap.ygb);
            tv_transactionstate.setText("入账失败");
            tv_transactionstate.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_transactionstate.setVisibility(View.VISIBLE);
            tv_merchant_incomeLayout.setText("贡献收益:");
        }else if(share_status.equals("1")){
            // A posted share hides the badge entirely and shows the posted caption instead of the
            // contribution caption.
            tv_merchant_incomeLayout.setText("已入账:");
            tv_transactionstate.setVisibility(View.GONE);
        }else{//贡献收益
            // Any unknown status clears the badge's text and background but keeps it visible, so
            // it takes up space without showing an old state.
            tv_merchant_incomeLayout.setText("贡献收益:");
            tv_transactionstate.setText("");
            tv_transactionstate.setBackgroundResource(0);
            tv_transactionstate.setVisibility(View.VISIBLE);
        }
    }
}
