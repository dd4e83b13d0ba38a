/*
 * Fetches the hardware product types of one agent and delivers them to a MerInfoListView as a list
 * that is never null. The request starts only while a view is attached and shows no loading
 * indicator. A failure only forwards its message to showError.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.HardWareInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询代理商的硬件产品类型
 */
public class MerInfoListPresenter extends BasePresenter<MerInfoListView> {

    public void loadHardwareTypes(String agentNo) {
        if (!isViewAttached()) {
            return;
        }
        // agentNo is passed to getHardProduct unchanged, with no blank or null check here.
        ApiManager.getInstance().getApiService().getHardProduct(agentNo)
                .compose(RxSchedulers.<Result<List<HardWareInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<HardWareInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<HardWareInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HardWareInfo.DataBean> data, int count) {
                        // A null list becomes an empty ArrayList, so onHardwareTypesLoaded can
                        // iterate without checking.
                        view.onHardwareTypesLoaded(data == null ? new ArrayList<>() : data);
                    }
                });
    }
}
