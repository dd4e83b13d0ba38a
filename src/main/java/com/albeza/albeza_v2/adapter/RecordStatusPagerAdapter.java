/*
 * Serves a list of fragments to a ViewPager and titles each tab from the "recordStatus" argument
 * of its fragment.
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordStatusPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public RecordStatusPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Each fragment needs an arguments Bundle; a missing key reads as empty.
        String status = fragments.get(position).getArguments().getString("recordStatus", "");
        // QB gives 全部, DCL gives 待处理, and any other value, empty included, gives 已处理.
        if(status.equals("QB")) {
            title = "全部";
        } else if(status.equals("DCL")) {
            title = "待处理";
        } else {
            title = "已处理";
        }
        return title;
    }

    public void setListFragments(List<Fragment> childFragments) {
        // Replaces the whole list and then refreshes the pager.
        fragments.clear();
        fragments.addAll(childFragments);
        notifyDataSetChanged();
    }
}
