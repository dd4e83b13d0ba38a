/*
 * Binds the happy-give list in the same shape as the happy-back adapter. Beans supply the view
 * type; type 1 rows show an activity with a set/edit label, a checkbox and an optional
 * reward/deduction footer. Clicks go to a HappyGiveActionListener. It differs in three ways:
 * header rows get no binding beyond their layout, child rows show a divider when they start a new
 * group, and the footer does not depend on any switch flags. Resources come from the base class's
 * mContext rather than a stored context.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

public class AddAgentHappyGiveAdapter extends CommRecyclerBaseAdater<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> {


  /**
   * Returns the live backing list as is, so callers can read checked flags after the user taps
   * rows.
   */
  public List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> getBeans() {
    return mData;
  }

  public AddAgentHappyGiveAdapter(@NonNull Context context, HappyGiveActionListener listener) {
    super(context);
    this.listener = listener;
  }

  private HappyGiveActionListener listener;


  @Override
  public int getItemViewType(int position) {
    // The type comes from the bean; 0 selects the header layout and anything else the child
    // layout.
    return getItem(position).getViewType();
  }

  @Override
  public void convert(CommonViewHolder viewHolder, final SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean, int position, int type) {
    // Only case 1 is handled, so header rows keep whatever their layout shows by default.
    switch (type) {
      case 1:
        viewHolder.setText(R.id.tv_agentBPName, bean.getActivityTypeName());

        SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean preBean = getItem(position - 1);//上一个对象
        // The divider appears only between groups. The previous bean must exist, belong to another
        // group and not be a header, so the first child under a header gets no line.
        if(preBean != null && !TextUtils.equals(bean.getGroupNo(), preBean.getGroupNo())
          && preBean.getViewType() != 0){
          viewHolder.setVisibility(R.id.view_line, View.VISIBLE);
        } else {
          viewHolder.setVisibility(R.id.view_line, View.GONE);
        }


        viewHolder.setVisibility(R.id.tv_set_price, View.VISIBLE);
        viewHolder.setVisibility(R.id.iv_more, View.VISIBLE);
        // Example: actCount 2 with same-status false and edited true yields the edit activity
        // label.
        viewHolder.setText(R.id.tv_set_price, bean.getActCount() > 1
          //多个产品活动值状态一致
          ? bean.getActivityValueSameStatus()
            //已展示的是返现
            ? (bean.isEdited() ? "修改返现" : "设置返现")
            //仍为活动
            : (bean.isEdited() ? "修改活动" : "设置活动")
          //单个产品
          : (bean.isEdited() ? "修改活动" : "设置活动"));

        //是否在分组结束处
        boolean isGroupEnds = false;
        // At the last position, a row counts as a group end only when it has more than one
        // product.
        if (position < mData.size() - 1) {
          SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean nextBean = getItem(position + 1);//下一个对象
          isGroupEnds = !TextUtils.equals(bean.getGroupNo(), nextBean.getGroupNo());
        } else {
          //是最后一条的情况，说明当前肯定单独处于组的结尾处
          isGroupEnds = (bean.getActCount() > 1);
        }
        // Unlike the happy-back footer, no switch flags are checked here; a group end, same-status
        // true and more than one product are enough.
        if (isGroupEnds
          && bean.getActivityValueSameStatus()
          && bean.getActCount() > 1) {
          viewHolder.setVisibility(R.id.ctl_footer, View.VISIBLE);
          viewHolder.setOnClickListener(R.id.tv_set_reward, new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
              listener.onSetRewardDeduce(position,bean);
            }
          });
        } else {
          viewHolder.setVisibility(R.id.ctl_footer, View.GONE);
        }


        //点击设置活动
        viewHolder.setOnClickListener(R.id.tv_set_price, new OnSingleClickListener() {
          @Override
          protected void onSingleClick(View v) {
            listener.onSetActivity(position,bean);
          }
        });
        //点击更多设置活动
        viewHolder.setOnClickListener(R.id.iv_more, new OnSingleClickListener() {
          @Override
          protected void onSingleClick(View v) {
            listener.onSetActivity(position,bean);
          }
        });
        //点击复选框选中
        TextView  checkBox =viewHolder.getView(R.id.checkbox);

        // Recomputed on every bind so a reused holder shows this bean's checked state.
        if (bean.isChecked()){
          checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tick));
        }else {
          checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.et_nocheck));
        }
        checkBox.setOnClickListener((View v) -> {
          toggleChecked(bean, checkBox, v);
        });


        // Tapping the name toggles the same flag as the checkbox and refreshes all rows.
        viewHolder.setOnClickListener(R.id.tv_agentBPName, new OnSingleClickListener() {
          @Override
          protected void onSingleClick(View v) {
            bean.setChecked(!bean.isChecked());
            if (bean.isChecked()){
              checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tick));
            }else {
              checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.et_nocheck));
            }
            notifyDataSetChanged();
          }
        });
        break;
    }
  }

  /**
   * Flips the flag, updates the tapped checkbox right away, then rebinds all rows; the view
   * argument is not used.
   */
  private void toggleChecked(SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean, TextView  checkBox, View v) {
    bean.setChecked(!bean.isChecked());
    if (bean.isChecked()){
      checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_tick));
    }else {
      checkBox.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.et_nocheck));
    }
    notifyDataSetChanged();
  }

  @Override
  public int getLayoutId(int type) {
    return type == 0 ? R.layout.item_add_agent_set_price_header : R.layout.item_add_agent_set_price_child;
  }


  public interface HappyGiveActionListener {
    void onSetActivity(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean);//设置活动
    void onSetRewardDeduce(int position, SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean bean);//设置满奖励/不满抵扣
  }

}
