/*
 * Shows merchant totals grouped by team in a grouped RecyclerView. Each team gets a header with
 * total, activated and not-activated counts and an unfold button, a footer with a fold button, and
 * product children that show only while the team is expanded. The expanded flag lives on each team
 * bean, and getChildrenCount reads it, so expanding or collapsing sets the flag and then
 * refreshes. Count and child taps open the merchant manager screen through ARouter, with a Bundle
 * describing the filter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.bean.MerchantSummary;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeamGroupAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The adapter's own list: setTeamList and appendTeams copy into it, and getTeamList returns it
     * live.
     */
    List<MerchantSummary.DataBean.TeamListBean> teamList = new ArrayList<MerchantSummary.DataBean.TeamListBean>();

    public TeamGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return teamList == null ? 0 : teamList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed team reports zero children, which hides its product rows without touching
        // the data.
        if (isTeamExpanded(groupPosition)) {
            List<MerchantSummary.DataBean.TeamListBean.ChildrenBean> children = teamList.get(groupPosition).getChildren();
            return children != null ? children.size() : 0;
        }
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Every group has a footer even when collapsed; only the fold button inside it is hidden.
        return true;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group always has a header, since it carries the counts and the unfold button.
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_product_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_product_children;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_product_head;
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder viewHolder, int groupPosition) {
        MerchantSummary.DataBean.TeamListBean team = teamList.get(groupPosition);
        final boolean isTeamEntry = team.isTeamEntry();
        final String teamName = team.getTypeName();
        final String teamid = team.getTypeId();

        int totalAgent = team.getTotal();
        int activeNumber = team.getActiveNumber();
        int notActiveNumber = team.getNotActiveNumber();

        LinearLayout head = (LinearLayout) viewHolder.get(R.id.ll_head);
        SuperTextView total = (SuperTextView) viewHolder.get(R.id.stv_product_total);
        SuperTextView activated = (SuperTextView) viewHolder.get(R.id.stv_product_activated);
        SuperTextView unactivated = (SuperTextView) viewHolder.get(R.id.stv_product_unactivated);
        SuperTextView unfold = (SuperTextView) viewHolder.get(R.id.stv_product_unfold);

        // The header's unfold button and the footer's fold button swap visibility on the same
        // flag, so only one of them shows at a time.
        if (team.isExpand()) {
            unfold.setVisibility(View.GONE);
        } else {
            unfold.setVisibility(View.VISIBLE);
        }
        total.setCenterTopString(teamName)
                .setCenterBottomString(totalAgent + "");
        activated.setCenterTopString("已激活")
                .setCenterBottomString(activeNumber + "");
        unactivated.setCenterTopString("未激活")
                .setCenterBottomString(notActiveNumber + "");

        //查看总数
        total.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {

                // The total tap sends no hlfActive entry, unlike the activated and not-activated
                // taps below, which send "1" and "0".
                Bundle bundle = new Bundle();
                bundle.putBoolean("merchantManager", true);
                putTeamExtras(bundle, isTeamEntry, teamid);
                bundle.putString("teamName", teamName);
                // The date is taken at tap time, not bind time, and formatted as yyyy-MM-dd.
                if (isStartTimeEnabled()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/merchantmanager/MerchantManagerAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });

        //查看已激活
        activated.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {

                Bundle bundle = new Bundle();
                // "1" asks for activated merchants; the not-activated tap sends "0" instead.
                bundle.putString("hlfActive", "1");
                bundle.putBoolean("merchantManager", true);
                bundle.putString("teamid", teamid);
                putTeamExtras(bundle, isTeamEntry, teamid);
                bundle.putString("teamName", teamName);
                if (isStartTimeEnabled()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/merchantmanager/MerchantManagerAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });

        //查看未激活
        unactivated.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {

                Bundle bundle = new Bundle();
                bundle.putString("hlfActive", "0");
                bundle.putBoolean("merchantManager", true);
                bundle.putString("teamid", teamid);
                putTeamExtras(bundle, isTeamEntry, teamid);
                bundle.putString("teamName", teamName);
                if (isStartTimeEnabled()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/merchantmanager/MerchantManagerAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });

        // The tap toggles, so it shares its behaviour with the footer's fold button rather than
        // only expanding.
        unfold.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {
                if (isTeamExpanded(groupPosition)) {
                    collapseTeam(groupPosition);
                } else {
                    expandTeam(groupPosition);
                }
            }
        });
    }

    /**
     * Writes a teamid in both branches, so it replaces any teamid put earlier. A team-entry group
     * sends an empty teamid and moves its id to team_entry_id.
     */
    private void putTeamExtras(Bundle bundle, boolean isTeamEntry, String teamid) {
        if (isTeamEntry) {
            bundle.putString("teamid", "");
            bundle.putString("team_entry_id", teamid);
        } else {
            bundle.putString("teamid", teamid);
        }

    }

    /**
     * Off by default; when it is set, every navigation adds today's date as the creation start
     * filter.
     */
    private boolean startTimeEnabled = false;

    public boolean isStartTimeEnabled() {return startTimeEnabled; }
    public void setStartTimeEnabled(boolean start) { startTimeEnabled = start; }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder viewHolder, final int groupPosition) {
        MerchantSummary.DataBean.TeamListBean team = teamList.get(groupPosition);
        SuperTextView packUp = (SuperTextView) viewHolder.get(R.id.stv_product_packup);
        // Fold shows only while the team is expanded, mirroring the header's unfold button.
        if (team.isExpand()) {
            packUp.setVisibility(View.VISIBLE);
        } else {
            packUp.setVisibility(View.GONE);
        }

        packUp.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {
                if (isTeamExpanded(groupPosition)) {
                    collapseTeam(groupPosition);
                } else {
                    expandTeam(groupPosition);
                }
            }
        });
    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder viewHolder, int groupPosition, int childPosition) {
        MerchantSummary.DataBean.TeamListBean team = teamList.get(groupPosition);
        // Only reached when getChildrenCount returned a count above zero, which requires an expanded team with a
        // non-null children list.
        MerchantSummary.DataBean.TeamListBean.ChildrenBean children = team.getChildren().get(childPosition);

        final boolean isTeamEntry = team.isTeamEntry();
        final String teamName = team.getTypeName();
        final String teamid = team.getTypeId();
        // The product's name and id are captured for the tap, which narrows the merchant list to
        // that product.
        final String theOpenBp = children.getTypeName();
        final String theOpenBpId = children.getTypeId();


        SuperTextView child = (SuperTextView) viewHolder.get(R.id.stv_product_children);
        // Example: a product with 12 merchants, 7 of them activated, shows "总计 12 户     已激活 7 户".
        child.setLeftTopString(theOpenBp)
                .setLeftBottomString(String.format("总计 %s 户     已激活 %s 户", children.getTotal(), children.getActiveNumber()));

        child.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView SuperTextView) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("merchantManager", true);
                bundle.putString("teamid", teamid);
                putTeamExtras(bundle, isTeamEntry, teamid);
                bundle.putString("teamName", teamName);
                bundle.putString("theOpenBpId", theOpenBpId);
                bundle.putString("theOpenBp", theOpenBp);
                if (isStartTimeEnabled()) {
                    bundle.putString("create_start_time", PickerUtils.formatDate(new Date(), "yyyy-MM-dd"));
                }
                bundle.putString("searchType", "QUERY");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/merchantmanager/MerchantManagerAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only delegates to the library, so header, footer and child rows keep the library's own
        // view types.
        return super.getItemViewType(position);
    }

    public List<MerchantSummary.DataBean.TeamListBean> getTeamList() {
        return teamList;
    }

    /**
     * Null input is ignored and the current teams stay; otherwise the list is replaced and the
     * whole view refreshed.
     */
    public void setTeamList(List<MerchantSummary.DataBean.TeamListBean> subDatas) {
        if (subDatas != null) {
            teamList.clear();
            teamList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void expandTeam(int groupPosition) {
        expandTeamAnimated(groupPosition, false);
    }

    /**
     * The flag is set before any refresh because getChildrenCount reads it. The animated path
     * inserts only this group's children, while the other path rebuilds the whole data set.
     */
    public void expandTeamAnimated(int groupPosition, boolean animated) {
        teamList.get(groupPosition).setExpand(true);
        if (animated) insertChildren(groupPosition);
        else changeDataSet();
    }

    public void collapseTeam(int groupPosition) {
        collapseTeamAnimated(groupPosition, false);
    }

    /**
     * Mirror of expansion: clearing the flag makes getChildrenCount return zero, and the animated
     * path removes only this group's children.
     */
    public void collapseTeamAnimated(int groupPosition, boolean animated) {
        teamList.get(groupPosition).setExpand(false);
        if (animated) removeChildren(groupPosition);
        else changeDataSet();
    }

    /**
     * The position must be within the team list; get throws for any other value.
     */
    public boolean isTeamExpanded(int groupPosition) {
        return teamList.get(groupPosition).isExpand();
    }

    /**
     * Adds to the end without clearing, keeping the expanded state of existing teams; null input
     * is ignored.
     */
    public void appendTeams(List<MerchantSummary.DataBean.TeamListBean> subDatas) {
        if (subDatas != null) {
            teamList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
}
