/*
 * Lists the bank branches the caller passes in the "list" extra and narrows them as the user types
 * in the search box. A tap returns the adapter's item at that position as the "TAG" extra with
 * RESULT_OK and closes the page.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.BranchAdapter;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户支行：列出调用方传入的支行（extra "list"），可按名称搜索，选中后以 "TAG" 返回该 BankInfo
 */
@Route(path = "/bank/SelectBankActivity")
public class SelectBankActivity extends BaseMvpActivity {

    private BranchAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected String setTitle() {
        return "选择开户支行";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        ListView listView = findViewById(R.id.lv_branch);
        adapter = new BranchAdapter(mContext);
        // A missing bundle or list gives an empty list rather than null.
        List<BankInfo> banks = bundle == null ? null : (List<BankInfo>) bundle.getSerializable("list");
        List<BankInfo> all = banks == null ? new ArrayList<>() : banks;
        adapter.addBanks(all);
        // replaceAll receives its own ArrayList, a different object from the list given to
        // addBanks.
        adapter.replaceAll(new ArrayList<>(all));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The item is taken from the adapter, so the position refers to the rows shown after
            // filtering.
            data.putExtra("TAG", adapter.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        EditText search = findViewById(R.id.et_search_branch);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs after every edit on the trimmed text, so "  abc " filters by
                // "abc" and clearing the box filters by an empty string.
                adapter.getFilter().filter(s.toString().trim());
            }
        });
    }
}
