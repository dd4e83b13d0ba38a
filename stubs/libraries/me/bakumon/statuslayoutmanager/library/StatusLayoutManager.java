/*
 * Stands in for StatusLayoutManager (com.github.Bakumon:StatusLayoutManager 1.0.x, not served by any
 * registry here): a small working replacement written from the project's callers, with the members
 * they use.
 */
package me.bakumon.statuslayoutmanager.library;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Swaps a content view in its parent for an empty or an error view and back. The status view
 * takes the content's place, index and layout params; by default it is a centred grey text.
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final String emptyText;
    private final String errorText;
    private View emptyLayout;
    private View errorLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        emptyText = builder.emptyText;
        errorText = builder.errorText;
        emptyLayout = builder.emptyLayout;
        errorLayout = builder.errorLayout;
        currentLayout = contentLayout;
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = defaultLayout(emptyText);
        }
        show(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            errorLayout = defaultLayout(errorText);
        }
        show(errorLayout);
    }

    private View defaultLayout(String text) {
        TextView view = new TextView(contentLayout.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private void show(View layout) {
        if (layout == currentLayout || !(currentLayout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeView(currentLayout);
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        currentLayout = layout;
    }

    public static class Builder {
        private final View contentLayout;
        private String emptyText = "暂无数据";
        private String errorText = "加载失败";
        private View emptyLayout;
        private View errorLayout;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setDefaultEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Builder setDefaultErrorText(String text) {
            errorText = text;
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
