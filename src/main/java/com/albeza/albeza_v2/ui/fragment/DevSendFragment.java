/*
 * Shows dispatched-device records by reusing all of DevRecFragment and returning "2" from
 * operType. Every query there reads operType, so the override changes them all; the presenter
 * binding is declared again on this subclass.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.flowrecord.FlowRecordPresenter;
import com.albeza.albeza_v2.flowrecord.PagedStringListPresenter;

/**
 * 机具下发记录（出库）
 */
@Route(path = "/devicesManage/DevSendFragment")
@PresenterBinding(presenter = {FlowRecordPresenter.class, PagedStringListPresenter.class})
public class DevSendFragment extends DevRecFragment {

    @Override
    protected String operType() {
        return "2";
    }
}
