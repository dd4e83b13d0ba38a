/*
 * Lists one agent-share entry per row: a bold service name, the cost and the share percentage. The
 * cost carries a yuan unit when cashOutStatus is 1 and a percent sign otherwise. It plugs into
 * ListAdapterBase, which supplies the layout id through getLayoutId and calls convert for each
 * item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 结算价其他详情
 */
public class SettlementDetailAdapter extends ListAdapterBase<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> {


    public SettlementDetailAdapter(Context context) {
        super(context);

    }


    @Override
    public int getLayoutId() {
        // The base class inflates this layout for each row before convert fills it.
        return R.layout.item_list_settlementdetails;
    }

    @Override
    public void convert(ViewHolder holder, AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX merchantInfoBO) {
        // Views are looked up by id on every call, and each is assumed present in the layout.
        SuperTextView stvServiceName = (SuperTextView) holder.getView(R.id.stv_ServiceName);
        SuperTextView stvAgentcost = (SuperTextView) holder.getView(R.id.stv_Agentcost);
        SuperTextView stvPercentage = (SuperTextView) holder.getView(R.id.stv_Percentage);

        // The color comes from the base class's context field.
        stvServiceName.setRightString(new SpanUtils()
                .append(merchantInfoBO.getServiceName())
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .setBold()
                .create()
        );
        // 提现类成本以元显示，其余以百分比显示
        if (merchantInfoBO.getCashOutStatus() == 1) {
            // cost must be non-null. stripTrailingZeros drops padding, and toPlainString keeps
            // whole numbers out of exponent form: 1.500 shows "1.5元" and 100.00 shows "100元", not
            // "1E+2".
            stvAgentcost.setRightString(String.format("%s", merchantInfoBO.getCost().stripTrailingZeros().toPlainString() + "元"));
        } else {
            stvAgentcost.setRightString(String.format("%s", merchantInfoBO.getCost().stripTrailingZeros().toPlainString() + "%"));
        }
        // share must be non-null and is always shown as a percentage; for example, 80.00 becomes
        // "80%".
        stvPercentage.setRightString(String.format("%s", merchantInfoBO.getShare().stripTrailingZeros().toPlainString() + "%"));
    }
}
