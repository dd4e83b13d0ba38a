/*
 * Lets the user edit the filter for a device list and hands it back to the screen that opened it.
 * It fills its views from the incoming bundle, lets the user pick open status, white-list status,
 * activity type and agent on other screens started for a result, and takes a date range from a day
 * picker. On confirm it returns every criterion in a result intent, using the same keys it reads
 * at start. Each choice is kept as a code/name pair of string fields that mirror the rows on
 * screen. The inherited bundle field starts as the input and is then replaced by each outgoing
 * bundle.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.bean.ActSubTypesInfo;
import com.albeza.albeza_v2.device.SubTypesPresenter;
import com.albeza.albeza_v2.device.SubTypesView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;
import java.util.List;

/**
 * Other screens open this one through this route path.
 */
@Route(path = "/devicesManage/DevicesManageFilterAct")
@PresenterBinding(presenter = SubTypesPresenter.class)
public class DevicesManageFilterAct extends BaseMvpActivity implements SubTypesView, View.OnClickListener {

    /**
     * Injected through the PresenterBinding annotation; loadSubTypes answers through showSubTypes.
     */
    @InjectPresenter
    private SubTypesPresenter presenter;
    @BindView(R.id.let_sn_min)
    LabelEditText let_sn_min;
    @BindView(R.id.let_sn_max)
    LabelEditText let_sn_max;
    @BindView(R.id.let_terminalId)
    LabelEditText let_terminalId;
    @BindView(R.id.let_merName)
    LabelEditText let_merName;
    @BindView(R.id.hiv_device_state)
    HorizontalItemView hiv_device_state;
    @BindView(R.id.hiv_hlf_subtypes)
    HorizontalItemView hiv_hlf_subtypes;
    @BindView(R.id.hiv_agentName)
    HorizontalItemView hiv_agentName;
    @BindView(R.id.hiv_device_white_list_state)
    HorizontalItemView hiv_device_white_list_state;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Found by hand in initView rather than bound by annotation; eventOnClick dereferences the two
     * inputs, so they must be set before it runs.
     */
    private LinearLayout createDateLayout;
    private EditText startDateInput;
    private EditText endDateInput;

    private String terminalId = "";//机具号
    /**
     * Each selector keeps a code, which goes back to the caller, and a display name for its row.
     * An empty code with the name "全部" is the unfiltered state, which resetFilter also restores.
     */
    private String openStatus = "";  //开通状态
    private String openStatusName = "全部";  //开通状态
    private String merchantNo = "";//当前商户号
    private String agentNo = "";//当前代理商编号
    private String agentName = "";//代理商名称
    private String snMin = "";//最小SN
    private String snMax = "";//最大SN
    private String activityTypeNo = ""; //活动类型
    private String activityTypeName = "全部";
    private String openWhiteStatus = "";  //白名单的开通状态
    private String openWhiteStatusName = "全部";  //白名单的开通状态
    /**
     * Only seeded from the bundle and cleared on reset; confirm reads the date inputs instead of
     * these fields.
     */
    private String whiteBeginTime = "";  //开通白名单的开始时间
    private String whiteEndTime = "";  //开通白名单的结束时间

    @Override
    protected int getContentView() {
        return R.layout.activity_devices_manage_filter;
    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }

    @Override
    protected void eventOnClick() {
        // Clears the views and fields in place without closing the screen.
        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
            }
        });

        hiv_device_state.setOnClickListener(this);
        hiv_device_white_list_state.setOnClickListener(this);
        hiv_hlf_subtypes.setOnClickListener(this);
        hiv_agentName.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);


        // The inputs cannot take focus on touch, so a tap reaches this listener and opens the
        // picker. The picked day is written as yyyy-MM-dd text.
        startDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerUtils.showYearMonthDayPicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String text = PickerUtils.formatPickedDay(date, "yyyy-MM-dd");
                        startDateInput.setText(text);
                    }
                });
            }
        });

        endDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerUtils.showYearMonthDayPicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String text = PickerUtils.formatPickedDay(date, "yyyy-MM-dd");
                        endDateInput.setText(text);
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        // Needs the bound views, the date inputs and a non-null bundle.
        restoreFilterFromBundle();
    }

    @Override
    protected void initView() {
        /**
         *   获取 创建时间布局
         */
        createDateLayout = (LinearLayout) getViewById(R.id.create_date);

        /**
         * 修改是否可以输入框
         */
        startDateInput = (EditText) createDateLayout.findViewById(R.id.input_1);
        endDateInput = (EditText) createDateLayout.findViewById(R.id.input_2);

        // Stops the keyboard from opening, so the dates can only be set through the picker.
        startDateInput.setFocusableInTouchMode(false);
        endDateInput.setFocusableInTouchMode(false);

        startDateInput.setBackgroundColor(getResources().getColor(R.color.white));
        startDateInput.setHint("开始日期");

        endDateInput.setBackgroundColor(getResources().getColor(R.color.white));
        endDateInput.setHint("结束日期");
    }

    //重置
    public void resetFilter() {
        let_sn_min.setEditContent("");
        let_sn_max.setEditContent("");
        hiv_device_state.setRightText("全部");
        hiv_device_white_list_state.setRightText("全部");
        let_terminalId.setEditContent("");
        hiv_hlf_subtypes.setRightText("全部");
        let_merName.setEditContent("");
        // Unlike the other selector rows, the agent row is blanked rather than set to "全部".
        hiv_agentName.setRightText("");
        startDateInput.setText("");
        endDateInput.setText("");

        snMin = "";//机具开始SN
        snMax = "";//机具结束SN
        openStatus = "";//开通状态
        openStatusName = "全部";
        terminalId = "";//机具号
        activityTypeNo = ""; //活动类型
        activityTypeName = "全部";
        merchantNo = "";//商户号
        agentNo = "";//代理商编号
        agentName = "";//代理商名称
        openWhiteStatus = "";  //白名单的开通状态
        openWhiteStatusName = "全部";  //白名单的开通状态
        whiteBeginTime = "";  //开通白名单的开始时间
        whiteEndTime = "";  //开通白名单的结束时间
    }

    /**
     * Reads the keys that the confirm branch of onClick writes, so criteria survive a round trip
     * through the caller. Selector rows are overwritten only when the stored value is non-empty,
     * so otherwise the label from the layout stays. The text inputs are set directly.
     */
    public void restoreFilterFromBundle() {
        /**
         * 恢复筛选条件
         */
        snMin = bundle.getString("sn_min");
        let_sn_min.setEditContent(snMin);
        snMax = bundle.getString("sn_max");
        let_sn_max.setEditContent(snMax);
        openStatus = bundle.getString("open_status");
        openStatusName = bundle.getString("open_status_name");
        if (!TextUtils.isEmpty(openStatusName)) {
            hiv_device_state.setRightText(openStatusName);
        }
        terminalId = bundle.getString("terminal_id");
        let_terminalId.setEditContent(terminalId);
        activityTypeName = bundle.getString("activity_type_name");
        if (!TextUtils.isEmpty(activityTypeName)) {
            hiv_hlf_subtypes.setRightText(activityTypeName);
        }
        activityTypeNo = bundle.getString("activity_type_no");
        // The merchant input is filled from the "mername_no" key and written back under the same
        // key on confirm.
        merchantNo = bundle.getString("mername_no"); //当前商户号
        let_merName.setEditContent(merchantNo);
        agentNo = bundle.getString("agentname_no"); //当前代理商编号
        agentName = bundle.getString("agentName"); //当前代理商名称
        if (!TextUtils.isEmpty(agentName)) {
            hiv_agentName.setRightText(agentName);
        }
        openWhiteStatus = bundle.getString("open_white_status");
        openWhiteStatusName = bundle.getString("open_white_status_name");
        // This row is gated on the white-list code, not on its name as the other rows are.
        if (!TextUtils.isEmpty(openWhiteStatus)) {
            hiv_device_white_list_state.setRightText(openWhiteStatusName);
        }
        whiteBeginTime = bundle.getString("whiteBeginTime");
        whiteEndTime = bundle.getString("whiteEndTime");
        startDateInput.setText(whiteBeginTime);
        endDateInput.setText(whiteEndTime);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A screen closed without a result gives null data, and then every field keeps its current
        // value.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Codes 100 to 103 match the request codes used in onClick and showSubTypes, so
            // changing one means changing both places.
            case 100:
                // The shared selection screen returns the chosen label as "sys_Name" and the code
                // from the paired value array as "sys_Value".
                openStatusName = data.getStringExtra("sys_Name");
                openStatus = data.getStringExtra("sys_Value");
                hiv_device_state.setRightText(openStatusName);
                break;
            case 101:
                activityTypeName = data.getStringExtra("sys_Name");
                activityTypeNo = data.getStringExtra("sys_Value");
                hiv_hlf_subtypes.setRightText(activityTypeName);
                break;
            case 102:
                // The agent list returns its own keys, not the sys_ pair.
                agentNo = data.getStringExtra("agentNo");
                agentName = data.getStringExtra("agentName"); //当前代理商名称
                hiv_agentName.setRightText(agentName);
                break;
            case 103:
                openWhiteStatusName = data.getStringExtra("sys_Name");
                openWhiteStatus = data.getStringExtra("sys_Value");
                hiv_device_white_list_state.setRightText(openWhiteStatusName);
                break;
        }
    }

    /**
     * 查询活动子类型回调
     */
    @Override
    public void showSubTypes(List<ActSubTypesInfo.DataBean> actTypes) {
        // With no subtypes nothing opens, so the tap on the activity-type row has no visible
        // effect.
        if (actTypes == null || actTypes.isEmpty()) {
            return;
        }
        // Parallel arrays: entry i of types names the same subtype as entry i of typeNos. Two
        // subtypes give two arrays of length 2, and the selection screen returns the pair at the
        // chosen index.
        String[] types = new String[actTypes.size()];
        String[] typeNos = new String[actTypes.size()];
        for (int i = 0; i < actTypes.size(); i++) {
            types[i] = actTypes.get(i).getActivity_type_name();
            typeNos[i] = actTypes.get(i).getActivity_type_no();
        }
        // Replaces the input bundle. That is safe only because restoreFilterFromBundle runs once,
        // from initData.
        bundle = new Bundle();
        bundle.putStringArray("select_key", types);
        bundle.putStringArray("select_key_value", typeNos);
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 101);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_device_state: {//开通状态
                bundle = new Bundle();
                // Labels and codes are paired by index, so these two resource arrays must line up
                // entry for entry.
                String[] openStatusArray = getResources().getStringArray(R.array.device_state);
                String[] openStatusValueArray = getResources().getStringArray(R.array.device_state_value);
                bundle.putStringArray("select_key", openStatusArray);
                bundle.putStringArray("select_key_value", openStatusValueArray);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 100);
                break;
            }
            case R.id.hiv_hlf_subtypes: //活动类型
                // The picker opens only once the presenter calls showSubTypes.
                presenter.loadSubTypes();
                break;
            case R.id.hiv_agentName: //代理商
                bundle = new Bundle();
                bundle.putBoolean("all", false);
                goActivityForResult("/agent/ListAgentInfoAct", bundle, 102);
                break;
            case R.id.hiv_device_white_list_state://白名单的开通状态
                bundle = new Bundle();
                String[] openStatusArray2 = getResources().getStringArray(R.array.act_code_is_add);
                // White-list labels come from a different array but reuse the device-state codes,
                // so the two arrays must line up by index.
                String[] openStatusValueArray2 = getResources().getStringArray(R.array.device_state_value);
                bundle.putStringArray("select_key", openStatusArray2);
                bundle.putStringArray("select_key_value", openStatusValueArray2);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 103);
                break;
            case R.id.btn_confirm: //确认
                // Typed values are read only here, so text edited and then left without confirming
                // is not returned.
                snMin = let_sn_min.getEditContent();
                snMax = let_sn_max.getEditContent();
                terminalId = let_terminalId.getEditContent();
                merchantNo = let_merName.getEditContent();
                Intent intent = new Intent();
                intent.putExtra("sn_min", snMin);
                intent.putExtra("sn_max", snMax);
                intent.putExtra("open_status", openStatus);
                intent.putExtra("open_status_name", openStatusName);
                intent.putExtra("terminal_id", terminalId);
                intent.putExtra("activity_type_name", activityTypeName);
                intent.putExtra("activity_type_no", activityTypeNo);
                intent.putExtra("agentname_no", agentNo);
                intent.putExtra("agentName", agentName);
                intent.putExtra("mername_no", merchantNo);
                intent.putExtra("open_white_status", openWhiteStatus);
                intent.putExtra("open_white_status_name", openWhiteStatusName);
                // Taken from the inputs, trimmed, rather than from whiteBeginTime and
                // whiteEndTime.
                intent.putExtra("whiteBeginTime", startDateInput.getText().toString().trim());
                intent.putExtra("whiteEndTime", endDateInput.getText().toString().trim());
                // The caller gets RESULT_OK with every key; finishing returns control to it.
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }

    }
}
