/*
 * Shows the fields of one device record, passed in the launch bundle under "deviceInfo", as label
 * and value rows, and lets the user copy the SN to the clipboard. initData reads the record and
 * fills each row, turning status codes into display text. It hides the whitelist add-time row when
 * there is no time.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 机具详情
 */

@Route(path = "/devicesManage/DeviceDetailsAct")
public class DeviceDetailsAct extends BaseMvpActivity {
    @BindView(R.id.lrt_device_sn)
    LeftRightText lrt_device_sn;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.lrt_psam)
    LeftRightText lrt_psam;
    @BindView(R.id.lrt_terminal)
    LeftRightText lrt_terminal;
    @BindView(R.id.lrt_device_state)
    LeftRightText lrt_device_state;
    @BindView(R.id.lrt_device_model)
    LeftRightText lrt_device_model;
    @BindView(R.id.lrt_device_white_list)
    LeftRightText lrt_device_white_list;
    @BindView(R.id.lrt_start_time)
    LeftRightText lrt_start_time;
    @BindView(R.id.lrt_put_time)
    LeftRightText lrt_put_time;
    @BindView(R.id.lrt_add_white_time)
    LeftRightText lrt_add_white_time;
    @BindView(R.id.lrt_agent_no)
    LeftRightText lrt_agent_no;
    @BindView(R.id.lrt_agent_name)
    LeftRightText lrt_agent_name;
    @BindView(R.id.lrt_merchant_number)
    LeftRightText lrt_merchant_number;
    @BindView(R.id.lrt_merchant_name)
    LeftRightText lrt_merchant_name;
    /**
     * Set only in initData; it stays null when the bundle has no record.
     */
    private DevicesManageListInfo.DataBean deviceInfo; //设备详情

    @Override
    protected void eventOnClick() {
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the SN text that the row currently shows, not the field of deviceInfo,
                // using ClipboardManager's plain-text setText. showError is used here only to show
                // the "copied" notice.
                cm.setText(lrt_device_sn.getRighText());
                showError("已复制");
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected String setTitle() {
        return "机具详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // bundle is inherited from the base activity. When no record is present, the method
        // returns early and every row keeps its layout default.
        deviceInfo = (DevicesManageListInfo.DataBean) bundle.getSerializable("deviceInfo");
        if (deviceInfo == null) {
            return;
        }
        lrt_device_sn.setRightText(deviceInfo.getSN());
        lrt_psam.setRightText(deviceInfo.getPSAM_NO());
        lrt_terminal.setRightText(deviceInfo.getTerminal_id());
        // open_status "1" shows "已分配" and "2" shows "已使用". Any other value, including null, leaves
        // the state row unchanged.
        if ("1".equals(deviceInfo.getOpen_status())){
            lrt_device_state.setRightText("已分配");
        } else if ("2".equals(deviceInfo.getOpen_status())) {
            lrt_device_state.setRightText("已使用");
        }

        lrt_device_model.setRightText(deviceInfo.getModel());
        lrt_start_time.setRightText(deviceInfo.getStart_time());
        lrt_put_time.setRightText(deviceInfo.getCreate_time());
        lrt_agent_no.setRightText(deviceInfo.getAgent_no());
        lrt_agent_name.setRightText(deviceInfo.getAgent_name());
        lrt_merchant_name.setRightText(deviceInfo.getMerchant_name());
        lrt_merchant_number.setRightText(deviceInfo.getMerchant_no());

        // TextUtils.equals accepts null, so a missing white_status shows "否" rather than failing.
        if (TextUtils.equals("1",deviceInfo.getWhite_status())) {
            lrt_device_white_list.setRightText("是");
        } else {
            lrt_device_white_list.setRightText("否");
        }

        // The add-time row is hidden when the time is null or empty, and shown with the value
        // otherwise.
        if (!TextUtils.isEmpty(deviceInfo.getWhite_add_time())) {
            lrt_add_white_time.setVisibility(View.VISIBLE);
            lrt_add_white_time.setRightText(deviceInfo.getWhite_add_time());
        } else {
            lrt_add_white_time.setVisibility(View.GONE);
        }
    }
}
