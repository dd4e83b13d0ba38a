/*
 * Grid of selectable rates: each cell shows a rate name and a CheckBox that mirrors the item's
 * select flag. Items whose base is "1" get the detail style and are disabled. Checkbox toggles and
 * taps on the name both lead to updateSelection. It writes select and cancel back into the item at
 * layoutPosition in the adapter's own list, then calls notifyDataSetHasChanged so every cell is
 * bound again from the updated data.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

public class MultiRateAdapter extends BpGroupData<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> {


    public MultiRateAdapter(Context context, List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> data) {
        super(context, data, R.layout.gv_item_check);
    }

    @Override
    public void onBind(SuperViewHolder holder, int layoutId, int layoutPosition, AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean model) {
        if (model == null) return;
        holder.setText(R.id.tv_rate_name, model.getRate());
        CheckBox cb_rate = (CheckBox) holder.findViewById(R.id.cb_rate);

        // A base of "1" marks a fixed rate: it gets the detail background here and is disabled on
        // the next line.
        cb_rate.setBackground(TextUtils.equals(model.getBase(), "1") ? getContext().getResources().getDrawable(R.drawable.check_rate_detail_style) : getContext().getResources().getDrawable(R.drawable.check_rate_style));

        cb_rate.setEnabled(!TextUtils.equals(model.getBase(), "1"));
        // The listener is cleared before setChecked; otherwise restoring a recycled cell's state
        // would fire updateSelection, rewrite the item and trigger another notify while binding.
        cb_rate.setOnCheckedChangeListener(null);
        cb_rate.setChecked(TextUtils.equals(model.getSelect(), "1"));
        cb_rate.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(layoutPosition, buttonView, isChecked));

        // A cancel value of "3" draws the name in color_BE2B2A; any other value uses
        // unify_text_color5.
        int color = TextUtils.equals( model.getCancel(),"3")?getContext().getResources().getColor(R.color.color_BE2B2A):getContext().getResources().getColor(R.color.unify_text_color5);
        holder.setTextColor(R.id.tv_rate_name,color);
        holder.findViewById(R.id.tv_rate_name).setEnabled(!TextUtils.equals(model.getBase(), "1"));
        // Tapping the name asks for the opposite of the box's current state, so the name works as
        // a second toggle.
        holder.findViewById(R.id.tv_rate_name).setOnClickListener(v -> onRateNameClick(layoutPosition, cb_rate, v));
    }


    private void onRateNameClick(final int layoutPosition, final CheckBox cb_rate, View v) {
        updateSelection(layoutPosition, !cb_rate.isChecked());
    }

    private void onCheckedChanged(final int layoutPosition,CompoundButton buttonView, boolean isChecked) {
        updateSelection(layoutPosition, isChecked);

    }

    /**
     * If cancel is "3", checking clears it to "" and unchecking keeps "3"; any other cancel
     * becomes "". For example, cancel "3" unchecked gives cancel "3" and select "0", and checked
     * gives cancel "" and select "1".
     */
    private void updateSelection(int layoutPosition, boolean isChecked) {

            String cancel = getData().get(layoutPosition).getCancel();
            if (TextUtils.equals(cancel,"3")){
                getData().get(layoutPosition).setCancel(isChecked?"":"3");
            }else {
                getData().get(layoutPosition).setCancel("");
            }
            getData().get(layoutPosition).setSelect(isChecked?"1":"0");
            notifyDataSetHasChanged();
    }

    /**
     * Marks every item of the given list with select "1" and ignores a null list; it does not
     * notify, so the grid changes only when it is refreshed.
     */
    public void selectAll(List<AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean> multiRateList) {
        if (multiRateList == null) return;

        for (int i = 0; i < multiRateList.size(); i++) {
            AgentDetailEditInfo2.DataBean.BpListBean.multiRateShowBeanInfo.ArrayBean arrayBean = multiRateList.get(i);
            arrayBean.setSelect("1");
            multiRateList.set(i, arrayBean);
        }

    }
}
