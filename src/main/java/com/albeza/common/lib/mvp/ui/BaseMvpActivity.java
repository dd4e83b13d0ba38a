/*
 * Base activity that builds each page in onCreate in a fixed order: layout, optional title bar,
 * ButterKnife binding, presenter injection, event-bus registration, then initView, initData and
 * eventOnClick. When setTitle returns null the subclass layout is used alone; otherwise it is
 * inflated into a shared frame with a back button and a title. The class also offers ARouter
 * navigation helpers, a loading dialog, toast errors and a lifecycle-bound AutoDispose converter.
 * onDestroy undoes the registration, presenter attachment and binding.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.inject.presenter.PresenterInjector;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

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
    /**
     * Filled by PresenterInjector; getPresenter returns only the first entry, and onDestroy
     * detaches every one.
     */
    private final List<BasePresenter> presenters = new ArrayList<>();
    private Unbinder unbinder;
    private final LoadingDialogHelper loading = new LoadingDialogHelper();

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
        // Both hooks run before setContentView, so they must not touch views.
        int contentView = getContentView();
        String title = setTitle();
        if (title == null) {
            setContentView(contentView);
        } else {
            // With a title, the subclass layout goes into fl_content and the toolbar fields are
            // set. Without one they stay null, so setRightTitle, setRightDrawableLeft and
            // setLeftOnClickListener need a page that has a title.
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
        // Binding after the content is in place lets ButterKnife find views from both the base
        // layout and the subclass layout.
        unbinder = ButterKnife.bind(this);
        // Presenters are injected before the hooks run, so initData can already use
        // getPresenter().
        presenters.addAll(PresenterInjector.inject(this, BaseMvpActivity.class));
        AppBus.getInstance().register(this);
        initView();
        initData();
        eventOnClick();
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // Returns null when nothing was injected; the cast is unchecked, so a wrong P surfaces as
        // a ClassCastException at the call site.
        return presenters.isEmpty() ? null : (P) presenters.get(0);
    }

    /**
     * Does nothing on a page built without a title bar.
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    /** 标题栏右侧显示文字按钮 */
    public void setRightTitle(String text, View.OnClickListener listener) {
        mRightTitle.setText(text);
        mRightTitle.setVisibility(View.VISIBLE);
        mRightTitle.setOnClickListener(listener);
    }

    /** 标题栏右侧文字按钮的左侧图标 */
    public void setRightDrawableLeft(@DrawableRes int resId) {
        mRightTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /** 标题栏右侧显示图标按钮 */
    public void setRightResource(@DrawableRes int resId, View.OnClickListener listener) {
        // iv_right is looked up in the current content view on every call.
        ImageView right = findViewById(R.id.iv_right);
        right.setImageResource(resId);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /** 替换返回键的点击事件（默认关闭页面） */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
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
        // The request code goes to ARouter, so the result comes back to this activity's
        // onActivityResult.
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode);
    }

    /** 跳转成功后关闭当前页面 */
    public void goActivityFinishCallback(String path) {
        // finish runs only in onArrival, so the page stays open when the route is lost or
        // interrupted.
        ARouter.getInstance().build(path).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // A stream converted with this is disposed on the lifecycle event that matches the one it
        // was subscribed in, for example onDestroy for onCreate.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void showLoading() {
        loading.show(this);
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showNetworkError(int netErrorCode, String msg) {
        // The error code is ignored; only the message is shown.
        ToastUtils.show(msg);
    }

    /** 权限申请结果交给 EasyPermissions，由它回调实现了 PermissionCallbacks 的页面 */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reports grants and denials back to this activity if it implements its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        AppBus.getInstance().unregister(this);
        // Clearing each presenter's view makes isViewAttached() false for late network callbacks.
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
