/*
 * View contract that receives one page of profit record data.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;

public interface ProfitRecordView extends LoadingView {
    void showProfitRecord(UpdatePofitInfo.DataBean data);
}
