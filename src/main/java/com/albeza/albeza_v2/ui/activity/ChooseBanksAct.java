/*
 * Lets the user pick a bank from a paged, searchable list and return it to the caller. Search
 * submits and load-more scrolls both go through loadBanks, which sends the current pageNum and a
 * bankName filter to ChooseBankPresenter. The presenter answers through showBanks, which either
 * replaces or appends adapter rows and records in nextPage whether the last page came back empty.
 * Tapping a row ends the activity with result code 100 and the chosen bank under "DATA_BEAN". The
 * adapter is created in initData and stateHelper in initView, and the callbacks use both.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ChooseBankAdapter;
import com.albeza.albeza_v2.bankwithdraw.ChooseBankPresenter;
import com.albeza.albeza_v2.bankwithdraw.ChooseBankView;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择银行Act
 */
@Route(path = "/actCode/ChooseBanksAct")
@PresenterBinding(presenter = ChooseBankPresenter.class)
public class ChooseBanksAct extends BaseMvpActivity implements ChooseBankView {


    //银行搜索框
    @BindView(R.id.sv_searchview)
    SearchView svSearchview;

    @BindView(R.id.lv_data)
    ListView lvData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @InjectPresenter
    ChooseBankPresenter presenter;
    /**
     * Created in initData; the search and load-more callbacks call clear() on it, so it must exist
     * before they fire.
     */
    private ChooseBankAdapter adapter;

    /**
     * Empty at start, so the replaceAll in initData only attaches an empty list; rows arrive later
     * through showBanks.
     */
    private List<ChooseBanksRsBean.DataBean> banks = new ArrayList<>();

    /**
     * Current search text sent as bankName; the first load and a cleared search both send the
     * empty string.
     */
    private String keyword = "";
    /**
     * Page requested by the next loadBanks call; reset to 1 for every new search.
     */
    private int pageNum = 1; //初始页
    /**
     * Set by showBanks: -1 after a page with rows, so the next load-more asks for pageNum + 1;
     * otherwise it equals the page that came back empty, so load-more requests that page again.
     * Example: page 3 returns nothing, nextPage becomes 3, and the next scroll requests page 3
     * rather than 4.
     */
    private int nextPage = 1;
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager stateHelper;
    /**
     * Reused request map, cleared on each load so only bankName is sent.
     */
    private Map<String, Object> queryParams = new HashMap<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_choosebanks_act;
    }

    @Override
    protected String setTitle() {
        return "请选择银行";
    }


    /**
     * 加载数据
     */
    private void loadBanks(String inputData) {
        queryParams.clear();
        queryParams.put("bankName", inputData);
        presenter.loadBanks(pageNum, queryParams);
    }
    private void setupRefresh() {
        // Pull-to-refresh is off, so further pages are only fetched by scrolling to the end.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                loadBanks(keyword);
                // The load-more indicator closes after a fixed 1000 ms rather than when the
                // response arrives.
                refreshLayout.finishLoadMore(1000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                adapter.clear();
                pageNum = 1;
                loadBanks(keyword);
                refreshLayout.finishRefresh(1000);
            }
        });
    }


    /**
     * 初始化 searchview
     */
    private void setupSearchView() {
        //未获得焦点显示的提示文字
        svSearchview.setQueryHint("");
        //设置searchview处于展开状态
        svSearchview.setIconifiedByDefault(false);
        //软键盘显示搜索按钮
        svSearchview.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置searchview处于展开状态
        svSearchview.setIconified(false);
        //输入文本内容的TextView
        EditText edit = svSearchview.findViewById(androidx.appcompat.R.id.search_src_text);
        // 16 * 14f / 16 evaluates to 14, so the search text is 14 sp.
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * 14f / 16);
        //提示内容文字的颜色
        edit.setHintTextColor(ContextCompat.getColor(this,R.color.unify_text_color6));
        //输入的文案颜色
        edit.setTextColor(ContextCompat.getColor(this,R.color.unify_text_color4));
        //设置搜索回调监听 需要override onQueryTextSubmit 和 onQueryTextChange
        svSearchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {

                // Only an emptied box triggers a reload, which brings back the unfiltered list
                // from page 1; typed text does nothing until submit. Returning false leaves the
                // default handling to the SearchView.
                if (TextUtils.isEmpty(newText)) {
                    keyword = "";
                    pageNum = 1;
                    loadBanks(keyword);
                }

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty text shows a message instead of querying. A non-empty query clears the
                // rows, restarts at page 1 and takes focus off the box. Returning true marks the
                // submit as handled.
                if (TextUtils.isEmpty(query)) {
                    showError("请输入关键字查找");
                } else {
                    keyword = query;
                    adapter.clear();
                    pageNum = 1;
                    loadBanks(keyword);
                    svSearchview.clearFocus();
                }

                return true;
            }
        });
        removeSearchPlateBackground(svSearchview);

    }

    /**
     * 移除searchview的底部下划线
     */
    private void removeSearchPlateBackground(SearchView searchView) {
        // Reads the SearchView's private mSearchPlate field by reflection and makes its background
        // transparent. If the field is absent or inaccessible, the stack trace is printed and the
        // underline stays.
        try {
            Class<?> cls = searchView.getClass();
            Field field = cls.getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View view = (View) field.get(searchView);
            view.setBackgroundColor(Color.TRANSPARENT); // 底部横线移除
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void eventOnClick() {
        // Only the paging listener is wired here; row clicks are set in initData.
        setupRefresh();
    }

    @Override
    protected void initData() {
        adapter = new ChooseBankAdapter(mContext);
        adapter.replaceAll(banks);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ChooseBanksRsBean.DataBean item = (ChooseBanksRsBean.DataBean) lvData.getAdapter().getItem(i);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA_BEAN", item);
                intent.putExtras(bundle);
                // The caller reads result code 100 and the "DATA_BEAN" extra;
                // overridePendingTransition(0, 0) after finish removes the closing animation.
                setResult(100, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // First request: page 1 with an empty keyword.
        loadBanks(keyword);
    }

    @Override
    protected void initView() {
        // Wraps lvData so showBanks can switch between the empty layout and the list.
        stateHelper = EmptyStateHelper.createStateManager(lvData);
        setupSearchView();

    }

    @Override
    public void showBanks(List<ChooseBanksRsBean.DataBean> bankList) {
        Logger.d("======ShowListChooseBanksSuccess" + new Gson().toJson(bankList));
        // A null or empty page leaves nextPage at that page number so load-more retries it. On
        // page 1 the rows are cleared and the empty layout is shown; on later pages existing rows
        // stay and EmptyStateHelper marks no more data.
        if (bankList == null || bankList.isEmpty()) {
            nextPage = pageNum;
            if (nextPage == 1) {
                adapter.clear();
                stateHelper.showEmptyLayout();
            } else {
                EmptyStateHelper.onNoMoreData(adapter);
            }
        } else {
            stateHelper.showSuccessLayout();
            nextPage = -1;
            // Page 1 replaces all rows and re-attaches the adapter; later pages append.
            if (pageNum == 1) {
                adapter.replaceAll(bankList);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(bankList);
            }

        }

    }
}
