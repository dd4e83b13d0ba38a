/*
 * Butter Knife view binding for AgentAddStep4HappyGiveAct. The constructor looks up four required
 * views in the given root and assigns them to the activity's fields. unbind nulls those fields and
 * drops the target.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;

public class AgentAddStep4HappyGiveAct_ViewBinding implements Unbinder {
  private AgentAddStep4HappyGiveAct target;

  @UiThread
  public AgentAddStep4HappyGiveAct_ViewBinding(AgentAddStep4HappyGiveAct target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddStep4HappyGiveAct_ViewBinding(AgentAddStep4HappyGiveAct target, View source) {
    this.target = target;

    target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
    target.ctl_step3 = Utils.findRequiredViewAsType(source, R.id.ctl_step3, "field 'ctl_step3'", ConstraintLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAddStep4HappyGiveAct target = this.target;
    // A second unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_step3_line = null;
    target.ctl_step3 = null;
    target.listView = null;
    target.btn_next = null;
  }
}
