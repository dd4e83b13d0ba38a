/*
 * Writes a row's share-profit percent back into its bean as the user types, one watcher per bound
 * row.
 */
package com.albeza.albeza_v2.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;

import java.math.BigDecimal;

/**
 * TextWatcher for updating {@link SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean#shareProfitPercent}
 */
class ShareProfitWatcher extends ShareRuleAdapter.SimpleTextWatcher {
    final ShareRuleAdapter shareRuleAdapter;
    final SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean item;

    ShareProfitWatcher(ShareRuleAdapter shareRuleAdapter, SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean item) {
        // SimpleTextWatcher is an inner class of ShareRuleAdapter, so it needs the adapter as its
        // enclosing instance.
        shareRuleAdapter.super();
        this.shareRuleAdapter = shareRuleAdapter;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text sets null, not zero; text that is not yet a number, such as "." or "-", also
        // gives null, while "12.5" gives 12.5.
        if (TextUtils.isEmpty(s)) {
            item.setShareProfitPercent(null);
        } else {
            try {
                item.setShareProfitPercent(new BigDecimal(s.toString()));
            } catch (NumberFormatException e) {
                item.setShareProfitPercent(null);
            }
        }
    }
}
