/*
 * View contract for the home notice list, which delivers the notices together with a popup status
 * flag.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.NoticeInfo;

import java.util.List;

public interface NoticeView extends LoadingView {
    //首页公告，popup_status 为 0 时不弹出
    void onNoticeList(List<NoticeInfo.DataBean> data, int popup_status);
}
