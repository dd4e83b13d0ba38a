/*
 * Callbacks for the paged message center. Each carries the page number, so results and failures
 * match their request.
 */
package com.albeza.albeza_v2.mvp.message;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NoticeInfo;

import java.util.List;

public interface MessageListView extends LoadingView {
    //消息中心一页消息及总条数
    void showMessages(int pageNo, List<NoticeInfo.DataBean> data, int total);

    //本页加载失败
    void onMessagesFailed(int pageNo);
}
