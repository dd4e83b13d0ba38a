package com.albeza.albeza_v2.mvp.home;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxSchedulers;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.NoticeInfo;

import java.util.List;

/**
 * 首页广告位和公告
 */
public class HomeDataPresenter extends BasePresenter<HomeView> {

    public void loadHomeData() {
        loadBanners();
        loadNotices();
    }

    private void loadBanners() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().findBanner()
                .compose(RxSchedulers.<Result<List<BannerInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<BannerInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<BannerInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<BannerInfo.DataBean> data, int count) {
                        view.showBanners(data);
                    }
                });
    }

    private void loadNotices() {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().getHomeMsg()
                .compose(RxSchedulers.<Result<List<NoticeInfo.DataBean>>>applySchedulers())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.<Result<List<NoticeInfo.DataBean>>>bindAutoDispose())
                .subscribe(new BaseObserver<List<NoticeInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<NoticeInfo.DataBean> data, int count) {
                        if (data != null) {
                            view.showNotices(data);
                        }
                    }
                });
    }
}
