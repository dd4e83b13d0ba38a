/*
 * Binds unused activation-code rows: the code id, the item's public flag text, and a checkbox.
 * setEditMode stores one flag and rebinds the whole list. In edit mode each bound item's check
 * flag is cleared and its box is disabled with a fixed image; otherwise the box is enabled and
 * restored from the item. Taps on the box go to the listener along with the item and position.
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

public class ActCodeUnusedAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private ActCodeUnusedCheckListener listener;
    private boolean editMode = false;
    public ActCodeUnusedAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> items, int layoutResId, ActCodeUnusedCheckListener listener) {
        super(context, items, layoutResId);
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ActCodeListInfo.DataBean.PageDataBean item) {
        holder.setText(R.id.tv_codeNo, item.getId());

        // The public flag is shown as its raw text, with no mapping.
        holder.setText(R.id.tv_isAddGenCode, item.getPublicFlag());

        CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_code_check);
        if(editMode){
            // The flag is cleared only as each row is bound, so items never scrolled into view
            // keep their check flag.
            item.setCheck(false);
            checkBox.setEnabled(false);
            checkBox.setButtonDrawable(R.mipmap.tick_checked_default);
        }else{
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.checkbox_devices_style_selector);
            checkBox.setChecked(item.isCheck());
        }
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
     * The receiver gets the box so it can read its state and store it in the item, which is what
     * the next bind shows.
     */
    public interface ActCodeUnusedCheckListener{
        void onCheckClick(CheckBox checkBox,ActCodeListInfo.DataBean.PageDataBean item,int position);
    }
}
