package com.albeza.albeza_v2.mvp.reply;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;

/**
 * Description: 品牌调单业务处理:交易列表展示
 */
public interface SurveyOrderView extends LoadingView{

    /**
     * 展示调单查询结果列表
     */
    void showSurveyOrders(SurveyOrderInfo list);
}
