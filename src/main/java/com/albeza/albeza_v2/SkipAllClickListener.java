/*
 * Skip-all handler for the notice dialog: it marks every notice in the dialog's list as viewed for
 * the current user under the userId_ntId key, pauses briefly, then dismisses the dialog.
 */
package com.albeza.albeza_v2;

import android.os.SystemClock;
import android.view.View;

import com.orhanobut.logger.Logger;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.NoticeInfo;

class SkipAllClickListener implements View.OnClickListener {
  final NoticeDialogViewListener listener;

  SkipAllClickListener(final NoticeDialogViewListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    Logger.d("=======点击: ll_skipall");
    // The loop runs up to the activity's infoCount, which showNoticeDialog sets from the size of
    // this list.
    for (int i = 0; i < listener.activity.infoCount; i++) {
      NoticeInfo.DataBean info = (NoticeInfo.DataBean) listener.noticeList.get(i);
      String ntId = "" + info.getNt_id();
      UserSession manager = UserSession.getInstance();
      String cache_key = String.format("%s_%s", manager.getUserId(), ntId);;
      CacheUtils.putBoolean(cache_key, true);
    }

    // Blocks the calling thread, which for a click is the UI thread, for 200 ms before dismissing.
    SystemClock.sleep(200);

    if (listener.activity.noticeDialog != null && listener.activity.noticeDialog.isShowing()) {
      listener.activity.noticeDialog.dismiss();
    }
  }
}
