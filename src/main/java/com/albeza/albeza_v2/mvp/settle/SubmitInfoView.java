/*
 * View callback for a passed card check, receiving the message the check returned.
 */
package com.albeza.albeza_v2.mvp.settle;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 结算卡四要素校验通过
 */
public interface SubmitInfoView extends LoadingView {

    void onSubmitSuccess(String msg);
}
