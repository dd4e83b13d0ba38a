/*
 * Lets the user edit the agent cost and share rows of one profit-sharing rule and submit the whole
 * rule list. The rule list arrives as JSON in the launch bundle. If AgentDetailCache already holds
 * a list under settlementKey, the cached rule flagged for individual apply replaces its match, and
 * its rows become editable. Pressing OK validates every row, writes the rows back into that rule
 * and hands the serialized list to the presenter's modifyBpList. The result returns through
 * showTipMsg: on success the list is cached under settlementKey and the screen closes; otherwise
 * per-row errors are shown.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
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
import com.albeza.albeza_v2.adapter.SettlementAdapter;
import com.albeza.albeza_v2.agent.manage.AgentBpModifyPresenter;
import com.albeza.albeza_v2.agent.manage.AgentBpModifyView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/home/UpdateSettlementAct")
@PresenterBinding(presenter = AgentBpModifyPresenter.class)
public class UpdateSettlementAct extends BaseMvpActivity<AgentBpModifyPresenter> implements View.OnClickListener, AgentBpModifyView {
    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;

    /**
     * Agent number read from the bundle (empty if absent) and sent with every modify request.
     */
    String agentNo;
    /**
     * Key into AgentDetailCache's rule-list map; set at the start of initShareList, before any
     * cache lookup or store uses it.
     */
    String settlementKey;
    private SettlementAdapter adapter;

    /**
     * Full rule list from the bundle; the whole list, not just the edited rule, is serialized and
     * sent on save.
     */
    private List<AgentDetailEditInfo2.DataBean.BpListBean> bpList = new ArrayList<>();      //分润规则列表
    /**
     * Rows of the first rule whose allowIndividualApply is "1"; these are the only rows shown and
     * edited.
     */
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
        setTitle(title);
        // Reads the rule list, merges any cached state and attaches the adapter to the list view.
        initShareList();
    }
    /**
     * 清除列表的错误提示, 并移除各分润对象缓存的错误信息
     */
    private void removeCachedShares() {
        // Clears the tips on screen first, then drops each row's cached error by its id, so a
        // later open does not show them again.
        adapter.clearErrorTips();
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getId();
            AgentDetailCache.getInstance().removeBpError(id);
        }
    }

    private void initShareList() {
        // Must be read before the cache checks below, since every cache lookup and the store on
        // success use this key.
        settlementKey = bundle.getString("key_updatesettlement", "");
        String json = bundle.getString("settlement_AgentShareBeanXList", "");
        bpList = gson.fromJson(json, new TypeToken<List<AgentDetailEditInfo2.DataBean.BpListBean>>() {
        }.getType());

        // A cached entry under this key means this screen saved successfully earlier; that saved
        // state takes priority over the bundle data.
        boolean isSaved = AgentDetailCache.getInstance().getBpListMap().containsKey(settlementKey);
        if (isSaved) {
            // 查找缓存中允许单独申请的分润规则
            AgentDetailEditInfo2.DataBean.BpListBean individualBp = findIndividualBp();
            // Rules are matched on teamId-groupNo-bpId, e.g. team "T1", group "G2", bp "5" gives
            // "T1-G2-5"; only the first bundle rule with the same key is replaced.
            String individualBpKey = String.format("%s-%s-%s", individualBp.getTeamId(), individualBp.getGroupNo(),
                    individualBp.getBpId());

            for (int i = 0; i < bpList.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpList.get(i);
                String bpListBeanKey = String.format("%s-%s-%s", bpListBean.getTeamId(), bpListBean.getGroupNo(),
                        bpListBean.getBpId());
                if (TextUtils.equals(bpListBeanKey, individualBpKey)) {
                    // 用缓存的分润规则替换
                    bpList.set(i, individualBp);
                    break;
                }
            }
        }
        // Picks the first rule flagged "1"; later flagged rules and all unflagged ones stay in
        // bpList untouched and are not displayed.
        for (int i = 0; i < bpList.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpList.get(i);
            if (!TextUtils.equals(bpListBean.getAllowIndividualApply(), "1")) {
                continue;
            }
            List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean
                    > dataList = bpListBean.getAgentShare();
            // Same condition as isSaved: rows restored from a previous save are flagged as being
            // edited.
            if (AgentDetailCache.getInstance().getBpListMap().containsKey(settlementKey)) {
                // 分润信息需要编辑
                for (int j = 0; j < dataList.size(); j++) {
                    AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean
                            shareBean = dataList.get(j);
                    shareBean.setEdit(true);
                    dataList.set(j, shareBean);
                }
            }
            shareList.addAll(dataList);
            break;      // 只显示第一个允许单独申请的分润规则
        }
        adapter = new SettlementAdapter(mContext);
        // The list returned by fillDefaults becomes the adapter's data; getData later supplies
        // these same rows for validation and submission.
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> list = adapter.fillDefaults(shareList);
        adapter.setData(list);

        // 缓存过错误信息则显示
        Map<String, ErrorTipMsg> bpErrorMap = AgentDetailCache.getInstance().getBpErrorMap();
        // Errors cached from an earlier failed save are shown again on open; an empty or null map
        // leaves the list without tips.
        if (bpErrorMap != null && !bpErrorMap.isEmpty()) {
            adapter.setErrorTips(bpErrorMap);
        }
        lv_list.setAdapter(adapter);
    }

    /**
     * 从缓存的分润规则中, 查找允许单独申请的那一条
     */
    private AgentDetailEditInfo2.DataBean.BpListBean findIndividualBp() {
        // Round-trips the cached value through JSON so a fresh list of BpListBean objects is
        // built; edits to the returned rule then do not change the cached objects.
        String selectBpListGsonStr = new Gson().toJson(
                AgentDetailCache.getInstance().getBpListMap().get(settlementKey)
        );
        List<AgentDetailEditInfo2.DataBean.BpListBean> selectBpListBeanList = gson.fromJson(selectBpListGsonStr,
                new TypeToken<List<AgentDetailEditInfo2.DataBean.BpListBean>>() {}.getType());
        // Returns the first rule flagged "1", or null when no cached rule has that flag.
        for (int i = 0; i < selectBpListBeanList.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean bpListBean = selectBpListBeanList.get(i);
            if (TextUtils.equals(bpListBean.getAllowIndividualApply(), "1"))
                return bpListBean;
        }
        return null;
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
                        // Stores the checkbox state under "noshow" as 1 or 0, then submits the
                        // rows without running the format checks in onClick.
                        CacheUtils.putInt("noshow", cb_noagent.isChecked() ? 1 : 0);
                        reqBpListParentBeanAll();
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
                    // Any row with a missing cost or share stops the whole save; later rows are
                    // not checked.
                    if (cost == null || share == null) {
                        showError("分润参数设置有误,请重新输入");
                        return;
                    }
                    // The formatted amount must be 1–3 digits, a dot, then 1–2 digits: "12.5" and
                    // "999.99" pass, while "1000.00" or a value with no dot fails.
                    if (!RegexUtils.matches(AmountUtils.formatAmount(cost), "\\d{1,3}\\.\\d{1,2}")) {
                        showError("代理商成本输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                    if (!RegexUtils.matches(AmountUtils.formatAmount(share), "\\d{1,3}\\.\\d{1,2}")) {
                        showError("分润百分比输入格式不对，最多小数点前3位小数点后2位");
                        return;
                    }
                }
                // Reached only when every row passed all three checks.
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
        // With no rows, nothing is sent and showTipMsg is never called.
        if (list.size() > 0) {
            for (int i = 0; i < bpList.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean_tmp = bpList.get(i);
                // Writes the rows back into the same rule initShareList displayed, the first one
                // flagged "1", leaving the other rules as loaded.
                if (TextUtils.equals(bpListBean_tmp.getAllowIndividualApply(), "1")) {
                    bpListBean_tmp.setAgentShare(list);
                    bpList.set(i, bpListBean_tmp);
                    break;
                }
            }
            // The outcome arrives later through showTipMsg.
            getPresenter().modifyBpList(agentNo, gson.toJson(bpList));
        }
    }

    @Override
    public void showTipMsg(ErrorTipMsgTotal bean) {
        if (bean == null) {
            return;
        }
        // Only code 200 counts as success; any other code keeps the screen open.
        if (bean.getCode() == 200) {
            // Clears both the on-screen tips and the cached errors before closing.
            removeCachedShares();
            showError(bean.getMessage());
            for (int i = 0; i < bpList.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean_tmp = bpList.get(i);
                // Every rule, not only the edited one, is flagged as edited before caching.
                bpListBean_tmp.setEdit(true);
                bpList.set(i, bpListBean_tmp);
            }


            // 标记数据已更新并缓存修改后的分润规则
            AgentDetailCache.getInstance().setDataUpdated(true);
            AgentDetailCache.getInstance().setSaved(true);
            // Stores the submitted list under settlementKey; the next open finds it and reloads
            // the edited rule from here.
            AgentDetailCache.getInstance().getBpListMap().put(settlementKey,bpList);
            finish();
        } else {
            showError(bean.getMessage());
            // Server errors per row are shown in the list but are not written to the cache here.
            updateErrorInfoById(bean.getBpErrorMap());
        }
    }

    private void updateErrorInfoById(Map<String, ErrorTipMsg> map) {
        // Shows the error map on the list's rows.
        adapter.setErrorTips(map);
    }
}
