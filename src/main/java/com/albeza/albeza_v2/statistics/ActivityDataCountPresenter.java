/*
 * Queries count data for a scope, an agent number and a time range, and passes the resulting list
 * of ActivityDataCountQueryInfo to the attached ActivityDataCountView. queryCount calls submit on
 * a new ActDataCountModel, forwarding its four arguments in the order scope, agent, start, end.
 */
package com.albeza.albeza_v2.statistics;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ActivityDataCountQueryInfo;
import com.albeza.albeza_v2.model.activitydata.ActDataCountModel;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.List;

public class ActivityDataCountPresenter extends BasePresenter<ActivityDataCountView> implements ResultCallbacks.ActivityDataCountContract {
    private ActDataCountModel countModel;

    @Override
    public void queryCount(String queryScope, @NonNull String agentNo,@NonNull String startTime,@NonNull String endTime) {
        if (!isViewAttached())
            return;
        countModel = new ActDataCountModel(view);
        countModel.submit(queryScope, agentNo,startTime,endTime, new ApiCallbacks.ResultCallback<List<ActivityDataCountQueryInfo>>() {
            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<ActivityDataCountQueryInfo> obj) {
                view.showCounts(obj);
            }
        });
    }
}
