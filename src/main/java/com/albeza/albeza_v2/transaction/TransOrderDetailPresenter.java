/*
 * Fetches the detail of one order through showOrderDetail and passes it to the callback. A failure
 * report with code 200 is turned into a success with a null bean. Callers must therefore handle a
 * null DataBean as well as a filled one.
 */
package com.albeza.albeza_v2.transaction;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TransOrderDetailInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class TransOrderDetailPresenter extends BasePresenter implements MerchantApiCallbacks.StringCount<TransOrderDetailInfo.DataBean> {

    public TransOrderDetailPresenter(String tag, LoadingView mView) {
        super(tag, mView);
    }

    /**
     * orderNo is passed on unchanged. This presenter does not use the params map, and it builds
     * its observer without mTag.
     */
    @Override
    public void count(String orderNo, ApiCallbacks.ResultCallback<TransOrderDetailInfo.DataBean> callback){
        if (mView == null) {
            throw new IllegalStateException("=== queryTransDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().showOrderDetail(orderNo)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<TransOrderDetailInfo.DataBean>() {

                    // Any code other than 200, including 0, goes to onError with the message only.
                    @Override
                    public void onFailure(String tag, int code, String message){
                        //code == 200 成功返回对象为NULL
                        if (200 == code)
                            callback.onSuccess(tag,null);
                        else
                            callback.onError(tag , message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, TransOrderDetailInfo.DataBean response, int count){
                        // count and code are ignored; the detail bean is forwarded as it is.
                        callback.onSuccess(tag , response);
                    }

                });
    }
}
