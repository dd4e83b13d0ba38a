/*
 * Hosts two routed list fragments, all codes and unused codes, under tabs, and shares one
 * code-range and send-type filter between them. getFragmentList builds the fragments and keeps
 * them in a field. The toolbar popup edits the filter held in this activity and pushes it to every
 * fragment, so the tab callback needs that list to exist already. The cast in the callback treats
 * each routed fragment as an ActCodeListFragment.
 */
package com.albeza.albeza_v2.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.ui.fragment.ActCodeListFragment;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;

/**
 * 激活码管理：全部 / 未使用两个页签，右上角按编号段与下发状态筛选（PopupHelper 的激活码筛选）
 */
@Route(path = "/home/ActivationCodeActivity")
public class ActCodeManageActivity extends AbstractCommonTabLayout2 {
    /**
     * Tab titles, in the same order as the fragments added in getFragmentList.
     */
    private String[] titles = {"全部", "未使用"};
    private ArrayList<Fragment> fragments;
    /**
     * The current filter. It pre-fills the popup and is sent to every tab on confirm; it starts
     * with empty bounds and send type 0.
     */
    private String codeMin = "";
    private String codeMax = "";
    private int sendType = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_devices_manage;
    }

    @Override
    protected String setTitle() {
        return "激活码管理";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        setShowBack();
    }

    @Override
    protected void eventOnClick() {
        setRightResource(R.mipmap.screen_black, v -> PopupHelper.showCodeFilterPopup(mContext, mToolbar, codeMin, codeMax, sendType,
                (min, max, type) -> {
                    codeMin = min;
                    codeMax = max;
                    sendType = type;
                    // Every tab gets the same values, so both tabs always list codes under one
                    // filter.
                    for (Fragment fragment : fragments) {
                        ((ActCodeListFragment) fragment).setFilter(codeMin, codeMax, sendType);
                    }
                }));
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewPager;
    }

    @Override
    protected void getCurrentTab(int position) {
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // The list is sized to the number of titles, one fragment per tab.
        fragments = new ArrayList<>(titles.length);
        fragments.add((Fragment) ARouter.getInstance().build("/actCode/ActCodeAllFragment").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/actCode/ActCodeUnusedFragment").navigation());
        return fragments;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per tab, because the tabs use no icons.
        return new int[2];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[2];
    }
}
