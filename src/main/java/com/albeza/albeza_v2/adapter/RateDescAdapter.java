/*
 * Binds rate description cards: a title, a divider, and one 13sp text line per description string,
 * each built as a new TextView inside the card on every bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RateDescAdapter extends SuperAdapter<AgentVasRateDetailInfo.DataBean.RateDescListBean> {

    private Context context;

    public RateDescAdapter(Context context, List<AgentVasRateDetailInfo.DataBean.RateDescListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;

    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, AgentVasRateDetailInfo.DataBean.RateDescListBean item) {
        TextView tv_title = (TextView) helper.findViewById(R.id.tv_title);
        View iv_line = (View) helper.findViewById(R.id.iv_line);
        LinearLayout ll_des_content = (LinearLayout) helper.findViewById(R.id.ll_des_content);
        tv_title.setText(item.getTitle());
        iv_line.setBackground(context.getResources().getDrawable(R.drawable.v_x_line2));
        // Clearing first is needed because a recycled card would otherwise keep the lines from the
        // item it showed before.
        ll_des_content.removeAllViews();
        List<String> desc = item.getDesc();
        // desc must be non-null for the loop; an empty list leaves the card with a title and no
        // lines.
        for (String strDesc : desc) {
            TextView titleTv = new TextView(context);
            titleTv.setText(strDesc);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            titleTv.setTextColor(context.getResources().getColor(R.color.unify_text_color39));
            ll_des_content.addView(titleTv);
        }
    }
}
