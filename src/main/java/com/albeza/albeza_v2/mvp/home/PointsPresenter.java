package com.albeza.albeza_v2.mvp.home;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.albeza_v2.mvp.tokenurl.TokenUrlPresenter;

/**
 * 积分POS：取带 token 的兑pos 地址并交给页面打开
 */
public class PointsPresenter extends TokenUrlPresenter {

    public void requestPointsPos() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        requestTokenUrl(new BaseObserver<String>() {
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
