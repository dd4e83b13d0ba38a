/*
 * Builds one card per group with a styled title. Inside each card it inflates one child block for
 * each entry of the group's map, and each block lists its detail beans through its own
 * BpDetailAdapter. Each block has two buttons that report the entry key, the outer row position
 * and a list taken from that entry's first detail bean. The lists go to a MultiRateCallback set
 * through setCallback. Without a callback, taps are ignored.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.adapter.group.BpDetailAdapter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;

public class BpGroupAdapter extends SuperAdapter<BPListBeanGroup2> {

    /**
     * Both methods receive the map key as groupNo and the outer row position, so the listener can
     * tell which entry of which group was tapped.
     */
    public interface MultiRateCallback {
        //回调子档条集合数据
        void onMultiRateSelected(String groupNo, int postion,List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> items);

        void onAgentShareSelected(String groupNo, int postion,List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> items);
    }

    /**
     * Optional; both click paths check it for null at click time, so it may be set after binding.
     */
    private MultiRateCallback callback;


    public void setCallback(MultiRateCallback resultCallBack) {

        this.callback = resultCallBack;
    }

    public BpGroupAdapter(Context context, List<BPListBeanGroup2> models) {
        super(context, models, R.layout.item_add_settlementprice);

    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int viewType, int position, BPListBeanGroup2 model) {

        if(model == null) {
            return;
        }

        SuperTextView stvAgentShowName = (SuperTextView)holder.getView(R.id.stv_agentShowName);
        LinearLayout linearLayout = (LinearLayout)holder.getView(R.id.ll_agentShowNameRoot);
        // Rows are recycled, so old child blocks must be cleared first; otherwise each rebind
        // would append another copy of every entry.
        linearLayout.removeAllViews();

        // Title is the team name in dark text followed by a smaller gray note in parentheses.
        stvAgentShowName.setLeftString(
                new SpanUtils()
                        .append(model.getTeamName())
                        .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                        .setFontSize(14, true)
                        .append(String.format(" %s", "(不代理可不勾选)"))
                        .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                        .setFontSize(13, true)
                        .create()
        );


        Map<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> stringListMap = model.getStringListMap();



        // Child blocks are added in the map's iteration order, which decides the on-screen order
        // of entries.
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> entry : stringListMap.entrySet()) {

            final View childItemView = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            final ChildLiistView  childAgentSettlementPriceView = (ChildLiistView) childItemView.findViewById(R.id.clv_settlementprice);
            final SuperTextView stvAgentMorepubsettlement = (SuperTextView) childItemView.findViewById(R.id.stv_morepubsettlement);
            final SuperTextView stvRate = (SuperTextView) childItemView.findViewById(R.id.stv_rate);
            final  LinearLayout root= (LinearLayout) childItemView.findViewById(R.id.ll_settlementRoot);
            String groupNo=entry.getKey().toString();
            // Each entry's list must hold at least one bean, since its first element is read below
            // and at click time.
            final List<AgentDetailEditInfo2.DataBean.BpListDetailBean>  childitem = entry.getValue();

            // Each block gets a fresh adapter over the entry's own list, and the click handlers
            // read data back from this adapter.
            final  BpDetailAdapter childitemAdapter =new BpDetailAdapter(getContext(), childitem);

            childAgentSettlementPriceView.setAdapter(childitemAdapter);



            stvAgentMorepubsettlement.setRightString("结算价详情");

            //多档条相关
            childitem.get(0).getMultiRateShowBeans();

            //MultiRateFlag为1时显示，否则隐藏
            int isShowRate = TextUtils.equals(childitem.get(0).getMultiRateFlag(),"1") ? View.VISIBLE : View.GONE;

            // Visibility is decided only by the first bean's MultiRateFlag being "1".
            stvRate.setVisibility(isShowRate);
            stvRate.setRightString("费率档详情");

            // Reads the block adapter's data when tapped, not when bound, and sends the first
            // bean's agent-share list; an empty list sends nothing.
            stvAgentMorepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView t) {
                    if (callback == null) {
                        return;
                    }

                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean> items = childitemAdapter.getData();

                    if (CollectionUtils.isEmpty(items)) {
                        return;
                    }

                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShare = items.get(0).getAgentShare();

                    callback.onAgentShareSelected(groupNo,position, agentShare);
                }
            });

            // The rate button delegates to dispatchMultiRate with this block's adapter and key.
            stvRate.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                      @Override
                      public void onClickListener(SuperTextView t) {

                          dispatchMultiRate(childitemAdapter,groupNo,position,t);

                      }
                  }
            );

            linearLayout.addView(childItemView);
        }

    }

    /**
     * Mirrors the settlement-price handler: it needs a callback and non-empty data, then forwards
     * the first bean's multi-rate list.
     */
    private void dispatchMultiRate(BpDetailAdapter childitemAdapter, String groupNo,int position, SuperTextView t) {

        if(callback==null) {
            return;
        }

        List<AgentDetailEditInfo2.DataBean.BpListDetailBean> my = childitemAdapter.getData();

        if (CollectionUtils.isEmpty(my)) {
            return;
        }
        List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo>
                myFees =my.get(0). getMultiRateShowBeans();

        callback.onMultiRateSelected(groupNo,position, myFees);

    }
}
