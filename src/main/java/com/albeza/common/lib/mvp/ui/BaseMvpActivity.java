package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：标题栏、Presenter 创建与注入、路由跳转、加载提示、事件总线注册
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements LoadingView {
    protected Context mContext;
    protected Bundle bundle;
    protected View mToolbar;
    protected View mBack;
    protected TextView mTitle;
    protected TextView mRightTitle;
    private final List<BasePresenter> presenters = new ArrayList<>();
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract int getContentView();

    protected abstract String setTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void eventOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bundle = getIntent().getExtras();
        int contentView = getContentView();
        String title = setTitle();
        if (title == null) {
            setContentView(contentView);
        } else {
            setContentView(R.layout.lib_activity_base);
            FrameLayout content = findViewById(R.id.fl_content);
            LayoutInflater.from(this).inflate(contentView, content, true);
            mToolbar = findViewById(R.id.rl_toolbar);
            mBack = findViewById(R.id.iv_back);
            mTitle = findViewById(R.id.tv_title);
            mRightTitle = findViewById(R.id.tv_rightTitle);
            mTitle.setText(title);
            mBack.setOnClickListener(v -> finish());
        }
        unbinder = ButterKnife.bind(this);
        createPresenters();
        AppBus.getInstance().register(this);
        initView();
        initData();
        eventOnClick();
    }

    /** 按 @PresenterBinding 创建 Presenter，注入同类型的 @InjectPresenter 字段并绑定页面 */
    @SuppressWarnings("unchecked")
    private void createPresenters() {
        PresenterBinding binding = getClass().getAnnotation(PresenterBinding.class);
        if (binding == null) {
            return;
        }
        try {
            for (Class<? extends BasePresenter> type : binding.presenter()) {
                BasePresenter presenter = type.newInstance();
                presenter.attachView(this);
                presenters.add(presenter);
            }
            for (Class<?> c = getClass(); c != null && c != BaseMvpActivity.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getAnnotation(InjectPresenter.class) == null) {
                        continue;
                    }
                    for (BasePresenter presenter : presenters) {
                        if (field.getType().isInstance(presenter)) {
                            field.setAccessible(true);
                            field.set(this, presenter);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("presenter injection failed: " + getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return presenters.isEmpty() ? null : (P) presenters.get(0);
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getViewById(@IdRes int id) {
        return (T) findViewById(id);
    }

    public void goActivity(String path) {
        goActivity(path, null);
    }

    public void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    public void goActivityForResult(String path, int requestCode) {
        goActivityForResult(path, null, requestCode);
    }

    public void goActivityForResult(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode);
    }

    /** 跳转成功后关闭当前页面 */
    public void goActivityFinishCallback(String path) {
        ARouter.getInstance().build(path).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showNetworkError(int netErrorCode, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        AppBus.getInstance().unregister(this);
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
