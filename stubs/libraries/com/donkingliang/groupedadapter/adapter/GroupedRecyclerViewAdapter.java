/*
 * Stands in for GroupedRecyclerViewAdapter (com.github.donkingliang 2.x, not served by any registry
 * here): a small working replacement written from the project's callers, with the members they use.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of groups: each group is laid out as an optional header row, its
 * children, and an optional footer row. Subclasses describe the groups through the get / has
 * hooks and fill the rows in the onBind hooks. The row layout of each group is remembered, so
 * insertChildren / removeChildren can animate a group opening or closing after its children
 * count changed; changeDataSet redraws everything.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    /** Per group: {hasHeader ? 1 : 0, childrenCount, hasFooter ? 1 : 0}, as last laid out. */
    private final List<int[]> structures = new ArrayList<>();
    private boolean dataChanged = true;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dataChanged = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dataChanged = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dataChanged = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dataChanged = true;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                dataChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    // ---- data changes ----

    /** Redraws every group. */
    public void changeDataSet() {
        dataChanged = true;
        notifyDataSetChanged();
    }

    /** Shows the children of a group that had none shown (its children count has grown). */
    public void insertChildren(int groupPosition) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        int[] group = structures.get(groupPosition);
        int start = groupStart(groupPosition) + group[0] + group[1];
        int count = getChildrenCount(groupPosition) - group[1];
        group[1] += count;
        if (count > 0) {
            notifyItemRangeInserted(start, count);
        }
    }

    /** Hides the children of a group, as many as it showed when last laid out. */
    public void removeChildren(int groupPosition) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        int[] group = structures.get(groupPosition);
        int start = groupStart(groupPosition) + group[0];
        int count = group[1];
        group[1] = 0;
        if (count > 0) {
            notifyItemRangeRemoved(start, count);
        }
    }

    private void ensureStructures() {
        if (!dataChanged) {
            return;
        }
        dataChanged = false;
        structures.clear();
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            structures.add(new int[]{hasHeader(i) ? 1 : 0, getChildrenCount(i), hasFooter(i) ? 1 : 0});
        }
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            int[] group = structures.get(i);
            start += group[0] + group[1] + group[2];
        }
        return start;
    }

    /** {type, groupPosition, childPosition} of an adapter position. */
    private int[] locate(int position) {
        ensureStructures();
        int start = 0;
        for (int i = 0; i < structures.size(); i++) {
            int[] group = structures.get(i);
            int offset = position - start;
            if (offset < group[0] + group[1] + group[2]) {
                if (offset < group[0]) {
                    return new int[]{TYPE_HEADER, i, -1};
                }
                if (offset < group[0] + group[1]) {
                    return new int[]{TYPE_CHILD, i, offset - group[0]};
                }
                return new int[]{TYPE_FOOTER, i, -1};
            }
            start += group[0] + group[1] + group[2];
        }
        throw new IndexOutOfBoundsException("position " + position + " is past the last group");
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        ensureStructures();
        return groupStart(structures.size());
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View itemView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
