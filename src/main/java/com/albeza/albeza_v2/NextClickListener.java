/*
 * Handler for the notice dialog's next button. It advances the activity's shared currentIndex,
 * then either updates the counter label or, on the last notice, swaps the button row for the
 * acknowledge button. It then shows that notice's title and a stripped, shortened body.
 */
package com.albeza.albeza_v2;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.NoticeInfo;

class NextClickListener implements View.OnClickListener {
  final NoticeDialogViewListener listener;

  NextClickListener(final NoticeDialogViewListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.activity.currentIndex++;
    // Past the end nothing is redrawn, but the increment above is kept.
    if (listener.activity.currentIndex > listener.activity.infoCount) {
      return;
    }
    // Counts the notices after the new one. With infoCount 3, the first click makes currentIndex 1
    // and lastIndex 2, so the label reads (2/3). The second click gives currentIndex 2 and
    // lastIndex 1, so the else branch pins currentIndex to infoCount-1, which keeps the get below
    // in range, and shows the acknowledge button.
    int lastIndex = listener.activity.infoCount-listener.activity.currentIndex;
    if(lastIndex>1){
      String nextBtnText = "<font color=\"#1d1e21\">下一条</font><font color=\"#999999\">("+(listener.activity.currentIndex+1)+"/"+listener.activity.infoCount+")</font>";
      listener.activity.nextButton.setText(Html.fromHtml(nextBtnText));
    }else {
      //到了最后
      listener.activity.currentIndex = listener.activity.infoCount-1;
      listener.activity.buttonLayout.setVisibility(View.GONE);
      listener.activity.knowButton.setVisibility(View.VISIBLE);
    }

    NoticeInfo.DataBean info = (NoticeInfo.DataBean) listener.noticeList.get(listener.activity.currentIndex);
    listener.activity.titleView.setText(info.getTitle());
    // Empty content leaves the previous notice's body text on screen.
    if (TextUtils.isEmpty(info.getContent())) {
      return;
    }

    String trim = info.getContent().replaceAll("<[^<>]*?>", "").replaceAll("</[^<>]*?>", "").replaceAll("\\s+", "").replaceAll("&nbsp;", " ");
    // Bodies longer than 150 characters are cut to their first 150 plus "..."; a 200-character
    // body becomes 153 characters.
    if (trim.length() > 150) {
      trim = trim.substring(0, 150) + "...";
    }
    listener.activity.contentView.setText(trim);
  }
}
