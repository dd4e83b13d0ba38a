// Stands in for SuperTextView (com.github.lygttpod:SuperTextView 2.x, not served here): a small working
// replacement written from the project's callers, with the members they use.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row with a left icon, left / center / right columns of three texts each (top, middle, bottom), a right
 * icon, and optional top / bottom divider lines. Top and bottom texts stay hidden until they are set.
 * From XML it reads sLeftTextString, sCenterTextString and sRightTextString (declared in the common
 * library's attrs as styleable SuperTextView).
 */
public class SuperTextView extends RelativeLayout {
    public static final int NONE = 0;
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int BOTH = 3;

    private final ImageView leftIconIV;
    private final ImageView rightIconIV;
    private final TextView[] left;
    private final TextView[] center;
    private final TextView[] right;
    private View topLine;
    private View bottomLine;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(15);
        leftIconIV = new ImageView(context);
        leftIconIV.setId(View.generateViewId());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = pad;
        addView(leftIconIV, lp);

        rightIconIV = new ImageView(context);
        rightIconIV.setId(View.generateViewId());
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = pad;
        addView(rightIconIV, lp);

        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RIGHT_OF, leftIconIV.getId());
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = pad;
        left = addColumn(lp, Gravity.LEFT);

        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        center = addColumn(lp, Gravity.CENTER_HORIZONTAL);

        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(LEFT_OF, rightIconIV.getId());
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = pad;
        right = addColumn(lp, Gravity.RIGHT);

        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
        setDividerLineType(BOTTOM);
        // Only the sLeftTextString, sCenterTextString and sRightTextString attributes are read
        // from XML in this stub; any other attribute set on the view in a layout, such as an icon,
        // a text color or the divider line type, is ignored, unlike the SuperTextView library,
        // which reads those attributes from XML too.
        readXmlStrings(context, attrs);
    }

    private TextView[] addColumn(LayoutParams lp, int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        TextView[] texts = new TextView[3];
        for (int i = 0; i < 3; i++) {
            texts[i] = new TextView(getContext());
            texts[i].setTextColor(0xFF373737);
            texts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 1 ? 15 : 13);
            texts[i].setGravity(gravity);
            texts[i].setVisibility(i == 1 ? VISIBLE : GONE);
            column.addView(texts[i]);
        }
        addView(column, lp);
        return texts;
    }

    /** Reads the string attributes by name, so this stand-in needs no R class of its own. */
    private void readXmlStrings(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            TextView target = "sLeftTextString".equals(name) ? left[1]
                    : "sCenterTextString".equals(name) ? center[1]
                    : "sRightTextString".equals(name) ? right[1] : null;
            if (target != null) {
                int res = attrs.getAttributeResourceValue(i, 0);
                target.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private SuperTextView setText(TextView view, CharSequence text) {
        view.setText(text);
        if (view != left[1] && view != center[1] && view != right[1]) {
            view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }
        return this;
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private static void setDrawableRight(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        view.setCompoundDrawablePadding(drawable == null ? 0 : (int) (view.getTextSize() / 3));
    }

    private View addLine(int verb) {
        View line = new View(getContext());
        line.setBackgroundColor(0xFFE8E8E8);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lp.addRule(verb);
        addView(line, lp);
        return line;
    }

    public SuperTextView setLeftTopString(CharSequence string) {
        return setText(left[0], string);
    }

    public SuperTextView setLeftString(CharSequence string) {
        return setText(left[1], string);
    }

    public SuperTextView setLeftBottomString(CharSequence string) {
        return setText(left[2], string);
    }

    public SuperTextView setCenterTopString(CharSequence string) {
        return setText(center[0], string);
    }

    public SuperTextView setCenterString(CharSequence string) {
        return setText(center[1], string);
    }

    public SuperTextView setCenterBottomString(CharSequence string) {
        return setText(center[2], string);
    }

    public SuperTextView setRightTopString(CharSequence string) {
        return setText(right[0], string);
    }

    public SuperTextView setRightString(CharSequence string) {
        return setText(right[1], string);
    }

    public SuperTextView setRightBottomString(CharSequence string) {
        return setText(right[2], string);
    }

    public SuperTextView setLeftTopTextColor(int color) {
        left[0].setTextColor(color);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        left[1].setTextColor(color);
        return this;
    }

    public SuperTextView setLeftBottomTextColor(int color) {
        left[2].setTextColor(color);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        right[1].setTextColor(color);
        return this;
    }

    public SuperTextView setCenterTextColor(int color) {
        center[1].setTextColor(color);
        return this;
    }

    public SuperTextView setLeftTextIsBold(boolean bold) {
        left[1].getPaint().setFakeBoldText(bold);
        left[1].invalidate();
        return this;
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        center[1].getPaint().setFakeBoldText(bold);
        center[1].invalidate();
        return this;
    }

    public SuperTextView setLeftTvDrawableRight(Drawable drawableRight) {
        setDrawableRight(left[1], drawableRight);
        return this;
    }

    public SuperTextView setCenterTvDrawableRight(Drawable drawableRight) {
        setDrawableRight(center[1], drawableRight);
        return this;
    }

    public SuperTextView setRightTvDrawableRight(Drawable drawableRight) {
        setDrawableRight(right[1], drawableRight);
        return this;
    }

    public SuperTextView setLeftIcon(Drawable leftIcon) {
        leftIconIV.setImageDrawable(leftIcon);
        return this;
    }

    /** NONE, TOP, BOTTOM (the default) or BOTH. */
    public SuperTextView setDividerLineType(int type) {
        if (topLine == null) {
            topLine = addLine(ALIGN_PARENT_TOP);
            bottomLine = addLine(ALIGN_PARENT_BOTTOM);
        }
        topLine.setVisibility(type == TOP || type == BOTH ? VISIBLE : GONE);
        bottomLine.setVisibility(type == BOTTOM || type == BOTH ? VISIBLE : GONE);
        return this;
    }

    public String getLeftString() {
        return text(left[1]);
    }

    public String getCenterString() {
        return text(center[1]);
    }

    public String getRightString() {
        return text(right[1]);
    }

    public TextView getLeftTopTextView() {
        return left[0];
    }

    public TextView getLeftTextView() {
        return left[1];
    }

    public TextView getLeftBottomTextView() {
        return left[2];
    }

    public TextView getCenterTextView() {
        return center[1];
    }

    public TextView getRightTextView() {
        return right[1];
    }

    public ImageView getLeftIconIV() {
        return leftIconIV;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    /** Clicks anywhere on the row. */
    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    /** Clicks on the left middle text only. */
    public SuperTextView setLeftTvClickListener(OnLeftTvClickListener listener) {
        left[1].setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    /** Clicks on the right middle text only. */
    public SuperTextView setRightTvClickListener(OnRightTvClickListener listener) {
        right[1].setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnLeftTvClickListener {
        void onClickListener();
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }
}
