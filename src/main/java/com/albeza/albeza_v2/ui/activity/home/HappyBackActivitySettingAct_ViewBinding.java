/*
 * Connects a HappyBackActivitySettingAct to the views of its layout and later disconnects them,
 * through the ButterKnife Unbinder contract. The constructor finds each view by its R.id inside a
 * source view and writes it into the activity's package-visible fields, so the activity can use
 * them once construction returns. unbind clears the same fields and the stored target. The layout
 * has to be inflated before binding, and unbind may run only once per binding.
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
 * Holds one activity between binding and unbinding; once unbind drops that reference, the instance
 * cannot be used again.
 */
public class HappyBackActivitySettingAct_ViewBinding implements Unbinder {
    private HappyBackActivitySettingAct target;

    /**
     * This form searches the whole window, so the activity's content view must already be set or
     * every lookup below fails.
     */
    @UiThread
    public HappyBackActivitySettingAct_ViewBinding(HappyBackActivitySettingAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception that names the quoted field if the id is missing from source
     * or the view is of another class, so a layout that drops any of these ids fails at bind time
     * rather than later.
     */
    @UiThread
    public HappyBackActivitySettingAct_ViewBinding(HappyBackActivitySettingAct target, View source) {
        this.target = target;

        target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
        target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
        target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
        target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
        target.slet_repeatregistration = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration, "field 'slet_repeatregistration'", SuperLabelEditText.class);
        target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
        target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
        target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
        target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
        // The class argument, not the name prefix, sets the expected widget: stv_rewardRate and,
        // further down, stvMerchantActiveOneRewardAmount are looked up as SuperLabelEditText.
        target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperLabelEditText.class);
        target.slet_fullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_fullPrizeAmount, "field 'slet_fullPrizeAmount'", SuperLabelEditText.class);
        target.slet_notFullDeductAmount = Utils.findRequiredViewAsType(source, R.id.slet_notFullDeductAmount, "field 'slet_notFullDeductAmount'", SuperLabelEditText.class);
        target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
        target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
        target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
        target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
        target.tv_area_msg = Utils.findRequiredViewAsType(source, R.id.tv_area_msg, "field 'tv_area_msg'", TextView.class);
        // From here the field names are camel case while the ids stay snake case; e.g.
        // llViewRewardproSetting reads R.id.ll_view_rewardpro_setting, and only that id links the
        // two.
        target.llViewRewardproSetting = Utils.findRequiredViewAsType(source, R.id.ll_view_rewardpro_setting, "field 'llViewRewardproSetting'", LinearLayout.class);
        target.llView4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'llView4'", LinearLayout.class);
        target.stvMerchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stvMerchantActiveOneRewardAmount'", SuperLabelEditText.class);
        target.sletMerchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchantActiveTwoRewardAmount, "field 'sletMerchantActiveTwoRewardAmount'", SuperLabelEditText.class);
        target.sletDeductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'sletDeductionAmount'", SuperLabelEditText.class);
        target.tvErrortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tvErrortips4'", TextView.class);
        target.tvErrortips2RewardproSetting = Utils.findRequiredViewAsType(source, R.id.tv_errortips2_rewardpro_setting, "field 'tvErrortips2RewardproSetting'", TextView.class);
        target.stvTitle4 = Utils.findRequiredViewAsType(source, R.id.stv_title4, "field 'stvTitle4'", SuperTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HappyBackActivitySettingAct target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding stops pointing at the activity.
        this.target = null;

        // Every field assigned in the constructor is nulled here so the activity keeps no view
        // references after unbinding; a field added above needs a matching line here.
        target.stv_activityTypeName = null;
        target.stv_actamount = null;
        target.slet_return_amount = null;
        target.slet_return_scale = null;
        target.slet_repeatregistration = null;
        target.tv_errortips1 = null;
        target.ll_view2 = null;
        target.ll_view3 = null;
        target.stv_title = null;
        target.stv_rewardRate = null;
        target.slet_fullPrizeAmount = null;
        target.slet_notFullDeductAmount = null;
        target.slet_repeatregistration_reward = null;
        target.tv_errortips2 = null;
        target.btn_cancle_confirm = null;
        target.btn_ok_confirm = null;
        target.tv_area_msg = null;
        target.llViewRewardproSetting = null;
        target.llView4 = null;
        target.stvMerchantActiveOneRewardAmount = null;
        target.sletMerchantActiveTwoRewardAmount = null;
        target.sletDeductionAmount = null;
        target.tvErrortips4 = null;
        target.tvErrortips2RewardproSetting = null;
        target.stvTitle4 = null;
    }
}
