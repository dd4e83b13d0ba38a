/*
 * Binds each agent service row: labels for name, service type, card type and time window, plus
 * three numeric fields for profit, capped fee and profit share percent. Field values are read from
 * and written back to the shared items list by row position. One watcher per field does the
 * writing, and each watcher is kept in its field's tag. Each bind detaches the old watchers,
 * refills the fields, then attaches new ones.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AgentServicesInfo;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AgentProfitAdapter extends SuperAdapter<AgentServicesInfo> {

    private int currentPosition = -1;

    /**
     * Same list instance given to the superclass; onBind and the watchers read and write row
     * values through it by position rather than through the bound model.
     */
    List<AgentServicesInfo> items;

    public AgentProfitAdapter(Context context, List<AgentServicesInfo> items) {
        this(context, items, R.layout.item_agent_add_profit_listview2);
    }

    public AgentProfitAdapter(Context context, List<AgentServicesInfo> items, int layoutResId) {
        super(context, items, layoutResId);
        this.items = items;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, AgentServicesInfo model) {
        if (model == null) {
            return;
        }
        holder.setText(R.id.tv_pbName, model.getBpName());
        holder.setText(R.id.tv_serviceType, model.getServiceTypeName());
        // A merge status of "1" overrides the card type; otherwise card type "0", "1" and "2" map
        // to their labels, and any other value, including null, gives an empty label.
        holder.setText(R.id.tv_cardType, TextUtils.equals("1", model.getCardTypeMegerStatus()) ? "借记卡/贷记卡"
            : "0".equals(model.getCardType()) ?
                "不限" : "1".equals(model.getCardType()) ? "信用卡" : "2".equals(model.getCardType()) ?
                    "储蓄卡" : "");//卡类型

        // Holiday mark "0" shows the unrestricted label, "1" workdays and "2" holidays; any other
        // value, including null, passes the first check and ends as an empty label.
        holder.setText(R.id.tv_holidaysMark,
            !"0".equals(model.getHolidaysMark()) ? "1".equals(model.getHolidaysMark()) ? "工作日"
                : "2".equals(model.getHolidaysMark()) ? "节假日" : "" : "不限");//是否节假日
        // Service types 10000 and 10001 take an amount unit; every other type is a percentage.
        String serviceType = String.valueOf(model.getServiceType());
        if (serviceType.equals("10000") || serviceType.equals("10001")) {
            holder.setText(R.id.tv_mark, "元");
        } else {
            holder.setText(R.id.tv_mark, "%");
        }
        LinearLayout llOutline = (LinearLayout) holder.findViewById(R.id.ll_max_poundage);
        EditText etShareData = (EditText) holder.findViewById(R.id.et_shareData);
        EditText etPoundage = (EditText) holder.findViewById(R.id.et_poundage);
        EditText etProfitSharePer = (EditText) holder.findViewById(R.id.et_profitSharePer);
        holder.setText(R.id.tv_errorMsg, model.getErrorMsg());
        // A null or empty error hides the error view, which is how clearErrorMessages takes effect
        // on the next bind.
        holder.setVisibility(R.id.tv_errorMsg, TextUtils.isEmpty(model.getErrorMsg()) ? View.GONE : View.VISIBLE);

        etShareData.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPoundage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etProfitSharePer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // setFilters replaces whatever filters an earlier bind put on the recycled fields.
        etShareData.setFilters(new InputFilter[] { new CostInputFilter() });
        etPoundage.setFilters(new InputFilter[] { new DecimalInputFilter() });
        etProfitSharePer.setFilters(new InputFilter[] { new DecimalInputFilter() });

        String isPriceUpdate = model.getRateType();
        // Only rate type "6" shows the capped fee block; any other or empty type hides it and
        // clears the hint.
        if (!TextUtils.isEmpty(isPriceUpdate) && isPriceUpdate.equals("6")) {
            llOutline.setVisibility(View.VISIBLE);
            String upCapping = model.getUpCapping();
            String merCapping = model.getMerCapping();
            // When both caps format to the same value there is only one allowed cap, so an item
            // with no cap yet gets it as a default while an existing cap is kept. This runs before
            // the fields are filled, so the cap field shows the default.
            if (TextUtils.equals(AmountUtils.formatAmount(upCapping), AmountUtils.formatAmount(merCapping))) {
                items.get(layoutPosition)
                    .setCostCapping(TextUtils.isEmpty(items.get(layoutPosition).getCostCapping())
                        ? AmountUtils.formatAmount(upCapping) : items.get(layoutPosition).getCostCapping());
            }
            etPoundage.setHint(String.format("%s元≤封顶手续费≤%s", AmountUtils.formatAmount(upCapping),
                AmountUtils.formatAmount(merCapping)));
        } else {
            llOutline.setVisibility(View.GONE);
            etPoundage.setHint("");
        }


        etShareData.clearFocus();
        etPoundage.clearFocus();

        // Watchers from the view's previous bind are removed before setText; otherwise filling
        // this row's values would fire them and write into the item at the old position.
        if (etShareData.getTag() instanceof TextWatcher) {
            etShareData.removeTextChangedListener((TextWatcher) etShareData.getTag());
        }
        if (etPoundage.getTag() instanceof TextWatcher) {
            etPoundage.removeTextChangedListener((TextWatcher) etPoundage.getTag());
        }
        if (etProfitSharePer.getTag() instanceof TextWatcher) {
            etProfitSharePer.removeTextChangedListener((TextWatcher) etProfitSharePer.getTag());
        }

        etShareData.setText(
            TextUtils.isEmpty(items.get(layoutPosition).getProfit()) ? "" : items.get(layoutPosition).getProfit());
        etPoundage.setText(TextUtils.isEmpty(items.get(layoutPosition).getCostCapping()) ? ""
            : items.get(layoutPosition).getCostCapping());
        etProfitSharePer.setText(
            TextUtils.isEmpty(items.get(layoutPosition).getProfitSharePercent()) ? ""
                : items.get(layoutPosition).getProfitSharePercent());


        // Each watcher keeps this bind's position. It is attached only after the fields are
        // filled, so the setText calls above do not trigger it. It is stored in the tag for
        // removal on the next bind.
        final ProfitWatcher myWatcher1 = new ProfitWatcher(layoutPosition);
        final CostCappingWatcher myWatcher2 = new CostCappingWatcher(layoutPosition);
        final ProfitSharePercentWatcher myWatcher3 = new ProfitSharePercentWatcher(layoutPosition);
        etShareData.addTextChangedListener(myWatcher1);
        etShareData.setTag(myWatcher1);

        etPoundage.addTextChangedListener(myWatcher2);
        etPoundage.setTag(myWatcher2);

        etProfitSharePer.addTextChangedListener(myWatcher3);
        etProfitSharePer.setTag(myWatcher3);

    }

    /**
     * 清空每条数据的errorMsg
     */
    public void clearErrorMessages() {
        // Empty strings make onBind hide every error view once the change notification rebinds the
        // rows.
        for (AgentServicesInfo item : getData()) {
            item.setErrorMsg("");
        }
        notifyDataSetHasChanged();
    }

    /**
     * A lone dot typed into an empty field becomes "0.". Once the current text holds a dot with
     * two characters after it, every further input is dropped: for "12.34" the tail ".34" has
     * length 3, so the filter returns an empty string. Returning null keeps the input as typed.
     */
    public final InputFilter[] decimalFilters = new InputFilter[] { new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 判断首字符是不是.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }

            // 控制 . 后面多余的字符不能再输入
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                String s = dest.toString().substring(index);
                if (s.length() == 3) {
                    return "";
                }
            }
            return null;
        }
    } };

    /**
     * 分润textWatcher
     */
    class ProfitWatcher extends BaseProfitWatcher {

        /**
         * Row index fixed at bind time; this watcher writes only to the item at this index.
         */
        private int position;

        ProfitWatcher(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field stores null rather than an empty string, so the item reads as
            // unset.
            if (TextUtils.isEmpty(editable)) {
                items.get(position).setProfit(null);
            } else {
                items.get(position).setProfit(String.valueOf(editable));
            }
        }
    }

    /**
     * 封顶手续费textWatcher
     */
    class CostCappingWatcher extends BaseProfitWatcher {
        private int position;

        CostCappingWatcher(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Storing null lets the default cap in onBind apply again when both caps are equal.
            // For example, clearing the field and scrolling back refills it with the formatted
            // lower cap.
            if (TextUtils.isEmpty(editable)) {
                items.get(position).setCostCapping(null);
            } else {
                items.get(position).setCostCapping(String.valueOf(editable));
            }
        }
    }


    /**
     * 收益分润的textWatcher
     */
    class ProfitSharePercentWatcher extends BaseProfitWatcher {

        private int position;

        ProfitSharePercentWatcher(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable)) {
                items.get(position).setProfitSharePercent(null);
            } else {
                items.get(position).setProfitSharePercent(String.valueOf(editable));
            }
        }
    }

    /**
     * Supplies empty beforeTextChanged and onTextChanged, so the three watchers only implement
     * afterTextChanged.
     */
    public abstract class BaseProfitWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

}
