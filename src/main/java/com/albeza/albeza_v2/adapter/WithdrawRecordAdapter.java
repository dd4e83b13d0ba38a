package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.WithdrawRecordInfo.DataBean.ListBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Binds one withdrawal record row: account, time, amount, status and failure reason.
 */
public class WithdrawRecordAdapter extends SuperAdapter<ListBean> {

    private Context context;

    public WithdrawRecordAdapter(Context context, List<ListBean> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHodler, int viewType, int layoutPosition, ListBean bean) {
        // The top divider is hidden on the first row. INVISIBLE keeps its space, so every row has
        // the same height.
        viewHodler.setVisibility(R.id.line, layoutPosition == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHodler.setText(R.id.tv_accountInfo, bean.getSettle_account_no() + " " + bean.getSettle_account_name());
        viewHodler.setText(R.id.tv_date, bean.getCreate_time());
        viewHodler.setText(R.id.tv_money, bean.getSettle_amount());
        String result = "";
        // Settle status must be non-null, since a switch on a null String throws
        // NullPointerException. Codes other than "1" to "3" show an empty status.
        switch (bean.getSettle_status()) {
            case "1":
                result = "提现成功";
                break;
            case "2":
                result = "提现中";
                break;
            case "3":
                result = "提现失败";
                break;
        }
        viewHodler.setText(R.id.tv_state, result);
        // Only status "3" (failed) is drawn in red, and only it shows the reason. INVISIBLE keeps
        // the reason's space on other rows.
        viewHodler.setTextColor(R.id.tv_state, TextUtils.equals(bean.getSettle_status(), "3") ? context.getResources().getColor(R.color.color_E60012) : context.getResources().getColor(R.color.unify_txt_color_black));
        viewHodler.setText(R.id.tv_reason, TextUtils.isEmpty(bean.getReason()) ? "" : "(" + bean.getReason() + ")");
        viewHodler.setVisibility(R.id.tv_reason, TextUtils.equals(bean.getSettle_status(), "3") ? View.VISIBLE : View.INVISIBLE);

        ImageView iv_bank_icon = viewHodler.findViewById(R.id.iv_bank_icon);
        Glide.with(context).load(bean.getIconUrl()).into(iv_bank_icon);
    }
}
