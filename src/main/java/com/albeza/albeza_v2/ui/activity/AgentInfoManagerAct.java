/*
 * Agent management screen with two tabs, all agents and pending setup, on the shared tab-layout
 * base but with its own title bar views. The filter icon opens a filter screen with request code
 * 101; onActivityResult turns the returned extras into a parameter map and posts it on AppBus as a
 * ParamsEvent. Tab counts come back through AppBus as EventData to updateTabCounts, which rewrites
 * the tab titles and decides whether the pending tab shows a red dot. The back key returns
 * RESULT_OK to the caller.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.event.ParamsEvent;
import com.albeza.albeza_v2.ui.fragment.home.AllAgentInfoFragment;
import com.albeza.albeza_v2.ui.fragment.home.BeltSettingsFragment;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 代理商信息管理
 */
@Route(path = "/agent/AgentInfoManagerAct")
public class AgentInfoManagerAct extends AbstractCommonTabLayout2 {
    /**
     * These four fields are filled by the binding class and again by findViewById in onCreate.
     */
    @BindView(R.id.iv_back)
    TextView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView mRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView mRightTitle;
    private String[] titles = {"全部", "待设置"};

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_agentinfomanager;
    }

    @Override
    protected String setTitle() {
        // null: the layout carries its own title bar (iv_back, tv_title, ...), so the base adds none
        return null;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Two zeros, one per title; no icon resources are given.
        return new int[2];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[2];
    }

    @Override
    protected void getCurrentTab(int position) {
        // The filter icon is hidden on the pending tab (index 1) and shown on the all tab.
        if (position == 1) {
            mRightTitle.setVisibility(View.GONE);
        } else {
            mRightTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    private ArrayList<Fragment> fragmentList;
    String agentName = "";
    String agentNo = "";
    String spareText = "";
    String createStartTime = "";
    String createEndTime = "";
    /**
     * Starts as "1", but a filter result without has_child replaces it with an empty string.
     */
    String hasChild = "1";
    int spareNumber = -1;

    /**
     * 该参数用于主页进入待设置的闪电
     */
    boolean showRedDot = false;
    /**
     * Index 0 is the all list and index 1 the pending list; getCurrentTab,
     * setSelectDefaultIndex(1) and updateTabTitle(1) rely on this order.
     */
    @Override
    protected ArrayList<Fragment> getFragmentList() {
        fragmentList = new ArrayList<>(titles.length);
        fragmentList.add(AllAgentInfoFragment.newInstance());
        fragmentList.add(BeltSettingsFragment.newInstance());
        return fragmentList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with the light-status-bar flag set so its icons stay visible.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Looked up after super.onCreate so the text and drawable calls below have views to work
        // on.
        mBack = findViewById(R.id.iv_back);
        mTitle = findViewById(R.id.tv_title);
        mRightCenterTitle = findViewById(R.id.tv_rightCenterTitle);
        mRightTitle = findViewById(R.id.tv_rightTitle);
        mTitle.setText("代理商管理");
        mRightCenterTitle.setText("开下级");
        // The filter icon is shown as a left compound drawable on an empty TextView.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.screen_black);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRightTitle.setText("");
        mRightTitle.setCompoundDrawables(drawable, null, null, null);

        // 统计待设置的标记,这样直接进入待设置页面
        if (bundle != null) {
            // Set when coming from the home page; forces the red dot on the first non-zero pending
            // count.
            showRedDot = bundle.getBoolean("key_new_dot", false);
        }
        // A value of "1" opens the pending tab first and hides the filter icon to match
        // getCurrentTab.
        String agentExpandPush = bundle != null ? bundle.getString("agentExpandPush") : null;
        if(!TextUtils.isEmpty(agentExpandPush) && TextUtils.equals(agentExpandPush, "1")){
            setSelectDefaultIndex(1);
            mRightTitle.setVisibility(View.GONE);
        }
    }



    @Override
    public void eventOnClick() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setting a result, unlike the back-key path.
                finish();
            }
        });
        mRightCenterTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/agent/AddAgentNewStep1Act");
            }
        });
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 101 is the request code checked in onActivityResult.
                goActivityForResult("/agent/AgentManagerAct2", 101);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {

    }

    /**
     * 1、对全局变量赋值
     * 2、当进行筛选的时候，传递数据到所有代理商查询：是发出自定义事件。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the filter screen updates the fields and posts a new query.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            agentName = bundle.getString("agent_name", "");
            agentNo = bundle.getString("agentNo", "");
            createStartTime = bundle.getString("create_start_time", "");
            createEndTime = bundle.getString("create_end_time", "");
            // Missing has_child gives an empty string here, not the field's initial "1".
            hasChild = bundle.getString("has_child", "");
            Map<String, String> map = new HashMap<>();
            map.put("agentNo", agentNo);
            /**
             * 格式化代理商筛选时的开始时间和结束时间的问题
             */
            map.put("createDateBegin", TextUtils.isEmpty(createStartTime) ? createStartTime : createStartTime + " 00:00:00");
            map.put("createDateEnd", TextUtils.isEmpty(createEndTime) ? createEndTime : createEndTime + " 23:59:59");
            map.put("lowerStatus", hasChild);
            ParamsEvent msg = new ParamsEvent(map);
            // The map goes to every AppBus subscriber of ParamsEvent.
            AppBus.getInstance().post(msg);
        }
    }

    /**
     * 接收返回的待设置数量
     * 1、待设置
     * 2、主要是闪电的显示和隐藏
     *
     * @param data
     */
    @Subscribe
    public void updateTabCounts(EventData data) {
        if (data != null) {
            // count_dsz is checked first, so an event carrying both keys updates only the pending
            // tab.
            if (data.getDataMap().get("count_dsz") != null) { // 待设置的标记
                String count = (String) data.getDataMap().get("count_dsz");
                // For example, a count of "4" gives "待设置(4)".
                String tabTitle = String.format("待设置(%s)", count);
                // 当更新的时候,只有数量大于上次才显示标记
                int countLimit = CacheUtils.getInt("key_new_tobesetlistsize"); // 最新点击进来的
                int countLimitOld = CacheUtils.getInt("key_old_tobesetlistsize_simple"); // 旧的版本的
                // A red dot needs a non-empty count other than "0". With showRedDot set, the dot
                // shows once and the flag is cleared, so later updates fall to the cache check:
                // new size 5 against old 3 shows the dot, 3 against 3 shows the plain title.
                if (!TextUtils.isEmpty(count) && !count.equals("0")) {
                    if (showRedDot) {
                        updateTabTitleicon(1, tabTitle, R.drawable.layer_list_red_dot);
                        showRedDot = false;
                    } else if (countLimit > countLimitOld){
                        updateTabTitleicon(1, tabTitle, R.drawable.layer_list_red_dot);
                    } else {
                        updateTabTitle(1, tabTitle);
                    }
                } else {
                    updateTabTitle(1, tabTitle);
                }
            } else if (data.getDataMap().get("count_all") != null) { // 全部的标记
                String count = (String) data.getDataMap().get("count_all");
                // For example, "12" gives "全部(12)" on tab 0.
                String tabTitle = "全部(" + count + ")";
                updateTabTitle(0, tabTitle);
            }
        }
    }

    // 捕获返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On key down the result is set and finish is requested, then the base handling still runs
        // and its return value is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult() {
        // The result carries no extras; only RESULT_OK matters to the caller.
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }
}
