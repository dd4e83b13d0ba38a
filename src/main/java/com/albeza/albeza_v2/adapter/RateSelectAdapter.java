/*
 * Shows rate options as checkboxes in a grid and writes the user's choices back into the beans.
 * Checking a box or tapping the rate text goes through updateSelection, which sets select to "1"
 * or "0", adjusts the cancel flag and redraws the list. Items whose base is "1" are disabled and
 * get a different background, so they cannot be toggled.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RateSelectAdapter extends SuperAdapter<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean> {

    public RateSelectAdapter(Context context, List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean> datas) {
        super(context, datas, R.layout.gv_item_check);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position,
   final SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean data) {
        if (data == null) {
            return;
        }
        helper.setText(R.id.tv_rate_name, data.getRate());
        final CheckBox cb_rate = (CheckBox) helper.findViewById(R.id.cb_rate);
        cb_rate.setBackground(TextUtils.equals(data.getBase(), "1") ?
                getContext().getResources().getDrawable(R.drawable.check_rate_detail_style) :
                getContext().getResources().getDrawable(R.drawable.check_rate_style));
        cb_rate.setEnabled(!TextUtils.equals(data.getBase(), "1"));
        // The old listener is removed before setChecked. This stops a recycled view's listener
        // from firing and writing this bound state into the row it served before.
        cb_rate.setOnCheckedChangeListener(null);
        cb_rate.setChecked(TextUtils.equals(data.getSelect(), "1"));
        cb_rate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCheckChanged(position, buttonView, isChecked);
        });
        // Items whose cancel is "3" get a different text colour.
        helper.setTextColor(R.id.tv_rate_name, TextUtils.equals(data.getCancel(), "3") ?
                getContext().getResources().getColor(R.color.color_BE2B2A) :
                getContext().getResources().getColor(R.color.unify_text_color5));
        helper.findViewById(R.id.tv_rate_name).setEnabled(!TextUtils.equals(data.getBase(), "1"));
        // A disabled view does not run its click listener, so base "1" rows also ignore taps on
        // the text.
        helper.findViewById(R.id.tv_rate_name).setOnClickListener(view -> onRowClick(position, cb_rate, view));
    }

    private void onCheckChanged(final int position, CompoundButton buttonView, boolean isChecked) {
        updateSelection(position, isChecked);
    }

    /**
     * A cancel of "3" is cleared when the item is checked and restored when it is unchecked, and
     * any other cancel becomes "". For example, cancel "3" checked gives cancel "" and select "1".
     * Unchecking it afterwards leaves cancel "", because the "3" is already gone.
     */
    private void updateSelection(int position, boolean isChecked) {
        if (TextUtils.equals(getData().get(position).getCancel(), "3")) {
            getData().get(position).setCancel(isChecked ? "" : "3");
        } else {
            getData().get(position).setCancel("");
        }
        getData().get(position).setSelect(isChecked ? "1" : "0");
        notifyDataSetHasChanged();
    }

    private void onRowClick(final int position, final CheckBox cb_rate, View view) {
        // Sets the opposite of the checkbox's current state.
        updateSelection(position, !cb_rate.isChecked());
    }

    /**
     * Marks every item of the given list as selected without redrawing; a null list is ignored.
     */
    public void selectAll(List<SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean> array) {
        if (array == null) return;
        for (int i = 0; i < array.size(); i++) {
            SuperAgentDetailInfo.DataBean.BpListParentBean.multiRateShowBeanInfo.ArrayBean info = array.get(i);
            info.setSelect("1");
            array.set(i, info);
        }
    }
}
