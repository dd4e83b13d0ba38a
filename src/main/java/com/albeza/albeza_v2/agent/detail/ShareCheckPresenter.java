/*
 * Sends the selected business products and share-profit rows to the server for checking through
 * ShareCheckModel and shows the ShareCheckResult on a ShareCheckView. Both lists are serialized to
 * JSON strings with a shared Gson and stored under bpIdList and shareDataList, the same keys the
 * add-agent submission uses. Loading is shown before the request and hidden in both callbacks.
 */
package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.json.DefaultTypeAdapterFactory;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.contract.ResultCallbacks.AgentQueryDataContract;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.ShareCheckResult;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.ShareCheckModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareCheckPresenter extends BasePresenter<ShareCheckView> implements AgentQueryDataContract {

    private static final Gson gson = new GsonBuilder().
            registerTypeAdapterFactory(new DefaultTypeAdapterFactory<>()).create();

    /**
     * Kept across calls; each call overwrites the same two keys before submitting.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    public void checkShare(List<AgentBpInfo> listBbId, List<ShareDataBeanInfo> shareDatasinfoList) {
        if (!isViewAttached()) return;
        view.showLoading();
        List<String> listBbIds = new ArrayList<>();
        for (AgentBpInfo info : listBbId) {
            // Only bp ids are sent; e.g. entries with ids "3" and "5" become ["3","5"].
            listBbIds.add(info.getBp_id());
        }

        String currentBpIdJson = gson.toJson(listBbIds);
        // Unlike the add-agent path, the share rows are serialized as given, with no conversion to
        // ShareData.
        String currentData = gson.toJson(shareDatasinfoList);

        params.put("bpIdList", currentBpIdJson);
        params.put("shareDataList", currentData);

        new ShareCheckModel(view).submit(params, new ResultCallback<ShareCheckResult>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, ShareCheckResult data) {
                view.hideLoading();
                view.showShareCheckResult(data);
            }
        });
    }
}
