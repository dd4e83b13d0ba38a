/*
 * Handles the submit button of the "no agent" dialog. It stores whether the checkbox is ticked
 * under the cache key "noshow" as 1 or 0. It then asks the activity for the changed beans in the
 * dialog's list and sends them as JSON, with "1", to the activity's submit presenter.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.view.View;
import android.widget.CheckBox;

import com.albeza.common.lib.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

class NoAgentSubmitListener implements View.OnClickListener {
    final NoAgentDialogContent dialogContent;
                    final CheckBox checkBox;
                    NoAgentSubmitListener(final NoAgentDialogContent dialogContent, final CheckBox checkBox) {
                        this.dialogContent = dialogContent;
                        this.checkBox = checkBox;
                    }

                    @Override
                    public void onClick(View v) {
                        // The choice is cached before the request is sent, so it is kept whatever
                        // the request returns.
                        CacheUtils.putInt("noshow", checkBox.isChecked() ? 1 : 0);
                        List set =
                                dialogContent.activity.collectChangedBeans(dialogContent.beans);
                        dialogContent.activity.submitPresenter.filterMultiRate(dialogContent.activity
                                .gson.
                                toJson(new ArrayList(set)), "1");
                        // The dialog closes right after the request is made, without waiting for
                        // its result.
                        dialogContent.dialog.dismiss();
                    }
                }
