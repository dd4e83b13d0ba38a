/*
 * Declares the callbacks a home screen implements to receive index figures and server-configured
 * shortcut menus, besides the inherited loading and error hooks.
 */
package com.albeza.albeza_v2.mvp.indexdata;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.HomeMenuBean;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;

public interface IndexDataView extends LoadingView {
    //今日交易额、商户数
    void showIndexData(LoadIndexDataInfo.DataBean data);

    //服务端配置的快捷菜单
    void showMenuBean(HomeMenuBean.DataBean data);
}
