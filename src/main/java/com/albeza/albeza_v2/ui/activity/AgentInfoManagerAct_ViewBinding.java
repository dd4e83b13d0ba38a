/*
 * Butterknife view binding for AgentInfoManagerAct. The constructor looks up four TextViews by id
 * in the given view, or in the activity's decor view by default, and assigns them to the
 * activity's package-visible fields. unbind clears those fields and the stored target.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class AgentInfoManagerAct_ViewBinding implements Unbinder {
  private AgentInfoManagerAct target;

  @UiThread
  public AgentInfoManagerAct_ViewBinding(AgentInfoManagerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentInfoManagerAct_ViewBinding(AgentInfoManagerAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // name is used in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'mRightCenterTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'mRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentInfoManagerAct target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRightCenterTitle = null;
    target.mRightTitle = null;
  }
}
