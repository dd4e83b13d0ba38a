package com.albeza.albeza_v2.mvp.home;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.mvp.tokenurl.TokenUrlView;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分POS：取带 token 的兑pos 地址并交给页面打开
 */
public class PointsPresenter extends BasePresenter<TokenUrlView> {

    public void requestPointsPos() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        view.showLoading();
        ApiManager.getInstance().getApiService().getFloor9Token(params)
                .compose(RxSchedulers.<Result<String>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<String>>bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        view.hideLoading();
                        view.showTokenUrl(data);
                    }
                });
    }
}
