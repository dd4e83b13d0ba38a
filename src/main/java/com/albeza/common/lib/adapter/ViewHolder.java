/*
 * Row holder for ListAdapterBase that wraps one inflated row view, caches its child views by id,
 * and offers chainable setters. layoutId and position are package-private so ListAdapterBase can
 * compare layouts on reuse and update the bound position on each getView.
 */
package com.albeza.common.lib.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

/**
 * ListAdapterBase 的行持有者：缓存行内控件，getPosition() 为当前绑定的位置
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    /**
     * The layout this row was inflated from; ListAdapterBase re-inflates when a recycled row's
     * value differs from the layout it needs.
     */
    final int layoutId;
    int position;

    public ViewHolder(View convertView, int layoutId) {
        this.convertView = convertView;
        this.layoutId = layoutId;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        // A missing id caches null, so it is searched again on each call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public ViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextAndColor(@IdRes int id, String text, @ColorRes int color) {
        TextView view = getView(id);
        view.setText(text);
        // The colour resource is resolved to a colour int using the row's context.
        view.setTextColor(ContextCompat.getColor(convertView.getContext(), color));
        return this;
    }

    public ViewHolder setVisibility(@IdRes int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public ViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
