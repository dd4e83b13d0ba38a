/*
 * Second step of adding an agent: collects the settlement bank card (account type, holder name, ID
 * number, card number, reserved phone, opening area, bank, branch and clearing number) and stores
 * it as an AccountCard in the shared AddAgentInfo singleton before opening step three. On entry,
 * initData refills the form from any card already held there. Clicks go through onClick to
 * pickers, presenters and other screens, whose answers come back through the view callbacks
 * (showBankName, showBankAndCnapInfo, onCheckResult) and through onActivityResult with request
 * codes 100 and 102. Public accounts move on at once, while private accounts move on only after
 * checkAccountCard answers through onCheckResult. Fields such as accountType, accountCity and
 * cnapsNo carry state between these callbacks.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ValidateUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.albeza_v2.agent.manage.AccountCardCheckPresenter;
import com.albeza.albeza_v2.agent.manage.AccountCardCheckView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.mvp.bank.AgentInfoView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/agent/AddAgentNewStep2Act")
@PresenterBinding(
        presenter = {AccountCardCheckPresenter.class, BankBranchPresenter.class, BankNamePresenter.class}
)
public class AddAgentNewStep2Act extends BaseMvpActivity implements View.OnClickListener, AccountCardCheckView, AgentInfoView,BankNameView {
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;
    @BindView(R.id.let_name)
    LabelEditTextCleared let_name;
    @BindView(R.id.let_id_number)
    LabelEditTextCleared let_id_number;
    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hiv_open_bank;
    @BindView(R.id.let_card_no)
    LabelEditTextCleared let_card_no;
    @BindView(R.id.let_open_phone)
    LabelEditTextCleared let_open_phone;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.ll_open_zh)
    LinearLayout ll_open_zh;
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.let_interbank_number)
    LabelEditTextCleared let_interbank_number;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.btn_next)
    Button btn_next;
    // Verifies a private card that checkDatas sends as JSON; success arrives in onCheckResult.
    @InjectPresenter
    AccountCardCheckPresenter checkAgentCardPresenter;
    // Looks up branches for a city and card; the reply arrives in showBankAndCnapInfo.
    @InjectPresenter
    BankBranchPresenter mGetBankAndCnapPresenter;

    // Looks up the bank name for a card number; the reply arrives in showBankName.
    @InjectPresenter
    BankNamePresenter mCheckSettleAccountNoPresenter;

    private final String ACCOUNT_TYPE_PUBLIC = "1"; // 对公
    private final String ACCOUNT_TYPE_PRIVATE = "2"; //对私
    // Starts as private to match the "对私" label set in initView. initData replaces it with a saved
    // card's type, and the account-type picker replaces it on each choice.
    private String accountType = ACCOUNT_TYPE_PRIVATE;// 账户类型
    private AddAgentInfo addAgentInfo = null;// 代理商综合信息
    // Built fresh by checkDatas on each accepted submit. onCheckResult stores whatever this holds
    // when the server answers.
    private AddAgentInfo.AccountCard accountCard; // 结算卡复核信息
    private String accountName; // 持卡人姓名
    private String idCardNo; // 身份证号码
    private String accountNo; // 银行卡号
    // Starts empty so that a public account, whose phone is never read in checkDatas, stores ""
    // unless initData or the picker set something else.
    private String accountPhone = ""; // 银行预留手机号码
    private String accountProvince; // 省
    private String accountCity; // 市
    private String area; // 地区
    private String bankName; // 开户银行
    private String subBank; // 开户支行
    // Filled either from the branch chosen on request 100 or from the bank chosen on request 102
    // in onActivityResult.
    private String cnapsNo; // 开户银行联行号

    // Created on first use and then reused, so its selection listener is attached only once.
    private CommonSelectView subAccoutTypePicker;// 开户分类弹出控件

    // Cleared and rebuilt on every branch reply, then handed to the branch list screen.
    private List<BankInfo> bankList = new ArrayList<>(); // 银行信息列表
    // Private accounts get their bank name from the card number. This checks the number and asks
    // the presenter, and the reply fills the open-bank row through showBankName.
    private void  autogetBankSubNameInfo(){
        String bankCardNo = let_card_no.getEditContent();
        ValidateUtils.getInstance();
        if (ValidateUtils.getInstance().isValidBankCard(bankCardNo)){
            getBankNameInfoReq(bankCardNo);
        }else{
            showError("请输入有效的银行卡号");
        }
    }
    // Reads the form into the fields and checks it in a fixed order: type, name, ID number, card
    // number, bank, phone for private accounts, area, then branch. It stops at the first failure
    // with a message, so later fields keep their old values.
    private void checkDatas() {
        accountName = let_name.getEditContent();
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            showError("请输入持卡人姓名");
            return;
        } else {
            idCardNo = let_id_number.getEditContent();
            if (TextUtils.isEmpty(idCardNo)) {
                showError("请输入持卡人身份证号码");
                return;
            }
        }
        accountNo = let_card_no.getEditContent();
        if (TextUtils.isEmpty(accountNo)) {
            showError("请输入银行卡号");
            return;
        }
        // Both account types need a bank name and read it from the open-bank row.
        if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
            bankName = hiv_open_bank.getRightText();
            if (TextUtils.isEmpty(bankName)) {
                showError("请选择开户银行");
                return;
            }
        } else {
            bankName = hiv_open_bank.getRightText();
            if (TextUtils.isEmpty(bankName)) {
                showError("请选择开户银行");
                return;
            }
        }
        if (ACCOUNT_TYPE_PRIVATE.equals(accountType)) {
            accountPhone = let_open_phone.getEditContent();
            if (TextUtils.isEmpty(accountPhone)) {
                showError("请输入银行预留手机号码");
                return;
            } else if (accountPhone.length() < 11) {
                showError("请输入合法银行预留手机号码");
                return;
            } else if (!RegexUtils.matches(accountPhone, "^[1][0-9]\\d{9}$") && !accountPhone.contains("*")) {
                showError("请输入合法银行预留手机号码");
                return;
            }
        }
        // Only the displayed area text is checked; accountProvince and accountCity come from the
        // picker or from a saved card.
        if (TextUtils.isEmpty(hiv_open_area.getRightText())) {
            showError("请选择开户地区");
            return;
        }
        subBank = let_open_zh.getText().toString().trim();

        // Public accounts may go on with an empty branch because their branch row is hidden;
        // private accounts need the branch text.
        if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) || !TextUtils.isEmpty(subBank)) {
            accountCard = new AddAgentInfo.AccountCard();
            accountCard.setAccountType(accountType);
            accountCard.setAccountName(accountName);
            accountCard.setIdCardNo(idCardNo);
            accountCard.setAccountNo(accountNo);
            accountCard.setAccountProvince(accountProvince);
            accountCard.setAccountCity(accountCity);
            accountCard.setAccountPhone(accountPhone);
            accountCard.setBankName(bankName);
            accountCard.setSubBank(subBank);
            accountCard.setCnapsNo(cnapsNo);

            // A public account is saved and step three opens at once. A private account waits for
            // the server check, and onCheckResult then does the same save and navigation.
            if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
                AddAgentInfo.getInstance().setAccountCard(accountCard);
                LoadingUtils.addActivity(this);
                goActivity("/agent/AddAgentNewStep3Act");
            } else {
                checkAgentCardPresenter.checkAccountCard(new Gson().toJson(accountCard));
            }
        } else {
            showError("请选择开户支行");
        }
    }
 /*
 * 获取开户支行
 * */
    private void getBankBranchNameInfo(String cardNo, String userCityAndProvinceHistory) {
        // Drops the last character of the city name before the query, so a five-character city
        // keeps its first four. Callers must pass a non-empty city, since an empty one makes
        // substring(0, -1) throw.
        String mCnaps = userCityAndProvinceHistory;
        String mCity = mCnaps.substring(0, mCnaps.length() - 1);
        // The reply comes back in showBankAndCnapInfo, which opens the branch list.
        mGetBankAndCnapPresenter.queryBankBranch(mCity, cardNo, "1", "", "");
    }
/*
* 获取银行卡信息showBankName
* */
    private void getBankNameInfoReq(String accountNo) {
        mCheckSettleAccountNoPresenter.queryBankName(accountNo);
    }

    private void selectAccountTypeWindow() {
        if (subAccoutTypePicker == null) {
            List<SelectItem> subjectionList = new ArrayList<>();
            subjectionList.add(new SelectItem("对公", ACCOUNT_TYPE_PUBLIC));
            subjectionList.add(new SelectItem("对私", ACCOUNT_TYPE_PRIVATE));
            subAccoutTypePicker = new CommonSelectView(mContext, subjectionList);
            // Switching type sets the code, tags the label with it and changes row hints, arrows
            // and visibility. It also clears bank, area, phone, branch and clearing number so that
            // values from the other type do not carry over.
            subAccoutTypePicker.setDataSelectedListener(selectItem -> {
                accountType = selectItem.getValue();
                hiv_account_type.setRightText(selectItem.getName());
                hiv_account_type.getRightTv().setTag(accountType);
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
                    hiv_open_bank.setVisibility(View.VISIBLE);
                    hiv_open_bank.setRightTextHint("请选择开户银行");
                    hiv_open_bank.showRightDraw(true);
                } else {
                    hiv_open_bank.setVisibility(View.VISIBLE);
                    hiv_open_bank.setRightTextHint("系统自动识别");
                    hiv_open_bank.showRightDraw(false);
                }
                let_open_phone.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);
                let_open_zh.setHint(TextUtils.equals(ACCOUNT_TYPE_PRIVATE, accountType) ? "请选择" : "请输入开户支行");
                let_interbank_number.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)?View.GONE:View.GONE);
                let_interbank_number.setEditContent("");
                ll_open_zh.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);
                // 清除相关的数据
                hiv_open_bank.setRightText("");
                hiv_open_area.setRightText("");
                accountProvince = "";
                accountCity = "";
                area = "";
                accountPhone = "";
                let_open_zh.setText("");
                subBank = "";
                cnapsNo = "";
            });
        }
        // Shown anchored to the account-type row with bottom gravity.
        subAccoutTypePicker.showAtLocation(hiv_account_type, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void eventOnClick() {
        // Every registered view routes to onClick below, which picks the action by view id.
        hiv_account_type.setOnClickListener(this);
        hiv_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_2;
    }

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    protected void initView() {
        // Sets the default private-account state; initData may overwrite it afterwards.
        let_open_phone.setHintText("请输入预留手机号");
        hiv_account_type.setRightText("对私");
        let_open_zh.setHint("请选择");
        hiv_account_type.getRightTv().setTag(accountType);
        // 联行号只能输入数字
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        hiv_open_area.setRightTextColor(mContext.getResources().getColor(R.color.color_333333));
    }

    @Override
    public void onClick(View view) {
        // Each branch that depends on the card number reads it fresh from the card field, so the
        // field always holds the latest typed value.
        switch (view.getId()) {
            case R.id.hiv_account_type: //账户类型
                selectAccountTypeWindow();
                break;
            case R.id.hiv_open_bank: //开户银行
                accountNo=let_card_no.getEditContent();
                ValidateUtils.getInstance();
                // Private accounts must have a valid card before any bank lookup, since the name
                // comes from the card. Public accounts can search banks even with an invalid
                // number.
                if (!ValidateUtils.getInstance().isValidBankCard(accountNo)){

                    if (TextUtils.equals(ACCOUNT_TYPE_PRIVATE, accountType)){
                        showError("请输入有效的银行卡号");
                        return;
                    }
                }
                // Public accounts pick a bank from a search screen (request 102); private accounts
                // look the name up by card number.
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
                    JumpToSearchBank();
                }
                if (TextUtils.equals(ACCOUNT_TYPE_PRIVATE, accountType)){
                    autogetBankSubNameInfo();
                }
                break;
            case R.id.hiv_open_area: //开户地区
                showPopWindow();
                break;
            case R.id.let_open_zh:
                // The branch field does nothing for public accounts, whose branch row is hidden.
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
                    return;
                }
                accountNo=let_card_no.getEditContent();
                ValidateUtils.getInstance();
                if(!ValidateUtils.getInstance().isValidBankCard(accountNo)){
                    showError("请输入有效的银行卡号");
                    return;
                }
                // The branch query needs the city from the area picker; this check also keeps the
                // substring in getBankBranchNameInfo from running on an empty city.
                if (TextUtils.isEmpty(accountCity)){
                    showError("请选择开户地区");
                    return;
                }
                getBankBranchNameInfo(accountNo, accountCity);
                break;
            case R.id.btn_next: //下一步
                checkDatas();
                break;
            case R.id.let_open_bank_public:
                accountNo=let_card_no.getEditContent();
                ValidateUtils.getInstance();
                if (!ValidateUtils.getInstance().isValidBankCard(accountNo)){
                    showError("请输入有效的银行卡号");
                    return;
                }
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
                    // 对公
                    JumpToSearchBank();
                }
                break;
        }
    }

    // The chosen bank returns to onActivityResult under request code 102.
    public void JumpToSearchBank() {
        goActivityForResult("/actCode/ChooseBanksAct",102
        );
    }

    /**
     * 显示地区弹出选择框
     */
    private void showPopWindow() {
        // Hides the soft keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(AddAgentNewStep2Act.this);
        PickerUtils.showAddressPickerSplit(mContext, (province, city, district) -> {
            accountProvince = province;
            accountCity = city;
            area = district;
            String areaInfo;
            // Shows "province-city" when the district is empty and "province-city-district"
            // otherwise. For example, picks P, C and D give "P-C-D".
            areaInfo = TextUtils.isEmpty(district) ? String.format("%s-%s", province, city) : String.format("%s-%s-%s", province, city, district);
            hiv_open_area.setRightText(areaInfo);
        });
    }

    @Override
    protected void initData() {
        // Refills the form from a card saved earlier, so returning to this step keeps the entered
        // data. The step-four indicator appears when either of the two flags is set.
        addAgentInfo = AddAgentInfo.getInstance();
        if (addAgentInfo.isShowHappyBack() || addAgentInfo.isShowHappyGive()) {
            ctl_step4.setVisibility(View.VISIBLE);
            iv_step3_line.setVisibility(View.VISIBLE);
        }
        accountCard = addAgentInfo.getAccountCard();
        if (accountCard != null) {
            accountType = accountCard.getAccountType();
            hiv_account_type.setRightText(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? "对公" : "对私");
            let_name.setEditContent(accountCard.getAccountName());
            let_id_number.setEditContent(accountCard.getIdCardNo());
            let_card_no.setEditContent(accountCard.getAccountNo());
            bankName = accountCard.getBankName();

            if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
                hiv_open_bank.setVisibility(View.VISIBLE);
                hiv_open_bank.setRightText(bankName);
                hiv_open_bank.showRightDraw(true);
            } else {
                hiv_open_bank.setVisibility(View.VISIBLE);
                hiv_open_bank.setRightText(bankName);
                hiv_open_bank.showRightDraw(false);
            }

            accountPhone = accountCard.getAccountPhone();
            let_open_phone.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);
            let_open_phone.setEditContent(accountPhone);
            accountProvince = accountCard.getAccountProvince();
            accountCity = accountCard.getAccountCity();
            // The restored area text shows only province and city; the district is not kept on the
            // card.
            hiv_open_area.setRightText(accountProvince + "-" + accountCity);
            hiv_open_area.setRightTextColor(mContext.getResources().getColor(R.color.lrt_textColor));
            subBank = accountCard.getSubBank();
             ll_open_zh.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);
            if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
                let_open_zh.setHint("请输入开户支行");
            } else {
                let_open_zh.setHint("请选择");
            }
            let_open_zh.setText(subBank);
            cnapsNo = accountCard.getCnapsNo();
            let_interbank_number.setEditContent(cnapsNo);
            let_interbank_number.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)? View.GONE:View.GONE);
        }
    }


    @Override
    public void onCheckResult(String list) {
        // The response string is not read. Success just stores the card built by the latest
        // checkDatas call and opens step three.
        AddAgentInfo.getInstance().setAccountCard(accountCard);
        LoadingUtils.addActivity(this);
        goActivity("/agent/AddAgentNewStep3Act");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, as when the opened screen closes without returning data, is ignored. The
        // result code is not checked.
        if (data == null) return;
        switch (requestCode){
            // Request 100 is a branch picked from SelectBankActivity: its name fills the branch
            // field and its code becomes cnapsNo.
            case 100:
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("TAG");
                if (bankInfo != null) {
                    String bankDetail = bankInfo.getBank_name();
                    cnapsNo = bankInfo.getCnaps_no();
                    let_open_zh.setText(bankDetail);
                }
                break;
            // Request 102 is a bank picked from ChooseBanksAct: its name fills the bank row and
            // its code fills cnapsNo and the clearing-number field.
            case 102:
                ChooseBanksRsBean.DataBean bankBranch = (ChooseBanksRsBean.DataBean) data.getSerializableExtra("DATA_BEAN");
                if (bankBranch != null) {
                    cnapsNo = bankBranch.getCnapsNo();
                    String bankDetail =  bankBranch.getBankName();
                    hiv_open_bank.setRightText(bankDetail);
                    let_interbank_number.setEditContent(cnapsNo);
                }
                break;
        }
    }
    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean) {
        // Turns each entry of the branch reply into a BankInfo holding name and code. An empty
        // reply returns before the list screen opens, leaving bankList empty.
        bankList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = dataBean.getObjectMap();
        if (objectMap.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectMap.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean priceAndType = objectMap.get(i);
            BankInfo bean = new BankInfo(priceAndType.getBank_name(), String.valueOf(priceAndType.getCnaps_no()));
            bankList.add(bean);
        }
        Bundle bundle = new Bundle();
        // The cast works because bankList is an ArrayList, which is Serializable.
        bundle.putSerializable("list", (Serializable) bankList);
        goActivityForResult("/bank/SelectBankActivity", bundle, 100);
    }

    @Override
    public void showBankName(String bankName) {
        // Kept in the field and shown in the open-bank row; checkDatas reads the row text again on
        // submit.
        this.bankName=bankName;

        hiv_open_bank.setRightText(bankName);
    }
}
