/*
 * Binds share-rule rows. Each row has a read-only amount and two decimal edit fields, one for the
 * fixed cost and one for the profit share percent. Each field keeps its current TextWatcher in its
 * view tag. On bind, the old watcher is removed before the text is set. Then a new FixCostWatcher
 * and TrafficFeeShareProfitWatcher, tied to this row's bean, are attached, so edits write straight
 * back into that bean. EmptyTextWatcher gives both watchers empty before and on callbacks.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShareRuleAdapter3 extends SuperAdapter<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean> {
    private boolean checked = false;

    public ShareRuleAdapter3(Context context, List<AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean> data, int layoutID) {
        super(context, data, layoutID);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean.shareRuleListBean bean) {
        SuperTextView stv_trafficamount = holder.findViewById(R.id.stv_trafficamount);
        SuperLabelEditText slet_lower_profit = holder.findViewById(R.id.slet_lower_profit);
        SuperLabelEditText slet_dividend_ratio = holder.findViewById(R.id.slet_dividend_ratio);
        // Formatted with a "元" suffix, or empty when the amount is null.
        String trafficamount = bean.getSingleNumAmount() == null ? "" : AmountUtils.formatAmount(bean.getSingleNumAmount() + "") + "元";
        stv_trafficamount.setRightString(trafficamount);
        TextWatcher profitWatcher;
        TextWatcher rateWatcher;
        EditText editText_profit = slet_lower_profit.getEditText();
        EditText editText_scale = slet_dividend_ratio.getEditText();

        editText_profit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText_scale.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any filters set in the layout, leaving DecimalInputFilter as the
        // only one.
        editText_profit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        editText_scale.setFilters(new InputFilter[]{new DecimalInputFilter()});

        editText_profit.clearFocus();
        editText_scale.clearFocus();
        // A recycled field still holds the watcher for an earlier bean; without removing it, the
        // setText calls below would fire it and write this row's values into that other bean.
        if (editText_profit.getTag() instanceof  TextWatcher) {
            profitWatcher = (TextWatcher) editText_profit.getTag();
            editText_profit.removeTextChangedListener(profitWatcher);
        }
        if (editText_scale.getTag() instanceof  TextWatcher) {
            rateWatcher = (TextWatcher) editText_scale.getTag();
            editText_scale.removeTextChangedListener(rateWatcher);
        }
        // Null values show as empty; this setText fires no watcher because the old one is gone and
        // the new one is added only afterwards.
        editText_profit.setText(bean.getPerFixCost() == null ? "" : AmountUtils.formatAmount(bean.getPerFixCost() + ""));
        editText_scale.setText(bean.getShareProfitPercent() == null ? "" : AmountUtils.formatAmount(bean.getShareProfitPercent() + ""));
        profitWatcher = new FixCostWatcher(this,bean);
        rateWatcher = new TrafficFeeShareProfitWatcher(this,bean);
        editText_profit.addTextChangedListener(profitWatcher);
        // Stored so the next bind of this recycled view can find and remove the watcher.
        editText_profit.setTag(profitWatcher);
        editText_scale.addTextChangedListener(rateWatcher);
        editText_scale.setTag(rateWatcher);
    }

    /**
     * Inner rather than static, so each subclass needs an enclosing adapter, supplied by
     * adapter.super() in its constructor; subclasses only implement afterTextChanged.
     */
    public abstract class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

}
