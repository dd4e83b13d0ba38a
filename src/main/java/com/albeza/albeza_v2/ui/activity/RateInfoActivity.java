/*
 * Edits a list of multi-rate tier entries received under "ListMultiRateShowBeanInfo" and hands the
 * edited list back to the caller through setResult. When "isVerify" is true, the default,
 * confirming sends the list and the agent number to MultiRatePresenter. onMultiRateResult then
 * either returns the list on code 200, or shows the server message and refills the rows with the
 * entries the server sent back. With verification off, confirm returns the list at once. The
 * adapter holds the list being edited, so both paths read it back with adapter.getData().
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.adapter.RateInfoAdapter2;
import com.albeza.albeza_v2.agent.manage.MultiRatePresenter;
import com.albeza.albeza_v2.agent.manage.MultiRateView;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.RateItemDecoration;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

@Route(path = "/agent/RateInfoActivity")
@PresenterBinding(presenter = MultiRatePresenter.class)
public class RateInfoActivity extends BaseMvpActivity<MultiRatePresenter> implements
        View.OnClickListener, MultiRateView {

    /**
     * HTML escaping is off, so characters such as < > & = stay literal in the submitted JSON
     * instead of becoming unicode escapes.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onMultiRateResult(RateErrorTipMsgTotal errorTipMsgTotal) {
        // A null result is ignored and the screen stays open with the user's edits.
        if (errorTipMsgTotal == null) {
            return;
        }
        // 精确费率档通过校验 返回页面进行提交
        if (errorTipMsgTotal.getCode() == 200) {
            Intent intent = new Intent();
            // Returns the adapter's current list, not the list passed in; the cast requires that
            // list to be Serializable.
            intent.putExtra("ListMultiRateShowBeanInfo", (Serializable) adapter.getData());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // 未通过 提示
        showError(errorTipMsgTotal.getMessage());
        // list 是否为空
        List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> multiRateShowBeans =
                errorTipMsgTotal.getMultiRateShowBeans();
        // If the server sends back no entries, only the error is shown and the user's edits stay
        // in place.
        if (CollectionUtils.isEmpty(multiRateShowBeans)) {
            return;
        }
        // The whole list is swapped, so notifyDataSetChanged redraws every row.
        adapter.replaceAll(multiRateShowBeans);
        adapter.notifyDataSetChanged();
    }


    private RecyclerView rateListView;
    private RateInfoAdapter2 adapter;
    private Button cancelButton, sureButton;

    /**
     * Agent number and verify flag are both read from the bundle in initView; the agent number
     * defaults to an empty string.
     */
    String agentNo;
    boolean needVerify;


    @Override
    protected int getContentView() {
        return R.layout.activity_rateinfo;
    }

    /**
     * 初始化布局ID
     */
    @Override
    protected void initView() {
        // Defaulting to true means server validation runs unless the caller passes false.
        needVerify = bundle.getBoolean("isVerify", true);
        agentNo = bundle.getString("agentNo", "");
        List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> beanInfos = (List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo>) bundle.getSerializable("ListMultiRateShowBeanInfo");
        rateListView = findViewById(R.id.lv_rateInfo);
        RateItemDecoration rateItemDecoration = new RateItemDecoration(this, 0, 1, Color
                .parseColor("#eeeeee"));
        rateListView.addItemDecoration(rateItemDecoration);

        cancelButton = findViewById(R.id.btn_cancel);
        sureButton = findViewById(R.id.btn_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        adapter = new RateInfoAdapter2(this, beanInfos);
        rateListView.setAdapter(adapter);
        // Removing before adding keeps a single footer even if initView runs again on the same
        // adapter.
        View footer = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.view_footer, null);
        adapter.removeFooterView();
        adapter.addFooterView(footer);
    }

    /**
     * 业务操作
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * 设置标题
     */
    @Override
    protected String setTitle() {
        return "设置费率档";
    }


    @Override
    public void onClick(View v) {
        // Only the cancel and confirm ids are handled; any other view falls through the switch and
        // nothing happens.
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // 提交费率档设置
                KeyboardUtils.hideSoftInput(this);
                // Confirm does nothing while the adapter is missing or its list is null or empty.
                if (adapter == null) { return;}
                List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo> list = adapter.getData();
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                if (needVerify) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("agentNo", agentNo);
                    // The list is serialized first and then stored as a string property, so the
                    // payload looks like {"agentNo":"A1","multiRateShowBeans":"[...]"} with the
                    // list as an escaped string.
                    jsonObject.addProperty("multiRateShowBeans", gson.toJson(list));
                    String jsonStr = gson.toJson(jsonObject);
                    Log.d("onClick", "最终提交校验：--->" + jsonStr);
                    getPresenter().submitMultiRateList(jsonStr);
                } else {
                    Intent intent = new Intent();
                    // Without verification, the list is returned unchanged under the same key it
                    // came in with.
                    intent.putExtra("ListMultiRateShowBeanInfo", (Serializable) list);
                    setResult(RESULT_OK, intent);
                    finish();
                }
        }
    }
}
