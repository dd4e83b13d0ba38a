/*
 * Submits a filled-in activity sub-configuration for checking and returns the check result through
 * a callback. submit validates its view and callback, then copies fourteen fields of the
 * NewHappyGiveSubInfo into the inherited params map under keys matching its getter names. It calls
 * checkNewHappyGiveSub with that map and relays success or failure without the code or total.
 */
package com.albeza.albeza_v2.agent.api;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NewHappyGiveSubCheckResult;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class NewHappyGiveSubCheckModel extends BasePresenter implements MerchantApiCallbacks.HappyGiveSubmit<NewHappyGiveSubCheckResult> {
    public NewHappyGiveSubCheckModel(LoadingView mView) {
        super(mView);
    }

    /**
     * info is dereferenced without a check, so a null info throws NullPointerException once the
     * view and callback guards have passed.
     */
    @Override
    public void submit(NewHappyGiveSubInfo info,final ApiCallbacks.ResultCallback<NewHappyGiveSubCheckResult> resultCallBack
    ) {
        if (mView == null)
            throw new IllegalStateException("=== NewHappyGiveSubCheck mView is null===");
        if(resultCallBack==null)
            throw new IllegalStateException("=== resultCallBack is null===");

        // Values are stored exactly as the getters return them, with no conversion, so the map
        // holds whatever types NewHappyGiveSubInfo declares.
        params.put("activityTypeNo", info.getActivityTypeNo());
        params.put("activityTypeName", info.getActivityTypeName());
        params.put("activityCode", info.getActivityCode());
        // Amounts, rates and reward tiers are not validated here before they are sent.
        params.put("transAmount", info.getTransAmount());
        params.put("cashBackAmount", info.getCashBackAmount());
        params.put("taxRate", info.getTaxRate());
        params.put("repeatRegisterRatio", info.getRepeatRegisterRatio());
        params.put("rewardRate", info.getRewardRate());
        params.put("oneRewardAmount", info.getOneRewardAmount());
        params.put("twoRewardAmount", info.getTwoRewardAmount());
        params.put("threeRewardAmount", info.getThreeRewardAmount());
        params.put("fourRewardAmount", info.getFourRewardAmount());
        params.put("rewardRateRepeat", info.getRewardRateRepeat());
        params.put("deductionAmount", info.getDeductionAmount());
        // The request starts only after all fourteen keys are written.
        getApiService().checkNewHappyGiveSub(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<NewHappyGiveSubCheckResult>() {
                    @Override
                    public void onFailure(String str, int code, String msg) {
                        resultCallBack.onError(str, msg);
                    }
                    @Override
                    public void onSuccess(String str, int code, NewHappyGiveSubCheckResult result, int total) {
                        // The check result bean is passed to the caller unchanged, and the code
                        // and total are dropped.
                        resultCallBack.onSuccess(str, result);
                    }
                });
    }
}
