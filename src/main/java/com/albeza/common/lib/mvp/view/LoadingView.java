package com.albeza.common.lib.mvp.view;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * MVP中View的基础接口
 */
public interface LoadingView {

    //绑定自动取消订阅
    <T> AutoDisposeConverter<T> bindAutoDispose();

    //显示加载动画
    void showLoading();

    //隐藏加载动画
    void hideLoading();

    //显示错误提示信息
    void showError(String msg);

    //显示网络错误提示信息
    void showNetworkError(int netErrorCode, String msg);


}
