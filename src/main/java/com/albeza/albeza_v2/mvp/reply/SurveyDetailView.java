package com.albeza.albeza_v2.mvp.reply;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;

/**
 * Description: 品牌调单业务处理:交易详情展示
 */
public interface SurveyDetailView extends LoadingView {

    /**
     * 显示调单详情
     */
    void showSurveyDetail(SurveyOrderDetailInfo detail);

    /**
     * 发送完成后消息提示
     */
    void showMessage(String msg);
}
