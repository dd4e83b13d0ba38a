package com.albeza.albeza_v2.mvp.reply;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;

/**
 * Description: 分润查询交易回复记录详情:获取回复记录列表
 */
public interface ReplayRecordView extends LoadingView {

    /**
     * 获取分润查询回复记录参数
     */
    void showReplayRecords(ReplayRecordInfo records);
}
