/*
 * Fills one quota row per AgentQuotaInfo. Eight SuperTextView fields are looked up in the holder,
 * and each gets its right-hand text from the item: code values become labels and amounts become
 * whole-yuan strings.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentQuotaAdapter extends SuperAdapter<AgentQuotaInfo> {
    public AgentQuotaAdapter(Context context, List<AgentQuotaInfo> items, int layoutResID) {
        super(context, items, layoutResID);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentQuotaInfo item) {
        // A null item leaves the row's views as they were rather than blanking them.
        if (item == null) {
            return;
        }

        SuperTextView tvServicename = holder.findViewById(R.id.tv_servicename);
        SuperTextView tvCardtype = holder.findViewById(R.id.tv_cardtype);
        SuperTextView tvTranTime = holder.findViewById(R.id.tv_tran_time);
        SuperTextView tvSingleMinAmount = holder.findViewById(R.id.tv_singleMinAmount);
        SuperTextView tvSingleCountAmount = holder.findViewById(R.id.tv_singleCountAmount);
        SuperTextView tvSingleDayAmount = holder.findViewById(R.id.tv_singleDayAmount);
        SuperTextView tvSingleDaycardAmount = holder.findViewById(R.id.tv_singleDaycardAmount);
        SuperTextView tvSingleDaycardCount = holder.findViewById(R.id.tv_singleDaycardCount);

        tvServicename.setRightString(item.getServiceName());
        String cardType = item.getCardType();
        // Card type "0" reads 不限, "1" reads 信用卡, and any other value, null included, falls through
        // to 储蓄卡.
        String cardTypeStr = "0".equals(cardType) ? "不限" : "1".equals(cardType) ? "信用卡" : "储蓄卡";
        tvCardtype.setRightString(cardTypeStr);

        String holidaysMark = item.getHolidaysMark();
        // Holiday mark "0" reads 不限, "1" reads 工作日 and "2" reads 节假日. Null or any other value is
        // not "0" and ends on the empty string.
        String holidaysMarkStr = !"0".equals(holidaysMark)
                ? "1".equals(holidaysMark) ? "工作日" : "2".equals(holidaysMark) ?
                "节假日" : "" : "不限";
        tvTranTime.setRightString(holidaysMarkStr);
        // Each (int) cast drops any fractional part before formatting, so an amount of 99.9 shows
        // as 99元.
        tvSingleMinAmount.setRightString(String.format("%s元", (int) item.getSingleMinAmount()));//单笔最小金额
        tvSingleCountAmount.setRightString(String.format("%s元", (int) item.getSingleCountAmount()));//单卡日累计额度
        tvSingleDayAmount.setRightString(String.format("%s元", (int) item.getSingleDayAmount()));//单日累计额度
        tvSingleDaycardAmount.setRightString(String.format("%s元", (int) item.getSingleDaycardAmount()));//单卡交易额度
        tvSingleDaycardCount.setRightString(String.format("%s笔", item.getSingleDaycardCount()));//单卡交易笔数
    }
}
