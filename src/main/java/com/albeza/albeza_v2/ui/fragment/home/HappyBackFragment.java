/*
 * Shows one of two lists built from the SuperAgentDetailEditInfo2 passed in the arguments, chosen
 * by the index argument. Index 0 lists grouped entries, whose "活动详情" action opens a details
 * screen. Any other index lists selectable entries: a tap toggles selection, and a right-side
 * action opens a settings screen. Selection lives in the adapter's selected-activities map, keyed
 * as teamId-groupNo-activityTypeNo, and deselecting also removes that key from AgentDetailCache's
 * happy-back map. An AppIndexEvent redraws the selectable list.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.HappyBackAdapter;
import com.albeza.albeza_v2.adapter.HappyBackAdapter2;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.AppIndexEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.List;

public class HappyBackFragment extends BaseMvpFragment {
    @BindView(R.id.lv_list)
    ListView lv_list;
    /**
     * Static, so one selectable adapter is shared by all instances. Each initHappyBackAdapter call
     * replaces it.
     */
    public static HappyBackAdapter2 happyBackAdapter;
    /**
     * Set only on the index-0 path. onHappyBackUpdate uses its null value to recognise the
     * selectable view.
     */
    HappyBackAdapter groupAdapter;
    SuperAgentDetailEditInfo2 dataBean;
    Gson gson=new Gson();


    private void initHappyBackAdapter(SuperAgentDetailEditInfo2 dataBean) {
        List<HappyBackBeanGroup2> happyBackListParentBeanGroups = dataBean.getHappyBackListParentBeanGroups();
        happyBackAdapter = new HappyBackAdapter2(mContext);
        happyBackAdapter.setListener(new HappyBackAdapter2.ActivityActionListener() {
            @Override
            public void onItemClick(AgentDetailEditInfo2.DataBean.HappyBackBean bean) {
                int teamId = bean.getTeamId();
                String groupNo = bean.getGroupNo();
                String activityTypeNo = bean.getActivityTypeNo();
                // Joins the three fields with dashes. For example, team 5, group G1 and type T2
                // give "5-G1-T2". onRightClick and startHappyBackSetting build the same key.
                String format = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
                // Toggles the entry: the first tap adds it, the next tap removes it.
                if (!happyBackAdapter.getSelectedActivities().containsKey(format)) {
                    happyBackAdapter.getSelectedActivities().put(format, bean);
                }else{
                    happyBackAdapter.getSelectedActivities().remove(format);
                }
                happyBackAdapter.notifyDataSetChanged();
                // Runs only after a deselect, and drops any cached entry under the same key.
                if (!happyBackAdapter.getSelectedActivities().containsKey(format) && AgentDetailCache.getInstance().getHappyBackMap().containsKey(format)){
                    AgentDetailCache.getInstance().getHappyBackMap().remove(format);
                }
            }

            @Override
            public void onRightClick(String rightString, AgentDetailEditInfo2.DataBean.HappyBackBean response) {
                int teamId = response.getTeamId();
                String groupNo = response.getGroupNo();
                String activityTypeNo = response.getActivityTypeNo();
                String format = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
                boolean lockStatus = response.getLockStatus();
                // Only these two labels open settings, and any other label is ignored. A locked
                // entry opens settings directly. An unlocked entry must be selected first, or an
                // error message is shown.
                if (TextUtils.equals("修改活动", rightString) || TextUtils.equals("设置活动", rightString)) {
                    if (lockStatus){
                        // 先跳转
                        startHappyBackSetting(rightString, response, activityTypeNo, dataBean);
                    }else{
                        if (happyBackAdapter.getSelectedActivities().containsKey(format)){
                            // 先跳转
                            startHappyBackSetting(rightString,response,activityTypeNo,dataBean);
                        }else{
                            showError("请先勾选活动");
                        }
                    }
                }
            }
        });
        happyBackAdapter.setData(happyBackListParentBeanGroups);
        // Setting the adapter replaces whatever list the view showed before.
        lv_list.setAdapter(happyBackAdapter);
    }

    /**
     * index is stored with putSerializable as an Integer, which getInt in initView still reads.
     * dataBean must be Serializable.
     */
    public static HappyBackFragment newInstance(int index,SuperAgentDetailEditInfo2 dataBean) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("index_adapter", index);
        bundle.putSerializable("ser_obj_superagentdetaileditinfo", dataBean);
        HappyBackFragment happyBackFragment=new HappyBackFragment();
        happyBackFragment.setArguments(bundle);
        return happyBackFragment;
    }

    /**
     * Sends the entry to the settings screen as Gson JSON text, together with the agent number
     * from dataBean and the same dash-joined key used for selection.
     */
    private void startHappyBackSetting(String rightString, AgentDetailEditInfo2.DataBean.HappyBackBean response, String activityTypeNo, SuperAgentDetailEditInfo2 dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
        bundle.putString("settlement_title", rightString);
        bundle.putString("HappyBackBean", gson.toJson(response));
        bundle.putString("key_happybackactivity", String.format("%s-%s-%s", response.getTeamId(), response.getGroupNo(), activityTypeNo));
        goActivity("/home/HappyBackActivitySettingAct", bundle);
    }

    private void openHappyBackDetail(String key,
                                     AgentDetailEditInfo2.DataBean.HappyBackDetailBean response) {
        // Acts only on the "活动详情" label. The two switch flags are sent as separate booleans and
        // also inside the serialized entry.
        if (TextUtils.equals("活动详情", key)) {
            String activityTypeNo = response.getActivityTypeNo();

            boolean fullPrizeSwitch = response.getFullPrizeSwitch();
            boolean notFullDeductSwitch = response.getNotFullDeductSwitch();
            Bundle bundle = new Bundle();
            bundle.putBoolean("fullPrizeSwitch", fullPrizeSwitch);
            bundle.putBoolean("notFullDeductSwitch", notFullDeductSwitch);
            bundle.putSerializable("ser_obj_HappyBackBean", response);
            goActivity("/home/HappyBackDetailsAct", bundle);
        }
    }

    private void initGroupAdapter(SuperAgentDetailEditInfo2 dataBean) {
        List<HappyBackBeanGroup2> list = dataBean.getHappyBackListBeanGroups();
        groupAdapter = new HappyBackAdapter(mContext);
        // Every callback from the group adapter goes through the label check in
        // openHappyBackDetail.
        groupAdapter.setCallback((key, response) -> openHappyBackDetail(key, response));
        groupAdapter.setData(list);
        lv_list.setAdapter(groupAdapter);
    }

    @Override
    protected void initView() {
        // Assumes arguments were set, so the fragment must be created through newInstance.
        Bundle arguments = getArguments();
        int index = arguments.getInt("index_adapter");
        SuperAgentDetailEditInfo2 dataBean = (SuperAgentDetailEditInfo2) arguments.getSerializable("ser_obj_superagentdetaileditinfo");
        this.dataBean = dataBean;
        // 0 selects the grouped detail list, and any other value selects the selectable list.
        if (index == 0) {
            initGroupAdapter(dataBean);
        }else{
            initHappyBackAdapter(dataBean);
        }
    }

    @Subscribe
    public void onHappyBackUpdate(AppIndexEvent data) {
        // Acts only when this instance shows the selectable list. It redraws the rows and sets the
        // adapter again, which rebuilds them from the top.
        if (data != null && groupAdapter == null && happyBackAdapter != null) {
            data.getIndex();
            data.getMark();
            happyBackAdapter.notifyDataSetChanged();
            lv_list.setAdapter(happyBackAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlementpricelist;
    }
}
