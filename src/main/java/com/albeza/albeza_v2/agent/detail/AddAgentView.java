/*
 * View contract for the add-agent screen: the LoadingView callbacks plus a success message.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface AddAgentView extends LoadingView {

    void showAddAgentSuccess(String message);

}
