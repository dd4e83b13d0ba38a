/*
 * Lists products with a checkbox and keeps at most one selected. A tap anywhere on the row flips
 * that row's state and clears all others in the backing data. The redraw is then posted to the
 * main thread.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerProductAdapter extends SuperAdapter<MerProductInfo.DataBean> {

  public MerProductAdapter(Context context, List<MerProductInfo.DataBean> datas, int layoutId) {
    super(context, datas, layoutId);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int position, MerProductInfo.DataBean item) {
    holder.setText(R.id.tv_bpName, item.getBp_name());
    holder.setText(R.id.tv_remark, item.getRemark());
    // The checkbox shows the item's isSelect flag, which setItemSelected keeps as the only source
    // of truth.
    holder.setChecked(R.id.cb_check, item.isSelect());

    final CheckBox box = (CheckBox) holder.findViewById(R.id.cb_check);
    // The row root handles the tap, so the box is not toggled by its own click handling here.
    holder.setOnClickListener(R.id.rl_root, view -> onRowClick(position, box, view));
  }

  private void onRowClick(final int position, final CheckBox box, View view) {
    // The new state is the inverse of what the box shows, so tapping the selected row deselects it
    // and leaves nothing selected.
    boolean selected = !box.isChecked();
    setItemSelected(position, selected);
  }

  /**
   * Example: row 0 selected, tap row 2: loop sets row 2 true and rows 0, 1, 3… false. An
   * out-of-range position just clears everything.
   */
  private void setItemSelected(int targetPosition, boolean selected) {
    for (int i = 0; i < getData().size(); i++) {
      if (i == targetPosition) {
        getData().get(targetPosition).setSelect(selected);
      } else {
        getData().get(i).setSelect(false);
      }
    }
    // The refresh is posted to the main looper rather than run inside the click, so the rebind
    // happens after the current event finishes.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        notifyDataSetHasChanged();
      }
    });
  }
}
