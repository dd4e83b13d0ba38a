/*
 * Loads one page of profit records for a share id through AgentShareModel and passes the page data
 * to a ProfitRecordView. Share id, page number and page size go to the model unchanged, so paging
 * is driven by the caller. Errors reach showError and no loading indicator is toggled.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks.PagedIdContract;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentShareModel;

public class ProfitRecordPresenter extends BasePresenter<ProfitRecordView> implements PagedIdContract {

    private AgentShareModel model;

    @Override
    public void loadProfitRecords(long shareId, int pageNo,int pageSize) {
        if (!isViewAttached()) return;

        model = new AgentShareModel(AgentShareModel.class.getSimpleName(), view);
        model.submit(shareId, pageNo, pageSize, new ResultCallback<UpdatePofitInfo.DataBean>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, UpdatePofitInfo.DataBean data) {
                        view.showProfitRecord(data);
                    }
                });
    }
}
