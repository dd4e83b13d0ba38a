/*
 * Renders one stock-flow record per row, choosing its wording from two codes: operation type ("1"
 * stock in, "2" stock out) and detail type ("1" issue, "2" recover). The four combinations give
 * four count labels and four counterparty captions, while the status text depends only on the
 * operation type.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.FlowRecordInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 出入库记录列表适配器
 */

public class FlowRecordAdapter extends SuperAdapter<FlowRecordInfo.DataBean> {

    public FlowRecordAdapter(Context mContext, List<FlowRecordInfo.DataBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, FlowRecordInfo.DataBean item) {
        String oper_detail_type = item.getOper_detail_type(); // 1 下发 2 回收
        String oper_type = item.getOper_type(); // 1 入库 2出库
        // All three labels start empty, so a record with an unknown operation or detail type shows
        // blank text rather than values from a recycled row.
        String handle_name = "";
        String status = "";
        String operateType = "";
        if ("1".equals(oper_type)) {
            // 入库
            status = "入库成功";
            if ("1".equals(oper_detail_type)) {
                // Example: operation type "1", detail type "1" and a count of 5 give "入库5台", with
                // the issuing person named in the operator line.
                handle_name = "入库" + item.getOper_num() + "台";
                operateType = "下发人 " + item.getFor_operater();
            } else if ("2".equals(oper_detail_type)) {
                // 回收
                handle_name = "回收" + item.getOper_num() + "台";
                operateType = "被回收人 " + item.getFor_operater();
            }
        }else if ("2".equals(oper_type)) {
            // 出库
            status = "出库成功";
            if ("1".equals(oper_detail_type)) {
                handle_name = "出库" + item.getOper_num() + "台";
                operateType = "接收人" + item.getFor_operater();
            } else if ("2".equals(oper_detail_type)) {
                // 被回收
                handle_name = "被回收 " + item.getOper_num() + "台";
                operateType = "回收人 " + item.getFor_operater();
            }
        }

        // All four fields are set on every bind, whatever branch was taken above.
        viewHolder.setText(R.id.tv_oper_num, handle_name);
        viewHolder.setText(R.id.tv_status, status);
        viewHolder.setText(R.id.tv_operater, operateType);
        // The creation time is shown exactly as the record supplies it, with no formatting.
        viewHolder.setText(R.id.tv_date, item.getCreate_time());
    }
}
