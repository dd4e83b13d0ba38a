/*
 * Wires the widget fields of AddAgentHappyGiveSettingAct to views in its layout, then releases
 * them, under ButterKnife's Unbinder contract. One constructor resolves a root view and delegates
 * to the other, which looks up 42 views by resource id and writes each straight into the
 * activity's field. unbind() reverses this by nulling those same 42 fields and clearing the stored
 * activity reference; the null reference is the only state shared between the two steps, and it
 * makes a second unbind() throw.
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
 * Fields are set on the activity itself rather than held here, so they must be non-private and
 * visible from this package.
 */
public class AddAgentHappyGiveSettingAct_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind(); a null here means the bindings
   * are already cleared.
   */
  private AddAgentHappyGiveSettingAct target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window, and the content view must already be set before this is constructed.
   */
  @UiThread
  public AddAgentHappyGiveSettingAct_ViewBinding(AddAgentHappyGiveSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view that is not an instance of the given class,
   * throws IllegalStateException naming the quoted field, and construction stops there with
   * earlier fields already assigned.
   */
  @UiThread
  public AddAgentHappyGiveSettingAct_ViewBinding(AddAgentHappyGiveSettingAct target, View source) {
    this.target = target;

    // The first eight lookups use the same ids and field names as the back-setting binding, so
    // this activity's layout must also define all of them.
    target.ll_cashback = Utils.findRequiredViewAsType(source, R.id.ll_cashback, "field 'll_cashback'", LinearLayout.class);
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
    target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
    target.slet_repeatregistration_Cashback = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_Cashback, "field 'slet_repeatregistration_Cashback'", SuperLabelEditText.class);
    target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
    target.ll_rewardDeduce = Utils.findRequiredViewAsType(source, R.id.ll_rewardDeduce, "field 'll_rewardDeduce'", LinearLayout.class);
    target.stv_title_dls = Utils.findRequiredViewAsType(source, R.id.stv_title_dls, "field 'stv_title_dls'", SuperTextView.class);
    target.slet_rewardRate = Utils.findRequiredViewAsType(source, R.id.slet_rewardRate, "field 'slet_rewardRate'", SuperLabelEditText.class);
    target.slet_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRewardAmount, "field 'slet_oneRewardAmount'", SuperLabelEditText.class);
    target.slet_oneSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneSubRewardAmount, "field 'slet_oneSubRewardAmount'", SuperLabelEditText.class);
    target.slet_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRewardAmount, "field 'slet_twoRewardAmount'", SuperLabelEditText.class);
    target.slet_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRewardAmount, "field 'slet_threeRewardAmount'", SuperLabelEditText.class);
    target.slet_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRewardAmount, "field 'slet_fourRewardAmount'", SuperLabelEditText.class);
    target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.stv_title_bdbkk = Utils.findRequiredViewAsType(source, R.id.stv_title_bdbkk, "field 'stv_title_bdbkk'", SuperTextView.class);
    target.slet_deductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'slet_deductionAmount'", SuperLabelEditText.class);
    target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Field names switch to camelCase here while ids keep underscores, e.g.
    // sletRepeatregistrationAmount reads slet_repeatregistration_amount; error messages report the
    // field name, not the id.
    target.sletRepeatregistrationAmount = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_amount, "field 'sletRepeatregistrationAmount'", SuperLabelEditText.class);
    target.llViewRewardproSetting = Utils.findRequiredViewAsType(source, R.id.ll_view_rewardpro_setting, "field 'llViewRewardproSetting'", LinearLayout.class);
    target.sletOneMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneMerchantActiveRewardAmount, "field 'sletOneMerchantActiveRewardAmount'", SuperLabelEditText.class);
    target.sletOneRepeatMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRepeatMerchantActiveRewardAmount, "field 'sletOneRepeatMerchantActiveRewardAmount'", SuperLabelEditText.class);
    target.sletTwoMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoMerchantActiveRewardAmount, "field 'sletTwoMerchantActiveRewardAmount'", SuperLabelEditText.class);
    target.sletTwoRepeatMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRepeatMerchantActiveRewardAmount, "field 'sletTwoRepeatMerchantActiveRewardAmount'", SuperLabelEditText.class);
    // The ids here start with a capital N and R after the prefix (slet_NofullPrizeAmount), so any
    // rename in the layout must match that case exactly.
    target.sletNofullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_NofullPrizeAmount, "field 'sletNofullPrizeAmount'", SuperLabelEditText.class);
    target.sletRepeatNofullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_RepeatNofullPrizeAmount, "field 'sletRepeatNofullPrizeAmount'", SuperLabelEditText.class);
    // Each lookup is independent of the others, so their order has no effect on the result;
    // unbind() keeps the same order so that a missed field is easy to spot.
    target.llViewMerchantActives = Utils.findRequiredViewAsType(source, R.id.ll_view_merchant_actives, "field 'llViewMerchantActives'", LinearLayout.class);
    target.sletOneRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRepeatRewardAmount, "field 'sletOneRepeatRewardAmount'", SuperLabelEditText.class);
    target.sletTwoRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRepeatRewardAmount, "field 'sletTwoRepeatRewardAmount'", SuperLabelEditText.class);
    target.sletThreeRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRepeatRewardAmount, "field 'sletThreeRepeatRewardAmount'", SuperLabelEditText.class);
    target.sletFourRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRepeatRewardAmount, "field 'sletFourRepeatRewardAmount'", SuperLabelEditText.class);
    target.sletOneSubRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneSubRepeatRewardAmount, "field 'sletOneSubRepeatRewardAmount'", SuperLabelEditText.class);
    target.tvErrortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tvErrortips4'", TextView.class);
    target.sletRepartdeductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_repartdeductionAmount, "field 'sletRepartdeductionAmount'", SuperLabelEditText.class);
    target.tvErrortips2RewardproSetting = Utils.findRequiredViewAsType(source, R.id.tv_errortips2_rewardpro_setting, "field 'tvErrortips2RewardproSetting'", TextView.class);
    // Reaching past this line means all 42 fields on the activity are set.
    target.stvMerchantActive = Utils.findRequiredViewAsType(source, R.id.stv_merchantActive, "field 'stvMerchantActive'", SuperTextView.class);
  }

  /**
   * Overrides must call super.unbind(), or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAgentHappyGiveSettingAct target = this.target;
    // Guards against a double unbind, which would otherwise repeat the nulling silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the nulling so that this binding no longer refers to the activity, even if a
    // later step were to fail.
    this.target = null;

    // Nulls exactly the 42 fields the constructor assigned, in the same sequence, releasing every
    // view reference this binding created.
    target.ll_cashback = null;
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.slet_return_amount = null;
    target.slet_return_scale = null;
    target.slet_repeatregistration_Cashback = null;
    target.tv_errortips1 = null;
    target.ll_rewardDeduce = null;
    target.stv_title_dls = null;
    target.slet_rewardRate = null;
    target.slet_oneRewardAmount = null;
    target.slet_oneSubRewardAmount = null;
    target.slet_twoRewardAmount = null;
    target.slet_threeRewardAmount = null;
    target.slet_fourRewardAmount = null;
    target.slet_repeatregistration_reward = null;
    target.tv_errortips2 = null;
    target.ll_view3 = null;
    target.stv_title_bdbkk = null;
    target.slet_deductionAmount = null;
    target.tv_errortips3 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
    target.tv_tips = null;
    target.sletRepeatregistrationAmount = null;
    target.llViewRewardproSetting = null;
    target.sletOneMerchantActiveRewardAmount = null;
    target.sletOneRepeatMerchantActiveRewardAmount = null;
    target.sletTwoMerchantActiveRewardAmount = null;
    target.sletTwoRepeatMerchantActiveRewardAmount = null;
    target.sletNofullPrizeAmount = null;
    target.sletRepeatNofullPrizeAmount = null;
    target.llViewMerchantActives = null;
    target.sletOneRepeatRewardAmount = null;
    target.sletTwoRepeatRewardAmount = null;
    target.sletThreeRepeatRewardAmount = null;
    target.sletFourRepeatRewardAmount = null;
    target.sletOneSubRepeatRewardAmount = null;
    target.tvErrortips4 = null;
    target.sletRepartdeductionAmount = null;
    target.tvErrortips2RewardproSetting = null;
    target.stvMerchantActive = null;
  }
}
