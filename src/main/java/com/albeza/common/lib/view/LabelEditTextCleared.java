/*
 * Shows a clear button on the labelled input row only while its field is enabled, focused and
 * non-empty, and calls clearText when the button is tapped. Visibility is worked out again after
 * every text change, after every focus change in the view tree while the row is attached, and
 * after each setEnableEdit call.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.albeza.common.lib.R;

/**
 * LabelEditText 加一个清除按钮：输入框有焦点、可编辑且有内容时显示，点击清空输入。
 */
public class LabelEditTextCleared extends LabelEditText {
    private final View clearView;
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;

    public LabelEditTextCleared(Context context) {
        this(context, null);
    }

    public LabelEditTextCleared(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditTextCleared(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The row layout built by the super constructor must contain iv_label_clear, because the
        // next line uses the result straight away.
        clearView = findViewById(R.id.iv_label_clear);
        clearView.setOnClickListener(v -> clearText());
        // afterTextChanged runs after each edit. On an enabled, focused field, typing the first
        // character shows the button and deleting the last one hides it.
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearView();
            }
        });
        // the field's own focus listener may be replaced by callers (getEditText().setOnFocusChangeListener),
        // so the clear button follows focus through a global focus listener of this row instead
        focusListener = (oldFocus, newFocus) -> updateClearView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The global listener can only be added to the tree observer once the row is in a window.
        // Keeping it in a final field lets onDetachedFromWindow remove the same instance.
        getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing it before super detaches means no focus callback reaches this row after it
        // leaves the window.
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void setEnableEdit(boolean enable) {
        super.setEnableEdit(enable);
        // A change to the enabled state can change visibility. For example, disabling a focused
        // field that has text hides the button.
        updateClearView();
    }

    private void updateClearView() {
        if (clearView == null) {
            return; // called from the super constructor
        }
        // All three conditions must hold, and length() counts the characters currently in the
        // field.
        boolean show = getEditText().isEnabled() && getEditText().hasFocus() && getEditText().length() > 0;
        clearView.setVisibility(show ? VISIBLE : GONE);
    }
}
