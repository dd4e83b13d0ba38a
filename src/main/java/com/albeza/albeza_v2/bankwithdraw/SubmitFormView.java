/*
 * View contract whose showSubmitResult receives the submit response string as returned.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 提交
 */
public interface SubmitFormView extends LoadingView {
    void showSubmitResult(String url);
}
