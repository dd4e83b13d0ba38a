package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.ProfitRecordContract;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2.data.callback.ModelCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentShareModel;

/**
 * Loads one page of profit records for a share id into ProfitRecordView.
 */
public class ProfitRecordPresenter extends BasePresenter<ProfitRecordView> implements ProfitRecordContract {

    private AgentShareModel model;

    @Override
    public void loadProfitRecords(long shareId, int pageNo,int pageSize) {
        if (!isViewAttached()) return;

        // The model is tagged with its class's simple name, and a fresh instance is made per
        // request.
        model = new AgentShareModel(AgentShareModel.class.getSimpleName(), mView);
        model.submit(shareId, pageNo, pageSize, new ResultCallback<UpdatePofitInfo.DataBean>() {
                    @Override
                    public void onFail(String tag, String message) {
                        mView.showError(message);
                    }

                    @Override
                    public void onSucceed(String tag, UpdatePofitInfo.DataBean data) {
                        mView.showProfitRecord(data);
                    }
                });
    }
}
