/*
 * Finds the views of a HomeFragment layout by resource id, casts each to its expected type and
 * stores it in the fragment's field. Three count views also get debounced click listeners that
 * call the fragment's handlers. The constructor runs on the UI thread against an inflated layout.
 * unbind undoes this: it clears the stored target, nulls every field it assigned, and removes the
 * listeners from the three views kept for that purpose. A second call to unbind throws
 * IllegalStateException because the target is already null.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.ui.view.VerticalTextview;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    private HomeFragment target;
    /**
     * The three clickable views are kept here as well as in the fragment, so unbind can still
     * reach them to detach listeners after the fragment's fields have been nulled.
     */
    private View viewTodayTradeCount;
    private View viewMyBisCount;
    private View viewNewBisCount;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the description string names the field in that error.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.ll_notice_contents = Utils.findRequiredViewAsType(source, R.id.ll_notice_contents,
                "field 'll_notice_contents'", LinearLayout.class);
        target.verticalTextview = Utils.findRequiredViewAsType(source, R.id.vtv_notice_content2, "field 'verticalTextview'", VerticalTextview.class);
        target.gv_shop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gv_shop'", ScrollGridView.class);
        target.advPager = Utils.findRequiredViewAsType(source, R.id.rl_adv, "field 'advPager'", RelativeLayout.class);
        target.rLayout_todayTrade_count = Utils.findRequiredViewAsType(source,
                R.id.rLayout_todayTrade_count, "field 'rLayout_todayTrade_count'", ConstraintLayout.class);
        View view;
        // One lookup serves both the field and the listener, so the error text names the field and
        // the click method together.
        view = Utils.findRequiredView(source, R.id.stv_todayTrade_count, "field 'stv_todayTrade_count' and method 'onClickTodayTradeCount'");
        target.stv_todayTrade_count = Utils.castView(view, R.id.stv_todayTrade_count, "field 'stv_todayTrade_count'", SuperTextView.class);
        viewTodayTradeCount = view;
        // The debouncing listener drops further clicks until its posted re-enable runs on the main
        // thread, so a burst of taps calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured final target, not this.target, so it does not depend
                // on the binding's field. unbind detaches the listener before the fragment is
                // released.
                target.onClickTodayTradeCount();
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_myBis_count, "field 'stv_myBis_count' and method 'onClickMymerchant'");
        target.stv_myBis_count = Utils.castView(view, R.id.stv_myBis_count, "field 'stv_myBis_count'", SuperTextView.class);
        viewMyBisCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMymerchant();
            }
        });
        target.ll_notice_content = Utils.findRequiredViewAsType(source,
                R.id.ll_notice_content, "field 'll_notice_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.stv_newBis_count, "field 'stv_newBis_count' and method 'onClickMymerchantToday'");
        target.stv_newBis_count = Utils.castView(view, R.id.stv_newBis_count, "field 'stv_newBis_count'", SuperTextView.class);
        viewNewBisCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMymerchantToday();
            }
        });
        target.ll_Agency = Utils.findRequiredViewAsType(source, R.id.ll_Agency, "field 'll_Agency'", LinearLayout.class);
        target.stv_BindingCard = Utils.findRequiredViewAsType(source, R.id.stv_BindingCard, "field 'stv_BindingCard'", SuperTextView.class);
        target.stv_safe = Utils.findRequiredViewAsType(source, R.id.stv_safe, "field 'stv_safe'", SuperTextView.class);
        target.ctl_banner = Utils.findRequiredViewAsType(source,
                R.id.ctl_banner, "field 'ctl_banner'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against double unbinding; nothing is cleared when it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a call that arrives while the fields are being nulled
        // also fails the guard.
        this.target = null;
        target.llRoot = null;
        target.titleBar = null;
        target.refreshLayout = null;
        target.ll_notice_contents = null;
        target.verticalTextview = null;
        target.gv_shop = null;
        target.advPager = null;
        target.rLayout_todayTrade_count = null;
        target.stv_todayTrade_count = null;
        target.stv_myBis_count = null;
        target.ll_notice_content = null;
        target.stv_newBis_count = null;
        target.ll_Agency = null;
        target.stv_BindingCard = null;
        target.stv_safe = null;
        target.ctl_banner = null;
        // Removing the listeners stops these views from keeping the fragment reachable through the
        // anonymous listener classes.
        viewTodayTradeCount.setOnClickListener(null);
        viewTodayTradeCount = null;
        viewMyBisCount.setOnClickListener(null);
        viewMyBisCount = null;
        viewNewBisCount.setOnClickListener(null);
        viewNewBisCount = null;
    }
}
