/*
 * View contract that receives card information as a single string.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface CardInfoView extends LoadingView {

    void showCardInfo(String cardInfo);
}
