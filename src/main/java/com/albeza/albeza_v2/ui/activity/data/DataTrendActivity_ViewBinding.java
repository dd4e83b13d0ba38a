/*
 * Connects DataTrendActivity's three charts and three radio groups to their layout views through
 * ButterKnife, and releases them on unbind. The one-argument constructor searches from the
 * window's decor view, and each required lookup fails when an id is missing or the view has a
 * different type. unbind can run once; a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_hkhb.R;

public class DataTrendActivity_ViewBinding implements Unbinder {
    /**
     * This field is null once unbind has run.
     */
    private DataTrendActivity target;

    @UiThread
    public DataTrendActivity_ViewBinding(DataTrendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataTrendActivity_ViewBinding(DataTrendActivity target, View source) {
        this.target = target;

        // Each assignment writes the activity field directly, so field names and types there must
        // match.
        target.blc_view01 = Utils.findRequiredViewAsType(source, R.id.blc_view01, "field 'blc_view01'", BroLineChart.class);
        target.marklayout_group = Utils.findRequiredViewAsType(source, R.id.marklayout_group, "field 'marklayout_group'", RadioGroup.class);
        target.marklayout_group2 = Utils.findRequiredViewAsType(source, R.id.marklayout_group2, "field 'marklayout_group2'", RadioGroup.class);
        target.blc_view02 = Utils.findRequiredViewAsType(source, R.id.blc_view02, "field 'blc_view02'", BroLineChart.class);
        target.marklayout_group3 = Utils.findRequiredViewAsType(source, R.id.marklayout_group3, "field 'marklayout_group3'", RadioGroup.class);
        target.blc_view03 = Utils.findRequiredViewAsType(source, R.id.blc_view03, "field 'blc_view03'", BroLineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this binding's reference before nulling the views makes any repeat call fail at
        // the null check.
        DataTrendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.blc_view01 = null;
        target.marklayout_group = null;
        target.marklayout_group2 = null;
        target.blc_view02 = null;
        target.marklayout_group3 = null;
        target.blc_view03 = null;
    }
}
