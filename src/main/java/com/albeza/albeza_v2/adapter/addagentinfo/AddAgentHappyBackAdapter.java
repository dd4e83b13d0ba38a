/*
 * Binds a two-type RecyclerView list of happy-back rows. Type 0 rows show a group header title
 * with a gray hint; type 1 rows show one activity with a set/edit label, a checkbox and an
 * optional reward/deduction footer. Each bean supplies its own view type, and getLayoutId maps
 * that type to a header or child layout. Checking is handled inside the adapter by flipping the
 * bean's flag. Setting activities and reward/deduction values is handed to the
 * HappyBackActionListener passed to the constructor. Callers read the checked state back from the
 * beans through getBeans.
 */
package com.albeza.albeza_v2.adapter.addagentinfo;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib._recadapter.CommRecyclerBaseAdater;
import com.albeza.common.lib._recadapter.CommonViewHolder;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

public class AddAgentHappyBackAdapter extends CommRecyclerBaseAdater<SuperAgentDetailInfo.DataBean.HappyBackParentBean> {

  /**
   * Set once in the constructor and used for color and drawable lookups while binding rows.
   */
  private Context context;

  /**
   * Returns the adapter's own backing list rather than a copy, so a caller sees the checked flags
   * that row clicks have written into the beans.
   */
  public List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> getBeans() {
    return mData;
  }

  public AddAgentHappyBackAdapter(@NonNull Context context, HappyBackActionListener listener) {
    super(context);
    this.context = context;
    this.listener = listener;
  }

  private HappyBackActionListener listener;


  /**
   * Each bean chooses its own row type, so the data list must already hold header beans (type 0)
   * and child beans (type 1) in display order.
   */
  @Override
  public int getItemViewType(int position) {
    return getItem(position).getViewType();
  }

  @Override
  public void convert(CommonViewHolder viewHolder, final SuperAgentDetailInfo.DataBean.HappyBackParentBean bean, int position, int type) {
    switch (type) {
      case 0:
        SuperTextView superTextView = viewHolder.getView(R.id.stv_agentShowName);
        // The title is one spanned string: the bean's header title in 16sp bold, followed by a
        // smaller gray hint appended after a leading space.
        superTextView.setLeftString(new SpanUtils().append(bean.getHeaderTitle()).setForegroundColor(context.getResources().getColor(R.color.gray_txt_color_1)).setFontSize(16, true).
          setBold().append(String.format(" %s", "(不代理可不勾选)")).setForegroundColor(context.getResources().getColor(R.color.gray_text_color_9B9B9B)).setFontSize(13, true).create());
        break;
      case 1:
        viewHolder.setText(R.id.tv_agentBPName, bean.getActivityTypeName());

        SuperAgentDetailInfo.DataBean.HappyBackParentBean preBean = getItem(position - 1);//上一个对象
        if(preBean != null && !TextUtils.equals(bean.getGroupNo(), preBean.getGroupNo())){
          preBean.getViewType();
        }

        viewHolder.setVisibility(R.id.tv_set_price, View.VISIBLE);
        viewHolder.setVisibility(R.id.iv_more, View.VISIBLE);
        // Example: actCount 3 with same-status true and not yet edited gives the set cash-back
        // label, and once edited the edit cash-back label. With actCount 1 the label is set or
        // edit activity, whatever the same-status flag says.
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
        // A group ends where the next bean has a different group number; for example, position 2
        // of 5 with groupNo A followed by groupNo B counts as an end.
        if (position < mData.size() - 1) {
          SuperAgentDetailInfo.DataBean.HappyBackParentBean nextBean = getItem(position + 1);//下一个对象
          isGroupEnds = !TextUtils.equals(bean.getGroupNo(), nextBean.getGroupNo());
        } else {
          //是最后一条的情况，说明当前肯定单独处于组的结尾处
          isGroupEnds = (bean.getActCount() > 1);
        }
        // The footer needs all of these: a group end, same-status true, more than one product, and
        // at least one of the two switches on. Otherwise it is hidden, so a recycled holder never
        // keeps a footer from another row.
        if (isGroupEnds
          && bean.getActivityValueSameStatus()
          && bean.getActCount() > 1 && (bean.getFullPrizeSwitch() || bean.getNotFullDeductSwitch())) {
          //满奖励/不满抵扣开关展示后，才展示设置奖励/设置抵扣
          viewHolder.setVisibility(R.id.ctl_footer, View.VISIBLE);
          // The listener receives the position and bean captured when this row was bound.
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
        TextView checkBox = viewHolder.getView(R.id.checkbox);

        // The background is set from the bean on every bind, because holders are reused and would
        // otherwise show another row's checked state.
        if (bean.isChecked()){
          checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_tick));
        }else {
          checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.et_nocheck));
        }
        checkBox.setOnClickListener((View v) -> {
          toggleChecked(bean, checkBox, v);
        });


        // Tapping the activity name toggles the same checked flag as the checkbox, so both tap
        // targets always agree.
        viewHolder.setOnClickListener(R.id.tv_agentBPName, new OnSingleClickListener() {
          @Override
          protected void onSingleClick(View v) {
            bean.setChecked(!bean.isChecked());
            if (bean.isChecked()){
              checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_tick));
            }else {
              checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.et_nocheck));
            }
            notifyDataSetChanged();
          }
        });
        break;
    }
  }

  /**
   * Flips the bean's checked flag and updates this checkbox at once. notifyDataSetChanged then
   * rebinds every row so all views follow the beans. The view argument is not read.
   */
  private void toggleChecked(SuperAgentDetailInfo.DataBean.HappyBackParentBean bean, TextView checkBox, View v) {
    bean.setChecked(!bean.isChecked());
    if (bean.isChecked()){
      checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_tick));
    }else {
      checkBox.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.et_nocheck));
    }
    notifyDataSetChanged();
  }

  @Override
  public int getLayoutId(int type) {
    // Type 0 gets the header layout; every other type, including 1, gets the child layout.
    return type == 0 ? R.layout.item_add_agent_set_price_header : R.layout.item_add_agent_set_price_child;
  }


  /**
   * Both callbacks receive the row position and its bean. The adapter calls them without a null
   * check, so a non-null listener must be passed to the constructor.
   */
  public interface HappyBackActionListener {
    void onSetActivity(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean bean);
    void onSetRewardDeduce(int position, SuperAgentDetailInfo.DataBean.HappyBackParentBean bean);
  }

}
