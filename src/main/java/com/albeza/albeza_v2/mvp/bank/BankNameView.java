package com.albeza.albeza_v2.mvp.bank;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * Shows the bank that a settlement account number belongs to.
 */
public interface BankNameView extends LoadingView {

    void showBankName(String bankName);
}
