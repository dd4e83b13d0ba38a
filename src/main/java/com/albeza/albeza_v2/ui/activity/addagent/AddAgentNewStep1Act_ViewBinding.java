/*
 * Assigns each view field of AddAgentNewStep1Act from its layout id, and clears them again on
 * unbind. The constructor must run after the activity's content view is set, because every lookup
 * is required. unbind may be called only once.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

/** Binds the @BindView fields of AddAgentNewStep1Act, in the form ButterKnife generates (no annotation processor runs here). */
public class AddAgentNewStep1Act_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the binding as spent.
     */
    private AddAgentNewStep1Act target;

    @UiThread
    public AddAgentNewStep1Act_ViewBinding(AddAgentNewStep1Act target) {
        // Without an explicit root, the lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAgentNewStep1Act_ViewBinding(AddAgentNewStep1Act target, View source) {
        // Stored first so that unbind can later reach the same activity whose fields were filled.
        this.target = target;

        // Each findRequiredViewAsType fails with an exception naming the field if the id is absent
        // from the source tree or the view is of another type, so a layout change surfaces here at
        // bind time.
        target.et_agentName = Utils.findRequiredViewAsType(source, R.id.et_agentName, "field 'et_agentName'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.et_saleName = Utils.findRequiredViewAsType(source, R.id.et_saleName, "field 'et_saleName'", EditText.class);
        target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
        target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
        target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
        target.tv_errortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tv_errortips4'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
        target.ctl_step4 = Utils.findRequiredViewAsType(source, R.id.ctl_step4, "field 'ctl_step4'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAgentNewStep1Act target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding releases its activity even though the field
        // clearing follows.
        this.target = null;

        // Nulling each view field drops the activity's references to the old view tree.
        target.et_agentName = null;
        target.et_phone = null;
        target.tv_area = null;
        target.et_address = null;
        target.et_email = null;
        target.et_saleName = null;
        target.tv_errortips1 = null;
        target.tv_errortips2 = null;
        target.tv_errortips3 = null;
        target.tv_errortips4 = null;
        target.tv_more = null;
        target.btn_next = null;
        target.iv_step3_line = null;
        target.ctl_step4 = null;
    }
}
