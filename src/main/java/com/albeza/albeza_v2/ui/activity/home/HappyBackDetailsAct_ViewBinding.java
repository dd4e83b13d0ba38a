/*
 * Connects a HappyBackDetailsAct to its layout views and later disconnects them, through the
 * ButterKnife Unbinder contract. The constructor finds each view by id inside a source view and
 * writes it into the activity's fields, which initView then reads. unbind nulls those fields and
 * the stored activity. The layout must be inflated before binding, and unbind can run only once.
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

/**
 * Keeps the activity only between binding and unbinding; after unbind the instance cannot be used
 * again.
 */
public class HappyBackDetailsAct_ViewBinding implements Unbinder {
    private HappyBackDetailsAct target;

    @UiThread
    public HappyBackDetailsAct_ViewBinding(HappyBackDetailsAct target) {
        // Searches the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HappyBackDetailsAct_ViewBinding(HappyBackDetailsAct target, View source) {
        this.target = target;

        // An id missing from the layout, or one bound to a widget of another class, makes the
        // lookup throw with the quoted field name. Every one of these views must exist in the
        // layout, including rows that initView may hide.
        target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
        target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
        target.stv_returnamount = Utils.findRequiredViewAsType(source, R.id.stv_returnamount, "field 'stv_returnamount'", SuperTextView.class);
        target.stv_returnscale = Utils.findRequiredViewAsType(source, R.id.stv_returnscale, "field 'stv_returnscale'", SuperTextView.class);
        target.stv_repeatregistration = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration, "field 'stv_repeatregistration'", SuperTextView.class);
        target.ll_mzbmk = Utils.findRequiredViewAsType(source, R.id.ll_mzbmk, "field 'll_mzbmk'", LinearLayout.class);
        target.stv_tip = Utils.findRequiredViewAsType(source, R.id.stv_tip, "field 'stv_tip'", SuperTextView.class);
        target.tv_area_msg = Utils.findRequiredViewAsType(source, R.id.tv_area_msg, "field 'tv_area_msg'", TextView.class);
        target.stv_awardsscale = Utils.findRequiredViewAsType(source, R.id.stv_awardsscale, "field 'stv_awardsscale'", SuperTextView.class);
        target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperTextView.class);
        target.stv_notFullDeductAmount = Utils.findRequiredViewAsType(source, R.id.stv_notFullDeductAmount, "field 'stv_notFullDeductAmount'", SuperTextView.class);
        target.stv_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration_reward, "field 'stv_repeatregistration_reward'", SuperTextView.class);
        // Field names switch to camel case while ids stay snake case; only the R.id passed here
        // links the two.
        target.llViewRewardproSetting = Utils.findRequiredViewAsType(source, R.id.ll_view_rewardpro_setting, "field 'llViewRewardproSetting'", LinearLayout.class);
        target.llMerchantActives = Utils.findRequiredViewAsType(source, R.id.ll_merchant_actives, "field 'llMerchantActives'", LinearLayout.class);
        target.stvOneActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneActiveRewardAmount, "field 'stvOneActiveRewardAmount'", SuperTextView.class);
        target.stvTwoActiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_twoActiveRewardAmount, "field 'stvTwoActiveRewardAmount'", SuperTextView.class);
        target.stvDeductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_deductionAmount, "field 'stvDeductionAmount'", SuperTextView.class);
        target.tvMerchantActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_merchant_actives_title, "field 'tvMerchantActivesTitle'", SuperTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HappyBackDetailsAct target = this.target;
        // A second unbind finds a null target and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, so the binding stops pointing at the activity.
        this.target = null;

        // Nulls each field set in the constructor, one for one, so the activity holds no views
        // after unbinding; the two lists must stay in step.
        target.stv_activityTypeName = null;
        target.stv_actamount = null;
        target.stv_returnamount = null;
        target.stv_returnscale = null;
        target.stv_repeatregistration = null;
        target.ll_mzbmk = null;
        target.stv_tip = null;
        target.tv_area_msg = null;
        target.stv_awardsscale = null;
        target.stv_rewardRate = null;
        target.stv_notFullDeductAmount = null;
        target.stv_repeatregistration_reward = null;
        target.llViewRewardproSetting = null;
        target.llMerchantActives = null;
        target.stvOneActiveRewardAmount = null;
        target.stvTwoActiveRewardAmount = null;
        target.stvDeductionAmount = null;
        target.tvMerchantActivesTitle = null;
    }
}
