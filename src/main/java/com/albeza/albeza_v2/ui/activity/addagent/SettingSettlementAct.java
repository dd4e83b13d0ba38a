/*
 * Lets the user edit the cost and share values of one business product of an agent, checks their
 * format, and then sends the whole product list for a server-side check. initData reads the
 * product list from the launching bundle and picks the product whose individual-apply flag is "1".
 * It shows that product's share entries in the adapter, together with any errors kept in
 * AddAgentInfo. On confirm, every entry must pass the amount pattern before reqBpListParentBeanAll
 * writes the edited entries back and serializes the list. onCheckbpService either returns the
 * entries as the activity result or marks the rows the server rejected.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.adapter.group.SettlementShareAdapter;
import com.albeza.albeza_v2.agent.manage.BpServiceCheckPresenter;
import com.albeza.albeza_v2.agent.manage.BpServiceCheckView;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能注明:设置结算
 */
@PresenterBinding(presenter = {BpServiceCheckPresenter.class})
@Route(path = "/agent/SettingSettlementAct")
public class SettingSettlementAct extends BaseMvpActivity<BpServiceCheckPresenter> implements View.OnClickListener,BpServiceCheckView{

    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    private SettlementShareAdapter settlementAdaper;
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create(); // 禁止HTML字符转义
    // Errors keyed by string; first taken from AddAgentInfo, then replaced by the map in a failed
    // check response.
    private Map<String, ErrorTipMsg> bpErrorMap = new HashMap<>();
    private List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpList = new ArrayList<>();
    private List<SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean> shareList = new ArrayList<>();
    // Stays 0 when no product has the flag, so the write-back then targets the first product.
    private int leaderPosition = 0; //设置有许可的是第几个
    private String agentNo;


    @Override
    protected int getContentView() {
        return R.layout.activity_updatesettlementlist;
    }

    @Override
    protected void initView() {
        String mTitle = bundle.getString("settlement_title","设置结算价");
        agentNo = bundle.getString("agentNo","");
        super.setTitle(mTitle);
    }

    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    protected String setTitle() {
        return "设置结算价";
    }

    @Override
    protected void initData() {
        // The caller must put the product list under "list"; the loop below calls size() on it
        // directly.
        bpList = (List<SuperAgentDetailInfo.DataBean.BpListParentBean>) bundle.getSerializable("list");
        // Each match overwrites the previous one, so when several products carry the flag, the
        // last one is edited.
        for (int i = 0; i < bpList.size(); i++) {
            if (TextUtils.equals("1", bpList.get(i).getAllowIndividualApply())) { // 是否有该业务产品权限==是
                shareList = bpList.get(i).getAgentShare();
                leaderPosition = i;
            }
        }
        bpErrorMap = AddAgentInfo.getInstance().getBpErrorMap();

        settlementAdaper = new SettlementShareAdapter(mContext);
        settlementAdaper.setData(shareList);
        // An error map is only handed to the adapter when it has entries.
        if (bpErrorMap != null && bpErrorMap.size() > 0) {
            settlementAdaper.setErrorMap(bpErrorMap);
        }
        lv_list.setAdapter(settlementAdaper);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_confirm :
                finish();
                break;
            case R.id.btn_ok_confirm:
                // 进行一次输入格式的校验
                KeyboardUtils.hideSoftInput(this);
                if (settlementAdaper == null) {
                    return;
                }
                List<SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean> dateList = settlementAdaper.getData();
                for (SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean obj : dateList) {
                    BigDecimal agentCost = obj.getCost();
                    BigDecimal leaderSettle = obj.getShare();
                    // Both cost and share must be set; one missing entry stops the whole confirm
                    // with a single message.
                    if (agentCost != null && leaderSettle != null) {
                        String agentCosts = AmountUtils.formatAmount(agentCost);
                        String leaderSettles = AmountUtils.formatAmount(leaderSettle);
                        // The pattern wants one to three digits, a dot, then one or two digits, so
                        // 12.5 or 123.45 fit, while a value with no decimal part does not.
                        if (!RegexUtils.matches(agentCosts, "\\d{1,3}\\.\\d{1,2}")) {
                            showError("代理商成本输入格式不对，最多小数点前3位小数点后2位");
                            return;
                        }
                        if (!RegexUtils.matches(leaderSettles, "\\d{1,3}\\.\\d{1,2}")) {
                            showError("分润百分比输入格式不对，最多小数点前3位小数点后2位");
                            return;
                        }
                    } else {
                        showError("分润参数设置有误,请重新输入");
                        return;
                    }
                }
                // Reached only after every entry passed both checks.
                reqBpListParentBeanAll();
                break;
            default:
                break;
        }
    }


    /**
     * 重新拼接参数=》请求校验数据
     */
    private void reqBpListParentBeanAll() {
        // Reads the adapter's list again so the values the user typed are the ones sent.
        List<SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean> dateList = settlementAdaper.getData();
        if (CollectionUtils.isEmpty(dateList)){
            return;
        }
        // Puts the edited entries back into the flagged product, because the request below
        // serializes bpList and not the adapter data.
        bpList.get(leaderPosition).setAgentShare(dateList);
        // The whole product list goes out as JSON, including products that were not edited.
        getPresenter().checkBpService(GSON.toJson(bpList));  //发送修改请求,校验数据
    }


    /**
     * 更新错误提示
     * @param bpErrorMap
     */
    private void updateErrorInfoById(Map<String, ErrorTipMsg> bpErrorMap) {
        //更新adapter数据
        settlementAdaper.setErrorMap(bpErrorMap);
    }

    @Override
    public void onCheckbpService(ErrorTipMsgTotal errorTipMsg) {
        // A null response is ignored and the screen stays open.
        if (errorTipMsg == null) {
            return;
        }
        // On code 200 the edited entries go back under "list", the same key this screen read its
        // input from, with RESULT_OK.
        if (errorTipMsg.getCode() == 200) {
            Intent currentIntent = new Intent();
            currentIntent.putExtra("list",(Serializable)settlementAdaper.getData());
            setResult(RESULT_OK, currentIntent);
            finish();
        } else {
            showError(errorTipMsg.getMessage());
            // On any other code the message is shown and the screen stays open; the rows are only
            // re-marked when the response has a non-empty error map.
            bpErrorMap = errorTipMsg.getBpErrorMap();
            if (bpErrorMap != null && bpErrorMap.size() > 0) {
                updateErrorInfoById(bpErrorMap);
            }
        }
    }
}
