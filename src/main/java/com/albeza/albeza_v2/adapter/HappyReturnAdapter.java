package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 欢乐返活动设置 rows of the old add-agent flow (HappyReturnSettingAct): one row per activity with
 * its cash back, fixed cash-back percent, repeat-register amount and ratio, typed back into the item.
 */
public class HappyReturnAdapter extends SuperAdapter<HappyBackInfo> {

    public HappyReturnAdapter(Context context, List<HappyBackInfo> items) {
        super(context, items, R.layout.item_happy_return_setting);
    }

    public void setData(List<HappyBackInfo> items) {
        replaceAll(items);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, HappyBackInfo item) {
        holder.setText(R.id.tv_activityTypeName, item.getActivityTypeName());
        bind(holder.findViewById(R.id.et_cashBackAmount), item.getCashBackAmount(), s -> item.setCashBackAmount(s));
        bind(holder.findViewById(R.id.et_taxRate), item.getTaxRate(), s -> item.setTaxRate(s));
        bind(holder.findViewById(R.id.et_repeatRegisterAmount), item.getRepeatRegisterAmount(), s -> item.setRepeatRegisterAmount(s));
        bind(holder.findViewById(R.id.et_repeatRegisterRatio), item.getRepeatRegisterRatio(), s -> item.setRepeatRegisterRatio(s));
    }

    private interface Setter {
        void set(String value);
    }

    /** Shows the value and writes each edit back; the watcher of a recycled row's earlier item is removed first. */
    private static void bind(EditText field, String value, Setter setter) {
        if (field.getTag() instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) field.getTag());
        }
        field.setText(value == null ? "" : value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.length() == 0 ? null : s.toString());
            }
        };
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
    }
}
