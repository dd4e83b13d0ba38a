/*
 * Final page of the security setup: it registers itself with LoadingUtils, and its done button
 * calls finishAllActivities to close every activity registered there.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 安全设置第 3 步：完成，关闭整个设置流程回到来源页面。
 */
@Route(path = "/setting/SecSettingStep3Act")
public class SecSettingStep3Act extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_sec_setting_done;
    }

    @Override
    protected String setTitle() {
        return "安全设置";
    }

    @Override
    protected void initView() {
        // Registered here so that finishAllActivities also closes this page.
        LoadingUtils.addActivity(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_done).setOnClickListener(v -> LoadingUtils.finishAllActivities());
    }
}
