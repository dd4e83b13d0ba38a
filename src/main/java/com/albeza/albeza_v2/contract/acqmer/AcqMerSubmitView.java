/*
 * Adds one success callback, carrying the message text, to LoadingView.
 */
package com.albeza.albeza_v2.contract.acqmer;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 特约商户进件提交（资料和证件照片）的结果
 */
public interface AcqMerSubmitView extends LoadingView {

    void onSubmitSuccess(String msg);
}
