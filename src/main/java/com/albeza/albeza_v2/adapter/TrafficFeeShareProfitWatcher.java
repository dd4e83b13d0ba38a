/*
 * Keeps one share-rule item's profit share percent in step with its edit field. The text is parsed
 * as a BigDecimal, and an empty or unparsable field stores null. ShareRuleAdapter3 attaches one
 * for each bound row and removes it when the row is bound again.
 */
package com.albeza.albeza_v2.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;

import java.math.BigDecimal;

class TrafficFeeShareProfitWatcher extends ShareRuleAdapter3.EmptyTextWatcher{
    final ShareRuleAdapter3 adapter;
    final AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean item;

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            item.setShareProfitPercent(null);
        } else {
            BigDecimal value;
            try {
                value = new BigDecimal(s.toString());
            } catch (NumberFormatException e) {
                // Partial input such as "." or "-" is not yet a number.
                value = null;
            }
            item.setShareProfitPercent(value);
        }
    }
    TrafficFeeShareProfitWatcher(ShareRuleAdapter3 adapter, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean bean) {
        // Required because EmptyTextWatcher is an inner class of ShareRuleAdapter3 and needs an
        // enclosing instance.
        adapter.super();
        this.adapter = adapter;
        item = bean;
    }
}
