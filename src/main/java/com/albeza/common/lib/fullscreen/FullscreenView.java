/*
 * A fullscreen controller shows a custom view with its callback, reports whether one is showing,
 * and hides it.
 */
package com.albeza.common.lib.fullscreen;

import android.view.View;
import android.webkit.WebChromeClient;

public interface FullscreenView {

    /**
     * 显示自定义View
     */

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /**
     * 判断当前是否全屏。
     */

    boolean isCustomViewShowing();

    /**
     * 隐藏自定义View
     */

    void hideCustomView();
}
