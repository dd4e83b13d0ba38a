/*
 * Lists every activation code for display only: the bottom action bar is hidden, checkbox taps are
 * ignored, and the sendType filter is turned into a scope value.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.actcode.ActCodeListPresenter;
import com.albeza.albeza_v2.adapter.ActCodeAllAdapter;
import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperAdapter;

import java.util.ArrayList;
import java.util.Map;

/**
 * 全部激活码：自己持有的与已下发给下级的，显示持有人与使用状态
 */
@Route(path = "/actCode/ActCodeAllFragment")
@PresenterBinding(presenter = ActCodeListPresenter.class)
public class ActCodeAllFragment extends ActCodeListFragment {

    @Override
    protected void initView() {
        super.initView();
        // getView is available here because the base initView already reads views from it.
        getView().findViewById(R.id.ll_bottom).setVisibility(View.GONE);
    }

    @Override
    protected SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> createAdapter() {
        // The checkbox callback has an empty body, so checks in this list have no effect.
        return new ActCodeAllAdapter(mContext, new ArrayList<>(), R.layout.item_act_code, (checkBox, item, position) -> {
        });
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        // sendType 1 sends "lower", 2 sends "mine", and any other value, including the default 0,
        // sends "all".
        params.put("scope", sendType == 1 ? "lower" : sendType == 2 ? "mine" : "all");
    }
}
