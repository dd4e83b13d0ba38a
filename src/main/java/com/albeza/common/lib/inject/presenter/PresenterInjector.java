/*
 * Reads @PresenterBinding from the page's runtime class, creates each listed presenter with its
 * no-argument constructor, and attaches the page to it. It then walks the page's class chain up to
 * the given base and assigns a created presenter to every @InjectPresenter field whose type
 * accepts it. The returned list keeps the annotation's order and is empty when the class has no
 * binding.
 */
package com.albeza.common.lib.inject.presenter;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 按页面上的 @PresenterBinding 依次创建 Presenter 并绑定页面，再注入同类型的 @InjectPresenter 字段
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    /**
     * @param view 页面（Activity / Fragment）
     * @param base 页面基类，只查找其子类里声明的字段
     * @return 创建的 Presenter，顺序同 @PresenterBinding，没有注解时为空
     */
    @SuppressWarnings("unchecked")
    public static List<BasePresenter> inject(LoadingView view, Class<?> base) {
        List<BasePresenter> presenters = new ArrayList<>();
        // PresenterBinding is not marked @Inherited, so only a binding declared on the concrete
        // class is found.
        PresenterBinding binding = view.getClass().getAnnotation(PresenterBinding.class);
        if (binding == null) {
            return presenters;
        }
        try {
            for (Class<? extends BasePresenter> type : binding.presenter()) {
                // Needs an accessible no-argument constructor; reflective failures are wrapped in
                // IllegalStateException below.
                BasePresenter presenter = type.newInstance();
                presenter.attachView(view);
                presenters.add(presenter);
            }
            // Fields declared in base and its superclasses are skipped; if base is not an
            // ancestor, the walk continues up to Object.
            for (Class<?> c = view.getClass(); c != null && c != base; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getAnnotation(InjectPresenter.class) == null) {
                        continue;
                    }
                    for (BasePresenter presenter : presenters) {
                        // Every matching presenter is assigned in turn, so when two presenters fit
                        // one field, the later one in the list wins.
                        if (field.getType().isInstance(presenter)) {
                            // Allows private fields to be written.
                            field.setAccessible(true);
                            field.set(view, presenter);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("presenter injection failed: " + view.getClass().getName(), e);
        }
        return presenters;
    }
}
