/*
 * Receives the list of apps the logged-in agent may promote.
 */
package com.albeza.albeza_v2.mvp.appinfo;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AppInfo;

import java.util.List;

public interface AppInfoView extends LoadingView {
    //代理商推广应用列表
    void showAppInfo(List<AppInfo> data);
}
