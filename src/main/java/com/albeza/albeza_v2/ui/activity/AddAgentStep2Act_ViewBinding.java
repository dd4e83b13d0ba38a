/*
 * Binds the views of the second add-agent screen to fields of AddAgentStep2Act and sends clicks on
 * the confirm button to its onViewClick method. The constructor looks up each view by id in the
 * given root and stores it on the activity. unbind clears those fields and the click listener, and
 * may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class AddAgentStep2Act_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AddAgentStep2Act target;

  /**
   * Kept so that unbind can detach the click listener after the target's own button field has been
   * cleared.
   */
  private View confirmView;

  @UiThread
  public AddAgentStep2Act_ViewBinding(AddAgentStep2Act target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentStep2Act_ViewBinding(final AddAgentStep2Act target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type. A layout that drops one of these ids therefore fails at binding time.
    target.hivOpenBank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hivOpenBank'", HorizontalItemView.class);
    target.let_open_name = Utils.findRequiredViewAsType(source, R.id.let_open_name, "field 'let_open_name'", LabelEditText.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.let_open_number = Utils.findRequiredViewAsType(source, R.id.let_open_number, "field 'let_open_number'", LabelEditText.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.hiv_branch_name = Utils.findRequiredViewAsType(source, R.id.hiv_branch_name, "field 'hiv_branch_name'", HorizontalItemView.class);
    target.let_jointnumber = Utils.findRequiredViewAsType(source, R.id.let_jointnumber, "field 'let_jointnumber'", LabelEditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm calls onViewClick once.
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
    AddAgentStep2Act target = this.target;
    // A second unbind is rejected, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hivOpenBank = null;
    target.let_open_name = null;
    target.radio_group = null;
    target.let_id_number = null;
    target.let_open_number = null;
    target.hiv_open_area = null;
    target.hiv_branch_name = null;
    target.let_jointnumber = null;
    target.btn_confirm = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
