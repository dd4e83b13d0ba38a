/*
 * Shows the service rate items cached under KEY_SERVICE_RATE, one row per service with its rate,
 * and on save records the rate section as complete in CompleteStatusCache.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.util.CompleteStatusCache;

/**
 * 完善资料 · 服务费率（KEY_SERVICE_RATE）
 */
@Route(path = "/CompleteDataAct/ServiceRateAct")
public class ServiceRateAct extends ServiceItemsAct<ServiceInfo.DataBean.ServiceRateBean> {

    @Override
    protected String setTitle() {
        return "服务费率";
    }

    @Override
    protected String cacheKey() {
        return "KEY_SERVICE_RATE";
    }

    @Override
    protected String serviceName(ServiceInfo.DataBean.ServiceRateBean item) {
        return item.getServiceName();
    }

    @Override
    protected String value(ServiceInfo.DataBean.ServiceRateBean item) {
        // The rate is shown with a percent sign appended, so a rate of 0.6 displays as 0.6%.
        return item.getRate() + "%";
    }

    @Override
    protected void markDone() {
        CompleteStatusCache.getInstance().setServiceRate("已完成");
    }
}
