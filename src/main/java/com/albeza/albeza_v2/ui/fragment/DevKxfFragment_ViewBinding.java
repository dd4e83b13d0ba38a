/*
 * Wires DevKxfFragment to its layout. The constructor finds the list, a check box, a count text,
 * two buttons, the refresh layout and an arrow text by id. It stores six of them on the fragment
 * and gives five views a debounced click listener that forwards to onViewClick. The clickable
 * views are kept here only so unbind can remove their listeners. unbind may run once: it clears
 * target and then the fragment's fields, and a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DevKxfFragment's views and sends every click to target.onViewClick, in the form the
 * annotation processor writes.
 */
public class DevKxfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses it as the marker that it has not run yet.
   */
  private DevKxfFragment target;
  /**
   * These five references exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View cbDevCheckView;
  private View tvCheckNumberView;
  private View btnDevXfView;
  private View btnUpdateActView;
  private View tvCheckRightArrowView;

  @UiThread
  public DevKxfFragment_ViewBinding(final DevKxfFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from source, and the description string
    // names the field or method in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", CommonLinerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_dev_check, "field 'cb_dev_check' and method 'onViewClick'");
    // castView checks the found view against the field's type, so swapping the widget in the
    // layout fails at bind time instead of at first use.
    target.cb_dev_check = Utils.castView(view, R.id.cb_dev_check, "field 'cb_dev_check'", CheckBox.class);
    cbDevCheckView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled in the same main-thread turn, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views land in this one method, so onViewClick has to tell them apart
        // by the view it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_number, "field 'tv_check_number' and method 'onViewClick'");
    target.tv_check_number = Utils.castView(view, R.id.tv_check_number, "field 'tv_check_number'", TextView.class);
    tvCheckNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_xf, "field 'btn_dev_xf' and method 'onViewClick'");
    target.btn_dev_xf = Utils.castView(view, R.id.btn_dev_xf, "field 'btn_dev_xf'", Button.class);
    btnDevXfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_act, "field 'btn_update_act' and method 'onViewClick'");
    target.btn_update_act = Utils.castView(view, R.id.btn_update_act, "field 'btn_update_act'", Button.class);
    btnUpdateActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The arrow has a click listener but no field on the fragment, so it is looked up without a
    // cast and kept only here.
    view = Utils.findRequiredView(source, R.id.tv_check_right_arrow, "method 'onViewClick'");
    tvCheckRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevKxfFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views from a layout that is
    // being torn down.
    target.listView = null;
    target.cb_dev_check = null;
    target.tv_check_number = null;
    target.btn_dev_xf = null;
    target.btn_update_act = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the fragment.
    cbDevCheckView.setOnClickListener(null);
    cbDevCheckView = null;
    tvCheckNumberView.setOnClickListener(null);
    tvCheckNumberView = null;
    btnDevXfView.setOnClickListener(null);
    btnDevXfView = null;
    btnUpdateActView.setOnClickListener(null);
    btnUpdateActView = null;
    tvCheckRightArrowView.setOnClickListener(null);
    tvCheckRightArrowView = null;
  }
}
