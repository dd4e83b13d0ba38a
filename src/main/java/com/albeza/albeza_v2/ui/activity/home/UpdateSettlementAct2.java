/*
 * Lets the user edit the share rows of the first rule in a bundled rule list and submit the whole
 * list. initView parses the JSON and shows index 0's rows. Pressing OK checks each row's cost and
 * share format, writes the rows back into rule 0 and calls the presenter's modifyBpList. Unlike
 * UpdateSettlementAct, it does not read the cache on open. On success it posts an AgentBpListEvent
 * carrying position, groupNo and the updated list on AppBus, then closes; on failure it shows
 * per-row errors.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.adapter.SettlementShareAdapter;
import com.albeza.albeza_v2.agent.manage.AgentBpModifyPresenter;
import com.albeza.albeza_v2.agent.manage.AgentBpModifyView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.event.AgentBpListEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/home/UpdateSettlementAct2")
@PresenterBinding(presenter = AgentBpModifyPresenter.class)
public class UpdateSettlementAct2 extends BaseMvpActivity<AgentBpModifyPresenter> implements View.OnClickListener, AgentBpModifyView {
    @BindView(R.id.lv_list)
    ListView lv_list;

    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;

    /**
     * agentNo goes into the modify request; groupNo is read from the bundle and returned unchanged
     * in the success event.
     */
    String agentNo, groupNo, remark;
    private SettlementShareAdapter adapter;
    /**
     * Index from the bundle, default 0, returned unchanged in the success event.
     */
    int position;

    private List<AgentDetailEditInfo2.DataBean.BpListBean> bpList = new ArrayList<>();      //分润规则列表
    private List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> shareList = new ArrayList<>();//当前分润对象信息

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    protected String setTitle() {
        return "修改结算价";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_updatesettlementlist;
    }


    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        String title = bundle.getString("settlement_title", "设置结算价");
        agentNo = bundle.getString("agentNo", "");
        groupNo = bundle.getString("groupNo", "");
        position = bundle.getInt("position", 0);
        String json = bundle.getString("settlement_AgentShareBeanXList", "");

        setTitle(title);
        // Only the rows of the rule at index 0 are displayed; any other rules are carried along
        // unchanged and sent back on save.
        bpList = gson.fromJson(json, new TypeToken<List<AgentDetailEditInfo2.DataBean.BpListBean>>() {
        }.getType());
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean
                > dataList = bpList.get(0).getAgentShare();
        adapter = new SettlementShareAdapter(mContext);
        // fillDefaults' result becomes the adapter data that onClick validates and
        // reqBpListParentBeanAll submits.
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> list = adapter.fillDefaults(dataList);
        adapter.setData(list);
        lv_list.setAdapter(adapter);

    }

    /**
     * 弹出设置对话框
     */
    private void showNoAgentDialog() {
        final CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.dialog_updatesettlement_layout).setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                CheckBox cb_noagent = (CheckBox) view.findViewById(R.id.cb_noagent);
                TextView cancel = (TextView) view.findViewById(R.id.cancel);
                TextView submit = (TextView) view.findViewById(R.id.submit);

                cb_noagent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the checkbox as 1 or 0 under "noshow" and closes the dialog
                        // without submitting.
                        CacheUtils.putInt("noshow", cb_noagent.isChecked() ? 1 : 0);
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:  //保存之前校验成本和分润比例的格式
                if (adapter == null) {
                    return;
                }
                List<AgentDetailEditInfo2.DataBean.BpListBean.
                        AgentShareBean> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    AgentDetailEditInfo2.DataBean.BpListBean.
                            AgentShareBean dataBean = list.get(i);
                    BigDecimal cost = dataBean.getCost();    //代理商成本
                    BigDecimal share = dataBean.getShare();  //分润比例
                    // The first row with a missing cost or share stops the save.
                    if (cost == null || share == null) {
                        showError("分润参数设置有误,请重新输入");
                        return;
                    }
                    // The formatted value must be 1–3 digits, a dot and 1–2 digits; "5.5" passes,
                    // "1234.5" fails.
                    if (!RegexUtils.matches(AmountUtils.formatAmount(cost), "\\d{1,3}\\.\\d{1,2}")) {
                        showError("代理商成本输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                    if (!RegexUtils.matches(AmountUtils.formatAmount(share), "\\d{1,3}\\.\\d{1,2}")) {
                        showError("分润百分比输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                }
                // Runs only when every row passed.
                reqBpListParentBeanAll();
                break;

        }
    }

    private void reqBpListParentBeanAll() {
        if (adapter == null) {
            return;
        }
        List<AgentDetailEditInfo2.DataBean.BpListBean.
                AgentShareBean> list = adapter.getData();
        // With no rows, no request is made and showTipMsg is not called.
        if (list.size() > 0) {
            for (int i = 0; i < bpList.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean_tmp = bpList.get(i);
                // The edited shares go into the first rule, which is the one shown for editing. The
                // full list is then sent.
                if (i == 0) {
                    bpListBean_tmp.setAgentShare(list);
                    bpList.set(i, bpListBean_tmp);
                    break;
                }
            }
            // Sends the whole list; the reply comes back through showTipMsg.
            getPresenter().modifyBpList(agentNo, gson.toJson(bpList));
        }
    }

    @Override
    public void showTipMsg(ErrorTipMsgTotal bean) {
        if (bean == null) {
            return;
        }
        // Code 200 is success; any other code leaves the screen open showing errors.
        if (bean.getCode() == 200) {
            // Only the on-screen errors are cleared; this screen keeps no cached errors.
            clearAdapter();
            showError(bean.getMessage());
            for (int i = 0; i < bpList.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean_tmp = bpList.get(i);
                // Flags every rule as edited before the list is sent out in the event.
                bpListBean_tmp.setEdit(true);
                bpList.set(i, bpListBean_tmp);
            }


            AgentDetailCache.getInstance().setDataUpdated(true);
            // Listeners on AppBus receive the saved list with the position and groupNo that were
            // passed in.
            AgentBpListEvent event = new AgentBpListEvent(position, groupNo, bpList);
            AppBus.getInstance().post(event);
            finish();
        } else {
            showError(bean.getMessage());
            // Shows the server's error map on the matching rows.
            updateErrorInfoById(bean.getBpErrorMap());
        }
    }

    private void clearAdapter() {
        adapter.clearErrors();
    }

    private void updateErrorInfoById(Map<String, ErrorTipMsg> map) {
        adapter.setErrors(map);
    }
}
