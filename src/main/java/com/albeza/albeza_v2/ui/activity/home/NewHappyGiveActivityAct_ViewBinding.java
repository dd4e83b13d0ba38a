/*
 * Connects a NewHappyGiveActivityAct screen to the widgets in its inflated layout by finding each
 * one by resource id and storing it in a field of the activity, then lets the activity drop those
 * references later. A constructor fills the fields, and `unbind` sets the same fields back to
 * null, so each instance is meant to be used once: construct, use the activity's fields, then call
 * `unbind` exactly once. The activity's layout must already be in place when the constructor runs,
 * because every lookup is required and fails if its view is absent.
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

/**
 * Holds the activity being bound so that `unbind` can reach the same object whose fields the
 * constructor filled; it implements Unbinder so callers can release the views without knowing the
 * concrete activity type.
 */
public class NewHappyGiveActivityAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first `unbind`; a null value is how `unbind` detects
     * that the bindings were already cleared.
     */
    private NewHappyGiveActivityAct target;

    /**
     * Convenience form for binding straight from the activity, searching the whole window rather
     * than a chosen subtree.
     */
    @UiThread
    public NewHappyGiveActivityAct_ViewBinding(NewHappyGiveActivityAct target) {
        // The decor view is the root of the window's view hierarchy, so every id below is searched
        // across everything the activity has inflated; if `setContentView` has not run yet, the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor; `source` can be any view whose descendants include every id below, which
     * allows binding against a subtree instead of the full window.
     */
    @UiThread
    public NewHappyGiveActivityAct_ViewBinding(NewHappyGiveActivityAct target, View source) {
        // Stored before any lookup, so if a lookup throws partway, the fields assigned before it
        // stay set on the activity while the constructor still fails.
        this.target = target;

        // Each lookup finds the view by id under `source` and casts it to the given class; a
        // missing view or a view of another type raises IllegalStateException, and the quoted text
        // only names the field in that error message.
        target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
        target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
        // SuperLabelEditText fields are input rows for amounts and rates; their type must match
        // the widget declared in the layout, or the cast in the lookup fails at bind time rather
        // than later on use.
        target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
        target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
        target.slet_repeatregistration = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration, "field 'slet_repeatregistration'", SuperLabelEditText.class);
        target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
        target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
        target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
        target.stv_bdb = Utils.findRequiredViewAsType(source, R.id.stv_bdb, "field 'stv_bdb'", SuperTextView.class);
        target.slet_rewardRate = Utils.findRequiredViewAsType(source, R.id.slet_rewardRate, "field 'slet_rewardRate'", SuperLabelEditText.class);
        target.slet_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRewardAmount, "field 'slet_oneRewardAmount'", SuperLabelEditText.class);
        target.slet_oneSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneSubRewardAmount, "field 'slet_oneSubRewardAmount'", SuperLabelEditText.class);
        target.slet_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRewardAmount, "field 'slet_twoRewardAmount'", SuperLabelEditText.class);
        target.slet_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRewardAmount, "field 'slet_threeRewardAmount'", SuperLabelEditText.class);
        target.slet_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRewardAmount, "field 'slet_fourRewardAmount'", SuperLabelEditText.class);
        target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
        target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
        target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
        target.slet_deductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'slet_deductionAmount'", SuperLabelEditText.class);
        target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
        target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
        target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
        // From here the quoted description is the camel-case form while the assigned field keeps
        // its underscore name, so an error message can name a field spelled differently from the
        // one assigned; search by the resource id instead.
        target.ll_view_merchant_actives = Utils.findRequiredViewAsType(source, R.id.ll_view_merchant_actives, "field 'llViewMerchantActives'", LinearLayout.class);
        target.ll_view_rewardpro_setting = Utils.findRequiredViewAsType(source, R.id.ll_view_rewardpro_setting, "field 'llViewRewardproSetting'", LinearLayout.class);
        // These fields are camel-case while their ids use underscores; the id in `R.id` is what
        // has to match the layout, not the field name.
        target.sletOneMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneMerchantActiveRewardAmount, "field 'sletOneMerchantActiveRewardAmount'", SuperLabelEditText.class);
        target.sletOneRepeatMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRepeatMerchantActiveRewardAmount, "field 'sletOneRepeatMerchantActiveRewardAmount'", SuperLabelEditText.class);
        target.sletTwoMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoMerchantActiveRewardAmount, "field 'sletTwoMerchantActiveRewardAmount'", SuperLabelEditText.class);
        target.sletTwoRepeatMerchantActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRepeatMerchantActiveRewardAmount, "field 'sletTwoRepeatMerchantActiveRewardAmount'", SuperLabelEditText.class);
        target.sletNofullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_NofullPrizeAmount, "field 'sletNofullPrizeAmount'", SuperLabelEditText.class);
        target.sletRepeatNofullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_RepeatNofullPrizeAmount, "field 'sletRepeatNofullPrizeAmount'", SuperLabelEditText.class);
        target.sletOneRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRepeatRewardAmount, "field 'sletOneRepeatRewardAmount'", SuperLabelEditText.class);
        target.sletOneSubRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneSubRepeatRewardAmount, "field 'sletOneSubRepeatRewardAmount'", SuperLabelEditText.class);
        target.sletTwoRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRepeatRewardAmount, "field 'sletTwoRepeatRewardAmount'", SuperLabelEditText.class);
        target.sletThreeRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRepeatRewardAmount, "field 'sletThreeRepeatRewardAmount'", SuperLabelEditText.class);
        target.sletFourRepeatRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRepeatRewardAmount, "field 'sletFourRepeatRewardAmount'", SuperLabelEditText.class);
        target.sletRepartdeductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_repartdeductionAmount, "field 'sletRepartdeductionAmount'", SuperLabelEditText.class);
        target.tv_all_bottom_msg = Utils.findRequiredViewAsType(source, R.id.tv_all_bottom_msg, "field 'tvAllBottomMsg'", TextView.class);
        target.tv_errortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tvErrortips4'", TextView.class);
        target.sletRepeatregistrationAmount = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_amount, "field 'sletRepeatregistrationAmount'", SuperLabelEditText.class);
        target.tv_errortips2_rewardpro_setting = Utils.findRequiredViewAsType(source, R.id.tv_errortips2_rewardpro_setting, "field 'tvErrortips2RewardproSetting'", TextView.class);
        // Last binding; adding a new view field here also needs a matching null assignment in
        // `unbind`, or that view stays referenced after release.
        target.stvMerchantActive = Utils.findRequiredViewAsType(source, R.id.stv_merchantActive, "field 'stvMerchantActive'", SuperTextView.class);
    }

    /**
     * Subclasses that override this must call through to it (CallSuper), otherwise the activity's
     * view fields are never cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewHappyGiveActivityAct target = this.target;
        // Calling `unbind` a second time fails fast here instead of silently doing nothing, so a
        // double release shows up as an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer keeps the activity
        // reachable even if a later step were skipped.
        this.target = null;

        // Nulling every field set by the constructor lets the views and their context be garbage
        // collected while the activity object may still be referenced; any access to these fields
        // afterward yields null.
        target.stv_activityTypeName = null;
        target.stv_actamount = null;
        target.slet_return_amount = null;
        target.slet_return_scale = null;
        target.slet_repeatregistration = null;
        target.tv_errortips1 = null;
        target.ll_view2 = null;
        target.stv_title = null;
        target.stv_bdb = null;
        target.slet_rewardRate = null;
        target.slet_oneRewardAmount = null;
        target.slet_oneSubRewardAmount = null;
        target.slet_twoRewardAmount = null;
        target.slet_threeRewardAmount = null;
        target.slet_fourRewardAmount = null;
        target.slet_repeatregistration_reward = null;
        target.tv_errortips2 = null;
        target.ll_view3 = null;
        target.slet_deductionAmount = null;
        target.tv_errortips3 = null;
        target.btn_cancle_confirm = null;
        target.btn_ok_confirm = null;
        target.ll_view_merchant_actives = null;
        target.ll_view_rewardpro_setting = null;
        target.sletOneMerchantActiveRewardAmount = null;
        target.sletOneRepeatMerchantActiveRewardAmount = null;
        target.sletTwoMerchantActiveRewardAmount = null;
        target.sletTwoRepeatMerchantActiveRewardAmount = null;
        target.sletNofullPrizeAmount = null;
        target.sletRepeatNofullPrizeAmount = null;
        target.sletOneRepeatRewardAmount = null;
        target.sletOneSubRepeatRewardAmount = null;
        target.sletTwoRepeatRewardAmount = null;
        target.sletThreeRepeatRewardAmount = null;
        target.sletFourRepeatRewardAmount = null;
        target.sletRepartdeductionAmount = null;
        target.tv_all_bottom_msg = null;
        target.tv_errortips4 = null;
        target.sletRepeatregistrationAmount = null;
        target.tv_errortips2_rewardpro_setting = null;
        // Mirrors the final binding in the constructor, keeping the two lists the same length and
        // order.
        target.stvMerchantActive = null;
    }
}
