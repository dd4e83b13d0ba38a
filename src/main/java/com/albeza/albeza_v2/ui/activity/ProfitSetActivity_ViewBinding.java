/*
 * Butter Knife binding for ProfitSetActivity: the constructor looks up each view, assigns it to
 * the activity's fields and attaches a debouncing listener to the confirm button that calls
 * onClickUpdateAgentShare. unbind reverses all of this, so it must follow construction exactly
 * once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class ProfitSetActivity_ViewBinding implements Unbinder {
    private ProfitSetActivity target;

    /**
     * Kept so unbind can still detach the confirm listener after the activity's field has been
     * cleared.
     */
    private View viewConfirm;

    @UiThread
    public ProfitSetActivity_ViewBinding(ProfitSetActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitSetActivity_ViewBinding(final ProfitSetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.tv_servicename = Utils.findRequiredViewAsType(source, R.id.tv_servicename, "field 'tv_servicename'", SuperTextView.class);
        target.tv_separatemode=Utils.findRequiredViewAsType(source, R.id.tv_separatemode, "field 'tv_separatemode'", SuperTextView.class);
        target.tv_availabilitydate=Utils.findRequiredViewAsType(source, R.id.tv_availabilitydate, "field 'tv_availabilitydate'", SuperTextView.class);
        target.let_cost=Utils.findRequiredViewAsType(source,R.id.let_cost,"field 'let_cost'",LabelEditText.class);
        target.let_separate=Utils.findRequiredViewAsType(source,R.id.let_separate,"field 'let_separate'",LabelEditText.class);
        target.let_poundage=Utils.findRequiredViewAsType(source,R.id.let_poundage,"field 'let_poundage'",LabelEditText.class);
        target.ll_max_poundage=Utils.findRequiredViewAsType(source,R.id.ll_max_poundage,"field 'll_max_poundage'",LinearLayout.class);
        target.tv_tipcost=Utils.findRequiredViewAsType(source,R.id.tv_tipcost,"field 'tv_tipcost'",TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClickUpdateAgentShare'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        viewConfirm = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap produces a single submission call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpdateAgentShare();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProfitSetActivity target = this.target;
        // Nulling target first makes any repeated unbind fail with IllegalStateException instead
        // of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_servicename = null;
        target.tv_separatemode=null;
        target.tv_availabilitydate=null;
        target.let_cost=null;
        target.let_separate=null;
        target.let_poundage=null;
        target.ll_max_poundage=null;
        target.tv_tipcost=null;

        target.btn_confirm = null;

        // Removing the listener stops a later click from reaching an activity whose fields are
        // already null.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
