/*
 * Lets the user pick a date range and an income or expense side, then returns them as string
 * extras with RESULT_OK. Reset only clears the inputs, while confirm validates the range and
 * closes the screen with the result.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DatePickerUtils;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 账户明细筛选：交易日期区间与收支类型，确定后返回 startDate、endDate、side
 */
@Route(path = "/accDetail/filter")
public class AccDetailFilterAct extends BaseMvpActivity {

    private EditText etStartDate;
    private EditText etEndDate;
    private RadioGroup rgSide;

    @Override
    protected int getContentView() {
        return R.layout.activity_acc_detail_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        etStartDate = findViewById(R.id.et_start_date);
        etEndDate = findViewById(R.id.et_end_date);
        rgSide = findViewById(R.id.rg_side);
        DatePickerUtils.setDatePicker(mContext, etStartDate, DatePickerUtils.TYPE_DAY);
        DatePickerUtils.setDatePicker(mContext, etEndDate, DatePickerUtils.TYPE_DAY);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        // Reset clears both dates and selects the all option, but it sends no result and keeps the
        // screen open.
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            etStartDate.setText("");
            etEndDate.setText("");
            rgSide.check(R.id.rb_side_all);
        });
        findViewById(R.id.btn_filter_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String start = etStartDate.getText().toString().trim();
        String end = etEndDate.getText().toString().trim();
        // The order is only checked when both dates are filled, so a single date or none passes
        // through. A positive compareDates result means the start falls after the end.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && DatePickerUtils.compareDates(start, end) > 0) {
            showError("开始日期不能晚于结束日期");
            return;
        }
        int checked = rgSide.getCheckedRadioButtonId();
        // Maps the checked button to a code: income gives "1" and outcome gives "2". The all
        // option, or no selection at all (id -1), gives an empty string.
        String side = checked == R.id.rb_side_income ? "1" : checked == R.id.rb_side_outcome ? "2" : "";
        Intent data = new Intent();
        data.putExtra("startDate", start);
        data.putExtra("endDate", end);
        // Empty values are still put as extras, and AccountDetailAct leaves them out of its filter
        // map.
        data.putExtra("side", side);
        setResult(RESULT_OK, data);
        finish();
    }
}
