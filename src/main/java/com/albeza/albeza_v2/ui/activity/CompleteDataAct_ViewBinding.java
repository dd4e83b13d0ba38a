/*
 * Binds the twelve view fields of CompleteDataAct to their layout views through ButterKnife and
 * releases them in unbind. The one-argument constructor uses the activity window's decor view as
 * the search root, so each id is looked up across the whole window content. Every lookup is
 * required: a view that is missing or of the wrong type makes the constructor throw, and the
 * quoted field name appears in the message. The fields must be bound before CompleteDataAct's
 * initView and click setup use them.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class CompleteDataAct_ViewBinding implements Unbinder {
  private CompleteDataAct target;

  @UiThread
  public CompleteDataAct_ViewBinding(CompleteDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteDataAct_ViewBinding(CompleteDataAct target, View source) {
    this.target = target;

    target.let_mobilephone = Utils.findRequiredViewAsType(source, R.id.let_mobilephone, "field 'let_mobilephone'", LabelEditText.class);
    target.let_sno = Utils.findRequiredViewAsType(source, R.id.let_sno, "field 'let_sno'", LabelEditText.class);
    target.hiv_papersInfo = Utils.findRequiredViewAsType(source, R.id.hiv_papersInfo, "field 'hiv_papersInfo'", HorizontalItemView.class);
    target.hiv_baseInfo = Utils.findRequiredViewAsType(source, R.id.hiv_baseInfo, "field 'hiv_baseInfo'", HorizontalItemView.class);
    target.hiv_bisInfo = Utils.findRequiredViewAsType(source, R.id.hiv_bisInfo, "field 'hiv_bisInfo'", HorizontalItemView.class);
    target.hiv_settleInfo = Utils.findRequiredViewAsType(source, R.id.hiv_settleInfo, "field 'hiv_settleInfo'", HorizontalItemView.class);
    target.hiv_serviceRate = Utils.findRequiredViewAsType(source, R.id.hiv_serviceRate, "field 'hiv_serviceRate'", HorizontalItemView.class);
    target.hiv_serviceQuota = Utils.findRequiredViewAsType(source, R.id.hiv_serviceQuota, "field 'hiv_serviceQuota'", HorizontalItemView.class);
    target.let_remark = Utils.findRequiredViewAsType(source, R.id.let_remark, "field 'let_remark'", LabelEditText.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteDataAct target = this.target;
    // unbind works only once. The target reference is cleared before the fields, so a second call
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views, and any later use
    // of them would meet null.
    target.let_mobilephone = null;
    target.let_sno = null;
    target.hiv_papersInfo = null;
    target.hiv_baseInfo = null;
    target.hiv_bisInfo = null;
    target.hiv_settleInfo = null;
    target.hiv_serviceRate = null;
    target.hiv_serviceQuota = null;
    target.let_remark = null;
    target.cb_agreement = null;
    target.tv_agreement = null;
    target.btn_commit = null;
  }
}
