/*
 * Queries one page of flow records filtered by oper_type and a start and end date, and hands the
 * page plus the total record count to the attached FlowRecordView. queryRecords passes its paging
 * and filter arguments unchanged to a new FlowRecordModel. The list callback carries totalSize
 * alongside the items.
 */
package com.albeza.albeza_v2.flowrecord;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.FlowRecordInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.flowrecord.FlowRecordModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.List;

public class FlowRecordPresenter extends BasePresenter<FlowRecordView> implements ResultCallbacks.FlowRecordContract {
    private FlowRecordModel flowModel;

    @Override
    public void queryRecords(int pageNo, int pageSize, String oper_type, String date_start, String date_end) {
        if (!isViewAttached())
            return;
        flowModel = new FlowRecordModel(FlowRecordModel.class.getSimpleName(), view);
        flowModel.queryRecords(pageNo, pageSize, oper_type, date_start, date_end, new ApiCallbacks.ListResultCallback<List<FlowRecordInfo.DataBean>>() {
            @Override
            public void onError(String tag, String errorMsg) {

                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<FlowRecordInfo.DataBean> objList, int totalSize) {

                view.showRecords(objList, totalSize);

            }
        });
    }
}
