/*
 * Lays out a list of strings in two alternating layouts: items at even positions use the main
 * settlement-price layout and those at odd positions use the sub-item layout. onBind writes
 * nothing, so each row shows only the static content of its layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public final class SettlementPriceAdapter3 extends SuperAdapter<String> {

    /**
     * The passed view-type mapping goes to the base adapter, while offerMultiItemViewType supplies
     * the even/odd mapping defined in this class.
     */
    public SettlementPriceAdapter3(Context context, @Nullable List<String> data, IMulItemViewType<String> multiItemViewType) {
        super(context, data, multiItemViewType);
    }

    public SettlementPriceAdapter3(Context context, @Nullable List<String> data, @LayoutRes int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, String item) {

    }

    /**
     * 偶数位置使用主布局，奇数位置使用子布局
     */
    @Override
    protected IMulItemViewType<String> offerMultiItemViewType() {
        return new IMulItemViewType<String>() {
            @Override
            public int getItemViewType(int position, String s) {
                // Position 0 gives type 0 (main layout), 1 gives type 1 (sub layout), 2 gives type
                // 0 again, and so on.
                return position % 2 == 0 ? 0 : 1;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.item_list_moresettlementprice;
                }
                return R.layout.layout_sub_itemsettlementprice;
            }

            @Override
            public int getViewTypeCount() {
                // Must stay equal to the number of distinct types that getItemViewType returns,
                // which here is 0 and 1.
                return 2;
            }
        };
    }
}
