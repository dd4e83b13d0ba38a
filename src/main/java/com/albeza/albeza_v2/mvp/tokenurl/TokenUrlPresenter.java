package com.albeza.albeza_v2.mvp.tokenurl;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 刷新兑pos（积分）页面的带 token 地址并留存；打开页面由 PointsPresenter 负责
 */
public class TokenUrlPresenter extends BasePresenter<TokenUrlView> {
    private String tokenUrl;

    public void loadTokenUrl() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ApiManager.getInstance().getApiService().getFloor9Token(params)
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // 后台刷新，失败时保留上一次的地址
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        tokenUrl = data;
                    }
                });
    }

    public String getTokenUrl() {
        return tokenUrl;
    }
}
