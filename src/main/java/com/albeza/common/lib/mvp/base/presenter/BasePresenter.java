/*
 * Holds the page view between attachView and detachView; isViewAttached lets late callbacks check
 * before they touch a destroyed page.
 */
package com.albeza.common.lib.mvp.base.presenter;

import com.albeza.common.lib.mvp.view.LoadingView;

/**
 * Presenter 基类，页面创建后 attach，销毁时 detach
 */
public abstract class BasePresenter<V extends LoadingView> {
    protected V view;

    public void attachView(V v) {
        view = v;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
