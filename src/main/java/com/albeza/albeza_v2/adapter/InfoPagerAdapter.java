/*
 * Serves pager pages from a fragment list that setListFragments replaces wholesale, and titles
 * them by position from a fixed two-entry array.
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    private String[] titles = {"基本信息", "资质照片"};

    public InfoPagerAdapter(FragmentManager fm) {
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
        if (titles.length == 0 || titles.length > 2) return "";
        return titles[position];
    }

    /**
     * The entries are copied into the owned list, so later changes to the caller's list do not
     * reach the pager; the notify call makes the pager re-read getCount.
     */
    public void setListFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }
}
