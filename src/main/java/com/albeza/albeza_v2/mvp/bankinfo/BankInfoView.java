package com.albeza.albeza_v2.mvp.bankinfo;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * 特约商户进件页绑定的银行信息视图；其 Presenter 没有调用方
 */
public interface BankInfoView extends LoadingView {

    void onCheckedChanged(boolean b);
}
