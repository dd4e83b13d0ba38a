/*
 * Drives two independent requests for one order: loadSurveyDetail fetches the order details
 * through SurveyOrderDetailModel for showSurveyDetail, and sendSurveyComment posts a reply-status
 * update through ReplyStatusUpdateModel and reports its message. Each request keeps its own model
 * field, so calling one does not replace the other's model. Both show the loading indicator before
 * the request and hide it before anything else is shown.
 */
package com.albeza.albeza_v2.mvp.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.CommInfo;
import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.reply.ReplyStatusUpdateModel;
import com.albeza.albeza_v2.model.reply.SurveyOrderDetailModel;
import com.albeza.albeza_v2.mvp.PresenterContracts.SurveyDetail;

/**
 * Description: 品牌调单查询接口:获取品牌调单详细
 */
public class SurveyDetailPresenter extends BasePresenter<SurveyDetailView> implements SurveyDetail {

    private SurveyOrderDetailModel surveyDetailModel;
    private ReplyStatusUpdateModel surveyCommModel;


    @Override
    public void sendSurveyComment(@NonNull String order_no) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        // The session key is read from the UserSession singleton at call time and sent to the
        // model with the order number.
        String sessionKey = UserSession.getInstance().getSessionKey();
        surveyCommModel = new ReplyStatusUpdateModel(
            ReplyStatusUpdateModel.class.getSimpleName(),view);
        surveyCommModel.callback(order_no, sessionKey, new ApiCallbacks.ResultCallback<CommInfo>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, CommInfo result) {
                view.hideLoading();
                // A successful call can still carry a negative status: isStatus() true shows
                // getMsg() as information, false shows the same text through showError.
                if(result.isStatus()){
                    view.showMessage(result.getMsg());
                }else {
                    view.showError(result.getMsg());
                }
            }
        });
    }

    @Override
    public void loadSurveyDetail(@NonNull String order_no) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        // A new detail model tagged with its simple class name replaces surveyDetailModel on every
        // load.
        surveyDetailModel = new SurveyOrderDetailModel(SurveyOrderDetailModel.class.getSimpleName(), view);
        surveyDetailModel.trigger(order_no, new ApiCallbacks.ResultCallback<SurveyOrderDetailInfo>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, SurveyOrderDetailInfo result) {
                view.hideLoading();
                view.showSurveyDetail(result);
            }
        });
    }
}
