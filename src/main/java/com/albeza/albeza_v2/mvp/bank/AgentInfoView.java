package com.albeza.albeza_v2.mvp.bank;

import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * Receives the bank branches (name and CNAPS number) found for an account number in a city.
 */
public interface AgentInfoView extends LoadingView {

    void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean);
}
