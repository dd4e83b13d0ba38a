/*
 * Lists a merchant's products, with each row showing the current product and the product chosen to
 * replace it. Tapping the replace item hands that row's position and its replaceable products to
 * the ReplaceBpCallback passed to the constructor.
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

public class SpecialMerProductAdapter extends SuperAdapter<AcqMerDetailInfo.DataBean.ProductListBean> {
    private ReplaceBpCallback listener;

    public SpecialMerProductAdapter(Context context, List<AcqMerDetailInfo.DataBean.ProductListBean> items, int layoutResId, ReplaceBpCallback listener) {
        super(context, items, layoutResId);
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final AcqMerDetailInfo.DataBean.ProductListBean item) {
        LeftRightText lrt_product_name = holder.findViewById(R.id.lrt_product_name);
        // The first row has no number, and later rows use their position plus one. Position 0
        // shows the bare label, position 1 appends "2" and position 2 appends "3", so no row is
        // ever labelled "1".
        lrt_product_name.setLeftText("当前业务产品"+ (layoutPosition == 0 ? "" : layoutPosition+1));
        lrt_product_name.setRightText(item.getBpName());

        HorizontalItemView hiv_replace_bp = holder.findViewById(R.id.hiv_replace_bp);
        hiv_replace_bp.setLeftText("更改业务产品"+ (layoutPosition == 0 ? "" : layoutPosition+1));
        hiv_replace_bp.setRightText(item.getCurrBpName());
        hiv_replace_bp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener from the constructor is called directly, so it must not be null
                // when a row is tapped.
                listener.onReplaceBpListSelected(layoutPosition, item.getCanReplaceBpList());
            }
        });

    }


    public interface ReplaceBpCallback {
        void onReplaceBpListSelected(int position,List<AcqMerDetailInfo.DataBean.ProductListBean.CanReplaceBpListBean> list);
    }
}
