/*
 * Edits three merchant fields, name, mobile number and ID card number, inside the merchant object
 * cached under KEY_MER_INFO. initData loads that object, or a new one if none is cached, and fills
 * the fields from it. save checks each field in order, stopping at the first failure, then writes
 * the same object back under the same key. It then marks basic info as done in CompleteStatusCache
 * and closes.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.util.CompleteStatusCache;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ValidateUtils;
import com.albeza.common.lib.view.LabelEditText;

/**
 * 完善资料 · 基本资料：商户名称、手机号、法人身份证号，存入 KEY_MER_INFO 并标记完成
 */
@Route(path = "/CompleteDataAct/BasicInfoActivity")
public class BasicInfoActivity extends BaseMvpActivity {

    private LabelEditText letMerchantName;
    private LabelEditText letMobile;
    private LabelEditText letIdCardNo;
    private InsertMerParams.MerInfo merInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected String setTitle() {
        return "基本资料";
    }

    @Override
    protected void initView() {
        letMerchantName = findViewById(R.id.let_merchant_name);
        letMobile = findViewById(R.id.let_mobilephone);
        letIdCardNo = findViewById(R.id.let_idCardNo);
    }

    @Override
    protected void initData() {
        // The same key is read here and written in save. With nothing cached, a new empty object
        // is used.
        merInfo = CacheUtils.getObject("KEY_MER_INFO");
        if (merInfo == null) {
            merInfo = new InsertMerParams.MerInfo();
        }
        letMerchantName.setEditContent(merInfo.getMerchantName());
        letMobile.setEditContent(merInfo.getMobilephone());
        letIdCardNo.setEditContent(merInfo.getIdCardNo());
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        String name = letMerchantName.getEditContent();
        String mobile = letMobile.getEditContent();
        String idCardNo = letIdCardNo.getEditContent();
        if (TextUtils.isEmpty(name)) {
            showError("请输入商户名称");
            return;
        }
        // The mobile number must be exactly 11 digits with a leading 1; 10 digits, or a leading 2,
        // is rejected.
        if (!RegexUtils.matches(mobile, "^1\\d{10}$")) {
            showError("请输入正确的手机号");
            return;
        }
        // isInvalidIdCard returning true stops the save.
        if (ValidateUtils.getInstance().isInvalidIdCard(idCardNo)) {
            showError("请填写有效的身份证号");
            return;
        }
        // Only these three fields change; anything else stored in the cached object is written
        // back unchanged.
        merInfo.setMerchantName(name);
        merInfo.setMobilephone(mobile);
        merInfo.setIdCardNo(idCardNo);
        CacheUtils.putObject(merInfo, "KEY_MER_INFO");
        // The done mark is set only after the object is written, so a failed check never marks the
        // step complete.
        CompleteStatusCache.getInstance().setBaseInfo("已完成");
        finish();
    }
}
