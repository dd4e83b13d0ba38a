/*
 * Shows one agent's details as a five-tab pager on the shared tab-layout base, which asks this
 * activity for its layout, titles, icon arrays, tab and pager ids and fragments. initData copies
 * agentNo, parentId, agentName and directChild from the launching intent's extras into fields, and
 * getFragmentList passes agentNo to every tab and the other two values to the share tab. The
 * fragments get whatever the fields hold when getFragmentList runs; with no extras they stay empty
 * strings and false.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.ui.fragment.AgentBaseInfoFragment;
import com.albeza.albeza_v2.ui.fragment.AgentProductFragment;
import com.albeza.albeza_v2.ui.fragment.AgentRateListragment;
import com.albeza.albeza_v2.ui.fragment.AgentShareReteListFragment;
import com.albeza.albeza_v2.ui.fragment.GetAgentQuotaListFragment;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;

/**
 *  代理商详情页面
 */
@Route(path = "/agent/AgentDetailInfoAct")
public class AgentDetailInfoAct extends AbstractCommonTabLayout2 {
    /**
     * Tab labels; their order must match the fragment order in getFragmentList, and their length
     * sizes the list.
     */
    private String[] titles = {"基本信息", "代理产品", "分润信息", "服务费率", "服务限额"};

    private ArrayList<Fragment> fragmentList = null;

    String agentNo = "";
    private String parentId = "";

    boolean directChild = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_detail_info;
    }

    @Override
    protected String setTitle() {
        return "代理商详情";
    }

    @Override
    protected int[] getIconSelectIds() {
        // Five zeros, one per title; no icon resources are given for either state.
        return new int[5];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[5];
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
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Each call builds new fragment instances from the current field values.
        fragmentList = new ArrayList<>(titles.length);
        fragmentList.add(AgentBaseInfoFragment.newInstance(agentNo));
        fragmentList.add(AgentProductFragment.newInstance(agentNo));
        // Only the share tab also receives directChild and parentId.
        fragmentList.add(AgentShareReteListFragment.newInstance(agentNo, directChild, parentId));
        fragmentList.add(AgentRateListragment.newInstance(agentNo));
        fragmentList.add(GetAgentQuotaListFragment.newInstance(agentNo));
        return fragmentList;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            agentNo = bundle.getString("agentNo", "");
            parentId = bundle.getString("parentId", "");
            // Falls back to the default page title when agentName is absent.
            setTitle(bundle.getString("agentName", "代理商详情"));
            directChild = bundle.getBoolean("directChild", false);
        }
        // mBack comes from the base class.
        mBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void getCurrentTab(int i) {

    }
}
