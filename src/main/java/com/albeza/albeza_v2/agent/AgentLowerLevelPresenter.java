/*
 * Fetches one page of an agent's lower-level list and passes it to a list callback. submit first
 * checks that both the view and the callback exist, then sends one request built from the page
 * number, page size and filter map. The request runs through the shared scheduler step, then the
 * error-mapping step, and is then bound to the view. The result is either the error code and
 * message, or the rows together with the total page count.
 */
package com.albeza.albeza_v2.agent;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class AgentLowerLevelPresenter extends BasePresenter implements MerchantApiCallbacks.IntPairMapListRequest<List<AgentLoeerLeveLInfo.DataBean>> {

    public AgentLowerLevelPresenter(LoadingView mView) {
        super(mView);
    }

    @Override
    public void submit(int currentPage, int pageSize, Map<String, Object> params, final ApiCallbacks.ListResultCallback<List<AgentLoeerLeveLInfo.DataBean>> resultCallBack) {
        // Both checks run before the request is built, so a missing view or callback throws at
        // once in the caller rather than later inside the observer. mView must also be non-null
        // because its bindAutoDispose converter is used below.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        getApiService().getAgentLowerLevelAllList(currentPage, pageSize, params)
                .compose(RxSchedulers.<Result<List<AgentLoeerLeveLInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<Result<List<AgentLoeerLeveLInfo.DataBean>>>())
                .as(mView.<Result<List<AgentLoeerLeveLInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentLoeerLeveLInfo.DataBean>>() {
                    @Override
                    public void onFailure(String msgCode, int errorType, String message) {
                        resultCallBack.onError(msgCode, message);
                    }

                    @Override
                    public void onSuccess(String msgCode, int result_code, List<AgentLoeerLeveLInfo.DataBean> response, int totalPage) {
                        // totalPage is passed through unchanged for the caller's paging; the
                        // numeric result_code is not forwarded.
                        resultCallBack.onSuccess(msgCode, response, totalPage);
                    }
                });

    }

}
