/*
 * Copies each edit of a settlement row's cost field back into the adapter's data list as a
 * BigDecimal, writing to the bean at the holder's current position.
 */
package com.albeza.albeza_v2.adapter.group;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.AmountUtils;

import java.math.BigDecimal;

class CostTextWatcher extends SettlementShareAdapter.SimpleTextWatcher {
    final SettlementShareAdapter adapter;
    final ViewHolder holder;

    CostTextWatcher(final SettlementShareAdapter adapter, final ViewHolder holder) {
        // SimpleTextWatcher is a non-static inner class of SettlementShareAdapter, so this
        // qualified super call binds the watcher to the given adapter instance.
        adapter.super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)){
            // The position is read when the edit happens, so the value goes to the item the row
            // shows now; new BigDecimal throws NumberFormatException if the normalized string is
            // not numeric.
            adapter.mData.get(holder.getPosition()).setCost(new BigDecimal(AmountUtils.normalizeCost(String.valueOf(s))));
        }else {
            adapter.mData.get(holder.getPosition()).setCost(new BigDecimal(AmountUtils.normalizeCost(String.valueOf(s))));
        }
    }
}
