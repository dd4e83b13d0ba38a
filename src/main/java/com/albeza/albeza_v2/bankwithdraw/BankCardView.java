/*
 * View contract that receives the bank card list; loading and errors come from LoadingView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.List;

public interface BankCardView extends LoadingView {

    void showBankCards(List<BankCardInfo.DataBean> bankCards);
}
