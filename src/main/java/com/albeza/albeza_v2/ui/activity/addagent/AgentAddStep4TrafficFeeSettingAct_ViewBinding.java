/*
 * Looks up the activity's views by id and assigns them to its annotated fields, and routes clicks
 * on bt_sk and tv_settraffic_msg to onViewClicked through DebouncingOnClickListener. The two
 * clickable views are kept in fields so unbind can detach their listeners and null every binding.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2_hkhb.R;

public class AgentAddStep4TrafficFeeSettingAct_ViewBinding implements Unbinder {
  private AgentAddStep4TrafficFeeSettingAct target;

  private View view7f090075;

  private View view7f09063b;

  @UiThread
  public AgentAddStep4TrafficFeeSettingAct_ViewBinding(AgentAddStep4TrafficFeeSettingAct target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddStep4TrafficFeeSettingAct_ViewBinding(final AgentAddStep4TrafficFeeSettingAct target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so
    // layout and field changes must stay in step.
    target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
    target.ctl_step3 = Utils.findRequiredViewAsType(source, R.id.ctl_step3, "field 'ctl_step3'", ConstraintLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ChildLiistView.class);
    view = Utils.findRequiredView(source, R.id.bt_sk, "field 'btSk' and method 'onViewClicked'");
    target.btSk = Utils.castView(view, R.id.bt_sk, "field 'btSk'", Button.class);
    // Kept so that unbind can remove this listener later.
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settraffic_msg, "field 'tvSettrafficMsg' and method 'onViewClicked'");
    target.tvSettrafficMsg = Utils.castView(view, R.id.tv_settraffic_msg, "field 'tvSettrafficMsg'", TextView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentAddStep4TrafficFeeSettingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_step3_line = null;
    target.ctl_step3 = null;
    target.listView = null;
    target.btn_next = null;
    target.lvList = null;
    target.btSk = null;
    target.tvSettrafficMsg = null;
    target.svContent = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
  }
}
