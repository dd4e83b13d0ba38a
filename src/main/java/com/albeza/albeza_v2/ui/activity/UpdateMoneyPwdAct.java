/*
 * Sets, changes or resets the six-digit withdrawal password; the mode comes from intent_flag and
 * defaults to setting when absent. initView shows the old-password field for change, or the
 * SMS-code row for reset. Reset also loads an image code in initData and sends SMS codes to the
 * safe phone through the inherited SmsCodeBaseAct helpers. onConfirmClick checks the inputs, then
 * reset goes to ForgetSafePwdPresenter, while set and change encrypt the passwords into a
 * parameter map for MoneyPwdPresenter. All three share one callback that updates the cached public
 * data and calls onPasswordSaved.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.PasswordEncryptor;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.account.ForgetSafePwdPresenter;
import com.albeza.albeza_v2.account.MoneyPwdPresenter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现密码（6 位数字，加密后提交）。intent_flag：SET_SAFE_PASSWORD 设置（已有保险手机、还没有提现密码），
 * UPDATE_SAFE_PASSWORD 凭原密码修改，FORGET_SAFE_PASSWORD 凭保险手机的短信验证码重设。
 */
@PresenterBinding(presenter = {ImageCodePresenter.class, SmsCodePresenter.class})
@Route(path = "/setting/UpdateMoneyPwdAct")
public class UpdateMoneyPwdAct extends SmsCodeBaseAct {
    // Values expected in the bundle's intent_flag; package-visible so other screens in this
    // package can pass them.
    static final String SET_SAFE_PASSWORD = "SET_SAFE_PASSWORD";
    static final String UPDATE_SAFE_PASSWORD = "UPDATE_SAFE_PASSWORD";
    static final String FORGET_SAFE_PASSWORD = "FORGET_SAFE_PASSWORD";
    // Exactly six digits: 123456 passes, while 12345 and 12345a fail.
    private static final String SAFE_PWD_REGEX = "^\\d{6}$";

    private EditText et_old_pwd;
    private EditText et_sms_code;
    private EditText et_new_pwd;
    private EditText et_confirm_pwd;

    private String getIntentFlag() {
        String flag = bundle == null ? null : bundle.getString("intent_flag");
        // Both a missing bundle and an empty flag fall back to set mode, so the switch and equals
        // checks always get a non-null flag.
        return TextUtils.isEmpty(flag) ? SET_SAFE_PASSWORD : flag;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_money_pwd;
    }

    @Override
    protected String setTitle() {
        switch (getIntentFlag()) {
            case UPDATE_SAFE_PASSWORD:
                return "修改提现密码";
            case FORGET_SAFE_PASSWORD:
                return "找回提现密码";
            default:
                return "设置提现密码";
        }
    }

    @Override
    protected void initView() {
        LoadingUtils.addActivity(this);
        et_old_pwd = findViewById(R.id.et_old_pwd);
        et_sms_code = findViewById(R.id.et_sms_code);
        // Hooks the inherited SMS-code views up to requestSmsCode, which always targets the safe
        // phone from the session rather than a typed number.
        initSmsCodeViews(this::requestSmsCode);
        et_new_pwd = findViewById(R.id.et_new_pwd);
        et_confirm_pwd = findViewById(R.id.et_confirm_pwd);
        if (UPDATE_SAFE_PASSWORD.equals(getIntentFlag())) {
            et_old_pwd.setVisibility(View.VISIBLE);
        } else if (FORGET_SAFE_PASSWORD.equals(getIntentFlag())) {
            findViewById(R.id.ll_sms_code).setVisibility(View.VISIBLE);
            TextView tv_safe_phone = findViewById(R.id.tv_safe_phone);
            // The safe phone is shown masked; with no cached public data the masked text is built
            // from an empty number.
            tv_safe_phone.setText("短信验证码将发送至保险手机 " + TextFormatUtils.maskPhone(getSafePhone()));
        }
    }

    private String getSafePhone() {
        PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
        // Returns "" when the session has no public data or no safe phone, so callers never get
        // null.
        return pubData == null || pubData.getAgent_safe_phone() == null ? "" : pubData.getAgent_safe_phone();
    }

    @Override
    protected void initData() {
        if (FORGET_SAFE_PASSWORD.equals(getIntentFlag())) {
            // Only reset mode shows the SMS row, so only it needs the image code.
            imageCodePresenter.getImageCode();
        }
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick());
    }

    private void requestSmsCode() {
        sendSmsCode(getSafePhone(), "2", "FORGET_SAFE_PWD");
    }

    private void onConfirmClick() {
        KeyboardUtils.hideSoftInput(this);
        String flag = getIntentFlag();
        String oldPwd = et_old_pwd.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();
        String confirmPwd = et_confirm_pwd.getText().toString().trim();
        String verifyCode = et_sms_code.getText().toString().trim();
        // Mode-specific checks run first: change mode needs a six-digit old password and reset
        // mode a non-empty SMS code, and only then are the new password's format and match
        // checked.
        if (UPDATE_SAFE_PASSWORD.equals(flag) && !RegexUtils.matches(oldPwd, SAFE_PWD_REGEX)) {
            showError("请输入6位数字原提现密码");
            return;
        }
        if (FORGET_SAFE_PASSWORD.equals(flag) && TextUtils.isEmpty(verifyCode)) {
            showError("请输入短信验证码");
            return;
        }
        if (!RegexUtils.matches(newPwd, SAFE_PWD_REGEX)) {
            showError("提现密码为6位数字");
            return;
        }
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            showError("两次输入的提现密码不一致");
            return;
        }
        // One callback serves all three modes, so success handling is identical whichever
        // presenter answers.
        ApiCallbacks.ResultCallback<String> callback = new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                hideLoading();
                // Updates the cached public data and saves it so later screens see the flag
                // without reloading; skipped when the session holds none.
                PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
                if (pubData != null) {
                    pubData.setIs_safe_password(false);
                    UserSession.getInstance().savePubData();
                }
                ToastUtils.show(TextUtils.isEmpty(data) ? "提现密码设置成功" : data);
                // Subclasses can override onPasswordSaved to continue elsewhere instead of
                // closing.
                onPasswordSaved();
            }

            @Override
            public void onError(String tag, String msg) {
                hideLoading();
                showError(msg);
            }
        };
        // Reset returns early with its own presenter, so the parameter map below is built only for
        // set and change.
        if (FORGET_SAFE_PASSWORD.equals(flag)) {
            showLoading();
            new ForgetSafePwdPresenter(getClass().getSimpleName(), this).check(newPwd, verifyCode, callback);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // type is 2 for change and 1 for set, and oldSafePassword is added only in change mode.
        params.put("type", UPDATE_SAFE_PASSWORD.equals(flag) ? "2" : "1");
        if (UPDATE_SAFE_PASSWORD.equals(flag)) {
            params.put("oldSafePassword", PasswordEncryptor.encrypt(oldPwd));
        }
        // The new password and its confirmation each go through PasswordEncryptor.encrypt before
        // being sent.
        params.put("newSafePassword", PasswordEncryptor.encrypt(newPwd));
        params.put("confirmSafePassword", PasswordEncryptor.encrypt(confirmPwd));
        new MoneyPwdPresenter(getClass().getSimpleName(), this).edit(params, callback);
    }

    /** 保存成功后 */
    protected void onPasswordSaved() {
        // The default ends the screen; an override changes what follows a save in every mode.
        finish();
    }
}
