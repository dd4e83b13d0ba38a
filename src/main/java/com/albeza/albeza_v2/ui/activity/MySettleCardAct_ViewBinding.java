/*
 * Binds MySettleCardAct's listView field and releases it. The one-argument constructor searches
 * the activity's decor view, and unbind nulls both the field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;

public class MySettleCardAct_ViewBinding implements Unbinder {
    private MySettleCardAct target;

    @UiThread
    public MySettleCardAct_ViewBinding(MySettleCardAct target) {
        this(target,target.getWindow().getDecorView());

    }

    @UiThread
    public MySettleCardAct_ViewBinding(MySettleCardAct target,View source) {
        this.target = target;
        // findRequiredViewAsType fails when R.id.listView is absent from the layout or is not a
        // CommonLinerRecyclerView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CommonLinerRecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MySettleCardAct target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target = null;
        target.listView = null;

    }

}
