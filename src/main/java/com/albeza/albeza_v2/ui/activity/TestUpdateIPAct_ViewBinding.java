/*
 * Connects the ten view fields of TestUpdateIPAct (the three URL labels, the radio group and its
 * three buttons, the message text, the address input and the confirm button) to their layout
 * views, and clears them again. The constructor fills the fields in a single pass. unbind nulls
 * them and may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class TestUpdateIPAct_ViewBinding implements Unbinder {

  /**
   * Non-null between construction and unbind; the null state marks the binding as already cleared.
   */
  private TestUpdateIPAct target;

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target) {
    // Uses the window's decor view as the root, so the layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view is not of the stated
    // class, so a layout change that renames an id breaks here.
    target.tv_test_url = Utils.findRequiredViewAsType(source, R.id.tv_test_url, "field 'tv_test_url'",
        TextView.class);
    target.tv_quasiproduction_url = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url,
        "field 'tv_quasiproduction_url'", TextView.class);
    target.te_official_url = Utils.findRequiredViewAsType(source, R.id.te_official_url, "field 'te_official_url'",
        TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'",
        RadioGroup.class);
    target.rb_test = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rb_test'", RadioButton.class);
    target.rb_quasiproduction = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction, "field 'rb_quasiproduction'",
        RadioButton.class);
    target.rb_official = Utils.findRequiredViewAsType(source, R.id.rb_official, "field 'rb_official'",
        RadioButton.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'",
        EditText.class);
    target.btn_custom_confirm = Utils.findRequiredViewAsType(source, R.id.btn_custom_confirm, "field 'btn_custom_confirm'",
        Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read, then cleared before its fields are, so calling unbind again throws
    // instead of silently doing nothing.
    TestUpdateIPAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field is reset, including the ones the activity never reads, so none keeps a
    // view alive after unbinding.
    target.tv_test_url = null;
    target.tv_quasiproduction_url = null;
    target.te_official_url = null;
    target.radiogroup = null;
    target.rb_test = null;
    target.rb_quasiproduction = null;
    target.rb_official = null;
    target.msg = null;
    target.et_custom_address = null;
    target.btn_custom_confirm = null;
  }
}
