/*
 * Binds the fourteen detail rows and the copy button of DeviceDetailsAct from a root view, and
 * clears them all on unbind. The one-argument constructor uses the activity window's decor view as
 * the root, so it has to run after the content view is set. Each field is filled from the view
 * with the matching id and cast to its declared type.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_hkhb.R;

public class DeviceDetailsAct_ViewBinding implements Unbinder {
    private DeviceDetailsAct target;

    /**
     * Looks up views under the whole window, so a row id must exist somewhere in the window's
     * layout.
     */
    @UiThread
    public DeviceDetailsAct_ViewBinding(DeviceDetailsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceDetailsAct_ViewBinding(DeviceDetailsAct target, View source) {
        this.target = target;

        // Each lookup fails with an exception whose message carries the quoted field description
        // if the id is missing or the view has another type. A layout without any one of these
        // rows therefore stops the binding at that field.
        target.lrt_device_sn = Utils.findRequiredViewAsType(source, R.id.lrt_device_sn, "field 'lrt_device_sn'", LeftRightText.class);
        // tv_copy is the only plain TextView; every other field is bound as a LeftRightText.
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.lrt_psam = Utils.findRequiredViewAsType(source, R.id.lrt_psam, "field 'lrt_psam'", LeftRightText.class);
        target.lrt_terminal = Utils.findRequiredViewAsType(source, R.id.lrt_terminal, "field 'lrt_terminal'", LeftRightText.class);
        target.lrt_device_state = Utils.findRequiredViewAsType(source, R.id.lrt_device_state, "field 'lrt_device_state'", LeftRightText.class);
        target.lrt_device_model = Utils.findRequiredViewAsType(source, R.id.lrt_device_model, "field 'lrt_device_model'", LeftRightText.class);
        target.lrt_device_white_list = Utils.findRequiredViewAsType(source, R.id.lrt_device_white_list, "field 'lrt_device_white_list'", LeftRightText.class);
        target.lrt_start_time = Utils.findRequiredViewAsType(source, R.id.lrt_start_time, "field 'lrt_start_time'", LeftRightText.class);
        target.lrt_put_time = Utils.findRequiredViewAsType(source, R.id.lrt_put_time, "field 'lrt_put_time'", LeftRightText.class);
        target.lrt_add_white_time = Utils.findRequiredViewAsType(source, R.id.lrt_add_white_time, "field 'lrt_add_white_time'", LeftRightText.class);
        target.lrt_agent_no = Utils.findRequiredViewAsType(source, R.id.lrt_agent_no, "field 'lrt_agent_no'", LeftRightText.class);
        target.lrt_agent_name = Utils.findRequiredViewAsType(source, R.id.lrt_agent_name, "field 'lrt_agent_name'", LeftRightText.class);
        target.lrt_merchant_number = Utils.findRequiredViewAsType(source, R.id.lrt_merchant_number, "field 'lrt_merchant_number'", LeftRightText.class);
        target.lrt_merchant_name = Utils.findRequiredViewAsType(source, R.id.lrt_merchant_name, "field 'lrt_merchant_name'", LeftRightText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceDetailsAct target = this.target;
        // Guards against a second unbind, because the first call nulls target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a failure in the following lines still leaves the binder
        // marked as unbound.
        this.target = null;

        // Each field is set back to null, so the activity no longer points at views from the
        // released layout; using a row after unbind throws a NullPointerException.
        target.lrt_device_sn = null;
        target.tv_copy = null;
        target.lrt_psam = null;
        target.lrt_terminal = null;
        target.lrt_device_state = null;
        target.lrt_device_model = null;
        target.lrt_device_white_list = null;
        target.lrt_start_time = null;
        target.lrt_put_time = null;
        target.lrt_add_white_time = null;
        target.lrt_agent_no = null;
        target.lrt_agent_name = null;
        target.lrt_merchant_number = null;
        target.lrt_merchant_name = null;
    }
}
