package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CJTParams;

/**
 * Description: 缴税通界面接收
 */
public interface CjtParamsView extends LoadingView {

    /**
     * 数据展示
     */
    void showCjtParams(CJTParams.DataBean info);
}
