/*
 * A Dialog configured through chained setters whose values are read only in onCreate, which runs
 * on the first show, so all settings must be made before that. With a layout id set it inflates
 * that layout, hands the view to the ContentViewListener and skips the built-in views; otherwise
 * it fills the common layout's title, message and buttons, where each button dismisses the dialog
 * and then calls the listener.
 */
package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.albeza.common.lib.R;

/**
 * 通用对话框：标题、内容、取消/确定；也可用 setView 换成自定义布局
 */
public class CommomDialog extends Dialog {
    private String title;
    private String message;
    private String positiveText;
    private boolean titleVisible = true;
    private int messageGravity = Gravity.CENTER;
    /**
     * 0 means use the built-in layout; any other value replaces it in onCreate.
     */
    private int layoutId;
    /**
     * May stay null; the buttons then only dismiss the dialog.
     */
    private OnCommomDialogListener listener;
    private ContentViewListener viewListener;

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    public interface ContentViewListener {
        void onView(View contentView);
    }

    public CommomDialog(Context context) {
        super(context);
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommomDialog setMessageGravity(int gravity) {
        this.messageGravity = gravity;
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CommomDialog setView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommomDialog setViewListener(ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            // Inflating against a throwaway FrameLayout without attaching lets the root's layout
            // attributes be turned into layout params.
            View content = LayoutInflater.from(getContext()).inflate(layoutId, new FrameLayout(getContext()), false);
            setContentView(content);
            if (viewListener != null) {
                // The listener is the only place to wire up a custom layout's views, since this
                // branch sets no click handlers.
                viewListener.onView(content);
            }
            // Skip the built-in setup; title, message and button settings have no effect with a
            // custom layout.
            return;
        }
        setContentView(R.layout.lib_dialog_common);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        TextView messageView = findViewById(R.id.tv_dialog_message);
        TextView positive = findViewById(R.id.tv_dialog_positive);
        titleView.setText(title);
        // Hidden either when switched off or when no title text was given.
        titleView.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        messageView.setGravity(messageGravity);
        // Null or empty keeps the label defined in the layout.
        if (!TextUtils.isEmpty(positiveText)) {
            positive.setText(positiveText);
        }
        positive.setOnClickListener(v -> {
            // Both buttons dismiss first and then notify the listener.
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(v);
            }
        });
        findViewById(R.id.tv_dialog_negative).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(v);
            }
        });
    }
}
