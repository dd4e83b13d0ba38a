/*
 * Loads the team list of one agent and hands it to a ResultCallback. Unlike the other models, this
 * one is built with a tag as well as the view. BasePresenter keeps the tag as mTag, and it is
 * passed into the BaseObserver, while the rest follows the same check, request and forward path.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * Loads the teams (organisations) of one agent.
 */
public class AgentTeamsModel extends BasePresenter {
    /**
     * The tag goes to the superclass together with the view; requestAgentTeams later reads it back
     * as mTag.
     */
    public AgentTeamsModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    /**
     * Throws IllegalStateException if the view or the callback is null, before the request.
     */
    public void requestAgentTeams(String agent_no, final ApiCallbacks.ResultCallback<List<AgentTeamsInfo>> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== getAgentTeams mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");

        getApiService().getAgentTeams(agent_no)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<AgentTeamsInfo>>(mTag) {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        resultCallBack.onError(str, msg);
                    }

                    @Override
                    public void onSuccess(String str, int code, List<AgentTeamsInfo> result, int total) {
                        // Only str and the list are passed on; code and total are dropped.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
