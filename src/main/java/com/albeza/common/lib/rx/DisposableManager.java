/*
 * Keeps one process-wide map from tag to RxJava Disposable, so work started under a tag can be
 * disposed by tag or all at once. add stores or replaces an entry, and cancel disposes it and
 * removes it. remove and clearAll only drop entries without disposing them.
 */
package com.albeza.common.lib.rx;

import androidx.collection.ArrayMap;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

/**
 * 订阅的添加与取消
 */

public final class DisposableManager implements TagDisposables<Object> {
    //单例
    private static volatile DisposableManager instance;

    private DisposableManager() {}

    //缓存任务存储集合
    private ArrayMap<Object, Disposable> disposables = new ArrayMap<>();

    /**
     * Double-checked locking on the volatile field creates the single instance once, even when the
     * first calls are concurrent.
     */
    public static DisposableManager getInstance() {
        if (instance == null) {
            synchronized (DisposableManager.class) {
                if (instance == null) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }

    /**
     * 取消订阅
     *
     * @param tag 任务标识
     */
    @Override
    public void cancel(Object tag) {

        if (disposables.isEmpty()) {
            return;
        }
        if (disposables.get(tag) == null) {
            return;
        }
        // An already disposed entry is just removed, with no log.
        if (!disposables.get(tag).isDisposed()) {
            Logger.d("解除订阅"+tag);
            disposables.get(tag).dispose();
        }
        disposables.remove(tag);
    }

    /**
     * 添加订阅
     *
     * @param tag        任务标识
     * @param disposable 缓存任务
     */
    @Override
    public void add(Object tag, Disposable disposable) {
        // A second add with the same tag replaces the earlier entry, and the earlier one is
        // disposed here.
        Disposable previous = disposables.put(tag, disposable);
        // Re-adding the same instance under its tag does not dispose it.
        if (previous != null && previous != disposable && !previous.isDisposed()) {
            previous.dispose();
        }
    }

    /**
     * 全部取消订阅
     */
    public void disposeAll() {
        if (disposables.isEmpty()) {
            return;
        }
        for (Object o : disposables.keySet()) {
            // A null value ends the method at once, so later entries are not disposed and clearAll
            // is skipped.
            if (disposables.get(o) == null) {
                return;
            }
            if (!disposables.get(o).isDisposed()) {
                disposables.get(o).dispose();
            }
        }
        clearAll();
    }

    /**
     * 是否解除订阅
     *
     * @param tag 任务标识
     */
    public boolean isDisposed(Object tag) {
        // An unknown tag, or an empty map, counts as disposed.
        if (disposables.isEmpty()) {
            return true;
        }
        if (disposables.get(tag) == null) {
            return true;
        }
        return disposables.get(tag).isDisposed();
    }

    /**
     * 删除缓存所有任务
     */
    public void clearAll() {
        if (disposables.isEmpty()) {
            return;
        }
        // Drops entries without disposing them; disposeAll disposes first.
        disposables.clear();
    }

    /**
     * 删除任务
     *
     * @param tag 任务标识
     */
    @Override
    public void remove(Object tag) {
        if (disposables.isEmpty()) {
            return;
        }
        // Unlike cancel, the removed Disposable is not disposed.
        disposables.remove(tag);
    }

}
