/*
 * Connects NewHappyGiveSetUpBonusAct's fields to the views in its layout and releases them,
 * through Butter Knife's Unbinder contract. The constructors resolve each id under a root view
 * into the activity's fields, failing fast on any id that is missing or of the wrong class.
 * unbind() later nulls those same fields. The binding holds the activity only between construction
 * and the first unbind() call, and a second call throws.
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

public class NewHappyGiveSetUpBonusAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null until unbind() clears it, and that null marks the binding
   * as spent.
   */
  private NewHappyGiveSetUpBonusAct activity;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs, or the required lookups throw.
   */
  @UiThread
  public NewHappyGiveSetUpBonusAct_ViewBinding(NewHappyGiveSetUpBonusAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field assigned in the constructor is nulled here so the activity stops holding its
   * views; the two lists must change together.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHappyGiveSetUpBonusAct target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call hits the guard above.
    this.activity = null;
    target.ll_view2 = null;
    target.stv_title = null;
    target.stv_bdb = null;
    target.slet_rewardRate = null;
    target.slet_oneRewardAmount = null;
    target.slet_twoRewardAmount = null;
    target.slet_threeRewardAmount = null;
    target.slet_fourRewardAmount = null;
    target.tv_errortips2 = null;
    target.ll_view3 = null;
    target.slet_deductionAmount = null;
    target.tv_errortips3 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
  }

  /**
   * Lookups run in declaration order against source. The first missing or mistyped id throws and
   * leaves the remaining fields unset.
   */
  @UiThread
  public NewHappyGiveSetUpBonusAct_ViewBinding(NewHappyGiveSetUpBonusAct target, View source) {
    this.activity = target;

    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    target.stv_bdb = Utils.findRequiredViewAsType(source, R.id.stv_bdb, "field 'stv_bdb'", SuperTextView.class);
    // The five slet_ fields are SuperLabelEditText, so each id used for them must name a view of
    // that class in the layout.
    target.slet_rewardRate = Utils.findRequiredViewAsType(source, R.id.slet_rewardRate, "field 'slet_rewardRate'", SuperLabelEditText.class);
    target.slet_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRewardAmount, "field 'slet_oneRewardAmount'", SuperLabelEditText.class);
    target.slet_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRewardAmount, "field 'slet_twoRewardAmount'", SuperLabelEditText.class);
    target.slet_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRewardAmount, "field 'slet_threeRewardAmount'", SuperLabelEditText.class);
    target.slet_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRewardAmount, "field 'slet_fourRewardAmount'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.slet_deductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'slet_deductionAmount'", SuperLabelEditText.class);
    target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
    // Both buttons are only bound here; no click handling is attached in this class.
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
  }
}
