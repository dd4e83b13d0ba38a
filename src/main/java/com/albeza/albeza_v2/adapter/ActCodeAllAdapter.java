/*
 * Binds activation-code rows from ActCodeListInfo page data: each row shows the code id, the agent
 * name, a status label chosen from the status code, and a checkbox. Two flags, set through
 * setEditMode and setCheckVisible, steer every bind, and each setter rebinds the whole list so
 * rows already on screen pick up the change. In edit mode the checkbox is disabled and drawn with
 * a fixed image; otherwise it is enabled and shows the item's check flag. Taps on the checkbox go
 * to the listener along with the row's item and position.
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

public class ActCodeAllAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private ActCodeAllCheckListener listener;
    private boolean editMode = false;
    private boolean checkVisible = false;
    public ActCodeAllAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> items, int layoutResId, ActCodeAllCheckListener listener) {
        super(context, items, layoutResId);
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ActCodeListInfo.DataBean.PageDataBean item) {
        holder.setText(R.id.tv_codeNo, item.getId());

        holder.setText(R.id.tv_subAgent, item.getAgentName());
        // Only "0", "1" and "2" get a label, for example "2" shows the used label; any other code
        // leaves the label empty.
        String status = "";
        switch (item.getStatus()){
            case "0":
                status = "已入库";
                break;
            case "1":
                status = "未使用";
                break;
            case "2":
                status = "已使用";
                break;
            default:
                break;
        }
        if(checkVisible){
            holder.setVisibility(R.id.cb_code_check,View.VISIBLE);
        }else{
            holder.setVisibility(R.id.cb_code_check,View.GONE);
        }
        holder.setText(R.id.tv_codeStatus, status);
        CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_code_check);
        if(editMode){
            // The flag is cleared on the shared item and only when the row is bound, so rows never
            // scrolled into view keep their flag, and rows that were cleared come back unchecked
            // after edit mode ends.
            item.setCheck(false);
            checkBox.setEnabled(false);
            checkBox.setButtonDrawable(R.mipmap.tick_checked_default);
        }else{
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            checkBox.setChecked(item.isCheck());
        }
        checkBox.setChecked(item.isCheck());
        // A new listener is set on every bind, so the callback always gets the item and position
        // this view currently shows.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckClick(checkBox,item,layoutPosition);
            }
        });
    }

    public void setEditMode(boolean editMode){
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Only shows or hides the checkbox; no item's check flag is changed.
     */
    public void setCheckVisible(boolean checkVisible){
        this.checkVisible = checkVisible;
        notifyDataSetChanged();
    }

    /**
     * The checkbox itself is passed along so the receiver can read its new state and write it into
     * the item, because bind restores the box from the item's flag.
     */
    public interface ActCodeAllCheckListener{
       void onCheckClick(CheckBox checkBox,ActCodeListInfo.DataBean.PageDataBean item,int position);
    }
}
