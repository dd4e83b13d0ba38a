/*
 * Renders one expandable section per business line, each listing its value-added rate entries. A
 * section's content is shown only if its bpId is in AgentDetailCache's checked list; otherwise it
 * stays hidden. The header toggles expansion, and each rate row offers a select icon and a
 * parameter-edit text. The adapter changes no data itself: every click is forwarded to the
 * ResultCallBack2 set through setCallBack, and with no callback set, clicks do nothing. Rows are
 * drawn purely from isShowAll, isChecked, isEdited and isLockStatus, so changes the callback makes
 * to the beans appear on the next rebind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;

public class AgentVasRateAdapter2 extends ListAdapterBase<AgentDetailEditInfo2.DataBean.AgentVasRateBean> {

    /**
     * getSelectedRateMap returns this same instance, so callers share it with the adapter.
     */
    private HashMap<String, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean> selectedRateMap=new HashMap<>();
    private ResultCallBack2 callBack;

    public AgentVasRateAdapter2(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, final AgentDetailEditInfo2.DataBean.AgentVasRateBean agentRate) {
        LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.ll_item_all_content);
        LinearLayout contentLayout = (LinearLayout) holder.getView(R.id.ll_item_content);
        // A null bean returns before any view is changed.
        if(agentRate == null){
            return;
        }
        final String key=agentRate.getBpId();
        // The checked list is read on each bind, so a change in the cache shows up after the next
        // notifyDataSetChanged.
        if(AgentDetailCache.getInstance().getCheckBpList().contains(key)){
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            contentLayout.setVisibility(View.GONE);
            return;
        }
        final SuperTextView showNameView = (SuperTextView) holder.getView(R.id.stv_showName);
        final LinearLayout showNameRoot = (LinearLayout) holder.getView(R.id.ll_agentShowNameRoot);
        // Cleared on each bind because rate rows are added to it below; a recycled view would
        // otherwise keep its old rows.
        showNameRoot.removeAllViews();
        showNameView.setLeftString(agentRate.getBpName());
        // 是否展示
        final boolean showAll= agentRate.isShowAll();
        if (showAll){
            showNameView.getRightIconIV().setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_up_arrow));
            showNameRoot.setVisibility(View.VISIBLE);
        }else{
            showNameRoot.setVisibility(View.GONE);
            showNameView.getRightIconIV().setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_down_arrow));
        }
        // 点击展开/收起
        showNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack == null){
                    return;
                }
                // The flipped flag is passed to the callback, not set on the bean here; the
                // notifyDataSetChanged that follows redraws from whatever state the callback left.
                boolean newShow=!showAll;
                callBack.onShowAllToggle(newShow,agentRate);
                notifyDataSetChanged();
            }
        });
        // Must be non-null; an empty list gives an expanded area with no rate rows.
        List<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean> vasRateList = agentRate.getVasRateList();
        // A new container and new rate-row views are inflated on every bind rather than reused.
        View actRateLayout = View.inflate(mContext, R.layout.item_act_edit_trafficfee_layout, null);
        LinearLayout layoutTwo = (LinearLayout) actRateLayout.findViewById(R.id.ll_act_layout);
        layoutTwo.removeAllViews();
        for (int i=0;i< vasRateList.size();i++){
            final AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean subItem2 = vasRateList.get(i);
            final String key2 = String.format("%s-%s", agentRate.getTeamId(), subItem2.getGroupNo());
            // 二级菜单
            final SuperTextView rateView = (SuperTextView) View.inflate(mContext, R.layout.layout_sub_traffic_fee, null);
            // The tag carries the bean, so both click handlers below read it back from the view.
            rateView.setTag(subItem2);
            rateView.setLeftString(subItem2.getRateName());
            // 是否选择当前项
            boolean isSel= subItem2.isChecked();
            boolean isEdit= subItem2.isEdited();
            boolean isLockStatus = subItem2.isLockStatus();
            // Selected and locked shows one icon, selected and unlocked shows the tick, and
            // unselected shows the empty box whatever the lock state.
            if (isSel){
                if(isLockStatus){
                    rateView.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_ischeckked));
                }else{
                    rateView.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.icon_tick));
                }
            }else{
                rateView.setLeftIcon(mContext.getResources().getDrawable(R.mipmap.et_nocheck));
            }
            // Locked entries always offer the modify label; unlocked ones offer it only once
            // edited, and otherwise show the set label.
            if(isLockStatus){
                rateView.setRightString("修改参数");
            }else{
                rateView.setRightString(isEdit ? "修改参数":"设置参数");
            }
            rateView.getLeftIconIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callBack == null){
                        return;
                    }
                    AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean subItem =  (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean) rateView.getTag();
                    callBack.onIconClick(agentRate,subItem);
                }
            });
            // 编辑参数
            rateView.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
                @Override
                public void onClickListener() {
                    if(callBack == null){
                        return;
                    }
                    AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean subItem =  (AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean) rateView.getTag();
                    // The current right-hand label is passed along, so the callback can tell which
                    // of the two labels was tapped.
                    callBack.onRateEdit(rateView.getRightString(),agentRate,subItem);
                }
            });
            layoutTwo.addView(rateView);
        }
        showNameRoot.addView(actRateLayout);
    }

    public HashMap<String, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean> getSelectedRateMap() {
        return selectedRateMap;
    }

    public void setCallBack(ResultCallBack2 callBack) {
        this.callBack = callBack;
    }

    public interface ResultCallBack2 {
        void onShowAllToggle(boolean isShow, AgentDetailEditInfo2.DataBean.AgentVasRateBean agentRate);
        void onIconClick(AgentDetailEditInfo2.DataBean.AgentVasRateBean agentRate,AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRate);
        void onRateEdit(String rName,AgentDetailEditInfo2.DataBean.AgentVasRateBean agentRate,AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_traffic_fee_set;
    }
}
