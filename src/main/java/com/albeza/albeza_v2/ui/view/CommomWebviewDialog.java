package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2_hkhb.R;

/**
 * 提示对话框，内容为 HTML（如带颜色的说明文字），用 WebView 显示。
 * 可隐藏标题和取消键；按键先关闭对话框再回调监听。
 */
public class CommomWebviewDialog extends Dialog {
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private boolean titleVisible = true;
    private boolean negativeVisible = true;
    private OnCommomDialogListener listener;
    private WebView messageView;

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    public CommomWebviewDialog(Context context) {
        super(context);
    }

    public static CommomWebviewDialog with(Context context) {
        return new CommomWebviewDialog(context);
    }

    public CommomWebviewDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomWebviewDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommomWebviewDialog setNegativeVisible(boolean visible) {
        this.negativeVisible = visible;
        return this;
    }

    public CommomWebviewDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public CommomWebviewDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    public CommomWebviewDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public CommomWebviewDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /** 对话框已创建时重新显示当前的 message（对话框复用时先 setMessage 再调用） */
    public CommomWebviewDialog refreshMessage() {
        if (messageView != null) {
            loadMessage();
        }
        return this;
    }

    private void loadMessage() {
        messageView.loadDataWithBaseURL(null, message == null ? "" : message, "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_webview);
        TextView titleView = findViewById(R.id.tv_webdialog_title);
        messageView = findViewById(R.id.wv_webdialog_message);
        TextView positive = findViewById(R.id.tv_webdialog_positive);
        TextView negative = findViewById(R.id.tv_webdialog_negative);
        titleView.setText(title);
        titleView.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        loadMessage();
        if (!TextUtils.isEmpty(positiveText)) {
            positive.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negative.setText(negativeText);
        }
        negative.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(v);
            }
        });
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(v);
            }
        });
    }
}
