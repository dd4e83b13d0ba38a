package com.albeza.albeza_v2.mvp.imagecode;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;

/**
 * 获取图形验证码：读出图片字节交给页面显示
 */
public class ImageCodePresenter extends BasePresenter<ImageCodeView> {

    public void getImageCode() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getCaptcha()
                .map(body -> {
                    try {
                        return body.bytes();
                    } finally {
                        body.close();
                    }
                })
                .compose(RxSchedulers.<byte[]>applySchedulers())
                .as(view.<byte[]>bindAutoDispose())
                .subscribe(new ResponseObserver<byte[]>(getClass().getSimpleName()) {
                    @Override
                    public void onRequestFail(String tag, String msg) {
                        if (isViewAttached()) {
                            view.showError(msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(String tag, byte[] body) {
                        if (isViewAttached()) {
                            view.showImageCode(body);
                        }
                    }
                });
    }
}
