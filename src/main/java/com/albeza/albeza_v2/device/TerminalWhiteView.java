/*
 * Screen contract that renders the complete ManageTerminalWhiteInfo response from one request.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ManageTerminalWhiteInfo;

public interface TerminalWhiteView extends LoadingView {

    void showTerminalWhite(ManageTerminalWhiteInfo info);

}
