/*
 * Checks a settlement account number with the server and passes the bank name to the view; a
 * missing or rejected answer becomes an error message. It never shows the loading dialog itself,
 * only hides it on both outcomes.
 */
package com.albeza.albeza_v2.mvp.bank;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.OpenBankNameInfo;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;

/**
 * 校验结算账号并查询开户银行名称
 */
public class BankNamePresenter extends BasePresenter<BankNameView> {

    /**
     * accountNo goes into the request as given; no trimming or format check happens here.
     */
    public void queryBankName(String accountNo) {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().checkSettleAccountNo(accountNo)
                .compose(RxSchedulers.<Result<OpenBankNameInfo>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<OpenBankNameInfo>>bindAutoDispose())
                .subscribe(new BaseObserver<OpenBankNameInfo>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, OpenBankNameInfo data, int count) {
                        // callers show the loading dialog once the query is sent
                        view.hideLoading();
                        // status false: the number is no known settlement account
                        if (data == null || !data.isStatus()) {
                            // A missing answer falls back to the fixed text 未查询到开户银行; a
                            // status-false answer shows the server's own msg, which may itself be
                            // null.
                            view.showError(data == null ? "未查询到开户银行" : data.getMsg());
                            return;
                        }
                        // Reached only with status true; the bank name is passed on without a null
                        // check.
                        view.showBankName(data.getBankName());
                    }
                });
    }
}
