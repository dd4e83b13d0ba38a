/*
 * Builds one row per team group, with a styled header and one nested product block per entry in
 * the group's map. Each block gets its own product list adapter and two buttons. Both buttons
 * collect the block's checked products and pass them, with the map key and the row position, to a
 * ResultCallback. One button asks to set or change a settlement price; the other reports the
 * checked items for multi-rate handling. Taps do nothing until setResultCallback supplies a
 * receiver, and a toast appears when no product is checked.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.adapter.group.BpListAdapter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlementPriceAdapter2 extends SuperAdapter<BPListBeanGroup2> {

    /**
     * Receiver for both block actions; while it is null every tap returns early.
     */
    private ResultCallback callback;

    public SettlementPriceAdapter2(Context mContext, List<BPListBeanGroup2> datas) {
        // The row layout is fixed here, unlike the other list adapters, which take a layout id
        // from the caller.
        super(mContext, datas, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int position, BPListBeanGroup2 item) {
        final SuperTextView tvAgentName = (SuperTextView) viewHolder.getView(R.id.stv_agentShowName);
        LinearLayout llAgentShowRoot = (LinearLayout) viewHolder.getView(R.id.ll_agentShowNameRoot);
        // The container is cleared first because rows are recycled; without this, each rebind
        // would stack new product blocks under the old ones.
        llAgentShowRoot.removeAllViews();
        // The header is built from two spans: the team name in the darker colour at size 14,
        // followed by the "optional if not an agent" hint in the lighter colour at size 13.
        tvAgentName.setLeftString(new SpanUtils().append(item.getTeamName())
                                            .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1))
                                            .setFontSize(14, true)
                                            .append(String.format(" %s", "(不代理可不勾选)"))
                                            .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B))
                                            .setFontSize(13, true)
                                            .create());

        final Map<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> stringListMap = item.getStringListParentMap();
        View childView = null;
        // One child block is created for each map entry, in the map's iteration order; an empty
        // map leaves the row with only its header.
        for (final Map.Entry<String, List<AgentDetailEditInfo2.DataBean.BpListBean>> en : stringListMap.entrySet()) {
            childView = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView lvSettlement = (ChildLiistView) childView.findViewById(R.id.clv_settlementprice);
            final SuperTextView TvSettlementPrice = (SuperTextView) childView.findViewById(R.id.stv_morepubsettlement);
            final SuperTextView stvRate = childView.findViewById(R.id.stv_rate);
            LinearLayout llSetRoot = (LinearLayout) childView.findViewById(R.id.ll_settlementRoot);
            // The key identifies this block to the callback, and the click handlers below capture
            // it as a final local.
            final String bpKey = en.getKey().toString();
            final List<AgentDetailEditInfo2.DataBean.BpListBean> tempList = en.getValue();
            // A fresh product adapter is built for every block on every bind, and the click
            // handlers read check state back from the beans in its data.
            final BpListAdapter tempAdapter = new BpListAdapter(getContext(), tempList);
            tempAdapter.selectLockedBps();
            lvSettlement.setAdapter(tempAdapter);
            /**
             * 如果已经设置结算价了，或者已经锁定，则显示为"修改结算价"
             */
            final boolean isEditText = tempList.get(0).isEdit() || tempList.get(0).getLockStatus();
            TvSettlementPrice.setRightString(isEditText ? "修改结算价" : "设置结算价");
            // 多费率标识为1时显示
            stvRate.setVisibility(TextUtils.equals(tempList.get(0).getMultiRateFlag(), "1") ? View.VISIBLE :View
                    .GONE);
            // Applies the same filtering as submitChecked, but calls onSetSettlement with the
            // button's current label, so the receiver can tell a first setting from a change.
            TvSettlementPrice.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView SuperTextView) {
                    if (callback == null) {
                        return;
                    }
                    List<AgentDetailEditInfo2.DataBean.BpListBean> data = tempAdapter.getData();

                    if (CollectionUtils.isEmpty(data)) {
                        return;
                    }
                    // Capacity is sized to the whole list, the most items that can be checked.
                    ArrayList<AgentDetailEditInfo2.DataBean.BpListBean> checkedItems = new ArrayList<>(data.size());
                    for (AgentDetailEditInfo2.DataBean.BpListBean product : data) {
                        if (product.isChecked()) {
                            checkedItems.add(product);
                        }
                    }
                    // 首先判断业务产品是否有选中
                    if (checkedItems.isEmpty()) {
                        ToastUtils.show("请勾选业务产品");
                        return;
                    }
                    // The map key together with the outer row position captured at bind time lets
                    // the receiver find both the group and the block.
                    callback.onSetSettlement(bpKey, position, TvSettlementPrice.getRightString(), checkedItems);
                }
            });

            // The multi-rate button goes through submitChecked, which reports through
            // onItemsChecked instead.
            stvRate.setOnSuperTextViewClickListener(v -> submitChecked(tempAdapter, bpKey, position, v));
            llAgentShowRoot.addView(childView);
        }
    }

    /**
     * Returns silently when no callback is set or the block has no data, shows a toast when
     * nothing is checked, and otherwise passes the checked products in list order.
     */
    private void submitChecked(BpListAdapter tempAdapter, String bpKey, int position, SuperTextView stv) {
        if (callback == null) {
            return;
        }
        List<AgentDetailEditInfo2.DataBean.BpListBean> data = tempAdapter.getData();

        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        ArrayList<AgentDetailEditInfo2.DataBean.BpListBean> checkedItems = new ArrayList<>(data.size());
        for (AgentDetailEditInfo2.DataBean.BpListBean product : data) {
            if (product.isChecked()) {
                checkedItems.add(product);
            }
        }
        // 首先判断业务产品是否有选中
        if (checkedItems.isEmpty()) {
            ToastUtils.show("请勾选业务产品");
            return;
        }
        callback.onItemsChecked(bpKey, position, checkedItems);
    }

    /**
     * The settlement call also receives the button's label, either "设置结算价" or "修改结算价"; the other
     * call receives only the key, the position and the checked items.
     */
    public interface ResultCallback {
        void onSetSettlement(String bpKey, int parentPosition, String currentSettlement, List<AgentDetailEditInfo2.DataBean.BpListBean> items);

        void onItemsChecked(String bpKey, int parentPosition, List<AgentDetailEditInfo2.DataBean.BpListBean> items);
    }

    public void setResultCallback(ResultCallback resultCallBack) {
        this.callback = resultCallBack;
    }
}
