/*
 * Lets the user pick a new rate option for each of a merchant's multi-rate products and submits
 * the picks. `initView` takes the product list from the launch bundle and shows it through the
 * adapter. Tapping a row opens a bottom popup with that row's options, and the choice is stored on
 * the row as its select bean. Confirming gathers only the rows with a choice into one JSON request
 * for the presenter. `onRateJsonResult` closes the screen with `RESULT_OK` when the reply code is
 * 200.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.adapter.MultiRateAdapter2;
import com.albeza.albeza_v2.agent.manage.RateJsonSubmitPresenter;
import com.albeza.albeza_v2.agent.manage.RateJsonSubmitView;
import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.albeza_v2.bean.RateErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SelectRateShowBean;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = RateJsonSubmitPresenter.class)
@Route(path = "/agent/ChangeBusinessProductAct")
public class ChangeBusinessProductAct extends BaseMvpActivity<RateJsonSubmitPresenter> implements View.OnClickListener, RateJsonSubmitView {
    private ListView listView;
    private MultiRateAdapter2 adapter;
    private CommonSelectView selectView;
    private Button cancelButton;
    private Button sureButton;
    /**
     * Comes from the launch bundle, with `""` when it is absent, and is sent as a top-level
     * property of the request.
     */
    private String agentNo;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    protected int getContentView() {
        return R.layout.activity_change_business_product;
    }

    @Override
    protected String setTitle() {
        return "更改业务产品";
    }

    @Override
    protected void initView() {
        // The product list is read with an unchecked cast. If the extra is absent, the adapter
        // receives null.
        agentNo = bundle.getString("agentNo", "");
        List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> multiRateShowBeanInfoList =
                (List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo>) bundle.getSerializable("multiRateShowBeanList");
        listView = findViewById(R.id.lv_change_bp);
        cancelButton = findViewById(R.id.btn_cancel);
        sureButton = findViewById(R.id.btn_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        adapter = new MultiRateAdapter2(this, multiRateShowBeanInfoList);
        // The adapter reports the tapped row's position and that row's option list, and both are
        // passed on to the popup.
        adapter.setClickListener((position, arrayBeans) ->
                showSelectView(position, arrayBeans));
        listView.setAdapter(adapter);
    }

    /**
     * Only the attached option bean is stored, on the row at `position`. The name and value are
     * just logged. The adapter is then refreshed so the row shows the choice.
     */
    private void onSelectItem(final int position, SelectItem item) {
        String itemTypeStr = item.getName();
        String itemTypeValue = item.getValue();
        MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean multiRateShowBean = item.getArrayBean();
        Log.d("subCbpItemTypePicker", itemTypeStr + "-" + itemTypeValue);
        ((MenchantDetailInfo.DataBean.multiRateShowBeanInfo) adapter.getData().get(position)).setSelectBean(multiRateShowBean);
        adapter.notifyDataSetHasChanged();
    }

    /**
     * Each option is shown with its rate as the name and its currency id as the value, and carries
     * the bean itself. A new popup is built on every tap and anchored to the bottom of the list.
     */
    private void showSelectView(int position, List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean> arrayBeans) {
        List<SelectItem> list = new ArrayList<>(arrayBeans.size());
        for (MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean bean : arrayBeans) {
            list.add(new SelectItem(bean.getRate(), bean.getCurId(), bean));
        }
        selectView = new CommonSelectView(mContext, list);
        selectView.setDataSelectedListener((item) -> onSelectItem(position, item));
        selectView.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> list = adapter.getData();
                if (CollectionUtils.isEmpty(list)) {
                    showError("暂无数据");
                    return;
                }
                List<SelectRateShowBean> rateShowBeans = new ArrayList<>(list.size());
                String merchantNo = "";
                String bpId = "";
                // `merchantNo` and `bpId` are overwritten on every row, including rows without a
                // choice, so the request carries the last row's values. For example, rows with
                // `bpId` A then B send B.
                for (MenchantDetailInfo.DataBean.multiRateShowBeanInfo bean : list) {
                    merchantNo = bean.getMerchantNo();
                    bpId = bean.getBpId();
                    String maxChgFee = bean.getRate();
                    String serviceId = bean.getServiceType();
                    String settleType = bean.getSettleType();
                    // Only rows with a choice produce an entry. Each entry uses the chosen
                    // option's `bpId` and currency, plus the row's own rate, service type and
                    // settle type.
                    String currency = bean.getSelectBean() == null ? "" : bean.getSelectBean().getCurId();
                    if (bean.getSelectBean() != null) {
                        rateShowBeans.add(new SelectRateShowBean(currency, serviceId, settleType, bean.getSelectBean().getBpId(), maxChgFee));
                    }
                }
                // If every row was left unchanged, nothing is sent.
                if (CollectionUtils.isEmpty(rateShowBeans))
                {
                    showError("请选择更改的业务产品");
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("merchantNo", merchantNo);
                jsonObject.addProperty("bpId", bpId);
                jsonObject.addProperty("agentNo", agentNo);
                // The entry list is serialized to a JSON string first and then stored as a string
                // property. It therefore appears in the request as an escaped string inside the
                // outer JSON, not as an array.
                jsonObject.addProperty("multiRateBeans", gson.toJson(rateShowBeans));
                String json = gson.toJson(jsonObject);
                Log.d("onClick", "最终提交校验：--->" + json);

                // The presenter's reply comes back through `onRateJsonResult`.
                getPresenter().submitRateJson(json);

                break;
        }
    }

    @Override
    public void onRateJsonResult(RateErrorTipMsgTotal rateErrorTipMsgTotal) {
        if (rateErrorTipMsgTotal == null) {
            return;
        } else if (rateErrorTipMsgTotal.getCode() == 200) {
            showError(rateErrorTipMsgTotal.getMessage());
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            showError(rateErrorTipMsgTotal.getMessage());
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
    }
}
