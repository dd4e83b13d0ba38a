/*
 * Income detail screen: a ViewPager of record fragments under a TabLayout, plus two text views for
 * today's and accumulated income. initView finds the views and builds the pages. The totals are
 * filled only by onIncomeEvent, which the Otto @Subscribe annotation marks as a bus handler for
 * IncomeEvent.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.IncomePagerAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.event.IncomeEvent;
import com.albeza.albeza_v2.util.TabLayoutHelper;
import com.albeza.albeza_v2.ui.fragment.CjtInComeRecordFragment;
import com.albeza.albeza_v2.ui.fragment.GetInvPriMerInfoRecordFragment;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/CjtInComeActivity")
public class CjtInComeActivity extends BaseMvpActivity {
    private List<Fragment> fragments;
    private TabLayout tabLayout;

    private ViewPager viewPager;
    private IncomePagerAdapter pagerAdapter;

    private TextView todayIncome;
    private TextView grandTotal;

    @Override
    protected int getContentView() {
        return R.layout.activity_cjt_in_come;
    }

    @Override
    protected String setTitle() {
        return "收支明细";
    }

    @Override
    protected void initView() {
        todayIncome = (TextView) getViewById(R.id.tv_todayincome);
        grandTotal = (TextView) getViewById(R.id.tv_grandtotal);
        tabLayout = (TabLayout) getViewById(R.id.tab_layout);
        viewPager = (ViewPager) getViewById(R.id.viewpager);
        initTab();
    }

    @Override
    protected void eventOnClick() {

    }


    private void initTab() {
        fragments = new ArrayList<>();
        fragments.add(CjtInComeRecordFragment.newInstance());
        pagerAdapter = new IncomePagerAdapter(getSupportFragmentManager());
        // Every user gets the income record page. User type "1" also gets a second page, and only
        // then is the tab bar visible; other users see a single page with no tabs.
        if ("1".equals(UserSession.getInstance().getUserType())) {
            fragments.add(GetInvPriMerInfoRecordFragment.newInstance());
            tabLayout.setVisibility(View.VISIBLE);

        } else {
            tabLayout.setVisibility(View.GONE);
        }

        pagerAdapter.setListFragments(fragments);
        viewPager.setAdapter(pagerAdapter);

        // Keeps one page on each side of the current one alive, so with two pages neither is
        // destroyed when swiping.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);  //设置TabLayout的布局为平分
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Tab gravity and mode are set before adjustTabs runs on the tab layout.
        TabLayoutHelper.adjustTabs(tabLayout);

    }


    /**
     * 获取当前的位置
     */
    public int getCurrentTabIndex() {
        // Returns 0 when called before initView has found the TabLayout.
        if (null != tabLayout) {
            return tabLayout.getSelectedTabPosition();
        }
        return 0;
    }

    @Override
    protected void initData() {

    }


    @Subscribe
    public void onIncomeEvent(IncomeEvent data) {
        // The doubles are turned into text by string concatenation, so 12.5 shows "12.5" and 3
        // shows "3.0", with no rounding or currency format.
        double todayIncome1 = data.getTodayIncome();
        double accumulatedIncome = data.getAccumulatedIncome();
        todayIncome.setText(todayIncome1 + "");
        grandTotal.setText(accumulatedIncome + "");
    }

}
