/*
 * Butter Knife view binding for the traffic-fee setting screen: it looks up seven required views
 * under a root view and stores them in the activity's fields. It routes clicks on the default
 * toggle and on the package row to the activity's onViewClicked. The confirm and cancel buttons
 * get no listener here, because the activity attaches its own in eventOnClick. unbind nulls the
 * fields and detaches both listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2_hkhb.R;

public class AddAgentTrafficFeeSettingAct_ViewBinding implements Unbinder {
  private AddAgentTrafficFeeSettingAct target;

  /**
   * The listener-bearing views are kept so unbind can detach their listeners.
   */
  private View btSkView;

  private View rlToPackagenameView;

  @UiThread
  public AddAgentTrafficFeeSettingAct_ViewBinding(AddAgentTrafficFeeSettingAct target) {
    // The decor view is the root, so ids are resolved across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentTrafficFeeSettingAct_ViewBinding(final AddAgentTrafficFeeSettingAct target,
      View source) {
    this.target = target;

    View view;
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ScrollListView.class);
    target.btnCancleConfirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btnCancleConfirm'", Button.class);
    target.btnOkConfirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btnOkConfirm'", Button.class);
    target.llShowRoot = Utils.findRequiredViewAsType(source, R.id.ll_ShowRoot, "field 'llShowRoot'", LinearLayout.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    // bt_sk is both a field and a click target, so it is found once as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.bt_sk, "field 'btSk' and method 'onViewClicked'");
    // castView throws, naming the field, if the view is not a Button.
    target.btSk = Utils.castView(view, R.id.bt_sk, "field 'btSk'", Button.class);
    btSkView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_packagename, "method 'onViewClicked'");
    rlToPackagenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentTrafficFeeSettingAct target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvResult = null;
    target.btnCancleConfirm = null;
    target.btnOkConfirm = null;
    target.llShowRoot = null;
    target.tvOrgName = null;
    target.tvPackageName = null;
    // Nulling the fields keeps the activity from holding views after unbind.
    target.btSk = null;

    // Removing the listeners drops their references to the activity.
    btSkView.setOnClickListener(null);
    btSkView = null;
    rlToPackagenameView.setOnClickListener(null);
    rlToPackagenameView = null;
  }
}
