package com.albeza.albeza_v2.model.bankwithdraw;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * 对公账户的开户银行（大额行）列表，按页查询
 */
public class ChooseBankApi extends BasePresenter {

    public ChooseBankApi(LoadingView mView) {
        super(mView);
    }

    public void query(int pageNo, Map<String, Object> mParams, final ApiCallbacks.CodedResultCallback<List<ChooseBanksRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== getCorporateBankCnapsList mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(mParams);
        getApiService().getCorporateBankCnapsList(String.valueOf(pageNo), params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<ChooseBanksRsBean.DataBean>>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ChooseBanksRsBean.DataBean> data, int total) {
                        callback.onSuccess(tag, code, data, total);
                    }
                });
    }
}
