/*
 * Finds DevAllFragment's views in the source view, stores them on the fragment's fields, and sends
 * clicks on nine controls to the fragment's single onViewClick method through debouncing
 * listeners. Each clickable view is also kept in a field of its own, so unbind can still reach it
 * after the fragment's fields are nulled. unbind nulls every bound field, detaches all nine
 * listeners, and throws if called again.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevAllFragment_ViewBinding implements Unbinder {
  private DevAllFragment target;

  /**
   * Clickable views held here so unbind can remove their listeners; one of them has no matching
   * fragment field.
   */
  private View btnRecoveryView;
  private View cbDevCheckView;
  private View tvCheckNumberView;
  private View btnDevXfView;
  private View tvDevCancelView;
  private View ivTopToListviewView;
  private View btnDevWhiteListAddView;
  private View btnDevWhiteListRemoveView;
  private View tvCheckRightArrowView;

  @UiThread
  public DevAllFragment_ViewBinding(final DevAllFragment target, View source) {
    this.target = target;

    // These three views get a field only, with no click handling.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    View view;
    // Looked up and cast in two steps because the same view is needed both as a typed field and as
    // the listener host; the message names both uses for a failed lookup.
    view = Utils.findRequiredView(source, R.id.btn_recovery, "field 'btn_recovery' and method 'onViewClick'");
    target.btn_recovery = Utils.castView(view, R.id.btn_recovery, "field 'btn_recovery'", Button.class);
    btnRecoveryView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // fires onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every control forwards to the same onViewClick, which must tell them apart by the id of
        // the clicked view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_dev_check, "field 'cb_dev_check' and method 'onViewClick'");
    // The CheckBox toggles its own checked state on click; the listener only forwards the event.
    target.cb_dev_check = Utils.castView(view, R.id.cb_dev_check, "field 'cb_dev_check'", CheckBox.class);
    cbDevCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_dev_cancel, "field 'tv_dev_cancel' and method 'onViewClick'");
    target.tv_dev_cancel = Utils.castView(view, R.id.tv_dev_cancel, "field 'tv_dev_cancel'", TextView.class);
    tvDevCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a field only; clicks on it are not handled here.
    target.ll_recovery = Utils.findRequiredViewAsType(source, R.id.ll_recovery, "field 'll_recovery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_to_listview, "field 'iv_top_to_listview' and method 'onViewClick'");
    target.iv_top_to_listview = Utils.castView(view, R.id.iv_top_to_listview, "field 'iv_top_to_listview'", ImageView.class);
    ivTopToListviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_white_list_add, "field 'btn_dev_white_list_add' and method 'onViewClick'");
    target.btn_dev_white_list_add = Utils.castView(view, R.id.btn_dev_white_list_add, "field 'btn_dev_white_list_add'", Button.class);
    btnDevWhiteListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_white_list_remove, "field 'btn_dev_white_list_remove' and method 'onViewClick'");
    target.btn_dev_white_list_remove = Utils.castView(view, R.id.btn_dev_white_list_remove, "field 'btn_dev_white_list_remove'", Button.class);
    btnDevWhiteListRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This arrow has a listener but no fragment field, so unbind only detaches its listener.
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
    DevAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the check above rather than touching nulled
    // views.
    this.target = null;

    // Drops the fragment's references to the views so they can be collected with the layout.
    target.listView = null;
    target.refreshLayout = null;
    target.ll_bottom = null;
    target.btn_recovery = null;
    target.cb_dev_check = null;
    target.tv_check_number = null;
    target.btn_dev_xf = null;
    target.tv_dev_cancel = null;
    target.ll_recovery = null;
    target.iv_top_to_listview = null;
    target.btn_dev_white_list_add = null;
    target.btn_dev_white_list_remove = null;

    // Each anonymous listener holds the fragment as its final target, so removing it stops the
    // views from keeping the fragment alive.
    btnRecoveryView.setOnClickListener(null);
    btnRecoveryView = null;
    cbDevCheckView.setOnClickListener(null);
    cbDevCheckView = null;
    tvCheckNumberView.setOnClickListener(null);
    tvCheckNumberView = null;
    btnDevXfView.setOnClickListener(null);
    btnDevXfView = null;
    tvDevCancelView.setOnClickListener(null);
    tvDevCancelView = null;
    ivTopToListviewView.setOnClickListener(null);
    ivTopToListviewView = null;
    btnDevWhiteListAddView.setOnClickListener(null);
    btnDevWhiteListAddView = null;
    btnDevWhiteListRemoveView.setOnClickListener(null);
    btnDevWhiteListRemoveView = null;
    // Last of the nine; after this the binding holds no views and no fragment.
    tvCheckRightArrowView.setOnClickListener(null);
    tvCheckRightArrowView = null;
  }
}
