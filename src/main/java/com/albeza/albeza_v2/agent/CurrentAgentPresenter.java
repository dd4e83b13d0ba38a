/*
 * Requests agent data through getBindingSettlementCardData and passes the resulting
 * CurrentAgentInfo straight to the caller's callback. No arguments are sent, so which agent is
 * returned is decided outside this call. Failures reach onError with only the tag and the message.
 */
package com.albeza.albeza_v2.agent;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * @Description 获取当前登录代理商信息
 */
public class CurrentAgentPresenter extends BasePresenter implements MerchantApiCallbacks.ResultOnlyExport<CurrentAgentInfo> {
    private static final String TAG = "CurrentAgentPresenter";

    public CurrentAgentPresenter(LoadingView mView) {
        super(mView);
    }

    /**
     * export throws before any request if the view or the callback is missing. It does not read or
     * write the params map.
     */
    @Override
    public void export(ApiCallbacks.ResultCallback<CurrentAgentInfo> callback){
        if (mView == null) {
            throw new IllegalStateException("=== reqBindingSettlementCardBeforeDataInfo mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getBindingSettlementCardData()
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CurrentAgentInfo>() {

                    // mCode is dropped, so callers cannot tell failure kinds apart except by the
                    // message text.
                    @Override
                    public void onFailure(String mTag, int mCode, String mMessage) {
                        callback.onError(mTag , mMessage);
                    }

                    @Override
                    public void onSuccess(String mTag, int mCode, CurrentAgentInfo mData, int mCount) {
                        // The whole CurrentAgentInfo is forwarded; mCode and mCount are ignored.
                        callback.onSuccess(mTag , mData);
                    }
                });
    }
}
