/*
 * Reuses the whole merchant summary screen with isToday returning true, which the parent passes to
 * both adapters and to every presenter load; apart from that, only the title differs.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.mvp.merchant.MerchantSummaryPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;

/**
 * 今日新增商户：与我的商户同样的统计，只算今天入网的商户，点开的商户列表也从今天开始
 */
@Route(path = "/merchant/MerchantTodaySummaryAct")
@PresenterBinding(presenter = MerchantSummaryPresenter.class)
public class MerchantTodaySummaryAct extends MerchantSummaryAct {

    @Override
    protected boolean isToday() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "今日新增商户";
    }
}
