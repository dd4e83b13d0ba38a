/*
 * Fills the seven view fields of AgentDetailInfoAct from its layout ids and clears them on unbind.
 * It needs the content view set before construction and allows only one unbind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_hkhb.R;

/**
 * ButterKnife binding for AgentDetailInfoAct (written by hand in the generated form, as no annotation processor
 * runs). Field names must match the view fields in the activity.
 */
public class AgentDetailInfoAct_ViewBinding implements Unbinder {
  private AgentDetailInfoAct target;

  @UiThread
  public AgentDetailInfoAct_ViewBinding(AgentDetailInfoAct target) {
    // The decor view is the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDetailInfoAct_ViewBinding(AgentDetailInfoAct target, View source) {
    // Remembered so that unbind reaches the same activity.
    this.target = target;

    // Required lookups throw when the id is absent or the view has another type, so layout
    // mismatches fail at bind time.
    target.stv_agent_name = Utils.findRequiredViewAsType(source, R.id.stv_agent_name, "field 'stv_agent_name'", SuperTextView.class);
    target.stv_agent_no = Utils.findRequiredViewAsType(source, R.id.stv_agent_no, "field 'stv_agent_no'", SuperTextView.class);
    target.stv_agent_phoneNo = Utils.findRequiredViewAsType(source, R.id.stv_agent_phoneNo, "field 'stv_agent_phoneNo'", SuperTextView.class);
    target.stv_agent_registerdate = Utils.findRequiredViewAsType(source, R.id.stv_agent_registerdate, "field 'stv_agent_registerdate'", SuperTextView.class);
    target.ll_bottomroot = Utils.findRequiredViewAsType(source, R.id.ll_bottomroot, "field 'll_bottomroot'", LinearLayout.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailInfoAct target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding is marked spent before the fields are released.
    this.target = null;

    // The activity's view fields are set to null so it no longer holds the views.
    target.stv_agent_name = null;
    target.stv_agent_no = null;
    target.stv_agent_phoneNo = null;
    target.stv_agent_registerdate = null;
    target.ll_bottomroot = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
  }
}
