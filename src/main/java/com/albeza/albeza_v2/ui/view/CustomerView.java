/*
 * A floating 56dp image button that adds itself to the activity's content container at the
 * bottom-right corner when constructed, and starts hidden. setSuspendImgUrl loads the picture with
 * Glide, setSuspendUrl stores the link, and showView makes the button visible only once an image
 * URL has been set. A click routes through ARouter to the web page path and passes the stored
 * link.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 悬浮按钮：添加在 Activity 的 DecorView 内容区右下角，图片和跳转链接由服务端下发
 */
public class CustomerView extends AppCompatImageView {

    private static final String WEB_PATH = "/config/path/WebViewByBaseActivity";

    private final Activity activity;
    private String suspendImgUrl;
    private String suspendUrl;

    public CustomerView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        setScaleType(ScaleType.FIT_CENTER);
        setBackgroundResource(R.drawable.shape_customer_view_bg);
        setVisibility(View.GONE);
        setOnClickListener(v -> openSuspendUrl());

        // 加到 DecorView 的内容容器（android.R.id.content），不会被状态栏、导航栏挡住
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup container = decorView.findViewById(android.R.id.content);
        // If no content container is found, the view is added to the decor view itself.
        if (container == null) {
            container = decorView;
        }
        int size = dp(56);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        lp.rightMargin = dp(16);
        // 留出底部 tab 的高度
        lp.bottomMargin = dp(90);
        container.addView(this, lp);
    }

    /**
     * 悬浮图片地址
     */
    public void setSuspendImgUrl(String url) {
        this.suspendImgUrl = url;
        // The URL is stored before these checks, so showView can still reveal the view when
        // loading was skipped because the activity was finishing or destroyed.
        if (TextUtils.isEmpty(url) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).load(url).into(this);
    }

    /**
     * 点击跳转的网页地址
     */
    public void setSuspendUrl(String url) {
        this.suspendUrl = url;
    }

    /**
     * 显示/隐藏；没有图片地址时始终隐藏
     */
    public void showView(boolean show) {
        setVisibility(show && !TextUtils.isEmpty(suspendImgUrl) ? View.VISIBLE : View.GONE);
    }

    private void openSuspendUrl() {
        // With no link, a click does nothing.
        if (TextUtils.isEmpty(suspendUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        // Extras passed with the route: a fixed intent_flag, the link, and an empty title.
        bundle.putString("intent_flag", "news_center");
        bundle.putString("link", suspendUrl);
        bundle.putString("title", "");
        ARouter.getInstance().build(WEB_PATH).with(bundle).navigation(activity);
    }

    /**
     * Rounds to the nearest pixel; for example, 90 dp at density 1.33 is 119.7, plus 0.5 is 120.2,
     * which casts to 120.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
