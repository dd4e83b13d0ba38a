/*
 * Looks up the branches and CNAPS numbers of the bank behind an account number, within one city,
 * and passes them to the view. The loading dialog is shown before the request and hidden on both
 * outcomes.
 */
package com.albeza.albeza_v2.mvp.bank;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询开户城市内该卡号所属银行的支行及联行号
 */
public class BankBranchPresenter extends BasePresenter<AgentInfoView> {

    public void queryBankBranch(String city, String accountNo, String merchantFlag, String merchantNo, String acqIntoNo) {
        if (!isViewAttached()) {
            return;
        }
        // A new map per call, so values from an earlier query never carry over; all five keys are
        // put, null values included.
        Map<String, Object> params = new HashMap<>();
        params.put("city", city);
        params.put("accountNo", accountNo);
        params.put("merchantFlag", merchantFlag);
        params.put("merchantNo", merchantNo);
        params.put("acqIntoNo", acqIntoNo);
        // Shown here, so both callbacks below must hide it.
        view.showLoading();
        ApiManager.getInstance().getApiService().getBankAndCnap(params)
                .compose(RxSchedulers.<Result<BankAndCnapInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<BankAndCnapInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<BankAndCnapInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BankAndCnapInfo.DataBean data, int count) {
                        view.hideLoading();
                        // A successful answer without data only hides the dialog; the screen gets
                        // neither a result nor an error and keeps what it showed before.
                        if (data != null) {
                            view.showBankAndCnapInfo(data);
                        }
                    }
                });
    }
}
