/*
 * Renders one day of transaction and onboarding statistics per row, with a date header, then three
 * totals: orders and amount, new and activated merchants, and newly added agents. The two grouped
 * totals are followed by child rows that onBind builds with createRowView, one row per product
 * group or merchant group. Because rows are reused, both child containers are cleared and refilled
 * on every bind. currentMonth is kept for callers through its getter and setter; onBind does not
 * read it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 分组适配器
 */

public class DailyDataAdapter extends SuperAdapter<TransOrderDataDetailInfo.DataBean.DailyDataBean> {

  /**
   * Starts as the current month in "yyyy-MM" form, for example "2024-05"-style text from the
   * system clock, until a caller replaces it.
   */
  private String currentMonth = PickerUtils.formatDate(new Date(), "yyyy-MM");

  public DailyDataAdapter(Context context, @Nullable List<TransOrderDataDetailInfo.DataBean.DailyDataBean> data, int itemLayoutId) {
    super(context, data, itemLayoutId);
  }

  /**
   * Builds one 30dp-high, single-line child row with the title on the left and the value on the
   * right, both in the same text colour; the 10 padding is raw pixels, not dp.
   */
  public SuperTextView createRowView(String title, String content) {
    SuperTextView stv_item = new SuperTextView(getContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30F));
    stv_item.setLayoutParams(params);
    stv_item.setPadding(0, 10, 0, 10);
    stv_item.setLeftString(title);
    stv_item.setRightString(content);
    stv_item.setDividerLineType(0);
    stv_item.getLeftTextView().setTextSize(14F);
    stv_item.getRightTextView().setTextSize(13);
    stv_item.setLeftTextColor(getContext().getResources().getColor(R.color.unify_text_color33));
    stv_item.setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color33));
    return stv_item;
  }

  public String getCurrentMonth() {
    return currentMonth;
  }

  public void setCurrentMonth(String currentMonth) {
    this.currentMonth = currentMonth;
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TransOrderDataDetailInfo.DataBean.DailyDataBean item) {
    // A null item leaves the row as it was bound before.
    if (item == null) {
      return;
    }
    View view_line = holder.findViewById(R.id.view_line);
    SuperTextView stv_date_tag = holder.findViewById(R.id.stv_date_tag);
    SuperTextView stv_trans0_total = holder.findViewById(R.id.stv_trans0_total);
    LinearLayout ll_children0 = holder.findViewById(R.id.llchildren0);
    LinearLayout ll_children1 = holder.findViewById(R.id.llchildren1);
    SuperTextView stv_addmerchant_total = holder.findViewById(R.id.stv_addmerchant_total);
    SuperTextView stv_addagent_total = holder.findViewById(R.id.stv_addagent_total);

    view_line.setVisibility(View.VISIBLE);

    // The key is split on "-" into the two date parts, so "03-15" shows as "03月15日"; a non-empty
    // key must contain a "-" or date[1] is out of range, while an empty key gives two blank parts.
    String key = item.getKey();
    String[] date = null;
    if (TextUtils.isEmpty(key)) {
      date = new String[]{"", ""};
    } else {
      date = key.split("-");
    }
    stv_date_tag.setLeftTvDrawableRight(null);
    stv_date_tag.setLeftString(String.format("%s月%s日", date[0], date[1]));
    stv_date_tag.setBackgroundColor(getContext().getResources().getColor(R.color.unify_text_color34));
    // 值对象
    TransOrderDataDetailInfo.DataBean.DailyDataBean.ValueBean value = item.getValue();
    TransOrderDataDetailInfo.DataBean.DailyDataBean.ValueBean.TeamGroupBeanX teamGroup = value.getTeamGroup();
    int totalCountOrder = teamGroup.getTotalCountOrder();
    double totalSumOrderAmount = teamGroup.getTotalSumOrderAmount();
    // The span reads as a grey "总计 ", the amount plus " 元" in the highlight colour, then the order
    // count in brackets, for example 1,200.00 元(共8笔).
    stv_trans0_total.setLeftBottomString(new SpanUtils()
        .append("总计 ").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color17)).setFontSize(15, true)
        .append(AmountUtils.formatAmount(AmountUtils.formatAmount(totalSumOrderAmount)) + " 元").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
        .append(String.format("(共%s笔)", totalCountOrder)).setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color17)).setFontSize(15, true).create()
    );
    List<TransOrderDataDetailInfo.DataBean.DailyDataBean.ValueBean.TeamGroupBeanX.GroupListBeanXX> groupList = teamGroup.getGroupList();
    // Clearing before adding keeps child rows from a previous day out of this reused row; the
    // container is hidden when the day has no groups.
    ll_children0.removeAllViews();
    ll_children0.setVisibility(groupList.size() > 0 ? View.VISIBLE : View.GONE);
    for (int i = 0; i < groupList.size(); i++) {
      TransOrderDataDetailInfo.DataBean.DailyDataBean.ValueBean.TeamGroupBeanX.GroupListBeanXX bean = groupList.get(i);
      String productName = bean.getName();
      String sumOrderAmount = bean.getSumOrderAmount();
      int countOrder = bean.getCountOrder();
      // Each group becomes one row, for example a group with 3 orders reads as its formatted
      // amount followed by "元(共3笔)".
      ll_children0.addView(createRowView(productName, String.format("%s元(共%s笔)", AmountUtils.formatAmount(sumOrderAmount), countOrder)));
    }

    int totalMerCount = value.getMerGroup().getTotalMerCount();
    int totalActiveMerCount = value.getMerGroup().getTotalActiveMerCount();
    stv_addmerchant_total.setLeftBottomString(new SpanUtils()
        .append("总计 ").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color17)).setFontSize(15, true)
        .append(totalMerCount + " 户").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
        .append(String.format("(激活%s户)", totalActiveMerCount)).setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color17)).setFontSize(15, true).create()
    );
    List<TransOrderDataDetailInfo.DataBean.DailyDataBean.ValueBean.MerGroupBeanX.GroupListBeanXXX> groupList1 = value.getMerGroup().getGroupList();
    ll_children1.removeAllViews();
    ll_children1.setVisibility(groupList1.size() > 0 ? View.VISIBLE : View.GONE);
    for (int i = 0; i < groupList1.size(); i++) {
      TransOrderDataDetailInfo.DataBean.DailyDataBean.ValueBean.MerGroupBeanX.GroupListBeanXXX bean = groupList1.get(i);
      String name1 = bean.getName();
      int countMer = bean.getCountMer();
      int activeCountMer = bean.getActiveCountMer();
      // A group with 5 merchants, 2 of them activated, reads "5户(激活2户)".
      ll_children1.addView(createRowView(name1, String.format("%s户(激活%s户)", countMer, activeCountMer)));
    }

    int agentAddCount = value.getAgentAddCount();
    // The agent total has no bracketed breakdown and no child rows, only the count followed by "
    // 名".
    stv_addagent_total.setLeftBottomString(new SpanUtils()
        .append("总计 ").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color17)).setFontSize(15, true)
        .append(agentAddCount + " 名").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color4))
        .setFontSize(15, true).create()
    );
  }
}
