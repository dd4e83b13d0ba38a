/*
 * Lets the user pick business products for a new agent and passes them, with the agent details
 * from the previous screen, to step four. initView reads the agent info from the extras and
 * creates an empty adapter. initData asks the presenter for the logged-in user's products, which
 * arrive through showAgentBps. Row taps toggle product ids in the adapter's checked map, following
 * group rules. Confirm resolves the checked ids back into product objects. showAgentBps must have
 * run before any tap or confirm, since both handlers read agentBpList.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.albeza_v2.adapter.AgentBpAdapter;
import com.albeza.albeza_v2.agent.detail.AgentBpPresenter;
import com.albeza.albeza_v2.agent.detail.AgentBpView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*添加代理商选择业务产品*/
@PresenterBinding(presenter = {AgentBpPresenter.class})
@Route(path = "/agent/AddAgentStep3Act")
public class AddAgentStep3Act extends BaseMvpActivity<AgentBpPresenter> implements AgentBpView, View.OnClickListener, AdapterView.OnItemClickListener {

    // Full product list from the last showAgentBps call. The checked map holds only ids, so
    // confirm and the group rules look products up here.
    private List<AgentBpInfo> agentBpList;
    private List<AgentBpInfo> selectedBpList;
    // Received from the previous step and passed on unchanged.
    private Add_AgentInfo agentInfo;
    private AgentBpAdapter adapter;

    @BindView(R.id.lv_add_agent)
    ListView lv_add_agent;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @Override
    public void showAgentBps(List<AgentBpInfo> agentBpInfos) {
        // agentBpList is a fresh list filled from the result, not the presenter's own list object.
        agentBpList = new ArrayList<>();
        agentBpList.addAll(agentBpInfos);
        adapter.replaceAll(agentBpList);
        lv_add_agent.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        lv_add_agent.setOnItemClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    protected void initData() {
        String user_id = UserSession.getInstance().getUserId();
        getPresenter().loadAgentBps(user_id);
    }

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            agentInfo = (Add_AgentInfo) bundle.getSerializable("agentInfo");
        }
        // Starts with no data; rows appear once showAgentBps replaces its contents.
        adapter = new AgentBpAdapter(mContext, null);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_step3;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent forward while the checked map is empty.
        if (!hasSelectedBp()) {
            showError("请勾选业务产品");
            return;
        }

        selectedBpList = new ArrayList<>();
        Map<String, Boolean> selectedMap = adapter.getCheckedMap();
        // For each checked id, every product with that id is added. The order of selectedBpList
        // follows the map's iteration order, and ids not found in agentBpList are dropped.
        for (Map.Entry<String, Boolean> entry : selectedMap.entrySet()) {
            String tmpId = entry.getKey();
            for (int i = 0; i < agentBpList.size(); i++) {
                AgentBpInfo agentBpInfo = agentBpList.get(i);
                if (tmpId.equals(agentBpInfo.getBp_id())) {
                    Log.i("AgentAddStep3", "onClick: " + agentBpInfo.toString());
                    selectedBpList.add(agentBpInfo);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("agentInfo", agentInfo);
        bundle.putSerializable("agent_add_list", (Serializable) selectedBpList);
        // Registers this screen so that LoadingUtils.finishAllActivities, called after the agent
        // is added, also closes it.
        LoadingUtils.addActivity(this);
        goActivity("/agent/AddAgentStep4Act", bundle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Flips the row's apply flag, then updates the checked map, which is what confirm reads.
        AgentBpInfo tmp = (AgentBpInfo) parent.getAdapter().getItem(position);
        tmp.setApply(!tmp.isApply());
        String allowIndividualApply = tmp.getAllowIndividualApply();
        String groupNo = tmp.getGroupNo();
        // A product without a group number toggles on its own.
        if (TextUtils.isEmpty(groupNo)) {
            if (!adapter.getCheckedMap().containsKey(tmp.getBp_id())) {
                adapter.getCheckedMap().put(tmp.getBp_id(), true);
            } else {
                adapter.getCheckedMap().remove(tmp.getBp_id());
            }
        } else {
            if (!adapter.getCheckedMap().containsKey(tmp.getBp_id())) {
                adapter.getCheckedMap().put(tmp.getBp_id(), true);
            } else {
                adapter.getCheckedMap().remove(tmp.getBp_id());
            }
            // Example with products A (allowIndividualApply "0") and B ("1") in the same group.
            // Tapping unchecked A checks A and also B; tapping A again unchecks only A. Tapping
            // checked B unchecks B and then A, because B is no longer in the map. Tapping
            // unchecked B checks only B.
            if (TextUtils.equals(allowIndividualApply, "0")) {
                for (int i = 0; i < agentBpList.size(); i++) {
                    AgentBpInfo agentBpInfo = agentBpList.get(i);
                    if (TextUtils.equals(agentBpInfo.getGroupNo(), groupNo) &&
                            TextUtils.equals(agentBpInfo.getAllowIndividualApply(), "1")) {
                        if (!adapter.getCheckedMap().containsKey(agentBpInfo.getBp_id())) {
                            adapter.getCheckedMap().put(agentBpInfo.getBp_id(), true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < agentBpList.size(); i++) {
                    AgentBpInfo agentBpInfo = agentBpList.get(i);
                    if (TextUtils.equals(agentBpInfo.getGroupNo(), groupNo) &&
                            TextUtils.equals(agentBpInfo.getAllowIndividualApply(), "0")) {

                        if (!adapter.getCheckedMap().containsKey(tmp.getBp_id())
                                && adapter.getCheckedMap().containsKey(agentBpInfo.getBp_id())) {
                            adapter.getCheckedMap().remove(agentBpInfo.getBp_id());
                        }
                    }
                }

            }
        }
        // Redraws the rows so the check marks match the map.
        adapter.notifyDataSetHasChanged();
    }

    // True when at least one product id is checked.
    public boolean hasSelectedBp() {
        return !adapter.getCheckedMap().isEmpty() && adapter.getCheckedMap().size() > 0;
    }
}
