/*
 * Hosts two record lists in a tab layout run by the base class, which asks this class for the
 * layout, tab and pager ids, the titles and the fragment list. A filter button in the title bar
 * opens the filter screen with the current date range and request code 100. The range that comes
 * back is kept in dateStart and dateEnd and pushed into each fragment. The fragments are looked up
 * by route path, and onActivityResult walks the list that getFragmentList built, so the range only
 * reaches fragments after the base class has asked for that list.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.ui.fragment.DevRecFragment;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;

/**
 * 机具出入库记录：接收记录（入库）与下发记录（出库）两个页签，右上角按日期筛选
 */
@Route(path = "/devicesManage/FlowRecordAct")
public class FlowRecordAct extends AbstractCommonTabLayout2 {
    private String[] titles = {"接收记录", "下发记录"};
    private ArrayList<Fragment> fragments;
    /**
     * Empty means no bound on that side; both values are sent back to the filter screen so it
     * reopens with the last chosen range.
     */
    private String dateStart = "";
    private String dateEnd = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_devices_manage;
    }

    @Override
    protected String setTitle() {
        return "出入库记录";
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
        setRightResource(R.mipmap.screen_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new android.os.Bundle();
                bundle.putString("date_start", dateStart);
                bundle.putString("date_end", dateEnd);
                goActivityForResult("/FlowRecordAct/FlowRecordFilterAct", bundle, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a null intent, as when the filter screen is left without
        // confirming, leave the range and the lists unchanged.
        if (requestCode != 100 || data == null) {
            return;
        }
        dateStart = data.getStringExtra("date_start");
        dateEnd = data.getStringExtra("date_end");
        for (Fragment fragment : fragments) {
            ((DevRecFragment) fragment).setDateRange(dateStart, dateEnd);
        }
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
        // Rebuilt on each call and kept in the field, so onActivityResult reaches the same
        // instances the pager shows; titles.length sizes it for the two tabs.
        fragments = new ArrayList<>(titles.length);
        fragments.add((Fragment) ARouter.getInstance().build("/devicesManage/DevRecFragment").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/devicesManage/DevSendFragment").navigation());
        return fragments;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Sized to match the two titles; no entry is set here or in the method below.
        return new int[2];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[2];
    }
}
