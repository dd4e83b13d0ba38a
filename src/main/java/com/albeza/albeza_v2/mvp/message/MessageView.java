/*
 * Callback that receives a message count for one type.
 */
package com.albeza.albeza_v2.mvp.message;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface MessageView extends LoadingView {
    //消息条数
    void onToBeSetCount(int num);
}
