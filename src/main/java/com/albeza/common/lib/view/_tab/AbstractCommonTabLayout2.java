/*
 * Activity base that connects a TabLayout to a ViewPager in onCreate, using arrays the subclass
 * supplies. The titles set the page count and tab labels, the fragment list fills the pages, and
 * each pair of selected and unselected icon ids becomes one state-list icon. The page shown at
 * start and every later page change are reported through getCurrentTab. The helper methods for
 * selection, dots and titles use the fields set in onCreate, so they must be called after it. The
 * title-bar helpers use mBack and iv_rightCenter from the inherited layout.
 */
package com.albeza.common.lib.view._tab;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 底部/顶部页签 + ViewPager 的页面基类：页签带标题和选中/未选中图标，可显示小红点
 */
public abstract class AbstractCommonTabLayout2 extends BaseMvpActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    @IdRes
    protected abstract int getCommonTabLayout();

    @IdRes
    protected abstract int getCommonViewPager();

    protected abstract String[] getTitles();

    protected abstract ArrayList<Fragment> getFragmentList();

    /** 切换到 position 页签时回调 */
    protected abstract void getCurrentTab(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getTitles();
        int[] selected = getIconSelectIds();
        int[] unselected = getIconUnselectIds();
        ArrayList<Fragment> fragments = getFragmentList();
        tabLayout = findViewById(getCommonTabLayout());
        viewPager = findViewById(getCommonViewPager());
        // The offscreen limit equals the tab count. With four tabs it is 4, so every page stays
        // created once it has been built.
        viewPager.setOffscreenPageLimit(titles.length);
        // With this behaviour only the visible fragment reaches the resumed state, and the other
        // kept pages stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // 未提供的页签显示为空白页
                Fragment fragment = position < fragments.size() ? fragments.get(position) : null;
                return fragment != null ? fragment : new Fragment();
            }

            @Override
            public int getCount() {
                // The page count comes from the titles and not from the fragment list. Missing
                // fragments become blank pages, and any extra fragments are never shown.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so the tabs
        // the loop below needs already exist.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            if (selected[i] == 0 && unselected[i] == 0) {
                continue; // 无图标的页签（图标数组留 0）只显示标题
            }
            // StateListDrawable uses the first state that matches. The empty state matches
            // anything, so the selected state has to be added before it.
            StateListDrawable icon = new StateListDrawable();
            icon.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, selected[i]));
            icon.addState(new int[]{}, ContextCompat.getDrawable(this, unselected[i]));
            // The tab at i exists because the adapter gave titles.length pages.
            tabLayout.getTabAt(i).setIcon(icon);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getCurrentTab(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so that page is reported here
        // once.
        getCurrentTab(viewPager.getCurrentItem());
    }

    /** 选中第 index 个页签 */
    public void setSelectDefaultIndex(int index) {
        // If the index differs from the current page, the pager scrolls there and the page
        // listener reports it through getCurrentTab.
        viewPager.setCurrentItem(index);
    }

    /** 第 index 个页签显示小红点 */
    public void setShowDot(int index) {
        // A badge with no number is drawn as a dot. Calling this again reuses the existing badge.
        tabLayout.getTabAt(index).getOrCreateBadge();
    }

    /** 修改第 index 个页签的标题 */
    public void updateTabTitle(int index, String title) {
        tabLayout.getTabAt(index).setText(title);
    }

    /** 修改第 index 个页签的标题，并在标题右侧显示图标 */
    public void updateTabTitleicon(int index, String title, @DrawableRes int iconRes) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        // The trailing space is a placeholder that the ImageSpan replaces. For the title "Msg",
        // the span covers character 3 to 4.
        SpannableString text = new SpannableString(title + " ");
        Drawable icon = ContextCompat.getDrawable(this, iconRes);
        // The drawable needs bounds before ImageSpan can draw it, and here it keeps its intrinsic
        // size.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        text.setSpan(new ImageSpan(icon), title.length(), title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(text);
    }

    /** 显示标题栏的返回键 */
    public void setShowBack() {
        if (mBack != null) {
            mBack.setVisibility(View.VISIBLE);
        }
    }

    /** 标题栏右侧第二个图标按钮 */
    public void setRightCenterResource(@DrawableRes int resId, View.OnClickListener listener) {
        ImageView rightCenter = findViewById(R.id.iv_rightCenter);
        rightCenter.setImageResource(resId);
        rightCenter.setVisibility(View.VISIBLE);
        rightCenter.setOnClickListener(listener);
    }

    /** isTextLight 为 true 时状态栏文字为浅色 */
    protected void setStatusBarTextLight(boolean isTextLight) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light status-bar text and setting it
        // gives dark text. All other flags are kept.
        decor.setSystemUiVisibility(isTextLight ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
