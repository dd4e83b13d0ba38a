/*
 * Binds NewHappyGiveActivity's recyclerView and btn_commit fields and releases them. The
 * one-argument constructor uses the activity's decor view as the search root, and unbind clears
 * both fields and the target, so calling unbind twice throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;

public class NewHappyGiveActivity_ViewBinding implements Unbinder {
    private NewHappyGiveActivity target;

    @UiThread
    public NewHappyGiveActivity_ViewBinding(NewHappyGiveActivity target) {
        this(target,target.getWindow().getDecorView());

    }

    @UiThread
    public NewHappyGiveActivity_ViewBinding(NewHappyGiveActivity target,View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CommonLinerRecyclerView.class);
        // Each lookup fails when its view is missing from the layout or has another type.
        target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        NewHappyGiveActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target = null;
        target.recyclerView = null;
        target.btn_commit = null;

    }

}
