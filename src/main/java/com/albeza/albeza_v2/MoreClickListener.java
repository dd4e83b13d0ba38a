/*
 * Handler for the notice dialog's "more" area. It marks the notice at the activity's currentIndex
 * as viewed for the current user, stores its body in the cache and opens the web-view route with
 * the notice link.
 */
package com.albeza.albeza_v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.NoticeInfo;

class MoreClickListener implements View.OnClickListener {
  final NoticeDialogViewListener listener;

  MoreClickListener(final NoticeDialogViewListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    Logger.d("=======点击: ll_content_more");
    // currentIndex is shared with NextClickListener, which increments it; an index at or beyond
    // infoCount is ignored here.
    if (listener.activity.currentIndex < listener.activity.infoCount) {
      NoticeInfo.DataBean info = (NoticeInfo.DataBean) listener.noticeList.get(listener.activity.currentIndex);
      String ntId = "" + info.getNt_id();
      // Uses the same userId_ntId key format that MainActivity.isNoticeShown reads, so a notice
      // opened here is not queued again.
      CacheUtils.putBoolean(String.format("%s_%s", UserSession.getInstance().getUserId(),ntId), true);
      String link = info.getLink();
      // A notice with empty content stops here after being marked viewed, and nothing is opened.
      if (TextUtils.isEmpty(info.getContent())) {
        return;
      }
      String content = info.getContent();
      Logger.d("PopupNoticeInfoDialogAct============link：：" + link);
      Logger.d("PopupNoticeInfoDialogAct============content1：：" + content);

      Bundle bundle = new Bundle();
      // A non-empty link gets a blank title; only notices without a link get the fixed
      // message-details title.
      if (!TextUtils.isEmpty(link)) {
        bundle.putString("title", "");
      } else {
        bundle.putString("title", "消息详情");
      }
      bundle.putString("intent_flag", "news_center");
      bundle.putString("link", link);
      // The body travels through the cache under news_content, not through the bundle.
      CacheUtils.putString("news_content", content);

      listener.activity.goActivity("/config/path/WebViewByBaseActivity", bundle);
    }
  }

}
