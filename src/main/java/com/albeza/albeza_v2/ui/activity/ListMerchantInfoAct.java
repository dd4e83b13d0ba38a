/*
 * Shows merchants found by the presenter and returns the one tapped to the caller. A search with
 * an empty keyword is sent when the screen opens, and each later search sends the trimmed text of
 * the field. The presenter answers through showMerchants, which replaces the whole list. There is
 * no paging, so each result set stands on its own.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.adapter.MerFilterAdapter;
import com.albeza.albeza_v2.bean.MerFilterInfo;
import com.albeza.albeza_v2.mvp.merfilter.MerFilterPresenter;
import com.albeza.albeza_v2.mvp.merfilter.MerFilterView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 商户选择：按商户名称（或编号、手机号）搜索本代理商及其下级的商户，点中一项带回
 * merchant_no 和 merName。
 */
@Route(path = "/merchant/ListMerchantInfoAct")
@PresenterBinding(presenter = MerFilterPresenter.class)
public class ListMerchantInfoAct extends BaseMvpActivity<MerFilterPresenter> implements MerFilterView {

    @InjectPresenter
    MerFilterPresenter presenter;

    private EditText et_search;
    private ListView lv_merchant;
    private MerFilterAdapter adapter;
    private StatusLayoutManager pageStateManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_list_merchant_info;
    }

    @Override
    protected String setTitle() {
        return "选择商户";
    }

    @Override
    protected void initView() {
        et_search = getViewById(R.id.et_search);
        lv_merchant = getViewById(R.id.lv_merchant);
        // Reuses the agent row layout for merchant rows.
        adapter = new MerFilterAdapter(mContext, new ArrayList<>(), R.layout.item_agent_name);
        lv_merchant.setAdapter(adapter);
        // Swaps the list for an empty-state view with this message when a search returns nothing.
        pageStateManager = EmptyStateHelper.createStateManager(lv_merchant, "没有找到商户");
    }

    @Override
    protected void initData() {
        // First load with an empty keyword, so the list is filled before the user searches.
        presenter.searchMerchants("");
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Either the search action or a hardware Enter runs the search; returning true marks
            // the event as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener((itemView, viewType, position) -> pick(adapter.getItem(position)));
    }

    private void search() {
        KeyboardUtils.hideSoftInput(this);
        // Sent straight to the presenter with surrounding spaces trimmed; the list stays as it is
        // until the presenter calls showMerchants.
        presenter.searchMerchants(et_search.getText().toString().trim());
    }

    private void pick(MerFilterInfo.DataBean merchant) {
        Intent intent = new Intent();
        intent.putExtra("merchant_no", merchant.getMerchant_no());
        // Falls back to the merchant number when the name is empty, so the caller gets a label
        // whenever the number is set.
        intent.putExtra("merName", TextUtils.isEmpty(merchant.getMerchant_name()) ? merchant.getMerchant_no() : merchant.getMerchant_name());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showMerchants(List<MerFilterInfo.DataBean> merchants) {
        adapter.replaceAll(merchants);
        // A null or empty result shows the empty view; otherwise the list is shown again, which
        // also clears an empty view left by an earlier search.
        if (merchants == null || merchants.isEmpty()) {
            pageStateManager.showEmptyLayout();
        } else {
            pageStateManager.showSuccessLayout();
        }
    }
}
