package com.albeza.albeza_v2.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;

import java.math.BigDecimal;

class PerFixCostWatcher extends ShareRuleAdapter.SimpleTextWatcher {
    final ShareRuleAdapter shareRuleAdapter;
    final SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean item;

    PerFixCostWatcher(ShareRuleAdapter shareRuleAdapter, SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean item) {
        // SimpleTextWatcher is an inner class of ShareRuleAdapter, so its super constructor must
        // be qualified with the enclosing adapter.
        shareRuleAdapter.super();
        this.shareRuleAdapter = shareRuleAdapter;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text clears the cost to null, not zero. Any other text is parsed as a BigDecimal,
        // and text that is not yet a number (such as "." or "-") also clears it to null.
        if (TextUtils.isEmpty(s)) {
            item.setPerFixCost(null);
        } else {
            try {
                item.setPerFixCost(new BigDecimal(s.toString()));
            } catch (NumberFormatException e) {
                item.setPerFixCost(null);
            }
        }
    }
}
