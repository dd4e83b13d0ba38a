/*
 * Collects a merchant's settlement account (account type, holder name, bank-reserved mobile, card
 * number, bank, area, branch) and submits it. Fields are restored from and written back to the
 * "KEY_MER_CARD_INFO" cache entry, so leaving and coming back keeps the draft. The card number
 * drives two lookups: leaving that field or tapping the bank row asks BankNamePresenter for the
 * bank name, and choosing a branch sends the card number and picked city to BankBranchPresenter.
 * showBankAndCnapInfo turns a returned bank list into a selection screen whose result sets
 * cnapsNo. Submitting needs the ID card number saved by the basic-info screen under
 * "KEY_MER_INFO".
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.mvp.bank.AgentInfoView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.mvp.settle.SubmitInfoPresenter;
import com.albeza.albeza_v2.mvp.settle.SubmitInfoView;
import com.albeza.albeza_v2.util.CompleteStatusCache;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算信息
 */
@PresenterBinding(presenter = {BankNamePresenter.class, BankBranchPresenter.class, SubmitInfoPresenter.class})
@Route(path = "/CompleteDataAct/SettleInfoAct")
public class SettleInfoAct extends BaseMvpActivity implements AgentInfoView, BankNameView, SubmitInfoView, RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.rgp_account_type)
    RadioGroup rgp_account_type;
    @BindView(R.id.let_account_name)
    LabelEditText let_account_name;
    @BindView(R.id.let_bank_mobile_no)
    LabelEditText let_bank_mobile_no;

    @BindView(R.id.let_account_no)
    LabelEditText let_account_no;
    @BindView(R.id.hiv_account_bank)
    HorizontalItemView hiv_account_bank;
    @BindView(R.id.lrt_account_area)
    LeftRightText lrt_account_area;
    @BindView(R.id.lrt_account_branch)
    LeftRightText lrt_account_branch;
    @BindView(R.id.btn_next)
    Button btn_next;

    @InjectPresenter
    BankNamePresenter bankPresenter;
    @InjectPresenter
    BankBranchPresenter branchPresenter;
    @InjectPresenter
    SubmitInfoPresenter submitPresenter;
    // Account type code that gets saved: "1" for the private-account radio button, "2" for the
    // public one; onCheckedChanged keeps it in step with the radio group.
    private String accountType = "1";
    private String bankName;
    // Bank clearing number; set only from the cache in initData or from a picked branch in
    // onActivityResult, and required by isInfoComplete.
    private String cnapsNo;

    private String areaFull;
    // City part of the picked area with its last character dropped; only selectArea sets it, so it
    // stays null after a cache restore until the user picks an area again, and queryBranch refuses
    // to run until then.
    private String areaCity;
    private String branchName;
    private String accountNo;
    private String accountName;
    private String bankMobileNo;
    // Not reassigned in this class, so isInfoComplete always publishes this not-finished text;
    // only onSubmitSuccess writes the finished text to the cache.
    private String statusText = "未完成";
    private InsertMerParams.MerCardInfo merCardInfo;

    private InsertMerParams.MerInfo merInfo;
    private List<BankInfo> bankInfoList = new ArrayList<>();
    // Reads the three text fields, then checks them together with cnapsNo; as a side effect it
    // stores statusText in CompleteStatusCache and sets RESULT_OK with a "status" extra, so
    // calling it changes what the caller sees even when it returns false.
    private boolean isInfoComplete() {
        accountNo = let_account_no.getEditContent();
        accountName = let_account_name.getEditContent();
        bankName = hiv_account_bank.getRightText();

        boolean infoComplete = !TextUtils.isEmpty(accountName)//账户名
                && !TextUtils.isEmpty(accountNo)//结算卡号
                && !TextUtils.isEmpty(bankName)//结算银行
                && !TextUtils.isEmpty(cnapsNo);//联行号
        //保存完成状态到缓存
        CompleteStatusCache.getInstance().setSettleInfo(statusText);
        Intent intent = new Intent();
        intent.putExtra("status", statusText);
        setResult(RESULT_OK, intent);

        return infoComplete;
    }

    //单独尝试显示银行名称
    private void safeShowBankName(String accountNo) {
        //银行名称
        if (!TextUtils.isEmpty(accountNo)) {
            // Reuses the focus-lost handler to trigger a bank-name query; the null view is never
            // read there.
            onFocusChange(null, false);
        }
    }

    /**
     * 选择开户行所在地区
     */
    private void selectArea() {
        //银行名称
        safeShowBankName(accountNo);

        // The callback gets a dash-joined string and needs at least one dash, or areaArr[1]
        // throws. For example "广东省-深圳市-南山区" gives areaArr[1] "深圳市", trimmed to the city "深圳" that
        // queryBranch sends to the branch query.
        PickerUtils.showAddressPicker(mContext, new PickerUtils.OnCitySelectListener() {
            @Override
            public void onCitySelect(String mArea) {
                areaFull = mArea;
                String[] areaArr = areaFull.split("-");
                areaCity = areaArr[1];
                //去掉城市名称末尾一个字符
                areaCity = areaCity.substring(0, areaCity.length() - 1);
                lrt_account_area.setRightText(areaFull);
                lrt_account_area.setRightTextColor(R.color.color_333333);
            }
        });
    }

    /**
     * 弹出框选择开户支行
     */
    private void queryBranch() {
        accountNo = let_account_no.getEditContent();
        // areaCity comes only from selectArea, so a branch lookup needs both a card number and an
        // area picked in this session.
        if (TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(areaCity)) {
            showError("请填写正确的银行卡号和开户行地区");
            return;
        }
        branchPresenter.queryBankBranch(areaCity, accountNo, "1", "", "");
    }

    @Override
    protected void eventOnClick() {
        rgp_account_type.setOnCheckedChangeListener(this);
        hiv_account_bank.setOnClickListener(this);
        lrt_account_area.setRightTextClick(view -> onAreaClick(view));
        lrt_account_branch.setRightTextClick(view -> onBranchClick(view));
        btn_next.setOnClickListener(this);
        // The listener goes on the inner EditText, not the LabelEditText, so leaving the card
        // number field fires onFocusChange.
        let_account_no.getEditText().setOnFocusChangeListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_settle_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Restores a draft saved by saveToCache; with no draft every field keeps its layout
        // default and accountType stays "1".
        merCardInfo = (InsertMerParams.MerCardInfo) CacheUtils.getObject("KEY_MER_CARD_INFO");
        if (merCardInfo != null) {
            // 1 对私，2 对公
            accountType = merCardInfo.getAccountType();
            if (!TextUtils.isEmpty(accountType)) {
                // Accepts either the code "1" or the text label for a private account.
                // performClick checks a radio button, which, once the listener from eventOnClick
                // is attached, rewrites accountType from the checked button's id.
                if ("1".equals(accountType) || "对私".equals(accountType)) {
                    rgp_account_type.getChildAt(1).performClick();
                } else {
                    rgp_account_type.getChildAt(0).performClick();
                }
            } else {
                accountType = "1";
                rgp_account_type.getChildAt(0).performClick();
            }
            let_account_name.setEditContent(merCardInfo.getAccountName());
            let_bank_mobile_no.setEditContent(merCardInfo.getBankMobileNo());
            let_account_no.setEditContent(merCardInfo.getAccountNo());
            hiv_account_bank.setRightText(merCardInfo.getBankName());
            cnapsNo = merCardInfo.getCnapsNo();
            lrt_account_area.setRightText(merCardInfo.getBranchAddress());
            lrt_account_branch.setRightText(merCardInfo.getBranch());
            //有卡号但没有银行名称时查询银行名称
            if (TextUtils.isEmpty(merCardInfo.getBankName()) && !TextUtils.isEmpty(merCardInfo.getAccountNo())) {
                bankPresenter.queryBankName(merCardInfo.getAccountNo());
            }
        }
    }

    @Override
    protected String setTitle() {
        return "结算信息";
    }

    @Override
    public void onSubmitSuccess(String msg) {
        // Marks the section finished, opens the service-rate screen, then saves the draft so the
        // next visit shows the submitted values.
        CompleteStatusCache.getInstance().setSettleInfo("已完成");
        goActivity("/CompleteDataAct/ServiceRateAct");
        saveToCache();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selection screen can return no data; without this guard getSerializableExtra
        // would be called on null.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            //开户支行选择结果
            case 100:
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("TAG");
                if (bankInfo != null) {
                    branchName = bankInfo.getBank_name();
                    // The branch pick replaces cnapsNo, which isInfoComplete needs before submit.
                    cnapsNo = bankInfo.getCnaps_no();
                    lrt_account_branch.setRightText(branchName);
                    lrt_account_branch.setRightTextColor(R.color.color_333333);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other id leaves accountType unchanged.
        switch (i) {
            case R.id.rbtn_bis_public://公户
                accountType = "2";
                break;
            case R.id.rbtn_person_private://私户
                accountType = "1";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //银行名称
            case R.id.hiv_account_bank:
                accountNo = let_account_no.getEditContent();
                if (!TextUtils.isEmpty(accountNo)) {
                    bankPresenter.queryBankName(accountNo);
                }
                break;
            case R.id.btn_next:
                accountName = let_account_name.getEditContent();
                // The name must be 1 to 10 characters, each a CJK ideograph in U+4E00–U+9FA5, an
                // underscore or a Latin letter; digits and spaces fail.
                if (TextUtils.isEmpty(accountName) || !RegexUtils.matches(accountName, "[\u4e00-\u9fa5_a-zA-Z]{1,10}")) {
                    showError("请填写有效的用户名");
                    return;
                }
                bankMobileNo = let_bank_mobile_no.getEditContent();
                // Requires exactly 11 digits starting with 1: the leading 1, one more digit, then
                // nine.
                if (!RegexUtils.matches(bankMobileNo,"^[1][0-9]\\d{9}$")){
                    showError("请填写有效的银行预留手机号");
                    return;
                }
                // The ID card number comes from the basic-info draft, so that screen must be saved
                // first.
                merInfo = (InsertMerParams.MerInfo) CacheUtils.getObject("KEY_MER_INFO");
                if (merInfo == null || TextUtils.isEmpty(merInfo.getIdCardNo())) {
                    showError("身份证未填写，请先在基本信息界面填写");
                    return;
                }
                // Checked last because it also writes the completion status and the activity
                // result.
                if (!isInfoComplete()) {
                    showError("资料填写不完整");
                    return;
                }
                submitPresenter.submit(accountName, accountNo, merInfo.getIdCardNo(), bankMobileNo);
                break;
            case R.id.iv_back:
                // Saves the draft before closing so initData can restore it next time.
                saveToCache();
                finish();
                break;
        }
    }


    private void onAreaClick(View view) {//选择开户行地区
        selectArea();
    }

    private void onBranchClick(View view) {
        queryBranch();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only focus loss triggers the lookup, so typing does not send a query per keystroke.
        if (!b) {//失去焦点时查询银行名称
            accountNo = let_account_no.getEditContent();
            if (!TextUtils.isEmpty(accountNo)) {
                bankPresenter.queryBankName(accountNo);
            }
        }

    }

    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean) {
        // Cleared on every call, so the list passed on holds only the latest response; an empty
        // response returns without opening the picker.
        bankInfoList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = dataBean.getObjectMap();
        if (objectMap.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectMap.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean mapBean = objectMap.get(i);
            // cnaps_no is turned into a string with String.valueOf before it is stored.
            BankInfo bankInfo = new BankInfo(mapBean.getBank_name(), String.valueOf(mapBean.getCnaps_no()));
            bankInfoList.add(bankInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bankInfoList);
        // Request code 100 ties the picked BankInfo back to the case 100 branch in
        // onActivityResult.
        goActivityForResult("/bank/SelectBankActivity", bundle, 100);
    }

    @Override
    public void showBankName(String bankName) {
        this.bankName = bankName;
        hiv_account_bank.setRightText(bankName);
    }

    // Reads the current view texts, since the user can edit them at any time; cnapsNo and
    // accountType come from fields because no view text holds them. A new card object is created
    // only when no draft was loaded.
    public void saveToCache() {
        accountNo = let_account_no.getEditContent();
        accountName = let_account_name.getEditContent();
        bankMobileNo = let_bank_mobile_no.getEditContent();
        bankName = hiv_account_bank.getRightText();
        areaFull = lrt_account_area.getRighText();
        branchName = lrt_account_branch.getRighText();
        if (merCardInfo == null) {
            merCardInfo = new InsertMerParams.MerCardInfo();
        }
        merCardInfo.setAccountName(accountName);
        merCardInfo.setAccountNo(accountNo);
        merCardInfo.setBankMobileNo(bankMobileNo);
        merCardInfo.setBankName(bankName);
        merCardInfo.setCnapsNo(cnapsNo);
        merCardInfo.setAccountType(accountType);
        merCardInfo.setBranchAddress(areaFull);
        merCardInfo.setBranch(branchName);
        CacheUtils.putObject(merCardInfo, "KEY_MER_CARD_INFO");
    }
}
