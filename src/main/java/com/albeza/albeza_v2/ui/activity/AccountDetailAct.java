/*
 * Builds a tabbed pager of account pages from router paths and forwards the chosen filter to every
 * page. Two pages are always added, and a third only when the launching bundle sets its show flag
 * to "1". The fragments list is shared between the adapter and onActivityResult, so it must hold
 * the live instances; instantiateItem writes back into it for that reason.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.fragment.ProfitAccFragment;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户明细：分润账户、活动补贴、（显示时）调整账户各一页收支记录，右上角筛选
 */
@Route(path = "/income/AccountDetail")
public class AccountDetailAct extends BaseMvpActivity {

    public static final int REQUEST_FILTER = 100;

    /**
     * Index-aligned with titles: position n holds the fragment whose tab shows titles.get(n).
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected String setTitle() {
        return "账户明细";
    }

    @Override
    protected void initView() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.viewpager);
        addPage("/accDetail/ProfitAccount", "分润账户");
        addPage("/actSubsidy/ProfitAccount", "活动补贴");
        // IncomeAct passes the adjust account's flag and name from its balance
        String adjustShow = bundle == null ? "" : bundle.getString("Adjust_account_isShow", "");
        String adjustTitle = bundle == null ? "" : bundle.getString("Adjust_titleContent", "");
        // The flag must be exactly "1". A missing bundle or key yields "", which keeps the page
        // hidden, and an empty title falls back to the default name.
        if ("1".equals(adjustShow)) {
            addPage("/actAdjust/ProfitAccount", TextUtils.isEmpty(adjustTitle) ? "调整账户" : adjustTitle);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After the activity is recreated, the FragmentManager can return a restored
                // fragment instead of calling getItem. Storing it here keeps fragments pointing at
                // the instance actually shown, so applyFilter reaches that instance.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Sets the offscreen limit to the page count, 2 or 3, so no page is destroyed while
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void addPage(String path, String title) {
        // The router creates each fragment at once, so the instance exists before the pager shows
        // it. Each route must resolve to a ProfitAccFragment, or the cast in onActivityResult
        // throws ClassCastException.
        fragments.add((Fragment) ARouter.getInstance().build(path).navigation());
        titles.add(title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        setRightTitle("筛选", v -> goActivityForResult("/accDetail/filter", REQUEST_FILTER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and a missing Intent, so applyFilter is
        // only called for a confirmed filter.
        if (requestCode != REQUEST_FILTER || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Only non-empty values are added. For example, both dates empty and side "1" produce a
        // map holding just side="1", and choosing all with no dates produces an empty map.
        Map<String, Object> filter = new HashMap<>();
        putIfSet(filter, "startDate", data.getStringExtra("startDate"));
        putIfSet(filter, "endDate", data.getStringExtra("endDate"));
        putIfSet(filter, "side", data.getStringExtra("side"));
        // every account page shows the same date range and side
        for (Fragment fragment : fragments) {
            ((ProfitAccFragment) fragment).applyFilter(filter);
        }
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so a missing extra and a blank one both leave
     * the key out.
     */
    private static void putIfSet(Map<String, Object> filter, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            filter.put(key, value);
        }
    }
}
