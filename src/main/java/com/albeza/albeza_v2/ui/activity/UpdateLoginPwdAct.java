/*
 * Changes or resets the login password. The bundle flag SEEK_LOGIN_PWD picks reset mode, which
 * hides the old-password field and submits with the already verified mobile number. The default
 * mode sends the old and new passwords to LoginPwdPresenter. onConfirmClick validates locally in a
 * fixed order (old password, format, match) and sends nothing until every check passes.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.account.LoginPwdPresenter;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.login.SendSmsCodePresenter;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 登录密码。设置页进入：凭原密码修改；找回密码流程进入（intent_flag = SEEK_LOGIN_PWD，mobileNo 为已验证的手机号）：
 * 设置新密码后关闭整个流程回到登录页。两次新密码不一致时不发请求。
 */
@Route(path = "/setting/UpdateLoginPwdAct")
public class UpdateLoginPwdAct extends BaseMvpActivity {
    /**
     * Requires at least one letter and one digit and allows only letters and digits, 6 to 16 of
     * them: abc123 passes, 123456 fails for lack of a letter, and abc_123 fails on the underscore.
     */
    private static final String LOGIN_PWD_REGEX = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$";

    private EditText et_old_pwd;
    private EditText et_new_pwd;
    private EditText et_confirm_pwd;

    private boolean isSeekLoginPwd() {
        // Read on every call rather than cached, so title, view setup and submit all follow the
        // same bundle value.
        return bundle != null && "SEEK_LOGIN_PWD".equals(bundle.getString("intent_flag"));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_login_pwd;
    }

    @Override
    protected String setTitle() {
        return isSeekLoginPwd() ? "设置新密码" : "修改登录密码";
    }

    @Override
    protected void initView() {
        // Registers this screen so that finishAllActivities after a successful reset can close it
        // together with the rest of the flow.
        LoadingUtils.addActivity(this);
        et_old_pwd = findViewById(R.id.et_old_pwd);
        et_new_pwd = findViewById(R.id.et_new_pwd);
        et_confirm_pwd = findViewById(R.id.et_confirm_pwd);
        if (isSeekLoginPwd()) {
            et_old_pwd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick());
    }

    private void onConfirmClick() {
        KeyboardUtils.hideSoftInput(this);
        // Inputs are trimmed, so surrounding spaces never reach the format check or the server.
        String oldPwd = et_old_pwd.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();
        String confirmPwd = et_confirm_pwd.getText().toString().trim();
        // The old password is required only in change mode, since reset mode hides that field.
        if (!isSeekLoginPwd() && TextUtils.isEmpty(oldPwd)) {
            showError("请输入原登录密码");
            return;
        }
        if (!RegexUtils.matches(newPwd, LOGIN_PWD_REGEX)) {
            showError("密码为6-16位字母和数字组合");
            return;
        }
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            showError("两次输入的密码不一致");
            return;
        }
        if (isSeekLoginPwd()) {
            showLoading();
            // Reset uses the mobile number from the bundle; both the new password and its
            // confirmation are sent even though they were already compared.
            new SendSmsCodePresenter(getClass().getSimpleName(), this).submit(bundle.getString("mobileNo"), newPwd, confirmPwd,
                    new ApiCallbacks.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String tag, String data) {
                            hideLoading();
                            ToastUtils.show("密码已重置，请使用新密码登录");
                            LoadingUtils.finishAllActivities();
                        }

                        @Override
                        public void onError(String tag, String msg) {
                            hideLoading();
                            showError(msg);
                        }
                    });
        } else {
            new LoginPwdPresenter(getClass().getSimpleName(), this).send(oldPwd, newPwd, confirmPwd,
                    new ApiCallbacks.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String tag, String data) {
                            // A non-empty server message replaces the default success text.
                            ToastUtils.show(TextUtils.isEmpty(data) ? "登录密码修改成功" : data);
                            finish();
                        }

                        @Override
                        public void onError(String tag, String msg) {
                            showError(msg);
                        }
                    });
        }
    }
}
