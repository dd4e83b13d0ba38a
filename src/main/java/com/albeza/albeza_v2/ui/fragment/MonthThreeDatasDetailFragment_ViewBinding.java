/*
 * Binds the list, the scroll-to-top button and the refresh layout of MonthThreeDatasDetailFragment
 * by resource id, failing at once if any view is missing or of the wrong type. unbind nulls those
 * fields and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthThreeDatasDetailFragment_ViewBinding implements Unbinder {
    private MonthThreeDatasDetailFragment target;

    @UiThread
    public MonthThreeDatasDetailFragment_ViewBinding(MonthThreeDatasDetailFragment target, View source) {
        this.target = target;
        target.lv_incomelist = Utils.findRequiredViewAsType(source, R.id.lv_incomelist, "field 'lv_incomelist'", ListView.class);
        target.go_up = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'go_up'", FloatingActionButton.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthThreeDatasDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated unbind fails the null guard.
        this.target = null;
        target.lv_incomelist = null;
        target.go_up = null;
        target.refreshLayout = null;
    }
}
