/*
 * Stores the text of a row's profit share percent input, or null when empty, into the service at
 * the position captured at bind time in AddProfitAdapter2.
 */
package com.albeza.albeza_v2.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AgentServicesInfo;

class ProfitSharePercentWatcher extends AddProfitAdapter2.ProfitTextWatcher {
    final AddProfitAdapter2 adapter;
    final int position;
    ProfitSharePercentWatcher(AddProfitAdapter2 addProfitAdapter2, int layoutPosition) {
        // The qualified super call supplies the enclosing adapter that the inner ProfitTextWatcher
        // class needs.
        addProfitAdapter2.super();
        adapter = addProfitAdapter2;
        position = layoutPosition;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            adapter.services.get(position).setProfitSharePercent(null);
        }else{
            adapter.services.get(position).setProfitSharePercent(s+"");
        }

    }
}
