/*
 * Fetches home-page notices without parameters or a loading indicator, and hands the list and the
 * response count to the view in one call.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.NoticeInfo;

import java.util.List;

/**
 * 首页公告；返回的 total 即弹窗开关 popup_status
 */
public class NoticePresenter extends BasePresenter<NoticeView> {

    /**
     * Stops early when no view is attached. A failure only shows the message, so the view gets no
     * notice callback in that case.
     */
    public void requestNotices() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getHomeMsg()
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
                        // The list is passed on as received, without a null check, and count is
                        // forwarded unchanged as the second argument.
                        view.onNoticeList(data, count);
                    }
                });
    }
}
