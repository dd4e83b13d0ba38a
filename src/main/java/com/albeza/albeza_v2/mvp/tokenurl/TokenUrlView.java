/*
 * View contract for receiving the token-bearing page address.
 */
package com.albeza.albeza_v2.mvp.tokenurl;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface TokenUrlView extends LoadingView {
    //兑pos 页面地址
    void showTokenUrl(String tokenUrl);
}
