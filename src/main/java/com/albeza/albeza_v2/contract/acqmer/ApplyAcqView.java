/*
 * Receives the pre-filled special-merchant data from the apply request, so the user can edit it.
 */
package com.albeza.albeza_v2.contract.acqmer;

import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 申请特约商户：返回预填的进件信息后进入编辑
 */
public interface ApplyAcqView extends LoadingView {

    void onSpecialMerLoaded(AcqMerDetailInfo.DataBean specialMerInfo);
}
