/*
 * Fills the notice dialog's content. When the view is supplied, onView binds the layout's widgets
 * into MainActivity's fields and shows the first notice. It then wires four click handlers, each
 * holding this listener to reach the activity and the notice list. The activity's currentIndex and
 * infoCount, set by showNoticeDialog, are the state those handlers read and change.
 */
package com.albeza.albeza_v2;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

class NoticeDialogViewListener implements CommomDialog.ContentViewListener {
  final MainActivity activity;
  /**
   * A raw List whose entries are cast to NoticeInfo.DataBean wherever they are read; the handlers
   * bound their loops by activity.infoCount, which showNoticeDialog sets from this list's size.
   */
  final List noticeList;

  NoticeDialogViewListener(final MainActivity activity, final List noticeList) {
    this.activity = activity;
    this.noticeList = noticeList;
  }

  @Override
  public void onView(View view) {
    activity.titleView = view.findViewById(R.id.tv_title);
    activity.contentView = view.findViewById(R.id.tv_content);
    activity.moreView = view.findViewById(R.id.tv_content_more);
    activity.moreLayout = view.findViewById(R.id.ll_content_more);
    activity.buttonLayout = view.findViewById(R.id.ll_buttlinear01);
    activity.skipAllButton = view.findViewById(R.id.bt_skipall);
    activity.nextButton = view.findViewById(R.id.bt_next);
    activity.knowButton = view.findViewById(R.id.bt_know);

    // With more than one notice, the next and skip-all row is shown and the label starts at (1/n),
    // for example (1/3) for three notices; a single notice shows only the acknowledge button.
    if (activity.infoCount > 1) {
      activity.buttonLayout.setVisibility(View.VISIBLE);
      activity.knowButton.setVisibility(View.GONE);

      String nextBtnText = "<font color=\"#1d1e21\">下一条</font><font color=\"#999999\">(1/" + activity.infoCount+")</font>";
      activity.nextButton.setText(Html.fromHtml(nextBtnText));
    } else {
      activity.buttonLayout.setVisibility(View.GONE);
      activity.knowButton.setVisibility(View.VISIBLE);
    }

    // Reads index 0 directly; showNoticeDialog returns before showing when the list is empty.
    NoticeInfo.DataBean info = (NoticeInfo.DataBean) noticeList.get(0);
    activity.titleView.setText(info.getTitle());
    if (!TextUtils.isEmpty(info.getContent())) {
      // Removes tags and every whitespace run, then turns "&nbsp;" into spaces. For example, "<p>a
      // b</p>&nbsp;c" becomes "ab c".
      String trim = info.getContent().replaceAll("<[^<>]*?>", "").replaceAll("</[^<>]*?>", "").replaceAll("\\s+", "").replaceAll("&nbsp;", " ");
      // Bodies over 150 characters keep their first 150 and gain "...".
      if (trim.length() > 150) {
        trim = trim.substring(0, 150) + "...";
      }
      activity.contentView.setText(trim);
    }

    // The handlers are attached only after the widget fields above are assigned, because each
    // handler reads them through the activity.
    activity.moreLayout.setOnClickListener(new MoreClickListener(this));
    activity.skipAllButton.setOnClickListener(new SkipAllClickListener(this));
    activity.nextButton.setOnClickListener(new NextClickListener(this));
    activity.knowButton.setOnClickListener(new CloseClickListener(this));
  }


}
