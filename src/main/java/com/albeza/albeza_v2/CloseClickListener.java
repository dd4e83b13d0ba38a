/*
 * Acknowledge-button handler for the notice dialog; it dismisses the activity's notice dialog only
 * if one exists and is still showing.
 */
package com.albeza.albeza_v2;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final NoticeDialogViewListener listener;

  CloseClickListener(final NoticeDialogViewListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener.activity.noticeDialog != null && listener.activity.noticeDialog.isShowing()) {
      listener.activity.noticeDialog.dismiss();
    }
  }
}
