/*
 * Shows the user-agreement dialog and sizes dialog windows. showProtocol inflates the layout and
 * wires both buttons, each of which first dismisses the dialog and then calls the matching
 * callback method; it then sizes the window. setDialogWidth is package-visible and is also used by
 * AppUpdater for its own dialogs.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 用户协议与隐私政策弹窗：不可取消，只能点“同意”或“不同意”关闭
 */
public final class ProtocolUtils {

    private ProtocolUtils() {
    }

    /**
     * 协议回调
     */
    public interface ProtocolCallback {
        /** 点击同意；抛出的异常在这里捕获并打印 */
        void onAgree(View v) throws Exception;

        /** 点击不同意 */
        void onDisagree(View v);
    }

    /**
     * 显示协议弹窗
     */
    public static void showProtocol(Activity activity, ProtocolCallback callback) {
        // With a null or finishing Activity nothing is shown, so the caller gets neither onAgree
        // nor onDisagree.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final CommomDialog dialog = CommomDialog.with(activity);
        // 返回键和点击外部都不能关闭
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(R.layout.dialog_protocol)
                .setViewListener(contentView -> {
                    contentView.findViewById(R.id.tv_protocol_agree).setOnClickListener(v -> {
                        dialog.dismiss();
                        if (callback != null) {
                            try {
                                // An exception from onAgree is printed and dropped; by then the
                                // dialog is already gone.
                                callback.onAgree(v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    contentView.findViewById(R.id.tv_protocol_disagree).setOnClickListener(v -> {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onDisagree(v);
                        }
                    });
                })
                .show();
        // Applied after show(): 85% of the screen width.
        setDialogWidth(dialog.getWindow(), 0.85f);
    }

    /**
     * 弹窗宽度设为屏幕宽度的 ratio 倍，背景透明（圆角由布局自己画）
     */
    static void setDialogWidth(Window window, float ratio) {
        if (window == null) {
            return;
        }
        // A transparent background removes the default window frame around the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = window.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A screen 1080 px wide at ratio 0.85 gives 918 px; the cast truncates any fraction.
        lp.width = (int) (dm.widthPixels * ratio);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
