/*
 * Butter Knife view binding for the traffic-fee details screen: it looks up four required views
 * under a root view, stores them in the activity's fields, and forwards clicks on the package row
 * to the activity's onViewClicked. Construction binds everything at once; unbind reverses it and
 * can run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2_hkhb.R;

public class AddAgentTrafficFeeDetailsAct_ViewBinding implements Unbinder {
  private AddAgentTrafficFeeDetailsAct target;

  /**
   * Kept only so unbind can detach the click listener from the package row.
   */
  private View rlToPackagenameView;

  @UiThread
  public AddAgentTrafficFeeDetailsAct_ViewBinding(AddAgentTrafficFeeDetailsAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentTrafficFeeDetailsAct_ViewBinding(final AddAgentTrafficFeeDetailsAct target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at bind time, with the quoted field name in
    // the message.
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ScrollListView.class);
    target.stvSwitch = Utils.findRequiredViewAsType(source, R.id.stv_switch, "field 'stvSwitch'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_packagename, "method 'onViewClicked'");
    rlToPackagenameView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling through to the
    // activity.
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
    AddAgentTrafficFeeDetailsAct target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgName = null;
    target.tvPackageName = null;
    target.lvResult = null;
    target.stvSwitch = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rlToPackagenameView.setOnClickListener(null);
    rlToPackagenameView = null;
  }
}
