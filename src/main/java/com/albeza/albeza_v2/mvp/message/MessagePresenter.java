/*
 * Queries messages of one type, page by page, but passes only the total count to the view. The
 * returned list itself is discarded.
 */
package com.albeza.albeza_v2.mvp.message;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.NoticeInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按类型分页查询消息，回传总条数
 */
public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * Stops early when no view is attached. type, pageNo and pageSize go into one parameter map
     * for getMsgList, and no loading indicator is shown.
     */
    public void requestMessages(int type, int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        ApiManager.getInstance().getApiService().getMsgList(params)
                .compose(RxSchedulers.<Result<List<NoticeInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<NoticeInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<NoticeInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<NoticeInfo.DataBean> data, int count) {
                        // Only count is forwarded and data is ignored. A failure shows an error
                        // without changing the count.
                        view.onToBeSetCount(count);
                    }
                });
    }
}
