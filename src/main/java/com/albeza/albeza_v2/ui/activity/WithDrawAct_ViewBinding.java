/*
 * Binds fourteen views of a WithDrawAct to its fields by id and releases them again. The
 * one-argument constructor looks the views up under the activity's decor view, and the
 * two-argument one under any given root. unbind nulls the same fields and may be called only once
 * per binding.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class WithDrawAct_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as released.
     */
    private WithDrawAct target;

    @UiThread
    public WithDrawAct_ViewBinding(WithDrawAct target) {
        // Uses the whole window as the search root, so each id must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawAct_ViewBinding(WithDrawAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view is not of the expected
        // class, naming the field in the message; the first failure stops binding and leaves later
        // fields unset.
        target.rlTixianBack = Utils.findRequiredViewAsType(source, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
        target.btn_tx = Utils.findRequiredViewAsType(source, R.id.btn_tx, "field 'btn_tx'", Button.class);
        target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.tv_txmoney = Utils.findRequiredViewAsType(source, R.id.tv_txmoney, "field 'tv_txmoney'", TextView.class);
        target.tv_txretentionmoney = Utils.findRequiredViewAsType(source, R.id.tv_txretentionmoney, "field 'tv_txretentionmoney'", TextView.class);
        target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        target.tv_tixian_all = Utils.findRequiredViewAsType(source, R.id.tv_tixian_all, "field 'tv_tixian_all'", TextView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_preFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_preFreezeAmount, "field 'tv_preFreezeAmount'", TextView.class);
        target.tv_freezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freezeAmount, "field 'tv_freezeAmount'", TextView.class);
        target.tvAmountToBeAdjusted = Utils.findRequiredViewAsType(source, R.id.tv_AmountToBeAdjusted, "field 'tvAmountToBeAdjusted'", TextView.class);
        target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
        target.tvPrivateTime = Utils.findRequiredViewAsType(source, R.id.tv_private_time, "field 'tvPrivateTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WithDrawAct target = this.target;
        if (target == null) {
            // A second unbind fails fast instead of nulling the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding drops its reference to the activity.
        this.target = null;

        // Each field bound in the constructor is reset here, so the activity holds no views after
        // unbind; a field added to one list must also be added to the other.
        target.rlTixianBack = null;
        target.btn_tx = null;
        target.tvAllName = null;
        target.et_money = null;
        target.tv_txmoney = null;
        target.tv_txretentionmoney = null;
        target.ivBankIcon = null;
        target.tv_tixian_all = null;
        target.tv_hint = null;
        target.tv_preFreezeAmount = null;
        target.tv_freezeAmount = null;
        target.tvAmountToBeAdjusted = null;
        target.tvPublicTime = null;
        target.tvPrivateTime = null;
    }
}
