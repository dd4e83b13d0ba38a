/*
 * Lists the activation codes held by lower-level agents one page at a time, lets the user tick
 * unused ones and recover them, and filters the list through ActCodeScreenActivity. Every request
 * goes through load, which reads the shared filter Bundle and records pageNo; showCodes renders
 * the page and steps pageNo back when a later page shows nothing. Ticks are mirrored into
 * selectedIds, the confirm button sends them comma-joined to the operate presenter, and
 * showOperateResult reports the counts and reloads page 1, which clears the selection.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.actcode.ActCodeListPresenter;
import com.albeza.albeza_v2.actcode.ActCodeListView;
import com.albeza.albeza_v2.actcode.ActCodeOperatePresenter;
import com.albeza.albeza_v2.actcode.ActCodeOperateView;
import com.albeza.albeza_v2.adapter.ActCodeAdapter;
import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2.bean.ActCodeResultInfo;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.ListPages;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 下级激活码：下级代理商持有的激活码，勾选未使用的回收到本级；右上角按下级代理商与编号段筛选
 * （ActCodeScreenActivity）
 */
@Route(path = "/actCode/ActCodeLowerActivity")
@PresenterBinding(presenter = {ActCodeListPresenter.class, ActCodeOperatePresenter.class})
public class ActCodeLowerActivity extends BaseMvpActivity<ActCodeListPresenter> implements ActCodeListView, ActCodeOperateView,
        ActCodeAdapter.ActCodeCheckListener {
    // Sent as the page size with every list request.
    private static final int PAGE_SIZE = 20;

    // Second presenter, used only for recovery; the list presenter is reached through
    // getPresenter().
    @InjectPresenter
    ActCodeOperatePresenter operatePresenter;
    private ActCodeAdapter adapter;
    private StatusLayoutManager stateManager;
    private TextView tv_check_number;
    // Ids of ticked codes. The LinkedHashSet keeps tick order and ignores a repeated tick, so each
    // id appears once in the recover request.
    private final Set<String> selectedIds = new LinkedHashSet<>();
    // Last page requested; load-more asks for pageNo + 1.
    private int pageNo = 1;
    // Last result of the screen activity. It is passed back when the screen opens so the screen
    // pre-fills, and load reads its keys; while empty, every key falls back to "".
    private Bundle filter = new Bundle();

    @Override
    protected int getContentView() {
        return R.layout.fragment_act_code_list;
    }

    @Override
    protected String setTitle() {
        return "下级激活码";
    }

    @Override
    protected void initView() {
        tv_check_number = findViewById(R.id.tv_check_number);
        CommonLinerRecyclerView listView = findViewById(R.id.listview);
        stateManager = EmptyStateHelper.createStateManager(listView, "暂无激活码");
        // The list starts empty and this activity receives each checkbox change through onCheck.
        adapter = new ActCodeAdapter(mContext, new ArrayList<>(), R.layout.item_act_code, this);
        adapter.setShowCheckBox(true);
        listView.setAdapter(adapter);
        ((Button) findViewById(R.id.btn_confirm)).setText("回收");
    }

    @Override
    protected void initData() {
        load(1);
    }

    @Override
    protected void eventOnClick() {
        // Request code 100 must match the check in onActivityResult.
        setRightResource(R.mipmap.screen_black, v -> goActivityForResult("/actCode/ActCodeScreenActivity", filter, 100));
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            load(1);
            // The refresh and load-more indicators stop after a fixed 500 ms, not when the
            // response arrives.
            layout.finishRefresh(500);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            load(pageNo + 1);
            layout.finishLoadMore(500);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Recovering with nothing ticked would send an empty id list, so the user is told to
            // pick codes first.
            if (selectedIds.isEmpty()) {
                showError("请选择需要回收的激活码");
                return;
            }
            // Two ticked ids a and b are sent as "a,b".
            operatePresenter.recover(TextUtils.join(",", selectedIds));
        });
    }

    private void load(int page) {
        pageNo = page;
        // Page 1 replaces the whole list, so earlier ticks no longer match visible rows; the set
        // and its counter are reset together.
        if (page == 1) {
            selectedIds.clear();
            tv_check_number.setText("已选0个");
        }
        Map<String, Object> params = new HashMap<>();
        // The scope is fixed to "lower"; the other three parameters come from the filter and are
        // "" when unset.
        params.put("scope", "lower");
        params.put("agent_no", filter.getString("agent_no", ""));
        params.put("code_min", filter.getString("code_min", ""));
        params.put("code_max", filter.getString("code_max", ""));
        getPresenter().loadCodes(ActCodeLowerActivity.class.getSimpleName(), pageNo, PAGE_SIZE, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter is replaced only when the screen returns extras. A back press returns no
        // data, so the old filter and list stay.
        if (requestCode == 100 && data != null && data.getExtras() != null) {
            filter = data.getExtras();
            load(1);
        }
    }

    @Override
    public void showCodes(String tag, ActCodeListInfo.DataBean data, int total) {
        List<ActCodeListInfo.DataBean.PageDataBean> codes = data == null ? null : data.getPageData();
        // ListPages.show returning false for a later page rolls pageNo back: if page 3 comes back
        // that way, pageNo returns to 2 and the next load-more asks for page 3 again.
        if (!ListPages.show(adapter, stateManager, codes, pageNo) && pageNo > 1) {
            pageNo -= 1;
        }
    }

    @Override
    public void onCheck(CheckBox checkBox, ActCodeListInfo.DataBean.PageDataBean item, int position) {
        // The check state is stored on the item, and its id is added to or removed from
        // selectedIds so the counter and the recover request match the ticks.
        item.setCheck(checkBox.isChecked());
        if (checkBox.isChecked()) {
            selectedIds.add(item.getId());
        } else {
            selectedIds.remove(item.getId());
        }
        tv_check_number.setText("已选" + selectedIds.size() + "个");
    }

    @Override
    public void showOperateResult(ActCodeResultInfo.DataBean result) {
        // On partial failure the failed ids are listed comma-joined after the counts.
        if (result.getFail_count() > 0) {
            ToastUtils.show("成功回收" + result.getSuccess_count() + "个，失败" + result.getFail_count() + "个："
                    + TextUtils.join(",", result.getFail_ids()));
        } else {
            ToastUtils.show("成功回收" + result.getSuccess_count() + "个");
        }
        // Reloading page 1 also empties selectedIds and resets the counter.
        load(1);
    }
}
