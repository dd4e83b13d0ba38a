/*
 * Edits per-service profit settings: each row shows a service's product, type, card and holiday
 * labels, plus three inputs for profit amount, cost capping and profit share percent. Typed values
 * are written back into the services list at the row's layout position, and every bind refills the
 * inputs from that list, so the list holds the values rather than the views. The capping input
 * appears only for rate type "6". clearErrors wipes error messages and rebinds, and a static
 * filter limits input to two decimal places.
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
import com.albeza.albeza_v2.utils.AmountInputFilter;
import com.albeza.albeza_v2.utils.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AddProfitAdapter2 extends SuperAdapter<AgentServicesInfo> {
	private int selectedIndex = -1;
	/**
	 * Holds the list given to the constructor; the text watchers write into it, and
	 * ProfitSharePercentWatcher reaches it from the same package.
	 */
	List<AgentServicesInfo> services;
	public AddProfitAdapter2(Context context, List<AgentServicesInfo> items, int layoutResId) {
		super(context, items, layoutResId);
		this.services = items;
	}

	public AddProfitAdapter2(Context context, List<AgentServicesInfo> items) {
		this(context, items, R.layout.item_agent_add_profit_listview2);
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentServicesInfo item) {
		if (null == item) return;
		holder.setText(R.id.tv_pbName, item.getBpName());
		holder.setText(R.id.tv_serviceType, item.getServiceTypeName());
		String cardType = "";

		String cardTypeStatus = item.getCardTypeMegerStatus();
		// A merged card status of "1" overrides cardType; otherwise "0", "1" and "2" map to
		// unrestricted, credit and debit, and anything else leaves the label empty.
		if (TextUtils.equals("1", cardTypeStatus)) {
			cardType = "借记卡/贷记卡";
		} else if ("0".equals(item.getCardType())) {
			cardType = "不限";
		} else if ("1".equals(item.getCardType())) {
			cardType = "信用卡";
		} else if ("2".equals(item.getCardType())) {
			cardType = "储蓄卡";
		}
		holder.setText(R.id.tv_cardType, cardType);

		String holidaysMark = "";
		if ("0".equals(item.getHolidaysMark())) {
			holidaysMark = "不限";
		} else if ("1".equals(item.getHolidaysMark())) {
			holidaysMark = "工作日";
		} else if ("2".equals(item.getHolidaysMark())) {
			holidaysMark = "节假日";
		}
		holder.setText(R.id.tv_holidaysMark, holidaysMark);
		
		// Service types 10000 and 10001 use the yuan unit; every other type uses a percent sign.
		String serviceType = String.valueOf(item.getServiceType());
		if(serviceType.equals("10000") || serviceType.equals("10001")) {
			holder.setText(R.id.tv_mark, "元");
		}else{
			holder.setText(R.id.tv_mark, "%");
		}

		LinearLayout linearLayout = (LinearLayout)holder.findViewById(R.id.ll_max_poundage);
		EditText et_heyue = (EditText) holder.findViewById(R.id.et_shareData);
		EditText et_max = (EditText) holder.findViewById(R.id.et_poundage);
		EditText et_percent = (EditText) holder.findViewById(R.id.et_profitSharePer);
		holder.setText(R.id.tv_errorMsg, item.getErrorMsg());
		holder.setVisibility(R.id.tv_errorMsg,TextUtils.isEmpty(item.getErrorMsg()) ? View.GONE : View.VISIBLE);
		et_heyue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_max.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_percent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		et_heyue.setFilters(new InputFilter[]{new AmountInputFilter()});
		et_max.setFilters(new InputFilter[]{new DecimalInputFilter()});
		et_percent.setFilters(new InputFilter[]{new DecimalInputFilter()});
		String rateType = item.getRateType();
		// For rate type "6", if the formatted upper and merchant cappings are equal the range
		// holds a single value, so cost capping is pre-filled with it unless a value is already
		// stored.
		if (TextUtils.equals("6", rateType)) {
			linearLayout.setVisibility(View.VISIBLE);
			String upcapping5 = item.getUpCapping();
			String mercapping5 = item.getMerCapping();
			if(TextUtils.equals(AmountUtils.formatAmount(upcapping5), AmountUtils.formatAmount(mercapping5))){
				services.get(layoutPosition).setCostCapping(TextUtils.isEmpty(services.get(layoutPosition).getCostCapping()) ? AmountUtils.formatAmount(upcapping5) : services.get(layoutPosition).getCostCapping());
			}
			et_max.setHint(String.format("%s元≤封顶手续费≤%s", AmountUtils.formatAmount(upcapping5), AmountUtils.formatAmount(mercapping5)));

		} else {
			linearLayout.setVisibility(View.GONE);
			et_max.setHint("");
		}
		et_heyue.clearFocus();
		et_max.clearFocus();

		TextWatcher watcher = null;
		// Watchers from the previous bind, kept in each view's tag, are removed before setText;
		// otherwise the refill would fire the watcher of the row this recycled view used to show,
		// write this row's text into that row's bean, and pile watchers onto the view.
		if (et_heyue.getTag() instanceof TextWatcher) {
			et_heyue.removeTextChangedListener((TextWatcher) et_heyue.getTag());
		}
		if (et_max.getTag() instanceof TextWatcher) {
			et_max.removeTextChangedListener((TextWatcher) et_max.getTag());
		}
		if (et_percent.getTag() instanceof TextWatcher) {
			et_percent.removeTextChangedListener((TextWatcher) et_percent.getTag());
		}

		// Inputs are refilled from the list, not from the view, so a recycled view shows its new
		// row's values; null and empty fields both appear blank.
		et_heyue.setText(TextUtils.isEmpty(services.get(layoutPosition).getProfit()) ? "" : services.get(layoutPosition).getProfit());
		et_max.setText(TextUtils.isEmpty(services.get(layoutPosition).getCostCapping()) ? "" : services.get(layoutPosition).getCostCapping());
		et_percent.setText(TextUtils.isEmpty(services.get(layoutPosition).getProfitSharePercent()) ? "" : services.get(layoutPosition).getProfitSharePercent());


		// Each watcher captures this bind's layoutPosition; empty text is stored as null, which
		// the refill above treats the same as empty.
		watcher= new ProfitTextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s)) {
					services.get(layoutPosition).setProfit(null);
				}else{
					services.get(layoutPosition).setProfit(s+"");
				}

			}
		};
		TextWatcher maxWatcher = new ProfitTextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s)) {
					services.get(layoutPosition).setCostCapping(null);
				}else{
					services.get(layoutPosition).setCostCapping(s+"");
				}

			}
		};

		TextWatcher percentWatcher = new ProfitSharePercentWatcher(this,layoutPosition);
		// Watchers are attached only after setText, so the refill does not echo back into the
		// beans; the tag keeps each watcher so the next bind can remove it.
		et_heyue.addTextChangedListener(watcher);
		et_heyue.setTag(watcher);
		et_max.addTextChangedListener(maxWatcher);
		et_max.setTag(maxWatcher);
		et_percent.addTextChangedListener(percentWatcher);
		et_percent.setTag(percentWatcher);
		
	}



	/**
	 * No-op before and during callbacks, so subclasses implement only afterTextChanged; as an
	 * inner class, each instance needs an enclosing adapter.
	 */
	public abstract class ProfitTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
	}

	/**
	 * With every message empty, the next bind hides each row's error text.
	 */
	public void clearErrors(){
		for(AgentServicesInfo bean : getData()){
			bean.setErrorMsg("");
		}
		notifyDataSetHasChanged();
	}

	/**
	 * 输入过滤，分润只能填两位小数
	 */
	public final InputFilter[] inputFilters = new InputFilter[]{
			(source, start, end, dest, dstart, dend) -> {
				// source 新输入的字符串   start 新字符串的开始位置 end 新字符串的结束 dest 原来的字符串  dstart,dend 插入位置
				return filterDecimal(source, start, end, dest, dstart, dend);
			}
	};

	/**
	 * 过滤，只能输入小数两位
	 */
	private static CharSequence filterDecimal(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// 原内容为空时输入的是否为小数点
		boolean current = source.equals(".") && dest.toString().length() == 0;
		// A lone "." typed into an empty field becomes "0.".
		if (current) {
			// 如果首字母为小数点，则小数点前面加0
			return "0.";
		}
		// 是否存在小数点
		if (dest.toString().contains(".")) {
			// 截取小数点的位置
			int index = dest.toString().indexOf(".");
			// 小数点及其后字符的长度
			int len = dest.toString().substring(index).length();
			// 已有两位小数时返回空，不让输入
			if (len == 3) {
				// For example, dest "1.25" has its point at index 1 and ".25" has length 3, so the
				// insertion is dropped wherever the cursor is.
				return "";
			}
		}
		// Null tells InputFilter to accept the source unchanged.
		return null;
	}
}
