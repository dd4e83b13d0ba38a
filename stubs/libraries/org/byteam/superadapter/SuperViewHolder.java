/*
 * Stands in for SuperAdapter's SuperViewHolder (org.byteam.superadapter 3.6.x, not served by any
 * registry here): a small working replacement written from the project's callers, with the
 * members they use.
 */
package org.byteam.superadapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of a {@link SuperAdapter}, for a RecyclerView and for a ListView or GridView alike.
 * Looked-up views are cached by id; every setter returns the holder so calls can be chained.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    int viewType;

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    public SuperViewHolder setText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findViewById(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public SuperViewHolder setVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return this;
    }

    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    public SuperViewHolder setEnabled(int viewId, boolean enabled) {
        findViewById(viewId).setEnabled(enabled);
        return this;
    }

    public SuperViewHolder setChecked(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public SuperViewHolder setImageResource(int viewId, int imgResId) {
        ImageView view = findViewById(viewId);
        view.setImageResource(imgResId);
        return this;
    }

    public SuperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findViewById(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public SuperViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        findViewById(viewId).setBackgroundResource(backgroundRes);
        return this;
    }
}
