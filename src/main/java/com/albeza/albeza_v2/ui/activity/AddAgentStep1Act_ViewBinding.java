/*
 * Created by ButterKnife for AddAgentStep1Act: it looks up each annotated view by id, stores it in
 * the activity's fields, and sends confirm-button clicks to onViewClick. unbind reverses this and
 * may be called only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class AddAgentStep1Act_ViewBinding implements Unbinder {
  private AddAgentStep1Act target;

  private View btnConfirmView;

  @UiThread
  public AddAgentStep1Act_ViewBinding(AddAgentStep1Act target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentStep1Act_ViewBinding(final AddAgentStep1Act target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time rather than later.
    target.let_agent_name = Utils.findRequiredViewAsType(source, R.id.let_agent_name, "field 'let_agent_name'", LabelEditText.class);
    target.let_email = Utils.findRequiredViewAsType(source, R.id.let_email, "field 'let_email'", LabelEditText.class);
    target.let_address = Utils.findRequiredViewAsType(source, R.id.let_address, "field 'let_address'", LabelEditText.class);
    target.let_phone = Utils.findRequiredViewAsType(source, R.id.let_phone, "field 'let_phone'", LabelEditText.class);
    target.let_sale_name = Utils.findRequiredViewAsType(source, R.id.let_sale_name, "field 'let_sale_name'", LabelEditText.class);
    target.stv_agent_address = Utils.findRequiredViewAsType(source, R.id.stv_agent_address, "field 'stv_agent_address'", SuperTextView.class);
    // The button is fetched as a plain View and also kept in btnConfirmView, so unbind can remove
    // its listener after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run validation
    // and navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentStep1Act target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.let_agent_name = null;
    target.let_email = null;
    target.let_address = null;
    target.let_phone = null;
    target.let_sale_name = null;
    target.stv_agent_address = null;
    target.btn_confirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
