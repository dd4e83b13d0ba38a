/*
 * Queries one page of stock-in and stock-out records for a date range and a direction and hands
 * the list plus the total count to a ListResultCallback. It checks the view and callback and
 * writes the five query fields into params. It then subscribes to getSnSendAndRecInfo through the
 * scheduler, error-mapping and view-bound disposal chain.
 */
package com.albeza.albeza_v2.model.flowrecord;

import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.FlowRecordInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;

/**
 * 机具出入库记录，按页返回，total 为符合条件的记录数
 */
public class FlowRecordModel extends BasePresenter {

    public FlowRecordModel(String tag, LoadingView mView) {
        super(tag, mView);
    }

    /**
     * @param oper_type 1 入库（接收的），2 出库（下发的）
     */
    public void queryRecords(int pageNo, int pageSize, String oper_type, String date_start, String date_end,
                             final ApiCallbacks.ListResultCallback<List<FlowRecordInfo.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== getSnSendAndRecInfo mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // pageNo and pageSize go in as Integer objects, not strings as in WithdrawRecordApi. The
        // date strings are sent as given, with no format check.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("oper_type", oper_type);
        params.put("date_start", date_start);
        params.put("date_end", date_end);
        getApiService().getSnSendAndRecInfo(params)
                .compose(RxSchedulers.applySchedulers()).onErrorResumeNext(new HttpErrorFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<FlowRecordInfo.DataBean>>(mTag) {
                    // Only the tag and message reach onError, and the code is dropped.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }

                    // The total comes with the page. For example, pageSize 20 and a total of 45
                    // gives three pages, with 5 records on the last one.
                    @Override
                    public void onSuccess(String tag, int code, List<FlowRecordInfo.DataBean> result, int total) {
                        resultCallBack.onSuccess(tag, result, total);
                    }
                });
    }
}
