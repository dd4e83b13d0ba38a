/*
 * Builds a form row from an inflated layout that holds a label TextView, an EditText and a
 * right-hand TextView, configured from LabelEditText XML attributes. The constructor first reads
 * every attribute into fields, then inflates the layout and looks up the three children, and only
 * then calls setViewContent. That is the only place the fields are applied, so any later change
 * must go through the public setters, which act on the child views directly. The setters cover
 * text, colors, length and character filtering, input type, focus and whether the right text
 * shows.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.SpanTextUtils;

public class SuperLabelEditText extends LinearLayout {
    /**
     * Each size defaults to 15 and is replaced by its attribute when one is set; the value goes to
     * setTextSize(float), which reads it as sp, and 0 leaves the layout's own size.
     */
    private int labelTextSize=15;
    private int editTextSize=15;
    private int rightBtnTextSize=15;

    private Context mContext;
    private TextView tv_title;
    private EditText et_content;
    private TextView tv_unit;
    private String label;
    private String hint;
    private String rightBtnText;
    private Boolean isEdit;
    private Boolean isNumber;
    private int maxLength;
    private int hintTextColor;
    private int labelTextColor;
    private boolean toLeftGravity;
    private boolean showRight;
    private String isDigits;
    private int rightTextPadding;

    public SuperLabelEditText(Context context) {
        this(context, null);
    }

    public SuperLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperLabelEditText(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        isDigits = typedArray.getString(R.styleable.LabelEditText_digits);
        label = typedArray.getString(R.styleable.LabelEditText_labelText);
        hint = typedArray.getString(R.styleable.LabelEditText_hintText);
        rightBtnText = typedArray.getString(R.styleable.LabelEditText_rightBtnText);
        isEdit = typedArray.getBoolean( R.styleable.LabelEditText_isEdit, true);
        isNumber = typedArray.getBoolean( R.styleable.LabelEditText_isNumber, false);
        showRight = typedArray.getBoolean( R.styleable.LabelEditText_showRightBtn, true);
        // 0 means no length filter is installed.
        maxLength = typedArray.getInt(R.styleable.LabelEditText_maxLength, 0);
        // -1 marks the hint color as unset, so the layout's hint color is kept.
        hintTextColor = typedArray.getColor(R.styleable.LabelEditText_hintTextColor, -1);
        // Defaults to a library color resource, so the -1 check in setViewContent applies only
        // when the attribute itself resolves to -1.
        labelTextColor = typedArray.getColor(R.styleable.LabelEditText_labelTextColor, getResources().getColor(R.color.unify_title_bg));
        toLeftGravity = typedArray.getBoolean( R.styleable.LabelEditText_toLeftGravity, false);
        rightTextPadding = typedArray.getInteger( R.styleable.LabelEditText_rightTextPadding, 0);
        labelTextSize = typedArray.getInteger( R.styleable.LabelEditText_labelTextSize, labelTextSize);
        editTextSize = typedArray.getInteger( R.styleable.LabelEditText_editTextSize, editTextSize);
        rightBtnTextSize = typedArray.getInteger( R.styleable.LabelEditText_rightBtnTextSize, rightBtnTextSize);
        labelTextSize = typedArray.getInteger( R.styleable.LabelEditText_labelTextSize, labelTextSize);
        editTextSize = typedArray.getInteger( R.styleable.LabelEditText_editTextSize, editTextSize);
        rightBtnTextSize = typedArray.getInteger( R.styleable.LabelEditText_rightBtnTextSize, rightBtnTextSize);


        // With attachToRoot true the layout is added as children of this view and inflate returns
        // this, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_super_label_edittext, this, true);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        et_content = (EditText) view.findViewById(R.id.et_content);
        tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        setViewContent();
        typedArray.recycle();
    }

    private void setViewContent() {
        // Disabling alone still lets a view be focusable; clearing both focus flags as well keeps
        // a read-only field from taking focus.
        et_content.setEnabled(isEdit);
        et_content.setFocusableInTouchMode(isEdit);
        et_content.setFocusable(isEdit);

        tv_unit.setVisibility(showRight ? VISIBLE : GONE);
        if(label != null){
            // A leading "*" is shown in red to mark a required field
            if (label.startsWith("*") && label.indexOf("*") == 0) {
                // For "*Name" this builds a red "*" followed by "Name"; any other label is set
                // unchanged.
                SpannableStringBuilder s = SpanTextUtils.getBuilder(mContext, "*").setForegroundColor(getResources().getColor(R.color.eposp_red_2)).
                        append(label.substring(1)).create();
                tv_title.setText(s);
            }else{
                tv_title.setText(label);
            }
        }
        if (rightBtnText != null) {
            tv_unit.setText(rightBtnText);
        }
        if (et_content != null) {
            et_content.setHint(hint);
        }
        if (hintTextColor != -1) {
            et_content.setHintTextColor(hintTextColor);
        }
        if (labelTextColor != -1) {
            tv_title.setTextColor(labelTextColor);
        }

        if (toLeftGravity) {
            et_content.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }else {
            et_content.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        // The calls below run in order, so a digits attribute installs its key listener after the
        // number input type and decides which characters are accepted.
        if (isNumber) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // setFilter replaces the whole filter array, so this length limit is the only filter set
        // here.
        if (maxLength != 0) {
            setFilter(maxLength);
        }
        if (!TextUtils.isEmpty(isDigits)) {
            setDigits(isDigits);
        }

        if (labelTextSize != 0) {
            tv_title.setTextSize(labelTextSize);
        }
        if (editTextSize != 0) {
            et_content.setTextSize(editTextSize);
        }
        if (rightBtnTextSize != 0) {
            tv_unit.setTextSize(rightBtnTextSize);
        }
    }
    /**
     * Rounds to the nearest pixel; with density 2.0, 8 dp gives 16 px.
     */
    int dpToPx(int dp) {
        return Math.round(dp * (getContext().getResources().getDisplayMetrics().density));
    }

    /**
     * Leading and trailing spaces are dropped, so "  12 " returns "12".
     */
    public String getEditContent() {
        return et_content.getText().toString().trim();
    }

    public EditText getEditText() { return et_content;}

    public String getLabel() {
        // Returns the displayed text, so a label given as "*Name" comes back as "*Name".
        return tv_title.getText().toString();
    }

    public TextView getLabelView() {
        return tv_title;
    }

    /**
     * 设置允许输入的字符
     *
     * @param str
     */
    public void setDigits(String str) {
        // DigitsKeyListener accepts only the characters in str; the new listener replaces the
        // current one, including any set by setInputType.
        et_content.setKeyListener(DigitsKeyListener.getInstance(str));
    }

    /**
     * 设置输入内容
     *
     * @param content
     */
    public void setEditContent(String content) {
        et_content.setText(content);
    }

    /**
     * 设置输入框内容改变监听
     *
     * @param changeListener
     */
    public void setEditListener(TextWatcher changeListener) {
        // Watchers are added, not replaced, so calling this twice with two watchers means both are
        // notified on each change.
        et_content.addTextChangedListener(changeListener);
    }

    /**
     * 设置输入框是否可以编辑
     *
     * @param isEdit
     */
    public void setEnableEdit(boolean isEdit) {
        // Unlike the constructor, this only toggles enabled and leaves focusability as it was.
        et_content.setEnabled(isEdit);
    }

    /**
     * 设置输入框背景颜色
     *
     * @param color
     */
    public void setEditbgColor(@ColorRes int color) {
        // Takes a color resource id and resolves it; setEditTextColor and setLabelTextColor
        // resolve ids the same way, while setHintTextColor expects a ready color int.
        et_content.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 设置输入文字字体颜色
     *
     * @param color
     */
    public void setEditTextColor(int color) {
        et_content.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置提示字体颜色
     *
     * @param color
     */
    public void setHintTextColor(int color) {
        et_content.setHintTextColor(color);
    }

    /**
     * 设置标题字体颜色
     *
     * @param color
     */
    public void setLabelTextColor(int color) {
        tv_title.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置标题
     *
     * @param text
     * 标题内容
     */
    public void setLabel(String text) {
        tv_title.setText(text);
    }

    /**
     * 设置过滤
     *
     * @param number
     * 数字则只能输入该数字设置的个数
     */
    public void setFilter(int number) {
        // Installs one LengthFilter in place of all current filters; with number 11, text is cut
        // off at 11 characters.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
    }
    /**
     * 设置是否显示右侧文字
     *
     * @param show
     */
    public void showRight(boolean show) {
        // GONE, not INVISIBLE, so the row's layout no longer reserves room for the right text when
        // it is hidden.
        tv_unit.setVisibility(show? VISIBLE: GONE);
    }

    public void setRightText(String rightText) {
        tv_unit.setText(rightText);
    }

    /**
     * 让输入框获得焦点
     */
    public boolean setSubViewFocus(){
        return et_content.requestFocus();
    }

    /**
     * 设置输入类型
     * @param inputType  InputType.TYPE_CLASS_TEXT 只能输入数字及X/x,
     *                   InputType.TYPE_TEXT_VARIATION_PASSWORD 密码,
     *                   InputType.TYPE_NUMBER_FLAG_DECIMAL 小数
     */
    public void setInputType(int inputType){
        // The whole value is matched against exactly three constants; combined flags or any other
        // value leave the field unchanged.
        switch (inputType) {
            case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                et_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case InputType.TYPE_TEXT_VARIATION_PASSWORD:
                et_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                break;
            case	InputType.TYPE_CLASS_TEXT:
                // This listener reports a text input type, so the text keyboard appears, but
                // getAcceptedChars limits entry to digits plus X and x.
                et_content.setKeyListener(new NumberKeyListener() {

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }

                    @Override
                    protected char[] getAcceptedChars() {
                        char[] numberChars = {'1','2','3','4','5','6','7','8','9','0','X','x'};
                        return numberChars;
                    }
                });

                break;
        }
    }

    /**
     * 设置右侧背景
     * @param drawable
     */
    public void setRightBackDrawable(Drawable drawable){
        // Despite the method name, the drawable becomes the background of the input field.
        if(et_content != null){
            et_content.setBackgroundDrawable(drawable);
        }
    }
    protected int sp2px(float spValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds non-negative results; with scaledDensity 1.5, 14 sp
        // gives 21.5, which becomes 21.
        return (int) (spValue * fontScale + 0.5f);
    }
}
