/*
 * Requests a token address through getFloor9Token with an empty parameter map. loadTokenUrl starts
 * the request with an observer whose callbacks take no action. requestTokenUrl is protected and
 * accepts any BaseObserver, so a subclass can run the same chain with its own handling.
 */
package com.albeza.albeza_v2.mvp.tokenurl;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;

import java.util.HashMap;

/**
 * 兑pos（积分）页面的带 token 地址。首页刷新和事件 5/6 时重新申请，结果不在这里展示：
 * 页面只由“积分POS”入口打开（PointsPresenter）。
 */
public class TokenUrlPresenter extends BasePresenter<TokenUrlView> {

    public void loadTokenUrl() {
        if (!isViewAttached()) {
            return;
        }
        requestTokenUrl(new BaseObserver<String>() {
            @Override
            public void onFailure(String tag, int code, String message) {
            }

            @Override
            public void onSuccess(String tag, int code, String data, int count) {
            }
        });
    }

    /**
     * Does not check isViewAttached itself but dereferences view for binding, so callers must
     * check attachment first, as loadTokenUrl does.
     */
    protected void requestTokenUrl(BaseObserver<String> observer) {
        ApiManager.getInstance().getApiService().getFloor9Token(new HashMap<>())
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(observer);
    }
}
