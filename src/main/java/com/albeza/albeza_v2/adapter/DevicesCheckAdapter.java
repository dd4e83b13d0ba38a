/*
 * Lists devices with their serial number, activity type and a checkbox. Each row's checked state
 * comes from the item's selection flag. Taps go to a DevicesCheckListener, which is expected to
 * update that flag and refresh the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevicesCheckAdapter extends SuperAdapter<DevicesManageListInfo.DataBean> {

  /**
   * Required: the click handler calls it without a null check.
   */
  private DevicesCheckListener checkListener;

  public interface DevicesCheckListener {
    void onCheck(CheckBox checkBox, DevicesManageListInfo.DataBean bean, int position);
  }

  public DevicesCheckAdapter(Context context, List<DevicesManageListInfo.DataBean> datas, int layoutId, DevicesCheckListener checkListener) {
    super(context, datas, layoutId);
    this.checkListener = checkListener;
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, final int position, final DevicesManageListInfo.DataBean item) {
    // When the serial or activity type is empty, only the label prefix is shown.
    String sn = item.getSN();
    holder.setText(R.id.tv_sno, TextUtils.isEmpty(sn) ? "机具SN号 " : "机具SN号 " + sn);
    String activityType = item.getActivity_type();
    holder.setText(R.id.tv_activity_type, TextUtils.isEmpty(activityType) ? "活动类型  " : "活动类型 " + activityType);
    // 勾选框
    final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_dev_check);
    // The box is re-synced from the item on every bind, so any tick the view toggles by itself
    // lasts only until the next refresh unless the listener updates the item.
    checkBox.setChecked(item.getClickSelection());
    // On a click, CheckBox has already flipped its own state before onClick runs, so the listener
    // sees the new value.
    checkBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        checkListener.onCheck(checkBox, item, position);
      }
    });
  }
}
