/*
 * Opens the product popup at the current-product row with the dialog's full product list. The pick
 * goes to BpSelectCallback, which uses this object's two rows and dialog listener to update the
 * dialog.
 */
package com.albeza.albeza_v2.ui.activity;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.util.PopupHelper;

        class CurrentBpClickListener implements SuperTextView.OnSuperTextViewClickListener {
            final ChangeBpDialogListener dialogListener;
            final SuperTextView currentView;
            final SuperTextView updateView;

            CurrentBpClickListener(final ChangeBpDialogListener dialogListener, final SuperTextView currentView, final SuperTextView updateView) {
                this.dialogListener = dialogListener;
                this.currentView = currentView;
                this.updateView = updateView;
            }

            @Override
            public void onClickListener(SuperTextView superTextView) {
                PopupHelper.showBpSelectPopup(dialogListener.activity, currentView, dialogListener.dataBeans, new BpSelectCallback(this));
            }
        }
