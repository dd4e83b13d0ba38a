/*
 * Collects a phone number and an SMS code, requests the code through the inherited image-captcha
 * and SMS helpers, and on Next checks both fields before handing them to onPhoneVerified. The
 * default flow loads an image captcha in initData and pre-fills the phone from cache. It requests
 * SMS template SEEK_LOGIN_PWD with type 1, and once the server accepts the pair it opens the
 * new-password page with the phone attached. Subclasses change the tip, initial phone, template,
 * type and verified step by overriding the protected hooks, while validation and the send path
 * stay shared.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.bean.SeekLoginPwdInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.login.SeekLoginPwdPresenter;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 手机号短信验证。登录页“忘记密码”进入（intent_flag = SEEK_LOGIN_PWD）：填图形验证码后发送短信验证码，
 * 服务端核对手机号和验证码后到 /setting/UpdateLoginPwdAct 设置新密码。
 * SecSettingStep1Act 用同一页面绑定保险手机。
 */
@PresenterBinding(presenter = {ImageCodePresenter.class, SmsCodePresenter.class})
@Route(path = "/setting/SetSafePhoneAct")
public class SetSafePhoneAct extends SmsCodeBaseAct {
    // Accepts exactly eleven digits starting with 1, so 12345678901 passes, while a ten-digit
    // value or one starting with 2 fails.
    protected static final String MOBILE_REGEX = "^1\\d{10}$";

    protected TextView tv_phone_tip;
    protected EditText et_phone;
    private EditText et_sms_code;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_safe_phone;
    }

    @Override
    protected String setTitle() {
        return "找回登录密码";
    }

    @Override
    protected void initView() {
        // 流程中的页面，完成后一起关闭
        LoadingUtils.addActivity(this);
        tv_phone_tip = findViewById(R.id.tv_phone_tip);
        et_phone = findViewById(R.id.et_phone);
        et_sms_code = findViewById(R.id.et_sms_code);
        // Must run before any tap on the SMS label: it binds the image and SMS views that
        // sendSmsCode later reads, and routes the label tap to requestSmsCode.
        initSmsCodeViews(this::requestSmsCode);
        initForm();
    }

    /** 提示文字和手机号的初始值 */
    protected void initForm() {
        tv_phone_tip.setText("请输入注册手机号，短信验证后设置新的登录密码");
        et_phone.setText(CacheUtils.getString("L_M", ""));
    }

    /** 短信模板 */
    protected String getTemplateCode() {
        return "SEEK_LOGIN_PWD";
    }

    /** 短信类型：1 未登录，2 已登录 */
    protected String getSmsType() {
        return "1";
    }

    @Override
    protected void initData() {
        imageCodePresenter.getImageCode();
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_next).setOnClickListener(v -> onNextClick());
    }

    private void requestSmsCode() {
        String phone = et_phone.getText().toString().trim();
        if (!RegexUtils.matches(phone, MOBILE_REGEX)) {
            showError("请输入正确的手机号");
            return;
        }
        // The image captcha check happens inside sendSmsCode, so an empty captcha still stops the
        // request after the phone has passed.
        sendSmsCode(phone, getSmsType(), getTemplateCode());
    }
    private void onNextClick() {
        KeyboardUtils.hideSoftInput(this);
        String phone = et_phone.getText().toString().trim();
        String verifyCode = et_sms_code.getText().toString().trim();
        // The phone is checked again here because it may have been edited after the SMS code was
        // requested.
        if (!RegexUtils.matches(phone, MOBILE_REGEX)) {
            showError("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showError("请输入短信验证码");
            return;
        }
        onPhoneVerified(phone, verifyCode);
    }

    /** 手机号和短信验证码填好后：服务端核对通过即去设置新的登录密码 */
    protected void onPhoneVerified(String phone, String verifyCode) {
        showLoading();
        // The first argument is the runtime class's simple name, so a subclass passes its own name
        // rather than SetSafePhoneAct.
        new SeekLoginPwdPresenter(getClass().getSimpleName(), this).find(phone, verifyCode,
                new ApiCallbacks.ResultCallback<SeekLoginPwdInfo.DataBean>() {
                    @Override
                    public void onSuccess(String tag, SeekLoginPwdInfo.DataBean data) {
                        hideLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_flag", "SEEK_LOGIN_PWD");
                        bundle.putString("mobileNo", phone);
                        goActivity("/setting/UpdateLoginPwdAct", bundle);
                    }

                    @Override
                    public void onError(String tag, String msg) {
                        hideLoading();
                        showError(msg);
                    }
                });
    }
}
