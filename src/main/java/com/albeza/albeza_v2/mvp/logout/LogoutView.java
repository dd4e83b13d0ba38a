/*
 * Callback a screen implements to act once logout completes.
 */
package com.albeza.albeza_v2.mvp.logout;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface LogoutView extends LoadingView {
    //已退出登录（会话已清除）
    void onLogout(String msg);
}
