/*
 * Shows one of two lists of new-happy-give activity groups, both taken from the super-agent detail
 * passed in the fragment's arguments. Index 0 shows a plain group list whose details link opens a
 * details screen. Any other index shows the parent group list, where activities can be ticked and
 * then set or changed. Ticked activities live in the parent adapter's selected map under a
 * "teamId-groupNo-activityTypeNo" key, the same key used in AgentDetailCache and passed to the
 * settings screen. Create instances through newInstance so that initData finds its arguments.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.ActivityGroupAdapter;
import com.albeza.albeza_v2.adapter.HappyBackGroupAdapter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.event.AppTagEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.List;

public class NewHappyGiveFragment extends BaseMvpFragment {
	
	/**
	 * Adapter for the index 0 list; it stays null when this fragment shows the parent list.
	 */
	HappyBackGroupAdapter detailAdapter;
	
	@BindView(R.id.lv_list)
	ListView lv_list;
	
	/**
	 * Static, so it holds the parent adapter last built by any instance, and onRefreshEvent checks
	 * it against this fragment's own list.
	 */
	public static ActivityGroupAdapter parentAdapter;
	
	Gson gson = new Gson();
	
	
	SuperAgentDetailEditInfo2 superAgentDetail;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_settlementpricelist;
	}
	
	/**
	 * The index is boxed to an Integer by putSerializable, and initData reads it back with getInt;
	 * the detail bean is stored whole as a Serializable.
	 */
	public static NewHappyGiveFragment newInstance(int index,SuperAgentDetailEditInfo2 dataBean) {
		NewHappyGiveFragment newHappyGiveFragment = new NewHappyGiveFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("index_adapter", index);
		bundle.putSerializable("ser_obj_superagentdetaileditinfo", dataBean);
		newHappyGiveFragment.setArguments(bundle);
		return newHappyGiveFragment;
	}

	@Override
	protected void initData() {
		Bundle arguments = getArguments();
		int index = arguments.getInt("index_adapter");
		superAgentDetail = (SuperAgentDetailEditInfo2) arguments.getSerializable("ser_obj_superagentdetaileditinfo");
		// Only 0 selects the plain group list; every other index builds the parent list.
		if (index == 0) {
			initGroupList(superAgentDetail);
		} else {
			initParentGroupList(superAgentDetail);
		}
		
	}
	
	/**
	 * Opens the activity settings screen, sending the activity as JSON and its key, e.g. teamId 3,
	 * groupNo "G1" and activityTypeNo "A2" give "3-G1-A2".
	 */
	private void gotoNewHappyGiveActivity(String rightString,AgentDetailEditInfo2.DataBean.NewHappyGiveBean response, int teamId, String groupNo, String activityTypeNo, SuperAgentDetailEditInfo2 dataBean){
		Bundle bundle = new Bundle();
		bundle.putString("agentNo", dataBean.getAgentInfo().getAgentNo());
		bundle.putString("settlement_title", rightString);
		bundle.putString("NewHappyGive", gson.toJson(response));
		bundle.putString("key_newhappygiveactivity", String.format("%s-%s-%s", teamId, groupNo, activityTypeNo));
		goActivity("/home/NewHappyGiveActivityAct", bundle);
	}
	
	private void initGroupList(SuperAgentDetailEditInfo2 dataBean) {
		List<NewHappyGiveGroup2> grouplist = dataBean.getNewHappyGiveListGroups();
		detailAdapter = new HappyBackGroupAdapter(mContext);
		detailAdapter.setCallback(new HappyBackGroupAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(String rightString, AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean response) {
				// Other labels from the plain list are ignored; only this one opens the details
				// screen.
				if (TextUtils.equals("活动详情", rightString)) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("ser_obj_NewHappyGiveDetailBean", response);
					goActivity("/home/NewHappyGiveDetailsAct", bundle);
				}
			}
		});
		detailAdapter.setData(grouplist);
		lv_list.setAdapter(detailAdapter);
	}
	
	private void initParentGroupList(SuperAgentDetailEditInfo2 dataBean) {
		List<NewHappyGiveGroup2> grouplist = dataBean.getNewHappyGiveParentListGroups();
		parentAdapter = new ActivityGroupAdapter(mContext);
		
		parentAdapter.setCallback(new ActivityGroupAdapter.OnActivityActionListener() {

			@Override
			public void onActivityClick(AgentDetailEditInfo2.DataBean.NewHappyGiveBean bean) {
				int teamId = bean.getTeamId();
				String groupNo = bean.getGroupNo();
				String activityTypeNo = bean.getActivityTypeNo();
				// %s formats the int teamId as its decimal text, so the key matches the one built
				// in gotoNewHappyGiveActivity.
				String key = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
				// Toggle the selection; a deselected activity also leaves the cache
				if (!parentAdapter.getSelectedMap().containsKey(key)) {
					parentAdapter.getSelectedMap().put(key, bean);
				} else {
					parentAdapter.getSelectedMap().remove(key);
				}
				parentAdapter.notifyDataSetChanged();
				// After the toggle, an absent key means the activity was just unticked, so any
				// settings already cached for it are dropped as well.
				if (!parentAdapter.getSelectedMap().containsKey(key)) {
					if (AgentDetailCache.getInstance().getNewHappyGiveMap().containsKey(key)) {
						AgentDetailCache.getInstance().getNewHappyGiveMap().remove(key);
					}
				}
			}

			@Override
			public void onActivitySetClick(String rightString, AgentDetailEditInfo2.DataBean.NewHappyGiveBean response) {
				int teamId = response.getTeamId();
				String groupNo = response.getGroupNo();
				String activityTypeNo = response.getActivityTypeNo();
				String key = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);
				boolean lockStatus = response.getLockStatus();
				// Only these two labels act. A locked activity opens the settings screen straight
				// away; an unlocked one must be ticked first, or an error is shown instead.
				if (TextUtils.equals("修改活动", rightString) || TextUtils.equals("设置活动", rightString)) {
					if (lockStatus) {
						gotoNewHappyGiveActivity(rightString, response, teamId, groupNo, activityTypeNo, dataBean);
					} else {
						if (!parentAdapter.getSelectedMap().containsKey(key)) {
							showError("请先勾选活动");
						} else {
							gotoNewHappyGiveActivity(rightString, response, teamId, groupNo, activityTypeNo, dataBean);
						}
					}
				}
			}
		});
		
		parentAdapter.setData(grouplist);
		lv_list.setAdapter(parentAdapter);
	}
	
	
	@Subscribe
    public void onRefreshEvent(AppTagEvent data) {
        // Refreshes only when the parent list is the one on screen; setting the adapter again
        // rebinds the list to the updated data.
        if (data != null && parentAdapter != null && lv_list.getAdapter() == parentAdapter) {
        	data.getIndex();
        	data.getMark();
        	parentAdapter.notifyDataSetChanged();
        	lv_list.setAdapter(parentAdapter);
        }
    }
	
}
