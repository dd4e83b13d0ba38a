/*
 * View contract that receives one page of selectable banks.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;

import java.util.List;

public interface ChooseBankView extends LoadingView {

    void showBanks(List<ChooseBanksRsBean.DataBean> bankList);
}
