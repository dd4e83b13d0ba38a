/*
 * Renders each group as a colored header followed by one inflated child block per entry of its
 * string-to-list map, and each block gets its own nested list adapter over that entry's beans.
 * Every block has two links. One forwards the first bean's agent shares and the other forwards its
 * multi-rate list, each to a RateListener along with the entry key and the group's position. The
 * listener is read at click time, so it can be set after binding, but clicks do nothing while it
 * is null.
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
import com.albeza.albeza_v2.adapter.addagentinfo.SettleMentPriceDetailedChilditemAdapter2;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlementPriceDetailedAdapter extends SuperAdapter<BPListBeanGroup2> {

    private RateListener listener;
    /**
     * Only one listener is held; a later call replaces it for all rows already bound.
     */
    public void setListener(RateListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the map key of the clicked block, the group's adapter position when
     * it was bound, and a list taken from that block's first bean.
     */
    public interface RateListener{
        void onAgentShareSelected(String groupName,int position, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShares);
        void onMultiRateSelected(String groupName, int position, List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> rates);
    }



    public SettlementPriceDetailedAdapter(Context context, List<BPListBeanGroup2> items) {
        super(context, items, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BPListBeanGroup2 item) {
        if (item == null) {
            return;
        }


        //分组名字
        SuperTextView stv_agentShowName = (SuperTextView) holder.findViewById(R.id.stv_agentShowName);
        //每个大分类的集合
        LinearLayout ll_agentShowNameRoot = (LinearLayout) holder.findViewById(R.id.ll_agentShowNameRoot);
        // Rows are recycled, so the old child blocks must be cleared first. Otherwise each rebind
        // would append another full set of blocks.
        ll_agentShowNameRoot.removeAllViews();

        //显示哪些字体需要其他颜色显示
        stv_agentShowName.setLeftString(new SpanUtils()
                .append(item.getTeamName())
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                .setFontSize(14, true)
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                .setFontSize(13, true)
                .create());

        // One child block is added per map key, in the order the map's entrySet yields them.
        for (Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListDetailBean>> entry : item.getStringListMap().entrySet()) {
            View inflate = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clv_settlementprice = (ChildLiistView) inflate.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement = (SuperTextView) inflate.findViewById(R.id.stv_morepubsettlement);
            SuperTextView stv_rate = (SuperTextView) inflate.findViewById(R.id.stv_rate);
            LinearLayout ll_settlementRoot = (LinearLayout) inflate.findViewById(R.id.ll_settlementRoot);

            final String groupName = entry.getKey().toString();
            List<AgentDetailEditInfo2.DataBean.BpListDetailBean> bpListBeans = entry.getValue();

            SettleMentPriceDetailedChilditemAdapter2 settleMentPriceDetailedChilditemAdapter = new SettleMentPriceDetailedChilditemAdapter2(getContext(), bpListBeans);
            // This final reference is captured by both click handlers, so each handler reads the
            // adapter of its own entry rather than one shared across the loop.
            final SettleMentPriceDetailedChilditemAdapter2 childAdapter = settleMentPriceDetailedChilditemAdapter;

            clv_settlementprice.setAdapter(settleMentPriceDetailedChilditemAdapter);

            stv_morepubsettlement.setRightString("结算价详情");
            bpListBeans.get(0).getMultiRateShowBeans();
            // Requires each entry's list to hold at least one bean, since get(0) throws on an
            // empty list. The rate link is shown only when that first bean's multiRateFlag equals
            // "1", and TextUtils.equals treats a null flag as not equal.
            stv_rate.setVisibility(TextUtils.equals(bpListBeans.get(0).getMultiRateFlag(),"1") ? View.VISIBLE : View.GONE);
            stv_rate.setRightString("费率档详情");
            //结算价详情
            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView superTextView) {
                    // The click does nothing if no listener is set or if getData() returns an empty
                    // list. Only the first bean's agent shares are passed on, with layoutPosition
                    // as it was at bind time.
                    if (listener == null) return;
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean> bpListBeanSelected = childAdapter.getData();
                    if (CollectionUtils.isEmpty(bpListBeanSelected)) return;
                    List<AgentDetailEditInfo2.DataBean.BpListDetailBean.AgentShareBeanX> agentShare = bpListBeanSelected.get(0).getAgentShare();
                    listener.onAgentShareSelected(groupName, layoutPosition, agentShare);
                }
            });
            //费率档
            stv_rate.setOnSuperTextViewClickListener((SuperTextView.OnSuperTextViewClickListener) superTextView -> dispatchRateClick(childAdapter,groupName,layoutPosition,superTextView));
            // Added after both listeners are wired, so the block is complete when it enters the
            // group's container.
            ll_agentShowNameRoot.addView(inflate);
        }
    }

    /**
     * 费率档 详情
     */
    private void dispatchRateClick(SettleMentPriceDetailedChilditemAdapter2 adapter, String groupName,int position, SuperTextView rateview) {
        // As with the settlement link, no listener means the click is ignored. The null check
        // happens per click, not at bind time.
        if (listener == null) return;
        List<AgentDetailEditInfo2.DataBean.BpListDetailBean> multiRateBeans = adapter.getData();
        // An empty or null adapter list also ends the click silently, which guards the get(0) that
        // follows.
        if (CollectionUtils.isEmpty(multiRateBeans)) return;
        // Only the first bean's multi-rate list is forwarded, even when the entry holds several
        // beans.
        List<AgentDetailEditInfo2.DataBean.BpListDetailBean.multiRateShowBeanInfo> multiRates = multiRateBeans.get(0).getMultiRateShowBeans();
        listener.onMultiRateSelected(groupName, position, multiRates);
    }
}
