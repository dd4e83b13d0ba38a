/*
 * Collects everything needed to create a new agent, serializes each part to a JSON string and
 * posts them together in one request through AddAgentModel, then reports the outcome to an
 * AddAgentView. submitAddAgent reduces the business-product list to bare ids and converts the
 * share-profit rows through buildShareDataJson. It then fills the shared params map under five
 * fixed keys. A new model is built on each call, and loading is shown before the request and
 * hidden in both callbacks.
 */
package com.albeza.albeza_v2.agent.detail;

import android.text.TextUtils;

import com.albeza.common.lib.json.DefaultTypeAdapterFactory;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.contract.ResultCallbacks.AddAgentActions;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.bean.ShareData;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2.bean.ValidateCardIdInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.agent.api.AddAgentModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAgentPresenter extends BasePresenter<AddAgentView> implements AddAgentActions {

    private AddAgentModel model;
    /**
     * One Gson instance with DefaultTypeAdapterFactory registered, shared by every presenter
     * instance and used to encode the agent info and each list.
     */
    private static final Gson gson = new GsonBuilder().
            registerTypeAdapterFactory(new DefaultTypeAdapterFactory<>()).create();

    /**
     * Request body reused between calls; cleared at the start of every submission before the five
     * keys are written again.
     */
    private Map<String, Object> params;


    public AddAgentPresenter() {
        params = new HashMap<>();
    }

    @Override
    public void submitAddAgent(Add_AgentInfo agentInfo,
                               List<AgentBpInfo> bpIds,
                               List<ShareDataBeanInfo> shareProfitDatas,
                               List<HappyBackInfo> happyBackInfos,
                               List<NewHappyGiveSubInfo> happyGiveSubInfos) {
        // With no attached view there is nowhere to report progress, so the submission is dropped.
        if (!isViewAttached()) return;
        view.showLoading();
        params.clear();
        // Only each entry's bp id is sent, so bpIds becomes a JSON array of strings; e.g. entries
        // with ids "7" and "9" give ["7","9"].
        List<String> listBbIds = new ArrayList<>();
        for (AgentBpInfo info : bpIds) {
            listBbIds.add(info.getBp_id());
        }

        String currentAgentInfo = gson.toJson(agentInfo);
        String currentBpIdJson = gson.toJson(listBbIds);
        String currentShareProfitData = buildShareDataJson(shareProfitDatas);
        String currentHappyBackData = gson.toJson(happyBackInfos);
        String currentHappyGiveSubInfos = gson.toJson(happyGiveSubInfos);
        params.put("agentInfo", currentAgentInfo);
        params.put("bpIdList", currentBpIdJson);
        params.put("shareDataList", currentShareProfitData);
        params.put("happyBackDataList", currentHappyBackData);
        params.put("happyGiveSubList", currentHappyGiveSubInfos);

        model = new AddAgentModel(view);
        model.addAgent(params,
                new ResultCallback<ValidateCardIdInfo>() {
                    @Override
                    public void onError(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, ValidateCardIdInfo data) {
                        view.hideLoading();
                        if (data.isStatus()) view.showAddAgentSuccess(data.getMsg());
                        else view.showError(data.getMsg());
                    }
                });
    }

    /**
     * Maps each ShareDataBeanInfo to a ShareData in the same order, adding fields the input rows
     * don't carry, and returns the list as a JSON array; an empty input yields "[]".
     */
    private String buildShareDataJson(List<ShareDataBeanInfo> shareDatas) {
        List<ShareData> datas = new ArrayList<>(shareDatas.size());
        for (int i = 0; i < shareDatas.size(); i++) {
            ShareDataBeanInfo info = shareDatas.get(i);
            ShareData data = new ShareData();
            data.setCardType(info.getCardType());
            data.setHolidaysMark(info.getHolidaysMark());
            data.setProfitType("5");
            data.setBpId(info.getBpId());
            data.setServiceId(info.getServiceId());
            data.setServiceType(String.valueOf(info.getServiceType()));
            data.setShareProfitPercent(info.getShareProfitPercent());
            // Service types "10000" and "10001" get cost rate type "1" and any other gets "2";
            // e.g. "10001" gives "1", "20000" gives "2".
            if (info.getServiceType().equals("10000") || info.getServiceType().equals("10001")) {
                data.setCostRateType("1");
            } else {
                data.setCostRateType("2");
            }
            String costCapping = info.getCostCapping();
            // A null or empty capping leaves the ShareData field unset instead of passing it to
            // AmountUtils.formatAmount.
            if (!TextUtils.isEmpty(costCapping)) {
                data.setCostCapping(AmountUtils.formatAmount(costCapping));
            }
            data.setCost(info.getCost());
            // The display name joins the business product and service type names; e.g. "POS" and
            // "Debit" give "POS(Debit)".
            data.setServiceTypeName(String.format("%s(%s)", info.getBpName(), info.getServiceTypeName()));
            data.setServiceTypeMegerStatus(info.getServiceTypeMegerStatus());
            data.setCardTypeMegerStatus(info.getCardTypeMegerStatus());
            datas.add(data);
        }
        return gson.toJson(datas);
    }
}
