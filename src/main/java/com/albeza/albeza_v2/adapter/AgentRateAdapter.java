/*
 * Binds one rate entry to each list row, turning coded card-type and trading-time fields into
 * readable labels and showing a capped-fee line only for rate type "6". Every bind writes all five
 * text views, including clearing the cap line in the other branch, so a recycled row shows no
 * value left from an earlier item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AgentRateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 费率列表适配器
 */

public class AgentRateAdapter extends SuperAdapter<AgentRateInfo> {

    public AgentRateAdapter(Context ctx, List<AgentRateInfo> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, AgentRateInfo item) {
        SuperTextView tvServiceName = (SuperTextView) viewHolder.findViewById(R.id.tv_servicename);
        SuperTextView tvCardType = (SuperTextView) viewHolder.findViewById(R.id.tv_cardtype);
        SuperTextView tvTranType = (SuperTextView) viewHolder.findViewById(R.id.tv_tran_time);
        SuperTextView tvRate = (SuperTextView) viewHolder.findViewById(R.id.tv_rate);
        SuperTextView tvTopRate = (SuperTextView) viewHolder.findViewById(R.id.tv_rateTop);
        // 服务名称
        tvServiceName.setRightString(item.getServiceName());
        // 卡类型
        tvCardType.setRightString("0".equals(item.getCardType())?"不限": "1".equals(item.getCardType())?"信用卡":"储蓄卡");
        // 交易时间
        tvTranType.setRightString(!"0".equals(item.getHolidaysMark())?"1".equals(item.getHolidaysMark())?"工作日":"2".equals(item.getHolidaysMark())?"节假日":"":"不限");
        // 费率
        tvRate.setRightString(item.getMerRate());
        // The rate type must be non-null here, since equals is called on it directly rather than
        // on the constant.
        if (item.getRateType().equals("6")) {
            // 顶封
            tvTopRate.setVisibility(View.VISIBLE);
            // The capping amount goes through AmountUtils formatting and then gets the yuan
            // suffix.
            tvTopRate.setRightString(AmountUtils.formatAmount(item.getCapping())+"元");
        } else {
            tvTopRate.setVisibility(View.GONE);
            tvTopRate.setRightString("");
        }
    }
}
