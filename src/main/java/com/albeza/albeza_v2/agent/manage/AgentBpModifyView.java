package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

/**
 * Description: 提交代理商业务通道 回调处理结果,展示提示消息
 */
public interface AgentBpModifyView extends LoadingView {

    /**
     * 展示提示消息
     */
    void showTipMsg(ErrorTipMsgTotal msg);
}
