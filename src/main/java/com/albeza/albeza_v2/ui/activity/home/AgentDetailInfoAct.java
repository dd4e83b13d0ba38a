/*
 * Shows one agent's details: header fields from the loaded detail, plus a tab pager whose
 * settlement-price tab is always present and whose two activity tabs appear only when their groups
 * are non-empty. The bottom button switches between view mode ("修改") and edit mode ("提交").
 * Submitting reads the edited lists from the AgentDetailCache singleton and compares them with the
 * selections held in the fragments' static adapters. Depending on the result it shows a warning
 * dialog, shows a confirmation dialog, or posts JSON through AgentInfoModifyPresenter.
 * showAgentInfo handles the save result, and onDestroy clears the cache, the static adapters and
 * the static currentDetail so the next screen starts empty.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.albeza_v2.agent.manage.AgentInfoModifyPresenter;
import com.albeza.albeza_v2.agent.manage.AgentInfoModifyView;
import com.albeza.albeza_v2.agent.manage.SuperAgentDetailEditPresenter;
import com.albeza.albeza_v2.agent.manage.SuperAgentDetailEditView;
import com.albeza.albeza_v2.adapter.ActivityGroupAdapter;
import com.albeza.albeza_v2.adapter.HappyBackAdapter2;
import com.albeza.albeza_v2.adapter.SettlementBpAdapter;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.HappyBackBeanGroup2;
import com.albeza.albeza_v2.bean.NewHappyGiveGroup2;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.ui.fragment.home.HappyBackFragment;
import com.albeza.albeza_v2.ui.fragment.home.NewHappyGiveFragment;
import com.albeza.albeza_v2.ui.fragment.home.SettlementPriceFragment;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 代理商详情
 */
@Route(path = "/home/AgentDetailInfoActService")
@PresenterBinding(presenter = {SuperAgentDetailEditPresenter.class, AgentInfoModifyPresenter.class})
public class AgentDetailInfoAct extends BaseMvpActivity<SuperAgentDetailEditPresenter> implements SuperAgentDetailEditView, AgentInfoModifyView {
    // Header views bound by ButterKnife and filled by onSuperAgentDetail each time a detail
    // arrives.
    @BindView(R.id.stv_agent_name)
    SuperTextView stv_agent_name;

    @BindView(R.id.stv_agent_no)
    SuperTextView stv_agent_no;
    @BindView(R.id.stv_agent_phoneNo)
    SuperTextView stv_agent_phoneNo;
    @BindView(R.id.stv_agent_registerdate)
    SuperTextView stv_agent_registerdate;
    @BindView(R.id.ll_bottomroot)
    LinearLayout ll_bottomroot;

    // Visible only in edit mode; resetState hides it again.
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    // Its text doubles as the mode flag: "修改" means view mode and "提交" means edit mode, and the
    // click handler branches on that text.
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    private final Gson gson = new Gson();
    // Tab selected without animation after every tab rebuild.
    private static final int defaultIndex = 0;
    // Static copy of the last detail received, so the "修改" click can rebuild the tabs in edit mode
    // without a new request; cleared in onDestroy.
    private static SuperAgentDetailEditInfo2 currentDetail;
    // Pages currently handed to the pager; refilled by setupTabs on each rebuild.
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private View decorView;
    String agentNo;

    // "1" (from the bundle key "update") makes the first loaded detail open straight into edit
    // mode; onSuperAgentDetail sets it back to "0" afterwards, so later reloads open in view mode.
    String updateFlag = "0";
    // Used only for modifyAgentInfo; detail loading goes through getPresenter(), the
    // SuperAgentDetailEditPresenter.
    @InjectPresenter
    AgentInfoModifyPresenter presenter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabPagerAdapter pagerAdapter;
    // Selects the tab that matches the page the user swiped to; the scroll callbacks are not
    // needed and stay empty.
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            tabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };


    // Receives the result of modifyAgentInfo; a null result is ignored.
    @Override
    public void showAgentInfo(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }
        // Code 200 shows the message, clears the cached per-item errors, returns to view mode
        // through resetState and requests the detail again.
        if (errorTipMsgTotal.getCode() == 200) {
            showError(errorTipMsgTotal.getMessage());
            AgentDetailCache.getInstance().clearErrors();
            resetState();
            getPresenter().loadSuperAgentDetailEdit(agentNo);
        } else {
            // Any other code hands the BP and activity error maps to AgentDetailCache and shows
            // the server message in a dialog, leaving edit mode and the edits in place.
            Map<String, ErrorTipMsg> bpErrorMap = errorTipMsgTotal.getBpErrorMap();
            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            AgentDetailCache.getInstance().setBpErrorMap(bpErrorMap);
            AgentDetailCache.getInstance().setActivityErrorMap(activityErrorMap);
            showErrorDialog(errorTipMsgTotal.getMessage());
        }

    }

    // Builds the save request. A BP id that also appears in the submitted BP list is taken out of
    // the remove list, so it is sent only as a kept entry. Example: remove list ["12","15"] and
    // submitted bpIds [15] gives removeBpList ["12"]. Ids are compared as strings via "" +
    // getBpId().
    final void submitAgentDetail(String agentNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        List<String> list = AgentDetailCache.getInstance().getRemoveBpList();
        if (!CollectionUtils.isEmpty(bpListBeanAll)) {
            // 提交的bp id不再放入删除集合
            for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpListBeanAll) {
                if (list.contains("" + bpListBean.getBpId())) {
                    list.remove("" + bpListBean.getBpId());
                }
            }
        }

        // Each property holds the list serialized to a JSON string by Gson, not a nested JSON
        // array.
        JsonObject jsonObject = new JsonObject();
        //---它是删除的集合
        jsonObject.addProperty("removeBpList", gson.toJson(list));
        jsonObject.addProperty("bpList", gson.toJson(bpListBeanAll));
        jsonObject.addProperty("happyBack", gson.toJson(happyBackListBeanAll));
        jsonObject.addProperty("newHappyGive", gson.toJson(newHappyGiveListBeanAll));
        presenter.modifyAgentInfo(agentNo, jsonObject);
    }

    // Fills the header, remembers the detail in currentDetail, sets button visibility from
    // lowerStatus, and rebuilds the tabs in view or edit mode.
    @Override
    public void onSuperAgentDetail(SuperAgentDetailEditInfo2 dataBean) {

        if (dataBean == null) {
            return;
        }
        currentDetail = dataBean;
        AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfoBean = dataBean.getAgentInfo();

        String lowerStatus = agentInfoBean.getLowerStatus();

        stv_agent_name.setLeftString(String.format("%s", agentInfoBean.getAgentName()));

        // Trimmed here; the click handler captures this local value, not the agentNo field.
        String agentNo = agentInfoBean.getAgentNo().trim();
        // Each header line is built from two spans: a grey label, then the value in a darker
        // colour, both at font size 14.
        SpannableStringBuilder builderNo = new SpanUtils()
            .append("代理商编号：")
            .setForegroundColor(mContext.getResources().getColor(R.color.color_969696))
            .setFontSize(14, true)
            .append(String.format(" %s", agentNo))
            .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
            .setFontSize(14, true)
            .create();
        stv_agent_no.setLeftString(builderNo);
        stv_agent_no.setOnSuperTextViewClickListener(v -> {
            LoadingUtils.handleTextClick(AgentDetailInfoAct.this, agentNo);
        });

        SpannableStringBuilder builderMobilephone = new SpanUtils()
            .append("手机号码：")
            .setForegroundColor(mContext.getResources().getColor(R.color.color_969696))
            .setFontSize(14, true)
            .append(String.format(" %s", agentInfoBean.getMobilephone()))
            .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
            .setFontSize(14, true)
            .create();
        stv_agent_phoneNo.setLeftString(builderMobilephone);

        SpannableStringBuilder builderCreateDate = new SpanUtils()
            .append("注册日期：")
            .setForegroundColor(mContext.getResources().getColor(R.color.color_969696))
            .setFontSize(14, true)
            .append(String.format(" %s", agentInfoBean.getCreateDate()))
            .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
            .setFontSize(14, true)
            .create();
        stv_agent_registerdate.setLeftString(builderCreateDate);
        // The modify/submit button is shown and enabled only when lowerStatus is exactly "1"; any
        // other value, null included, hides it and leaves the screen read-only.
        btn_ok_confirm.setEnabled(TextUtils.equals(lowerStatus, "1"));
        btn_ok_confirm.setVisibility(TextUtils.equals(lowerStatus, "1") ? View.VISIBLE : View.GONE);
        // Opening in edit mode: show cancel, relabel the button "提交", build mode-1 tabs, then
        // clear the flag.
        if (updateFlag.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                }
            });
            loadTabs(1, dataBean);
            updateFlag = "0";
        } else {
            loadTabs(0, dataBean);
        }
    }

    // Mode 0 (view) builds titles from the plain groups; mode 1 (edit) builds them from the parent
    // groups. Example: mode 1 with parent happy-back groups present and no parent new-happy-give
    // groups gives ["结算价", "欢乐返活动"], which means two fragments.
    private void loadTabs(int i, SuperAgentDetailEditInfo2 dataBean) {
        if (dataBean == null) {
            return;
        }
        String[] arrayTitle = i == 0 ? buildTitles(dataBean.getBpListBeanGroups(), dataBean.getHappyBackListBeanGroups(), dataBean.getNewHappyGiveListGroups()) : buildParentTitles(dataBean.getBpListParentBeanGroups(), dataBean.getHappyBackListParentBeanGroups(), dataBean.getNewHappyGiveParentListGroups());
        setupTabs(i, arrayTitle, dataBean);
    }


    // Index 2 picks R.string.nosubmit and every other index picks R.string.checkedtip. Confirming
    // resets to view mode (cache cleared, detail reloaded), and only index 0, the back path, also
    // finishes the activity. The negative button changes nothing, so the edits remain.
    private void showSubmitDialog(final int index) {
        String msg = getString(index == 2 ? R.string.nosubmit : R.string.checkedtip);
        CommomDialog.with(mContext)
            .setTitleVisible(false)
            .setMessage(msg)
            .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View v) {
                    resetState();
                    if (index == 0) {
                        finish();
                    }
                }
                @Override
                public void onNegativeClick(View v) {

                }
            })
            .show();
    }

    // Both listeners are empty, so this dialog only displays the message; the error maps stored in
    // the cache stay as set.
    private void showErrorDialog(String msg) {
        CommomDialog.with(mContext)
            .setTitleVisible(false)
            .setMessage(msg)
            .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View v) {
                }
                @Override
                public void onNegativeClick(View v) {

                }
            })
            .show();
    }

    // Index 1 picks R.string.nosubmitchange and any other index picks R.string.nosubmit. Confirm
    // resets, and only index 0 also closes the screen.
    private void showNoSubmitChangeDialog(final int index) {
        String msg = getString(index == 1 ? R.string.nosubmitchange : R.string.nosubmit);
        CommomDialog.with(mContext)
            .setTitleVisible(false)
            .setMessage(msg)
            .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View v) {
                    resetState();
                    if (index == 0) {
                        finish();
                    }
                }
                @Override
                public void onNegativeClick(View v) {

                }
            })
            .show();
    }



    // Shows the custom settlement-update layout and hands the activity, this dialog, the agent
    // number and the three edited lists to NoAgentDialogListener.
    private void showUpdateSettlementDialog(final String agentNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.dialog_updatesettlement_layout)
            .setViewListener(new NoAgentDialogListener(this, dialog, agentNo, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll))
            .show();
    }

    // Reuses the titles field. The settlement-price title always comes first, followed by each
    // activity title whose group list is non-empty. This order becomes the tab and fragment order
    // in createFragments. A new array is returned, so clearing titles on the next call does not
    // change a result already handed out.
    private String[] buildTitles(List<BPListBeanGroup2> bpListBeanGroups, List<HappyBackBeanGroup2> happyBackListBeanGroups, List<NewHappyGiveGroup2> newHappyGiveListGroups) {
        titles.clear();
        titles.add("结算价");

        if (happyBackListBeanGroups != null && !happyBackListBeanGroups.isEmpty()) {
            titles.add("欢乐返活动");
        }
        if (newHappyGiveListGroups != null && !newHappyGiveListGroups.isEmpty()) {
            titles.add("新欢乐送活动");
        }
        return titles.toArray(new String[titles.size()]);
    }

    // Edit-mode counterpart of buildTitles, fed from the parent groups and reusing parentTitles.
    private String[] buildParentTitles(List<BPListBeanGroup2> bpListParentBeanGroups, List<HappyBackBeanGroup2> happyBackListParentBeanGroups, List<NewHappyGiveGroup2> newHappyGiveParentListGroups) {
        parentTitles.clear();
        parentTitles.add("结算价");
        if (happyBackListParentBeanGroups != null && !happyBackListParentBeanGroups.isEmpty()) {
            parentTitles.add("欢乐返活动");
        }
        if (newHappyGiveParentListGroups != null && !newHappyGiveParentListGroups.isEmpty()) {
            parentTitles.add("新欢乐送活动");
        }
        return parentTitles.toArray(new String[parentTitles.size()]);
    }


    // The title-bar back arrow follows the same path as the hardware back key.
    private void onLeftClick(View v) {
        handleBack(0);
    }

    // Checks the cache in a fixed order. Unsaved changes take precedence and show
    // showNoSubmitChangeDialog; otherwise any cached data shows showSubmitDialog; otherwise the
    // screen resets at once. Index 0 (back) finishes after the reset; index 1 (from cancel) stays
    // on the screen. Example: back with an empty cache resets and then finishes without a dialog.
    private void handleBack(int index) {
        boolean isHappyBack = AgentDetailCache.getInstance().hasUnsavedChanges();
        boolean hasChecked = AgentDetailCache.getInstance().hasAnyData();
        if (isHappyBack) {
            showNoSubmitChangeDialog(index);
        } else if (hasChecked) {
            showSubmitDialog(index);
        } else {
            resetState();
            if (index == 0) {
                finish();
            }
        }
    }

    // Returns to view mode: hides cancel, relabels the button "修改", and clears the cache and the
    // static settlement adapter. It then writes the agent number back into the cache and requests
    // the detail again. The reload builds view-mode tabs unless updateFlag is still "1".
    private void resetState() {
        btn_cancle_confirm.setVisibility(View.GONE);
        btn_ok_confirm.setText("修改");
        //---清除数据
        AgentDetailCache.getInstance().clear();
        SettlementPriceFragment.sharePriceAdapter = null;

        AgentDetailCache.getInstance().setAgentNo(agentNo);
        getPresenter().loadSuperAgentDetailEdit(agentNo);
    }

    // Scratch collections reused by createFragments, buildTitles and buildParentTitles; each call
    // clears and refills them.
    ArrayList<Fragment> selectedFragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> parentTitles = new ArrayList<>();


    // Compares the selections in the two static activity adapters (an empty map when an adapter is
    // null) with the cache's editable lists. Keys take the form "teamId-groupNo-activityTypeNo".
    // The maps are copied first, so removing matched keys leaves the adapters' own maps alone. Any
    // key left over was selected but never reached the cache, which shows dialog 1 and returns
    // true so the caller stops. Example: selected {"3-G1-A","3-G1-B"} with only 3/G1/A cached
    // leaves "3-G1-B", so the dialog appears.
    private boolean hasUnsavedHappyChanges(List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        HappyBackAdapter2 happyBackAdapter2 = HappyBackFragment.happyBackAdapter;
        Map<?, ?> happyBackListBeanGroupsChecked = happyBackAdapter2 == null ? new HashMap<>() : happyBackAdapter2.getSelectedActivities();

        ActivityGroupAdapter activityGroupAdapter = NewHappyGiveFragment.parentAdapter;
        Map<?, ?> newHappyGiveListGroupsChecked = activityGroupAdapter == null ? new HashMap<>() : activityGroupAdapter.getSelectedMap();

        Map<?, ?> happyBackListBeanGroupsCheckedCopy = new HashMap<>(happyBackListBeanGroupsChecked);
        Map<?, ?> newHappyGiveListGroupsCheckedCopy = new HashMap<>(newHappyGiveListGroupsChecked);

        // With both cached lists empty, any selection at all counts as unsaved.
        if (CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)) {
            if (happyBackListBeanGroupsChecked.size() > 0 || newHappyGiveListGroupsChecked.size() > 0) {
                showSubmitDialog(1);
                return true;
            }
        } else {
            for (int i = 0; i < happyBackListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.HappyBackBean happyBackBean = happyBackListBeanAll.get(i);
                int teamId = happyBackBean.getTeamId();
                String groupNo = happyBackBean.getGroupNo();
                String activityTypeNo = happyBackBean.getActivityTypeNo();
                String keyF = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);

                if (happyBackListBeanGroupsCheckedCopy.containsKey(keyF)) {
                    happyBackListBeanGroupsCheckedCopy.remove(keyF);
                }
            }

            for (int i = 0; i < newHappyGiveListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.NewHappyGiveBean newHappyGiveBean = newHappyGiveListBeanAll.get(i);
                int teamId = newHappyGiveBean.getTeamId();
                String groupNo = newHappyGiveBean.getGroupNo();
                String activityTypeNo = newHappyGiveBean.getActivityTypeNo();
                String keyN = String.format("%s-%s-%s", teamId, groupNo, activityTypeNo);

                if (newHappyGiveListGroupsCheckedCopy.containsKey(keyN)) {
                    newHappyGiveListGroupsCheckedCopy.remove(keyN);
                }
            }

            if (happyBackListBeanGroupsCheckedCopy.size() > 0 || newHappyGiveListGroupsCheckedCopy.size() > 0) {
                showSubmitDialog(1);
                return true;
            }
        }

        return false;
    }

    // Same leftover-key check for settlement prices, with keys "teamId-groupNo-bpId" taken from
    // the static SettlementBpAdapter. index is passed through to showSubmitDialog: 1 from submit,
    // 2 from cancel.
    private boolean hasUnsavedPriceChanges(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, int index) {
        SettlementBpAdapter sharePriceAdapter = SettlementPriceFragment.sharePriceAdapter;
        Map<?, ?> bpListBeanGroupsChecked = sharePriceAdapter == null ? new LinkedHashMap<>() : sharePriceAdapter.getSelectedBps();
        Map<?, ?> bpListBeanGroupsCheckedCopy = new LinkedHashMap<>(bpListBeanGroupsChecked);

        String key;
        if (CollectionUtils.isEmpty(bpListBeanAll)) {
            if (bpListBeanGroupsChecked.size() > 0) {
                showSubmitDialog(index);
                return true;
            }
        } else {
            for (int i = 0; i < bpListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpListBeanAll.get(i);
                key = String.format("%s-%s-%s", bpListBean.getTeamId(), bpListBean.getGroupNo(), bpListBean.getBpId());
                if (bpListBeanGroupsCheckedCopy.containsKey(key)) {
                    bpListBeanGroupsCheckedCopy.remove(key);
                }
            }
            if (bpListBeanGroupsCheckedCopy.size() > 0) {
                showSubmitDialog(index);
                return true;
            }
        }
        return false;
    }


    // Makes one fragment per recognised title, in title order, passing the mode i and the detail
    // to each newInstance; an unrecognised title adds nothing. Returns the shared
    // selectedFragments list, which setupTabs copies.
    private ArrayList<Fragment> createFragments(int i, String[] arrayTitle, SuperAgentDetailEditInfo2 dataBean) {
        selectedFragments.clear();
        for (String title : arrayTitle) {
            if (title.equals("结算价")) {
                selectedFragments.add(SettlementPriceFragment.newInstance(i, dataBean));
            } else if (title.equals("欢乐返活动")) {
                selectedFragments.add(HappyBackFragment.newInstance(i, dataBean));
            } else if (title.equals("新欢乐送活动")) {
                selectedFragments.add(NewHappyGiveFragment.newInstance(i, dataBean));
            }
        }
        return selectedFragments;
    }

    // A null or empty title array leaves the pager as it is. A single tab is centred in scrollable
    // mode so it keeps its natural width, while two or three tabs fill the bar in fixed mode. The
    // pager is refreshed and then jumps to the first tab.
    private void setupTabs(int i, String[] arrayTitle, SuperAgentDetailEditInfo2 dataBean) {
        if (arrayTitle == null || arrayTitle.length == 0) {
            return;
        }
        int count = arrayTitle.length;
        fragments.clear();
        fragments.addAll(createFragments(i, arrayTitle, dataBean));
        tabLayout.setTabGravity(count <= 1 ? TabLayout.GRAVITY_CENTER : TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(count <= 1 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        pagerAdapter.updateData(arrayTitle, fragments);
        setSelectDefaultIndex(defaultIndex);
    }

    // Must run before the first detail request, because setupTabs relies on tabLayout and
    // pagerAdapter. An offscreen limit of 2 keeps all of the at most three tab fragments alive
    // while any tab is shown.
    private void initTabViews() {
        decorView = getWindow().getDecorView();
        tabLayout = (TabLayout) getViewById(R.id.tab_layout);
        viewPager = ViewFindUtils.find(decorView, R.id.viewpager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(pageChangeListener);
        //---TabLayout关联ViewPager
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void eventOnClick() {
        btn_ok_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed button text decides whether this click enters edit mode or submits.
                String text = btn_ok_confirm.getText().toString().trim();
                // Entering edit mode makes no request; it rebuilds mode-1 tabs from currentDetail.
                if (text.equals("修改")) {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                    // 进入可编辑模式
                    loadTabs(1, currentDetail);
                    return;
                }

                // Submit checks run in this order: unsynced activity selections; no cached update,
                // which toasts "保存成功" and resets without a request; unsynced price selections; all
                // four lists empty, which resets silently; then an optional settlement
                // confirmation dialog before submitAgentDetail.
                if (text.equals("提交")) {
                    String currentAid = AgentDetailCache.getInstance().getAgentNo();
                    boolean result = AgentDetailCache.getInstance().isDataUpdated();
                    boolean result2 = AgentDetailCache.getInstance().isSaved();
                    boolean resultIndividual = AgentDetailCache.getInstance().hasEditableIndividualBp();
                    List<String> removeBpList = AgentDetailCache.getInstance().getRemoveBpList();
                    List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getEditableBpList();
                    List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll = AgentDetailCache.getInstance().getEditableHappyBacks();
                    List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll = AgentDetailCache.getInstance().getEditableNewHappyGives();
                    if (hasUnsavedHappyChanges(happyBackListBeanAll, newHappyGiveListBeanAll)) return;

                    // 没有数据修改提交直接返回
                    if (!result) {
                        showError("保存成功");
                        resetState();
                        return;
                    }
                    if (hasUnsavedPriceChanges(bpListBeanAll, 1)) return;
                    // 全部模块都没有数据时，不请求接口
                    if (CollectionUtils.isEmpty(bpListBeanAll) && CollectionUtils.isEmpty(removeBpList) && CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)) {
                        resetState();
                        return;
                    }
                    // Evaluated as (result && result2) || resultIndividual. The confirmation
                    // dialog appears only when the "noshow" preference is -1 (its default) or 0
                    // and the BP list is non-empty. Example: noshow 1 skips the dialog and submits
                    // directly.
                    if (result && result2 || resultIndividual) {
                        int noshow = CacheUtils.getInt("noshow", -1);
                        if ((noshow == -1 || noshow == 0) && !CollectionUtils.isEmpty(bpListBeanAll)) {
                            //重新加入提示，如果设置了：不再提示 不在弹出
                            showUpdateSettlementDialog(currentAid, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll);
                            return;
                        }
                    }
                    submitAgentDetail(currentAid, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll);
                }
            }
        });

        // Cancel checks unsynced activity selections first, then resets right away if the cache
        // holds no update. An editable individual BP shows the nosubmit dialog. Unsynced prices
        // use dialog 2, and if all three edited lists are empty the screen resets silently.
        // Otherwise handleBack(1) asks before resetting and keeps the screen open. Unlike submit,
        // this emptiness check does not look at the remove list.
        btn_cancle_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll = AgentDetailCache.getInstance().getEditableHappyBacks();
                List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll = AgentDetailCache.getInstance().getEditableNewHappyGives();
                if (hasUnsavedHappyChanges(happyBackListBeanAll, newHappyGiveListBeanAll)) return;

                boolean result = AgentDetailCache.getInstance().isDataUpdated();
                if (!result) {
                    resetState();
                    return;
                }
                if (AgentDetailCache.getInstance().hasEditableIndividualBp()) {
                    showNoSubmitChangeDialog(2);
                    return;
                }
                if (result) {
                    List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getEditableBpList();
                    if (hasUnsavedPriceChanges(bpListBeanAll, 2)) return;

                    if (CollectionUtils.isEmpty(bpListBeanAll) && CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)) {
                        resetState();//---模块都没选中，直接重置请求数据，不给提示语
                        return;
                    }
                    handleBack(1);
                } else {
                    resetState();
                }
            }
        });
    }

    // Reads "agentNo" and "update" from the bundle, defaulting to "" and "0", and caches the agent
    // number before the first detail request.
    @Override
    protected void initView() {
        setLeftOnClickListener(this::onLeftClick);

        initTabViews();

        agentNo = bundle.getString("agentNo", "");
        updateFlag = bundle.getString("update", "0");

        // 缓存当前代理商编号
        AgentDetailCache.getInstance().setAgentNo(agentNo);
        getPresenter().loadSuperAgentDetailEdit(agentNo);
    }

    // The adapters, currentDetail and the cache are static or singleton state that outlives this
    // activity, so they are cleared here before the next detail screen uses them.
    @Override
    protected void onDestroy() {
        HappyBackFragment.happyBackAdapter = null;
        NewHappyGiveFragment.parentAdapter = null;
        SettlementPriceFragment.sharePriceAdapter = null;
        currentDetail = null;
        AgentDetailCache.getInstance().clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "代理商详情";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleBack runs on key down and consumes the back event; other keys go on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    // Switches without a scroll animation; does nothing if the pager has not been set up.
    protected void setSelectDefaultIndex(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ageninfo_detail2;
    }

    // Serves pages from fragmentList, which updateData replaces. getItemPosition reports
    // POSITION_NONE for fragments no longer in the list, so notifyDataSetChanged makes the pager
    // drop them. destroyItem removes such dropped fragments with its own transaction and passes
    // current ones to the base class. instantiateItem adds the list's fragment itself whenever the
    // fragment the base class returns for that position is a different one.
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        String titles[];
        private List<Fragment> fragmentList = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, String[] arrayTitles, List<Fragment> list) {
            super(fm);
            titles = arrayTitles;
            fragmentManager = fm;
            if (list == null) {
                return;
            }
            fragmentList.clear();
            fragmentList.addAll(list);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        public void updateData(String[] arrayTitles, List<Fragment> mlist) {
            titles = arrayTitles;
            fragmentList.clear();
            fragmentList.addAll(mlist);
            notifyDataSetChanged();
        }

        /**
         * A fragment still in the list goes through the normal base handling; one replaced by
         * updateData is removed outright.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment itemCurrentFragment = (Fragment) object;
            if (fragmentList.contains(itemCurrentFragment)) {
                super.destroyItem(container, position, itemCurrentFragment);
            } else {
                fragmentManager.beginTransaction().remove(itemCurrentFragment).commit();//删除界面
            }
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * Only a fragment that is both added and still in the list keeps a position, and that
         * position is its index in the list.
         */
        @Override
        public int getItemPosition(Object object) {
            Fragment fragment = (Fragment) object;
            if (fragment.isAdded() && fragmentList.contains(object)) {//代表现在界面在fragment管理器中存在
                return fragmentList.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Returns null, so the pager saves no adapter state.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * After a rebuild the base class may return the old fragment it kept for this position; in
         * that case the list's new fragment is added to the container and returned in its place.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            Fragment fragmentNew = fragmentList.get(position);

            if (fragment == fragmentNew) {
                return fragment;
            } else {
                fragmentManager.beginTransaction().add(container.getId(), fragmentNew).commit();//初始化界面
                return fragmentNew;
            }
        }
    }
}
