/*
 * View contract for the bank list; in the presenter, onBankListLoadFinished is called only on the
 * error path.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BankListInfo;

import java.util.List;

public interface BankListView extends LoadingView {
    void showBankList(List<BankListInfo.DataBean.BankInfoListBean> bankList);
    void onBankListLoadFinished();
}
