/*
 * Lets the user pick a start day and an end day and returns them to the caller as yyyy-MM-dd
 * strings. The caller's current range arrives in the bundle and fills both fields. Tapping a field
 * opens a year-month-day picker that writes the formatted day into that field, and Reset clears
 * both. Confirm checks the order of the two days, then sets RESULT_OK with date_start and date_end
 * and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_hkhb.R;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * 出入库记录筛选：操作日期的起止，结果 date_start / date_end（yyyy-MM-dd，空为不限）
 */
@Route(path = "/FlowRecordAct/FlowRecordFilterAct")
public class FlowRecordFilterAct extends BaseMvpActivity {
    private EditText startDateInput;
    private EditText endDateInput;

    @Override
    protected int getContentView() {
        return R.layout.activity_flow_record_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        startDateInput = findViewById(R.id.input_1);
        endDateInput = findViewById(R.id.input_2);
    }

    @Override
    protected void initData() {
        // Fills in the range the caller last received, so reopening the filter shows the range
        // that is in force.
        if (bundle != null) {
            startDateInput.setText(bundle.getString("date_start"));
            endDateInput.setText(bundle.getString("date_end"));
        }
    }

    @Override
    protected void eventOnClick() {
        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the fields; nothing is sent back until confirm, so the caller keeps
                // its range if the screen is left now.
                startDateInput.setText("");
                endDateInput.setText("");
            }
        });
        startDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(startDateInput);
            }
        });
        endDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(endDateInput);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = startDateInput.getText().toString().trim();
                String end = endDateInput.getText().toString().trim();
                // Zero-padded yyyy-MM-dd strings sort in the same order as the days they name, so
                // a plain string comparison catches a start later than the end. If either field is
                // empty, that side of the range is open and the pair is accepted as it is.
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && start.compareTo(end) > 0) {
                    ToastUtils.show("开始日期不能晚于结束日期");
                    return;
                }
                Intent intent = new Intent();
                // Unset sides are returned as empty strings, not left out, which the caller keeps
                // and sends back on the next open.
                intent.putExtra("date_start", start);
                intent.putExtra("date_end", end);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Takes the field to fill as a parameter so both inputs share one picker path; the picked Date
     * is formatted as yyyy-MM-dd to match what the confirm check compares.
     */
    private void pickDate(final EditText input) {
        PickerUtils.showYearMonthDayPicker(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                input.setText(PickerUtils.formatPickedDay(date, "yyyy-MM-dd"));
            }
        });
    }
}
