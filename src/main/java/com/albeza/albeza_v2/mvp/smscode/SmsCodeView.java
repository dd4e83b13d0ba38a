/*
 * View callbacks for sending an SMS code, covering both the sent case and an image code reset
 * after a failure.
 */
package com.albeza.albeza_v2.mvp.smscode;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface SmsCodeView extends LoadingView {
    //短信验证码已发出：开始 60 秒重发倒计时并提示 msg
    void onSmsCodeError(String msg);

    //发送失败，图形验证码已用掉，重新获取
    void onImageCodeRefresh();
}
