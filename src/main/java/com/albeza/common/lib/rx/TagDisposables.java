package com.albeza.common.lib.rx;

import io.reactivex.disposables.Disposable;

/**
 * 取消订阅、添加订阅、删除订阅
 */
public interface TagDisposables<T> {

    //取消订阅
    void cancel(T t);

    //添加订阅
    void add(T t, Disposable disposable);

    //删除订阅
    void remove(T t);
}
