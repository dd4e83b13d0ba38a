/*
 * Lists activities, each with a selection checkbox, a name, an optional error message and a
 * settings button. Ticking the box writes selected back into the bean. The settings button reports
 * the position and bean to a SetParamsListener, and updateSubInfo later stores the edited settings
 * and redraws.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SelectableGiveAdapter extends SuperAdapter<NewHappyGiveInfo> {

    private SetParamsListener setParamsListener;

    public SelectableGiveAdapter(Context context, List<NewHappyGiveInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, final NewHappyGiveInfo info) {
        // setChecked runs while the listener from an earlier bind is still attached, which is why
        // the listener below checks isPressed.
        helper.setChecked(R.id.cb_selected, info.isSelected());
        helper.setText(R.id.tv_activity_name, info.getActivityTypeName());
        helper.setVisibility(R.id.tv_errorMsg, info.isShowErrorMsg() ? View.VISIBLE : View.GONE);
        helper.setOnClickListener(R.id.btn_set_params, new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With no SetParamsListener set, the tap does nothing.
                if (setParamsListener != null) {
                    setParamsListener.onSetParams(position, info);
                }
            }
        });
        CheckBox cb_select = (CheckBox) helper.findViewById(R.id.cb_selected);
        cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a change made by touch, so setChecked calls made during
            // binding do not alter the bean.
            if (buttonView.isPressed()) {
                info.setSelected(isChecked);
            }
        });
    }

    /** Stores the settings edited for the item at position and redraws it. */
    public void updateSubInfo(int position, NewHappyGiveSubInfo subInfo) {
        getData().get(position).setNewHappyGiveSubInfo(subInfo);
        notifyDataSetHasChanged();
    }

    public void setOnSetParamsListener(SetParamsListener listener) {
        setParamsListener = listener;
    }

    public interface SetParamsListener {
        void onSetParams(int position, NewHappyGiveInfo info);
    }
}
