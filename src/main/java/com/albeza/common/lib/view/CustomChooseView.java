/*
 * A horizontal row inflated from a layout that shows a title and a tick; setIsSelected updates a
 * private flag and the tick's visibility together, and getIsSelected reads that flag.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * 选择列表里的一项：左侧标题，选中时右侧显示勾。
 */
public class CustomChooseView extends LinearLayout {
    private final TextView tvTitle;
    private final View ivTick;
    /**
     * Own flag, separate from View's selected state, which this class does not change.
     */
    private boolean selected;

    public CustomChooseView(Context context) {
        this(context, null);
    }

    public CustomChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Attaches the layout to this row before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_custom_choose, this, true);
        tvTitle = findViewById(R.id.tv_choose_title);
        ivTick = findViewById(R.id.iv_choose_tick);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getLeftTitle() {
        return tvTitle.getText().toString();
    }

    public void setIsSelected(boolean isSelected) {
        selected = isSelected;
        // INVISIBLE rather than GONE keeps the tick's space, so the title does not shift when
        // selection changes.
        ivTick.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }

    public boolean getIsSelected() {
        return selected;
    }
}
