/*
 * View contract that receives one page of withdraw records as a single data bean.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;

public interface WithdrawRecordView extends LoadingView {

    void showWithdrawRecords(WithdrawRecordInfo.DataBean records);
}
