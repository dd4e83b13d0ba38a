/*
 * Binds each share rule to a row with a read-only transaction amount and two decimal fields, a
 * fixed cost and a profit-share percent, whose edits write straight back into the row's bean. Each
 * bind fills the fields from the bean and then attaches fresh watchers; the watcher on a field is
 * kept in its tag so the next bind of that reused view can remove it first.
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
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.math.BigDecimal;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShareRuleAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean> {

	private boolean editable = false;

	public ShareRuleAdapter(Context context, List<SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean> data, int layoutResID) {
		super(context, data, layoutResID);
	}

	@Override
	public void onBind(SuperViewHolder helper, int type, int position,
								   final SuperAgentDetailInfo.DataBean.agentVasRateBean.vasRateListBean.shareRuleListBean item) {
		SuperTextView stvTrafficamount = (SuperTextView) helper.findViewById(R.id.stv_trafficamount);
		SuperLabelEditText sletLowerProfit = (SuperLabelEditText) helper.findViewById(R.id.slet_lower_profit);
		SuperLabelEditText sletDividendRatio = (SuperLabelEditText) helper.findViewById(R.id.slet_dividend_ratio);
		BigDecimal singleNumAmount = item.getSingleNumAmount();
		String strTraffic = "";
		// A null amount leaves the text empty; otherwise it is formatted by AmountUtils and given
		// the 元 (yuan) suffix.
		if (singleNumAmount != null){
			strTraffic = AmountUtils.formatAmount(singleNumAmount+"") + "元";
		}
		stvTrafficamount.setRightString(strTraffic);

		final EditText lowerProfitVertical = sletLowerProfit.getEditText();
		final EditText dividendRatioVertical = sletDividendRatio.getEditText();
		// 设置键盘输入模式及输入限制
		lowerProfitVertical.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		dividendRatioVertical.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		lowerProfitVertical.setFilters(new InputFilter[]{new DecimalInputFilter()});
		dividendRatioVertical.setFilters(new InputFilter[]{new DecimalInputFilter()});
		// Clear focus and drop the previous watchers before the text is set
		lowerProfitVertical.clearFocus();
		dividendRatioVertical.clearFocus();
		// Removal must come before setText below: the old watcher still points at the bean the
		// view last showed, and setText would make it overwrite that bean with this row's value.
		if (lowerProfitVertical.getTag() instanceof TextWatcher) {
			lowerProfitVertical.removeTextChangedListener((TextWatcher) lowerProfitVertical.getTag());
		}
		if (dividendRatioVertical.getTag() instanceof TextWatcher) {
			dividendRatioVertical.removeTextChangedListener((TextWatcher) dividendRatioVertical.getTag());
		}

		// A null bean value shows as an empty field, matching the watchers, which store null for
		// empty text.
		BigDecimal perFixCost = item.getPerFixCost();
		String strCost = perFixCost == null ? "" : AmountUtils.formatAmount(perFixCost + "");
		lowerProfitVertical.setText(strCost);

		BigDecimal shareProfitPercent = item.getShareProfitPercent();
		String strShareProfitPercent = shareProfitPercent == null ? "" : AmountUtils.formatAmount(shareProfitPercent + "");
		dividendRatioVertical.setText(strShareProfitPercent);

		// Watchers are added only after the text is set, so filling the field does not feed the
		// formatted text back into this bean.
		PerFixCostWatcher perFixCostWatcher = new PerFixCostWatcher(this, item);
		ShareProfitWatcher shareProfitWatcher = new ShareProfitWatcher(this, item);
		lowerProfitVertical.addTextChangedListener(perFixCostWatcher);
		lowerProfitVertical.setTag(perFixCostWatcher);
		dividendRatioVertical.addTextChangedListener(shareProfitWatcher);
		dividendRatioVertical.setTag(shareProfitWatcher);
	}

	/**
	 * No-op defaults so the two watchers need only afterTextChanged; as an inner class, each
	 * instance is tied to an adapter.
	 */
	public abstract class SimpleTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		this.notifyDataSetChanged();
		this.notifyDataSetHasChanged();
	}
}
