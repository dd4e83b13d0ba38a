/*
 * View contract that receives the withdraw switch data bean for an agent.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;

/**
 * 提现开关
 */

public interface WithdrawSwitchView extends LoadingView {

    void showWithdrawSwitch(GetWithdrawFunctionSwitchRsBean.DataBean data);
}
