/*
 * Binds merchant rows into one SuperTextView each. The name is shortened, and the transaction
 * amount is formatted and switched to ten-thousand units above a threshold. The caption under the
 * amount follows sortType, and direct merchants and other merchants fill different parts of the
 * left side.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.MerchantManagerInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 *商户管理 商户、直营商户
 */

public class MerchantListAdapter extends SuperAdapter<MerchantManagerInfo.DataBean> {

    /**
     * This only changes the caption wording under the amount. setSortType does not rebind, so rows
     * show a new value on their next bind.
     */
    private String sortType = "DEFAULT_ORDER";//默认排序

    public String getSortType() {
        return sortType;
    }


    public void setSortType(String mSortType) {
        this.sortType = mSortType;
    }

    public MerchantListAdapter(Context context, List<MerchantManagerInfo.DataBean> items, int layoutResID) {
        super(context, items, layoutResID);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MerchantManagerInfo.DataBean item) {
        SuperTextView stvMerchantChildren = holder.findViewById(R.id.stv_merchant_children);
        String merchantName = item.getMerchantName();
        // Names of 15 or more characters become their first 12 plus "...". A 20-character name
        // therefore shows as 12 characters and three dots, while names of 13 or 14 characters stay
        // whole.
        if (!TextUtils.isEmpty(merchantName) && merchantName.length() >= 15) {
            merchantName = merchantName.substring(0, 12) + "...";
        }
        String merchantNo = item.getMerchantNo();
        String mobilePhone = item.getMobilePhone();
        String transMoney = item.getTransMoney();
        double dat = 0;
        // An empty or null amount counts as 0 for the threshold tests below.
        if (TextUtils.isEmpty(transMoney)) {
            dat = 0;
        } else {
            dat = Double.parseDouble(transMoney);
        }
        String transMonthAmt = "";
        // At 1,000,000 or more the value is divided by 10000 and labelled 万元, so 2,500,000 shows
        // as 250. Below that the raw string is formatted and labelled 元.
        if (dat >= 1000000) {
            //过大是用万为单位
            transMonthAmt = AmountUtils.formatAmount(dat / 10000);
        } else {
            transMonthAmt = AmountUtils.formatDisplay(transMoney);
        }
        String transMonth;
        if (dat >= 1000000) {
            transMonth = "(万元)";
        } else {
            transMonth = "(元)";
        }
        String tansMonthDesc = String.format("本月交易量%s", transMonth);
        // Default and current-month sorts give 本月 (this month), last-month sorts give 上月 and
        // all-time sorts give 累计. Any other value keeps the 本月 caption set above.
        if (TextUtils.equals(sortType, "DEFAULT_ORDER")) {
            tansMonthDesc = String.format("本月交易量%s", transMonth);
        } else if (TextUtils.equals(sortType, "CUR_MONTH_TRANS_ASC") ||
                TextUtils.equals(sortType, "CUR_MONTH_TRANS_DESC")) {
            tansMonthDesc = String.format("本月交易量%s", transMonth);
        } else if (TextUtils.equals(sortType, "LAST_MONTH_TRANS_ASC") ||
                TextUtils.equals(sortType, "LAST_MONTH_TRANS_DESC")) {
            tansMonthDesc = String.format("上月交易量%s", transMonth);
        } else if (TextUtils.equals(sortType, "ALL_TRANS_ASC") ||
                TextUtils.equals(sortType, "ALL_TRANS_DESC")) {
            tansMonthDesc = String.format("累计交易量%s", transMonth);
        }
        boolean directMerchant = item.isDirectMerchant();
        // For direct merchants the left text is hidden and setLeftTopString shows the merchant name, or the
        // merchant number when the name is empty. Other merchants keep the left text visible,
        // blank setLeftTopString and setLeftBottomString, and pass the phone to setLeftString.
        if (directMerchant) {
            if (TextUtils.isEmpty(merchantName)) {
                stvMerchantChildren.getLeftTextView().setVisibility(View.GONE);
                stvMerchantChildren.setLeftTopString(merchantNo).setLeftBottomString(mobilePhone)
                        .setRightTopString(AmountUtils.formatDisplay(transMonthAmt)).setRightBottomString(tansMonthDesc);
            } else {
                stvMerchantChildren.getLeftTextView().setVisibility(View.GONE);
                stvMerchantChildren.setLeftTopString(merchantName).setLeftBottomString(mobilePhone)
                        .setRightTopString(AmountUtils.formatDisplay(transMonthAmt)).setRightBottomString(tansMonthDesc);
            }
        } else {
            // Visibility and the top and bottom strings are set on every bind, because a
            // direct-merchant row may have hidden or filled this reused view.
            stvMerchantChildren.getLeftTextView().setVisibility(View.VISIBLE);
            stvMerchantChildren.setLeftTopString("").setLeftBottomString("").setLeftString(mobilePhone)
                    .setRightTopString(AmountUtils.formatDisplay(transMonthAmt)).setRightBottomString(tansMonthDesc);
        }
    }
}
