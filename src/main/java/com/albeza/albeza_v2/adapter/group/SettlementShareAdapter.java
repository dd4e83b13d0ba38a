/*
 * Shows agent settlement share rows, each with a service name, an editable cost, an editable share
 * and an error tip. Edits go back into mData through CostTextWatcher and ShareTextWatcher, which
 * are created on every bind. Because rows are recycled, convert first detaches the watchers stored
 * in each EditText's tag, then sets the text, then attaches new ones. Error tips come from a map
 * keyed by item id, which is filled by setErrorMap and emptied by clearErrors.
 */
package com.albeza.albeza_v2.adapter.group;

import android.content.Context;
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
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.Map;

public class SettlementShareAdapter extends ListAdapterBase<SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean> {
    /**
     * Maps an item id to the tip shown under that row; setErrorMap replaces its contents.
     */
    Map<String, ErrorTipMsg> errorMap = new HashMap<>();

    public SettlementShareAdapter(Context context) {
        super(context);

    }

    /**
     * It rebinds only when there was something to clear, which avoids needless refreshes.
     */
    public void clearErrors() {
        if (!errorMap.isEmpty()) {
            errorMap.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlement;
    }

    @Override
    public void convert(ViewHolder holder, SuperAgentDetailInfo.DataBean.BpListParentBean.AgentShareBean item) {


        LeftRightText stv_ServiceName = (LeftRightText) holder.getView(R.id.stv_ServiceName);
        stv_ServiceName.setRightText(String.format("%s", item.getServiceName()));
        int isPriceUpdate = item.getIsPriceUpdate();
        int cashOutStatus = item.getCashOutStatus();
        SuperLabelEditText slet_primecost_amount = (SuperLabelEditText) holder.getView(R.id.slet_primecost_amount);
        SuperLabelEditText slet_percentage = (SuperLabelEditText) holder.getView(R.id.slet_percentage);
        EditText editCost = slet_primecost_amount.getEditText();
        EditText editShare = slet_percentage.getEditText();
        // Numeric input with a decimal point, so the soft keyboard offers a dot.
        editCost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editShare.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Cost and share use different filters, so their allowed formats can differ.
        editCost.setFilters(new InputFilter[]{new CostInputFilter()});
        editShare.setFilters(new InputFilter[]{new DecimalInputFilter()});
        editCost.clearFocus();
        editShare.clearFocus();
        // Old watchers must be removed before setText; otherwise the new text would fire them and
        // write into the item the recycled row showed before.
        if (editCost.getTag() instanceof TextWatcher)
            editCost.removeTextChangedListener((TextWatcher) editCost.getTag());
        if (editShare.getTag() instanceof TextWatcher)
            editShare.removeTextChangedListener((TextWatcher) editShare.getTag());

        // When isPriceUpdate is 1 the cost is locked and the field gets the view_color background;
        // any other value makes it editable on white.
        if (isPriceUpdate == 1) {
            editCost.setEnabled(false);
            slet_primecost_amount.setBackgroundColor(mContext.getResources().getColor(R.color.view_color));
        } else {
            editCost.setEnabled(true);
            slet_primecost_amount.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Cost is read from mData at the holder's position, and an empty formatted value shows as
        // "0.000".
        editCost.setText(TextUtils.isEmpty(AmountUtils.formatCost(mData.get(holder.getPosition()).getCost())) ? "0.000"
                : AmountUtils.formatCost(mData.get(holder.getPosition()).getCost()));
        // The unit is "元" when cashOutStatus is 1 and "%" for any other value.
        slet_primecost_amount.setRightText(cashOutStatus == 1 ? "元" :"%");
        // An empty formatted share shows as "0".
        editShare.setText(TextUtils.isEmpty(AmountUtils.formatShare(mData.get(holder.getPosition()).getShare())) ? "0":  AmountUtils.formatShare(mData.get(holder.getPosition()).getShare()));
        CostTextWatcher costTextWatcher = new CostTextWatcher(this, holder);
        ShareTextWatcher shareTextWatcher = new ShareTextWatcher(this, holder);
        // Each watcher is stored in its EditText's tag so the next bind of this view can find and
        // remove it.
        editCost.addTextChangedListener(costTextWatcher);
        editCost.setTag(costTextWatcher);
        editShare.addTextChangedListener(shareTextWatcher);
        editShare.setTag(shareTextWatcher);
        //错误提示
        TextView tvTips = (TextView) holder.getView(R.id.tv_tips);
        String id = item.getId();
        // The tip shows only for ids in errorMap; otherwise the text is cleared too, so a recycled
        // row shows no stale message.
        if (errorMap.containsKey(id)) {
            ErrorTipMsg tipMsg = errorMap.get(id);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(tipMsg.getMsg());
        } else {
            tvTips.setVisibility(View.GONE);
            tvTips.setText("");
        }
    }


    /**
     * Copies the caller's entries into the adapter's own map, so later changes to bpErrorMap do
     * not reach the list.
     */
    public void setErrorMap(Map<String, ErrorTipMsg> bpErrorMap) {
        errorMap.clear();
        errorMap.putAll(bpErrorMap);
        notifyDataSetChanged();
    }

    //成本和分润的输入监听
    public abstract class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

}
