package com.albeza.albeza_v2.mvp.indexdata;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.HomeMenuBean;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.TodoStatusInfo;
import com.albeza.albeza_v2.mvp.home.TodoStatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页数据、快捷菜单和代办事项；代办事项回到同时实现 TodoStatusView 的页面
 */
public class IndexDataPresenter extends BasePresenter<IndexDataView> {

    public void loadIndexData() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().loadIndexData()
                .compose(RxSchedulers.<Result<LoadIndexDataInfo.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<LoadIndexDataInfo.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<LoadIndexDataInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, LoadIndexDataInfo.DataBean data, int count) {
                        if (data != null) {
                            view.showIndexData(data);
                        }
                    }
                });
    }

    public void loadHomeMenu() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ApiManager.getInstance().getApiService().getAatAgentActivityConfig(params)
                .compose(RxSchedulers.<Result<HomeMenuBean.DataBean>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<HomeMenuBean.DataBean>>bindAutoDispose())
                .subscribe(new BaseObserver<HomeMenuBean.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, HomeMenuBean.DataBean data, int count) {
                        view.showMenuBean(data);
                    }
                });
    }

    public void loadTodoStatus() {
        if (!isViewAttached() || !(view instanceof TodoStatusView)) {
            return;
        }
        final TodoStatusView todoView = (TodoStatusView) view;
        ApiManager.getInstance().getApiService().getTodoStatus()
                .compose(RxSchedulers.<Result<TodoStatusInfo>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<TodoStatusInfo>>bindAutoDispose())
                .subscribe(new BaseObserver<TodoStatusInfo>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, TodoStatusInfo data, int count) {
                        todoView.showTodoStatus(data);
                    }
                });
    }
}
