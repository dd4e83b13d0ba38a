/*
 * Requests one page of invite reward records and hands the data or error to the caller's callback,
 * under the request name getOldSuperPushList.
 */
package com.albeza.albeza_v2.model.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.ResultRequests;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 超级推邀请的商户奖励记录，按页
 */
public class InviteFriendsModel extends BasePresenter {

    public InviteFriendsModel(LoadingView mView) {
        super(mView);
    }

    /**
     * The three values go into the inherited params map before the request is built; each call
     * puts the same three keys, pageNo and pageSize as ints.
     */
    public void request(int pageNo, int pageSize, String select_type, ApiCallbacks.ResultCallback<InviteFriendsInfo.DataBean> callback) {
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("select_type", select_type);
        ResultRequests.deliver(mView, mTag, "getOldSuperPushList",
                getApiService().getOldSuperPushList(params), callback);
    }
}
