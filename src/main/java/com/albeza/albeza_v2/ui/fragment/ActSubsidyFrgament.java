/*
 * Reuses ProfitAccFragment's account-record list and differs from it only in passing account type
 * "2".
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.mvp.income.ProfitDetailPresenter;

/**
 * 账户明细：活动补贴的收支记录
 */
@Route(path = "/actSubsidy/ProfitAccount")
@PresenterBinding(presenter = ProfitDetailPresenter.class)
public class ActSubsidyFrgament extends ProfitAccFragment {

    @Override
    protected String accountType() {
        return "2";
    }
}
