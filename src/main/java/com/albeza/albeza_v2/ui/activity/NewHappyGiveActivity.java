/*
 * Lets the user pick new happy-give activities for an agent being added, then submits the agent
 * with them. initView reads the agent, bp, share, happy-back and give lists from the incoming
 * bundle and shows the give list. Tapping an item records it and fetches its sub-settings template
 * through GiveSubPresenter, and showSubInfo opens the setting screen for result. The returned sub
 * info is attached to the recorded item, and a commit checks that each selected item has one
 * before AddAgentPresenter submits all the data.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.SelectableGiveAdapter;
import com.albeza.albeza_v2.agent.detail.AddAgentPresenter;
import com.albeza.albeza_v2.agent.detail.AddAgentView;
import com.albeza.albeza_v2.agent.detail.GiveSubPresenter;
import com.albeza.albeza_v2.agent.detail.GiveSubView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 新欢乐送活动设置
 */
@PresenterBinding(presenter = {AddAgentPresenter.class, GiveSubPresenter.class})
@Route(path = "/addAgent/NewHappyGiveActivity")
public class NewHappyGiveActivity extends BaseMvpActivity implements AddAgentView,GiveSubView  {
    @InjectPresenter
    private AddAgentPresenter addAgentPresenter;
    @InjectPresenter
    private GiveSubPresenter giveSubPresenter;
    @BindView(R.id.recyclerView)
    CommonLinerRecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    private List<NewHappyGiveInfo> giveInfoList;
    private SelectableGiveAdapter adapter;
    private Add_AgentInfo agentInfo;
    private List<HappyBackInfo> happyBackList;
    private List<ShareDataBeanInfo> shareDataList;
    private ArrayList<AgentBpInfo> bpList;
    // selectedGiveInfo, selectedSubInfo and selectedPosition are set by onGiveItemClicked, and
    // onActivityResult relies on them being set first.
    private NewHappyGiveInfo selectedGiveInfo;
    private NewHappyGiveSubInfo selectedSubInfo;
    private int selectedPosition;
    // Reused across commits and cleared before each fill.
    private List<NewHappyGiveSubInfo> subInfoList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_listview;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Without a bundle no adapter is created and the list stays empty.
        if(bundle!=null){
            agentInfo = (Add_AgentInfo) bundle.getSerializable("agentInfo");
            happyBackList = (List<HappyBackInfo>) bundle.getSerializable("happybackdata_list");
            shareDataList = (List<ShareDataBeanInfo>) bundle.getSerializable("sharedata_list");
            bpList = (ArrayList<AgentBpInfo>) bundle.getSerializable("bpid_list");
            giveInfoList = (List<NewHappyGiveInfo>) bundle.getSerializable("newHappyGiveList");
            // An empty adapter is created when the give list is empty.
            if(LoadingUtils.isEmpty(giveInfoList)){
                giveInfoList = new ArrayList<>();
            }
            adapter = new SelectableGiveAdapter(mContext,giveInfoList,R.layout.item_add_agent_new_happy_return);
            recyclerView.setAdapter(adapter);
        }
    }

    public void insertAgent(View view) {
        checkDatas();
    }

    private void checkDatas() {
        boolean checkOk = true;
        // The list is read back from the adapter, so selections made in the rows are included.
        giveInfoList = adapter.getData();
        for(NewHappyGiveInfo info : giveInfoList){
            // 选中但未设置子项信息
            if(info.isSelected() && info.getNewHappyGiveSubInfo() == null){
                // Every item's error flag is recomputed, so an error from an earlier commit clears
                // once that item is fixed.
                info.setShowErrorMsg(true);
                checkOk = false;
            }else{
                info.setShowErrorMsg(false);
            }
        }
        // Pushing the list back and notifying draws the error marks before any early return.
        adapter.replaceAll(giveInfoList);
        adapter.notifyDataSetHasChanged();
        // Example: with three items, two selected and one of those without sub info, that item
        // shows its error and nothing is sent.
        if(!checkOk)
            return;
        subInfoList.clear();
        // Sub infos are taken from selected items only, in list order.
        for(NewHappyGiveInfo info:giveInfoList){
            if(info.isSelected()){
                subInfoList.add(info.getNewHappyGiveSubInfo());
            }
        }

        addAgentPresenter.submitAddAgent(agentInfo,bpList,shareDataList,happyBackList,subInfoList);
    }

    @Override
    public void showAddAgentSuccess(String msg) {
        ToastUtils.show(msg);
        // After success every activity closed by finishAllActivities goes too, not only this one.
        LoadingUtils.finishAllActivities();
        finish();
    }

    @Override
    protected String setTitle() {
        return "新欢乐送活动设置";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so any returned Intent counts; its sub info is read
        // under the same key that openSubSettings used for the saved value.
        if(data == null)
            return;
        selectedSubInfo = (NewHappyGiveSubInfo) data.getSerializableExtra("newHappyGiveSubInfoSaved");
        // The returned sub info marks the item selected and clears its error, even if the item was
        // unselected before.
        selectedGiveInfo.setNewHappyGiveSubInfo(selectedSubInfo);
        selectedGiveInfo.setShowErrorMsg(false);
        selectedGiveInfo.setSelected(true);
        adapter.updateSubInfo(selectedPosition,selectedSubInfo);
    }

    @Override
    protected void eventOnClick() {
        adapter.setOnSetParamsListener((position, info) -> {
            onGiveItemClicked(position,info);
        });
    }

    private void onGiveItemClicked(int position, NewHappyGiveInfo info) {
        // Stored before the asynchronous load so the later result is applied to this item and row.
        this.selectedPosition = position;
        this.selectedGiveInfo = info;
        this.selectedSubInfo = info.getNewHappyGiveSubInfo();
        String agent_no = UserSession.getInstance().getAgentNo();
        giveSubPresenter.loadSubInfo(agent_no,info.getActivityTypeNo());
    }

    /**
     * 打开子设置
     */
    public void openSubSettings(NewHappyGiveSubInfo subInfo){
        // A null template from the presenter opens nothing.
        if(subInfo == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("newHappyGiveSubInfo",subInfo);
        // Passes the fetched template and the item's current saved sub info, which is null for an
        // item not yet set.
        bundle.putSerializable("newHappyGiveSubInfoSaved",selectedSubInfo);
        goActivityForResult("/addAgent/NewHappyGiveSettingActivity",bundle, 100);
    }

    @Override
    public void showSubInfo(NewHappyGiveSubInfo subInfo) {
        openSubSettings(subInfo);
    }
}
