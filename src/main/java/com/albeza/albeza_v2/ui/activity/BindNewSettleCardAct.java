/*
 * Drives a form that binds a settlement bank card for the current session's account, in either a
 * public (对公) or a private (对私) mode kept in accountType. On start it fetches an image captcha.
 * The typed captcha is then sent with the session's safe phone to request an SMS code, and a
 * 60-second countdown runs on the resend label. In private mode the card number is sent to
 * bankCardPresenter to look up the bank name; an area picker sets province and city; and the
 * branch field starts a branch query whose results open a picker for request 101. In public mode
 * the bank row opens a search screen for request 102. Both paths fill the shared String fields
 * that checkDatas validates and submits through bindCardPresenter, and a successful submit
 * finishes the activity with RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ValidateUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.mvp.bank.AgentInfoView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodeView;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodeView;
import com.albeza.albeza_v2.bankwithdraw.SubmitFormPresenter;
import com.albeza.albeza_v2.bankwithdraw.SubmitFormView;
import com.albeza.albeza_v2.util.SelectPopup;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 资金结算卡信息
 */
@PresenterBinding(presenter = {
        ImageCodePresenter.class,
        SmsCodePresenter.class,
        SubmitFormPresenter.class,
        BankNamePresenter.class,
        BankBranchPresenter.class
})
@Route(path = "/my/BindNewSettleCardAct")
public class BindNewSettleCardAct extends BaseMvpActivity implements View.OnClickListener, ImageCodeView,
        SmsCodeView, SubmitFormView, BankNameView, AgentInfoView, View.OnFocusChangeListener {

    // Reused on every submit: each put overwrites the key from the previous attempt, so the map
    // always carries the same eleven keys.
    Map<String, Object> bindCardParams = new HashMap<String, Object>();
    @InjectPresenter
    ImageCodePresenter imageCodePresenter;
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;
    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hiv_open_bank;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.let_name)
    LabelEditText let_name;
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;
    @BindView(R.id.hiv_open_publicbank)
    HorizontalItemView hivOpenPublicbank;
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.tv_getsmscode)
    TextView tv_getsmscode;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    SubmitFormPresenter bindCardPresenter;
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;
    @InjectPresenter
    BankNamePresenter bankCardPresenter;//获取银行名称
    @InjectPresenter
    BankBranchPresenter cnapsPresenter;//获取支行名称
    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    // Cleared at the start of each SMS request so no keys linger from a previous request.
    private Map<String, Object> smsParams = new HashMap<>();
    @BindView(R.id.ll_open_zh)
    LinearLayout llOpenZh;
    @BindView(R.id.ll_auth_before)
    LinearLayout llAuthBefore;
    // Starts equal to privateAccountType, so checkDatas validates in private mode until another
    // type is picked.
    private String accountType = "2";
    private String customAccountName;
    private String customIdCardNo;
    private String accountNo;
    private String mobilePhone;
    private String bankName;
    private String subBankName;
    private String cnapsNo;
    private String accountProvince;
    private String accountCity;
    private String accountDistrict;
    private String cachedSelection;
    // Rebuilt from each branch query response and handed to the branch picker as a Serializable
    // list.
    private List<BankInfo> bankInfoList = new ArrayList<>();

    // Created lazily on the first onSmsCodeError and reused afterwards; onDestroy cancels it.
    private CountDownTimer smsCountDownTimer;
    /**
     * 对公账户标志
     */
    private final String publicAccountType = "1";
    /**
     * 对私账户标志
     */
    private final String privateAccountType = "2";

    // Refilled with the two fixed options each time the picker opens, so repeated opens never
    // duplicate entries.
    private List<SelectItem> accountTypeItems = new ArrayList<>();

    /**
     * 检查信息的合法性
     */
    private void checkDatas() {
        // 对公账户
        if (publicAccountType.equals(accountType)) {
            // Public mode: the account name must be non-empty, at least three characters long and
            // end with 公司 before any other field is checked.
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名称");
                return;
            }
            String tempName = let_name.getEditContent();
            // The length floor also keeps the substring below in range. For example, "某某公司" has
            // length 4, so substring(2, 4) gives "公司" and passes, while "公司" alone is rejected
            // here.
            if (tempName.length() < 3) {
                showError("请绑定对公账户，请检查信息是否有误");
                return;
            }
            String suffix = "公司";
            String accountNameSuffix = tempName.substring(tempName.length() - suffix.length(), tempName.length());
            if (!suffix.equals(accountNameSuffix)) {
                showError("请绑定对公账户，请检查信息是否有误");
                return;
            }

            if (TextUtils.isEmpty(accountType)) {
                showError("请选择账户类型");
                return;
            }

            accountNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入银行卡号");
                return;
            }

            // 对公账户 银行名称由 开户支行取代
            bankName = hivOpenPublicbank.getRightText();
            if (TextUtils.isEmpty(bankName)) {
                showError("请选择开户银行");
                return;
            }

            if (TextUtils.isEmpty(accountType)) {
                showError("请选择账户类型");
                return;
            }

            if (TextUtils.isEmpty(accountProvince)) {
                showError("请选择开户行地区");
                return;
            }
            // A public account has no separate branch, so the chosen bank doubles as subBank.
            // Unlike the private path, cnapsNo is not required here.
            subBankName = bankName;
        } else {
            // Private mode checks, in order: real name, ID number, card number, bank name (set by
            // showBankName), reserved phone, area, branch and finally cnapsNo from the branch
            // picker.
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入真实姓名");
                return;
            }

            if (ValidateUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
                return;
            }

            if (TextUtils.isEmpty(accountType)) {
                showError("请选择账户类型");
                return;
            }

            accountNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入银行卡号");
                return;
            }

            if (TextUtils.isEmpty(bankName)) {
                showError("请选择开户银行");
                return;
            }

            // 预留手机号；
            mobilePhone = let_open_phone.getEditContent();
            // The reserved phone is required only when accountType is exactly "2". In the public
            // path mobilePhone is not read from the form, so it keeps whatever value it had last,
            // which clearInputs sets to "".
            if (TextUtils.equals(privateAccountType, accountType) && TextUtils.isEmpty(mobilePhone)) {
                showError("请输入预留手机号码");
                return;
            }

            if (TextUtils.isEmpty(accountProvince)) {
                showError("请选择开户行地区");
                return;
            }

            if (TextUtils.isEmpty(subBankName)) {
                showError("请选择开户支行");
                return;
            }

            // cnapsNo comes only from a picker result, so a branch name without one means the
            // selection must be redone.
            if (TextUtils.isEmpty(cnapsNo)) {
                showError("请重新选择银行，再尝试提交");
                return;
            }
        }

        // The SMS code is checked last and is shared by both modes.
        String verifyCode = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(verifyCode)) {
            showError("请输入短信验证码");
            return;
        }

        bindCardParams.put("accountType", accountType);
        // Non-empty custom values take precedence over the on-screen fields; clearInputs resets
        // both to "", and then the field contents are sent.
        bindCardParams.put("accountName", TextUtils.isEmpty(customAccountName) ? let_name.getEditContent() : customAccountName);
        bindCardParams.put("mobilephone", mobilePhone);
        bindCardParams.put("idCardNo", TextUtils.isEmpty(customIdCardNo) ? let_id_number.getEditContent() : customIdCardNo);
        bindCardParams.put("accountNo", accountNo);
        bindCardParams.put("subBank", subBankName);
        bindCardParams.put("accountProvince", accountProvince);
        bindCardParams.put("accountCity", accountCity);
        bindCardParams.put("bankName", bankName);
        bindCardParams.put("cnapsNo", cnapsNo);

        bindCardParams.put("verifyCode", verifyCode);
        // 只记录参数名，不记录证件号、卡号和验证码
        Logger.d("===========checkDatas:" + "bindCardParams :" + bindCardParams.keySet());
        bindCardPresenter.submitForm(bindCardParams);
    }

    // Resets both the visible inputs and the cached values derived from them. accountType is left
    // alone because the caller sets it right after.
    private void clearInputs() {
        let_name.setEditContent("");
        let_id_number.setEditContent("");
        let_card_no.setEditContent("");
        hivOpenPublicbank.setRightText("");
        hiv_open_bank.setRightText("");
        hiv_open_area.setRightText("");
        let_open_zh.setText("");
        let_open_phone.setEditContent("");
        let_imagecode.setEditContent("");
        let_smsCode.setEditContent("");

        let_name.setEditContent("");
        customAccountName = "";
        customIdCardNo = "";
        accountNo = "";
        mobilePhone = "";
        accountProvince = "";
        accountCity = "";
        accountDistrict = "";
        bankName = "";
        cnapsNo = "";
        subBankName = "";
    }

    /**
     * 刷新图形验证码
     */
    private void refreshImageCode() {
        // Clears the typed captcha first, so an old answer is not paired with the new image.
        let_imagecode.setEditContent("");
        imageCodePresenter.getImageCode();
    }

    private void onAccountTypeSelected(final HorizontalItemView hiv_account_type, SelectItem item) {
        // Switching the account type discards everything entered so far, because the two modes
        // read different fields and the old bank and branch values would no longer match.
        clearInputs();
        String title = item.getName();
        accountType = item.getValue();
        hiv_account_type.setRightText(title);
        // Also stores the raw type code on the label view as its tag.
        hiv_account_type.getRightTv().setTag(accountType);
        refreshAccountTypeView();
    }

    private void refreshAccountTypeView() {
        // Public mode hides the ID, bank lookup and phone rows and shows the public bank row. It
        // also makes the branch field a focusable text input for typing the full branch name.
        if (publicAccountType.equals(accountType)) {
            Logger.d("=====refreshSelectAccountType::ACCOUNT_TYPE_PUBLIC");
            let_name.setLabel("开户名");
            let_name.setHintText("请输入开户名称");

            let_id_number.setVisibility(View.GONE);
            hiv_open_bank.setVisibility(View.GONE);
            let_open_phone.setVisibility(View.GONE);


            hivOpenPublicbank.setVisibility(View.VISIBLE);
            llOpenZh.setVisibility(View.GONE);
            iv_open_zh.setVisibility(View.GONE);
            let_open_zh.setFocusableInTouchMode(true);
            let_open_zh.setFocusable(true);
            let_open_zh.setText("");
            let_open_zh.setHint("请输入开户支行全称");
        } else {
            Logger.d("=====refreshSelectAccountType::对私人");
            let_name.setLabel("真实姓名");
            let_name.setHintText("请输入真实姓名");

            let_id_number.setVisibility(View.VISIBLE);
            hiv_open_bank.setVisibility(View.VISIBLE);
            let_open_phone.setVisibility(View.VISIBLE);

            // Private mode makes the branch field non-focusable, so a tap reaches onClick and
            // starts the branch query instead of opening the keyboard.
            hivOpenPublicbank.setVisibility(View.GONE);
            llOpenZh.setVisibility(View.VISIBLE);
            iv_open_zh.setVisibility(View.VISIBLE);
            let_open_zh.setFocusableInTouchMode(false);
            let_open_zh.setFocusable(false);
            let_open_zh.setText("");
            let_open_zh.setHint("请选择");
        }
    }


    private void requestSmsCode() {
        // The SMS is sent to the session's safe phone, not to the reserved phone typed into the
        // form.
        String safePhone = UserSession.getInstance().getAgentInfo().getAgent_safe_phone();
        String imageCode = let_imagecode.getEditContent();
        // The captcha typed here is passed to the server with the SMS request, so an empty one is
        // rejected locally.
        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }
        smsParams.clear();
        smsParams.put("captcha", imageCode);
        smsParams.put("mobileNo", safePhone);
        smsParams.put("type", "2");
        smsParams.put("templateCode", "SAVE_SETTLE_CARD");
        smsCodePresenter.sendSmsCode(smsParams);
    }

    private void showAccountTypePicker(HorizontalItemView hiv_account_type) {
        accountTypeItems.clear();
        SelectItem selectItem1 = new SelectItem("对公", publicAccountType);
        SelectItem selectItem2 = new SelectItem("对私", privateAccountType);
        accountTypeItems.add(selectItem1);
        accountTypeItems.add(selectItem2);


        SelectPopup.newBuilder(mContext)
                .setSubTypes(accountTypeItems)
                .build()
                .show(hiv_account_type, item -> onAccountTypeSelected(hiv_account_type, item));
    }

    /**
     * 选择地址信息
     */
    private void showPopWindow() {
        // Hides the keyboard first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        // Only province and city are stored for submission. The displayed label adds the area when
        // there is one, e.g. "浙江-杭州" or "浙江-杭州-西湖".
        PickerUtils.showAddressPickerSplit(mContext, (province, city, area) -> {
            accountProvince = province;
            accountCity = city;
            String address = "";
            if (TextUtils.isEmpty(area))
                address = String.format("%s-%s", province, city);
            else
                address = String.format("%s-%s-%s", province, city, area);
            hiv_open_area.setRightText(address);
        });
    }

    /**
     * 对公情况下用户手动输入地区，支行；或者选择一下支行;
     */
    public void JumpToSearchBank() {
        // The result comes back in onActivityResult under request code 102.
        goActivityForResult("/actCode/ChooseBanksAct", 102);
    }

    @Override
    public void onImageCodeRefresh() {
        refreshImageCode();
    }

    @Override
    public void showImageCode(byte[] imageCode) {
        // The captcha arrives as raw image bytes, and Glide decodes them straight into the captcha
        // view.
        com.bumptech.glide.Glide.with(mContext)
                .load(imageCode)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .into(iv_imagecode);
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        hiv_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);

        let_open_zh.setOnClickListener(this);

        btn_confirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        tv_getsmscode.setOnClickListener(this);
        let_id_number.getEditText().setOnFocusChangeListener(this);
        hivOpenPublicbank.setOnClickListener(this);

    }

    @Override
    public void onSmsCodeError(String msg) {
        // The timer is built once and restarted on each call, so the resend label counts down
        // after the server answers the SMS request.
        if (null == smsCountDownTimer) {
            createSmsCountDown();
        }
        smsCountDownTimer.start();
        // The server's message is shown to the user whatever it says.
        showError(msg);

    }

    @Override
    protected void initData() {
        refreshImageCode();
    }

    @Override
    protected void initView() {
        // 放宽主线程的 StrictMode 限制
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // 数字格式
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        hiv_login_mobile.setRightText(UserSession.getInstance().getLoginMobile());


        tvBottomDesc.setVisibility(View.GONE);
    }

    @Override
    protected String setTitle() {
        return "添加结算卡信息";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_new_settle_card;
    }

    @Override
    public void showSubmitResult(String response) {
        // Shows the server response text as a message, then returns RESULT_OK with an empty intent
        // so the caller can refresh.
        showError(response);
        setResult(RESULT_OK,new Intent());
        finish();
    }

    public void createSmsCountDown() {
        // Runs for 60 s with a 1 s tick. The label shows whole seconds left, e.g. 59999 ms gives
        // "59s", and stays disabled until onFinish re-enables it.
        smsCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getsmscode.setEnabled(false);
                tv_getsmscode.setText((millisUntilFinished / 1000) + "s");
                tv_getsmscode.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                tv_getsmscode.setEnabled(true);
                tv_getsmscode.setText("重新获取");
                tv_getsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an intent is ignored for every request code, including cancelled
        // screens that return none.
        if (null == data) return;
        switch (requestCode) {
            case 100:
                // Request 100 sets the type from "sys_Value". Type "1" shows the interbank number,
                // hides the phone and makes the branch field editable and focused; any other value
                // does the reverse.
                accountType = data.getStringExtra("sys_Value");
                let_interbank_number.setVisibility(TextUtils.equals("1", accountType) ? View.VISIBLE : View.GONE);
                let_open_phone.setVisibility(TextUtils.equals("1", accountType) ? View.GONE : View.VISIBLE);

                iv_open_zh.setVisibility(TextUtils.equals("1", accountType) ? View.GONE : View.VISIBLE);
                let_open_zh.setFocusable(TextUtils.equals("1", accountType));
                let_open_zh.setCursorVisible(TextUtils.equals("1", accountType));

                if (TextUtils.equals("1", accountType)) {
                    let_open_zh.setFocusableInTouchMode(true);
                    let_open_zh.requestFocus();
                    let_open_zh.findFocus();
                }
                // The old branch and its CNAPS number are dropped because they belonged to the
                // previous type.
                let_open_zh.setText("");
                subBankName = "";
                cnapsNo = "";
                break;
            case 101:
                // Request 101 returns the branch picked from the list built in
                // showBankAndCnapInfo; it fills both the branch name and the CNAPS number
                // checkDatas requires.
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("TAG");
                if (bankInfo != null) {
                    subBankName = bankInfo.getBank_name();
                    cnapsNo = bankInfo.getCnaps_no();

                    let_open_zh.setText(subBankName);
                }
                break;
            case 102:
                // 企业支行，选择支行返回
                ChooseBanksRsBean.DataBean dataBean = (ChooseBanksRsBean.DataBean) data.getSerializableExtra("DATA_BEAN");
                if (dataBean != null) {
                    bankName = dataBean.getBankName();
                    cnapsNo = dataBean.getCnapsNo();
                    hivOpenPublicbank.setRightText(bankName);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_account_type:
                showAccountTypePicker(hiv_account_type);
                break;
            case R.id.hiv_open_area:
                showPopWindow();
                break;

            case R.id.hiv_open_bank:
                // The bank name is looked up from the card number, so the number must pass the
                // bank-card check first. showBankName receives the answer.
                accountNo = let_card_no.getEditContent();
                if (!ValidateUtils.getInstance().isBankCardNo(accountNo)) {
                    showError("请输入银行卡号");
                    return;
                }
                bankCardPresenter.queryBankName(accountNo);
                showLoading();
                break;

            case R.id.let_open_zh:
                // In public mode the branch field is typed into, so a tap does nothing here.
                if (publicAccountType.equals(accountType))
                    return;
                accountNo = let_card_no.getEditContent();  // 必须带上银行卡号信息
                if (!ValidateUtils.getInstance().isBankCardNo(accountNo)) {
                    showError("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(accountCity)) {
                    showError("请选择开户地区");
                    return;
                }
                // The branch query needs the city without its 市 suffix, e.g. "杭州市" becomes "杭州",
                // plus the card number. The response arrives in showBankAndCnapInfo.
                cnapsPresenter.queryBankBranch(accountCity.replace("市", ""), accountNo, "1", "", "");
                showLoading();
                break;

            case R.id.tv_getsmscode:
                requestSmsCode();
                break;
            case R.id.btn_confirm:
                checkDatas();
                break;
            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshImageCode();
                break;
            case R.id.hiv_open_publicbank:
                // 点击银行卡的时候跳转一个新的页面，选择银行
                JumpToSearchBank();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        if (null != smsCountDownTimer) {
            smsCountDownTimer.cancel();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the ID field's inner EditText registers this listener, so the view is not checked.
        // The ID is validated each time that field loses focus.
        if (!hasFocus) {//失去焦点
            if (ValidateUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
            }
        }
    }

    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean data) {
        // The list is cleared even when the response is empty, so an empty result leaves no stale
        // branches and opens no picker.
        bankInfoList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = data.getObjectMap();
        if (objectMap.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectMap.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean objectMapBean = objectMap.get(i);
            // The CNAPS number is converted with String.valueOf, so whatever type the bean holds
            // becomes the string stored in BankInfo.
            BankInfo bankInfo = new BankInfo(objectMapBean.getBank_name(), String.valueOf(objectMapBean.getCnaps_no()));
            bankInfoList.add(bankInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bankInfoList);
        showError("选择支行");
        // The chosen branch comes back under request code 101.
        goActivityForResult("/bank/SelectBankActivity", bundle, 101);
    }

    @Override
    public void showBankName(String bankName) {
        // Stores the looked-up name in the field the private path of checkDatas requires.
        this.bankName = bankName;
        hiv_open_bank.setRightText(bankName);
    }

    public void onBankInfoEmpty() {
    }

}
