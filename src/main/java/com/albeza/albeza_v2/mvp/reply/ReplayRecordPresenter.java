/*
 * Loads one page of reply records for an order through ReplyRecordListModel and passes the
 * ReplayRecordInfo or the error text to ReplayRecordView, without showing or hiding a loading
 * indicator.
 */
package com.albeza.albeza_v2.mvp.reply;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.reply.ReplyRecordListModel;
import com.albeza.albeza_v2.mvp.PresenterContracts.ReplayRecord;

/**
 * Description: 获取回复记录列表
 */
public class ReplayRecordPresenter extends BasePresenter<ReplayRecordView>
    implements ReplayRecord {

    private ReplyRecordListModel replayRecordModel;

    @Override
    public void loadReplayRecords(int pageNo, int pageSize, @NonNull String order_no) {
        if(!isViewAttached()){
            return;
        }

        // The model is tagged with its simple class name and bound to the view; each page request
        // creates a new one and overwrites replayRecordModel.
        replayRecordModel = new ReplyRecordListModel(
            ReplyRecordListModel.class.getSimpleName(), view);
        // pageNo, pageSize and order_no are forwarded unchecked; an empty order_no is not rejected
        // here.
        replayRecordModel.call(pageNo, pageSize, order_no, new ApiCallbacks.ResultCallback<ReplayRecordInfo>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, ReplayRecordInfo result) {
                view.showReplayRecords(result);
            }
        });
    }


}
