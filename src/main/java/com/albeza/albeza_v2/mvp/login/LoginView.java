/*
 * Callback a login screen implements to learn that login succeeded.
 */
package com.albeza.albeza_v2.mvp.login;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface LoginView extends LoadingView {
    //登录成功
    void onLoginSuccess(String msg);
}
