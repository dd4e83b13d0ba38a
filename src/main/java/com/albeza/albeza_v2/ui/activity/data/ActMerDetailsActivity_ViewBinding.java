/*
 * Binds the activity's views by their layout ids and clears them again on unbind. Each lookup
 * requires the view to exist with the expected type, and ButterKnife fails the lookup otherwise.
 * titleBar and headerView are not bound here, because initView takes them from the inflated
 * header.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMerDetailsActivity_ViewBinding implements Unbinder {

    private ActMerDetailsActivity target;

    @UiThread
    public ActMerDetailsActivity_ViewBinding(ActMerDetailsActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActMerDetailsActivity_ViewBinding(ActMerDetailsActivity target, View source) {
        // Kept so unbind can reach the same activity; its being null afterwards marks the bindings
        // as cleared.
        this.target = target;

        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_current_agent = Utils.findRequiredViewAsType(source, R.id.ll_current_agent, "field 'll_current_agent'", RelativeLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.ll_selected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'll_selected'", LinearLayout.class);
        target.tv_agentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tv_agentName'", TextView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", CommonLinerRecyclerView.class);
        target.go_up = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'go_up'", FloatingActionButton.class);

        target.ll_bottom_tips = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tips, "field 'll_bottom_tips'", LinearLayout.class);
        target.btn_iKnow = Utils.findRequiredViewAsType(source, R.id.btn_iKnow, "field 'btn_iKnow'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ActMerDetailsActivity target = this.target;
        // A second unbind call fails here, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity holds no views after unbinding.
        target.dropDownView = null;
        target.refreshLayout = null;
        target.ll_current_agent = null;
        target.tv_count = null;
        target.ll_selected = null;
        target.tv_agentName = null;
        target.tv_reset = null;
        target.lv_content = null;
        target.go_up = null;

        target.ll_bottom_tips = null;
        target.btn_iKnow = null;

    }
}
