/*
 * BaseAdapter for ListView and GridView over the list in mData. getView resolves the item's view
 * type and layout id, and reuses the recycled row's ViewHolder only when that row was inflated
 * from the same layout. It then records the position on the holder and calls the four-argument
 * convert. By default that chains to getLayoutId() and the two-argument convert, so a
 * single-layout subclass overrides only those two.
 */
package com.albeza.common.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 适配器基类。单一布局的子类实现 getLayoutId() 和 convert(holder, item)；
 * 多种布局的子类重写 getItemViewType(int)、getLayoutId(int viewType) 和 convert(holder, item, position, viewType)
 */
public abstract class ListAdapterBase<T> extends BaseAdapter {
    protected Context mContext;
    public List<T> mData = new ArrayList<>();

    public ListAdapterBase(Context context) {
        this.mContext = context;
    }

    @LayoutRes
    protected int getLayoutId() {
        // 0 is not a layout, so a subclass that overrides neither getLayoutId variant fails when
        // getView inflates.
        return 0;
    }

    @LayoutRes
    protected int getLayoutId(int viewType) {
        return getLayoutId();
    }

    protected void convert(ViewHolder holder, T item) {
    }

    protected void convert(ViewHolder holder, T item, int position, int viewType) {
        convert(holder, item);
    }

    /** 替换数据（保留传入的列表）并刷新 */
    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside mData throws, as List.get does.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        int layoutId = getLayoutId(viewType);
        // A convertView whose tag is not a ViewHolder is treated as if there were no recycled row.
        ViewHolder holder = convertView != null && convertView.getTag() instanceof ViewHolder
                ? (ViewHolder) convertView.getTag() : null;
        // 复用的行布局不同（多种布局共用一个复用池）时重新创建
        if (holder == null || holder.layoutId != layoutId) {
            // attachToRoot stays false because an AdapterView does not accept addView; the parent
            // only supplies layout params.
            View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ViewHolder(view, layoutId);
            view.setTag(holder);
        }
        // Set on every bind, before convert, so ViewHolder.getPosition() inside convert returns
        // the current row and not one from an earlier use of the recycled view.
        holder.position = position;
        convert(holder, getItem(position), position, viewType);
        return holder.getConvertView();
    }
}
