/*
 * Binds selectable business product rows for the agent edit screen and keeps their checked state
 * in step with the shared AgentDetailCache. A tap goes through toggleBpCheck. Unchecking a locked,
 * checked product first asks the server to release the ids through postRemoveBps, records them in
 * the cache's remove list on success, and only then flips the selection. Any other tap flips the
 * selection at once. toggleCheckAt keeps products flagged "0" and "1" mutually exclusive and
 * refreshes the list. selectLockedBps pre-checks locked products, mirrors every checked id into
 * the cache and posts a ModifyEvent.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.event.ModifyEvent;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class BpListAdapter extends BpGroupData<AgentDetailEditInfo2.DataBean.BpListBean> {

    /**
     * Serializes the list of ids into the JSON array string that postRemoveBps sends as
     * removeBpList.
     */
    final Gson gson = new Gson();

    public BpListAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean> data) {
        super(context, new ArrayList<>(data), R.layout.layout__item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder helper, final int viewType, final int layoutPosition, AgentDetailEditInfo2.DataBean.BpListBean item) {
        final AgentDetailEditInfo2.DataBean.BpListBean mData = item;
        if(mData==null){
            return;
        }
        SuperTextView stv_agentBPName = helper.getView(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(mData.getBpName());
        String allowIndividualApply = mData.getAllowIndividualApply();
        boolean lockStatus = mData.getLockStatus();
        // These values are captured at bind time, so a tap acts on the state shown at the last
        // bind; replaceAll refreshes them after each toggle.
        final boolean isChecked = mData.isChecked();
        final boolean edit = mData.isEdit();
        // The cache lists key products by their id as a string, so the id is turned into text
        // here.
        final String bpId = mData.getBpId() + "";
        if (isChecked) {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }
        stv_agentBPName.setOnSuperTextViewClickListener(view -> toggleBpCheck(lockStatus, isChecked, bpId, allowIndividualApply, layoutPosition, view));
    }
    private void toggleBpCheck(final boolean lockStatus,
                               final boolean isChecked,
                               final String bpId,
                               final String allowIndividualApply,
                               final int layoutPosition,
                               SuperTextView stv_agentBPName) {
        // Only unchecking a locked product needs the server; anything else goes straight to
        // toggleCheckAt. The id is dropped from the remove list first, so it ends up there again
        // only if the server accepts this request.
        if (lockStatus && isChecked) {
            if (AgentDetailCache.getInstance().getRemoveBpList().contains(bpId)) {
                AgentDetailCache.getInstance().getRemoveBpList().remove(bpId);
            }
            // Example: the tapped id 7 has flag "1", and locked rows 3 (flag "0") and 7 (flag "1")
            // exist, so the list sent is [7, 3].
            List<String> bpList = collectRemoveBpIds(allowIndividualApply, bpId);
            String listJson = gson.toJson(bpList);
            postRemoveBps(AgentDetailCache.getInstance().getAgentNo(), listJson, new ApiCallbacks.ResultCallback<String>() {
                @Override
                public void onError(String tag, String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onSuccess(String tag, String response) {
                    // Each id is checked against the cache list before it is added, so repeated
                    // successes do not create duplicates.
                    for (String bpStr : bpList) {
                        if (!AgentDetailCache.getInstance().getRemoveBpList().contains(bpStr)) {
                            AgentDetailCache.getInstance().getRemoveBpList().add(bpStr);
                        }
                    }
                    // The selection changes only after the server accepts; on error the row stays
                    // checked and the message is toasted.
                    toggleCheckAt(layoutPosition, allowIndividualApply);
                }
            });
        } else {
            toggleCheckAt(layoutPosition, allowIndividualApply);
        }
    }

    /**
     * ResponseBody 转json字符串
     */
    private String readResponseBody(ResponseBody responseBody) {
        // If reading fails this returns the empty string, and the JSONObject parse in
        // onRequestSuccess then throws, which reports the generic network error.
        String jsonData = "";
        try {
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes pulls the whole body into the buffer, and reading
            // from a clone leaves that buffer unread.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset UTF8 = Charset.forName("UTF-8");
            jsonData = buffer.clone().readString(UTF8);
            Log.d("ResponseBody->jsonData=", jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Flips the tapped row, then enforces exclusivity. Tapping a "0" product checks the first "1"
     * product in list order if it is unchecked. Tapping any other product unchecks every checked
     * "0" product. Example: A("0") and B("1") both start unchecked; tapping A checks both, and
     * then tapping B unchecks both.
     */
    private void toggleCheckAt(int layoutPosition, String allowIndividualApply) {
        List<AgentDetailEditInfo2.DataBean.BpListBean> data = getData();
        //选择当前
        data.get(layoutPosition).setChecked(!data.get(layoutPosition).isChecked());
        if (TextUtils.equals(allowIndividualApply, "0")) {
            for (AgentDetailEditInfo2.DataBean.BpListBean bean : data) {
                String curAllowIndiviudalApply = bean.getAllowIndividualApply();
                if (TextUtils.equals(curAllowIndiviudalApply, "1")) {
                    if (!bean.isChecked()) {
                        bean.setChecked(!bean.isChecked());
                    }
                    break;
                }
            }
        } else {
            for (AgentDetailEditInfo2.DataBean.BpListBean bean : data) {
                String curAllowIndiviudalApply = bean.getAllowIndividualApply();
                if (TextUtils.equals(curAllowIndiviudalApply, "0") && bean.isChecked()) {
                    bean.setChecked(!bean.isChecked());
                }
            }
        }
        // Hands a copy of the updated list to the base adapter's replaceAll to refresh the rows.
        replaceAll(new ArrayList<>(data));
    }

    /**
     * 提交数据
     */
    private void postRemoveBps(@NonNull String agentNo,
                               @NonNull String bpRemoveLists, final ApiCallbacks.ResultCallback<String> resultCallBack) {
        // A null callback fails at once with IllegalStateException, before any request is built.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        JsonObject jsonObject = new JsonObject();
        // The ids arrive already encoded as a JSON string, so the body holds a string value, for
        // example {"removeBpList":"[\"7\",\"3\"]"}.
        jsonObject.addProperty("removeBpList", bpRemoveLists);
        //创建okhttp的RequestBody
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(jsonObject));
        // Transport and HTTP failures come out through the shared error transformer into
        // onRequestFail and are passed to the callback unchanged.
        ApiManager.getInstance().getApiService().checkRemoveBpList(agentNo, requestBody)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.getContext()) {

                    @Override
                    public void onRequestFail(String tag, String error) {
                        resultCallBack.onError(tag, error);
                    }

                    @Override
                    public void onRequestSuccess(String tag, ResponseBody response) {
                        String json = readResponseBody(response);
                        try {
                            JSONObject dataJson = new JSONObject(json);
                            // The body's success flag alone decides the outcome, and the server's
                            // message goes to onError or onSuccess.
                            boolean isTrue = dataJson.optBoolean("success");
                            final int code = dataJson.optInt("code");
                            final String message = dataJson.optString("message");
                            JSONObject data = dataJson.optJSONObject("data");
                            if (!isTrue) {
                                resultCallBack.onError(tag, message);
                                return;
                            } else {
                                resultCallBack.onSuccess(tag, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Malformed or empty JSON is reported with a fixed network-error text
                            // instead of the server's message.
                            resultCallBack.onError(tag, "网络异常；请稍后重试！");
                        }
                    }
                });
    }

    /**
     * A "0" product is released on its own. Otherwise the list holds the tapped id when its flag
     * is "1", then every locked product whose flag is not "1", in list order.
     */
    private List<String> collectRemoveBpIds(String allowIndividualApply, String bpId) {
        List<String> bpList = new ArrayList<>();
        if (TextUtils.equals(allowIndividualApply, "0")) {
            bpList.add(bpId);
        } else {
            if (TextUtils.equals(allowIndividualApply, "1")) {
                bpList.add(bpId);
            }
            List<AgentDetailEditInfo2.DataBean.BpListBean> data = getData();
            if (!CollectionUtils.isEmpty(data)) {
                for (AgentDetailEditInfo2.DataBean.BpListBean curBean : data) {
                    if (curBean.getLockStatus() && !TextUtils.equals(curBean.getAllowIndividualApply(), "1")) {
                        bpList.add(curBean.getBpId() + "");
                    }
                }
            }
        }
        return bpList;
    }

    /**
     * 加锁的自动选中
     */
    public void selectLockedBps() {
        // Marks each locked product checked in place; setting it back at i stores the same object.
        // This method itself triggers no refresh of the rows.
        List<AgentDetailEditInfo2.DataBean.BpListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean bpListBean = data.get(i);
            if (bpListBean.getLockStatus()) {
                bpListBean.setChecked(true);

                getData().set(i, bpListBean);
            }
        }
        //保存选择的项到本地
        saveCheckedBps(data);
    }

    /**
     * 保存选择的项到本地
     */
    private void saveCheckedBps(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanList) {
        // Adds the id of each checked bean to the cache once and removes the id of each unchecked
        // bean; ids of products not in the given list are left untouched.
        for (AgentDetailEditInfo2.DataBean.BpListBean mData : bpListBeanList) {
            String key = mData.getBpId() + "";
            if (mData.isChecked()) {
                if (!AgentDetailCache.getInstance().getCheckBpList().contains(key)) {
                    AgentDetailCache.getInstance().getCheckBpList().add(key);
                }
            } else {
                if (AgentDetailCache.getInstance().getCheckBpList().contains(key)) {
                    AgentDetailCache.getInstance().getCheckBpList().remove(key);
                }
            }

        }
        Logger.d("SettleMentPriceChilditemAdapter2==AgentDetailEditInfoManager.getInstance().getCheckBpList()::" + new Gson().toJson(AgentDetailCache.getInstance().getCheckBpList()));
        // Posted after the sync so that bus subscribers see a cache that already holds the new
        // selection.
        AppBus.getInstance().post(new ModifyEvent(true));
    }

}
