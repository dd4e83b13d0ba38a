package com.albeza.albeza_v2.mvp.imagecode;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface ImageCodeView extends LoadingView {
    //显示图形验证码图片
    void showImageCode(byte[] imageCode);

    //图形验证码已失效，重新获取
    void onImageCodeRefresh();
}
