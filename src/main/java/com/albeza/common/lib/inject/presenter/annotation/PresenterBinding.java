/*
 * Runtime-retained class annotation listing presenter classes; PresenterInjector reads it through
 * reflection.
 */
package com.albeza.common.lib.inject.presenter.annotation;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明页面使用的 Presenter，第一个即 getPresenter() 返回的 Presenter
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PresenterBinding {
    /**
     * The order here is both the creation order and the order of the list that inject returns.
     */
    Class<? extends BasePresenter>[] presenter();
}
