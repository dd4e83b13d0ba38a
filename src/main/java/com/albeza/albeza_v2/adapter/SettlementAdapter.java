/*
 * Binds a list of per-service settlement rows, each with an editable cost and share amount that
 * text watchers write straight back into the row beans. A bean's edit flag decides its fallback:
 * before the user edits, a null cost or share is filled from the bean's parent values, both on
 * screen and in the bean; once edited, null stays null. fillDefaults applies the same rule to a
 * whole list. setErrorTips and clearErrorTips manage a map of messages keyed by row id, which
 * convert shows under the matching rows.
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

public class SettlementAdapter extends ListAdapterBase<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> {

    /**
     * Keyed by AgentShareBean id; an entry appears under the row with that id the next time the
     * row is bound.
     */
    Map<String, ErrorTipMsg> errorTips = new HashMap<>();

    public SettlementAdapter(Context context) {
        super(context);
    }

    /**
     * 清除报错信息
     */
    public void clearErrorTips() {
        if (null != errorTips && !errorTips.isEmpty()) {
            errorTips.clear();
            // Refreshes only when something was actually removed, so calling this with no tips
            // causes no redraw.
            notifyDataSetChanged();
        }
    }

    /**
     * 获取到输入框变化监听
     */
    public abstract class BaseEditWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * 封底输入监听
     */
    class CostWatcher extends BaseEditWatcher {
        /**
         * The position is read from this holder on each edit, not stored when the watcher is
         * created.
         */
        final ViewHolder holder;

        CostWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field stores null, not zero, but still sets the edit flag, so the
            // parent default is no longer applied to this row.
            if (TextUtils.isEmpty(s)) {
                mData.get(holder.getPosition()).setCost(null);
                mData.get(holder.getPosition()).setEdit(true);
            } else {
                // The text is normalised by normalizeCost before BigDecimal parsing, and the edit
                // flag is set on both branches.
                BigDecimal cost = new BigDecimal(AmountUtils.normalizeCost(String.valueOf(s)));
                mData.get(holder.getPosition()).setCost(cost);
                mData.get(holder.getPosition()).setEdit(true);
            }
        }
    }

    /**
     * 分润输入监听
     */
    class ShareWatcher extends BaseEditWatcher {
        final ViewHolder holder;

        ShareWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                mData.get(holder.getPosition()).setShare(null);
                mData.get(holder.getPosition()).setEdit(true);
            } else {
                // Share text goes through cleanAmount, rather than the normalizeCost used by the
                // cost field, before it is parsed.
                BigDecimal share = new BigDecimal(AmountUtils.cleanAmount(String.valueOf(s)));
                mData.get(holder.getPosition()).setShare(share);
                mData.get(holder.getPosition()).setEdit(true);
            }
        }
    }

    // 补全默认参数
    public List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> fillDefaults(List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> agentShareAll) {

        // A shallow copy: the returned list is new, but it holds the same bean objects, and these
        // are updated in place.
        List<AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean> result = new ArrayList<>(agentShareAll);

        int size = result.size();
        for (int index = 0; index < size; index++) {
            AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean bean = result.get(index);
            // 是否已手动编辑
            boolean isSetZero = bean.isEdit();
            // 封底
            BigDecimal cost = bean.getCost();
            // 分润
            BigDecimal share = bean.getShare();

            // 未手动编辑且为空时，使用父级传递过来的默认值
            if (isSetZero) {
                // Edited rows keep exactly what the user left, including null.
                bean.setCost(cost);
                bean.setShare(share);
            } else {
                // For example, an unedited bean with a null cost and a parent cost of 0.30 gets
                // 0.30, while an edited bean with a null cost keeps null.
                if (null == cost) {
                    cost = bean.getParentValue().getCost();
                }
                bean.setCost(cost);
                if (null == share) {
                    share = bean.getParentValue().getShare();
                }
                bean.setShare(share);
            }
            // Setting the same bean back changes nothing in the list; the setters above have
            // already updated it.
            result.set(index, bean);
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_settlement;
    }

    @Override
    public void convert(ViewHolder holder, AgentDetailEditInfo2.DataBean.BpListBean.AgentShareBean order) {
        LeftRightText stv_ServiceName = (LeftRightText) holder.getView(R.id.stv_ServiceName);

        stv_ServiceName.setRightText(String.format("%s", order.getServiceName()));

        // isPriceUpdate  =1是不可编辑  0是可编辑
        final int canNotEdit = order.getIsPriceUpdate();
        // cashOutStatus=1是"元",否则显示"%"
        int userCashOutStatus = order.getCashOutStatus();

        SuperLabelEditText slet_primecost_amount = (SuperLabelEditText) holder.getView(R.id.slet_primecost_amount);
        SuperLabelEditText slet_percentage = (SuperLabelEditText) holder.getView(R.id.slet_percentage);
        EditText igpe_primecost_amount = slet_primecost_amount.getEditText();
        EditText igpe_percentage = slet_percentage.getEditText();
        // Both fields take decimal numeric input, and setFilters replaces any filters left on a
        // recycled view.
        igpe_primecost_amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        igpe_percentage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        igpe_primecost_amount.setFilters(new InputFilter[]{new CostInputFilter()});
        igpe_percentage.setFilters(new InputFilter[]{new DecimalInputFilter()});

        // 清除焦点，以防被选中
        igpe_primecost_amount.clearFocus();
        igpe_percentage.clearFocus();

        // 清楚原有监听，如果存在
        if (igpe_primecost_amount.getTag() instanceof TextWatcher) {
            TextWatcher tag = (TextWatcher) igpe_primecost_amount.getTag();
            igpe_primecost_amount.removeTextChangedListener(tag);
        }
        if (igpe_percentage.getTag() instanceof TextWatcher) {
            TextWatcher tag = (TextWatcher) igpe_percentage.getTag();
            igpe_percentage.removeTextChangedListener(tag);
        }

        // Only the cost field is locked when isPriceUpdate is 1; the share field stays editable
        // either way.
        if (canNotEdit == 1) {
            igpe_primecost_amount.setEnabled(false);
            slet_primecost_amount.setBackgroundColor(mContext.getResources().getColor(R.color.view_color));
        } else {
            igpe_primecost_amount.setEnabled(true);
            slet_primecost_amount.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // 是否已手动编辑
        boolean isSetZero = order.isEdit();
        // 封底
        BigDecimal cost = mData.get(holder.getPosition()).getCost();
        // Follows the same rule as fillDefaults. An edited row shows an empty field for a null
        // cost, while an unedited row shows and stores the parent cost; for example, a parent cost
        // of 0.30 with no own cost displays formatCost(0.30).
        if (isSetZero) {
            igpe_primecost_amount.setText(cost == null ? "" : AmountUtils.formatCost(cost));
            mData.get(holder.getPosition()).setCost(cost);
        } else {
            // 未进行手动编辑时，使用父级传递过来的数据
            igpe_primecost_amount.setText(cost == null ? AmountUtils.formatCost(mData.get(holder.getPosition()).getParentValue().getCost()) : AmountUtils.formatCost(cost));
            mData.get(holder.getPosition()).setCost(cost == null ? mData.get(holder.getPosition()).getParentValue().getCost() : cost);
        }

        slet_primecost_amount.setRightText(userCashOutStatus == 1 ? "元" : "%");
        // 分润
        BigDecimal share = mData.get(holder.getPosition()).getShare();
        // Share follows the same edited/unedited rule as cost, formatted with formatShare.
        if (isSetZero) {
            igpe_percentage.setText(share == null ? "" : AmountUtils.formatShare(share));
            mData.get(holder.getPosition()).setShare(share);
        } else {
            igpe_percentage.setText(share == null ? AmountUtils.formatShare(mData.get(holder.getPosition()).getParentValue().getShare()) : AmountUtils.formatShare(share));
            mData.get(holder.getPosition()).setShare(share == null ? mData.get(holder.getPosition()).getParentValue().getShare() : share);
        }

        // 设置新的监听,需要在上面设置完数据后
        CostWatcher costWatcher = new CostWatcher(holder);
        ShareWatcher shareWatcher = new ShareWatcher(holder);
        // Attached only after the setText calls above, so filling the fields during a bind never
        // marks the bean as edited.
        igpe_primecost_amount.addTextChangedListener(costWatcher);
        // Stored in the tag so the next bind of this view can find it and remove it.
        igpe_primecost_amount.setTag(costWatcher);

        igpe_percentage.addTextChangedListener(shareWatcher);
        igpe_percentage.setTag(shareWatcher);

        TextView tv_tips = (TextView) holder.getView(R.id.tv_tips);
        String id = order.getId();
        // A row whose id has no entry has its tip hidden and emptied, so a recycled row never
        // keeps an old message.
        if (errorTips.containsKey(id)) {
            ErrorTipMsg msg = errorTips.get(id);
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(msg.getMsg());
        } else {
            tv_tips.setVisibility(View.GONE);
            tv_tips.setText("");
        }
    }

    /**
     * 设置提示信息
     */
    public void setErrorTips(Map<String, ErrorTipMsg> bpErrorMap) {
        // Replaces the current tips instead of merging with them; a null map just clears them and
        // still triggers a refresh.
        if (null != errorTips) {
            errorTips.clear();

            if (null != bpErrorMap) {
                errorTips.putAll(bpErrorMap);
            }

            notifyDataSetChanged();
        }

    }

}
