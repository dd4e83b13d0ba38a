/*
 * Reuses the withdrawal-password page from UpdateMoneyPwdAct; once the password is saved, step 3
 * opens with select_key forwarded, null if this page had no extras.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;

/**
 * 安全设置第 2 步：设置提现密码（intent_flag = SET_SAFE_PASSWORD），成功后到第 3 步。
 */
@PresenterBinding(presenter = {ImageCodePresenter.class, SmsCodePresenter.class})
@Route(path = "/setting/SecSettingStep2Act")
public class SecSettingStep2Act extends UpdateMoneyPwdAct {

    @Override
    protected void onPasswordSaved() {
        Bundle next = new Bundle();
        next.putString("select_key", bundle == null ? null : bundle.getString("select_key"));
        goActivity("/setting/SecSettingStep3Act", next);
    }
}
