/*
 * Callback that receives the floating-window configuration. The presenter only ever calls it with
 * non-null data.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SuspendConfigInfo;

public interface ConfigView extends LoadingView {
    //悬浮窗配置
    void onSuspendConfig(SuspendConfigInfo.DataBean data);
}
