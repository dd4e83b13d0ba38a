/*
 * Runs the launch screen: asks the presenter for version info, then moves through protocol
 * consent, an optional update and navigation. onVersionChecked shows the protocol when the
 * server's protocol version is ahead of the cached "PROTOCOLVER", and continues to startUpdate
 * after agreement or when no consent is needed. An update is offered when the server version is
 * ahead of the installed versionName and downFlag is not "0". Confirming leads through a storage
 * permission request, with its own dialog and a settings round trip on code 102, to the download.
 * Failure, skip or decline fall back to checkLoginDelayed, except that declining with downFlag "2"
 * exits the app. checkLoginDelayed waits 500 ms and then picks the guide page, login or main from
 * cached flags and the session token.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.ContextHolder;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.CheckVersionInfo;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.mvp.splash.SplashPresenter;
import com.albeza.albeza_v2.mvp.splash.SplashView;
import com.albeza.albeza_v2.util.AppInitializer;
import com.albeza.albeza_v2.util.AppUpdater;
import com.albeza.albeza_v2.util.ProtocolUtils;
import com.albeza.albeza_v2.util.WeChatApi;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import com.orhanobut.logger.Logger;

/**
 * desc   : 启动页，欢迎页
 */
@PresenterBinding(presenter = SplashPresenter.class)
public class SplashActivity extends BaseMvpActivity implements SplashView,EasyPermissions.PermissionCallbacks {
    /**
     * Used by initData to start the version check, so it must be set before initData runs.
     */
    @InjectPresenter
    SplashPresenter presenter;
    /**
     * Filled by SplashActivity_ViewBinding; its postDelayed also schedules every delayed
     * navigation in this class.
     */
    @BindView(R.id.splash_iv)
    ImageView splashIv;//通过注解的方式找到id
    /**
     * Set only when startUpdate decides an update is due; startUpdateDownload and
     * onUpdateDismissed read null as "no update, carry on to the login check".
     */
    private AppUpdater appUpdater=null;
    /**
     * Kept so a repeated showPermissionDialog can dismiss the previous dialog before showing a new
     * one.
     */
    private CommomDialog dialog;

    @Override
    protected int getContentView() {
        /*无标题*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*全屏*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return   R.layout.activity_splash;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initData() {
        presenter.checkVersion();
    }

    @Override
    protected void initView() {
        //关闭主动采集设备信息
        JCollectionAuth.setAuth(mContext,false);
    }


    @Override
    protected void eventOnClick() {

    }





    @Override
    public void onNoVersionInfo() {
        // With no version info, the app goes to login after 500 ms, skipping the protocol, the
        // guide page and the token check.
        splashIv.postDelayed(() -> goLogin(), 500);
    }

    @Override
    public void onVersionChecked(CheckVersionInfo checkVersionInfo) {
        if (checkVersionInfo==null) return;
        try {
            // down_flag is turned into text so it can be compared with "0" here and with "2" in
            // onUpdateDismissed.
            String downFlag = String.valueOf(checkVersionInfo.getDown_flag());
            String appUrl = checkVersionInfo.getApp_url();
            String verDesc = checkVersionInfo.getVer_desc();
            String version = checkVersionInfo.getVersion();
            String protocolVersion = checkVersionInfo.getProtocolVersion();
            // A positive result means the server's protocol version is ahead of the one stored
            // when the user last agreed.
            if (LoadingUtils.compareVersion(protocolVersion, CacheUtils.getString("PROTOCOLVER", "")) > 0) {
                ProtocolUtils.showProtocol(this, new ProtocolUtils.ProtocolCallback() {
                    @Override
                    public void onAgree(View v) throws Exception {
                        // The version is stored only on agreement, so the protocol shows again on
                        // every launch until the user accepts it.
                        CacheUtils.putString("PROTOCOLVER", protocolVersion);
                        startUpdate(downFlag, appUrl, verDesc, version);
                    }

                    @Override
                    public void onDisagree(View v) {
                        // Declining the protocol closes the whole app, not just this screen.
                        AppManager.getInstance().exitApp(mContext);
                        finish();
                    }
                });
            } else {
                startUpdate(downFlag, appUrl, verDesc, version);
            }
        } catch (Exception e) {
            // Exceptions from this flow, including the package lookup in startUpdate, are only
            // printed.
            e.printStackTrace();
        }
    }
    private void startUpdate(String downFlag, String appUrl, String verDesc, String version) throws Exception {
        //检测APP是否需要升级
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
        String curVName = pi.versionName;
        // A positive result means the server's version is ahead of the installed versionName.
        int isNeedUpdate = LoadingUtils.compareVersion(version, curVName);
        // Both conditions must hold; a down flag of "0" skips the update even when a newer version
        // exists.
        if (isNeedUpdate > 0&&!downFlag.equals("0")) {
            // The down flag is kept in the updater so onUpdateDismissed can read it back through
            // getDownFlag.
            appUpdater= AppUpdater
                    .with(mContext)
                    .setDownFlag(downFlag)
                    .setCancelable(true)
                    .setDownloadUrl(appUrl)
                    .setVerDesc(verDesc)
                    .onConfirm(() -> onUpdateConfirm())
                    .onFailed(() -> onUpdateFailed())
                    .onSkip(() -> onUpdateSkip())
                    .build();
            appUpdater.start();
        } else {
            checkLoginDelayed();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This activity requests permissions only with code 1 (in showPermissionDialog), so any
        // grant starts the download.
        startUpdateDownload();
    }
    /** 跳转导航页 **/
    private void goGuidePage() {
        // finish removes the splash, so Back does not return to it.
        goActivity("/config/GuidePageActivity");
        finish();
    }

    /** 去登录 **/
    private void goLogin() {
        goActivity("/config/path/login");
        finish();
    }

    /**
     *  初始化一些数据
     */
    private void initSdks() {
        // Called only on the way to the main screen, that is, with a non-empty session token.
        initUtils();
        //初始化推送
        initJPush();
        initStatistics();
    }
    private void initUtils() {
        ContextHolder.init(getApplicationContext());
        AppInitializer.init(getApplicationContext());
        // The logger is set up here before initJPush, whose token callback logs through Logger.
        AppInitializer.initLogger();
        AppInitializer.initRxErrorHandler();
    }
    private void initJPush() {
        // Turns device-info collection back on; initView switched it off for the time before
        // login.
        JCollectionAuth.setAuth(mContext,true);
        JPushInterface.setDebugMode(true);
        // The push key comes from the lib_jpush_key string resource, and the token result is only
        // logged.
        JPushUPSManager.registerToken(this, getResources().getString(R.string.lib_jpush_key), null, null,
                tokenResult -> Logger.d("tokenresult=" + tokenResult.toString()));
        // Clears the launcher badge count to 0 at each main-screen start.
        JPushInterface.setBadgeNumber(this, 0);
    }

    private void initStatistics() {
        // The returned API object is discarded.
        WeChatApi.getApi();
    }

    private void onUpdateConfirm() {
        // Confirming the update does not download at once; it first goes through the storage
        // permission check.
        requestStoragePermission();
    }

    /**
     * 申请SD卡权限
     */
    private void requestStoragePermission() {
        // If the permissions are already held, the download starts; otherwise an explanatory
        // dialog comes before the system request.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            showPermissionDialog(perms, getString(R.string.permission_download_tip));
        } else {
            startUpdateDownload();
        }
    }

    private void onUpdateFailed() {
        checkLoginDelayed();
    }

    private void onUpdateSkip() {
        checkLoginDelayed();
    }
    /**
     * 开始APP下载
     */
    private void startUpdateDownload() {
        // A null updater means no update was configured, so the flow falls back to navigation.
        if(appUpdater!=null){
            if(appUpdater!=null){
                appUpdater.startDownload(this);
            }
        }else{
            checkLoginDelayed();
        }
    }

    /** 检查是否登录 **/
    private void checkLoginDelayed() {
        // Posting through splashIv runs the check on the UI thread after 500 ms.
        splashIv.postDelayed(() -> checkLoginAndNavigate(), 500L);
    }

    private void checkLoginAndNavigate() {
        // "isfirst" defaults to true, so an install without the flag always sees the guide page
        // first.
        if (CacheUtils.getBoolean("isfirst", true)) {
            goGuidePage();
        } else {
            // A cached 401 status sends the user to login even if a token is still stored.
            if(401 == CacheUtils.getInt("status_code",0) ){
                goActivityFinishCallback("/config/path/login");
            }else{
                UserSession userSession = UserSession.getInstance();
                if (userSession != null) {
                    // An empty or null token counts as logged out; only a present token
                    // initialises the SDKs and opens main.
                    if(TextUtils.isEmpty(userSession.getToken())){
                        goActivityFinishCallback("/config/path/login");
                    }else{
                        initSdks();
                        goActivityFinishCallback("/config/path/main");
                    }
                }else{
                        goActivityFinishCallback("/config/path/login");
                    }
                }
            }
    }

    private  void showPermissionDialog(String[] perms,String tip){
        // Dismisses any dialog still showing, so the dialogs never stack.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        dialog =CommomDialog.with(mContext).setTitle("温馨提示") .setMessage(tip).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View v) {
                onUpdateDismissed();
            }
            @Override
            public void onPositiveClick(View v) {
                // Request code 1; the answer arrives in onPermissionsGranted or
                // onPermissionsDenied.
                EasyPermissions.requestPermissions(SplashActivity.this,tip,1,perms);
            }
        });
        dialog.show();
    }

    private void onUpdateDismissed() {
        //下载标识为"2"时退出APP
        if(appUpdater!=null){
            // A down flag of "2" quits the app when the update is declined; any other value
            // continues to the login check.
            if(!TextUtils.isEmpty(appUpdater.getDownFlag())&&"2".equals(appUpdater.getDownFlag())){
                AppManager.getInstance().exitApp(mContext);
            }else{
                checkLoginDelayed();
            }
        }else{
            checkLoginDelayed();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the code used to open the settings page in onPermissionsDenied; returning runs
        // the check again, which either downloads or shows the dialog again.
        if (requestCode == 102){
            requestStoragePermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Skips the dialog while the activity is finishing, since its window is going away.
        if(!isFinishing()){
        CommomDialog.with(mContext).setTitle(getString(R.string.permission_title))
                .setMessage("APP需要获取文件存储权限，否则无法正常使用，是否打开设置?")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        onUpdateDismissed();
                    }
                    @Override
                    public void onPositiveClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens the details page for the fixed package
                        // "com.albeza.albeza_v2_hkhb", the same package as the R class used here.
                        Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_hkhb", null);
                        intent.setData(uri);
                        startActivityForResult(intent, 102);
                    }
                }).show();

        }
    }

}
