package com.albeza.albeza_v2.mvp.reply;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.InsertOrUpdateReplyInfo;

/**
 * Description: 分润查询回复记录提交接口:提交结果展示回调
 */
public interface ReplayCommitView extends LoadingView {

    /**
     * 结果提交回调
     */
    void showSaveResult(InsertOrUpdateReplyInfo result);
}
