/*
 * Drives the login screen. On start it fills in the cached account and requests a version check;
 * the result decides when setup in initAll runs. Version data may start an app update and may
 * require agreeing to a newer protocol before setup; without version data, setup runs at once.
 * Login taps go to LoginPresenter, whose success callback opens the main screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.utils.StatusBarUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.ContextHolder;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.CheckVersionInfo;
import com.albeza.albeza_v2.mvp.login.LoginPresenter;
import com.albeza.albeza_v2.mvp.login.LoginView;
import com.albeza.albeza_v2.mvp.splash.SplashPresenter;
import com.albeza.albeza_v2.mvp.splash.SplashView;
import com.albeza.albeza_v2.util.AppInitializer;
import com.albeza.albeza_v2.util.ProtocolUtils;
import com.albeza.albeza_v2.util.AppUpdater;
import com.albeza.albeza_v2.util.WeChatApi;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.orhanobut.logger.Logger;

@PresenterBinding(presenter = {LoginPresenter.class, SplashPresenter.class})
@Route(path = "/config/path/login")
public class LoginAct extends BaseMvpActivity implements LoginView, SplashView, EasyPermissions.PermissionCallbacks {

    @InjectPresenter
    private LoginPresenter loginPresenter;
    @InjectPresenter
    private SplashPresenter versionPresenter;

    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.iv_del_all)
    ImageView iv_del_all;
    @BindView(R.id.cb_login_psdVisible)
    CheckBox cb_login_psdVisible;
    @BindView(R.id.btn_login_confirm)
    Button btn_login_confirm;
    @BindView(R.id.tv_login_retrieve)
    TextView tv_login_retrieve;

    @OnClick(R.id.tv_login_retrieve)
    public void onRetrieveClick() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "SEEK_LOGIN_PWD");
        goActivity("/setting/SetSafePhoneAct", bundle);
    }

    @OnClick(R.id.btn_login_confirm)
    public void onloginClick() {
        // Any exception from reading the fields or from loginPresenter.login ends in a
        // network-error toast instead of leaving the click handler.
        try {
            String phone = et_login_phone.getText().toString().trim();
            String password = et_login_password.getText().toString().trim();
            // After trimming, a password equal to this literal opens the update-ip screen and no
            // login is attempted.
            if (TextUtils.equals(password, "#*apptype*#")) {
                goActivity("/config/path/updateip");
                return;
            }
            loginPresenter.login(phone, password);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("网络错误，请稍后重试！");
        }
    }

    // With no version data, setup runs at once and the update and protocol steps are skipped.
    @Override
    public void onNoVersionInfo() {
        initAll();
    }

    private void requestStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "APP需要获取手机标识以及存储权限，否则无法正常使用", 1, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanently denied permission leads to the settings dialog; an ordinary denial
        // does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_title))
                    .setRationale("APP需要获取手机标识以及存储权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    // Reached from onNoVersionInfo and from every path in onVersionChecked except a null result
    // and a declined protocol. The steps run in order: utilities, push, then app data.
    private void initAll() {
        initUtils();
        initPush();
        initAppData();
    }

    // Uses the application context so these app-wide helpers are not tied to this activity's
    // lifetime.
    private void initUtils() {
        ContextHolder.init(getApplicationContext());
        AppInitializer.init(getApplicationContext());
        AppInitializer.initLogger();
        AppInitializer.initRxErrorHandler();
    }

    // Turns on the push SDK's data collection and debug mode, then registers for a token with the
    // key from resources; the token callback only logs the result.
    private void initPush() {
        JCollectionAuth.setAuth(mContext, true);
        JPushInterface.setDebugMode(true);
        JPushUPSManager.registerToken(this, getResources().getString(R.string.lib_jpush_key), null, null,
                (TokenResult tokenResult) -> Logger.d("tokenresult=" + tokenResult.toString()));
        JPushInterface.setBadgeNumber(this, 0);//重置角标
    }

    private void initAppData() {
        WeChatApi.getApi();
    }

    // Focus gain or non-empty text shows the clear icon, and focus loss or empty text hides it;
    // the last of these events decides.
    @Override
    protected void eventOnClick() {
        et_login_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_del_all.setVisibility(View.VISIBLE);
                    // The cursor goes to the trimmed length, so for the text "138 " it lands at
                    // position 3, before the trailing space.
                    et_login_phone.setSelection(et_login_phone.getText().toString().trim().length());
                } else {
                    iv_del_all.setVisibility(View.GONE);
                }
            }

        });
        et_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    iv_del_all.setVisibility(View.VISIBLE);
                    et_login_phone.setSelection(et_login_phone.getText().toString().trim().length());
                } else {
                    iv_del_all.setVisibility(View.GONE);
                }
            }
        });
        cb_login_psdVisible.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisibility(isChecked));
        iv_del_all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon again.
                et_login_phone.setText("");
            }
        });
    }

    // 控制密码显示状态
    private void togglePasswordVisibility(boolean isChecked) {
        if (isChecked) {
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    @Override
    public void onLoginSuccess(String msg) {
        ToastUtils.show(msg);
        goActivity("/config/path/main");
        // Finishing removes the login screen, so going back from the main screen does not return
        // here.
        finish();
    }

    @Override
    public void onVersionChecked(CheckVersionInfo vInfo) {
        if (vInfo == null) {
            return;
        }
        try {
            // The flag is compared as text, so a flag of 0 becomes "0" and blocks the update
            // download.
            String downFlag = String.valueOf(vInfo.getDown_flag());
            String downloadUrl = vInfo.getApp_url();
            String verDesc = vInfo.getVer_desc();
            String newVersion = vInfo.getVersion();
            // Runs before the protocol check; if it throws, the catch skips the protocol dialog
            // and runs initAll directly.
            checkAndDownloadUpdate(downFlag, downloadUrl, verDesc, newVersion);
            String protocolVersion = vInfo.getProtocolVersion();
            // Compares the server protocol version with the last agreed one cached under
            // PROTOCOLVER, which defaults to empty; a positive result shows the protocol dialog.
            int preVer = LoadingUtils.compareVersion(protocolVersion, CacheUtils.getString("PROTOCOLVER", ""));
            if (preVer > 0) {
                ProtocolUtils.showProtocol(this,
                        new ProtocolUtils.ProtocolCallback() {
                            @Override
                            public void onAgree(View view) throws Exception {
                                // Setup runs before the version is cached, so if initAll throws,
                                // the version stays uncached and the dialog appears again on the
                                // next check.
                                initAll();
                                CacheUtils.putString("PROTOCOLVER", protocolVersion);
                            }
                            @Override
                            public void onDisagree(View view) {
                                // Declining exits the app through AppManager and closes this
                                // screen, so setup does not run.
                                AppManager.getInstance().exitApp(mContext);
                                finish();
                            }
                        });
            } else {
                initAll();
            }
        } catch (Exception e) {
            // A failure anywhere in the version or protocol steps still runs setup.
            initAll();
            e.printStackTrace();
        }
    }

    private void checkAndDownloadUpdate(String downFlag, String downloadUrl, String verDesc, String newVersion) throws Exception {
        // The installed version name comes from the package manager; a lookup failure propagates
        // to the catch in onVersionChecked.
        String currentVer = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        int preVer = LoadingUtils.compareVersion(newVersion, currentVer);
        // An update starts only when compareVersion returns a positive value for the server
        // version against the installed one and the flag is not "0".
        if (preVer > 0 && !downFlag.equals("0")) {
            AppUpdater.with(mContext)
                    .setDownFlag(downFlag)
                    .setShowNotification(true)
                    .setDownloadUrl(downloadUrl)
                    .setVerDesc(verDesc)
                    .build()
                    .start();
        }
    }

    @Override
    protected void initData() {
        // Prefills the account cached under L_M, or empty text if none, then starts the version
        // check that leads to setup.
        String cacheAccount = CacheUtils.getString("L_M", "");
        et_login_phone.setText(cacheAccount);
        versionPresenter.checkVersion();
    }

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), true);
    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }
}
