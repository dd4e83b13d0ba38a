/*
 * Splash screen callbacks for a version check: one for received version data and one for its
 * absence.
 */
package com.albeza.albeza_v2.mvp.splash;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CheckVersionInfo;

public interface SplashView extends LoadingView {
    //版本信息
    void onVersionChecked(CheckVersionInfo checkVersionInfo);

    //没有取到版本信息
    void onNoVersionInfo();
}
