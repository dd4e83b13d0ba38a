/*
 * Validates an agent's share-profit edit and submits it through AgentShareUpdateModel, reporting
 * to an AgentProfitSubmitView. Checks run in order and stop at the first failure with a fixed
 * message: cost, then share-profit percent, then the capping fee, but the fee only when the cost
 * rate type is "5". Loading is shown only after every check passes, so a rejected form never
 * leaves the indicator up.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.agent.contract.AgentProfitSubmitContract;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AgentShareUpdateModel;

public class AgentProfitSubmitPresenter extends BasePresenter<AgentProfitSubmitView> implements AgentProfitSubmitContract {

    private AgentShareUpdateModel model;

    @Override
    public void submitAgentProfit(String agentNo, String shareId, String cost, String shareProfitPercent, String efficientDate, String profitType, String poundageEditContent, String costRateType, String upCapping, String merCapping, String serviceType) {
        if (!isViewAttached()) return;

        if (TextUtils.isEmpty(cost)) {
            view.showError("代理商成本不能为空");
            return;
        }
        if (TextUtils.isEmpty(shareProfitPercent)) {
            view.showError("代理商分润比例不能为空");
            return;
        }

        // Type "5" needs a non-empty fee that AmountUtils.isNumber accepts, while e.g. type "2"
        // with an empty fee goes through unchecked.
        if (!TextUtils.isEmpty(costRateType) && costRateType.equals("5")) {
            if (TextUtils.isEmpty(poundageEditContent)) {
                view.showError("封顶手续费不能为空");
                return;
            }

            if (!AmountUtils.isNumber(poundageEditContent)) {
                view.showError("封顶手续费必须为纯数字");
                return;
            }
        }
        view.showLoading();
        model = new AgentShareUpdateModel(view);
        model.submit(agentNo, shareId,
                cost,
                shareProfitPercent,
                efficientDate,
                profitType,
                poundageEditContent,
                serviceType,
                new ResultCallback<String>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, String data) {
                        // The server's reply string reaches the view as-is.
                        view.hideLoading();
                        view.showSubmitResult(data);
                    }
                });
    }
}
