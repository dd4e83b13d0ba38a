/*
 * Generic RecyclerView adapter over the list held in mData; subclasses supply a layout per view
 * type and a convert callback. onCreateViewHolder inflates getLayoutId(viewType) into a
 * CommonViewHolder, and onBindViewHolder passes that holder with its item, position and view type
 * to convert. Every data change calls notifyDataSetChanged, so the whole list is rebound.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：按 getItemViewType(int) 取 getLayoutId(viewType) 的布局，在 convert 中绑定
 */
public abstract class CommRecyclerBaseAdater<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected List<T> mData = new ArrayList<>();

    public CommRecyclerBaseAdater(Context context) {
        this.mContext = context;
    }

    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(CommonViewHolder holder, T item, int position, int viewType);

    /** 替换数据（保留传入的列表）并刷新 */
    public void setData(List<T> data) {
        // A null list becomes a new empty one so getItemCount and addAll never see null; a
        // non-null list is kept by reference, so the caller's later changes show after the next
        // notify.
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

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent only supplies layout params, and RecyclerView
        // attaches the row itself.
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // holder.getItemViewType() is the type the holder was created with, so convert gets the
        // same viewType that getLayoutId received.
        convert(holder, getItem(position), position, holder.getItemViewType());
    }
}
