/*
 * Finds five views of TrafficFeeSetFragment by id: a list, a button, a relative layout, a scroll
 * view and a title text. It stores them on the fragment's fields; no click handling is bound here.
 * unbind clears target first and then nulls the five fields, so it may run only once and a second
 * call throws.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

/**
 * ButterKnife binding for TrafficFeeSetFragment (written by hand in the generated form, as no
 * annotation processor runs).
 */
public class TrafficFeeSetFragment_ViewBinding implements Unbinder {
  private TrafficFeeSetFragment target;

  @UiThread
  public TrafficFeeSetFragment_ViewBinding(TrafficFeeSetFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the layout lacks the id or holds another view type,
    // instead of leaving a null field.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.btSk = Utils.findRequiredViewAsType(source, R.id.bt_sk, "field 'btSk'", Button.class);
    target.rlSetTrafficSw = Utils.findRequiredViewAsType(source, R.id.rl_set_traffic_sw, "field 'rlSetTrafficSw'", RelativeLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.tvTrafficTitle = Utils.findRequiredViewAsType(source, R.id.tv_traffic_title, "field 'tvTrafficTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficFeeSetFragment target = this.target;
    // target is the bound flag, so calling unbind twice throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.btSk = null;
    target.rlSetTrafficSw = null;
    target.svContent = null;
    target.tvTrafficTitle = null;
  }
}
