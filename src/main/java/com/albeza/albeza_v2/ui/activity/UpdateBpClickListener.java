/*
 * Opens the replacement popup for the update row only when the activity's stored
 * replaceable-product list has entries, and hands picks to ReplaceBpSelectCallback; otherwise it
 * shows an error message.
 */
package com.albeza.albeza_v2.ui.activity;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.util.PopupHelper;

        class UpdateBpClickListener implements SuperTextView.OnSuperTextViewClickListener {
            final ChangeBpDialogListener dialogListener;
            final SuperTextView updateView;

            UpdateBpClickListener(final ChangeBpDialogListener dialogListener, final SuperTextView updateView) {
                this.dialogListener = dialogListener;
                this.updateView = updateView;
            }

            @Override
            public void onClickListener(SuperTextView v) {
                // The null check comes first, so a product without a list shows the message
                // instead of throwing on isEmpty.
                if (dialogListener.activity.canReplaceBps != null && !dialogListener.activity.canReplaceBps.isEmpty()) {
                    PopupHelper.showCanReplaceBpPopup(dialogListener.activity, updateView, dialogListener.activity.canReplaceBps, new ReplaceBpSelectCallback(this));
                } else {
                    dialogListener.activity.showError("暂无可更改业务产品");
                }

            }
        }
