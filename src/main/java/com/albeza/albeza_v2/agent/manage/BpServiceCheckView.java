package com.albeza.albeza_v2.agent.manage;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

/**
 * Description: 校验业务通道回调处理结果,接收异常信息列表数据
 */
public interface BpServiceCheckView extends LoadingView {

    /**
     * 校验成功
     */
    void onCheckbpService(ErrorTipMsgTotal errorMsgList);
}
