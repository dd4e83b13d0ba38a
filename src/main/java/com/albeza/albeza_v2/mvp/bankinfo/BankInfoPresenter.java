package com.albeza.albeza_v2.mvp.bankinfo;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 特约商户进件页绑定的银行信息 Presenter：页面注入但不调用，故没有请求
 */
public class BankInfoPresenter extends BasePresenter<BankInfoView> {
}
