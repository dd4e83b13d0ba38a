/*
 * Holds the merchant parameters in memory and stores them as JSON in CacheUtils under a single
 * key. setMerchantParams changes only memory, so save must be called for the value to survive a
 * restart. getMerchantParams falls back to the cache when memory holds nothing.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.google.gson.Gson;

/**
 * 商户参数缓存
 */
public final class AppConfigManager {
    private static final String KEY_MERCHANT_PARAMS = "merchant_params";
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private MerchantParamsInfo.DataBean merchantParams;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void setMerchantParams(MerchantParamsInfo.DataBean data) {
        merchantParams = data;
    }

    /** 内存中没有时读上次保存的商户参数；都没有时为 null */
    public MerchantParamsInfo.DataBean getMerchantParams() {
        if (merchantParams == null) {
            // While the cache yields nothing, merchantParams stays null, so this read is repeated
            // on every call.
            merchantParams = new Gson().fromJson(CacheUtils.getString(KEY_MERCHANT_PARAMS, ""), MerchantParamsInfo.DataBean.class);
        }
        return merchantParams;
    }

    public void save() {
        // Writes whatever is in memory now, including a value set without a later read.
        CacheUtils.putString(KEY_MERCHANT_PARAMS, new Gson().toJson(merchantParams));
    }
}
