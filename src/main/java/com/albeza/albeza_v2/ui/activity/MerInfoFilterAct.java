/*
 * Lets the user build a merchant filter and returns it to the calling screen as an activity
 * result. loadFilterValues fills the fields and rows from the inherited bundle, or fills them with
 * defaults after the title-bar reset. Each picker row opens a selection screen with
 * goActivityForResult and a request code from 100 to 108. onActivityResult then stores the
 * returned value and name and updates that row. The product and hardware-type rows first load
 * their options through a presenter, whose callback opens the common selection screen. Confirm
 * reads the text inputs, writes every value under the same keys loadFilterValues reads, and
 * finishes with RESULT_OK, so the caller can pass that bundle back in to restore the filter.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.AppConfigManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2.bean.HardWareInfo;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.ProductInfo;
import com.albeza.albeza_v2.presenter.merchant.MerInfoListPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerInfoListView;
import com.albeza.albeza_v2.presenter.product.FilterDataView;
import com.albeza.albeza_v2.presenter.product.ProductPresenter;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商户筛选条件
 */
@Route(path = "/MerInfoListAct/MerInfoFilterAct")
@PresenterBinding(presenter = {MerInfoListPresenter.class, ProductPresenter.class})
public class MerInfoFilterAct extends BaseMvpActivity implements FilterDataView, MerInfoListView, View.OnClickListener {
    // Both presenters are injected as declared by @PresenterBinding; their load results come back
    // through the FilterDataView and MerInfoListView callbacks below.
    @InjectPresenter
    MerInfoListPresenter posTypePresenter;
    @InjectPresenter
    private ProductPresenter bpPresenter;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.let_merName)
    LabelEditText let_merName;
    @BindView(R.id.let_mobilephone)
    LabelEditText let_mobilephone;
    @BindView(R.id.input_1)
    EditText et_startTime;
    @BindView(R.id.input_2)
    EditText et_endTime;
    @BindView(R.id.let_sno)
    LabelEditText let_sno;

    @BindView(R.id.hiv_bp)
    HorizontalItemView hiv_bp;
    @BindView(R.id.hiv_state)
    HorizontalItemView hiv_state;
    @BindView(R.id.hiv_pos_type)
    HorizontalItemView hiv_pos_type;
    @BindView(R.id.hiv_agentName)
    HorizontalItemView hiv_agentName;
    @BindView(R.id.hiv_includeSon)
    HorizontalItemView hiv_includeSon;
    @BindView(R.id.hiv_teamId)
    HorizontalItemView hiv_teamId;
    @BindView(R.id.hiv_subteamId)
    HorizontalItemView hiv_subteamId;
    @BindView(R.id.hiv_recommended_source)
    HorizontalItemView hiv_recommended_source;

    // Each filter is held as a value and a display name; the value is what the caller filters on,
    // and the name is only shown in the row and returned so it can be shown again.
    private String bpId = "", bpName = "";
    private String stateValue = "", stateName = "";
    private String merchantName = "", mobilephone = "";
    private String startDate = "", endDate = "";
    // includeSon starts as "1", and its display name falls back to "包含所有" when none is given.
    private String includeSon = "1", includeSonName;
    // 硬件类型名称 和 值
    private String posTypeValue = "", posTypeName = "";
    // 代理商编号和名称
    private String agentNo = "", agentName = "";
    private String teamId = "", teamName = "";
    private String teamEntryId = "", teamEntryName = "全部";
    // Sub-teams of the chosen team; they feed the sub-team picker and are returned to the caller
    // with the result.
    private List<AgentTeamsInfo.TeamEntryBean> teamEntries = new ArrayList<>();
    private String sn = "";
    // Loaded lazily from the app configuration the first time the recommended-source row is
    // opened.
    private List<MerchantParamsInfo.DataBean.RecommendedSourceBean> recommendedSources;
    private String recommendedSourceValue = "", recommendedSourceName = "";

    // Makes loadFilterValues ignore the bundle and use defaults; once the reset button sets it,
    // nothing here sets it back to false.
    private boolean resetting = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_info_filter;
    }

    @Override
    protected String setTitle() {
        return "商户进件";
    }

    private void loadFilterValues() {
        // For each key the value is the default while resetting and otherwise the bundle's value;
        // only some keys pass a default to getString, and the rest can come back null.
        bpId = this.resetting ? "" : bundle.getString("bp_id", "");
        bpName = this.resetting ? "" : bundle.getString("bp_name", "");
        stateValue = this.resetting ? "" : bundle.getString("state", "");
        stateName = this.resetting ? "" : bundle.getString("stateName", "");
        merchantName = this.resetting ? "" : bundle.getString("merchant_name", "");
        mobilephone = this.resetting ? "" : bundle.getString("mobilephone", "");
        startDate = this.resetting ? "" : bundle.getString("create_start_date", "");
        endDate = this.resetting ? "" : bundle.getString("create_end_date", "");
        // Resetting restores "1" for includeSon but an empty name, which the display step below
        // turns back into "包含所有".
        includeSon = this.resetting ? "1" : bundle.getString("include_son", "1");
        includeSonName = this.resetting ? "" : bundle.getString("include_son_name", "包含所有");
        posTypeValue = this.resetting ? "" : bundle.getString("pos_type", "");
        posTypeName = this.resetting ? "" : bundle.getString("pos_type_name", "");
        agentNo = this.resetting ? "" : bundle.getString("agent_no", "");
        agentName = this.resetting ? "" : bundle.getString("agent_name", "");
        recommendedSourceValue = this.resetting ? "" : bundle.getString("recommended_source");
        recommendedSourceName = this.resetting ? "" : bundle.getString("recommended_source_name");
        teamId = this.resetting ? "" : bundle.getString("team_id");
        teamName = this.resetting ? "" : bundle.getString("team_name");
        teamEntryId = this.resetting ? "" : bundle.getString("team_entry_id");
        teamEntryName = this.resetting ? "" : bundle.getString("team_entry_name");

        // Unlike the strings above, this list is read even while resetting, from whatever object
        // `bundle` holds now; each picker launch in this class replaces that object.
        teamEntries = (List<AgentTeamsInfo.TeamEntryBean>) bundle.getSerializable("team_entry_list");
        // On reset the list is emptied in place, so the sub-team row then reports no data until a
        // team is chosen again.
        if (this.resetting && null != teamEntries && !teamEntries.isEmpty()) {
            teamEntries.clear();
        }
        // The row's right text view carries the sub-team id as its tag, next to the name it
        // displays.
        hiv_subteamId.getRightTv().setTag(teamEntryId);

        sn = this.resetting ? "" : bundle.getString("sn");

        // Empty selections show "全部" as the label, while the agent row is left blank and the
        // include-subordinates row shows "包含所有".
        hiv_state.setRightText(TextUtils.isEmpty(stateName) ? "全部" : stateName);
        let_merName.setEditContent(TextUtils.isEmpty(merchantName) ? "" : merchantName);
        let_mobilephone.setEditContent(TextUtils.isEmpty(mobilephone) ? "" : mobilephone);
        hiv_bp.setRightText(TextUtils.isEmpty(bpName) ? "全部" : bpName);
        et_startTime.setText(TextUtils.isEmpty(startDate) ? "" : startDate);
        et_endTime.setText(TextUtils.isEmpty(endDate) ? "" : endDate);
        hiv_pos_type.setRightText(TextUtils.isEmpty(posTypeName) ? "全部" : posTypeName);
        hiv_agentName.setRightText(TextUtils.isEmpty(agentName) ? "" : agentName);
        hiv_includeSon.setRightText(TextUtils.isEmpty(includeSonName) ? "包含所有" : includeSonName);
        let_sno.setEditContent(TextUtils.isEmpty(sn) ? "" : sn);
        hiv_teamId.setRightText(TextUtils.isEmpty(teamName) ? "全部" : teamName);
        hiv_subteamId.setRightText(TextUtils.isEmpty(teamEntryName) ? "全部" : teamEntryName);
        hiv_recommended_source.setRightText(TextUtils.isEmpty(recommendedSourceName) ? "全部" : recommendedSourceName);
    }

    private void openRecommendedSourceSelector() {
        // The list is fetched again from configuration whenever the cached one is missing or
        // empty.
        if (null == recommendedSources || recommendedSources.isEmpty()) {
            recommendedSources = AppConfigManager.getInstance().getMerchantParams().getRecommendedSource();
        }
        // When no sources are configured, the method returns without opening a screen or showing
        // any message.
        if (recommendedSources.isEmpty()) {
            return;
        }
        // As in the other pickers, select_key holds the labels and select_key_value the codes, so
        // getValue fills the labels and getKey the codes; an entry with key "A" and value "Web"
        // lists "Web" and returns "A".
        String[] keys = new String[recommendedSources.size()];
        String[] values = new String[recommendedSources.size()];
        for (int i = 0; i < recommendedSources.size(); i++) {
            values[i] = recommendedSources.get(i).getKey();
            keys[i] = recommendedSources.get(i).getValue();
        }
        // Replaces the inherited bundle, which loadFilterValues reads from later.
        bundle = new Bundle();
        bundle.putStringArray("select_key", keys);
        bundle.putStringArray("select_key_value", values);
        bundle.putString("title", "推广来源");
        // Request code 107 sends the chosen code and label back to onActivityResult.
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 107);
    }

    @Override
    protected void eventOnClick() {
        // Every control shares this activity's onClick, which dispatches on the view id.
        hiv_agentName.setOnClickListener(this);
        hiv_state.setOnClickListener(this);
        hiv_includeSon.setOnClickListener(this);
        // Taps on the date inputs reach onClick because initView makes these fields non-focusable
        // in touch mode.
        et_startTime.setOnClickListener(this);
        et_endTime.setOnClickListener(this);
        hiv_bp.setOnClickListener(this);
        hiv_pos_type.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        hiv_teamId.setOnClickListener(this);
        hiv_subteamId.setOnClickListener(this);
        hiv_recommended_source.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadFilterValues();
    }

    @Override
    protected void initView() {
        // The title-bar reset clears the fields in place and does not close the screen.
        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetting = true;
                loadFilterValues();
            }
        });
        et_startTime.setBackgroundColor(getResources().getColor(R.color.white));
        et_startTime.setHint("开始日期");
        et_endTime.setBackgroundColor(getResources().getColor(R.color.white));
        et_endTime.setHint("结束日期");
        // If this were left focusable in touch mode, the first tap would only focus the field and
        // open the keyboard, and the date picker would not open.
        et_startTime.setFocusableInTouchMode(false);
        et_endTime.setFocusableInTouchMode(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning without data, as a cancelled selection usually does, leaves the filter
        // unchanged; resultCode is not checked.
        if (data == null)
            return;
        // Request codes: 100 state, 101 product, 102 hardware type, 103 merchant name, 104
        // subordinate scope, 105 team, 106 agent, 107 recommended source, 108 sub-team.
        switch (requestCode) {
            case 100:
                stateValue = data.getStringExtra("sys_Value");
                stateName = data.getStringExtra("sys_Name");
                hiv_state.setRightText(stateName);
                break;
            case 101:
                // 业务产品
                bpId = data.getStringExtra("sys_Value");
                bpName = data.getStringExtra("sys_Name");
                hiv_bp.setRightText(bpName);
                break;
            case 102:
                // 硬件类型
                posTypeValue = data.getStringExtra("sys_Value");
                posTypeName = data.getStringExtra("sys_Name");
                hiv_pos_type.setRightText(posTypeName);
                break;
            case 103:
                merchantName = data.getStringExtra("merName");
                let_merName.setEditContent(merchantName);
                break;
            case 104:
                includeSon = data.getStringExtra("sys_Value");
                includeSonName = data.getStringExtra("sys_Name");
                hiv_includeSon.setRightText(includeSonName);
                break;
            case 105:
                // A new team brings its own sub-team list, so the selected sub-team goes back to
                // "全部" with an empty id, because the old one belonged to the previous team.
                teamId = data.getStringExtra("team_id");
                teamName = data.getStringExtra("team_name");
                teamEntries = (List<AgentTeamsInfo.TeamEntryBean>) data.getSerializableExtra("team_entry_list");
                teamEntryId = "";
                teamEntryName = "全部";

                hiv_subteamId.setRightText(teamEntryName);
                hiv_subteamId.getRightTv().setTag(teamEntryId);

                hiv_teamId.setRightText(teamName);
                // The team id is kept as a tag on the row's text view, the same way the sub-team
                // id is kept.
                hiv_teamId.getRightTv().setTag(teamId);
                break;
            case 106:
                // 代理商选择
                agentNo = data.getStringExtra("agentNo");
                agentName = data.getStringExtra("agentName");
                hiv_agentName.setRightText(agentName);
                break;
            case 107:
                recommendedSourceValue = data.getStringExtra("sys_Value");
                recommendedSourceName = data.getStringExtra("sys_Name");
                hiv_recommended_source.setRightText(recommendedSourceName);
                break;
            case 108:
                // Only a sub-team from the list sent with code 108 can come back here, so it
                // belongs to the current team.
                teamEntryId = data.getStringExtra("team_entry_id");
                teamEntryName = data.getStringExtra("team_entry_name");

                hiv_subteamId.setRightText(teamEntryName);
                hiv_subteamId.getRightTv().setTag(teamEntryId);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_pos_type:
                // Opens nothing directly; the presenter loads the hardware types for the current
                // user, and onHardwareTypesLoaded opens the picker.
                posTypePresenter.loadHardwareTypes(UserSession.getInstance().getCurrentUser());
                break;
            case R.id.hiv_bp:
                // Likewise, the picker opens from onProductsLoaded once the products are loaded.
                bpPresenter.loadProducts();
                break;
            case R.id.hiv_state:
                bundle = new Bundle();
                // The two string arrays are matched by position: labels in select_key and codes in
                // select_key_value.
                String[] stateKey = getResources().getStringArray(R.array.merchantstate_type);
                String[] stateValues = getResources().getStringArray(R.array.merchantstate_value);
                bundle.putStringArray("select_key", stateKey);
                bundle.putStringArray("select_key_value", stateValues);
                bundle.putString("title", "进件状态");
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 100);
                break;
            case R.id.hiv_agentName:
                bundle = new Bundle();
                // The extra "all" is set to false for the agent list screen; the chosen agent
                // comes back with code 106.
                bundle.putBoolean("all", false);
                goActivityForResult("/agent/ListAgentInfoAct", bundle, 106);
                break;
            case R.id.hiv_includeSon:
                bundle = new Bundle();
                String[] key = getResources().getStringArray(R.array.include_son);
                String[] value = getResources().getStringArray(R.array.include_son_value);
                bundle.putStringArray("select_key", key);
                bundle.putStringArray("select_key_value", value);
                bundle.putString("title", "包含下级");
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 104);
                break;
            case R.id.hiv_teamId:
                bundle = new Bundle();
                bundle.putString("title", "商户组织");
                goActivityForResult("/agent/AgentTeamsAct", bundle, 105);
                break;
            case R.id.hiv_subteamId:
                // The sub-team picker opens only when a team with at least one sub-team has been
                // chosen or restored; otherwise a no-data error is shown.
                if (null != teamEntries && !teamEntries.isEmpty()) {
                    bundle = new Bundle();
                    bundle.putString("title", "所属子组织");
                    bundle.putSerializable("team_entry_list", (Serializable) teamEntries);
                    goActivityForResult("/agent/AgentSubTeamsAct", bundle, 108);
                } else {
                    showError(getString(R.string.shownodata));
                }
                break;
            case R.id.hiv_recommended_source:
                openRecommendedSourceSelector();
                break;
            case R.id.input_1:
                PickerUtils.showYearMonthDayPicker(mContext, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked day is stored as text with a four-digit year, then a
                        // two-digit month and day, joined by hyphens; this string is both shown
                        // and returned.
                        startDate = PickerUtils.formatPickedDay(date, "yyyy-MM-dd");
                        et_startTime.setText(startDate);
                    }
                });
                break;
            case R.id.input_2:
                PickerUtils.showYearMonthDayPicker(mContext, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate = PickerUtils.formatPickedDay(date, "yyyy-MM-dd");
                        et_endTime.setText(endDate);
                    }
                });
                break;
            case R.id.btn_confirm:
                // The three text inputs are read only here, so an edit counts only when confirm is
                // pressed, and it overrides what loadFilterValues put in.
                mobilephone = let_mobilephone.getEditContent();
                merchantName = let_merName.getEditContent();
                sn = let_sno.getEditContent();
                Intent intent = new Intent();
                bundle = new Bundle();
                // These keys mirror those read in loadFilterValues, so passing the returned bundle
                // back in restores every row, including the sub-team list.
                bundle.putString("bp_id", bpId);
                bundle.putString("bp_name", bpName);
                bundle.putString("state", stateValue);
                bundle.putString("stateName", stateName);
                bundle.putString("merchant_name", merchantName);
                bundle.putString("mobilephone", mobilephone);
                bundle.putString("create_start_date", startDate);
                bundle.putString("create_end_date", endDate);
                bundle.putString("include_son", includeSon);
                bundle.putString("include_son_name", includeSonName);
                bundle.putString("pos_type", posTypeValue);
                bundle.putString("pos_type_name", posTypeName);
                bundle.putString("agent_no", agentNo);
                bundle.putString("agent_name", agentName);
                bundle.putString("sn", sn);
                bundle.putString("team_id", teamId);
                bundle.putString("team_name", teamName);
                bundle.putString("team_entry_id", teamEntryId);
                bundle.putString("team_entry_name", teamEntryName);
                bundle.putSerializable("team_entry_list", (Serializable) teamEntries);
                bundle.putString("recommended_source", recommendedSourceValue);
                bundle.putString("recommended_source_name", recommendedSourceName);
                intent.putExtras(bundle);
                this.setResult(RESULT_OK, intent);
                // Finishing here returns the result to the screen that started this one.
                finish();
                break;
        }
    }

    @Override
    public void onProductsLoaded(List<ProductInfo> data) {
        // With no products nothing opens and no message is shown.
        if (data == null || data.isEmpty()) {
            return;
        }
        String[] keys = new String[data.size()];
        String[] values = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // Product ids are numeric here and are turned into strings, because the selector takes
            // string arrays.
            keys[i] = data.get(i).getBpName();
            values[i] = String.valueOf(data.get(i).getBpId());
        }

        bundle = new Bundle();
        bundle.putStringArray("select_key", keys);
        bundle.putStringArray("select_key_value", values);
        bundle.putString("title", "业务产品");
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 101);
    }

    @Override
    public void onHardwareTypesLoaded(List<HardWareInfo.DataBean> list) {
        // An empty or null list opens no picker, so no "全部" entry is added to it.
        if (list == null || list.isEmpty()) {
            return;
        }
        bundle = new Bundle();
        // Inserts a "全部" choice with an empty id at index 0 of the list that was passed in; with
        // two types loaded, the arrays get three entries, and picking the first clears the filter.
        list.add(0, new HardWareInfo.DataBean("全部", ""));
        String[] keys = new String[list.size()];
        String[] values = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            values[i] = list.get(i).getHp_id();
            keys[i] = list.get(i).getType_name();
        }
        bundle.putStringArray("select_key", keys);
        bundle.putStringArray("select_key_value", values);
        bundle.putString("title", "硬件类型");
        // Request code 102 returns the chosen hp_id as the value and the type name as the label.
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 102);
    }
}
