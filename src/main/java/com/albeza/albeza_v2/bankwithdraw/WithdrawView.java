/*
 * View contract for the withdraw screen: card detail arrives as a string with its card ID, cash
 * info as a bean, and submission failure and success through their own methods.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;

/**
 * 提现
 */

public interface WithdrawView extends LoadingView {
    void showCardDetail(String cardDetailJson, String cardId);
    void showCashInfo(WithdrawCashInfo cashInfo);
    void showWithdrawFailure(String message);
    void showWithdrawSuccess(String transate_no);
}
