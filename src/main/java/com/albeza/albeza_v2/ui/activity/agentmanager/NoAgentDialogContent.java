/*
 * Sets up the "no agent" confirmation dialog once its view exists. It finds the checkbox and the
 * cancel and submit controls, closes the dialog on cancel, and passes the checkbox to the submit
 * listener. The activity, dialog and bean list are kept here so that both listeners can reach them
 * through this object.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

class NoAgentDialogContent implements CommomDialog.ContentViewListener {
    final AgentManagerDetailInfoAct activity;
    final CommomDialog dialog;
    final List beans;
    NoAgentDialogContent(final AgentManagerDetailInfoAct activity, final CommomDialog dialog,
            final List beans) {
        this.activity = activity;
        this.dialog = dialog;
        this.beans = beans;
    }

    @Override
    public void onView(View view) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_noagent);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        // The submit listener gets the checkbox itself so it can read the checked state when the
        // button is pressed.
        checkBox.setOnCheckedChangeListener(new NoAgentCheckListener(this));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(new NoAgentSubmitListener(this, checkBox));
    }
}
