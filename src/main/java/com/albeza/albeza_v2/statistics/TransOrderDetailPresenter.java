/*
 * Fetches detail data for agentNo, queryDate and queryScope and shows the single
 * TransOrderDataDetailInfo.DataBean in the attached TransOrderDetailView. queryDetail shows
 * loading and passes the three strings unchanged to a new TransOrderDataDetailModel through fetch.
 * On reply it hides loading before showing the error or the detail.
 */
package com.albeza.albeza_v2.statistics;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;
import com.albeza.albeza_v2.model.activitydata.TransOrderDataDetailModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks;

public class TransOrderDetailPresenter extends BasePresenter<TransOrderDetailView> implements ResultCallbacks.TransOrderDetailContract {
    private TransOrderDataDetailModel orderDetailModel;

    @Override
    public void queryDetail(String agentNo, String queryDate, String queryScope) {
        if (!isViewAttached())
            return;
        view.showLoading();
        orderDetailModel = new TransOrderDataDetailModel(view);
        orderDetailModel.fetch(agentNo, queryDate, queryScope, new ApiCallbacks.ResultCallback<TransOrderDataDetailInfo.DataBean>() {
            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, TransOrderDataDetailInfo.DataBean obj) {
                view.hideLoading();
                view.showDetail(obj);
            }
        });
    }
}
