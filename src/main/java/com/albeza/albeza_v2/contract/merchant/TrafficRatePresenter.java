/*
 * Switches a merchant to another traffic-fee plan and reads the raw response itself instead of
 * using a typed result. After replaceVasRate returns, the body is parsed as JSON. Code 200 shows
 * the server's message. Any other code, a parse failure or a request failure goes to
 * onSubmitFailed.
 */
package com.albeza.albeza_v2.contract.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * 更换商户的流量费套餐：成功时提示，失败时交给页面（提示并重新加载商户详情）
 */
public class TrafficRatePresenter extends BasePresenter<TrafficView> {

    public void replaceVasRate(String merchantNo, String rateNo) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        ApiManager.getInstance().getApiService().replaceVasRate(merchantNo, rateNo)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<ResponseBody>bindAutoDispose())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.newTag()) {
                    @Override
                    public void onRequestFail(String tag, String msg) {
                        view.hideLoading();
                        view.onSubmitFailed(msg);
                    }

                    @Override
                    public void onRequestSuccess(String tag, ResponseBody body) {
                        view.hideLoading();
                        try {
                            // string() reads the whole body and closes it, so the body can be read
                            // only once.
                            JSONObject answer = new JSONObject(body.string());
                            // optInt yields 0 when code is missing, so a reply of {"message":"x"}
                            // counts as a failure and onSubmitFailed gets "x".
                            if (answer.optInt("code") == 200) {
                                view.showError(answer.optString("message"));
                            } else {
                                view.onSubmitFailed(answer.optString("message"));
                            }
                        } catch (Exception e) {
                            // Any exception here, such as malformed JSON or an I/O error while
                            // reading, ends in a fixed network-error text.
                            view.onSubmitFailed("网络异常；请稍后重试！");
                        }
                    }
                });
    }
}
