/*
 * Supplies the image-captcha and SMS-code parts shared by subclass pages. Subclasses call
 * initSmsCodeViews from initView with their own send action, and that action calls sendSmsCode
 * with the phone, type and template. The presenters report back through the ImageCodeView and
 * SmsCodeView callbacks implemented here. These redraw the captcha image, clear the captcha input
 * on refresh, and run a lockout on the SMS label that ticks once a second; onDestroy stops that
 * timer.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodeView;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodeView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 带图形验证码 + 短信验证码输入区的页面（ids et_image_code、iv_image_code、tv_get_sms_code）：
 * 显示验证码图片，点图片换一张，发出短信后 60 秒内不能重发。子类用 @PresenterBinding 绑定
 * ImageCodePresenter、SmsCodePresenter。
 */
public abstract class SmsCodeBaseAct extends BaseMvpActivity implements ImageCodeView, SmsCodeView {

    @InjectPresenter
    ImageCodePresenter imageCodePresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;

    private EditText et_image_code;
    private ImageView iv_image_code;
    private TextView tv_get_sms_code;
    private CountDownTimer smsCountDownTimer;

    /** initView 里调用：找到输入区并设置点击 */
    protected void initSmsCodeViews(Runnable onGetSmsCode) {
        et_image_code = findViewById(R.id.et_image_code);
        iv_image_code = findViewById(R.id.iv_image_code);
        tv_get_sms_code = findViewById(R.id.tv_get_sms_code);
        iv_image_code.setOnClickListener(v -> onImageCodeRefresh());
        tv_get_sms_code.setOnClickListener(v -> onGetSmsCode.run());
    }

    /** 填了图形验证码时发短信验证码 */
    protected void sendSmsCode(String mobileNo, String type, String templateCode) {
        String imageCode = et_image_code.getText().toString().trim();
        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }
        // The keys captcha, mobileNo, type and templateCode form the request map, which is handed
        // unchanged to the presenter.
        Map<String, Object> smsParams = new HashMap<>();
        smsParams.put("captcha", imageCode);
        smsParams.put("mobileNo", mobileNo);
        smsParams.put("type", type);
        smsParams.put("templateCode", templateCode);
        smsCodePresenter.sendSmsCode(smsParams);
    }

    @Override
    public void showImageCode(byte[] imageCode) {
        // Decodes the full byte array into a bitmap and replaces the current captcha image.
        iv_image_code.setImageBitmap(BitmapFactory.decodeByteArray(imageCode, 0, imageCode.length));
    }

    @Override
    public void onImageCodeRefresh() {
        // Clearing the input first stops an answer typed for the old image from being sent with
        // the new one.
        et_image_code.setText("");
        imageCodePresenter.getImageCode();
    }

    @Override
    public void onSmsCodeError(String msg) {
        // The timer is created once and reused, so later calls restart the same 60-second
        // countdown instead of stacking timers.
        if (null == smsCountDownTimer) {
            smsCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_get_sms_code.setEnabled(false);
                    // Shows the whole seconds left, so 45300 ms remaining displays as 45s, and
                    // keeps the label disabled while counting.
                    tv_get_sms_code.setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    tv_get_sms_code.setEnabled(true);
                    tv_get_sms_code.setText("重新获取");
                }
            };
        }
        smsCountDownTimer.start();
        showError(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching this page's views after it is destroyed.
        if (null != smsCountDownTimer) {
            smsCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
