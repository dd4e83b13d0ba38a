/*
 * Lets the user edit an ActMerDetailsFilterInfo that arrives in the bundle under
 * "Serializable_obj", and returns the edited copy under the same key with RESULT_OK. initData
 * reads the filter, fills the rows through bindFilterViews, then asks the presenter for option
 * data. The reply lands in showQueryResult, which fills the lists that the sub type, activity type
 * and join activity pickers read. Picker choices write value/name pairs into filterInfo and the
 * matching row. Agent and merchant come back from other screens through onActivityResult, and a
 * new agent clears the dependent choices and queries again.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.DatePickerUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.ActDataQueryInfo;
import com.albeza.albeza_v2.bean.ActMerDetailsFilterInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.statistics.ActDataQueryPresenter;
import com.albeza.albeza_v2.statistics.ActDataQueryView;
import com.albeza.albeza_v2.ui.view.CommomWebviewDialog;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ActDataQueryView, so presenter replies come back through showQueryResult. Row taps
 * are sent to this class's own onClick.
 */
@PresenterBinding(presenter = ActDataQueryPresenter.class)
@Route(path = "/home/ActMerDetailsScreenActivity")
public class ActMerDetailsScreenActivity extends BaseMvpActivity implements ActDataQueryView, View.OnClickListener {

    /**
     * Used twice: once in initData and again after every agent change, each time with the filter's
     * current agent and query scope.
     */
    @InjectPresenter
    ActDataQueryPresenter presenter;

    @BindView(R.id.hiv_agent)
    HorizontalItemView hiv_agent;
    @BindView(R.id.hiv_merchantName)
    HorizontalItemView hiv_merchantName;
    @BindView(R.id.hiv_subType)
    HorizontalItemView hiv_subType;
    @BindView(R.id.hiv_actType)
    HorizontalItemView hiv_actType;
    @BindView(R.id.hiv_joinActivity)
    HorizontalItemView hiv_joinActivity;
    @BindView(R.id.hiv_examineStatus)
    HorizontalItemView hiv_examineStatus;
    /**
     * Unlike the other rows, this one has separate left and right tap targets. The right side
     * opens the reward status picker and the left side opens the help dialog.
     */
    @BindView(R.id.stv_awardExamineStatus)
    SuperTextView stv_awardExamineStatus;
    @BindView(R.id.hiv_dedExamineStatus)
    HorizontalItemView hiv_dedExamineStatus;
    @BindView(R.id.hiv_sortList)
    HorizontalItemView hiv_sortList;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.let_merMobile)
    LabelEditText let_merMobile;
    /**
     * Container holding the two deadline edits with ids input_1 and input_2. initView looks them
     * up inside this container.
     */
    @BindView(R.id.date_deadLine)
    LinearLayout date_deadLine;
    /**
     * Divider lines. bindFilterViews and applyJoinActivity keep each one's visibility the same as
     * the row it belongs to.
     */
    @BindView(R.id.line_sortList)
    View line_sortList;
    @BindView(R.id.line_examineStatus)
    View line_examineStatus;
    @BindView(R.id.line_deadLine)
    View line_deadLine;
    /**
     * Wraps the deadline date pair. It is shown only while a join activity other than "all" is
     * chosen.
     */
    @BindView(R.id.ll_deadLine)
    LinearLayout ll_deadLine;
    /**
     * Container for the date range pair. It reuses the same input_1/input_2 ids as date_deadLine.
     */
    @BindView(R.id.date_scope)
    LinearLayout date_scope;

    /**
     * Assigned only in initView and used by initData, so initView must run first. They are not
     * focusable in touch mode, so DatePickerUtils fills them. submitFilter checks them and copies
     * them into filterInfo.
     */
    private EditText startActivityTimeEdit, endActivityTimeEdit, startTimeEdit, endTimeEdit;
    /**
     * Both the input and the result of this screen. It is never null once initData has run.
     */
    private ActMerDetailsFilterInfo filterInfo;
    /**
     * Sub type as it was when the screen opened. The reset button restores it.
     */
    private String  originalSubType, originalSubTypeName;
    /**
     * Each picker is created on its first tap and then reused. The status and sort pickers build
     * their options only once.
     */
    private CommonSelectView subTypeSelectView, actTypeSelectView, joinActivitySelectView,
            examineStatusSelectView, rewardStatusSelectView, deductionStatusSelectView, sortTypeSelectView;
    private CommomWebviewDialog webviewDialog;

    /**
     * Filled by showQueryResult for the current agent. They stay empty until the first reply,
     * and the sub type, activity type and join activity pickers do nothing until then.
     */
    private List<ActDataQueryInfo.ActivitysBean> activitys = new ArrayList<>();
    /**
     * Maps a sub type value to its activity type options. The activity type picker looks it up
     * with filterInfo's current sub type.
     */
    private Map<String, List<ActDataQueryInfo.SubType>> subTypeMap = new HashMap<>();
    /**
     * Join activity options from the last reply. They do not depend on the chosen sub type.
     */
    private List<ActDataQueryInfo.SubType> actDataList = new ArrayList<>();
    /**
     * Reused item lists. They are cleared and rebuilt on every tap, so the pickers show the latest
     * reply.
     */
    private List<SelectItem> subTypeItems = new ArrayList<>();
    private List<SelectItem> actTypeItems = new ArrayList<>();
    private List<SelectItem> joinActivityItems = new ArrayList<>();

    // 切换代理后，数据返回时默认选中第一个子类型
    private boolean defaultSubTypePending = false;

    /**
     * Modes for bindFilterViews. flagInitial shows the values stored in filterInfo; flagReset
     * shows the defaults and clears the dates.
     */
    private static final int flagInitial = 0;
    private static final int flagReset = 1;


    @Override
    protected int getContentView() {
        return R.layout.activity_act_mer_details_screen;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        // Reset calls filterInfo.reset() and puts back the sub type captured at entry.
        // bindFilterViews(flagReset) then overwrites that sub type with filterInfo's temp sub type
        // fields.
        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterInfo.reset();
                filterInfo.setSubType(originalSubType);
                filterInfo.setSubTypeName(originalSubTypeName);
                bindFilterViews(flagReset);
            }
        });

        // input_1 and input_2 exist in both containers, so each lookup is scoped to its own
        // container.
        startActivityTimeEdit = date_deadLine.findViewById(R.id.input_1);
        endActivityTimeEdit = date_deadLine.findViewById(R.id.input_2);
        setupDatePair(startActivityTimeEdit, endActivityTimeEdit, "开始日期", "结束日期");

        startTimeEdit = date_scope.findViewById(R.id.input_1);
        endTimeEdit = date_scope.findViewById(R.id.input_2);
        setupDatePair(startTimeEdit, endTimeEdit, "开始日期", "结束日期");
    }

    @Override
    protected void initData() {
        DatePickerUtils.setDatePicker(mContext, startActivityTimeEdit, 0);
        DatePickerUtils.setDatePicker(mContext, endActivityTimeEdit, 0);
        DatePickerUtils.setDatePicker(mContext, startTimeEdit, 0);
        DatePickerUtils.setDatePicker(mContext, endTimeEdit, 0);
        // bundle comes from the base class and may be null. The key matches the one submitFilter
        // writes, so the caller reads the result with the same key it sent.
        if (bundle != null) {
            filterInfo = (ActMerDetailsFilterInfo) bundle.getSerializable("Serializable_obj");
        }
        // With no extra, a new default filter is used, so the rest of the screen can treat
        // filterInfo as non-null.
        if (filterInfo == null) {
            filterInfo = new ActMerDetailsFilterInfo();
        }
        // Captured before any edits so the reset button can restore it.
        originalSubType = filterInfo.getSubType();
        originalSubTypeName = filterInfo.getSubTypeName();
        bindFilterViews(flagInitial);
        // The reply arrives in showQueryResult and fills the sub type, activity type and join
        // activity options.
        presenter.queryData(filterInfo.getAgentNo(), filterInfo.getQueryScope());
    }


    /**
     * For most rows, a non-empty stored name is shown only in flagInitial mode; otherwise the row
     * falls back to a default. The agent row falls back to the session user's name, the sort row
     * to the default sort label, and the rest to the "all" label. Example: on reset with
     * merchantName set, the merchant row shows an empty string.
     */
    private void bindFilterViews(int initOrReset) {
        hiv_agent.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getAgentName()) ? filterInfo.getAgentName() : UserSession.getInstance().getUserName());
        hiv_merchantName.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getMerchantName()) ? filterInfo.getMerchantName() : "");
        let_merMobile.setEditContent(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getPhone()) ? filterInfo.getPhone() : "");
        // On reset, the sub type comes from filterInfo's temp fields instead of being blanked, so
        // the row shows whatever those fields hold.
        if (initOrReset != flagInitial) {
            filterInfo.setSubType(filterInfo.getTempSubType());
            filterInfo.setSubTypeName(filterInfo.getTempSubTypeName());
        }
        // No "all" fallback here. An empty sub type name shows as empty text.
        hiv_subType.setRightText(filterInfo.getSubTypeName());
        hiv_actType.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getActivityTypeName()) ? filterInfo.getActivityTypeName() : "全部");
        hiv_joinActivity.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getActivityDataName()) ? filterInfo.getActivityDataName() : "全部");
        hiv_examineStatus.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getActivityDataStatusName()) ? filterInfo.getActivityDataStatusName() : "全部");
        stv_awardExamineStatus.setRightString(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getRewardStatusName()) ? filterInfo.getRewardStatusName() : "全部");
        hiv_dedExamineStatus.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getDeductionStatusName()) ? filterInfo.getDeductionStatusName() : "全部");
        hiv_sortList.setRightText(initOrReset == flagInitial && !TextUtils.isEmpty(filterInfo.getSortTypeName()) ? filterInfo.getSortTypeName() : "默认排序");
        // Here visibility depends on the activityData value. applyJoinActivity decides by the
        // chosen item's name instead. Example: an empty activityData hides examine status, sort
        // and the deadline block.
        hiv_examineStatus.setVisibility(TextUtils.isEmpty(filterInfo.getActivityData()) ? View.GONE : View.VISIBLE);
        hiv_sortList.setVisibility(TextUtils.isEmpty(filterInfo.getActivityData()) ? View.GONE : View.VISIBLE);
        ll_deadLine.setVisibility(!TextUtils.isEmpty(filterInfo.getActivityData()) ? View.VISIBLE : View.GONE);
        // flagInitial restores the stored dates; flagReset empties all four edits.
        startActivityTimeEdit.setText(initOrReset == flagInitial ? filterInfo.getStartActivityTime() : "");
        endActivityTimeEdit.setText(initOrReset == flagInitial ? filterInfo.getEndActivityTime() : "");
        startTimeEdit.setText(initOrReset == flagInitial ? filterInfo.getStartTime() : "");
        endTimeEdit.setText(initOrReset == flagInitial ? filterInfo.getEndTime() : "");
        // The divider lines copy the visibility the rows have just received, so these lines must
        // stay after the row visibility updates above.
        line_sortList.setVisibility(hiv_sortList.getVisibility());
        line_examineStatus.setVisibility(hiv_examineStatus.getVisibility());
        line_deadLine.setVisibility(ll_deadLine.getVisibility());
    }


    @Override
    protected void eventOnClick() {
        // Every HorizontalItemView row goes through the shared onClick, which dispatches by view
        // id. The award status row uses its own left and right listeners instead.
        hiv_agent.setOnClickListener(this);
        hiv_merchantName.setOnClickListener(this);
        hiv_actType.setOnClickListener(this);
        hiv_subType.setOnClickListener(this);
        hiv_joinActivity.setOnClickListener(this);
        hiv_dedExamineStatus.setOnClickListener(this);
        hiv_sortList.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        stv_awardExamineStatus.setRightTvClickListener(this::onRewardStatusSelectClick);
        stv_awardExamineStatus.setLeftTvClickListener(this::onRewardStatusHelpClick);
        hiv_examineStatus.setOnClickListener(this);
    }


    @Override
    public void showQueryResult(ActDataQueryInfo queryInfo) {
        // A null reply is ignored, and the options from the previous reply stay in place.
        if (queryInfo == null) {
            return;
        }
        // All three lists are emptied before refilling, so options from a previous agent never mix
        // with the new ones.
        activitys.clear();
        subTypeMap.clear();
        actDataList.clear();
        activitys.addAll(queryInfo.getActivitysList());
        // Runs only after an agent change. It uses the first activity as the sub type. If the list
        // is empty the flag stays set, and the next non-empty reply applies it.
        if (defaultSubTypePending && !CollectionUtils.isEmpty(activitys)) {
            ActDataQueryInfo.ActivitysBean firstActivity = activitys.get(0);
            hiv_subType.setRightText(firstActivity.getSys_name());
            filterInfo.setSubType(firstActivity.getSys_value());
            filterInfo.setSubTypeName(firstActivity.getSys_name());
            defaultSubTypePending = false;
        }
        subTypeMap.putAll(queryInfo.getSubTypeMap());
        actDataList.addAll(queryInfo.getActDataList());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hiv_agent:
                // Request codes 100 and 101 are the ones onActivityResult handles.
                goActivityForResult("/agent/ListAgentInfoAct", 100);
                break;
            case R.id.hiv_merchantName:
                goActivityForResult("/merchant/ListMerchantInfoAct", 101);
                break;
            case R.id.hiv_subType:
                // Does nothing until the first reply has filled activitys.
                if(CollectionUtils.isEmpty(activitys)){
                    return;
                }
                subTypeItems.clear();
                for(ActDataQueryInfo.ActivitysBean item : activitys){
                    subTypeItems.add(new SelectItem(item.getSys_name(), item.getSys_value()));
                }
                // The listener is set only once, when the picker is created. Later taps only swap
                // the data.
                if(subTypeSelectView == null){
                    subTypeSelectView = new CommonSelectView(mContext);
                    subTypeSelectView.setDataSelectedListener(item -> applySubType(item));
                }
                subTypeSelectView.setDatas(subTypeItems);
                subTypeSelectView.showAtLocation(hiv_subType, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hiv_actType:
                // An activity type needs a sub type, because its options are keyed by the sub type
                // value.
                if(TextUtils.isEmpty(filterInfo.getSubType())){
                    showError("请选择活动类型");
                    return;
                }
                // If the sub type has no entry in the map, or an empty one, no picker opens.
                List<ActDataQueryInfo.SubType> actSubList = subTypeMap.get(filterInfo.getSubType());
                if(CollectionUtils.isEmpty(actSubList)){
                    return;
                }
                actTypeItems.clear();
                for(ActDataQueryInfo.SubType item : actSubList){
                    actTypeItems.add(new SelectItem(item.getSys_name(), item.getSys_value()));
                }
                if(actTypeSelectView == null){
                    actTypeSelectView = new CommonSelectView(mContext);
                    actTypeSelectView.setDataSelectedListener(item -> applyActType(item));
                }
                actTypeSelectView.setDatas(actTypeItems);
                actTypeSelectView.showAtLocation(hiv_actType, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hiv_joinActivity:
                if(CollectionUtils.isEmpty(actDataList)){
                    return;
                }
                joinActivityItems.clear();
                for(ActDataQueryInfo.SubType item : actDataList){
                    joinActivityItems.add(new SelectItem(item.getSys_name(), item.getSys_value()));
                }
                if(joinActivitySelectView == null){
                    joinActivitySelectView = new CommonSelectView(mContext);
                    joinActivitySelectView.setDataSelectedListener(item -> applyJoinActivity(item));
                }
                joinActivitySelectView.setDatas(joinActivityItems);
                joinActivitySelectView.showAtLocation(hiv_joinActivity, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hiv_examineStatus:
                // Options pair values[i] with names[i]. The names array must have at least as many
                // entries as the values array.
                if(examineStatusSelectView == null){
                    List<SelectItem>  items = new ArrayList<>();
                    String[] values = getResources().getStringArray(R.array.examineStatus);
                    String[] names = getResources().getStringArray(R.array.examineStatusName);
                    for(int i = 0; i < values.length; i++){
                        items.add(new SelectItem(names[i], values[i]));
                    }
                    examineStatusSelectView = new CommonSelectView(mContext, items);
                    examineStatusSelectView.setDataSelectedListener(item -> applyExamineStatus(item));
                }
                examineStatusSelectView.showAtLocation(hiv_examineStatus, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hiv_dedExamineStatus:
                if(deductionStatusSelectView == null){
                    List<SelectItem>  items = new ArrayList<>();
                    String[] values = getResources().getStringArray(R.array.deductionStatus);
                    String[] names = getResources().getStringArray(R.array.deductionStatusName);
                    for(int i = 0; i < values.length; i++){
                        items.add(new SelectItem(names[i], values[i]));
                    }
                    deductionStatusSelectView = new CommonSelectView(mContext, items);
                    deductionStatusSelectView.setDataSelectedListener(item -> applyDeductionStatus(item));
                }
                deductionStatusSelectView.showAtLocation(hiv_dedExamineStatus, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hiv_sortList:
                if(sortTypeSelectView == null){
                    List<SelectItem>  items = new ArrayList<>();
                    String[] values = getResources().getStringArray(R.array.sortType);
                    String[] names = getResources().getStringArray(R.array.sortTypeName);
                    for(int i = 0; i < values.length; i++){
                        items.add(new SelectItem(names[i], values[i]));
                    }
                    sortTypeSelectView = new CommonSelectView(this, items);
                    sortTypeSelectView.setDataSelectedListener(item -> applySortType(item));
                }
                sortTypeSelectView.showAtLocation(hiv_sortList, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_confirm:
                submitFilter();
                break;
        }
    }

    private void applySubType(SelectItem item) {
        // Picking the same sub type again changes nothing and keeps the chosen activity type.
        if (TextUtils.equals(filterInfo.getSubType(), item.getValue())) {
            return;
        }
        // A different sub type clears the activity type, since those options belong to the old sub
        // type's entry in subTypeMap.
        filterInfo.setSubType(item.getValue());
        filterInfo.setSubTypeName(item.getName());
        hiv_subType.setRightText(filterInfo.getSubTypeName());
        // 更换子类型时清空已选的活动类型
        filterInfo.setActivityTypeNo("");
        filterInfo.setActivityTypeName("");
        hiv_actType.setRightText("全部");
    }

    private void applyActType(SelectItem item) {
        filterInfo.setActivityTypeNo(item.getValue());
        filterInfo.setActivityTypeName(item.getName());
        hiv_actType.setRightText(filterInfo.getActivityTypeName());
    }

    private void applyJoinActivity(SelectItem item) {
        // Visibility is decided by comparing the name with the "all" label. Example: picking that
        // item hides the examine status, sort and deadline rows and their lines. The values
        // already chosen in those rows stay in filterInfo.
        String itemName = item.getName();
        hiv_sortList.setVisibility(TextUtils.equals(itemName, "全部") ? View.GONE : View.VISIBLE);
        ll_deadLine.setVisibility(TextUtils.equals(itemName, "全部") ? View.GONE : View.VISIBLE);
        hiv_examineStatus.setVisibility(TextUtils.equals(itemName, "全部") ? View.GONE : View.VISIBLE);
        line_sortList.setVisibility(TextUtils.equals(itemName, "全部") ? View.GONE : View.VISIBLE);
        line_deadLine.setVisibility(TextUtils.equals(itemName, "全部") ? View.GONE : View.VISIBLE);
        line_examineStatus.setVisibility(TextUtils.equals(itemName, "全部") ? View.GONE : View.VISIBLE);
        filterInfo.setActivityDataName(itemName);
        filterInfo.setActivityData(item.getValue());
        hiv_joinActivity.setRightText(filterInfo.getActivityDataName());
    }

    private void applyExamineStatus(SelectItem item) {
        filterInfo.setActivityDataStatus(item.getValue());
        filterInfo.setActivityDataStatusName(item.getName());
        hiv_examineStatus.setRightText(filterInfo.getActivityDataStatusName());
    }

    private void onRewardStatusSelectClick() {
        showRewardStatusSelector();
    }

    private void applyRewardStatus(SelectItem item) {
        filterInfo.setRewardStatus(item.getValue());
        filterInfo.setRewardStatusName(item.getName());
        stv_awardExamineStatus.setRightString(filterInfo.getRewardStatusName());
    }

    private void onRewardStatusHelpClick() {
        showRewardStatusHelp();
    }
    /**
     * Same lazy build as the other status pickers. This one reads from the rewardStatus and
     * rewardStatusName arrays.
     */
    public void showRewardStatusSelector(){
        if(rewardStatusSelectView == null){
            List<SelectItem>  items = new ArrayList<>();
            String[] values = getResources().getStringArray(R.array.rewardStatus);
            String[] names = getResources().getStringArray(R.array.rewardStatusName);
            for(int i = 0; i < values.length; i++){
                items.add(new SelectItem(names[i], values[i]));
            }
            rewardStatusSelectView = new CommonSelectView(mContext, items);
            rewardStatusSelectView.setDataSelectedListener(item -> applyRewardStatus(item));
        }
        rewardStatusSelectView.showAtLocation(stv_awardExamineStatus, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The dialog is built on first use with only a positive button. Because of the isShowing
     * check, repeated taps do not show it twice.
     */
    public void showRewardStatusHelp(){
        if(webviewDialog == null){
            webviewDialog = CommomWebviewDialog.with(mContext).setTitleVisible(false).setNegativeVisible(false)
                    .setPositiveButton("我知道了")
                    .setMessage("奖励考核状态筛选的是所属子类型完整周期的考核状态。如：第1、第2、第3次考核的3个参与活动中其中有一个考核是未达标的，则可通过筛选未达标筛选到该数据。");
        }
        if(!webviewDialog.isShowing()){
            webviewDialog.show();
        }

    }


    private void applyDeductionStatus(SelectItem item) {
        filterInfo.setDeductionStatus(item.getValue());
        filterInfo.setDeductionStatusName(item.getName());
        hiv_dedExamineStatus.setRightText(filterInfo.getDeductionStatusName());
    }

    private void applySortType(SelectItem item) {
        filterInfo.setSortType(item.getValue());
        filterInfo.setSortTypeName(item.getName());
        hiv_sortList.setRightText(filterInfo.getSortTypeName());
    }

    private void submitFilter() {

        // Each date pair must be either fully empty or fully filled. The deadline pair is checked
        // before the range pair, so only the first problem is reported. Example: a start date with
        // no end date shows an error and the screen stays open.
        if(TextUtils.isEmpty(startActivityTimeEdit.getText()) && !TextUtils.isEmpty(endActivityTimeEdit.getText())){
            showError("请选择截止日期开始时间");
            return;
        }
        if(!TextUtils.isEmpty(startActivityTimeEdit.getText()) && TextUtils.isEmpty(endActivityTimeEdit.getText())){
            showError("请选择截止日期结束时间");
            return;
        }
        if(TextUtils.isEmpty(startTimeEdit.getText()) && !TextUtils.isEmpty(endTimeEdit.getText())){
            showError("请选择日期范围开始时间");
            return;
        }
        if(!TextUtils.isEmpty(startTimeEdit.getText()) && TextUtils.isEmpty(endTimeEdit.getText())){
            showError("请选择日期范围结束时间");
            return;
        }
        // Only the phone and the dates are copied here. The picker choices were already written
        // into filterInfo when they were made.
        filterInfo.setPhone(let_merMobile.getEditContent());
        filterInfo.setStartActivityTime(startActivityTimeEdit.getText().toString());
        filterInfo.setEndActivityTime(endActivityTimeEdit.getText().toString());
        filterInfo.setStartTime(startTimeEdit.getText().toString());
        filterInfo.setEndTime(endTimeEdit.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("Serializable_obj", filterInfo);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * hints must hold at least two entries: index 0 is the start hint and index 1 is the end hint.
     * Turning off focus in touch mode means a tap never puts the field into typing mode.
     */
    private void setupDatePair(EditText startEt, EditText endEt, String... hints) {
        startEt.setBackgroundColor(getResources().getColor(R.color.white));
        startEt.setHint(hints[0]);
        startEt.setFocusableInTouchMode(false);

        endEt.setBackgroundColor(getResources().getColor(R.color.white));
        endEt.setHint(hints[1]);
        endEt.setFocusableInTouchMode(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Any returned Intent is applied, and only a null Intent is
        // ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                filterInfo.setAgentNo(data.getStringExtra("agentNo"));
                filterInfo.setAgentName(data.getStringExtra("agentName"));
                hiv_agent.setRightText(filterInfo.getAgentName());
                // Sub type and activity type options are loaded per agent, so both are cleared.
                // defaultSubTypePending then makes the new reply pick the first sub type.
                hiv_subType.setRightText("全部");
                filterInfo.setSubType("");
                filterInfo.setSubTypeName("");
                filterInfo.setActivityTypeNo("");
                filterInfo.setActivityTypeName("");
                hiv_actType.setRightText("全部");
                defaultSubTypePending = true;
                presenter.queryData(filterInfo.getAgentNo(), filterInfo.getQueryScope());
                break;
            case 101:
                // A merchant change only updates the merchant fields and row. It does not trigger
                // a new query.
                filterInfo.setMerchantNo(data.getStringExtra("merchant_no"));
                filterInfo.setMerchantName(data.getStringExtra("merName"));
                hiv_merchantName.setRightText(filterInfo.getMerchantName());
                break;
        }
    }

}
