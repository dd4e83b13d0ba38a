/*
 * Submits a reply record for an order, together with its file paths and appendix list, through
 * ReplyRecordSaveModel and shows the InsertOrUpdateReplyInfo result in ReplayCommitView. No
 * argument is validated here; the loading indicator is shown before the request and hidden before
 * the result or error is displayed.
 */
package com.albeza.albeza_v2.mvp.reply;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.InsertOrUpdateReplyInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.reply.ReplyRecordSaveModel;
import com.albeza.albeza_v2.contract.ResultCallbacks.ReplayRecordContract;

import java.util.List;

/**
 * Description: 保存回复记录
 */
public class ReplayCommitPresenter extends BasePresenter<ReplayCommitView>
    implements ReplayRecordContract{

    private ReplyRecordSaveModel replayModel;

    @Override
    public void submitReplay(String order_no, String agent_node,
                             boolean continueCommit, ReplayRecordInfo.ListBean replayRecordInfo,
                             List<String> filePaths, List<String> mAppendixList) {
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        // The model is tagged with its own simple class name, "ReplyRecordSaveModel", and bound to
        // the view; a new one replaces replayModel on each submit.
        replayModel = new ReplyRecordSaveModel(
            ReplyRecordSaveModel.class.getSimpleName(), view);
        // All six arguments, including continueCommit and both lists, are forwarded unchanged to
        // the model.
        replayModel.submit(order_no, agent_node, continueCommit, replayRecordInfo, filePaths, mAppendixList,
            new ApiCallbacks.ResultCallback<InsertOrUpdateReplyInfo>() {

                @Override
                public void onError(String errorCode, String errorMsg) {
                    view.hideLoading();
                    view.showError(errorMsg);
                }

                @Override
                public void onSuccess(String errorCode, InsertOrUpdateReplyInfo result) {
                    view.hideLoading();
                    view.showSaveResult(result);
                }
            });
    }
}
