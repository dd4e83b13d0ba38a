/*
 * Fills seventeen view fields of IncomeAct from its layout and clears them again, following
 * ButterKnife's Unbinder contract. Each field is looked up by resource id under a root view and
 * cast to its declared type. If the view is missing or of another type, the quoted field name
 * appears in the error. unbind nulls the same fields and drops the target, so the screen's views
 * are no longer held once it is torn down. It may run only once: a second call finds no target and
 * throws.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.albeza.albeza_v2_hkhb.R;

public class IncomeAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
     * detected.
     */
    private IncomeAct target;

    @UiThread
    public IncomeAct_ViewBinding(IncomeAct target) {
        // Uses the activity window's decor view as the root, so the content view must already be
        // set when this runs or the ids will not be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeAct_ViewBinding(IncomeAct target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is absent or the view is not of the stated class,
        // so a layout change shows up when the screen binds rather than later as a null field.
        target.rg_income = Utils.findRequiredViewAsType(source, R.id.rg_income, "field 'rg_income'", RadioGroup.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.btn_profit_tx = Utils.findRequiredViewAsType(source, R.id.btn_profit_tx, "field 'btn_profit_tx'", Button.class);
        target.tv_month_income = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tv_month_income'", TextView.class);
        target.tv_profit_account = Utils.findRequiredViewAsType(source, R.id.tv_profit_account, "field 'tv_profit_account'", TextView.class);
        target.btn_activity_tx = Utils.findRequiredViewAsType(source, R.id.btn_activity_tx, "field 'btn_activity_tx'", Button.class);
        target.tv_activity_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_activity_subsidy, "field 'tv_activity_subsidy'", TextView.class);
        target.tv_today_income = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tv_today_income'", TextView.class);
        target.blc_income = Utils.findRequiredViewAsType(source, R.id.blc_income, "field 'blc_income'", BroLineChart.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // From here the field names and id names differ in style; the id given is what is looked
        // up, and the quoted name only appears in error messages.
        target.llProfitContainer = Utils.findRequiredViewAsType(source, R.id.ll_profit_container, "field 'llProfitContainer'", LinearLayout.class);
        target.llActivityContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_container, "field 'llActivityContainer'", LinearLayout.class);
        target.llAdjustContainer = Utils.findRequiredViewAsType(source, R.id.ll_adjust_container, "field 'llAdjustContainer'", LinearLayout.class);
        target.tvAdjustLabel = Utils.findRequiredViewAsType(source, R.id.tv_adjust_label, "field 'tvAdjustLabel'", TextView.class);
        target.tvAdjustSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_adjust_subsidy, "field 'tvAdjustSubsidy'", TextView.class);
        target.btnAdjustTx = Utils.findRequiredViewAsType(source, R.id.btn_adjust_tx, "field 'btnAdjustTx'", Button.class);
        target.llProfitActivity = Utils.findRequiredViewAsType(source, R.id.ll_profit_activity, "field 'llProfitActivity'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IncomeAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the null check above fails on any later call.
        this.target = null;

        target.rg_income = null;
        target.tv_total = null;
        target.btn_profit_tx = null;
        target.tv_month_income = null;
        target.tv_profit_account = null;
        target.btn_activity_tx = null;
        target.tv_activity_subsidy = null;
        target.tv_today_income = null;
        target.blc_income = null;
        target.refreshLayout = null;
        target.llProfitContainer = null;
        target.llActivityContainer = null;
        target.llAdjustContainer = null;
        target.tvAdjustLabel = null;
        target.tvAdjustSubsidy = null;
        target.btnAdjustTx = null;
        target.llProfitActivity = null;
    }
}
