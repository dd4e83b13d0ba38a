/*
 * Builds a title bar entirely in code inside a RelativeLayout. It has a back text on the left, a
 * single-line centred title, and a right-aligned row holding, in order, the second right text, a
 * right icon and a right text. The XML attributes are read once in the constructor; afterwards the
 * public setters change texts, colours, backgrounds, icons and click handlers on those same child
 * views. The back text finishes the hosting activity unless setLeftOnClickListener replaces that
 * handler.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.albeza.albeza_v2_hkhb.R;

/**
 * 页面标题栏：左侧返回，居中标题，右侧一个图标或文字按钮，再加一个可选的第二个右侧按钮。
 * XML 属性：tb_title（标题）、tb_showLeft（是否显示返回，默认显示）、tb_rightText（右侧文字）、
 * tb_rightSecondText（第二个右侧按钮的文字，设置监听后显示）。
 */
public class TitleBar extends RelativeLayout {

    public interface RightSecondBtnOnClickListener {
        void onRightSecondClick(View view);
    }

    private final TextView tvBack;
    private final TextView tvTitle;
    /**
     * Holds all three right-hand views, so setShowRight shows or hides them together.
     */
    private final LinearLayout llRight;
    private final TextView tvRightSecond;
    private final ImageView ivRight;
    private final TextView tvRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 12dp padding is shared by the back text, the right icon, the right text and the
        // start side of the second right text.
        int padding = dp(12);
        // The minimum height matches the 48dp height given to each direct child.
        setMinimumHeight(dp(48));

        tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setGravity(Gravity.CENTER_VERTICAL);
        tvBack.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(tvBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // CENTER_IN_PARENT centres the title on the bar's full width, whatever the widths of the
        // side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        llRight = new LinearLayout(context);
        llRight.setOrientation(LinearLayout.HORIZONTAL);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(llRight, rightParams);

        // Added first, so the second button sits leftmost in the right-hand row.
        tvRightSecond = new TextView(context);
        tvRightSecond.setGravity(Gravity.CENTER_VERTICAL);
        tvRightSecond.setPadding(padding, 0, 0, 0);
        // All three right views start hidden. Each is shown only through its own path: the
        // tb_rightText attribute, setRightResource, or a non-null second listener.
        tvRightSecond.setVisibility(GONE);
        llRight.addView(tvRightSecond, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ivRight = new ImageView(context);
        ivRight.setPadding(padding, 0, padding, 0);
        ivRight.setVisibility(GONE);
        llRight.addView(ivRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER_VERTICAL);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setVisibility(GONE);
        llRight.addView(tvRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // defStyleAttr is passed so a theme style can supply attribute defaults; tb_showLeft falls
        // back to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        tvTitle.setText(a.getString(R.styleable.TitleBar_tb_title));
        tvBack.setVisibility(a.getBoolean(R.styleable.TitleBar_tb_showLeft, true) ? VISIBLE : GONE);
        String rightText = a.getString(R.styleable.TitleBar_tb_rightText);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        }
        // The second text is set here but stays hidden until setRightSecondOnClickListener
        // receives a non-null listener.
        tvRightSecond.setText(a.getString(R.styleable.TitleBar_tb_rightSecondText));
        // The TypedArray must not be read after it is recycled, so every attribute is read above.
        a.recycle();

        // 默认返回：关闭所在页面
        tvBack.setOnClickListener(v -> {
            // If the view's context is not an Activity, the default back tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * Truncates the converted size; for example, 48 dp at density 1.33 is 63.84, which becomes 63
     * px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getTv_title() {
        return tvTitle;
    }

    public void setTiteTextView(String title) {
        tvTitle.setText(title);
    }

    /**
     * The same colour goes to the back text, so the title and back text always match.
     */
    public void setTiteTextViewColor(@ColorRes int color) {
        int value = getResources().getColor(color);
        tvTitle.setTextColor(value);
        tvBack.setTextColor(value);
    }

    public void setTitleBg(@ColorRes int color) {
        setBackgroundColor(getResources().getColor(color));
    }

    public void setTitleBgDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    /** 右侧按钮区的可见性（View.VISIBLE / INVISIBLE / GONE） */
    public void setShowRight(int visibility) {
        // Affects the whole right row. Each child's own visibility is kept and applies again once
        // the row is shown.
        llRight.setVisibility(visibility);
    }

    public void setRightResource(@DrawableRes int resId) {
        // Setting an icon also shows it; this class hides it again only through setShowRight on
        // the whole row.
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * Colours both right texts but not the icon.
     */
    public void setRightTextColor(@ColorRes int color) {
        tvRight.setTextColor(getResources().getColor(color));
        tvRightSecond.setTextColor(getResources().getColor(color));
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        // One listener serves both the icon and the right text; the second right button keeps its
        // own handler.
        ivRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        // Replaces the default handler that finishes the activity.
        tvBack.setOnClickListener(listener);
    }

    public void setRightSecondOnClickListener(RightSecondBtnOnClickListener listener) {
        // null hides the second button and clears its handler. A listener shows the button and is
        // adapted to View.OnClickListener by method reference.
        tvRightSecond.setVisibility(listener == null ? GONE : VISIBLE);
        tvRightSecond.setOnClickListener(listener == null ? null : listener::onRightSecondClick);
    }
}
