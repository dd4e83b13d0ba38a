/*
 * Edits the multi-rate tiers of one BpListBean received as JSON under
 * "settlement_AgentShareBeanXList". On confirm it sends the tiers to MultiRateSubmitPresenter for
 * validation. On code 200 it writes the tiers back into that bean and posts it over AppBus,
 * together with position and groupNo, instead of returning an activity result. On failure it shows
 * the server message and refills the rows with the entries the server sent back. The bean parsed
 * in initView and the adapter's list are the state shared between loading, submitting and handling
 * the result.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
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
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.RateInfoAdapter;
import com.albeza.albeza_v2.agent.manage.MultiRateSubmitPresenter;
import com.albeza.albeza_v2.agent.manage.MultiRateSubmitView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.event.AgentBpListEvent;
import com.albeza.albeza_v2.util.RateItemDecoration;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/agent/RateInfoEditActivity")
@PresenterBinding(presenter = MultiRateSubmitPresenter.class)
public class RateInfoEditActivity extends BaseMvpActivity<MultiRateSubmitPresenter> implements
        View.OnClickListener, MultiRateSubmitView {

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onMultiRateResult(RateErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }
        if (errorTipMsgTotal.getCode() == 200) {
            // The adapter's list holds the user's edits, and its elements are cast to the edit
            // bean type.
            List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> beanInfos =  (List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo>) adapter.getData();
            // The edited flag and the tiers are set on the bean parsed in initView, so the event
            // carries that whole bean with all its other fields as they were received.
            bpListBean.setEditedMultiRate(true);
            bpListBean.setMultiRateShowBeans(beanInfos);
            // 发送通知
            AgentBpListEvent event = new AgentBpListEvent(position, groupNo, new ArrayList<>(Collections.singletonList(bpListBean)));
            AppBus.getInstance().post(event);
            // The screen closes only after the event has been posted.
            finish();
            return;
        }
        showError(errorTipMsgTotal.getMessage());
        // list 是否为空
        List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> multiRateShowBeans =
                errorTipMsgTotal.getMultiRateShowEditBeans();
        // If the server sends back no entries, the user's edits stay as they are.
        if (!CollectionUtils.isEmpty(multiRateShowBeans)) {
            adapter.replaceAll(multiRateShowBeans);
            adapter.notifyDataSetChanged();
        }
    }


    private RecyclerView rateListView;
    private RateInfoAdapter adapter;
    private Button cancelButton, sureButton;

    String agentNo;
    /**
     * groupNo and position are not used on this screen; they only pass through to the success
     * event, and position defaults to 0.
     */
    String groupNo;
    int position;
    /**
     * One Gson instance both parses the incoming bean and builds the submit payload; HTML escaping
     * is off.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private AgentDetailEditInfo2.DataBean.BpListBean bpListBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_rateinfo;
    }

    /**
     * 初始化布局ID
     */
    @Override
    protected void initView() {
        String string = bundle.getString("settlement_AgentShareBeanXList", "");
        // The TypeToken gives Gson the full nested type, so the tier list inside the bean is
        // parsed into typed entries.
        bpListBean = gson.fromJson(string, new TypeToken<AgentDetailEditInfo2.DataBean.BpListBean>() {}.getType());
        List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> beanInfos = bpListBean.getMultiRateShowBeans();
        agentNo = bundle.getString("agentNo", "");
        groupNo = bundle.getString("groupNo", "");
        position = bundle.getInt("position", 0);
        rateListView = findViewById(R.id.lv_rateInfo);
        RateItemDecoration rateItemDecoration = new RateItemDecoration(this, 0, 1, Color
                .parseColor("#eeeeee"));
        rateListView.addItemDecoration(rateItemDecoration);

        cancelButton = findViewById(R.id.btn_cancel);
        sureButton = findViewById(R.id.btn_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        adapter = new RateInfoAdapter(this, beanInfos);
        rateListView.setAdapter(adapter);
        View footer = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.view_footer, null);
        // Removing before adding keeps a single footer on the adapter.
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
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // 提交费率档设置
                KeyboardUtils.hideSoftInput(this);
                if (adapter == null) { return;}
                List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo> list = adapter.getData();
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                // Same payload shape as the non-edit rate screen, with the list nested as a JSON
                // string. There is no skip path here: every confirm with a non-empty list goes to
                // the presenter.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("agentNo", agentNo);
                jsonObject.addProperty("multiRateShowBeans", gson.toJson(list));
                String jsonStr = gson.toJson(jsonObject);
                Log.d("onClick", "最终提交校验：--->" + jsonStr);
                getPresenter().submitMultiRate(jsonStr);
        }
    }
}
