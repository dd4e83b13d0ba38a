/*
 * Receives the editable agent detail bean that is loaded by agent number.
 */
package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;

public interface SuperAgentDetailEditView extends LoadingView {

    void onSuperAgentDetail(SuperAgentDetailEditInfo2 info2);
}
