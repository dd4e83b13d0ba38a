/*
 * Abstract pass-through to the superadapter library's SuperAdapter for ListView and RecyclerView.
 * It only forwards two constructors: one for a single layout id, and one for an IMulItemViewType
 * that picks a layout per item.
 */
package com.albeza.common.lib.adapter;

import android.content.Context;

import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.SuperAdapter;

import java.util.List;

/**
 * 列表数据适配器（ListView 与 RecyclerView 通用）：一种布局传布局 id，多种布局传 IMulItemViewType；
 * 子类在 onBind(SuperViewHolder, viewType, layoutPosition, item) 中绑定一行
 */
public abstract class BpGroupData<T> extends SuperAdapter<T> {

    public BpGroupData(Context context, List<T> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    public BpGroupData(Context context, List<T> items, IMulItemViewType<T> mulItemViewType) {
        super(context, items, mulItemViewType);
    }
}
