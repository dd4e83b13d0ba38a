/*
 * Renders editable BP rows with the same tick rule between "0" and "1" rows, but unchecking a row
 * that is locked needs the server to agree first. A tap on a row that is both locked and checked
 * builds an id list with buildBpIds and posts it through submitRemoveBpList under UserManager's
 * apply number. Only a response whose success flag is true lets toggleBpChecked run. UserManager's
 * shared bpIdList is kept in step: the tapped id is taken out before the request, every submitted
 * id is added on success, and the tapped id is put back on failure. checkLockedItems ticks locked
 * rows but does not redraw them.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.rx.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.utils.UserManager;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import org.json.JSONObject;

public class SettleMentPriceChilditemAdapter2 extends SuperAdapter<AgentDetailEditInfo2.DataBean.BpListBean> {

    /**
     * Serializes the id list sent to the server; submitRemoveBpList builds its own Gson for the
     * outer body.
     */
    final Gson gson;

    public SettleMentPriceChilditemAdapter2(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean> maps) {
        // The caller's list is copied, so toggles never reorder it, but the beans are the same
        // objects, so setChecked changes show through the caller's items too.
        super(context, new ArrayList<>(maps), R.layout.layout__item_add_settlementprice);
        gson = new Gson();
    }

    /**
     * Sets every locked row to checked in place; nothing is redrawn here, so the change shows only
     * once the rows are bound again.
     */
    public void checkLockedItems() {
        List<AgentDetailEditInfo2.DataBean.BpListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean data1 = data.get(i);
            boolean lockStatus = data1.getLockStatus();
            if (lockStatus) {
                data1.setChecked(true);
                getData().set(i, data1);
            }
        }

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, AgentDetailEditInfo2.DataBean.BpListBean data) {
        if (data == null) return;
        SuperTextView stv_agentBPName = holder.findViewById(R.id.stv_agentBPName);
        stv_agentBPName.setLeftString(data.getBpName());
        final String allowIndividualApply = data.getAllowIndividualApply();
        // lockStatus and isChecked are snapshots taken at bind time; the tap handler decides with
        // them, and they are renewed only when the row is bound again.
        final boolean lockStatus = data.getLockStatus();
        final boolean isChecked = data.isChecked();
        boolean edit = data.isEdit();
        final String bpId = data.getBpId() + "";

        if (isChecked) {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.icon_tick));
        } else {
            stv_agentBPName.setLeftIcon(getContext().getResources().getDrawable(R.mipmap.et_nocheck));
        }

        stv_agentBPName.setOnSuperTextViewClickListener((SuperTextView.OnSuperTextViewClickListener) view ->
                handleCheckChange(lockStatus, isChecked, bpId, allowIndividualApply, position, view));
    }

    /**
     * Only unchecking a locked row goes through the server; any other tap, including checking a
     * locked row, toggles locally at once.
     */
    private void handleCheckChange(boolean lockStatus, boolean isChecked, final String bpId, final String allowIndividualApply, final int position, SuperTextView view) {
        if (lockStatus && isChecked) {
            // hadId records whether the id was present, so onError restores it only if it was
            // removed here.
            final boolean hadId = UserManager.getInstance().getBpIdList().contains(bpId);
            if (hadId) {
                UserManager.getInstance().getBpIdList().remove(bpId);
            }
            final List<String> ids = buildBpIds(allowIndividualApply, bpId);
            // Example: tapping locked "1" row 7 while rows 3 and 5 are locked with flag "0" sends
            // ["7","3","5"]; tapping a "0" row sends only its own id.
            submitRemoveBpList(UserManager.getInstance().getBpApplyNo(), gson.toJson(ids), new ApiCallbacks.ResultCallback<String>() {
                @Override
                public void onSuccess(String ignoredTag, String bean) {
                    // Each submitted id is added at most once, so repeated successes do not
                    // duplicate entries in the shared list.
                    for (String id : ids) {
                        if (!UserManager.getInstance().getBpIdList().contains(id)) {
                            UserManager.getInstance().getBpIdList().add(id);
                        }
                    }
                    toggleBpChecked(position, allowIndividualApply);
                }

                @Override
                public void onError(String ignoredTag, String msg) {
                    // The tapped id is put back only if it was there before and has not been
                    // re-added meanwhile; the row stays checked.
                    if (hadId && !UserManager.getInstance().getBpIdList().contains(bpId)) {
                        UserManager.getInstance().getBpIdList().add(bpId);
                    }
                    ToastUtils.show(msg);
                }
            });
        } else {
            toggleBpChecked(position, allowIndividualApply);
        }
    }

    /**
     * For a tapped "0" row the list is just its id. For any other flag, a "1" row contributes its
     * own id, then every locked row whose flag is not "1" is appended. For a null or unknown flag
     * the tapped id is not added first, so it appears only if that row itself qualifies as locked
     * and not "1".
     */
    private List<String> buildBpIds(String allowIndividualApply, String bpId) {
        List<String> ids = new ArrayList<>();
        if (TextUtils.equals(allowIndividualApply, "0")) {//当前选中OEM参数
            ids.add(bpId);
        } else {
            if (TextUtils.equals(allowIndividualApply, "1")) {//单独下载参数
                ids.add(bpId);
            }
            List<AgentDetailEditInfo2.DataBean.BpListBean> data1 = getData();
            if (!CollectionUtils.isEmpty(data1)) {
                for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : data1) {
                    boolean isinTransactions = bpListBean.getLockStatus();
                    if (isinTransactions) {
                        String s = bpListBean.getAllowIndividualApply();
                        if (!TextUtils.equals(s, "1")) {
                            ids.add(bpListBean.getBpId() + "");
                        }
                    }
                }
            }
        }
        return ids;
    }

    private void submitRemoveBpList(@NonNull String bpApplyNo, @NonNull String bpIds, final ApiCallbacks.ResultCallback<String> resultCallBack) {
        // A null callback throws before any request is built, since both outcomes are reported
        // only through it.
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        JsonObject jsonObject = new JsonObject();
        // The id array is stored as a JSON string value, not a nested array, e.g.
        // {"removeBpList":"[\"7\",\"3\"]"}.
        jsonObject.addProperty("removeBpList", bpIds);
        String json = new Gson().toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiManager.getInstance().getApiService().removeBpList(bpApplyNo, requestBody)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction())
                .subscribe(new ResponseObserver<ResponseBody>(CollectionUtils.getContext()) {
                    @Override
                    public void onRequestSuccess(String tag, ResponseBody result) {
                        String jsonData = readResponseBody(result);
                        try {
                            JSONObject json = new JSONObject(jsonData);
                            // Only the success flag picks the callback; a missing flag reads as
                            // false, so the call is reported as an error carrying message, or ""
                            // if that is missing too.
                            boolean success = json.optBoolean("success");
                            int code = json.optInt("code");
                            String message = json.optString("message");
                            JSONObject data = json.optJSONObject("data");
                            if (!success) {
                                resultCallBack.onError(tag, message);
                            } else {
                                resultCallBack.onSuccess(tag, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultCallBack.onError(tag, "网络异常；请稍后重试！");
                        }
                    }

                    @Override
                    public void onRequestFail(String ignoredTag, String msg) {
                        resultCallBack.onError(ignoredTag, msg);
                    }
                });
    }


    /**
     * Pulls the whole body into the source's buffer and reads a clone as UTF-8, so the buffered
     * bytes themselves are not consumed; on any exception it returns "".
     */
    private String readResponseBody(ResponseBody result) {
        try {
            BufferedSource bufferedSource = result.source();
            bufferedSource.request(Long.MAX_VALUE);
            Buffer buffer = bufferedSource.buffer();
            Charset UTF8 = Charset.forName("UTF-8");
            String jsonData = buffer.clone().readString(UTF8);
            Log.d("ResponseBody->jsonData=", jsonData);
            return jsonData;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }


    private void toggleBpChecked(int position, String allowIndividualApply) {
        List<AgentDetailEditInfo2.DataBean.BpListBean> data = getData();
        // The tapped row is flipped first; the loops then apply the rule to the other rows and
        // never match the tapped row's own flag.
        data.get(position).setChecked(!data.get(position).isChecked());

        // Example: tapping an unchecked "0" row checks it and also checks the first "1" row,
        // stopping there; unchecking the "0" row later leaves that "1" row checked.
        if (TextUtils.equals(allowIndividualApply, "0")) { //当前选中的是OEM，处理第一个单独申请的参数
            for (AgentDetailEditInfo2.DataBean.BpListBean parent : data) {
                String allowIndividualApply1 = parent.getAllowIndividualApply();
                if (TextUtils.equals(allowIndividualApply1, "1")) {
                    if (!parent.isChecked()) {
                        parent.setChecked(!parent.isChecked());
                    }
                    break;
                }
            }
        } else {   //当前选中的是单独申请，取消勾选OEM
            for (AgentDetailEditInfo2.DataBean.BpListBean parent : data) {
                String allowIndividualApply1 = parent.getAllowIndividualApply();
                boolean isChecked = parent.isChecked();
                if (TextUtils.equals(allowIndividualApply1, "0")) {   //默认OEM
                    if (isChecked) {
                        parent.setChecked(!isChecked);
                    }
                }
            }
        }

        //refresh
        replaceAll(new ArrayList<>(data));
    }
}
