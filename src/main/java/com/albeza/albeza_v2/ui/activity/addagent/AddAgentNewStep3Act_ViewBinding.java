/*
 * Looks up the four view fields of AddAgentNewStep3Act in the layout by id and clears them again
 * in unbind.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;

public class AddAgentNewStep3Act_ViewBinding implements Unbinder {
    private AddAgentNewStep3Act target;

    @UiThread
    public AddAgentNewStep3Act_ViewBinding(AddAgentNewStep3Act target) {
        // With no root view given, the activity window's decor view is used, so the whole content
        // tree is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAgentNewStep3Act_ViewBinding(AddAgentNewStep3Act target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view has a different type.
        target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
        target.ctl_step4 = Utils.findRequiredViewAsType(source, R.id.ctl_step4, "field 'ctl_step4'", ConstraintLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAgentNewStep3Act target = this.target;
        // unbind may run only once; a second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_step3_line = null;
        target.ctl_step4 = null;
        target.listView = null;
        target.btn_next = null;
    }
}
