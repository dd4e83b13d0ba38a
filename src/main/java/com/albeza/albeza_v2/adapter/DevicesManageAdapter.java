/*
 * Lists devices with serial, activity type and owning agent, and works in two modes. In normal
 * mode, some rows show an unbind button that calls UnbindListener. In check mode, unbind is hidden
 * and a checkbox on every row reports taps to CheckListener. setCheckMode flips the mode and
 * rebinds all rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevicesManageAdapter extends SuperAdapter<DevicesManageListInfo.DataBean> {

  private UnbindListener unbindListener;
  private CheckListener checkListener;
  /**
   * Starts false, so rows first appear with unbind logic active and checkboxes hidden.
   */
  private boolean checkMode = false;

  public interface UnbindListener {
    void onUnbind(int position, DevicesManageListInfo.DataBean bean);
  }

  public interface CheckListener {
    void onCheck(CheckBox checkBox, DevicesManageListInfo.DataBean bean, int position);
  }

  public DevicesManageAdapter(Context context, List<DevicesManageListInfo.DataBean> datas, int layoutId, UnbindListener unbindListener, CheckListener checkListener) {
    super(context, datas, layoutId);
    this.unbindListener = unbindListener;
    this.checkListener = checkListener;
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int position, DevicesManageListInfo.DataBean item) {
    String sn = item.getSN();
    holder.setText(R.id.tv_sno, TextUtils.isEmpty(sn) ? "机具SN号 " : "机具SN号 " + sn);
    String activityType = item.getActivity_type();
    holder.setText(R.id.tv_activity_type, TextUtils.isEmpty(activityType) ? "活动类型 " : "活动类型 " + activityType);
    String agentName = item.getAgent_name();
    holder.setText(R.id.tv_agent, TextUtils.isEmpty(agentName) ? "所属代理商 " : "所属代理商 " + agentName);
    // 解绑按钮
    if (checkMode) {
      holder.setVisibility(R.id.ll_unbind, View.GONE);
    } else {
      String userType = UserSession.getInstance().getUserType();
      // Outside check mode, unbind appears only if the session user type is "1", the device has
      // both agent and merchant numbers, and open_status is "2"; any other combination hides it.
      if ("1".equals(userType) && !TextUtils.isEmpty(item.getAgent_no()) &&
              !TextUtils.isEmpty(item.getMerchant_no()) && "2".equals(item.getOpen_status())) {
        holder.setVisibility(R.id.ll_unbind, View.VISIBLE);
        // The listener is attached only on the visible branch, and it and unbindListener must be
        // non-null.
        holder.setOnClickListener(R.id.ll_unbind, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            unbindListener.onUnbind(position, item);
          }
        });
      } else {
        holder.setVisibility(R.id.ll_unbind, View.GONE);
      }
    }
    // 勾选框
    int checkVisible = checkMode ? View.VISIBLE : View.GONE;
    // The checked state is always synced from the item, even while hidden, so ticks survive
    // leaving and re-entering check mode.
    holder.setVisibility(R.id.cb_dev_check, checkVisible);
    holder.setChecked(R.id.cb_dev_check, item.getClickSelection());
    final CheckBox box = (CheckBox) holder.findViewById(R.id.cb_dev_check);
    // checkListener must be non-null, since the handler calls it directly.
    box.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        checkListener.onCheck(box, item, position);
      }
    });
  }

  /**
   * notifyDataSetChanged rebinds every row, so checkbox and unbind visibility switch together.
   */
  public void setCheckMode(boolean checkMode) {
    this.checkMode = checkMode;
    notifyDataSetChanged();
  }
}
