/*
 * Connects DataFragment's view fields to the views of its layout. The constructor takes the root
 * view and, for each field, finds the view by id, checks it against the declared class and assigns
 * it to the fragment. unbind clears the same set of fields and drops the fragment reference, and a
 * second call throws. Any field added to the fragment must be added to both the lookup list and
 * the clearing list here, or it is either never filled or kept after unbind.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; this state is what the guard in unbind checks.
   */
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // The field name and the layout id differ in case (titleBar and titlebar), so a lookup by the
    // field name alone would not find this view.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // Each lookup fails at once when its id is missing from source or has another view class. The
    // quoted field name in the call is the text used in that error.
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_tagMsg = Utils.findRequiredViewAsType(source, R.id.tv_tagMsg, "field 'tv_tagMsg'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_merchanttradingtag = Utils.findRequiredViewAsType(source, R.id.tv_merchanttradingtag, "field 'tv_merchanttradingtag'", TextView.class);
    target.tv_merchanttrading = Utils.findRequiredViewAsType(source, R.id.tv_merchanttrading, "field 'tv_merchanttrading'", TextView.class);
    target.tradingofmonth = Utils.findRequiredViewAsType(source, R.id.tradingofmonth, "field 'tradingofmonth'", TextView.class);
    target.ll_taggger = Utils.findRequiredViewAsType(source, R.id.ll_taggger, "field 'll_taggger'", LinearLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.llcurrentmonthaddagent = Utils.findRequiredViewAsType(source, R.id.llcurrentmonthaddagent, "field 'llcurrentmonthaddagent'", LinearLayout.class);
    target.llsumagent = Utils.findRequiredViewAsType(source, R.id.llsumagent, "field 'llsumagent'", LinearLayout.class);
    target.ll_currentmonthofnewmerchant = Utils.findRequiredViewAsType(source, R.id.ll_currentmonthofnewmerchant, "field 'll_currentmonthofnewmerchant'", LinearLayout.class);
    target.ll_tagsummerchant = Utils.findRequiredViewAsType(source, R.id.ll_tagsummerchant, "field 'll_tagsummerchant'", LinearLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.tv_addmencherofmonth = Utils.findRequiredViewAsType(source, R.id.tv_addmencherofmonth, "field 'tv_addmencherofmonth'", TextView.class);
    target.tv_pre_month = Utils.findRequiredViewAsType(source, R.id.tv_pre_month, "field 'tv_pre_month'", TextView.class);
    target.tv_summencher = Utils.findRequiredViewAsType(source, R.id.tv_summencher, "field 'tv_summencher'", TextView.class);
    target.tv_activated = Utils.findRequiredViewAsType(source, R.id.tv_activated, "field 'tv_activated'", TextView.class);
    target.tv_sumagent = Utils.findRequiredViewAsType(source, R.id.tv_sumagent, "field 'tv_sumagent'", TextView.class);
    target.tv_addAgentofmonth = Utils.findRequiredViewAsType(source, R.id.tv_addAgentofmonth, "field 'tv_addAgentofmonth'", TextView.class);
    target.tv_pre_month_Agent = Utils.findRequiredViewAsType(source, R.id.tv_pre_month_Agent, "field 'tv_pre_month_Agent'", TextView.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.ll_newHappyGive = Utils.findRequiredViewAsType(source, R.id.ll_newHappyGive, "field 'll_newHappyGive'", LinearLayout.class);
    target.ll_happyBack = Utils.findRequiredViewAsType(source, R.id.ll_happyBack, "field 'll_happyBack'", LinearLayout.class);
    target.tv_happyBackName = Utils.findRequiredViewAsType(source, R.id.tv_happyBackName, "field 'tv_happyBackName'", TextView.class);
    // These fields are looked up as TextView, so the views under these ids in the layout must be
    // TextView or a subclass of it, or the type check fails.
    target.iv_happyBack_more = Utils.findRequiredViewAsType(source, R.id.iv_happyBack_more, "field 'iv_happyBack_more'", TextView.class);
    target.iv_newHappyGive_active_line = Utils.findRequiredViewAsType(source, R.id.iv_newHappyGive_active_line, "field 'iv_newHappyGive_active_line'", TextView.class);
    target.iv_happyBack_active_line = Utils.findRequiredViewAsType(source, R.id.iv_happyBack_active_line, "field 'iv_happyBack_active_line'", TextView.class);
    target.tv_newHappyGiveName = Utils.findRequiredViewAsType(source, R.id.tv_newHappyGiveName, "field 'tv_newHappyGiveName'", TextView.class);
    target.iv_newHappyGive_more = Utils.findRequiredViewAsType(source, R.id.iv_newHappyGive_more, "field 'iv_newHappyGive_more'", TextView.class);
    // The field is called listView but the id is listview_act, so renaming either one means
    // changing this line.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_act, "field 'listView'", CommonLinerRecyclerView.class);
    // The three BroLineChart fields and the three RadioGroup fields each have their own id. Every
    // chart and group must be present in the layout even if it is hidden.
    target.blc_view01 = Utils.findRequiredViewAsType(source, R.id.blc_view01, "field 'blc_view01'", BroLineChart.class);
    target.marklayout_group = Utils.findRequiredViewAsType(source, R.id.marklayout_group, "field 'marklayout_group'", RadioGroup.class);
    target.marklayout_group2 = Utils.findRequiredViewAsType(source, R.id.marklayout_group2, "field 'marklayout_group2'", RadioGroup.class);
    target.blc_view02 = Utils.findRequiredViewAsType(source, R.id.blc_view02, "field 'blc_view02'", BroLineChart.class);
    target.marklayout_group3 = Utils.findRequiredViewAsType(source, R.id.marklayout_group3, "field 'marklayout_group3'", RadioGroup.class);
    target.blc_view03 = Utils.findRequiredViewAsType(source, R.id.blc_view03, "field 'blc_view03'", BroLineChart.class);
    // Here the field is looked up as the concrete SmartRefreshLayout class, so the view under
    // refreshLayout must be that class or a subclass of it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // Throws on a second unbind, so one binding can clear its fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before the fields are cleared.
    this.target = null;

    // This list must match the constructor's lookups field for field; any field left out here
    // keeps its view after unbind.
    target.titleBar = null;
    target.ll_tag = null;
    target.tv_tagMsg = null;
    target.tv_reset = null;
    target.tv_merchanttradingtag = null;
    target.tv_merchanttrading = null;
    target.tradingofmonth = null;
    target.ll_taggger = null;
    target.view2 = null;
    target.llcurrentmonthaddagent = null;
    target.llsumagent = null;
    target.ll_currentmonthofnewmerchant = null;
    target.ll_tagsummerchant = null;
    target.view1 = null;
    target.tv_addmencherofmonth = null;
    target.tv_pre_month = null;
    target.tv_summencher = null;
    target.tv_activated = null;
    target.tv_sumagent = null;
    target.tv_addAgentofmonth = null;
    target.tv_pre_month_Agent = null;
    target.ll_activity = null;
    target.ll_newHappyGive = null;
    target.ll_happyBack = null;
    target.tv_happyBackName = null;
    target.iv_happyBack_more = null;
    target.iv_newHappyGive_active_line = null;
    target.iv_happyBack_active_line = null;
    target.tv_newHappyGiveName = null;
    target.iv_newHappyGive_more = null;
    target.listView = null;
    target.blc_view01 = null;
    target.marklayout_group = null;
    target.marklayout_group2 = null;
    target.blc_view02 = null;
    target.marklayout_group3 = null;
    target.blc_view03 = null;
    target.refreshLayout = null;
  }
}
