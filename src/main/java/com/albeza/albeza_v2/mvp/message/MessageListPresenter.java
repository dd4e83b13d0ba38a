/*
 * Loads one page of messages, with page number and size as parameters and no type filter, and
 * reports the page and total count to the view. A failure shows the message and also tells the
 * view which page failed, so it can react for that page. No loading indicator is shown.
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
 * 消息中心：分页查询登录代理商的全部消息
 */
public class MessageListPresenter extends BasePresenter<MessageListView> {

    /**
     * pageNo is final, so both callbacks report the page this request asked for.
     */
    public void loadMessages(final int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Uses the same getMsgList endpoint as MessagePresenter, but without the type parameter.
        ApiManager.getInstance().getApiService().getMsgList(params)
                .compose(RxSchedulers.<Result<List<NoticeInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<NoticeInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<NoticeInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                        view.onMessagesFailed(pageNo);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<NoticeInfo.DataBean> data, int count) {
                        view.showMessages(pageNo, data, count);
                    }
                });
    }
}
