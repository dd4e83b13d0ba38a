/*
 * Closes the product-change dialog without sending anything, so the ids held in the row tags are
 * discarded.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

        class CancelClickListener implements View.OnClickListener {
            final ChangeBpDialogListener dialogListener;

            CancelClickListener(final ChangeBpDialogListener dialogListener) {
                this.dialogListener = dialogListener;
            }

            @Override
            public void onClick(View v) {
                dialogListener.dialog.dismiss();
            }
        }
