/*
 * Builds the settings page and keeps the safe-phone and withdrawal-password rows in step with the
 * public data held by UserSession, re-reading it on every resume. Taps on either row go through
 * openSafeSetting. It sends a user without a safe phone to the binding step, and otherwise to the
 * withdrawal-password page with a flag for setting or updating it. Logout runs through
 * LogoutPresenter, and onLogout then restarts the app at login.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.logout.LogoutPresenter;
import com.albeza.albeza_v2.mvp.logout.LogoutView;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 设置（“我的”页右上角）：修改登录密码、保险手机与提现密码、当前版本、退出登录。
 */
@PresenterBinding(presenter = LogoutPresenter.class)
@Route(path = "/my/SettingAct")
public class SettingAct extends BaseMvpActivity implements LogoutView {

    @InjectPresenter
    LogoutPresenter logoutPresenter;

    private TextView tv_safe_phone;
    private TextView tv_money_pwd;
    private View tv_forget_money_pwd;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected void initView() {
        tv_safe_phone = findViewById(R.id.tv_safe_phone);
        tv_money_pwd = findViewById(R.id.tv_money_pwd);
        tv_forget_money_pwd = findViewById(R.id.tv_forget_money_pwd);
        TextView tv_version = findViewById(R.id.tv_version);
        // If the package lookup fails, the version label keeps whatever text the layout gave it.
        try {
            tv_version.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows are re-read on every resume rather than once in initData, so coming back from
        // the binding or password pages shows the current session values.
        showSafeSettings();
    }

    private String getSafePhone() {
        PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
        // Returns an empty string when there is no pub data or no safe phone, so callers need only
        // an emptiness check.
        return pubData == null || pubData.getAgent_safe_phone() == null ? "" : pubData.getAgent_safe_phone();
    }

    // is_safe_password 为 true 表示还没有设置提现密码
    private boolean hasSafePassword() {
        PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
        // Missing pub data counts as no password, which shows 未设置 and routes to the set flow.
        return pubData != null && !pubData.isIs_safe_password();
    }

    private void showSafeSettings() {
        String safePhone = getSafePhone();
        tv_safe_phone.setText(TextUtils.isEmpty(safePhone) ? "未设置" : TextFormatUtils.maskPhone(safePhone));
        tv_money_pwd.setText(hasSafePassword() ? "修改" : "未设置");
        // The forgot-password link needs both a safe phone and an existing password; with a phone
        // but no password it stays hidden.
        tv_forget_money_pwd.setVisibility(!TextUtils.isEmpty(safePhone) && hasSafePassword() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.tv_update_login_pwd).setOnClickListener(v -> goActivity("/setting/UpdateLoginPwdAct"));
        findViewById(R.id.ll_safe_phone).setOnClickListener(v -> openSafeSetting());
        findViewById(R.id.ll_money_pwd).setOnClickListener(v -> openSafeSetting());
        tv_forget_money_pwd.setOnClickListener(v -> openMoneyPwd("FORGET_SAFE_PASSWORD"));
        findViewById(R.id.btn_logout).setOnClickListener(v -> logoutPresenter.logout());
    }

    // 没有保险手机先去绑定；有保险手机时设置或修改提现密码
    private void openSafeSetting() {
        if (TextUtils.isEmpty(getSafePhone())) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_flag", "SET_SAFE_PHONE");
            goActivity("/setting/SecSettingStep1Act", bundle);
        } else {
            // For example, a phone with a password gives UPDATE_SAFE_PASSWORD, and a phone without
            // a password gives SET_SAFE_PASSWORD.
            openMoneyPwd(hasSafePassword() ? "UPDATE_SAFE_PASSWORD" : "SET_SAFE_PASSWORD");
        }
    }

    private void openMoneyPwd(String intentFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", intentFlag);
        goActivity("/setting/UpdateMoneyPwdAct", bundle);
    }

    @Override
    public void onLogout(String msg) {
        ToastUtils.show(msg);
        // Clearing the task means Back from the login page cannot return to these settings; finish
        // also ends this instance explicitly.
        ARouter.getInstance().build("/config/path/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
        finish();
    }
}
