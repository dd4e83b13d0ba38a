/*
 * A label, an EditText and a right-hand text in one row, configured from LabelEditText attributes
 * in a fixed order in the constructor. The character whitelist and the length limit are held as
 * two separate InputFilter fields and re-installed together by applyFilters whenever either
 * changes, so setting one never drops the other. Focus listening and editability act on the inner
 * EditText, not on the row.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.common.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题 + 输入框 + 右侧文字的一行，由 LabelEditText 属性配置（与 SuperLabelEditText 共用）。
 * digits 与 maxLength 都装成输入过滤器：先去掉不在 digits 里的字符，再截到 maxLength，
 * 键盘输入、粘贴和 setEditContent 都一样受限。
 */
public class LabelEditText extends LinearLayout {
    private final TextView tvLabel;
    private final EditText etContent;
    private final TextView tvRight;
    private InputFilter digitsFilter;
    private InputFilter lengthFilter;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_label_edittext, this, true);
        tvLabel = findViewById(R.id.tv_label);
        etContent = findViewById(R.id.et_label_content);
        tvRight = findViewById(R.id.tv_label_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText, defStyleAttr, 0);
        setLabel(a.getString(R.styleable.LabelEditText_labelText));
        setHintText(a.getString(R.styleable.LabelEditText_hintText));
        tvRight.setText(a.getString(R.styleable.LabelEditText_rightBtnText));
        showRight(a.getBoolean(R.styleable.LabelEditText_showRightBtn, true));
        // toLeftGravity picks left alignment; otherwise input sits at the right, vertically
        // centred in both cases.
        etContent.setGravity((a.getBoolean(R.styleable.LabelEditText_toLeftGravity, false) ? Gravity.LEFT : Gravity.RIGHT)
                | Gravity.CENTER_VERTICAL);
        // Numeric keyboard; a digits attribute read next replaces this input type through its key
        // listener.
        if (a.getBoolean(R.styleable.LabelEditText_isNumber, false)) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // digits installs a key listener, which makes the field focusable again: isEdit comes after it
        setDigits(a.getString(R.styleable.LabelEditText_digits));
        // A missing attribute gives 0, meaning no length limit.
        setFilter(a.getInt(R.styleable.LabelEditText_maxLength, 0));
        setEnableEdit(a.getBoolean(R.styleable.LabelEditText_isEdit, true));
        // hasValue keeps the layout's own colours when the attribute is absent, since the fallback
        // 0 would be transparent.
        if (a.hasValue(R.styleable.LabelEditText_hintTextColor)) {
            etContent.setHintTextColor(a.getColor(R.styleable.LabelEditText_hintTextColor, 0));
        }
        if (a.hasValue(R.styleable.LabelEditText_labelTextColor)) {
            tvLabel.setTextColor(a.getColor(R.styleable.LabelEditText_labelTextColor, 0));
        }
        // Converted from dp to px and applied as left padding: 12 on a density of 3 gives 36 px; 0
        // or less keeps the layout's padding.
        int rightPadding = a.getInteger(R.styleable.LabelEditText_rightTextPadding, 0);
        if (rightPadding > 0) {
            // dp between the input and the right-hand text
            tvRight.setPadding(Math.round(rightPadding * getResources().getDisplayMetrics().density),
                    tvRight.getPaddingTop(), tvRight.getPaddingRight(), tvRight.getPaddingBottom());
        }
        // sizes are plain integers in sp
        setTextSize(a, R.styleable.LabelEditText_labelTextSize, tvLabel);
        setTextSize(a, R.styleable.LabelEditText_editTextSize, etContent);
        setTextSize(a, R.styleable.LabelEditText_rightBtnTextSize, tvRight);
        a.recycle();
    }

    private static void setTextSize(TypedArray a, int index, TextView view) {
        // A missing attribute gives 0 and keeps the layout's size; 16 means 16 sp.
        int size = a.getInteger(index, 0);
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** 输入内容，去掉首尾空白 */
    public String getEditContent() {
        // Trimmed, so a field holding only spaces reads as empty.
        return etContent.getText().toString().trim();
    }

    public void setEditContent(String content) {
        etContent.setText(content);
    }

    public void clearText() {
        etContent.setText("");
    }

    public EditText getEditText() {
        return etContent;
    }

    /** 焦点监听交给输入框：取得焦点的是输入框，不是这一行 */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Callers receive the EditText, not this row, as the view in focus callbacks.
        etContent.setOnFocusChangeListener(listener);
    }

    /** 是否可输入：不可输入时也不能取得焦点、弹出键盘，点击交给这一行 */
    public void setEnableEdit(boolean enable) {
        // All four flags change together; clickable false keeps the EditText from consuming taps
        // so they reach the row.
        etContent.setEnabled(enable);
        etContent.setClickable(enable);
        etContent.setFocusable(enable);
        etContent.setFocusableInTouchMode(enable);
    }

    public void setHintText(String hint) {
        etContent.setHint(hint);
    }

    /** 设置标题；以 "*" 开头的标题把星号标红，表示必填 */
    public void setLabel(String label) {
        // Only the first character, the star, is coloured; a null label clears the text.
        if (label != null && label.startsWith("*")) {
            SpannableStringBuilder s = new SpannableStringBuilder(label);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.eposp_red_2)),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLabel.setText(s);
        } else {
            tvLabel.setText(label);
        }
    }

    public String getLabel() {
        // Plain text of the label including any leading star, without its colour.
        return tvLabel.getText().toString();
    }

    /** 最多可输入的字符数；0 或负数表示不限 */
    public void setFilter(int maxLength) {
        // Only the length filter is replaced; applyFilters keeps any digits filter.
        lengthFilter = maxLength > 0 ? new InputFilter.LengthFilter(maxLength) : null;
        applyFilters();
    }

    /** 只允许输入这些字符；null 或空串表示不限 */
    public void setDigits(String digits) {
        if (TextUtils.isEmpty(digits)) {
            digitsFilter = null;
        } else {
            // DigitsKeyListener is both a key listener and an InputFilter, so one instance limits
            // typing as well as pasted or programmatic text.
            DigitsKeyListener listener = DigitsKeyListener.getInstance(digits);
            // setKeyListener also sets the field's input type from the listener and makes it
            // focusable again.
            etContent.setKeyListener(listener);
            digitsFilter = listener;
        }
        applyFilters();
    }

    private void applyFilters() {
        // Digits filter runs first, so the length limit counts only allowed characters: with
        // digits 0-9 and maxLength 4, pasting 12a345 leaves 1234.
        List<InputFilter> filters = new ArrayList<>(2);
        if (digitsFilter != null) {
            filters.add(digitsFilter);
        }
        if (lengthFilter != null) {
            filters.add(lengthFilter);
        }
        // setFilters replaces the whole array, so any filters put on the EditText elsewhere are
        // dropped.
        etContent.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** 是否显示右侧文字 */
    public void showRight(boolean show) {
        // GONE also frees the space it took in the row.
        tvRight.setVisibility(show ? VISIBLE : GONE);
    }
}
