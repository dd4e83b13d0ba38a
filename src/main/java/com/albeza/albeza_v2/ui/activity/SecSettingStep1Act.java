/*
 * Step 1 of the security setup, built on SetSafePhoneAct: it supplies the title, the tip text, the
 * template code and the SMS type. Once the parent has verified the phone, PhonePresenter.activate
 * is called with the phone number and the code. On success, the cached public data takes the new
 * safe phone and is saved, and step 2 opens with select_key and intent_flag SET_SAFE_PASSWORD. On
 * error, the message is shown and the page stays open.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.account.PhonePresenter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全设置第 1 步：绑定保险手机（intent_flag = SET_SAFE_PHONE，select_key 为来源的提现类型，向后传递）。
 * 绑定成功后到第 2 步设置提现密码。
 */
@PresenterBinding(presenter = {ImageCodePresenter.class, SmsCodePresenter.class})
@Route(path = "/setting/SecSettingStep1Act")
public class SecSettingStep1Act extends SetSafePhoneAct {

    @Override
    protected String setTitle() {
        return "设置保险手机";
    }

    @Override
    protected void initForm() {
        tv_phone_tip.setText("第1步：绑定保险手机，提现等资金操作需短信验证");
    }

    @Override
    protected String getTemplateCode() {
        return "SET_SAFE_PHONE";
    }

    @Override
    protected String getSmsType() {
        return "2";
    }

    @Override
    protected void onPhoneVerified(String phone, String verifyCode) {
        // The loading indicator is hidden in both callbacks.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", phone);
        params.put("verifyCode", verifyCode);
        new PhonePresenter(getClass().getSimpleName(), this).activate(params, new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                hideLoading();
                // Without cached public data the local update is skipped, but the flow still moves
                // on to step 2.
                PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
                if (pubData != null) {
                    pubData.setAgent_safe_phone(phone);
                    UserSession.getInstance().savePubData();
                }
                Bundle next = new Bundle();
                // select_key is forwarded unchanged, and it is null when this page was opened
                // without extras.
                next.putString("select_key", bundle == null ? null : bundle.getString("select_key"));
                next.putString("intent_flag", "SET_SAFE_PASSWORD");
                goActivity("/setting/SecSettingStep2Act", next);
            }

            @Override
            public void onError(String tag, String msg) {
                hideLoading();
                showError(msg);
            }
        });
    }
}
