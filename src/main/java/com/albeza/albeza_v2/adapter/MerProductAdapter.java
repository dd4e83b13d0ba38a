package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Single-choice list: tapping a row toggles its item and clears every other item.
 */
public class MerProductAdapter extends q_2<MerProductInfo.DataBean> {

  public MerProductAdapter(Context context, List<MerProductInfo.DataBean> datas, int layoutId) {
    super(context, datas, layoutId);
  }

  @Override
  public void d(r holder, int viewType, int position, MerProductInfo.DataBean item) {
    holder.e(R.id.tv_bpName, item.getBp_name());
    holder.e(R.id.tv_remark, item.getRemark());
    holder.z(R.id.cb_check, item.isSelect());

    final CheckBox box = (CheckBox) holder.A(R.id.cb_check);
    holder.k(R.id.rl_root, view -> onRowClick(position, box, view));
  }

  private void onRowClick(final int position, final CheckBox box, View view) {
    // The new state is the opposite of the box as it was bound. Example: tapping a checked row
    // leaves no item selected.
    boolean selected = !box.isChecked();
    setItemSelected(position, selected);
  }

  /**
   * Keeps at most one item selected. An out-of-range target clears all items.
   */
  private void setItemSelected(int targetPosition, boolean selected) {
    for (int i = 0; i < f0().size(); i++) {
      if (i == targetPosition) {
        f0().get(targetPosition).setSelect(selected);
      } else {
        f0().get(i).setSelect(false);
      }
    }
    // Posted to the main looper, so it runs after the current click handling has returned.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        q0();
      }
    });
  }
}
