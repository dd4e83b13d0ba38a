/*
 * Fills AgentManagerAct's annotated fields from views under a root view and sends btn_confirm
 * clicks to onbtnConfirmClick; unbind clears the fields and the listener again. Without an
 * explicit root, the window's decor view is searched. The date inputs are left to the activity's
 * own initView lookup.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class AgentManagerAct_ViewBinding implements Unbinder {
  private AgentManagerAct target;

  /**
   * Retained separately from target so unbind can reset the listener after target is nulled.
   */
  private View btnConfirmView;

  @UiThread
  public AgentManagerAct_ViewBinding(AgentManagerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentManagerAct_ViewBinding(final AgentManagerAct target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view's type differs,
    // so a broken layout stops binding here.
    target.let_agentNo = Utils.findRequiredViewAsType(source, R.id.let_agentNo, "field 'let_agentNo'", HorizontalItemView.class);
    target.let_islowerlevel = Utils.findRequiredViewAsType(source, R.id.let_islowerlevel, "field 'let_islowerlevel'", HorizontalItemView.class);
    target.let_agentphone = Utils.findRequiredViewAsType(source, R.id.let_agentphone, "field 'let_agentphone'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onbtnConfirmClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // Repeat clicks in quick succession are dropped, so one tap leads to one call of
    // onbtnConfirmClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnConfirmClick();
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.ll_dpos = Utils.findRequiredViewAsType(source, R.id.ll_dpos, "field 'll_dpos'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentManagerAct target = this.target;
    // Guards against double unbinding: target is null after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.let_agentNo = null;
    target.let_islowerlevel = null;
    target.let_agentphone = null;
    target.btn_confirm = null;
    target.radio_group = null;
    target.ll_dpos = null;

    // Clearing the listener releases the anonymous class, which holds the activity as its final
    // captured target.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
