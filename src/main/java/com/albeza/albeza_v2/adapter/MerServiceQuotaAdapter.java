/*
 * Fills one row per merchant service quota entry: the service name, card type, time scope and five
 * amount or count limits. The card type and time codes become Chinese labels, while the limits are
 * shown exactly as the bean returns them.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.InsertMerDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 商户服务额度
 */

public class MerServiceQuotaAdapter extends SuperAdapter<InsertMerDetailInfo.DataBean.MerServiceQuotaListBean> {

    public MerServiceQuotaAdapter(Context context, List<InsertMerDetailInfo.DataBean.MerServiceQuotaListBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }
    @Override
    public void onBind(SuperViewHolder helper, int type, int position, InsertMerDetailInfo.DataBean.MerServiceQuotaListBean item) {
        LeftRightText lrt_name = helper.findViewById(R.id.lrt_name);
        LeftRightText lrt_cardType = helper.findViewById(R.id.lrt_cardType);
        LeftRightText lrt_time = helper.findViewById(R.id.lrt_time);
        LeftRightText lrt_singleMinAmount = helper.findViewById(R.id.lrt_singleMinAmount);
        LeftRightText lrt_singleCountAmount = helper.findViewById(R.id.lrt_singleCountAmount);
        LeftRightText lrt_singleDayAmount = helper.findViewById(R.id.lrt_singleDayAmount);
        LeftRightText lrt_singleDaycardAmount = helper.findViewById(R.id.lrt_singleDaycardAmount);
        LeftRightText lrt_singleDaycardCount = helper.findViewById(R.id.lrt_singleDaycardCount);


        lrt_name.setRightText(item.getService_name());
        String cardType=item.getCard_type();
        // A null code is switched on as an empty string, since switching on a null String throws;
        // it then falls to default, which puts the null back. Codes map as "0" no restriction
        // (不限), "1" credit card, "2" debit card; any other code is shown unchanged.
        switch (cardType == null ? "" : cardType) {
            case "0":
                cardType = "不限";
                break;
            case "1":
                cardType = "信用卡";
                break;
            case "2":
                cardType = "储蓄卡";
                break;
            default:
                cardType = item.getCard_type();
        }
        lrt_cardType.setRightText(cardType);
        String holidays_mark=item.getHolidays_mark();
        // Same scheme for the time scope: "0" no restriction, "1" workdays, "2" holidays, and
        // other codes shown raw, so "3" stays "3".
        switch (holidays_mark == null ? "" : holidays_mark){
            case  "0":
                holidays_mark="不限";
                break;
            case  "1":
                holidays_mark="工作日";
                break;
            case  "2":
                holidays_mark="节假日";
                break;
            default:
                holidays_mark=item.getHolidays_mark();
        }
        lrt_time.setRightText(holidays_mark);
        // The five limit values go to the right-hand text with no formatting or unit added.
        lrt_singleMinAmount.setRightText(item.getSingle_min_amount());
        lrt_singleCountAmount.setRightText(item.getSingle_count_amount());
        lrt_singleDayAmount.setRightText(item.getSingle_day_amount());
        lrt_singleDaycardAmount.setRightText(item.getSingle_daycard_amount());
        lrt_singleDaycardCount.setRightText(item.getSingle_daycard_count());

    }
}
