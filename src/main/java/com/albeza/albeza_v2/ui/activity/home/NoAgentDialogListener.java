/*
 * Wires the buttons of an already inflated dialog view. It holds the agent number and the three
 * edited lists given at construction, and hands them unchanged to the screen's submitAgentDetail
 * when the user confirms. The screen is found by a runtime type check on the activity.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view.CommomDialog;

import java.util.List;

/**
 * Fills the 更新结算价 prompt (dialog_updatesettlement_layout) of AgentDetailInfoAct and
 * AgentDetailInfoAct2: 不再提示 stores "noshow" (1 or 0), 确定 submits the edited agent through the
 * screen, 取消 closes the prompt. The twin of agentmanager.NoAgentDialogContent.
 */
class NoAgentDialogListener implements CommomDialog.ContentViewListener {
    /**
     * The screen that receives the submit; only the two agent detail activities are acted on.
     */
    private final Activity activity;
    private final CommomDialog dialog;
    private final String agentNo;
    /**
     * Passed through as received; this class neither reads nor changes the lists.
     */
    private final List<AgentDetailEditInfo2.DataBean.BpListBean> bpList;
    private final List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBacks;
    private final List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGives;

    NoAgentDialogListener(Activity activity, CommomDialog dialog, String agentNo,
                          List<AgentDetailEditInfo2.DataBean.BpListBean> bpList,
                          List<AgentDetailEditInfo2.DataBean.HappyBackBean> happyBacks,
                          List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> newHappyGives) {
        this.activity = activity;
        this.dialog = dialog;
        this.agentNo = agentNo;
        this.bpList = bpList;
        this.happyBacks = happyBacks;
        this.newHappyGives = newHappyGives;
    }

    @Override
    public void onView(View view) {
        // The three ids must exist in the inflated content view, or the listener calls below fail
        // on null.
        CheckBox noShow = view.findViewById(R.id.cb_noagent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // The checkbox state is stored as 1 or 0 before submitting, so it is saved even when
            // the activity matches neither type.
            CacheUtils.putInt("noshow", noShow.isChecked() ? 1 : 0);
            // Dispatches on the concrete activity class; any other activity submits nothing, but
            // the dialog is still dismissed.
            if (activity instanceof AgentDetailInfoAct) {
                ((AgentDetailInfoAct) activity).submitAgentDetail(agentNo, bpList, happyBacks, newHappyGives);
            } else if (activity instanceof AgentDetailInfoAct2) {
                ((AgentDetailInfoAct2) activity).submitAgentDetail(agentNo, bpList, happyBacks, newHappyGives);
            }
            dialog.dismiss();
        });
    }
}
