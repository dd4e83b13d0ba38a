/*
 * Base fragment that injects presenters in onCreate and inflates and binds the layout in
 * onCreateView. onViewCreated then runs initView, initData and initListener and registers on the
 * event bus. lazyLoadData runs once per view lifetime, the first time the fragment is both resumed
 * and user-visible, and the flag is reset in onDestroyView so a recreated view loads again.
 * Presenters outlive the view and are detached and cleared only in onDestroy.
 */
package com.albeza.common.lib.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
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

/**
 * Fragment 基类：Presenter 创建与注入、布局绑定、懒加载、路由跳转（结果回到本 Fragment）、加载提示、事件总线注册
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements LoadingView {
    protected Context mContext;
    protected Bundle bundle;
    private final List<BasePresenter> presenters = new ArrayList<>();
    private Unbinder unbinder;
    private final LoadingDialogHelper loading = new LoadingDialogHelper();
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /** 第一次对用户可见时调用（ViewPager 中切到本页，或单独显示时首次 onResume） */
    protected void lazyLoadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        // Presenters are injected in onCreate rather than with the view, so the same presenters
        // serve every view the fragment creates.
        presenters.addAll(PresenterInjector.inject(this, BaseMvpFragment.class));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
        // Unlike the activity, registration here comes after the hooks, and it is undone in
        // onDestroyView.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed; in that case onResume does the load
        // instead.
        if (isResumed()) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // Both conditions are needed. A resumed but off-screen ViewPager page has a false hint,
        // while outside a ViewPager the hint stays true, so the first onResume loads.
        if (!lazyLoaded && getUserVisibleHint()) {
            lazyLoaded = true;
            lazyLoadData();
        }
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return presenters.isEmpty() ? null : (P) presenters.get(0);
    }

    public void goActivity(String path) {
        goActivity(path, null);
    }

    public void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(getActivity());
    }

    public void goActivityForResult(String path, int requestCode) {
        goActivityForResult(path, null, requestCode);
    }

    /** 由本 Fragment 启动，结果回到本 Fragment 的 onActivityResult */
    public void goActivityForResult(String path, Bundle bundle, int requestCode) {
        // Completing the postcard resolves the route's destination class and extras. The fragment
        // can then start the intent itself, so the result arrives in its own onActivityResult
        // instead of the activity's.
        Postcard postcard = ARouter.getInstance().build(path).with(bundle);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, requestCode);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // While a view exists, the view lifecycle is used, so streams end at onDestroyView;
        // otherwise the fragment's own lifecycle is used.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getView() != null ? getViewLifecycleOwner() : this));
    }

    @Override
    public void showLoading() {
        // When getActivity() is null after detach, the helper shows nothing.
        loading.show(getActivity());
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
        ToastUtils.show(msg);
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        AppBus.getInstance().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Setting it to null keeps a later onDestroyView from unbinding twice.
            unbinder = null;
        }
        // The reset lets a fragment whose view is recreated, for example on returning from the
        // back stack, load its data again.
        lazyLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        // After this, getPresenter returns null.
        presenters.clear();
        super.onDestroy();
    }
}
