package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

/**
 * Description: 回调出来的代理商基本信息特殊处理查询结果
 */
public interface AgentInfoModifyView extends LoadingView {

    /**
     * 成功提示
     */
    void showAgentInfo(ErrorTipMsgTotal info);


}
