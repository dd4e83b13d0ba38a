/*
 * Wires the widget fields of AddAgentHappyBackSettingAct to views in its layout, then clears them
 * again, following ButterKnife's Unbinder contract. The constructor looks up 26 views by resource
 * id under one root view and stores each one directly into the activity's field, so those fields
 * stay unset until this object is built. unbind() later nulls the same 26 fields and drops this
 * object's reference to the activity, and it can succeed only once per instance.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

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

/**
 * The activity's fields are assigned directly rather than through setters, so they must be visible
 * to this class from the same package.
 */
public class AddAgentHappyBackSettingAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), then null; unbind() treats that null as
   * its already-cleared marker.
   */
  private AddAgentHappyBackSettingAct target;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set when
   * this runs, or the first lookup throws.
   */
  @UiThread
  public AddAgentHappyBackSettingAct_ViewBinding(AddAgentHappyBackSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches only inside source and throws IllegalStateException if the id is absent
   * or the view is not of the given class; the quoted text names the field in that message.
   */
  @UiThread
  public AddAgentHappyBackSettingAct_ViewBinding(AddAgentHappyBackSettingAct target, View source) {
    this.target = target;

    target.ll_cashback = Utils.findRequiredViewAsType(source, R.id.ll_cashback, "field 'll_cashback'", LinearLayout.class);
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
    target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
    target.slet_repeatregistration_Cashback = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_Cashback, "field 'slet_repeatregistration_Cashback'", SuperLabelEditText.class);
    target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
    target.ll_rewardDeduce = Utils.findRequiredViewAsType(source, R.id.ll_rewardDeduce, "field 'll_rewardDeduce'", LinearLayout.class);
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    // The cast is to SuperLabelEditText despite the stv_ prefix; the class literal decides the
    // check, not the field name.
    target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperLabelEditText.class);
    target.slet_fullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_fullPrizeAmount, "field 'slet_fullPrizeAmount'", SuperLabelEditText.class);
    target.slet_notFullDeductAmount = Utils.findRequiredViewAsType(source, R.id.slet_notFullDeductAmount, "field 'slet_notFullDeductAmount'", SuperLabelEditText.class);
    target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // From here the field names are camelCase while the ids keep underscores, e.g.
    // llViewRewardproSetting reads ll_view_rewardpro_setting, and errors report the field name.
    target.llViewRewardproSetting = Utils.findRequiredViewAsType(source, R.id.ll_view_rewardpro_setting, "field 'llViewRewardproSetting'", LinearLayout.class);
    target.llView4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'llView4'", LinearLayout.class);
    target.stvMerchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stvMerchantActiveOneRewardAmount'", SuperLabelEditText.class);
    target.sletMerchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchantActiveTwoRewardAmount, "field 'sletMerchantActiveTwoRewardAmount'", SuperLabelEditText.class);
    target.sletMerchantActiveDuctionAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchantActiveDuctionAmount, "field 'sletMerchantActiveDuctionAmount'", SuperLabelEditText.class);
    target.tvErrortips2RewardproSetting = Utils.findRequiredViewAsType(source, R.id.tv_errortips2_rewardpro_setting, "field 'tvErrortips2RewardproSetting'", TextView.class);
    target.tvErrortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tvErrortips4'", TextView.class);
    target.stvTitle4 = Utils.findRequiredViewAsType(source, R.id.stv_title4, "field 'stvTitle4'", SuperTextView.class);
  }

  /**
   * Subclasses overriding this must call super.unbind() or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAgentHappyBackSettingAct target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 26 fields the constructor set, in the same order, so the activity keeps no
    // view references afterwards.
    target.ll_cashback = null;
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.slet_return_amount = null;
    target.slet_return_scale = null;
    target.slet_repeatregistration_Cashback = null;
    target.tv_errortips1 = null;
    target.ll_rewardDeduce = null;
    target.ll_view3 = null;
    target.stv_title = null;
    target.stv_rewardRate = null;
    target.slet_fullPrizeAmount = null;
    target.slet_notFullDeductAmount = null;
    target.slet_repeatregistration_reward = null;
    target.tv_errortips2 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
    target.tv_tips = null;
    target.llViewRewardproSetting = null;
    target.llView4 = null;
    target.stvMerchantActiveOneRewardAmount = null;
    target.sletMerchantActiveTwoRewardAmount = null;
    target.sletMerchantActiveDuctionAmount = null;
    target.tvErrortips2RewardproSetting = null;
    target.tvErrortips4 = null;
    target.stvTitle4 = null;
  }
}
