package com.albeza.common.lib.rx;

import d.a.u0.c_2;

/**
 * 取消订阅、添加订阅、删除订阅
 */
public interface TagDisposables<T> {

    //取消订阅
    void cancel(T t);

    //添加订阅
    void add(T t, c_2 disposable);

    //删除订阅
    void remove(T t);
}
