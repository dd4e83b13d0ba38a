/*
 * Sends the product change on confirm. It reads the ids stored in the two rows' tags, passes them
 * with the activity's merchant number to the activity's product presenter, then closes the dialog.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import com.allen.library.SuperTextView;

        class SubmitClickListener implements View.OnClickListener {
            final ChangeBpDialogListener dialogListener;
            final SuperTextView currentView;
            final SuperTextView updateView;

            SubmitClickListener(final ChangeBpDialogListener dialogListener, final SuperTextView currentView, final SuperTextView updateView) {
                this.dialogListener = dialogListener;
                this.currentView = currentView;
                this.updateView = updateView;
            }

            @Override
            public void onClick(View v) {
                // The casts hold for ids written by the shown listeners, which store product id
                // strings; here the update tag is set only by ReplaceBpSelectCallback.
                String current_id = (String) currentView.getTag();
                String update_id = (String) updateView.getTag();
                dialogListener.activity.productPresenter.changeBusinessProduct(dialogListener.activity.merchantNo, current_id, update_id);
                dialogListener.dialog.dismiss();
            }
        }
