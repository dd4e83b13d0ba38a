/*
 * Loads one page of invited agents or members through InviteFriendsModel, forwarding pageNo,
 * pageSize and select_type unchanged, and passes the page data or the error text to
 * InviteFriendsView.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.income.InviteFriendsModel;
import com.albeza.albeza_v2.mvp.PresenterContracts.InviteFriends;

/**
 * Description: 邀代理商或会员业务处理
 */
public class InviteFriendsPresenter extends BasePresenter<InviteFriendsView> implements InviteFriends{

    private InviteFriendsModel inviteModel;

    @Override
    public void loadInviteFriends(int pageNo, int pageSize, String select_type) {
        if(!isViewAttached()){
            return;
        }

        // This flow never calls showLoading or hideLoading; each page request builds a new model
        // bound to the view and overwrites inviteModel.
        inviteModel = new InviteFriendsModel(view);
        inviteModel.request(pageNo, pageSize, select_type, new ApiCallbacks.ResultCallback<InviteFriendsInfo.DataBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String errorCode, InviteFriendsInfo.DataBean result) {
                view.showInviteFriends(result);
            }
        });
    }
}
