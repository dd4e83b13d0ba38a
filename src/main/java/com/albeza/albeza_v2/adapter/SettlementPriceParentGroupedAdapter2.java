/*
 * Renders one row per team group of settlement-price products and, inside each row, one child
 * block per entry of the group's parent map, each block with its own child list adapter. Each
 * block has a price button (set or modify) and a rate button. Either button collects the ticked
 * products of that block and hands them to the ProductPriceCallback given through setListener,
 * together with the map key and the row position. Until a listener is set, taps on both buttons do
 * nothing.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.adapter.addagentinfo.SettleMentPriceChilditemAdapter2;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.BpListBean;
import com.albeza.albeza_v2.bean.BPListBeanGroup2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlementPriceParentGroupedAdapter2 extends SuperAdapter<BPListBeanGroup2> {
    /**
     * Receiver of the ticked products. It stays null until setListener is called, and both click
     * handlers return early while it is null.
     */
    private  ProductPriceCallback listener;

    public SettlementPriceParentGroupedAdapter2(Context context, List<BPListBeanGroup2> items) {
        super(context, items,  R.layout.item_add_settlementprice);
    }

    public void setListener(ProductPriceCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BPListBeanGroup2 item) {
        SuperTextView tvTeamName = holder.findViewById(R.id.stv_agentShowName);
        LinearLayout  llRoot = holder.findViewById(R.id.ll_agentShowNameRoot);
        // Holder views are recycled, so the child blocks added for a previous group are cleared
        // first. Without this, blocks would pile up on every rebind.
        llRoot.removeAllViews();
        //设置第一层级的团队名称
        tvTeamName.setLeftString(
                new SpanUtils().append(item.getTeamName())
                        .setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1)).setFontSize(14,true)
                        .append(String.format(" %s", "(不代理可不勾选)"))
                        .setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B)).setFontSize(13,true).create()
        );


        // Each map entry becomes one inflated child block, added in the map's iteration order. An
        // empty map leaves the row with only the team name.
        Map<String, List<BpListBean>> map = item.getStringListParentMap();
        for (Map.Entry<String, List<BpListBean>> parentMap : map.entrySet()) {
            final View view = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clv_settlementprice  = view.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement = view.findViewById(R.id.stv_morepubsettlement);
            SuperTextView stv_singlesettlement = view.findViewById(R.id.stv_rate);
            LinearLayout  ll_settlementRoot    = view.findViewById(R.id.ll_settlementRoot);

            final String _key  = parentMap.getKey().toString();
            final List<BpListBean> _values = parentMap.getValue();

            final SettleMentPriceChilditemAdapter2 settleMentPriceChilditemAdapter = new SettleMentPriceChilditemAdapter2(getContext(), _values);
            clv_settlementprice.setAdapter(settleMentPriceChilditemAdapter);
            // The first product of the entry decides the label for the whole block, so each list
            // must hold at least one item. If that product is in edit mode or locked, the button
            // reads modify settlement price; otherwise it reads set settlement price.
            boolean show = _values.get(0).isEdit() || _values.get(0).getLockStatus();
            stv_morepubsettlement.setRightString(!show ? "设置结算价":"修改结算价");
            // The rate button shows only when the first product's multi-rate flag is exactly the
            // string "1". Any other value, including null, hides it.
            stv_singlesettlement.setVisibility(TextUtils.equals(_values.get(0).getMultiRateFlag(),"1") ? View.VISIBLE:View.GONE);

            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView superTextView) {
                    if(listener == null) return;
                    // The child adapter's list is read at click time, so ticks made after binding
                    // are included.
                    List<BpListBean> data = settleMentPriceChilditemAdapter.getData();
                    if(CollectionUtils.isEmpty(data)) return;
                    // If no product is checked, the user is asked to tick a product and nothing
                    // is sent.
                    if(!hasChecked(data)) {
                        ToastUtils.show("请勾选业务产品");
                        return;
                    }else{
                        // The list is sized to the full data as an upper bound, and only checked
                        // items are copied, in list order.
                        ArrayList<BpListBean> selectedList = new ArrayList<>(data.size());
                        for (BpListBean bpListBean : data) {
                            if(bpListBean.isChecked()) {
                                selectedList.add(bpListBean);
                            }
                        }
                        // The third argument is the button's current right-hand label, which is
                        // the set or modify text chosen during binding.
                        listener.onProductsConfirmed(_key,layoutPosition, stv_morepubsettlement.getRightString(), selectedList);
                    }
                }
            });


            // Wires the rate button of the same block with the same key and row position.
            onItemChecked(stv_singlesettlement, settleMentPriceChilditemAdapter, _key, layoutPosition);

            llRoot.addView(view);
        }
    }

    /**
     * Uses the same selection rules as the price button: with no listener or an empty list it does
     * nothing, and with nothing ticked it shows a prompt. The ticked products go to
     * onProductsConfirmedWithoutRate, and no label is passed.
     */
    private void  onItemChecked (SuperTextView stv_singlesettlement,final SettleMentPriceChilditemAdapter2 settleMentPriceChilditemAdapter, final String partenKey, final int partenPosition) {
        stv_singlesettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                if(listener == null) return;
                List<BpListBean> data = settleMentPriceChilditemAdapter.getData();
                if(CollectionUtils.isEmpty(data)) return;
                if(!hasChecked(data)) {
                    ToastUtils.show("请勾选业务产品");
                    return;
                }else{
                    ArrayList<BpListBean> selectedList = new ArrayList<>(data.size());
                    for (BpListBean bpListBean : data) {
                        if(bpListBean.isChecked()) {
                            selectedList.add(bpListBean);
                        }
                    }
                    listener.onProductsConfirmedWithoutRate(partenKey,partenPosition, selectedList);
                }
            }
        });
    }

    /**
     * Stops at the first checked product. An empty list returns false.
     */
    private static boolean hasChecked(List<BpListBean> data) {
        for (BpListBean bpListBean : data) {
            if(bpListBean.isChecked()) return true;
        }
        return false;
    }

    /**
     * The key and position tell the implementer which block of which group the ticked products
     * came from.
     */
    public interface ProductPriceCallback{
        void onProductsConfirmed(final String partenKey, int partenPosition, String productCodes, final List<BpListBean> data);
        void onProductsConfirmedWithoutRate(final String partenKey, int partenPosition,  final List<BpListBean> data);
    }
}
