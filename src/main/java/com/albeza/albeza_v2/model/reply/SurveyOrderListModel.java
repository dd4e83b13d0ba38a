/*
 * Searches survey orders page by page using the filter values carried in a SelectBySyskeyInfo.
 * submit copies each filter field into the inherited params map under the key the request expects,
 * adds the agent number of the current UserSession, and sends the map with the page number and
 * size. The request runs on the shared schedulers with HTTP errors mapped and is bound to the
 * view's lifecycle. The callback gets the SurveyOrderInfo page on success or the result message on
 * failure.
 */
package com.albeza.albeza_v2.model.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.SelectBySyskeyInfo;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2.callback.MerchantApiCallbacks;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class SurveyOrderListModel extends BasePresenter implements MerchantApiCallbacks.IntPairSyskeyRequest<SurveyOrderInfo> {


    public SurveyOrderListModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    @Override
    public void submit(int pageNo, int pageSize, @NonNull SelectBySyskeyInfo syskeyInfo, @NonNull final ApiCallbacks.ResultCallback<SurveyOrderInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== CountByBusinessProductModel mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Some keys differ from their getter names: merchant_no comes from getAcq_merchant_no()
        // and deal_status from getAgent_issue_deal_status(). Renaming a key here changes what the
        // server receives.
        params.put("agent_name", syskeyInfo.getAgent_name());
        params.put("merchant_no", syskeyInfo.getAcq_merchant_no());
        params.put("order_no", syskeyInfo.getOrder_no());
        params.put("acq_reference_no", syskeyInfo.getAcq_reference_no());
        params.put("trans_account_no", syskeyInfo.getTrans_account_no());
        params.put("order_type_code", syskeyInfo.getOrder_type_code());
        params.put("order_service_code", syskeyInfo.getOrder_service_code());
        params.put("reply_status", syskeyInfo.getReply_status());
        params.put("deal_status", syskeyInfo.getAgent_issue_deal_status());
        params.put("flag", syskeyInfo.getFlag());
        params.put("pay_method", syskeyInfo.getPay_method());
        params.put("trans_status", syskeyInfo.getTrans_status());
        params.put("create_time_start", syskeyInfo.getCreate_time_start());
        params.put("create_time_end", syskeyInfo.getCreate_time_end());
        params.put("reply_end_time_start", syskeyInfo.getReply_end_time_start());
        params.put("reply_end_time_end", syskeyInfo.getReply_end_time_end());

        params.put("agent_node", syskeyInfo.getAgent_node());
        // agent_no comes from the session rather than from syskeyInfo, while agent_node still
        // comes from the filter, so every search is scoped to the session's agent number.
        String agentNo = UserSession.getInstance().getAgentNo();//代理商号
        params.put("agent_no", agentNo);

        // pageNo and pageSize travel as separate arguments rather than inside params.
        getApiService().selectSurveyOrderByConditions(pageNo, pageSize, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<SurveyOrderInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, int tojson, SurveyOrderInfo info, int isCache) {
                        callback.onSuccess(tag, info);
                    }

                    @Override
                    public void onFailure(String tag, int code, String result) {
                        callback.onError(tag, result);
                    }
                });

    }

}
