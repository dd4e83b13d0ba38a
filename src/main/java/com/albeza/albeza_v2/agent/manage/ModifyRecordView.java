/*
 * Receives the tip-message bean after modification records are submitted.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public interface ModifyRecordView extends LoadingView {

    void showTipMsg(ErrorTipMsgTotal bean);
}
