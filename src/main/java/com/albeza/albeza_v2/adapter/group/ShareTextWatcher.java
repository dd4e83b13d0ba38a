/*
 * Copies each edit of a settlement row's share field back into the adapter's data list as a
 * BigDecimal, writing to the bean at the holder's current position.
 */
package com.albeza.albeza_v2.adapter.group;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.AmountUtils;

import java.math.BigDecimal;

class ShareTextWatcher extends SettlementShareAdapter.SimpleTextWatcher {
    final SettlementShareAdapter adapter;
    final ViewHolder holder;

    ShareTextWatcher(final SettlementShareAdapter adapter, final ViewHolder holder) {
        // The qualified super call ties this inner-class subclass to the given adapter instance.
        adapter.super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is passed to cleanAmount as null, while other text is passed as its string.
        // Both results are parsed into a BigDecimal for the item the row shows now.
        if (TextUtils.isEmpty(s)){
            adapter.mData.get(holder.getPosition()).setShare(new BigDecimal(AmountUtils.cleanAmount(null)));
        }else {
            adapter.mData.get(holder.getPosition()).setShare(new BigDecimal(AmountUtils.cleanAmount(String.valueOf(s))));
        }
    }
}
