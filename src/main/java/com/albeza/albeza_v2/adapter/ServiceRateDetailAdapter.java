/*
 * Binds one merchant service-rate record to a row of LeftRightText views, turning coded string
 * fields into display text. Card-type and holiday codes "0", "1" and "2" map to fixed labels, and
 * any other code is shown as it is. The rate type decides which fields are joined into the rate
 * text. The capping row appears only for rate type "6".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.InsertMerDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ServiceRateDetailAdapter extends SuperAdapter<InsertMerDetailInfo.DataBean.MerServiceRateListBean> {

    public ServiceRateDetailAdapter(Context context, List<InsertMerDetailInfo.DataBean.MerServiceRateListBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, InsertMerDetailInfo.DataBean.MerServiceRateListBean item) {
        // A null item returns before any view is touched, so a recycled row keeps whatever text it
        // showed before.
        if (item == null) {
            return;
        }
                LeftRightText lrt_name = (LeftRightText) holder.findViewById(R.id.lrt_name); //业务名称
        LeftRightText lrt_toprate = (LeftRightText) holder.findViewById(R.id.lrt_toprate); //封顶费率
                lrt_name.setRightText(item.getService_name());

                LeftRightText lrt_cardType = (LeftRightText) holder.findViewById(R.id.lrt_cardType); //银行卡类型
                // Starts empty so that a null card type clears the recycled view instead of
                // leaving the previous row's label.
                String cardTypeText = "";
                String card_type = item.getCard_type();
                if (card_type != null) {
                    switch (item.getCard_type()) {
                        case "0":
                            cardTypeText="不限";
                            break;
                        case "1":
                            cardTypeText="只信用卡";
                            break;
                        case "2":
                            cardTypeText="只储蓄卡";
                            break;
                        default:
                            // Unknown codes pass through unchanged; for example, "9" is displayed
                            // as "9".
                            cardTypeText =item.getCard_type();
                            break;
            }
        }
        lrt_cardType.setRightText(cardTypeText);

        LeftRightText lrt_time = (LeftRightText) holder.findViewById(R.id.lrt_time); //节假日
        // As with card type, a null holiday mark leaves an empty string and unknown codes are
        // shown as they are.
        String holidays_mark = "";
        if (item.getHolidays_mark() != null) {
            switch (item.getHolidays_mark()) {
                case "0":
                    holidays_mark ="不限";
                    break;
                case "1":
                    holidays_mark ="工作日";
                    break;
                case "2":
                    holidays_mark ="节假日";
                    break;
                default:
                    holidays_mark =item.getHolidays_mark();
                    break;
            }
        }
        lrt_time.setRightText(holidays_mark);

        // Stays empty for a null rate type or any type outside "1" to "6". For type "3" with
        // safe_line "0.5", rate "0.6" and capping "20", the text becomes "0.5~0.6~20".
        String rate = "";
        String rate_type = item.getRate_type();
        if (rate_type != null) {
            switch (rate_type) {
                case "1":
                    rate = item.getSingle_num_amount();
                    break;
                case "2":
                    rate = item.getRate();
                    break;
                case "3":
                    rate = item.getSafe_line() + "~" + item.getRate() + "~" + item.getCapping();
                    break;
                case "4":
                    rate = item.getRate() + "+" + item.getSingle_num_amount();
                    break;
                case "5":
                    // The ladder fields are joined as the first rate, the boundary, then the
                    // second rate. For example, "0.5", "10000" and "0.6" give "0.5%~10000~0.6%".
                    rate = item.getLadder1_rate() + "%" + "~" + item.getLadder1_max() + "~" + item.getLadder2_rate() + "%";
                    break;
                case "6":
                    rate = item.getRate();
                    break;
            }
        }
        LeftRightText lrt_rate = (LeftRightText) holder.findViewById(R.id.lrt_rate);
        lrt_rate.setRightText(rate);
        rate_type = item.getRate_type();
        // TextUtils.isEmpty covers null. Only type "6" shows the capping amount, formatted by
        // AmountUtils with the yuan unit appended. For any other type the row is hidden and its
        // text cleared, so a recycled view never carries over an old cap.
        if (!TextUtils.isEmpty(rate_type) && rate_type.equals("6")) {
            lrt_toprate.setVisibility(View.VISIBLE);
            lrt_toprate.setRightText(AmountUtils.formatAmount(item.getCapping()) + "元");
        } else {
            lrt_toprate.setVisibility(View.GONE);
            lrt_toprate.setRightText("");
        }

    }
}
