package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.HappyBackContract;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.data.callback.ModelCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.model.HappyBackModel;

import java.util.List;

/**
 * Loads the HappyBackInfo list for one agent into HappyBackView.
 */
public class HappyBackPresenter extends BasePresenter<HappyBackView> implements HappyBackContract {

    private HappyBackModel model;

    @Override
    public void loadHappyBack(String agentNo) {
        // Unlike the other agent-number loaders here, agentNo is passed on without an emptiness
        // check.
        if (!isViewAttached()) return;

        model = new HappyBackModel(mView);
        model.requestHappyBack(agentNo, new ResultCallback<List<HappyBackInfo>>() {
            @Override
            public void onFail(String tag, String message) {
                // Failures go to showHappyBackError rather than the generic showError.
                mView.showHappyBackError(message);
            }

            @Override
            public void onSucceed(String tag, List<HappyBackInfo> data) {
                mView.showHappyBackList(data);
            }
        });
    }
}
