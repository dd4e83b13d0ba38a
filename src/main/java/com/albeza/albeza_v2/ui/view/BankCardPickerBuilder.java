package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.adapter.BankCardAdapter2;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现到账银行卡选择：底部弹出的卡列表，选中一张即回调并关闭；"添加银行卡"回调新增。
 * 打开时若还没有选中的卡，标出默认的一张：对公提现（type "3"）为第一张对公卡，否则为第一张卡。
 */
public class BankCardPickerBuilder {

    /** 选中一张卡 */
    public interface OnCardSelectListener {
        void onCardSelect(BankCardInfo.DataBean card);
    }

    /** 点击"添加银行卡" */
    public interface OnCardAddListener {
        void onCardAdd();
    }

    private final Activity activity;
    private List<BankCardInfo.DataBean> cards = new ArrayList<>();
    private OnCardSelectListener selectListener;
    private OnCardAddListener addListener;
    private View targetView;
    private String type = "";
    private PopupWindow popupWindow;
    private BankCardAdapter2 adapter;

    private BankCardPickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public static BankCardPickerBuilder with(Activity activity) {
        return new BankCardPickerBuilder(activity);
    }

    /** The list is kept by reference, so cards loaded later show on the next open. */
    public BankCardPickerBuilder setData(List<BankCardInfo.DataBean> cards) {
        this.cards = cards;
        return this;
    }

    public BankCardPickerBuilder setOnSelectListener(OnCardSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    /** Shows the "add card" row, which reports to the listener. */
    public BankCardPickerBuilder setShowAdd(OnCardAddListener listener) {
        this.addListener = listener;
        return this;
    }

    /** The view the popup is shown over. */
    public BankCardPickerBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** The withdraw type: "3" is a public-only withdrawal. */
    public BankCardPickerBuilder setType(String type) {
        this.type = type == null ? "" : type;
        return this;
    }

    public BankCardPickerBuilder Build() {
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_bank_card_picker, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        adapter = new BankCardAdapter2(activity, new ArrayList<>(), R.layout.item_bank_card_picker);
        ListView listView = content.findViewById(R.id.lv_bank_cards);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> select(adapter.getItem(position)));

        content.findViewById(R.id.tv_picker_close).setOnClickListener(v -> dismiss());
        View addRow = content.findViewById(R.id.ll_add_card);
        addRow.setVisibility(addListener == null ? View.GONE : View.VISIBLE);
        addRow.setOnClickListener(v -> {
            if (addListener != null) {
                addListener.onCardAdd();
            }
        });
        return this;
    }

    public void show() {
        if (popupWindow == null) {
            Build();
        }
        markDefault();
        adapter.replaceAll(cards);
        View anchor = targetView != null ? targetView : activity.getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private void select(BankCardInfo.DataBean card) {
        for (BankCardInfo.DataBean each : cards) {
            each.setSelected(each == card);
        }
        adapter.notifyDataSetHasChanged();
        dismiss();
        if (selectListener != null) {
            selectListener.onCardSelect(card);
        }
    }

    /** With no card selected yet, marks the first public card for type "3", else the first card. */
    private void markDefault() {
        for (BankCardInfo.DataBean card : cards) {
            if (card.isSelected()) {
                return;
            }
        }
        for (BankCardInfo.DataBean card : cards) {
            if (!"3".equals(type) || TextUtils.equals("1", card.getAccount_type())) {
                card.setSelected(true);
                return;
            }
        }
    }
}
