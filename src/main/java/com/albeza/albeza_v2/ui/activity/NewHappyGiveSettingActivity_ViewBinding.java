/*
 * Connects the setting screen's annotated view fields to the views in its layout, and later
 * disconnects them. The constructor looks up each view id under the root view and assigns it to
 * the matching field, failing at once if a required view is missing or has the wrong type. unbind
 * sets every field back to null and clears the target, so a second unbind throws. The fields are
 * assigned directly, so they must stay non-private in the activity.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_hkhb.R;

public class NewHappyGiveSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it to detect a second call.
   */
  private NewHappyGiveSettingActivity target;

  @UiThread
  public NewHappyGiveSettingActivity_ViewBinding(NewHappyGiveSettingActivity target) {
    // For an activity the root is the window's decor view, so the content view must already be set
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHappyGiveSettingActivity_ViewBinding(NewHappyGiveSettingActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error message if this id is absent or its view
    // is not a TextView.
    target.tv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.tv_activityTypeName, "field 'tv_activityTypeName'", TextView.class);
    target.lrt_act_amount = Utils.findRequiredViewAsType(source, R.id.lrt_act_amount, "field 'lrt_act_amount'", LeftRightText.class);
    target.let_cashback_amount = Utils.findRequiredViewAsType(source, R.id.let_cashback_amount, "field 'let_cashback_amount'", LabelEditText.class);
    target.let_cashback_rate = Utils.findRequiredViewAsType(source, R.id.let_cashback_rate, "field 'let_cashback_rate'", LabelEditText.class);
    target.tv_cashback_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_cashback_errorMsg, "field 'tv_cashback_errorMsg'", TextView.class);
    target.let_repeat_register_rate = Utils.findRequiredViewAsType(source, R.id.let_repeat_register_rate, "field 'let_repeat_register_rate'", LabelEditText.class);
    target.tv_repeat_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_repeat_errorMsg, "field 'tv_repeat_errorMsg'", TextView.class);
    // Both layout blocks are bound as LinearLayout, which the activity relies on when it shows or
    // hides them.
    target.layout_assessment_reward = Utils.findRequiredViewAsType(source, R.id.layout_assessment_reward, "field 'layout_assessment_reward'", LinearLayout.class);
    target.tv_assessment_reward_setting = Utils.findRequiredViewAsType(source, R.id.tv_assessment_reward_setting, "field 'tv_assessment_reward_setting'", TextView.class);
    target.let_reward_rate = Utils.findRequiredViewAsType(source, R.id.let_reward_rate, "field 'let_reward_rate'", LabelEditText.class);
    target.let_1st_assessment_reward = Utils.findRequiredViewAsType(source, R.id.let_1st_assessment_reward, "field 'let_1st_assessment_reward'", LabelEditText.class);
    target.tv_1st_assessment_reward_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_1st_assessment_reward_errorMsg, "field 'tv_1st_assessment_reward_errorMsg'", TextView.class);
    target.let_2nd_assessment_reward = Utils.findRequiredViewAsType(source, R.id.let_2nd_assessment_reward, "field 'let_2nd_assessment_reward'", LabelEditText.class);
    target.tv_2nd_assessment_reward_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_2nd_assessment_reward_errorMsg, "field 'tv_2nd_assessment_reward_errorMsg'", TextView.class);
    target.let_3rd_assessment_reward = Utils.findRequiredViewAsType(source, R.id.let_3rd_assessment_reward, "field 'let_3rd_assessment_reward'", LabelEditText.class);
    target.tv_3rd_assessment_reward_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_3rd_assessment_reward_errorMsg, "field 'tv_3rd_assessment_reward_errorMsg'", TextView.class);
    target.let_4th_assessment_reward = Utils.findRequiredViewAsType(source, R.id.let_4th_assessment_reward, "field 'let_4th_assessment_reward'", LabelEditText.class);
    target.tv_4th_assessment_reward_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_4th_assessment_reward_errorMsg, "field 'tv_4th_assessment_reward_errorMsg'", TextView.class);
    target.let_repeat_cashback_rate = Utils.findRequiredViewAsType(source, R.id.let_repeat_cashback_rate, "field 'let_repeat_cashback_rate'", LabelEditText.class);
    target.tv_repeat_rate_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_repeat_rate_errorMsg, "field 'tv_repeat_rate_errorMsg'", TextView.class);
    target.layout_deduction = Utils.findRequiredViewAsType(source, R.id.layout_deduction, "field 'layout_deduction'", LinearLayout.class);
    target.tv_deduction_settings = Utils.findRequiredViewAsType(source, R.id.tv_deduction_settings, "field 'tv_deduction_settings'", TextView.class);
    target.let_deduction_Amount = Utils.findRequiredViewAsType(source, R.id.let_deduction_Amount, "field 'let_deduction_Amount'", LabelEditText.class);
    target.tv_deduction_errorMsg = Utils.findRequiredViewAsType(source, R.id.tv_deduction_errorMsg, "field 'tv_deduction_errorMsg'", TextView.class);
    target.tv_tipsMsg = Utils.findRequiredViewAsType(source, R.id.tv_tipsMsg, "field 'tv_tipsMsg'", TextView.class);
    // The id and field keep the spelling btn_cancle, matching the onClick switch in the activity.
    target.btn_cancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btn_cancle'", Button.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHappyGiveSettingActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields on a reused activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even if
    // nulling the fields fails.
    this.target = null;

    // Every field assigned in the constructor is set to null here, so the activity no longer holds
    // its views after unbind.
    target.tv_activityTypeName = null;
    target.lrt_act_amount = null;
    target.let_cashback_amount = null;
    target.let_cashback_rate = null;
    target.tv_cashback_errorMsg = null;
    target.let_repeat_register_rate = null;
    target.tv_repeat_errorMsg = null;
    target.layout_assessment_reward = null;
    target.tv_assessment_reward_setting = null;
    target.let_reward_rate = null;
    target.let_1st_assessment_reward = null;
    target.tv_1st_assessment_reward_errorMsg = null;
    target.let_2nd_assessment_reward = null;
    target.tv_2nd_assessment_reward_errorMsg = null;
    target.let_3rd_assessment_reward = null;
    target.tv_3rd_assessment_reward_errorMsg = null;
    target.let_4th_assessment_reward = null;
    target.tv_4th_assessment_reward_errorMsg = null;
    target.let_repeat_cashback_rate = null;
    target.tv_repeat_rate_errorMsg = null;
    target.layout_deduction = null;
    target.tv_deduction_settings = null;
    target.let_deduction_Amount = null;
    target.tv_deduction_errorMsg = null;
    target.tv_tipsMsg = null;
    target.btn_cancle = null;
    target.btn_save = null;
  }
}
