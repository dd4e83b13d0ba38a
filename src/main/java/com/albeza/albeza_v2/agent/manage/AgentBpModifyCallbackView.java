package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * Description: 接收修改代理商业务通道 回调处理结果,展示提示消息
 */
public interface AgentBpModifyCallbackView extends LoadingView {

    /**
     * 展示修改结果
     */
    void showModifyResult(boolean successful, String msg);
}
