/*
 * Binds rows for the public-code list: each row shows the code id and its public flag text, and a
 * checkbox that setCheckAll can put into a list-wide all-selected mode. Clicks on the box are
 * forwarded to the PublicCodeCheckListener, with the item and the position captured when the row
 * was bound.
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

public class ActCodePublicAdapter extends SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> {
    private PublicCodeCheckListener checkListener;
    private boolean checkAll=false;

    public ActCodePublicAdapter(Context context, List<ActCodeListInfo.DataBean.PageDataBean> data, int layoutResId, PublicCodeCheckListener checkListener) {
        super(context,data,layoutResId);
        this.checkListener = checkListener;
    }

    @Override
    public void onBind(SuperViewHolder helper, final int type, final int position,
                           final ActCodeListInfo.DataBean.PageDataBean item) {
        helper.setText(R.id.tv_codeNo, item.getId());
        helper.setText(R.id.tv_isAddGenCode, item.getPublicFlag());
        CheckBox checkBox = (CheckBox) helper.findViewById(R.id.cb_code_check);
        // In all-selected mode the item's flag is cleared and the box is disabled and given a
        // fixed tick image; the box's checked state is set from the item only in the other branch.
        if(checkAll){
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
                checkListener.onCheck(checkBox,item,position);
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the new mode takes effect at once.
     */
    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        notifyDataSetChanged();
    }

    public interface PublicCodeCheckListener {
        void onCheck(CheckBox checkBox, ActCodeListInfo.DataBean.PageDataBean item, int position);
    }
}
