/*
 * Serves the product-summary and agent-summary tabs from a fragment list that setListFragments
 * replaces as a whole. The page count follows the list size, and titles are fixed by position,
 * with a blank title for any page after the second.
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品汇总和代理汇总的PagerAdapter
 */

public class SummaryPagerAdapter extends FragmentPagerAdapter {

    /**
     * The adapter owns this list; setListFragments copies the given fragments into it rather than
     * keeping the caller's list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public SummaryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "产品汇总" : position == 1 ? "代理商汇总" : "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Replaces the contents in place and notifies the pager. The order of the given list decides
     * the titles: index 0 is the product summary and index 1 the agent summary.
     */
    public void setListFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }
}
