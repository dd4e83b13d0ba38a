/*
 * Reacts to changes of the "no agent" checkbox and keeps the dialog content it belongs to; the
 * checked state is read later by the submit listener.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.widget.CompoundButton;

class NoAgentCheckListener implements CompoundButton.OnCheckedChangeListener {
                    final NoAgentDialogContent dialogContent;
                    NoAgentCheckListener(final NoAgentDialogContent dialogContent) {
                        this.dialogContent = dialogContent;
                    }

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    }
                }
