/*
 * Shows the service quota items cached under KEY_SERVICE_QUOTA, one row per service with its
 * single-transaction and single-day maximums, and on save records the quota section as complete in
 * CompleteStatusCache.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.util.CompleteStatusCache;

/**
 * 完善资料 · 服务额度（KEY_SERVICE_QUOTA）
 */
@Route(path = "/CompleteDataAct/ServiceQuotaAct")
public class ServiceQuotaAct extends ServiceItemsAct<ServiceInfo.DataBean.ServiceQuotaBean> {

    @Override
    protected String setTitle() {
        return "服务额度";
    }

    @Override
    protected String cacheKey() {
        return "KEY_SERVICE_QUOTA";
    }

    @Override
    protected String serviceName(ServiceInfo.DataBean.ServiceQuotaBean item) {
        return item.getServiceName();
    }

    @Override
    protected String value(ServiceInfo.DataBean.ServiceQuotaBean item) {
        // Builds text such as 单笔最高5000元，单日最高20000元 from the two amounts, which are inserted
        // exactly as returned.
        return "单笔最高" + item.getSingleCountAmount() + "元，单日最高" + item.getSingleDayAmount() + "元";
    }

    @Override
    protected void markDone() {
        CompleteStatusCache.getInstance().setServiceQuota("已完成");
    }
}
