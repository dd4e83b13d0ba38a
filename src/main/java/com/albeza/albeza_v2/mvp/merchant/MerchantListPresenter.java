/*
 * Loads one page of merchants matching a criteria object, turning the object into request
 * parameters by serializing it to JSON and reading it back as a map. Results go to the view
 * together with the requested page number so it can place them. Failures go to a dedicated
 * callback, and no loading indicator is shown.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.MerchantManagerInfo;
import com.albeza.albeza_v2.bean.MerchantQueryCri;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.net.json.convert.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 按查询条件分页查询商户列表，条件的字段名即请求参数名
 */
public class MerchantListPresenter extends BasePresenter<MerchantListView> {

    public void loadMerchants(final int pageNo, int pageSize, MerchantQueryCri cri) {
        if (!isViewAttached()) {
            return;
        }
        // The round trip yields a map keyed by cri's serialized field names. These become the
        // parameters sent alongside the page number and size.
        Map<String, Object> params = GsonUtils.GSON.fromJson(GsonUtils.GSON.toJson(cri),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        ApiManager.getInstance().getApiService().listMerchantInfo(pageNo, pageSize, params)
                .compose(RxSchedulers.<Result<List<MerchantManagerInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<MerchantManagerInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<MerchantManagerInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.onMerchantsFailed(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MerchantManagerInfo.DataBean> data, int count) {
                        // pageNo is captured as final, so the callback reports the page this
                        // request asked for even if another page was requested meanwhile. count is
                        // passed on as the total.
                        view.showMerchants(pageNo, data, count);
                    }
                });
    }
}
