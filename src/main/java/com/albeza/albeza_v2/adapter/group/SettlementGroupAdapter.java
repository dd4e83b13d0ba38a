/*
 * Renders each settlement group as a header followed by one nested block per map entry. Each block
 * holds a ChildBpAdapter list and two action rows, one for the settlement price and one for rate
 * tiers. Tapping either action gathers that block's checked beans and, if there are any, passes
 * the entry key, the group's position, the first checked bean's agent number and the checked list
 * to the registered OnSettlementClickListener. The nested views are rebuilt from scratch on every
 * bind.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

/**
 * @desc: 结算价
 */
public class SettlementGroupAdapter extends BpGroupData<BpListParentBeanGroup> {

    /**
     * Optional; while it is unset, both actions return without doing anything.
     */
    private OnSettlementClickListener listener;

    public SettlementGroupAdapter(Context context, List<BpListParentBeanGroup> data) {
        super(context, data, R.layout.item_add_settlementprice);
    }

    @Override
    public void onBind(SuperViewHolder helper, final int viewType, final int layoutPosition, BpListParentBeanGroup item) {
        final BpListParentBeanGroup mData = item;
        if(mData==null){
            return;
        }
        SuperTextView stv_agentShowName = helper.getView(R.id.stv_agentShowName);//组显示的 名称
        LinearLayout ll_agentShowNameRoot = helper.findViewById(R.id.ll_agentShowNameRoot);
        // Cleared first because rows are recycled; otherwise blocks from an earlier bind would
        // pile up under the header.
        ll_agentShowNameRoot.removeAllViews();
        stv_agentShowName.setLeftString(new SpanUtils()
                .append(mData.getTeamName())
                .setForegroundColor(
                        getContext().getResources()
                                .getColor(
                                        R.color.gray_txt_color_1)
                )
                .setFontSize(16, true)
                .appendLine()
                .append(String.format(" %s", "(不代理可不勾选)"))
                .setForegroundColor(
                        getContext().getResources()
                                .getColor(
                                        R.color.gray_text_color_9B9B9B)
                )
                .setFontSize(13, true)
                .create());
        // Each entry becomes one block, added in the order the map iterates.
        Map<String, List<BpListParentBean>> stringListMap = mData.getStringListMap();
        for (final Map.Entry<String, List<BpListParentBean>> entry : stringListMap.entrySet()) {
            View inflate = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
            ChildLiistView clv_settlementprice = (ChildLiistView) inflate.findViewById(R.id.clv_settlementprice);
            SuperTextView stv_morepubsettlement = (SuperTextView) inflate.findViewById(R.id.stv_morepubsettlement);
            SuperTextView stv_rate = (SuperTextView) inflate.findViewById(R.id.stv_rate);
            LinearLayout ll_settlementRoot = (LinearLayout) inflate.findViewById(R.id.ll_settlementRoot);
            String key = entry.getKey().toString();
            final List<BpListParentBean> bpListParentBeans = entry.getValue();
            ChildBpAdapter childitemAdapter = new ChildBpAdapter(getContext(), bpListParentBeans);
            clv_settlementprice.setAdapter(childitemAdapter);

            // The labels and the visibility of the rate row come from the entry's first bean, so
            // every entry list must be non-empty or get(0) throws.
            stv_morepubsettlement.setRightString(bpListParentBeans.get(0).isEdited() ? "修改结算价" : "设置结算价");
            bpListParentBeans.get(0).getMultiRateShowBean();
            // The rate-tier row is shown only when the first bean's multiRateFlag is "1".
            stv_rate.setVisibility(TextUtils.equals(
                    bpListParentBeans.get(0).getMultiRateFlag(), "1") ? View.VISIBLE : View.GONE
            );
            stv_rate.setRightString(bpListParentBeans.get(0).isEditedMultiRate() ? "修改费率档" : "设置费率档"
            );
            stv_morepubsettlement.setRightTextColor(
                    getContext().getResources().getColor(
                            R.color.unify_text_color41));

            final ChildBpAdapter finalChilditemAdapter = childitemAdapter;
            stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView superTextView) {
                    //设置结算价
                    if (listener == null) {
                        return;
                    }
                    List<BpListParentBean> data = finalChilditemAdapter.getData();
                    if (CollectionUtils.isEmpty(data)) {
                        return;
                    }
                    // Example: if the first and third of three beans are checked, the listener
                    // receives those two and the agent number of the first one.
                    List<BpListParentBean> checkBpList = new ArrayList<>(data.size());
                    for (BpListParentBean bean : data) {
                        if (bean.isChecked()) {
                            checkBpList.add(bean);
                        }
                    }
                    if (checkBpList.isEmpty()) {
                        ToastUtils.show("请勾选业务产品");
                        return;
                    }
                    // The agent number comes from the first checked bean.
                    listener.onSetSettlement(key, layoutPosition,
                            checkBpList.get(0).getAgentNo(), checkBpList);
                }
            });
            // Runs the same gathering as the settlement action but reports through onSetRate.
            stv_rate.setOnSuperTextViewClickListener(stv_rate1 -> submitRate(finalChilditemAdapter, key, layoutPosition, stv_rate1));
            ll_agentShowNameRoot.addView(inflate);
        }
    }

    /**
     * Follows the settlement handler's checks. With no listener or no data it does nothing, and
     * when nothing is checked it shows a prompt to pick a product.
     */
    private void submitRate(ChildBpAdapter childitemAdapter,
                            String key,
                            int layoutPosition,
                            SuperTextView stv_rate1) {
        //多费率档
        if (listener == null) {
            return;
        }
        List<BpListParentBean> data = childitemAdapter.getData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        List<BpListParentBean> checkBpList = new ArrayList<>(data.size());
        for (BpListParentBean bean : data) {
            if (bean.isChecked()) {
                checkBpList.add(bean);
            }
        }
        if (checkBpList.isEmpty()) {
            ToastUtils.show("请勾选业务产品");
            return;
        }
        listener.onSetRate(key, layoutPosition, checkBpList.get(0).getAgentNo(), checkBpList);
    }

    /**
     * Implemented by the host screen; groupName receives the map key and bp receives the agent
     * number of the first checked bean.
     */
    public interface OnSettlementClickListener {
        /**
         * 设置结算价
         */
        void onSetSettlement(String groupName, int parentPosition, String bp, List<BpListParentBean> list);


        void onSetRate(String groupName, int parentPosition, String bp, List<BpListParentBean> list);
    }
    public void setOnSettlementClickListener(OnSettlementClickListener listener) {
        this.listener = listener;
    }
}
