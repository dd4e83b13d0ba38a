/*
 * Binds groups of business products. Each outer row shows a team header, then one inflated block
 * for each entry in the group's map. Each block gets its own nested list adapter over that entry's
 * beans, plus buttons to set settlement prices and, when flagged, rate tiers. Either button
 * collects the beans checked in that block and passes them to the SettlementPriceListener. The
 * call also carries the entry key, the outer position and the first checked bean's agent number.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.ChildLiistView;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettleMentPriceAdapter extends SuperAdapter<BpListParentBeanGroup> {

  /**
   * Optional: clicks do nothing until a listener is set. Because the field is read at click time,
   * a listener set after binding still takes effect.
   */
  public void setListener(SettlementPriceListener listener) {
    this.listener = listener;
  }

  private SettlementPriceListener listener;

  public SettleMentPriceAdapter(Context context, List<BpListParentBeanGroup> list) {
    super(context, list, R.layout.item_add_settlementprice);

  }

  @Override
  public void onBind(final SuperViewHolder viewHolder, final int viewType, final int position, final BpListParentBeanGroup t) {
    if (t == null) {
      return;
    }
    SuperTextView stv_agentShowName = viewHolder.findViewById(R.id.stv_agentShowName);
    LinearLayout ll_agentShowNameRoot = viewHolder.findViewById(R.id.ll_agentShowNameRoot);
    // Cleared first because the holder may be recycled; without this, each bind would append
    // another copy of the blocks.
    ll_agentShowNameRoot.removeAllViews();
    stv_agentShowName.setLeftString(new SpanUtils().append(t.getTeamName()).setForegroundColor(getContext().getResources().getColor(R.color.gray_txt_color_1)).setFontSize(16, true).
      setBold().append(String.format(" %s", "(不代理可不勾选)")).setForegroundColor(getContext().getResources().getColor(R.color.gray_text_color_9B9B9B)).setFontSize(13, true).create());

    // One block is inflated for each map entry, in the map's iteration order.
    Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> map = t.getStringListMap();
    for (Map.Entry<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> entry : map.entrySet()) {
      View childRoot = View.inflate(getContext(), R.layout.item_add_child_settlementprice, null);
      final ChildLiistView clv_settlementprice = childRoot.findViewById(R.id.clv_settlementprice);
      SuperTextView stv_morepubsettlement = childRoot.findViewById(R.id.stv_morepubsettlement);
      final SuperTextView stv_rate = childRoot.findViewById(R.id.stv_rate);
      LinearLayout ll_settlementRoot = childRoot.findViewById(R.id.ll_settlementRoot);

      // The entry key, not the outer group's team name, is what the listener later receives as
      // teamName.
      final String teamName = entry.getKey();
      List<SuperAgentDetailInfo.DataBean.BpListParentBean> beans = entry.getValue();

      // Each block gets a fresh child adapter, so the checked state its buttons read belongs only
      // to this entry's beans.
      final SettleMentPriceChilditemAdapter bpAdapter = new SettleMentPriceChilditemAdapter(getContext(), beans);
      clv_settlementprice.setAdapter(bpAdapter);

      // The first bean stands for the whole entry: its edited flag picks the settlement label.
      // Each entry must therefore hold at least one bean for get(0).
      stv_morepubsettlement.setRightString(beans.get(0).isEdited() ? "修改结算价" : "设置结算价");
      //如果有多费率,则展示一个多费率按钮
      //如果没有多费率则不展示该按钮
      beans.get(0).getMultiRateShowBean();
      // The rate button shows only when the first bean's multi-rate flag equals "1". Its label
      // follows that bean's multi-rate edited flag.
      final boolean shouldShowView = TextUtils.equals(beans.get(0).getMultiRateFlag(), "1");
      stv_rate.setVisibility(shouldShowView ? View.VISIBLE : View.GONE);
      stv_rate.setRightString(beans.get(0).isEditedMultiRate() ? "修改费率档" : "设置费率档");

      stv_morepubsettlement.setRightTextColor(getContext().getResources().getColor(R.color.unify_text_color41));
      stv_morepubsettlement.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
        @Override
        public void onClickListener(SuperTextView v) {
          if (listener == null) return;
          // Reads the child adapter's data at click time, so checks made after binding are
          // included.
          List<SuperAgentDetailInfo.DataBean.BpListParentBean> beans = bpAdapter.getData();
          if (CollectionUtils.isEmpty(beans)) return;
          // At least one bean must be checked before anything is sent, so get(0) below is in range.
          ArrayList<SuperAgentDetailInfo.DataBean.BpListParentBean> checkedBeans = new ArrayList<>(beans.size());
          for (SuperAgentDetailInfo.DataBean.BpListParentBean bean : beans) {
            if (bean.isChecked()) {
              checkedBeans.add(bean);
            }
          }
          if (checkedBeans.isEmpty()) {
            ToastUtils.show("请勾选业务产品");
            return;
          }
          // Example: with beans A, B and C where B and C are checked, the listener gets B's agent
          // number and the list [B, C].
          listener.onSetSettlement(teamName, position, checkedBeans.get(0).getAgentNo(), checkedBeans);
        }
      });
      // Rate clicks run the same check-then-forward steps but end in onSetRate.
      stv_rate.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
        @Override
        public void onClickListener(SuperTextView v) {
          handleSetRate(bpAdapter, teamName, position, v);
        }
      });

      //将布局添加到上面的容器中
      ll_agentShowNameRoot.addView(childRoot);
    }
  }

  /**
   * Returns without a listener or beans and requires at least one checked bean, then passes the
   * checked beans to onSetRate. The agent number comes from the first checked bean.
   */
  private void handleSetRate(SettleMentPriceChilditemAdapter bpAdapter, String teamName, int position, SuperTextView v) {
    if (listener == null) return;
    List<SuperAgentDetailInfo.DataBean.BpListParentBean> beans = bpAdapter.getData();
    if (CollectionUtils.isEmpty(beans)) return;
    // Sized to the full list, since at most every bean can be checked.
    ArrayList<SuperAgentDetailInfo.DataBean.BpListParentBean> checkedBeans = new ArrayList<>(beans.size());
    for (SuperAgentDetailInfo.DataBean.BpListParentBean bean : beans) {
      if (bean.isChecked()) {
        checkedBeans.add(bean);
      }
    }
    if (checkedBeans.isEmpty()) {
      ToastUtils.show("请勾选业务产品");
      return;
    }
    listener.onSetRate(teamName, position, checkedBeans.get(0).getAgentNo(), checkedBeans);
  }

  /**
   * Both callbacks receive only checked beans and are never called with an empty list.
   */
  public interface SettlementPriceListener {
    void onSetSettlement(String teamName, int position, String agentNo, List<SuperAgentDetailInfo.DataBean.BpListParentBean> checkedBeans);

    void onSetRate(String teamName, int position, String agentNo, List<SuperAgentDetailInfo.DataBean.BpListParentBean> checkedBeans);
  }

}
