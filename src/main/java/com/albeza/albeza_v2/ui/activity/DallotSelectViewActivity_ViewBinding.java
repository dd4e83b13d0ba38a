/*
 * Binds the layout_content LinearLayout of DallotSelectViewActivity from a root view and clears it
 * on unbind. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class DallotSelectViewActivity_ViewBinding implements Unbinder {
    private DallotSelectViewActivity target;

    @UiThread
    public DallotSelectViewActivity_ViewBinding(DallotSelectViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DallotSelectViewActivity_ViewBinding(DallotSelectViewActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout has no such view, or if that view is
        // not a LinearLayout.
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DallotSelectViewActivity target = this.target;
        // A second unbind fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_content = null;
    }
}
