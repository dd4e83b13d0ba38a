package com.albeza.albeza_v2.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 分配激活码时选择接收的下级代理商（代理商选择页 /agent/ListAgentInfoAct），确定后交给宿主 Fragment
 * （OnDivideListener）。参数 count 为分配的个数。
 */
@Route(path = "/actCode/ActCodeScreenDialog")
public class ActCodeScreenDialog extends DialogFragment {
    private static final int PICK_AGENT = 101;

    public interface OnDivideListener {
        void onDivide(String agentNo, String agentName);
    }

    private TextView receiverView;
    private String agentNo;
    private String agentName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_act_code_divide, container, false);
        int count = getArguments() == null ? 0 : getArguments().getInt("count");
        ((TextView) view.findViewById(R.id.tv_code_count)).setText(String.valueOf(count));
        receiverView = view.findViewById(R.id.tv_receiver);
        receiverView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("all", false);
            Postcard postcard = ARouter.getInstance().build("/agent/ListAgentInfoAct").with(bundle);
            LogisticsCenter.completion(postcard);
            startActivityForResult(new Intent(getActivity(), postcard.getDestination()).putExtras(postcard.getExtras()), PICK_AGENT);
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(agentNo)) {
                ToastUtils.show("请选择接收代理商");
                return;
            }
            if (getParentFragment() instanceof OnDivideListener) {
                ((OnDivideListener) getParentFragment()).onDivide(agentNo, agentName);
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_AGENT || data == null) {
            return;
        }
        agentNo = data.getStringExtra("agentNo");
        agentName = data.getStringExtra("agentName");
        receiverView.setText(TextUtils.isEmpty(agentName) ? agentNo : agentName);
    }
}
