/*
 * Shows one merchant service-rate rule per row: service name, card-type limit, time limit and a
 * rate text. The rate text is assembled from different fields depending on rate_type. Card type
 * and holiday mark turn codes into labels. The rate text is built per rate_type. A top-rate row is
 * shown only for type "6".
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

public class MerServiceRateAdapter extends SuperAdapter<InsertMerDetailInfo.DataBean.MerServiceRateListBean> {

    public MerServiceRateAdapter(Context context, List<InsertMerDetailInfo.DataBean.MerServiceRateListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, InsertMerDetailInfo.DataBean.MerServiceRateListBean item) {
        // A null item leaves every field of a recycled row unchanged.
        if (item == null) {
            return;
        }
        LeftRightText lrtName = (LeftRightText) holder.findViewById(R.id.lrt_name);
        LeftRightText lrtToprate = (LeftRightText) holder.findViewById(R.id.lrt_toprate);
        lrtName.setRightText(item.getService_name());
        // Codes "0", "1" and "2" become labels, any other code is shown raw, and null gives an
        // empty string.
        String cardType = "";
        if (item.getCard_type() != null) {
            switch (item.getCard_type()) {
                case "0":
                    cardType = "不限";
                    break;
                case "1":
                    cardType = "只信用卡";
                    break;
                case "2":
                    cardType = "只储蓄卡";
                    break;
                default:
                    cardType = item.getCard_type();
                    break;
            }
        }
        LeftRightText lrtCardType = (LeftRightText) holder.findViewById(R.id.lrt_cardType);
        lrtCardType.setRightText(cardType);

        // Same scheme as card type: known codes become labels, unknown codes pass through, and
        // null shows empty.
        String holidaysMark = "";
        LeftRightText lrtTime = (LeftRightText) holder.findViewById(R.id.lrt_time);
        if (item.getHolidays_mark() != null) {
            switch (item.getHolidays_mark()) {
                case "0":
                    holidaysMark = "不限";
                    break;
                case "1":
                    holidaysMark = "工作日";
                    break;
                case "2":
                    holidaysMark = "节假日";
                    break;
                default:
                    holidaysMark = item.getHolidays_mark();
                    break;
            }
        }
        lrtTime.setRightText(holidaysMark);

        // Types "2" and "6" show the rate alone. "3" gives safe_line~rate~capping. "4" gives
        // rate+single amount. "5" gives, for example, 0.6, 1000 and 0.5 as "0.6%~1000~0.5%". Null
        // or unknown types show empty. Concatenated null parts appear as the text "null".
        String rateType = "";
        LeftRightText lrtRate = (LeftRightText) holder.findViewById(R.id.lrt_rate);
        if (item.getRate_type() != null) {
            switch (item.getRate_type()) {
                case "1":
                    rateType = item.getSingle_num_amount();
                    break;
                case "2":
                case "6":
                    rateType = item.getRate();
                    break;
                case "3":
                    rateType = item.getSafe_line() + "~" + item.getRate() + "~" + item.getCapping();
                    break;
                case "4":
                    rateType = item.getRate() + "+" + item.getSingle_num_amount();
                    break;
                case "5":
                    rateType = item.getLadder1_rate() + "%~" + item.getLadder1_max() + "~" + item.getLadder2_rate() + "%";
                    break;
            }
        }
        lrtRate.setRightText(rateType);
        String desc = item.getRate_type();
        // Only type "6" shows the cap, formatted through AmountUtils with a yuan suffix. Other
        // types hide the row and blank its text so recycled rows don't show a stale cap.
        if (!TextUtils.isEmpty(desc) && desc.equals("6")) {
            lrtToprate.setVisibility(View.VISIBLE);
            lrtToprate.setRightText(AmountUtils.formatAmount(item.getCapping()) + "元");
        } else {
            lrtToprate.setVisibility(View.GONE);
            lrtToprate.setRightText("");
        }
    }
}
