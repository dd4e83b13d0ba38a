package com.albeza.albeza_v2.mvp.home;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.NoticeInfo;

import java.util.List;

public interface HomeView extends LoadingView {
    //首页广告位
    void showBanners(List<BannerInfo.DataBean> data);

    //首页公告滚动栏
    void showNotices(List<NoticeInfo.DataBean> data);
}
