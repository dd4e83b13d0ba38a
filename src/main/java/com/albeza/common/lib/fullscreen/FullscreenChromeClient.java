/*
 * Forwards WebView fullscreen requests to a FullscreenView. onShowCustomView hands over the player
 * view and its callback, and onHideCustomView asks for the view to be taken down. A null helper
 * makes both calls do nothing.
 */
package com.albeza.common.lib.fullscreen;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * 全屏播放
 *
 */

public class FullscreenChromeClient extends WebChromeClient {
    final private FullscreenView helper;

    public FullscreenChromeClient(FullscreenView helper) {
        super();
        this.helper = helper;
    }


    @Override
    public void onHideCustomView() {
        if(helper != null) {
            helper.hideCustomView();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onShowCustomView(final View view, final CustomViewCallback callback) {
        if(helper != null) {
            helper.showCustomView(view, callback);
        }
    }
}
