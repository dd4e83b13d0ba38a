/*
 * Callbacks for a merchant submission screen, told separately about success and failure once
 * loading ends.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 代客报件（新增或修改商户）提交的结果
 */
public interface CompleteMerchantView extends LoadingView {

    void onCommitSuccess(String msg);

    void onCommitFailure(String msg);
}
