/*
 * RecyclerView holder that looks child views up by id once, keeps them in a SparseArray, and
 * offers chainable setters for text, colour, typeface, visibility and click listeners. Each setter
 * goes through getView, so later binds of the recycled row reuse the cached views.
 */
package com.albeza.common.lib._recadapter;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * CommRecyclerBaseAdater 的行持有者：缓存行内控件
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id and kept for the holder's lifetime; RecyclerView reuses the holder across
     * positions, so the cache fills once per row view.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        // A null result is stored too, so an id missing from the row is searched again on every
        // call and stays null; the setters therefore need ids that exist in the row.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so a wrong target type throws ClassCastException at the caller's
        // assignment, not here.
        return (V) view;
    }

    public CommonViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setTextColorRes(@IdRes int id, @ColorRes int color) {
        TextView view = getView(id);
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        return this;
    }

    public CommonViewHolder setTextWithColor(@IdRes int id, String text, @ColorRes int color) {
        // The text is set first, then the colour resource is resolved against the row's context.
        setText(id, text);
        return setTextColorRes(id, color);
    }

    /** assetPath 为 assets 下的字体文件，如 "fonts/DIN.ttf" */
    public CommonViewHolder setTypeface(@IdRes int id, String assetPath) {
        TextView view = getView(id);
        // A new Typeface is read from assets on every call, that is, on every bind of the row.
        view.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), assetPath));
        return this;
    }

    public CommonViewHolder setVisibility(@IdRes int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
