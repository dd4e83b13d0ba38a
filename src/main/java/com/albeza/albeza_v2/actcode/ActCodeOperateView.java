package com.albeza.albeza_v2.actcode;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActCodeResultInfo;

public interface ActCodeOperateView extends LoadingView {
    /**
     * How many codes were divided or recovered and which were not.
     */
    void showOperateResult(ActCodeResultInfo.DataBean result);
}
