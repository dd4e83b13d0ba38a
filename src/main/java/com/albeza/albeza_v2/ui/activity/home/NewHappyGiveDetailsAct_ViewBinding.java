/*
 * Connects the NewHappyGiveDetailsAct screen's fields to views in its layout and releases them
 * again, through Butter Knife's Unbinder contract. The two-argument constructor looks up each
 * resource id under a source view, checks the view's class and writes it straight into the
 * activity's package-visible fields. The one-argument form uses the window's decor view as that
 * source, so the activity's layout must already be set when it runs. unbind() nulls the same
 * fields in reverse of that work, and it works only once per binding object because it clears the
 * stored activity reference first.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_hkhb.R;

public class NewHappyGiveDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind() runs, and a null
   * value is what marks this binding as already spent.
   */
  private NewHappyGiveDetailsAct activity;

  /**
   * Searching from the decor view covers the whole window, so every id used below must already be
   * in the content view at call time; an absent id makes the lookup throw rather than leave a
   * field null.
   */
  @UiThread
  public NewHappyGiveDetailsAct_ViewBinding(NewHappyGiveDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Drops every view reference the constructor set so the activity no longer holds its views after
   * teardown. This list must stay in step with the assignments in the constructor, or a field
   * added there keeps its view alive after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHappyGiveDetailsAct target = this.activity;
    // A second call finds the reference already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call trips the guard above; the local variable still
    // reaches the activity for the assignments that follow.
    this.activity = null;
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.stv_returnamount = null;
    target.stv_returnscale = null;
    target.stv_repeatregistration = null;
    target.stv_awardsscale = null;
    target.stv_oneRewardAmount = null;
    target.stv_oneSubRewardAmount = null;
    target.stv_twoRewardAmount = null;
    target.stv_threeRewardAmount = null;
    target.stv_fourRewardAmount = null;
    target.stv_repeatregistration_reward = null;
    target.stv_deductionAmount = null;
    target.stv_title_dls = null;
    target.stv_titlejlsz = null;
    target.ll_deductionview = null;
    target.ll_mzbmk = null;
    target.llViewRewardproSetting = null;
    target.stvOneRepeatRewardAmount = null;
    target.stvOneRepartSubRewardAmount = null;
    target.stvTwoRepartRewardAmount = null;
    target.stvThreeRepartRewardAmount = null;
    target.stvFourRepartRewardAmount = null;
    target.llMerchantActives = null;
    target.stvOneActiveRewardAmount = null;
    target.stvOneRepeatActiveRewardAmount = null;
    target.stvTwoActiveRewardAmount = null;
    target.stvTwoRepeatActiveRewardAmount = null;
    target.tvMerchantActivesErrortips = null;
    target.stvMkDeductionAmount = null;
    target.stvMkRepeatDeductionAmount = null;
    target.stvRepeatregistrationAmount = null;
    target.stvRepartdeductionAmount = null;
    target.tvAllBottomMsg = null;
    target.tvMerchantActivesTitle = null;
  }

  /**
   * Each lookup passes a description string that the library puts into its failure message. If an
   * id is absent under source, or its view is not of the given class, that lookup throws and the
   * fields after it stay unset.
   */
  @UiThread
  public NewHappyGiveDetailsAct_ViewBinding(NewHappyGiveDetailsAct target, View source) {
    this.activity = target;

    // The type argument decides the checked cast. In this class most fields are SuperTextView
    // rows, four are LinearLayout and two are plain TextView.
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.stv_returnamount = Utils.findRequiredViewAsType(source, R.id.stv_returnamount, "field 'stv_returnamount'", SuperTextView.class);
    target.stv_returnscale = Utils.findRequiredViewAsType(source, R.id.stv_returnscale, "field 'stv_returnscale'", SuperTextView.class);
    target.stv_repeatregistration = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration, "field 'stv_repeatregistration'", SuperTextView.class);
    target.stv_awardsscale = Utils.findRequiredViewAsType(source, R.id.stv_awardsscale, "field 'stv_awardsscale'", SuperTextView.class);
    target.stv_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneRewardAmount, "field 'stv_oneRewardAmount'", SuperTextView.class);
    target.stv_oneSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneSubRewardAmount, "field 'stv_oneSubRewardAmount'", SuperTextView.class);
    target.stv_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_twoRewardAmount, "field 'stv_twoRewardAmount'", SuperTextView.class);
    target.stv_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_threeRewardAmount, "field 'stv_threeRewardAmount'", SuperTextView.class);
    target.stv_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_fourRewardAmount, "field 'stv_fourRewardAmount'", SuperTextView.class);
    target.stv_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration_reward, "field 'stv_repeatregistration_reward'", SuperTextView.class);
    target.stv_deductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_deductionAmount, "field 'stv_deductionAmount'", SuperTextView.class);
    target.stv_title_dls = Utils.findRequiredViewAsType(source, R.id.stv_title_dls, "field 'stv_title_dls'", SuperTextView.class);
    target.stv_titlejlsz = Utils.findRequiredViewAsType(source, R.id.stv_titlejlsz, "field 'stv_titlejlsz'", SuperTextView.class);
    target.ll_deductionview = Utils.findRequiredViewAsType(source, R.id.ll_deductionview, "field 'll_deductionview'", LinearLayout.class);
    target.ll_mzbmk = Utils.findRequiredViewAsType(source, R.id.ll_mzbmk, "field 'll_mzbmk'", LinearLayout.class);
    // The field name differs from its resource id, ll_view_rewardpro_setting, so renaming either
    // side needs the matching change here and in unbind().
    target.llViewRewardproSetting = Utils.findRequiredViewAsType(source, R.id.ll_view_rewardpro_setting, "field 'llViewRewardproSetting'", LinearLayout.class);
    // From here on, field names are camel-cased while the ids keep their snake-style prefix. For
    // example, stvOneRepeatRewardAmount is looked up under R.id.stv_oneRepeatRewardAmount.
    target.stvOneRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneRepeatRewardAmount, "field 'stvOneRepeatRewardAmount'", SuperTextView.class);
    target.stvOneRepartSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneRepartSubRewardAmount, "field 'stvOneRepartSubRewardAmount'", SuperTextView.class);
    target.stvTwoRepartRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_twoRepartRewardAmount, "field 'stvTwoRepartRewardAmount'", SuperTextView.class);
    target.stvThreeRepartRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_threeRepartRewardAmount, "field 'stvThreeRepartRewardAmount'", SuperTextView.class);
    target.stvFourRepartRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_fourRepartRewardAmount, "field 'stvFourRepartRewardAmount'", SuperTextView.class);
    target.llMerchantActives = Utils.findRequiredViewAsType(source, R.id.ll_merchant_actives, "field 'llMerchantActives'", LinearLayout.class);
    target.stvOneActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneActiveRewardAmount, "field 'stvOneActiveRewardAmount'", SuperTextView.class);
    target.stvOneRepeatActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneRepeatActiveRewardAmount, "field 'stvOneRepeatActiveRewardAmount'", SuperTextView.class);
    target.stvTwoActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_twoActiveRewardAmount, "field 'stvTwoActiveRewardAmount'", SuperTextView.class);
    target.stvTwoRepeatActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_twoRepeatActiveRewardAmount, "field 'stvTwoRepeatActiveRewardAmount'", SuperTextView.class);
    target.tvMerchantActivesErrortips = Utils.findRequiredViewAsType(source, R.id.tv_merchant_actives_errortips, "field 'tvMerchantActivesErrortips'", TextView.class);
    target.stvMkDeductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_mkDeductionAmount, "field 'stvMkDeductionAmount'", SuperTextView.class);
    target.stvMkRepeatDeductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_mkRepeatDeductionAmount, "field 'stvMkRepeatDeductionAmount'", SuperTextView.class);
    target.stvRepeatregistrationAmount = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistrationAmount, "field 'stvRepeatregistrationAmount'", SuperTextView.class);
    target.stvRepartdeductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_repartdeductionAmount, "field 'stvRepartdeductionAmount'", SuperTextView.class);
    target.tvAllBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_all_bottom_msg, "field 'tvAllBottomMsg'", TextView.class);
    // Despite the tv prefix, this view is fetched as a SuperTextView, so the layout element with
    // id tv_merchant_actives_title must be of that class or the cast check throws.
    target.tvMerchantActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_merchant_actives_title, "field 'tvMerchantActivesTitle'", SuperTextView.class);
  }
}
