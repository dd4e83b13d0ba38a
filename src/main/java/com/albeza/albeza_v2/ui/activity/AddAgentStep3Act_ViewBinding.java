/*
 * Binds the product list and confirm button of AddAgentStep3Act by id, so the activity can use
 * them once its layout is set. unbind clears both fields and may run only once.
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

public class AddAgentStep3Act_ViewBinding implements Unbinder {
  private AddAgentStep3Act target;

  @UiThread
  public AddAgentStep3Act_ViewBinding(AddAgentStep3Act target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentStep3Act_ViewBinding(AddAgentStep3Act target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here with the field name in the message.
    target.lv_add_agent = Utils.findRequiredViewAsType(source, R.id.lv_add_agent, "field 'lv_add_agent'", ListView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentStep3Act target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_add_agent = null;
    target.btn_confirm = null;
  }
}
