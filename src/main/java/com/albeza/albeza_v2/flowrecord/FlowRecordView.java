/*
 * Screen contract for a page of FlowRecordInfo.DataBean items together with the reported total
 * count.
 */
package com.albeza.albeza_v2.flowrecord;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.FlowRecordInfo;

import java.util.List;

public interface FlowRecordView extends LoadingView {
    void showRecords(List<FlowRecordInfo.DataBean> objList, int totalSize);
}
