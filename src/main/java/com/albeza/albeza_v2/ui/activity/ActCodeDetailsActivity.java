/*
 * Shows the activation code counts from ActCodeSummaryPresenter and links to code management and
 * to lower-level codes. The counts are reloaded on every resume rather than once in initData, so
 * returning from either linked screen refreshes them.
 */
package com.albeza.albeza_v2.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.actcode.ActCodeSummaryPresenter;
import com.albeza.albeza_v2.actcode.ActCodeSummaryView;
import com.albeza.albeza_v2.bean.ParentCodeInfo;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 激活码（首页宫格）：持有、未使用、已使用和下级持有的个数，进入激活码管理与下级激活码
 */
@Route(path = "/actCode/ActCodeDetailsActivity")
@PresenterBinding(presenter = ActCodeSummaryPresenter.class)
public class ActCodeDetailsActivity extends BaseMvpActivity<ActCodeSummaryPresenter> implements ActCodeSummaryView {

    @Override
    protected int getContentView() {
        return R.layout.activity_act_code_details;
    }

    @Override
    protected String setTitle() {
        return "激活码";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the counts change after dividing or recovering on the screens opened from here
        getPresenter().loadSummary();
    }

    @Override
    protected void eventOnClick() {
        // Neither screen is started for a result; the refresh comes from onResume.
        findViewById(R.id.hiv_code_manage).setOnClickListener(v -> goActivity("/home/ActivationCodeActivity"));
        findViewById(R.id.hiv_code_lower).setOnClickListener(v -> goActivity("/actCode/ActCodeLowerActivity"));
    }

    @Override
    public void showSummary(ParentCodeInfo.DataBean summary) {
        // A null summary leaves the numbers already shown in place. Otherwise each count is
        // written as its decimal string, so a count of 0 shows as "0".
        if (summary == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_total_count)).setText(String.valueOf(summary.getTotalCount()));
        ((TextView) findViewById(R.id.tv_unused_count)).setText(String.valueOf(summary.getUnusedCount()));
        ((TextView) findViewById(R.id.tv_used_count)).setText(String.valueOf(summary.getUsedCount()));
        ((TextView) findViewById(R.id.tv_lower_count)).setText(String.valueOf(summary.getLowerCount()));
    }
}
