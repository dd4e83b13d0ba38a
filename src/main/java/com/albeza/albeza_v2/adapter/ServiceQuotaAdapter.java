/*
 * Shows service quota rows for reading only: the service name, a card type and a time window
 * translated from numeric codes, and five limit amounts in edit fields. The edit fields are
 * disabled, stripped of their background and right-aligned, so they display values without taking
 * input.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ServiceQuotaAdapter extends SuperAdapter<ServiceInfo.DataBean.ServiceQuotaBean> {
    public ServiceQuotaAdapter(Context context, List<ServiceInfo.DataBean.ServiceQuotaBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ServiceInfo.DataBean.ServiceQuotaBean model) {
        ( (LeftRightText) holder.findViewById(R.id.lrt_name) ).setRightText(model.getServiceName());

        // Codes 0, 1 and 2 map to labels and any other all-digit code gives null; a null, empty or
        // non-digit value is shown unchanged. For example "1" shows the credit card label, "7"
        // shows nothing and "A" shows "A".
        String cardType = null;
        if (!TextUtils.isEmpty(model.getCardType()) && TextUtils.isDigitsOnly(model.getCardType())) {
            switch (Integer.parseInt(model.getCardType())) {
                case 0:
                    cardType = "不限";
                    break;
                case 1:
                    cardType = "信用卡";
                    break;
                case 2:
                    cardType = "储蓄卡";
                    break;
                default:
                    cardType = null;
                    break;
            }
        } else {
            cardType = model.getCardType();
        }
        ( (LeftRightText) holder.findViewById(R.id.lrt_card_type) ).setRightText(cardType);

        String holidaysMark = null;
        // Holiday codes follow the same rules: 0 unrestricted, 1 workdays, 2 holidays, other
        // digits null, and anything else passed through.
        if (!TextUtils.isEmpty(model.getHolidaysMark()) && TextUtils.isDigitsOnly(model.getHolidaysMark())) {
            switch (Integer.parseInt(model.getHolidaysMark())) {
                case 0:
                    holidaysMark = "不限";
                    break;
                case 1:
                    holidaysMark = "工作日";
                    break;
                case 2:
                    holidaysMark = "节假日";
                    break;
                default:
                    holidaysMark = null;
                    break;
            }
        } else {
            holidaysMark = model.getHolidaysMark();
        }
        ( (LeftRightText) holder.findViewById(R.id.lrt_time) ).setRightText(holidaysMark);


        EditText etSingleMinAmount = (EditText) holder.findViewById(R.id.et_singleMinAmount);
        EditText etSingleCountAmount = (EditText) holder.findViewById(R.id.et_singleCountAmount);
        EditText etSingleDayAmount = (EditText) holder.findViewById(R.id.et_singleDayAmount);
        EditText etSingleDaycardAmount = (EditText) holder.findViewById(R.id.et_singleDaycardAmount);
        EditText etSingleDaycardCount = (EditText) holder.findViewById(R.id.et_singleDaycardCount);

        // Limits are shown as the model's strings with no formatting.
        etSingleMinAmount.setText(model.getSingleMinAmount());
        etSingleCountAmount.setText(model.getSingleCountAmount());
        etSingleDayAmount.setText(model.getSingleDayAmount());
        etSingleDaycardAmount.setText(model.getSingleDaycardAmount());
        etSingleDaycardCount.setText(model.getSingleDaycardCount());

        // All five fields are disabled on every bind, so no row accepts edits.
        holder.setEnabled(R.id.et_singleMinAmount, false);
        holder.setEnabled(R.id.et_singleCountAmount, false);
        holder.setEnabled(R.id.et_singleDayAmount, false);
        holder.setEnabled(R.id.et_singleDaycardAmount, false);
        holder.setEnabled(R.id.et_singleDaycardCount, false);

        // A null background removes the fields' default edit background.
        etSingleMinAmount.setBackground(null);
        etSingleCountAmount.setBackground(null);
        etSingleDayAmount.setBackground(null);
        etSingleDaycardAmount.setBackground(null);
        etSingleDaycardCount.setBackground(null);

        // Right gravity places each value at the end of its field.
        etSingleMinAmount.setGravity(Gravity.RIGHT);
        etSingleCountAmount.setGravity(Gravity.RIGHT);
        etSingleDayAmount.setGravity(Gravity.RIGHT);
        etSingleDaycardAmount.setGravity(Gravity.RIGHT);
        etSingleDaycardCount.setGravity(Gravity.RIGHT);


    }
}
