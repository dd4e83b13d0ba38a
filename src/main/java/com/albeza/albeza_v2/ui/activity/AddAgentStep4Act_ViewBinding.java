/*
 * Binds the list and confirm button of AddAgentStep4Act, using the ids from the step three layout
 * it shares. unbind clears both fields and may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class AddAgentStep4Act_ViewBinding implements Unbinder {
  private AddAgentStep4Act target;

  @UiThread
  public AddAgentStep4Act_ViewBinding(AddAgentStep4Act target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentStep4Act_ViewBinding(AddAgentStep4Act target, View source) {
    this.target = target;

    // The field is named listView, but it is bound to the lv_add_agent id; a missing id or a view
    // of another type throws here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_add_agent, "field 'listView'", ListView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentStep4Act target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn_confirm = null;
  }
}
