/*
 * Ties the activity's nine annotated view fields to views found by id under a source view, and
 * clears them again through the Unbinder contract. The date inputs and the presenter are not
 * handled here.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class DevicesManageFilterAct_ViewBinding implements Unbinder {
  private DevicesManageFilterAct target;

  @UiThread
  public DevicesManageFilterAct_ViewBinding(DevicesManageFilterAct target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicesManageFilterAct_ViewBinding(DevicesManageFilterAct target, View source) {
    this.target = target;

    // The call fails if the id is missing or the view has another type. The quoted field name is
    // used in that error message.
    target.let_sn_min = Utils.findRequiredViewAsType(source, R.id.let_sn_min, "field 'let_sn_min'", LabelEditText.class);
    target.let_sn_max = Utils.findRequiredViewAsType(source, R.id.let_sn_max, "field 'let_sn_max'", LabelEditText.class);
    target.let_terminalId = Utils.findRequiredViewAsType(source, R.id.let_terminalId, "field 'let_terminalId'", LabelEditText.class);
    target.let_merName = Utils.findRequiredViewAsType(source, R.id.let_merName, "field 'let_merName'", LabelEditText.class);
    target.hiv_device_state = Utils.findRequiredViewAsType(source, R.id.hiv_device_state, "field 'hiv_device_state'", HorizontalItemView.class);
    target.hiv_hlf_subtypes = Utils.findRequiredViewAsType(source, R.id.hiv_hlf_subtypes, "field 'hiv_hlf_subtypes'", HorizontalItemView.class);
    target.hiv_agentName = Utils.findRequiredViewAsType(source, R.id.hiv_agentName, "field 'hiv_agentName'", HorizontalItemView.class);
    target.hiv_device_white_list_state = Utils.findRequiredViewAsType(source, R.id.hiv_device_white_list_state, "field 'hiv_device_white_list_state'", HorizontalItemView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesManageFilterAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the null check above.
    this.target = null;

    // Only the annotated fields are nulled; other fields of the activity keep their references.
    target.let_sn_min = null;
    target.let_sn_max = null;
    target.let_terminalId = null;
    target.let_merName = null;
    target.hiv_device_state = null;
    target.hiv_hlf_subtypes = null;
    target.hiv_agentName = null;
    target.hiv_device_white_list_state = null;
    target.btn_confirm = null;
  }
}
