package com.albeza.albeza_v2.mvp.home;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.TodoStatusInfo;

public interface TodoStatusView extends LoadingView {
    //代办事项：结算卡、安全手机号、安全密码
    void showTodoStatus(TodoStatusInfo data);
}
