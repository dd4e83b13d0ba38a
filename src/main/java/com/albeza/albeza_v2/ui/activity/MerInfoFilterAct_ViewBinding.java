/*
 * Binds fourteen view fields of MerInfoFilterAct to views in its layout and later releases them
 * through the Unbinder interface. The one-argument constructor roots the lookups at the activity's
 * decor view, while the two-argument one accepts any root view that contains the ids. unbind nulls
 * each field it set and may be called only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

/**
 * Fills MerInfoFilterAct's view fields from its layout; written by hand in the form ButterKnife
 * generates, as no annotation processor runs.
 */
public class MerInfoFilterAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the state a second call checks for.
   */
  private MerInfoFilterAct target;

  @UiThread
  public MerInfoFilterAct_ViewBinding(MerInfoFilterAct target) {
    // Delegates with the window's decor view, which holds the content view once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerInfoFilterAct_ViewBinding(MerInfoFilterAct target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.let_merName = Utils.findRequiredViewAsType(source, R.id.let_merName, "field 'let_merName'", LabelEditText.class);
    target.let_mobilephone = Utils.findRequiredViewAsType(source, R.id.let_mobilephone, "field 'let_mobilephone'", LabelEditText.class);
    // The two date fields are bound to the generic ids input_1 and input_2, not to ids named after
    // the fields, so the layout must keep those ids on the start and end inputs.
    target.et_startTime = Utils.findRequiredViewAsType(source, R.id.input_1, "field 'et_startTime'", EditText.class);
    target.et_endTime = Utils.findRequiredViewAsType(source, R.id.input_2, "field 'et_endTime'", EditText.class);
    target.let_sno = Utils.findRequiredViewAsType(source, R.id.let_sno, "field 'let_sno'", LabelEditText.class);
    target.hiv_bp = Utils.findRequiredViewAsType(source, R.id.hiv_bp, "field 'hiv_bp'", HorizontalItemView.class);
    target.hiv_state = Utils.findRequiredViewAsType(source, R.id.hiv_state, "field 'hiv_state'", HorizontalItemView.class);
    target.hiv_pos_type = Utils.findRequiredViewAsType(source, R.id.hiv_pos_type, "field 'hiv_pos_type'", HorizontalItemView.class);
    target.hiv_agentName = Utils.findRequiredViewAsType(source, R.id.hiv_agentName, "field 'hiv_agentName'", HorizontalItemView.class);
    target.hiv_includeSon = Utils.findRequiredViewAsType(source, R.id.hiv_includeSon, "field 'hiv_includeSon'", HorizontalItemView.class);
    target.hiv_teamId = Utils.findRequiredViewAsType(source, R.id.hiv_teamId, "field 'hiv_teamId'", HorizontalItemView.class);
    target.hiv_subteamId = Utils.findRequiredViewAsType(source, R.id.hiv_subteamId, "field 'hiv_subteamId'", HorizontalItemView.class);
    target.hiv_recommended_source = Utils.findRequiredViewAsType(source, R.id.hiv_recommended_source, "field 'hiv_recommended_source'", HorizontalItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerInfoFilterAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later unbind throws instead of clearing again.
    this.target = null;

    target.btn_confirm = null;
    target.let_merName = null;
    target.let_mobilephone = null;
    target.et_startTime = null;
    target.et_endTime = null;
    target.let_sno = null;
    target.hiv_bp = null;
    target.hiv_state = null;
    target.hiv_pos_type = null;
    target.hiv_agentName = null;
    target.hiv_includeSon = null;
    target.hiv_teamId = null;
    target.hiv_subteamId = null;
    target.hiv_recommended_source = null;
  }
}
