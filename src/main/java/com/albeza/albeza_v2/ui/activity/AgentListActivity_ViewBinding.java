/*
 * Butterknife view binding for AgentListActivity. The constructor looks up the list, the total
 * text, the add-sub-agent button and the refresh layout by id in the given view, or in the
 * activity's decor view by default, and assigns them to the activity's package-visible fields.
 * unbind clears those fields and the stored target, so the activity's views must not be used after
 * it.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name is used in that error.
    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
    target.tv_tagtotal = Utils.findRequiredViewAsType(source, R.id.tv_tagtotal, "field 'tv_tagtotal'", TextView.class);
    target.btn_toseupachild = Utils.findRequiredViewAsType(source, R.id.btn_toseupachild, "field 'btn_toseupachild'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_result = null;
    target.tv_tagtotal = null;
    target.btn_toseupachild = null;
    target.refreshLayout = null;
  }
}
