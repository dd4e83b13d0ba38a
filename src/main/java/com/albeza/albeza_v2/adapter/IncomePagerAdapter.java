/*
 * Supplies a ViewPager with fragments from an internal list that setListFragments replaces as a
 * whole before notifying the pager. Only positions 0 and 1 have fixed tab titles.
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Owned list; addAll copies the caller's elements into it, so later changes to the caller's
     * list do not reach the pager.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public IncomePagerAdapter(FragmentManager fm) {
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

    public void setListFragments(List<Fragment> fragments){
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "交易收益";
        }else if(position == 1){
            return "邀请好友奖励";
        }

        // Any position after the first two gets an empty title.
        return "";
    }
}
