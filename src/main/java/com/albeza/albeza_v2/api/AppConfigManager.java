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

    public void save() {
        CacheUtils.putString(KEY_MERCHANT_PARAMS, new Gson().toJson(merchantParams));
    }
}
