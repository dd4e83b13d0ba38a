/*
 * A horizontal row inflated into itself with left and right text views and an arrow view. The
 * constructors chain to the three-argument one, which reads the HorizontalItemView attributes once
 * and applies them the same way the public setters do later. getRightTv exposes the right-hand
 * TextView for anything the setters do not cover.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.albeza.common.lib.R;

/**
 * 一行：左侧标题、右侧内容（无内容时显示提示）和可隐藏的箭头，常用作可点击的选择项。
 * XML 属性 leftText、rightText、rightTextHint、showRightDraw（默认显示箭头）。
 */
public class HorizontalItemView extends LinearLayout {
    private final TextView tvLeft;
    private final TextView tvRight;
    private final View ivArrow;

    public HorizontalItemView(Context context) {
        this(context, null);
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaching the layout to this view must come before the findViewById calls, which look up
        // its children.
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_item, this, true);
        tvLeft = findViewById(R.id.tv_hiv_left);
        tvRight = findViewById(R.id.tv_hiv_right);
        ivArrow = findViewById(R.id.iv_hiv_arrow);
        // Missing attributes yield null strings, which leave the text views empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalItemView, defStyleAttr, 0);
        tvLeft.setText(a.getString(R.styleable.HorizontalItemView_leftText));
        tvRight.setText(a.getString(R.styleable.HorizontalItemView_rightText));
        tvRight.setHint(a.getString(R.styleable.HorizontalItemView_rightTextHint));
        // The arrow is shown unless the attribute is explicitly false.
        showRightDraw(a.getBoolean(R.styleable.HorizontalItemView_showRightDraw, true));
        // The TypedArray is returned to the system once all values are read.
        a.recycle();
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /** 右侧内容（不含提示文字） */
    public String getRightText() {
        // Returns an empty string when only the hint is visible.
        return tvRight.getText().toString();
    }

    public TextView getRightTv() {
        return tvRight;
    }

    public void setRightTextHint(String hint) {
        tvRight.setHint(hint);
    }

    /** @param color 颜色值（不是资源 id） */
    public void setRightTextColor(@ColorInt int color) {
        tvRight.setTextColor(color);
    }

    /** 是否显示右侧箭头 */
    public void showRightDraw(boolean show) {
        ivArrow.setVisibility(show ? VISIBLE : GONE);
    }
}
