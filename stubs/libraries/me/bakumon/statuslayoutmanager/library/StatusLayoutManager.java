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
 * takes the content's place, index and layout params; it is a centred grey text (the empty text
 * can be set on the Builder).
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final String emptyText;
    private View emptyLayout;
    private View errorLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        emptyText = builder.emptyText;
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
            errorLayout = defaultLayout("加载失败");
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

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setDefaultEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
