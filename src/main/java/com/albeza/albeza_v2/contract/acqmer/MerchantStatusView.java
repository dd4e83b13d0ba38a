/*
 * Receives the already-submitted application details so a rejected application can be opened for
 * changes.
 */
package com.albeza.albeza_v2.contract.acqmer;

import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 特约商户审核不通过：返回已提交的进件信息后进入修改
 */
public interface MerchantStatusView extends LoadingView {

    void onSpecialMerSubmitted(AcqMerDetailInfo.DataBean specialMerInfo);
}
