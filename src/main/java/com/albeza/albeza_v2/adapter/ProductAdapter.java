/*
 * Lists a merchant's business products. Each row shows the current product name and the product it
 * will change to. Tapping the change row passes the row position and that product's list of
 * replaceable options to a ReplaceBpListener, which handles the choice.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProductAdapter extends SuperAdapter<AcqMerDetailInfo.DataBean.ProductListBean> {
    private ReplaceBpListener listener;

    public ProductAdapter(Context context, List<AcqMerDetailInfo.DataBean.ProductListBean> datas,
                          int layoutId, ReplaceBpListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    public interface ReplaceBpListener {
        void onReplaceBp(int position, List<AcqMerDetailInfo.DataBean.ProductListBean.CanReplaceBpListBean> canReplaceBpList);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position,
                  final AcqMerDetailInfo.DataBean.ProductListBean data) {
        LeftRightText lrt_product_name = (LeftRightText) helper.findViewById(R.id.lrt_product_name);
        // The first row's label has no number and later rows add position + 1, so position 2 reads
        // 当前业务产品3; the change label below follows the same rule.
        lrt_product_name.setLeftText("当前业务产品" + (position == 0 ? "" : (position + 1)));
        lrt_product_name.setRightText(data.getBpName());
        HorizontalItemView hiv_replaceBp = (HorizontalItemView) helper.findViewById(R.id.hiv_replace_bp);
        hiv_replaceBp.setLeftText("更改业务产品" + (position == 0 ? "" : (position + 1)));
        hiv_replaceBp.setRightText(data.getCurrBpName());
        // position and data are final captures, so the click reports the row and bean as they were
        // when this view was bound.
        hiv_replaceBp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReplaceBp(position, data.getCanReplaceBpList());
            }
        });
    }
}
