/*
 * A vertical container with a header slot on top. Below it is a hidden menu panel: a white column
 * of option rows followed by a 200dp translucent mask. showMenu rebuilds the rows from the given
 * options, remembers the close listener and shows the panel; closeMenu hides it and notifies that
 * listener. Tapping a row or the mask goes through closeMenu, and isMenuShowing reads the panel's
 * visibility, so that visibility is the only open/closed state.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

/**
 * 顶部带下拉菜单的容器：setHeaderView 放入页面的标题栏，showMenu 在标题栏下方展开一列选项，
 * 点中一项或点遮罩收起。
 */
public class DropDownView extends LinearLayout {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, OptionTypeInfo item);
    }

    public interface OnMenuCloseListener {
        void onMenuClose();
    }

    private final FrameLayout headerContainer;
    private final LinearLayout menuContainer;
    private final LinearLayout menuItems;
    /**
     * Replaced on every showMenu, so a close reports to the listener from the most recent showMenu
     * call; null is allowed.
     */
    private OnMenuCloseListener closeListener;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        menuContainer = new LinearLayout(context);
        menuContainer.setOrientation(VERTICAL);
        // Starts hidden, so only the header shows until showMenu is called.
        menuContainer.setVisibility(GONE);
        menuItems = new LinearLayout(context);
        menuItems.setOrientation(VERTICAL);
        menuItems.setBackgroundColor(getResources().getColor(R.color.white));
        menuContainer.addView(menuItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View mask = new View(context);
        mask.setBackgroundColor(Color.parseColor("#66000000"));
        mask.setOnClickListener(v -> closeMenu());
        // The mask's fixed 200dp height is the tappable area that closes the menu.
        menuContainer.addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
        addView(menuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setHeaderView(View header) {
        // Replaces any earlier header, so only one header view is held.
        headerContainer.removeAllViews();
        headerContainer.addView(header, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public boolean isMenuShowing() {
        return menuContainer.getVisibility() == VISIBLE;
    }

    /** 展开选项；选中的一项标红。点中后先收起菜单再回调 */
    public void showMenu(List<OptionTypeInfo> items, OnMenuItemClickListener listener, OnMenuCloseListener closeListener) {
        // items and listener must not be null: the loop reads items.size(), and each row's click
        // calls listener directly.
        this.closeListener = closeListener;
        menuItems.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // position and item are copied on each pass for the click lambda, so each row reports
            // its own index in items.
            final int position = i;
            final OptionTypeInfo item = items.get(i);
            TextView row = new TextView(getContext());
            row.setText(item.getValue());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), 0, dp(16), 0);
            // isChecked picks the highlight colour independently for each row, so every checked
            // option is shown in red.
            row.setTextColor(getResources().getColor(item.isChecked() ? R.color.color_BE2B2A : R.color.color_333333));
            row.setOnClickListener(v -> {
                // Closing first means the close listener runs before onMenuItemClick.
                closeMenu();
                listener.onMenuItemClick(position, item);
            });
            menuItems.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        }
        menuContainer.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        // The guard makes repeated closes do nothing and keeps the close listener from firing when
        // the menu was not open.
        if (!isMenuShowing()) {
            return;
        }
        menuContainer.setVisibility(GONE);
        if (closeListener != null) {
            closeListener.onMenuClose();
        }
    }
}
