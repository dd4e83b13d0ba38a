/*
 * Lays out a horizontal, vertically centred row of two text views inflated from
 * view_left_right_text. Their first texts come from the leftText and rightText XML attributes, and
 * the setters and getters below replace or read them later. setRightTextClick hands click handling
 * for the right text to the caller.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.albeza.common.lib.R;

/**
 * 左右两段文字的一行（标题 : 内容）。XML 属性 leftText、rightText。
 */
public class LeftRightText extends LinearLayout {
    private final TextView tvLeft;
    private final TextView tvRight;

    public LeftRightText(Context context) {
        this(context, null);
    }

    public LeftRightText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // With attachToRoot set to true, the inflated children are added to this LinearLayout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_left_right_text, this, true);
        tvLeft = findViewById(R.id.tv_lrt_left);
        tvRight = findViewById(R.id.tv_lrt_right);
        // Passing defStyleAttr lets theme defaults fill in attributes that the XML leaves out. An
        // attribute that is set nowhere reads as null, so that side shows no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftRightText, defStyleAttr, 0);
        tvLeft.setText(a.getString(R.styleable.LeftRightText_leftText));
        tvRight.setText(a.getString(R.styleable.LeftRightText_rightText));
        // The TypedArray is only read before this call and must not be touched after it.
        a.recycle();
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /** @param color 颜色资源 id */
    public void setRightTextColor(@ColorRes int color) {
        // The argument is resolved with ContextCompat.getColor, so it must be a colour resource id
        // such as R.color.x and not an ARGB value.
        tvRight.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /** 设置右侧文字及其颜色（颜色资源 id） */
    public void setRightTextColor(String text, @ColorRes int color) {
        setRightText(text);
        setRightTextColor(color);
    }

    /** 点击右侧文字；回调里的 View 就是右侧的 TextView */
    public void setRightTextClick(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public String getRighText() {
        // Reads whatever the right TextView shows now, including text set by setRightText or by
        // XML.
        return tvRight.getText().toString();
    }

    public TextView getRighTextView() {
        return tvRight;
    }
}
