/*
 * Fills a merchant row in a SuperTextView with a name or number, the phone and a trade volume,
 * labelled by the current sort order. Large volumes are shown in ten-thousands with the 万元 unit
 * and the rest in 元. Direct merchants show name or number above the phone; other merchants show
 * only the phone, in the left text. setSortOrder changes only the label prefix, and only for rows
 * bound after the change.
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
 *   商户管理页面Adapter
 */

public class MerchantManagerAdapter extends SuperAdapter<MerchantManagerInfo.DataBean> {

    //排序方式：查询次序（默认、正序、倒序）
    private String sortOrder = "DEFAULT_ORDER" ;//默认

    public MerchantManagerAdapter(Context context, List<MerchantManagerInfo.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MerchantManagerInfo.DataBean item) {

        SuperTextView stvMerchant = (SuperTextView) holder.findViewById(R.id.stv_merchant_children);
        String name = item.getMerchantName();
        // Names of 15 characters or more are cut to their first 12 characters plus "...". A
        // 15-character name becomes 12 characters and the ellipsis, and a 14-character name is
        // kept whole.
        if (!TextUtils.isEmpty(name) && name.length() >= 15){
            name = name.substring(0, 12) + "...";
        }
        String no = item.getMerchantNo();
        String phone = item.getMobilePhone();
        String trans = item.getTransMoney();
        String value;
        // An empty or null amount counts as 0; text that is not a number makes parseDouble throw
        // NumberFormatException.
        double doubleTrans = TextUtils.isEmpty(trans) ? 0 : Double.parseDouble(trans);
        // At 1,000,000 or more the amount is divided by 10000, e.g. 2,500,000 is formatted as 250
        // and labelled 万元. Below that the original string is formatted unchanged.
        if (doubleTrans >= 1000000){
            value = AmountUtils.formatAmount(doubleTrans / 10000);
        }else {
            value = AmountUtils.formatAmount(trans);
        }
        String type;
        if (doubleTrans >= 1000000){
            type = "(万元)";
        }else {
            type = "(元)";
        }
        String title = String.format("本月交易量%s", type);
        // Sort orders on the current month, and the default, give the 本月 prefix; last-month orders
        // give 上月; all-time orders give 累计. Any other value keeps the 本月 title set just above.
        if (TextUtils.equals(sortOrder, "DEFAULT_ORDER") || TextUtils.equals(sortOrder, "CUR_MONTH_TRANS_ASC") || TextUtils.equals(sortOrder, "CUR_MONTH_TRANS_DESC")){
            title = String.format("本月交易量%s", type);
        }else if (TextUtils.equals(sortOrder, "LAST_MONTH_TRANS_ASC") || TextUtils.equals(sortOrder, "LAST_MONTH_TRANS_DESC")){
            title = String.format("上月交易量%s", type);
        }else if (TextUtils.equals(sortOrder, "ALL_TRANS_ASC") || TextUtils.equals(sortOrder, "ALL_TRANS_DESC")){
            title = String.format("累计交易量%s", type);
        }
        // Direct merchants hide the left text and show the phone below the name, or below the
        // merchant number when the name is empty.
        if (item.isDirectMerchant()) {
            if (TextUtils.isEmpty(name)) {
                stvMerchant.getLeftTextView().setVisibility(View.GONE);
                stvMerchant.setLeftTopString(no).setLeftBottomString(phone).setRightTopString(AmountUtils.formatDisplay(value)).setRightBottomString(title);
            } else {
                stvMerchant.getLeftTextView().setVisibility(View.GONE);
                stvMerchant.setLeftTopString(name).setLeftBottomString(phone).setRightTopString(AmountUtils.formatDisplay(value)).setRightBottomString(title);
            }
        } else {
            // Other merchants blank both left lines and show the phone in the left text instead.
            // Blanking them is needed because a reused row may still hold a direct merchant's
            // strings.
            stvMerchant.getLeftTextView().setVisibility(View.VISIBLE);
            stvMerchant.setLeftTopString("").setLeftBottomString("").setLeftString(phone).setRightTopString(AmountUtils.formatDisplay(value)).setRightBottomString(title);
        }
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Affects only the volume label, and rows pick up the new prefix when bound again. Expected
     * values are the constants compared in onBind().
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
