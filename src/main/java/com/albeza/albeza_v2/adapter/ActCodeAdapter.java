/*
 * Binds activation-code rows into a list: each row shows the code id, the agent name and a status
 * label, plus a checkbox whose visibility and mode are switched for the whole list at once.
 * setShowCheckBox and setCheckAll store a flag and call notifyDataSetChanged, so every visible row
 * is rebound with the new mode. Checkbox clicks change nothing here; they are handed to the
 * ActCodeCheckListener given at construction, together with the item and its bind-time position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActCodeAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private ActCodeCheckListener checkListener;
    /**
     * When true, rows are bound in all-selected mode: the box is disabled and drawn with a fixed
     * ticked image instead of following the item's own state.
     */
    private boolean checkAll = false;
    private boolean showCheckBox = false;

    public ActCodeAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> data, int layoutResId, ActCodeCheckListener checkListener) {
        super(context, data, layoutResId);
        this.checkListener = checkListener;
    }

    @Override
    public void onBind(SuperViewHolder helper, final int type, final int position,
                        final ActCodeListInfo.DataBean.PageDataBean item) {
        helper.setText(R.id.tv_codeNo, item.getId());
        helper.setText(R.id.tv_subAgent, item.getAgentName());
        String tvStatus = "";
        // Status must be non-null, because a switch on a null String throws NullPointerException;
        // values other than "0", "1" and "2" leave the label empty.
        switch (item.getStatus()) {
            case "0":
                tvStatus = "已入库";
                break;
            case "1":
                tvStatus = "未使用";
                break;
            case "2":
                tvStatus = "已使用";
                break;
        }
        helper.setVisibility(R.id.cb_code_check, showCheckBox ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_codeStatus, tvStatus);
        CheckBox checkBox = (CheckBox) helper.findViewById(R.id.cb_code_check);
        // In all-selected mode each item that gets bound has its own check flag cleared, so
        // individual picks do not survive turning the mode on.
        if (checkAll) {
            item.setCheck(false);
            checkBox.setEnabled(false);
            checkBox.setButtonDrawable(R.mipmap.tick_checked_default);
        } else {
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            checkBox.setChecked(item.isCheck());
        }
        // Applied in both modes, so in all-selected mode the box's checked state is false, since
        // the item's flag was just cleared above.
        checkBox.setChecked(item.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, not looked up at click
                // time.
                checkListener.onCheck(checkBox, item, position);
            }
        });
    }

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    public interface ActCodeCheckListener {
        void onCheck(CheckBox checkBox, ActCodeListInfo.DataBean.PageDataBean item, int position);
    }
}
