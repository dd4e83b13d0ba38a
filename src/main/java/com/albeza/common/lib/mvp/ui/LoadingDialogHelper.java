/*
 * Keeps one lazily created, non-cancelable progress dialog per page. show does nothing for a null
 * or finishing activity, and hide dismisses the dialog only while it is showing.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 页面基类共用的加载提示框：第一次显示时创建，页面已关闭时不显示
 */
final class LoadingDialogHelper {
    private ProgressDialog loadingDialog;

    void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    void hide() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
