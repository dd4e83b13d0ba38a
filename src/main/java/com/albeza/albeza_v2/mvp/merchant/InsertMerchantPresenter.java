/*
 * Creates a new merchant by passing the caller's data to the shared commit step, which builds the
 * JSON body and image parts and then calls request here.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.common.lib.bean.Result;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 代客报件：新增商户
 */
public class InsertMerchantPresenter extends MerchantCommitPresenter {

    /**
     * Public entry point that forwards every argument unchanged to commit.
     */
    public void insertMerchant(String sn, InsertMerParams.MerInfo merInfo, InsertMerParams.MerBusPro merBusPro,
                               InsertMerParams.MerCardInfo merCardInfo, List<ServiceInfo.DataBean.ServiceRateBean> serviceRates,
                               List<ServiceInfo.DataBean.ServiceQuotaBean> serviceQuotas, List<InsertMerParams.MerRequireItem> merRequireItems,
                               List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfos, List<String> papersFilePaths) {
        commit(sn, merInfo, merBusPro, merCardInfo, serviceRates, serviceQuotas, merRequireItems, serviceInfos, papersFilePaths);
    }

    /**
     * Sends to the insert endpoint. The sn is already inside the JSON params, so it is not passed
     * as a separate argument, unlike the update variant.
     */
    @Override
    protected Observable<Result<String>> request(String sn, RequestBody params, List<MultipartBody.Part> imgs) {
        return ApiManager.getInstance().getApiService().insertMerchantInfo(params, imgs);
    }
}
