/*
 * Loads one page of survey orders matching the SelectBySyskeyInfo filter through
 * SurveyOrderListModel and hands the SurveyOrderInfo to SurveyOrderView.showSurveyOrders, or the
 * error text to showError.
 */
package com.albeza.albeza_v2.mvp.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SelectBySyskeyInfo;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.reply.SurveyOrderListModel;
import com.albeza.albeza_v2.contract.ResultCallbacks.SyskeyPageContract;

/**
 * Description: 品牌调单查询接口
 */
public class SurveyOrderPresenter extends BasePresenter<SurveyOrderView> implements SyskeyPageContract {

    private SurveyOrderListModel surveyModel;

    @Override
    public void loadSurveyOrders(int pageNo, int pageSize, @NonNull SelectBySyskeyInfo SelectBySyskeyInfo) {
        if(!isViewAttached()){
            return;
        }

        // No loading indicator is shown for this request; a new model tagged with its simple class
        // name replaces surveyModel on every page load.
        surveyModel = new SurveyOrderListModel(SurveyOrderListModel.class.getSimpleName(), view);
        // The parameter shares its type's name, so inside this method SelectBySyskeyInfo refers to
        // the filter object passed in, not to the class.
        surveyModel.submit(pageNo, pageSize, SelectBySyskeyInfo, new ApiCallbacks.ResultCallback<SurveyOrderInfo>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, SurveyOrderInfo result) {
                view.showSurveyOrders(result);
            }
        });
    }


}
