/*
 * Builds a bottom-style single-choice popup in code: a white scrolling column of item rows, an 8dp
 * grey gap, and a fixed cancel row. setDatas copies the given items and rebuilds one row per item.
 * Tapping a row dismisses the popup and then passes that item to the listener registered through
 * setDataSelectedListener. The listener is read at click time, so it may be set before or after
 * the rows are built.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的单选列表：每项显示 SelectItem 的名称，点中一项先收起再回调；末行“取消”只收起。
 */
public class CommonSelectView extends PopupWindow {

    public interface OnDataSelectedListener {
        void onDataSelected(SelectItem item);
    }

    /**
     * Kept so rows can be built and dp values converted after construction, when setDatas runs
     * again.
     */
    private final Context context;
    private final LinearLayout rows;
    /**
     * A private copy of the items. setDatas copies into it and getDatas hands out another copy, so
     * edits to either caller list don't change the rows.
     */
    private final List<SelectItem> datas = new ArrayList<>();
    private OnDataSelectedListener listener;

    public CommonSelectView(Context context) {
        this(context, new ArrayList<>());
    }

    public CommonSelectView(Context context, List<SelectItem> items) {
        super(context);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        ScrollView scroll = new ScrollView(context);
        // Only this column is rebuilt by setDatas; the gap and cancel row are created once here
        // and stay below it.
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View gap = new View(context);
        gap.setBackgroundColor(context.getResources().getColor(R.color.unify_bg2));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
        TextView cancel = row("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Goes through setDatas so construction and later updates build rows the same way. The
        // one-argument constructor passes an empty list, which leaves only the cancel row.
        setDatas(items);
    }

    /**
     * Converts dp to pixels with the display density and truncates; for example, 48 dp at density
     * 2.0 gives 96 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private TextView row(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(context.getResources().getColor(R.color.color_333333));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return view;
    }

    /** 替换列表项 */
    public void setDatas(List<SelectItem> items) {
        // Clearing and then adding makes setDatas a full replacement. A null list is treated as
        // empty.
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        rows.removeAllViews();
        // item is captured per row, so each click reports its own item; its getName supplies the
        // label.
        for (final SelectItem item : datas) {
            TextView view = row(item.getName());
            view.setOnClickListener(v -> {
                // Dismissing first means the popup is already closed when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onDataSelected(item);
                }
            });
            rows.addView(view);
        }
    }

    public List<SelectItem> getDatas() {
        return new ArrayList<>(datas);
    }

    public void setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }
}
