/*
 * Binds agent share rows, each with a cost field and a share field. A row whose cost or share is
 * null shows its parent's value, and binding writes that value into the model, so the list holds
 * complete values without any edits. fillDefaults applies the same fallback to a whole list.
 * Watchers tied to the view holder keep the model in step with typing, and error messages keyed by
 * service id appear under the matching rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc 代理商设置分润 设置结算 列表
 */
public class SettlementShareAdapter extends ListAdapterBase<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> {

    public SettlementShareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlement;
    }

    @Override
    public void convert(ViewHolder viewHolder, AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean model) {

        //设置服务名称
        LeftRightText stvServiceName = (LeftRightText) viewHolder.getView(R.id.stv_ServiceName);
        stvServiceName.setRightText(String.format("%s", model.getServiceName()));

        model.getIsPriceUpdate();
        int cashOutStatus = model.getCashOutStatus(); //提现 费率类型 0 扣率 1 单笔

        SuperLabelEditText sletPrimecost = (SuperLabelEditText) viewHolder.getView(R.id.slet_primecost_amount);
        SuperLabelEditText sletPercentage = (SuperLabelEditText) viewHolder.getView(R.id.slet_percentage);

        EditText primecostEditText = sletPrimecost.getEditText();
        EditText percentageEditText = sletPercentage.getEditText();

        primecostEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        percentageEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        primecostEditText.setFilters(new InputFilter[] { new CostInputFilter() });
        percentageEditText.setFilters(new InputFilter[] { new DecimalInputFilter() });

        primecostEditText.clearFocus();
        percentageEditText.clearFocus();

        // Watchers from the holder's previous row are removed before setText, so refilling does
        // not write the new text into the old row's model.
        if (primecostEditText.getTag() instanceof TextWatcher) {
            primecostEditText.removeTextChangedListener((TextWatcher) primecostEditText.getTag());
        }

        if (percentageEditText.getTag() instanceof TextWatcher) {
            percentageEditText.removeTextChangedListener((TextWatcher) percentageEditText.getTag());
        }

        // Read by the holder's current position. When cost is null the field shows the parent's
        // cost, and the next statement copies that cost into the model. The copy is needed because
        // this setText runs before the new watcher is attached and would not store it.
        BigDecimal cost = mData.get(viewHolder.getPosition()).getCost();

        primecostEditText.setText(cost == null ?
            AmountUtils.formatCost(mData.get(viewHolder.getPosition()).getParentValue().getCost()) :
            AmountUtils.formatCost(cost));


        mData.get(viewHolder.getPosition()).setCost(cost == null ? mData.get(viewHolder.getPosition()).getParentValue()
            .getCost() : cost);
        // Status 1 shows a yuan unit; every other status shows a percent sign.
        sletPrimecost.setRightText(cashOutStatus == 1 ? "元" : "%");

        // Share follows the same fallback: null shows and stores the parent's share.
        BigDecimal share = mData.get(viewHolder.getPosition()).getShare();

        percentageEditText.setText(share == null ? AmountUtils.formatShare(mData.get(viewHolder.getPosition())
            .getParentValue().getShare()) : AmountUtils.formatShare(share));

        mData.get(viewHolder.getPosition()).setShare(share == null ? mData.get(viewHolder.getPosition()).getParentValue()
            .getShare() : share);


        // These watchers keep the holder rather than a fixed index, and they look up its position
        // on every change. Both are stored in the tags for removal on the next bind.
        final CostWatcher myWatcher1 = new CostWatcher(viewHolder);
        final ShareWatcher myWatcher2 = new ShareWatcher(viewHolder);

        primecostEditText.addTextChangedListener(myWatcher1);
        primecostEditText.setTag(myWatcher1);

        percentageEditText.addTextChangedListener(myWatcher2);
        percentageEditText.setTag(myWatcher2);

        //设置错误信息
        TextView tv_tips = (TextView) viewHolder.getView(R.id.tv_tips);
        // Errors are matched by the row's id; rows without an entry hide the tip and clear its
        // text, so a recycled view does not keep an old message.
        String serviceId = model.getId();
        if (errorMsgs.containsKey(serviceId)) {
            ErrorTipMsg msg = errorMsgs.get(serviceId);
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(msg.getMsg());
        } else {
            tv_tips.setVisibility(View.GONE);
            tv_tips.setText("");

        }

    }

    /**
     * Maps service id to error message; replaced by setErrors, emptied by clearErrors and read on
     * every bind.
     */
    Map<String, ErrorTipMsg> errorMsgs = new HashMap<>();

    /**
     * 有错误发生的 设置错误的信息 显示在对应的 条目上
     *
     * @param bpErrorMap
     */
    public void setErrors(Map<String, ErrorTipMsg> bpErrorMap) {
        if (null == errorMsgs) {
            return;
        }
        // Clearing before copying drops errors from an earlier call, so only rows in the new map
        // show a tip; a null map just clears all tips.
        errorMsgs.clear();
        if (null != bpErrorMap) {
            errorMsgs.putAll(bpErrorMap);
        }
        notifyDataSetChanged();
    }

    public void clearErrors() {
        // With nothing to hide, no redraw is requested.
        if (null == errorMsgs || errorMsgs.isEmpty()) {
            return;
        }
        errorMsgs.clear();
        notifyDataSetChanged();
    }


    /**
     * 成本textWatcher
     */
    class CostWatcher extends BaseShareWatcher {

        private ViewHolder holder;

        CostWatcher(ViewHolder viewHolder) {
            this.holder = viewHolder;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field stores null, so the next bind shows and stores the parent's cost
            // again.
            if (TextUtils.isEmpty(editable)) {
                mData.get(holder.getPosition()).setCost(null);
            } else {
                mData.get(holder.getPosition()).setCost(new BigDecimal(AmountUtils
                    .normalizeCost(String.valueOf(editable))));
            }
        }
    }

    /**
     * share
     */
    class ShareWatcher extends BaseShareWatcher {


        private ViewHolder holder;

        ShareWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable)) {
                // Same null rule: clearing the share field restores the parent's share on the next
                // bind.
                mData.get(holder.getPosition()).setShare(null);
            } else {
                // Share is normalised with formatAmount, while cost uses normalizeCost.
                mData.get(holder.getPosition()).setShare(new BigDecimal(AmountUtils
                    .formatAmount(String.valueOf(editable))));
            }
        }
    }


    /**
     * Empty beforeTextChanged and onTextChanged, so subclasses only react after the text has
     * changed.
     */
    public abstract class BaseShareWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }


    public List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> fillDefaults(List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> agentShareAll) {
        // Null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(agentShareAll)) {
            return new ArrayList<>();
        }
        // The list is copied but holds the same bean objects, so the defaults are also written
        // into the beans of the caller's list.
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> agentShareBeanList = new ArrayList<>(
            agentShareAll);
        for (int i = 0; i < agentShareBeanList.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean bean = agentShareBeanList.get(i);
            BigDecimal cost = bean.getCost();
            BigDecimal share = bean.getShare();
            // Each null cost or share takes the parent's value, e.g. a bean with a null cost and a
            // set share keeps its share and gets the parent's cost.
            bean.setCost(cost == null ? bean.getParentValue().getCost() : cost);
            bean.setShare(share == null ? bean.getParentValue().getShare() : share);
            agentShareBeanList.set(i, bean);
        }
        return agentShareBeanList;

    }

}
