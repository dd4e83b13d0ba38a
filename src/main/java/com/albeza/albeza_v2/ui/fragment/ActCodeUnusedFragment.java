/*
 * Lists only the user's own unused codes and lets them be divided out to another agent. Checkbox
 * taps keep selectedIds in step with the list, and the counter shows its size. The divide button
 * opens ActCodeScreenDialog with the count, and the onDivide callback sends the joined ids to
 * ActCodeOperatePresenter. The result is toasted and the list reloaded from page 1, which also
 * clears the selection.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.actcode.ActCodeListPresenter;
import com.albeza.albeza_v2.actcode.ActCodeOperatePresenter;
import com.albeza.albeza_v2.actcode.ActCodeOperateView;
import com.albeza.albeza_v2.adapter.ActCodeUnusedAdapter;
import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2.bean.ActCodeResultInfo;
import com.albeza.albeza_v2.ui.view.ActCodeScreenDialog;
import com.albeza.albeza_v2_hkhb.R;

import org.byteam.superadapter.SuperAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 未使用的激活码：勾选后分配给下级代理商（ActCodeScreenDialog 选接收代理商）
 */
@Route(path = "/actCode/ActCodeUnusedFragment")
@PresenterBinding(presenter = {ActCodeListPresenter.class, ActCodeOperatePresenter.class})
public class ActCodeUnusedFragment extends ActCodeListFragment implements ActCodeOperateView,
        ActCodeUnusedAdapter.ActCodeUnusedCheckListener, ActCodeScreenDialog.OnDivideListener {

    // A second presenter bound alongside the inherited list presenter through @PresenterBinding.
    @InjectPresenter
    ActCodeOperatePresenter operatePresenter;
    // The insertion-ordered set ignores duplicate ids, and the ids are joined in the order they
    // were checked.
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private TextView tv_check_number;

    @Override
    protected void initView() {
        // The base initView runs first, since it sets up the list and adapter in the same layout.
        super.initView();
        tv_check_number = getView().findViewById(R.id.tv_check_number);
        Button divide = getView().findViewById(R.id.btn_confirm);
        divide.setText("分配");
        divide.setOnClickListener(v -> {
            // An empty selection stops here with an error, so the dialog never opens with a count
            // of zero.
            if (selectedIds.isEmpty()) {
                showError("请选择需要分配的激活码");
                return;
            }
            Bundle args = new Bundle();
            // The dialog receives only the number of selected codes; the ids stay in this fragment
            // until onDivide.
            args.putInt("count", selectedIds.size());
            // The route must resolve to an ActCodeScreenDialog, or the cast fails.
            ActCodeScreenDialog dialog = (ActCodeScreenDialog) ARouter.getInstance().build("/actCode/ActCodeScreenDialog").with(args).navigation();
            // Shown through the child fragment manager, so the dialog is tied to this fragment.
            dialog.show(getChildFragmentManager(), "divide");
        });
    }

    @Override
    protected SuperAdapter<ActCodeListInfo.DataBean.PageDataBean> createAdapter() {
        return new ActCodeUnusedAdapter(mContext, new ArrayList<>(), R.layout.item_act_code_unused, this);
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        // The scope and status are fixed here and do not use sendType from the filter.
        params.put("scope", "mine");
        params.put("status", "1");
    }

    @Override
    protected void load(int page) {
        // Refresh, setFilter and a finished divide all load page 1, so each of them clears the
        // selection. Load-more keeps it.
        if (page == 1) {
            selectedIds.clear();
            showSelected();
        }
        super.load(page);
    }

    @Override
    public void onCheckClick(CheckBox checkBox, ActCodeListInfo.DataBean.PageDataBean item, int position) {
        // The check state is also written to the item, so the adapter can redraw the box from the
        // bean.
        item.setCheck(checkBox.isChecked());
        if (checkBox.isChecked()) {
            selectedIds.add(item.getId());
        } else {
            selectedIds.remove(item.getId());
        }
        showSelected();
    }

    @Override
    public void onDivide(String agentNo, String agentName) {
        // Sends the ids as one comma-joined string, for example "12,15"; agentName is not used.
        operatePresenter.divide(agentNo, TextUtils.join(",", selectedIds));
    }

    @Override
    public void showOperateResult(ActCodeResultInfo.DataBean result) {
        // The failure count appears only when it is above zero, for example "成功分配3个，失败1个".
        if (result.getFail_count() > 0) {
            ToastUtils.show("成功分配" + result.getSuccess_count() + "个，失败" + result.getFail_count() + "个");
        } else {
            ToastUtils.show("成功分配" + result.getSuccess_count() + "个");
        }
        // Reloading page 1 clears the selection and refreshes the list after the divide.
        load(1);
    }

    private void showSelected() {
        // The null check covers calls that arrive before initView has found the counter.
        if (tv_check_number != null) {
            tv_check_number.setText("已选" + selectedIds.size() + "个");
        }
    }
}
