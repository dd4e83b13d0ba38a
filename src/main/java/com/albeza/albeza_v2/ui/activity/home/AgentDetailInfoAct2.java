/*
 * Shows one agent's details and lets the user switch into an edit mode, change settlement-price BP
 * entries and two activity lists, and submit the changes. initView reads the agent number and an
 * update flag from the bundle and requests the detail. onSuperAgentDetail fills the header and
 * builds up to three tab fragments in view mode (type 0) or edit mode (type 1). The confirm
 * button's text acts as the mode switch. Before submitting, the code compares the selections held
 * by the fragments' static adapters with the editable lists in the AgentDetailCache singleton. It
 * then posts JSON through a second presenter, whose reply arrives in showAgentInfo. The static
 * state is released in onDestroy.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.albeza.albeza_v2.agent.manage.AgentInfoModifyPresenter;
import com.albeza.albeza_v2.agent.manage.AgentInfoModifyView;
import com.albeza.albeza_v2.agent.manage.SuperAgentDetailEditPresenter;
import com.albeza.albeza_v2.agent.manage.SuperAgentDetailEditView;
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
 * The activity is the view for two presenters. The generic one, reached through getPresenter(),
 * loads the detail and answers in onSuperAgentDetail. The injected submitPresenter sends the
 * changes and answers in showAgentInfo. The activity also listens to its own TabLayout so it can
 * show and hide the tab fragments.
 */
@PresenterBinding(presenter = { SuperAgentDetailEditPresenter.class, AgentInfoModifyPresenter.class}) //绑定presenter，可以添加多个
@Route(path = "/home/AgentDetailInfoActService2")
public class AgentDetailInfoAct2 extends BaseMvpActivity<SuperAgentDetailEditPresenter> implements SuperAgentDetailEditView, AgentInfoModifyView, TabLayout.OnTabSelectedListener {
    private View decorView;
    private static final int DEFAULT_TAB_INDEX = 0;
    protected TabLayout tabLayout;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.stv_agent_name)
    SuperTextView stv_agent_name;
    @BindView(R.id.stv_agent_no)
    SuperTextView stv_agent_no;
    @BindView(R.id.stv_agent_phoneNo)
    SuperTextView stv_agent_phoneNo;
    @BindView(R.id.stv_agent_registerdate)
    SuperTextView stv_agent_registerdate;
    // Injected through the PresenterBinding annotation. It is used only to submit changes in
    // submitAgentDetail.
    @InjectPresenter
    AgentInfoModifyPresenter submitPresenter;
    // Serializes each submitted list into a JSON string before it is added to the request object.
    private final Gson gson = new Gson();
    // Holds the same fragment objects as pagerFragments after each install. installTabFragments
    // uses this list to add, show and hide them in the frame.
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private FrameLayout frameLayout;
    // Read from the bundle in initView, with "" as the default. resetEditState reuses it for every
    // reload.
    String agentNo;
    @BindView(R.id.ll_bottomroot)
    LinearLayout ll_bottomroot;
    // Set to "1" from the bundle's "update" extra, which opens the page directly in edit mode.
    // onSuperAgentDetail sets it back to "0" after the first use, so later reloads return to view
    // mode.
    String updateFlag = "0";
    // Static, so it outlives this instance until onDestroy clears it. It holds the last loaded
    // detail, which the "修改" click reuses to rebuild the tabs in edit mode without a new request.
    private static SuperAgentDetailEditInfo2 cachedDetail;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int position) {
            tabLayout.getTabAt(position).select();
        }

        public void onPageScrolled(int i, float v, int i2) {
        }

        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    public void showAgentInfo(ErrorTipMsgTotal errorTipMsgTotal) {
        // A null reply is ignored. The page stays as it is, in edit mode.
        if (errorTipMsgTotal == null) return;
        if (errorTipMsgTotal.getCode() == 200) {
            // 保存成功：清理提交状态并刷新数据
            showError(errorTipMsgTotal.getMessage());
            AgentDetailCache.getInstance().clearErrors();
            resetEditState();
            // The agent number comes from the bundle field here, not from the cache.
            getPresenter().loadSuperAgentDetailEdit(agentNo);
            return;
        }
        // A failed save keeps the per-BP and per-activity error maps in the shared cache.
        // resetEditState is not called, so the page stays in edit mode and the user's entries
        // remain.
        Map<String,ErrorTipMsg> map = errorTipMsgTotal.getBpErrorMap();
        Map<String, ActivityErrorBeanInfo> map2 = errorTipMsgTotal.getActivityErrorMap();

        AgentDetailCache.getInstance().setBpErrorMap(map);
        AgentDetailCache.getInstance().setActivityErrorMap(map2);

        showMessageDialog(errorTipMsgTotal.getMessage());

    }

    // Shows the server's message. Both button handlers are empty, so the dialog only informs.
    private void showMessageDialog(String message){
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(message)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View view) {
                    }

                    @Override
                    public void onPositiveClick(View view) {
                    }
                }).show();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ageninfo_detail3;
    }

    @Override
    protected void initData() {

    }

    /**
     * type 为 0 时，确认后退出页面
     * @param type
     */
    private void showNoSubmitDialog(final int type) {
        // With type 1 the message changes to the "nosubmitchange" text. Types 0 and 2 show the
        // "nosubmit" text. Confirming always resets the edit state, and only type 0 also closes
        // the page.
        String tip_msg = getString(R.string.nosubmit);
        if (type == 1) {
            tip_msg = getString(R.string.nosubmitchange);
        }
       CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(tip_msg)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {

                    }

                    @Override
                    public void onPositiveClick(View v) {
                        resetEditState();
                        if (type == 0) {
                            finish();
                        }
                    }
                }).show();
    }

    /**
     * type 为 0 时，确认后退出页面
     * @param type
     */
    private void showCheckedTipDialog(final int type) {
        // Type 2 swaps the text to "nosubmit", and any other type keeps "checkedtip".
        // hasUnsavedHappyData passes 1, and hasUnsavedBpData passes 1 from submit or 2 from
        // cancel. None of these finish the page; only handleExit(0) does.
        String tip_msg = getString(R.string.checkedtip);
        if (type == 2) {
            tip_msg = getString(R.string.nosubmit);
        }
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(tip_msg)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {

                    }

                    @Override
                    public void onPositiveClick(View v) {
                        resetEditState();
                        if (type == 0) {
                            finish();
                        }
                    }
                }).show();
    }

    private void showUpdateSettlementDialog(final String agentNo, final List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll,
                                            final List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll,
                                            final List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        // The dialog is built first so it can be handed to its own view listener. That listener
        // receives this activity and the same agent number and lists that would otherwise go
        // straight to submitAgentDetail.
        CommomDialog commomDialog = CommomDialog.with(mContext);
        commomDialog.setView(R.layout.dialog_updatesettlement_layout)
                .setViewListener(new NoAgentDialogListener(this, commomDialog, agentNo, bpListBeanAll, happyBackListBeanAll,newHappyGiveListBeanAll))
                .show();
    }

    final void submitAgentDetail(String agentNo, List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll,
                                 List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll,
                                 List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        // The removal list starts as every original BP id, stored as strings, and drops each id
        // still in the editable list. For example, originals ["3","5","7"] with editable bpIds 3
        // and 7 leave ["5"] as removeBpList.
        List<String > allBpIds = AgentDetailCache.getInstance().getAllBpIds();
        if (!CollectionUtils.isEmpty(bpListBeanAll)) {

            for (AgentDetailEditInfo2.DataBean.BpListBean bpListBean : bpListBeanAll) {
                // getBpId() is an int, so it is concatenated with "" to match the string entries.
                if (allBpIds.contains(bpListBean.getBpId()+"")) {
                    allBpIds.remove(bpListBean.getBpId()+"");
                }
            }
        }

        // Each property value is the JSON text of a list, not a nested JSON array. A removal list
        // of ["5"] is sent as the string "[\"5\"]".
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("removeBpList", this.gson.toJson(allBpIds));
        jsonObject.addProperty("bpList", this.gson.toJson(bpListBeanAll));
        jsonObject.addProperty("happyBack", this.gson.toJson(happyBackListBeanAll));
        jsonObject.addProperty("newHappyGive", this.gson.toJson(newHappyGiveListBeanAll));

       submitPresenter.modifyAgentInfo(agentNo, jsonObject);
    }

    @Override
    protected String setTitle() {
        return "代理商详情";
    }

    private void initViews() {
        // decorView, tabLayout and frameLayout are looked up by id here, not bound through
        // BindView.
        decorView = getWindow().getDecorView();
        tabLayout = (TabLayout) getViewById(R.id.tab_layout);
        frameLayout = (FrameLayout) getViewById(R.id.frame);
    }

    @Override
    protected void eventOnClick() {
        // The button's visible text is the only record of the mode. "修改" means view mode and "提交"
        // means edit mode. resetEditState and onSuperAgentDetail set this text, so the checks
        // below must use the same literals.
        btn_ok_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String  btn_txt = btn_ok_confirm.getText().toString().trim();
                if (btn_txt.equals("修改")) {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                    // Edit mode is rebuilt from cachedDetail using the parent groups. If no detail
                    // has loaded yet, showTabs returns and the button still reads "提交".
                    showTabs(1, cachedDetail);
                } else if (btn_txt.equals("提交")) {
                    // 点击提交，对页面修改的数据进行判断。
                    // 以及判断在结算价页面，未完成提交状态的BP单
                    // 0.首先判断，欢乐返活动和新欢乐送活动 这两tab是否处于提交状态 如果是，就提示提交
                    // 1.再判断 结算价tab页，是否有未处于提交状态的BP单，如果有就提醒选中
                    // 2.如果没有编辑后的BP单和活动数据，直接重置页面，否则提交
                    String agentNo = AgentDetailCache.getInstance().getAgentNo();
                    // These flags and lists are read from the singleton once per click. Later
                    // steps all use these snapshots.
                    boolean isUpdate = AgentDetailCache.getInstance().isDataUpdated();
                    boolean isSeletected = AgentDetailCache.getInstance().isSaved();
                    boolean isEditable = AgentDetailCache.getInstance().hasEditableIndividualBp();
                    List<String> bpListAll = AgentDetailCache.getInstance().getAllBpIds(); // 原始的BPlist
                    List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getEditableBpList();
                    List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll = AgentDetailCache.getInstance().getEditableHappyBacks();
                    List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll = AgentDetailCache.getInstance().getEditableNewHappyGives();

                    // This check comes first, so unsaved activity selections block every later
                    // branch, including the "nothing changed" shortcut. The tip dialog resets the
                    // page on confirm.
                    if (hasUnsavedHappyData(happyBackListBeanAll, newHappyGiveListBeanAll)) return;

                    // Computed here but used only after the BP check. It is true only when the
                    // editable BP list, the original BP ids and both activity lists are all empty.
                    boolean isNoUpdatable = CollectionUtils.isEmpty(bpListBeanAll) && CollectionUtils.isEmpty(bpListAll) && CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll);
                    // If nothing was updated, the success text is shown and the page returns to
                    // view mode without contacting the server.
                    if (isUpdate == false) {
                        showError("保存成功");
                        resetEditState();
                        return;
                    }

                    // Tag 1 gives the "checkedtip" text. A BP selected in the settlement adapter
                    // but missing from the editable list stops the submit here.
                    if (hasUnsavedBpData(bpListBeanAll, 1)) return;
                    if (isNoUpdatable) {
                        resetEditState();
                        return;
                    }

                    if ((isUpdate && isSeletected) || isEditable) {
                        // -1 means the "noshow" value was never stored. The settlement
                        // confirmation dialog appears only for -1 or 0 and only when there are
                        // editable BPs. Any other stored value submits directly.
                        int noshow = CacheUtils.getInt("noshow", -1);
                        if ((noshow == -1 || noshow == 0) && !CollectionUtils.isEmpty(bpListBeanAll)) {
                            showUpdateSettlementDialog(agentNo, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll);
                            return;
                        }
                    }

                    submitAgentDetail(agentNo, bpListBeanAll, happyBackListBeanAll, newHappyGiveListBeanAll);
                }
            }
        });

        btn_cancle_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击取消时，先判断欢乐返活动和新欢乐送活动处于提交状态 如果处于提交状态则提示。
                // 如果没有处于提交状态，判断是否有数据编辑了，如果没有数据编辑，直接重置页面
                // 如果有数据修改过，再判断结算价BP单的list是否被check，如果有check就提示
                List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll = AgentDetailCache.getInstance().getEditableHappyBacks();
                List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll = AgentDetailCache.getInstance().getEditableNewHappyGives();

                if (hasUnsavedHappyData(happyBackListBeanAll, newHappyGiveListBeanAll)) return;

                boolean isUpdate = AgentDetailCache.getInstance().isDataUpdated();
                if (isUpdate == false) {
                    resetEditState();
                } else {
                    boolean isEditable = AgentDetailCache.getInstance().hasEditableIndividualBp();
                    if (isEditable) {
                        // Type 2 shows the "nosubmit" text. Confirming resets to view mode but
                        // keeps the page open.
                        showNoSubmitDialog(2);
                    } else if (isUpdate) {
                        List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll = AgentDetailCache.getInstance().getEditableBpList();
                        // Tag 2 makes the tip dialog show "nosubmit" instead of "checkedtip".
                        if (hasUnsavedBpData(bpListBeanAll, 2)) return;

                        // Unlike the submit path, this check leaves out the original BP ids. Only
                        // the three editable lists decide whether there is anything to keep.
                        boolean isNoUpdatable = CollectionUtils.isEmpty(bpListBeanAll) && CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll);
                        if (isNoUpdatable) {
                            resetEditState();
                        } else {
                            // Type 1 leaves the page open whichever dialog handleExit picks.
                            handleExit(1);
                        }
                    } else {
                        resetEditState();
                    }
                }
            }
        });

    }

    private void onAgentNoClick(final String agentNo, SuperTextView view) {
        // Tapping the agent number row copies the trimmed number through LoadingUtils.
        LoadingUtils.copyText(this, agentNo);
    }

    @Override
    public void onSuperAgentDetail(SuperAgentDetailEditInfo2 result) {
        if (result == null) return;
        // Stored before the header is filled, so a later "修改" click can rebuild the tabs from this
        // result.
        cachedDetail  = result;
        AgentDetailEditInfo2.DataBean.AgentInfoBean agentInfoBean = result.getAgentInfo();
        // Only a lowerStatus of exactly "1" makes the confirm button visible and enabled. Any
        // other value, including null, hides it, so the agent cannot be edited.
        String lowerStatus = agentInfoBean.getLowerStatus();

        stv_agent_name.setLeftString(String.format("%s", agentInfoBean.getAgentName()));
        // Trimmed once here and captured by the click listener below, so copying uses the trimmed
        // value.
        final String agentNo= agentInfoBean.getAgentNo().trim();

        // Each header line is built as a grey label followed by a darker value, both at size 14.
        // The same pattern is repeated for the phone number and registration date.
        SpannableStringBuilder no = new SpanUtils().append("代理商编号：")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_969696))
                .setFontSize(14, true)
                .append(String.format(" %s", agentNo))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .create();

        stv_agent_no.setLeftString(no);
        stv_agent_no.setOnSuperTextViewClickListener(v->{
            onAgentNoClick(agentNo, v);
        });

        SpannableStringBuilder mobilephone = new SpanUtils().append("手机号码：")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_969696))
                .setFontSize(14, true)
                .append(String.format(" %s", agentInfoBean.getMobilephone()))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .create();

        stv_agent_phoneNo.setLeftString(mobilephone);

        SpannableStringBuilder createData = new SpanUtils().append("注册日期：")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_969696))
                .setFontSize(14, true)
                .append(String.format(" %s", agentInfoBean.getCreateDate()))
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .create();

        stv_agent_registerdate.setLeftString(createData);

        btn_ok_confirm.setEnabled(TextUtils.equals(lowerStatus,"1"));
        btn_ok_confirm.setVisibility(TextUtils.equals(lowerStatus,"1")?View.VISIBLE:View.GONE);

        // When the bundle asked for update mode, the buttons switch to edit state and the tabs are
        // built from the parent groups. The flag is then cleared so this happens only on the first
        // load.
        if (updateFlag.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_cancle_confirm.setVisibility(View.VISIBLE);
                    btn_ok_confirm.setText("提交");
                }
            });

            showTabs(1, result);
            updateFlag = "0";
        } else {

            showTabs(0,result);

        }
    }

    // Used by the title bar's left button. It follows the same exit checks as the hardware back
    // key.
    private void onBackClick(View view) {
       handleExit(0);
    }

    /**
     * 0 退出页面时调用，1 取消编辑时调用
     * @param type
     */
    private void handleExit(final int type) {
        // hasAnyData takes priority and shows the "no submit" dialog. hasUnsavedChanges is checked
        // only when there is no data. With neither, the page resets directly, and type 0 then
        // finishes.
        boolean isEditable= AgentDetailCache.getInstance().hasAnyData();
        boolean isUpdate = AgentDetailCache.getInstance().hasUnsavedChanges();

        if (isEditable) {
            showNoSubmitDialog(type);
        } else if (isUpdate) {
            showCheckedTipDialog(type);
        } else {
            resetEditState();
            // Even on exit, resetEditState runs first and requests a fresh detail just before
            // finish().
            if (type == 0) {
                finish();
            }
        }
    }

    private void showTabs(int type, SuperAgentDetailEditInfo2 info) {
        // A null detail, for example before the first load, leaves the current tabs untouched.
        if (info == null) return;
        List<BPListBeanGroup2> bpListBeanGroups = info.getBpListBeanGroups();
        List<HappyBackBeanGroup2> happyBackListBeanGroups = info.getHappyBackListBeanGroups();
        List<NewHappyGiveGroup2> newHappyGiveListGroups = info.getNewHappyGiveListGroups();
        String[] arrayTitle = null;
        // View mode takes tab titles from the agent's own groups, and edit mode from the parent
        // groups. Only the activity group lists affect the titles.
        if (type == 0) {
            arrayTitle = buildTabTitles(bpListBeanGroups, happyBackListBeanGroups, newHappyGiveListGroups);
        } else {
            List<BPListBeanGroup2> bpListParentBeanGroups = info.getBpListParentBeanGroups();
            List<HappyBackBeanGroup2> happyBackListParentBeanGroups = info.getHappyBackListParentBeanGroups();
            List<NewHappyGiveGroup2> newHappyGiveParentListGroups = info.getNewHappyGiveParentListGroups();
            arrayTitle = buildParentTabTitles(bpListParentBeanGroups, happyBackListParentBeanGroups, newHappyGiveParentListGroups);
        }

        installTabFragments(type, arrayTitle, info);


    }


    /**
     * 重置界面UI 和数据，并重新请求代理商详情
     */
    private void resetEditState() {

        // 界面变化
        btn_cancle_confirm.setVisibility(View.GONE);
        // The label "修改" returns the confirm button to view mode, because eventOnClick reads the
        // mode from this text.
        btn_ok_confirm.setText("修改");

        // 这里先清理缓存，然后在onSuperAgentDetail中实现解析
        AgentDetailCache.getInstance().clear();
        // Dropping the static settlement adapter makes hasUnsavedBpData see an empty selection
        // until a new adapter is set. The two activity adapters are not reset here.
        SettlementPriceFragment.sharePriceAdapter = null;
        AgentDetailCache.getInstance().setAgentNo(agentNo);
        // The reload's result returns through onSuperAgentDetail. With updateFlag at "0", that
        // rebuilds the tabs in view mode.
        getPresenter().loadSuperAgentDetailEdit(agentNo);
    }

    private boolean hasUnsavedHappyData(List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBackListBeanAll, List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGiveListBeanAll) {
        // If a fragment has not set its static adapter, an empty map stands in, so a missing tab
        // counts as having no selections.
        HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> hashMap1 = null;
        if (HappyBackFragment.happyBackAdapter == null) {
            hashMap1 = new HashMap<>();
        } else {
            hashMap1 = HappyBackFragment.happyBackAdapter.getSelectedActivities();
        }
        HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> hashMap2 = null;
        if (NewHappyGiveFragment.parentAdapter == null) {

            hashMap2 = new HashMap<>();
        } else {

            hashMap2 = NewHappyGiveFragment.parentAdapter.getSelectedMap();
        }

        // 被选中的欢乐返和新欢乐送活动的副本
        HashMap<String, AgentDetailEditInfo2.DataBean.HappyBackBean> hashMap3 = new HashMap<>(hashMap1);
        HashMap<String, AgentDetailEditInfo2.DataBean.NewHappyGiveBean> hashMap4 = new HashMap<>(hashMap2);

        // When both editable lists are empty, any selection at all counts as unsaved and triggers
        // the tip dialog.
        if (CollectionUtils.isEmpty(happyBackListBeanAll) && CollectionUtils.isEmpty(newHappyGiveListBeanAll)) {
            // 如果active原始数据为空，那么新增的active数据就没有
            // 不需要走接下去的判断逻辑。
            if (hashMap1.size() > 0 || hashMap2.size() > 0) {
                showCheckedTipDialog(1);
                return true;
            }
        } else {
            for (int i = 0; i < happyBackListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.HappyBackBean happyBack = happyBackListBeanAll.get(i);
                int teamID = happyBack.getTeamId();
                String groupNo = happyBack.getGroupNo();
                String typeNo = happyBack.getActivityTypeNo();
                // Keys are teamId-groupNo-activityTypeNo. For example, team 4, group "G1" and type
                // "A2" give "4-G1-A2", which must match the adapter's key format.
                String key = String.format("%s-%s-%s", teamID, groupNo, typeNo);
                if (hashMap3.containsKey(key)) {
                    hashMap3.remove(key);// 删除原始的已经存在active数据。
                }
            }

            for (int i = 0; i < newHappyGiveListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.NewHappyGiveBean newHappyGive = newHappyGiveListBeanAll.get(i);
                int teamID = newHappyGive.getTeamId();
                String groupNo =newHappyGive.getGroupNo();
                String typeNo = newHappyGive.getActivityTypeNo();
                String key = String.format("%s-%s-%s", teamID, groupNo, typeNo);
                if (hashMap4.containsKey(key)) {
                    hashMap4.remove(key);// 删除原始的已经存在active数据。
                }
            }

            // Any key left over is an activity selected in the adapter but not yet in the editable
            // list. This returns true so the caller stops.
            if (hashMap3.size() > 0 || hashMap4.size() > 0) {
                showCheckedTipDialog(1);
                return true;
            }
        }
        return false;

    }


    private boolean hasUnsavedBpData(List<AgentDetailEditInfo2.DataBean.BpListBean> bpListBeanAll, int tag) {
        LinkedHashMap<String, AgentDetailEditInfo2.DataBean.BpListBean> linkedHashMap = null;
        // A null settlement adapter stands in as no selection, which is also the state right after
        // resetEditState.
        if (SettlementPriceFragment.sharePriceAdapter == null) {
            linkedHashMap = new LinkedHashMap<>();

        } else {
            linkedHashMap = SettlementPriceFragment.sharePriceAdapter.getSelectedBps();
        }
        // The map is copied so the removals below leave the adapter's selection untouched.
        linkedHashMap = new LinkedHashMap<>(linkedHashMap);
        if (CollectionUtils.isEmpty(bpListBeanAll)) {
            if (linkedHashMap.size() > 0) {
                showCheckedTipDialog(tag);
                return true;
            }
        } else {
            for (int i = 0; i < bpListBeanAll.size(); i++) {
                AgentDetailEditInfo2.DataBean.BpListBean bpListBean = bpListBeanAll.get(i);
                String groupNo =bpListBean.getGroupNo();
                int bpid = bpListBean.getBpId();
                // Keys are teamId-groupNo-bpId. For example, team 4, group "G1" and bpId 12 give
                // "4-G1-12".
                String key = String.format("%s-%s-%s", bpListBean.getTeamId(), groupNo, bpid);
                if (linkedHashMap.containsKey(key)) {
                    linkedHashMap.remove(key);
                }
            }
            // Entries left over are BPs selected in the adapter but missing from the editable
            // list. The dialog text depends on the tag.
            if (linkedHashMap.size() >  0) {
                showCheckedTipDialog(tag);
                return true;
            }
        }
        return false;
    }




    // The settlement tab is always first. The other two are added, in this order, only when their
    // group list is non-null and non-empty. For example, two happy-back groups and an empty
    // new-happy-give list give ["结算价","欢乐返活动"].
    private String[] buildTabTitles(List<BPListBeanGroup2> bpListBeanGroups, List<HappyBackBeanGroup2> happyBackListBeanGroups, List<NewHappyGiveGroup2> newHappyGiveListGroups) {

        // The field list is cleared and refilled each time. toArray returns a new array, so the
        // caller does not share the list.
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

    // This works like buildTabTitles but uses the parent groups shown in edit mode. It refills its
    // own reused list.
    private String[] buildParentTabTitles(List<BPListBeanGroup2> bpListParentBeanGroups, List<HappyBackBeanGroup2> happyBackListParentBeanGroups, List<NewHappyGiveGroup2> newHappyGiveParentListGroups) {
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


    // pagerFragments is filled by createTabFragments. onTabSelected indexes into it by tab
    // position.
    ArrayList<Fragment> pagerFragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> parentTitles = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private FragmentManager fragmentManager;
        String[] titles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        public TabPagerAdapter(FragmentManager fm, String[] titleArray, List<Fragment> listFragments) {
            super(fm);
            this.titles = titleArray;
            this.fragmentManager = fm;
            if (listFragments == null) {
                return;
            }
            fragments.clear();
            fragments.addAll(listFragments);
        }

        public void updateData(String[] titleArray, List<Fragment> listFragments) {
            this.titles = titleArray;
            fragments.clear();
            fragments.addAll(listFragments);
            notifyDataSetChanged();
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            Fragment fragment = (Fragment) object;
            if (fragments.contains(fragment)) {
                super.destroyItem(container, position, fragment);
            } else {

                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            if (((Fragment) object).isAdded() && fragments.contains(object)) {
                return fragments.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            Fragment item = fragments.get(position);
            if (fragment == item) {
                return fragment;
            }
            fragmentManager.beginTransaction().add(container.getId(), item).commit();
            return item;
        }
    }

    private ArrayList<Fragment> createTabFragments(int type, String[] arrayTitles, SuperAgentDetailEditInfo2 result) {

        // Returns the shared pagerFragments list itself, cleared and refilled on each call. onTabSelected(Tab)
        // reads it by index.
        pagerFragments.clear();

        for (String str : arrayTitles) {
            // The fragments follow the title order, so list index and tab position stay aligned. A
            // title not among the three known strings adds no fragment.
            if (str.equals("结算价")) {
                pagerFragments.add(SettlementPriceFragment.newInstance(type, result));
            } else if (str.equals("欢乐返活动")) {
                pagerFragments.add(HappyBackFragment.newInstance(type, result));

            } else if (str.equals("新欢乐送活动")) {
                pagerFragments.add(NewHappyGiveFragment.newInstance(type,result));
            }
        }

        return pagerFragments;

    }


    private void installTabFragments(int type, String[] arrayTitles, SuperAgentDetailEditInfo2 result) {

        // A missing or empty title array leaves the current tabs and fragments as they are.
        if (arrayTitles == null || arrayTitles.length == 0) {
            return;
        }
        final int size = arrayTitles.length;
        tabFragments.clear();
        // The fragments are created before any tab is added. Adding the first tab to the emptied
        // TabLayout selects it, and onTabSelected then reads pagerFragments.
        ArrayList<Fragment> newTabFragments = createTabFragments(type, arrayTitles, result);
        tabFragments.addAll(newTabFragments);
        // A single tab is centered in a scrollable strip. Two or three tabs fill the width in
        // fixed mode.
        tabLayout.setTabGravity((size <= 1) ? TabLayout.GRAVITY_CENTER : TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode((size <= 1) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

        tabLayout.addOnTabSelectedListener(this);

        // Old tabs are removed before the new titles are added, so rebuilding after a mode switch
        // does not duplicate tabs.
        tabLayout.removeAllTabs();
        for (String title : arrayTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }


        fragmentManager  = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Each fragment is tagged "tab" plus its index, so the lookup finds the one an earlier
        // install placed at the same index. Only index 0 goes through show, the rest through hide,
        // matching the first tab.
        for (int i = 0; i < tabFragments.size(); i++) {
            Fragment f = fragmentManager.findFragmentByTag("tab" + i);
            if(f == null){
                fragmentTransaction.add(R.id.frame, tabFragments.get(i), "tab" +i);
            }else{
                fragmentTransaction.remove(f);
                fragmentTransaction.add(R.id.frame, tabFragments.get(i), "tab" + i);
            }
            if(i == 0){
                fragmentTransaction.show(tabFragments.get(i));
            }else{
                fragmentTransaction.hide(tabFragments.get(i));
            }
        }

        // This removes fragments left from an earlier, longer install. It stops at the first
        // missing tag. For example, going from three tabs to two removes only "tab2".
        for (int i = tabFragments.size(); fragmentManager.findFragmentByTag("tab" + i) != null; i++) {
            fragmentTransaction.remove(fragmentManager.findFragmentByTag("tab" + i));
        }
        // commitAllowingStateLoss lets the rebuild commit even after the activity state has been
        // saved.
        fragmentTransaction.commitAllowingStateLoss();

    }


    protected void setSelectDefaultIndex(int index) {
    }


    @Override
    protected void onDestroy() {
        // The adapters and cachedDetail are static, so they would outlive this activity. Clearing
        // them keeps a later instance from reading an old agent's selections or detail in the
        // unsaved checks.
        HappyBackFragment.happyBackAdapter = null;
        NewHappyGiveFragment.parentAdapter = null;
        SettlementPriceFragment.sharePriceAdapter = null;
        AgentDetailCache.getInstance().clear();
        cachedDetail = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key's down event is consumed and sent to handleExit(0). The page then
            // closes only through the dialogs or the no-change branch, not through the default
            // back handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                handleExit(0);
                return true;
            }
        }
        // Other key events still reach the superclass.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment1 = null;
        Fragment fragment2 = null;
        Fragment fragment3 = null;
        // Indices follow the title order, so tab.getPosition() chooses among at most three fragments. The
        // one at that index goes through show and the others through hide. Any other value leaves the
        // transaction empty before commitAllowingStateLoss() runs.
        Fragment f1 = pagerFragments.get(0);
        // With two titles, fragment3 stays null. Selecting position 1 then shows the second
        // fragment and hides only the first.
        if (pagerFragments.size() >= 2) {
            fragment2 = pagerFragments.get(1);
        }
        if (pagerFragments.size() == 3) {
            fragment3 = pagerFragments.get(2);
        }

        switch (tab.getPosition()) {
            case 0:
                if (f1 != null) {
                    transaction.show(f1);
                }
                if (fragment2 != null) {
                    transaction.hide(fragment2);
                }
                if (fragment3 != null) {
                    transaction.hide(fragment3);
                }


                break;
            case 1:

                if (fragment2 != null) {
                    transaction.show(fragment2);
                }
                if (f1 != null) {
                    transaction.hide(f1);
                }
                if (fragment3 != null) {
                    transaction.hide(fragment3);
                }
                break;

            case 2:
                if (fragment3 != null) {
                    transaction.show(fragment3);
                }

                if (f1 != null) {
                    transaction.hide(f1);
                }

                if (fragment2 != null) {
                    transaction.hide(fragment2);
                }
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void initView()
    {
        // The title bar's back button routes through the same exit checks as the hardware back
        // key.
        setLeftOnClickListener(view -> onBackClick(view));
        initViews();
        // Both extras default when they are absent: the number to "" and the update flag to "0",
        // which means view mode.
        agentNo  = bundle.getString("agentNo","");
        updateFlag = bundle.getString("update","0");
        // The number goes into the cache before the first request, because the submit path reads
        // it from there.
        AgentDetailCache.getInstance().setAgentNo(agentNo);
        getPresenter().loadSuperAgentDetailEdit(agentNo);
    }

}
