/*
 * Stands in for SuperAdapter (org.byteam.superadapter 3.6.x, not served by any registry here): a
 * small working replacement written from the project's callers, with the members they use.
 */
package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for RecyclerView and for ListView / GridView: it binds each item of its list into a
 * row inflated from one layout (or from a layout per view type, see {@link IMulItemViewType}).
 * Subclasses fill a row in {@link #onBind}. The list given to the constructor is kept and changed
 * in place. Every change, including RecyclerView's own notify calls, also refreshes a ListView
 * showing this adapter. A footer view is shown in a RecyclerView only.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements ListAdapter {
    private static final int TYPE_FOOTER = -0x101;

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;
    protected IMulItemViewType<T> mMulItemViewType;
    private View mFooter;
    private OnItemClickListener mOnItemClickListener;
    private final DataSetObservable mListObservable = new DataSetObservable();

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this(context, items, layoutResId, null);
        IMulItemViewType<T> offered = offerMultiItemViewType();
        if (offered != null) {
            mMulItemViewType = offered;
        }
    }

    public SuperAdapter(Context context, List<T> items, IMulItemViewType<T> mulItemViewType) {
        this(context, items, 0, mulItemViewType);
    }

    private SuperAdapter(Context context, List<T> items, int layoutResId, IMulItemViewType<T> mulItemViewType) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mData = items == null ? new ArrayList<T>() : items;
        mLayoutResId = layoutResId;
        mMulItemViewType = mulItemViewType;
        // A ListView learns of changes through DataSetObservers, so RecyclerView-style
        // notifications (including notifyDataSetChanged, which is final) are passed on to them.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mListObservable.notifyChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mListObservable.notifyChanged();
            }
        });
    }

    /** Fills one row. layoutPosition is the item's index in {@link #getData()}. */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    /** Subclasses with several row layouts return them here; null keeps the single layout. */
    protected IMulItemViewType<T> offerMultiItemViewType() {
        return null;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    // ---- list changes ----

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(T item) {
        int index = mData.indexOf(item);
        if (index >= 0) {
            remove(index);
        }
    }

    public void remove(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
    }

    public boolean contains(T item) {
        return mData.contains(item);
    }

    public void clear() {
        int count = mData.size();
        mData.clear();
        if (count > 0) {
            notifyItemRangeRemoved(0, count);
        }
    }

    /** Shows exactly the given items; the adapter's own list is kept and refilled. */
    public void replaceAll(List<T> items) {
        if (items != mData) {
            List<T> copy = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetHasChanged();
    }

    /** Redraws every row, in a RecyclerView and in a ListView alike. */
    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }

    // ---- footer, clicks ----

    /** Shows the view below the last row (RecyclerView only); a second call replaces it. */
    public void addFooterView(View footer) {
        boolean had = mFooter != null;
        mFooter = footer;
        int position = mData.size();
        if (had) {
            notifyItemChanged(position);
        } else {
            notifyItemInserted(position);
        }
    }

    /** Takes the footer view away again (RecyclerView only); without one, nothing happens. */
    public void removeFooterView() {
        if (mFooter != null) {
            mFooter = null;
            notifyItemRemoved(mData.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private int layoutFor(int viewType) {
        return mMulItemViewType != null ? mMulItemViewType.getLayoutId(viewType) : mLayoutResId;
    }

    private int dataViewType(int index) {
        return mMulItemViewType != null ? mMulItemViewType.getItemViewType(index, mData.get(index)) : 0;
    }

    private void bindRow(final SuperViewHolder holder, final int viewType, final int index) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // A ListView row has no adapter position; its index is the one bound last.
                    int row = position == RecyclerView.NO_POSITION ? index : position;
                    if (mOnItemClickListener != null && row >= 0 && row < mData.size()) {
                        mOnItemClickListener.onItemClick(v, viewType, row);
                    }
                }
            });
        }
        onBind(holder, viewType, index, mData.get(index));
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return mData.size() + (mFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mFooter != null && position == mData.size()) {
            return TYPE_FOOTER;
        }
        return dataViewType(position);
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_FOOTER) {
            itemView = mFooter;
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
        } else {
            itemView = mLayoutInflater.inflate(layoutFor(viewType), parent, false);
        }
        SuperViewHolder holder = new SuperViewHolder(itemView);
        holder.viewType = viewType;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER) {
            return;
        }
        bindRow(holder, viewType, position);
    }

    // ---- ListAdapter (ListView, GridView) ----

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return mMulItemViewType != null ? mMulItemViewType.getViewTypeCount() : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = dataViewType(position);
        SuperViewHolder holder = convertView != null && convertView.getTag() instanceof SuperViewHolder
                ? (SuperViewHolder) convertView.getTag() : null;
        if (holder == null || holder.viewType != viewType) {
            holder = new SuperViewHolder(mLayoutInflater.inflate(layoutFor(viewType), parent, false));
            holder.viewType = viewType;
            holder.itemView.setTag(holder);
        }
        bindRow(holder, viewType, position);
        return holder.itemView;
    }

    @Override
    public boolean isEmpty() {
        return mData.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mListObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mListObservable.unregisterObserver(observer);
    }
}
