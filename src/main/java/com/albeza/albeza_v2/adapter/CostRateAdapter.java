/*
 * Shows each cost rate group as a title with a colon, then one line of its rates joined by 、.
 * Rates that merchants already use carry a note.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class CostRateAdapter extends SuperAdapter<RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX> {

    public CostRateAdapter(Context context, List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX> datas) {
        super(context, datas, R.layout.gv_item_cost);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX data) {
        if (data == null) {
            return;
        }
        helper.setText(R.id.tv_rateTitle, data.getTitle() + ":");
        helper.setText(R.id.tv_cost_list, joinRateNames(data.getArray()));
    }

    /**
     * Returns "" for a null or empty list. Each rate is followed by 、, with the 已有商户使用 note before
     * it when use is "1". For example, rate 0.38 with use "1" and rate 0.6 with use "0" give
     * "0.38(已有商户使用)、0.6".
     */
    private String joinRateNames(List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX.ArrayBeanX> list) {
        String rateName = "";
        if (list != null && list.size() > 0) {
            for (RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX.ArrayBeanX bean : list) {
                if (!TextUtils.isEmpty(bean.getUse()) && TextUtils.equals(bean.getUse(), "1")) {
                    rateName += bean.getRate() + "(已有商户使用)、";
                } else {
                    rateName += bean.getRate() + "、";
                }
            }
            // Cuts exactly one character, the 、 added after the last rate.
            rateName = rateName.substring(0, rateName.length() - 1);
        }
        return rateName;
    }
}
