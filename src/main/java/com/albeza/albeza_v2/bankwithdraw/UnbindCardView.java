/*
 * View contract that receives the message returned after unbinding a card.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface UnbindCardView extends LoadingView {

    void showUnbindMessage(String message);
}
