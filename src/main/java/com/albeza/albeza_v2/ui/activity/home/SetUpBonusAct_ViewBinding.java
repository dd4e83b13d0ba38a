/*
 * Connects SetUpBonusAct's fields to views in its layout and releases them, through Butter Knife's
 * Unbinder contract. Construction resolves each id under a root view, with a checked cast,
 * straight into the activity's fields. unbind() nulls the same fields and then refuses any further
 * call. Each binding object therefore serves a single bind-then-unbind cycle.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class SetUpBonusAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and the first unbind(); null afterwards.
   */
  private SetUpBonusAct activity;

  /**
   * Looks up from the decor view, so the layout must already be in the window or the required
   * lookups throw.
   */
  @UiThread
  public SetUpBonusAct_ViewBinding(SetUpBonusAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Mirrors the constructor's assignments one for one; a field added there needs a matching null
   * here.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetUpBonusAct target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call throws at the guard above.
    this.activity = null;
    target.ll_view2 = null;
    target.stv_activityTypeName = null;
    target.stv_title = null;
    target.stv_rewardRate = null;
    target.slet_fullPrizeAmount = null;
    target.slet_notFullDeductAmount = null;
    target.slet_repeatregistration_reward = null;
    target.tv_errortips2 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
  }

  /**
   * A missing id or a view of the wrong class throws at its own lookup, and later fields stay
   * unset.
   */
  @UiThread
  public SetUpBonusAct_ViewBinding(SetUpBonusAct target, View source) {
    this.activity = target;

    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    // The id is stv_rewardRate, but the view is required to be a SuperLabelEditText.
    target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperLabelEditText.class);
    target.slet_fullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_fullPrizeAmount, "field 'slet_fullPrizeAmount'", SuperLabelEditText.class);
    target.slet_notFullDeductAmount = Utils.findRequiredViewAsType(source, R.id.slet_notFullDeductAmount, "field 'slet_notFullDeductAmount'", SuperLabelEditText.class);
    target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
  }
}
