/*
 * Binds AgentSubTeamsAct's lv_content under the window's decor view, or under a given root, and
 * clears it again in unbind.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class AgentSubTeamsAct_ViewBinding implements Unbinder {
  private AgentSubTeamsAct target;

  @UiThread
  public AgentSubTeamsAct_ViewBinding(AgentSubTeamsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSubTeamsAct_ViewBinding(AgentSubTeamsAct target, View source) {
    this.target = target;

    // Throws if lv_content is missing from the layout or is not a ListView.
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubTeamsAct target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
  }
}
