/*
 * Reuses ProfitAccFragment's account-record list and differs from it only in passing account type
 * "3".
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.mvp.income.ProfitDetailPresenter;

/**
 * 账户明细：调整账户的收支记录
 */
@Route(path = "/actAdjust/ProfitAccount")
@PresenterBinding(presenter = ProfitDetailPresenter.class)
public class ActAdjustFrgament extends ProfitAccFragment {

    @Override
    protected String accountType() {
        return "3";
    }
}
