package com.albeza.albeza_v2.mvp.handle;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface HandleApplyView extends LoadingView {
    /**
     * 处理结果的提示（服务端返回的文字）
     */
    void showToast(String str);
}
