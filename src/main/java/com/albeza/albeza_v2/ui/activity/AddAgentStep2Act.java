/*
 * Second step of adding an agent: it takes the Add_AgentInfo passed from step 1 and collects the
 * settlement account. The account-type radio decides the flow. Private accounts ("2", the default)
 * get their bank name looked up from the card number and pick a branch through SelectBankActivity
 * (request 100). Public accounts ("1") pick a bank in ChooseBanksAct (request 102), and the branch
 * row is hidden. On confirm, a private account is first verified through SubmitInfoPresenter, and
 * onSubmitSuccess then calls goToStep3; a public account goes to goToStep3 directly, which copies
 * the form into agentInfo and routes to step 3.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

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
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.mvp.bank.AgentInfoView;
import com.albeza.albeza_v2.mvp.settle.SubmitInfoPresenter;
import com.albeza.albeza_v2.mvp.settle.SubmitInfoView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = {BankBranchPresenter.class, BankNamePresenter.class, SubmitInfoPresenter.class})
@Route(path = "/agent/AddAgentStep2Act")
public class AddAgentStep2Act extends BaseMvpActivity implements AgentInfoView, BankNameView, SubmitInfoView, View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hivOpenBank;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.hiv_branch_name)
    HorizontalItemView hiv_branch_name;
    @BindView(R.id.let_open_name)
    LabelEditText let_open_name;
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;
    @BindView(R.id.let_open_number)
    LabelEditText let_open_number;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.let_jointnumber)
    LabelEditText let_jointnumber;

    @InjectPresenter
    private BankBranchPresenter bankPresenter;
    @InjectPresenter
    private BankNamePresenter bankNamePresenter;
    @InjectPresenter
    private SubmitInfoPresenter submitPresenter;

    private String province;
    private String city;
    private String district;
    // Written by whichever of the two picker results arrives last and blanked by clearForm;
    // goToStep3 stores it as the clearing number.
    private String cnapsNo;

    private Add_AgentInfo agentInfo;
    // Reused for each branch query and cleared at the start of every callback, so entries from an
    // earlier query never carry over.
    private List<BankInfo> bankList = new ArrayList<>();

    // Kept in step with the radio group by onAccountTypeChanged and read by validation, click
    // handling and goToStep3.
    private String accountType = "2";//账户类型：1 对公，2 对私

    // Callback for the branch query. Each entry becomes a BankInfo holding the branch name and its
    // clearing number as a string, and the list opens the branch picker under request code 100,
    // which onActivityResult handles. An empty result opens nothing.
    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean data) {
        bankList.clear();
        final List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = data.getObjectMap();
        if (objectMap.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectMap.size(); i++) {

            BankAndCnapInfo.DataBean.ObjectMapBean objectMapBean = objectMap.get(i);
            BankInfo bankinfo = new BankInfo(objectMapBean.getBank_name(), String.valueOf(objectMapBean.getCnaps_no()));
            bankList.add(bankinfo);
        }

        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) bankList);
        goActivityForResult("/bank/SelectBankActivity", args,
                100);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_step2;
    }

    @Override
    protected void initView() {
        // agentInfo stays null when there are no extras, and onViewClick refuses to continue in
        // that case.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            agentInfo = (Add_AgentInfo) extras.getSerializable("agentInfo");
        }
        // The screen starts in the private layout, which matches the default accountType of "2".
        initBranchFields();
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void eventOnClick() {
        hiv_open_area.setOnClickListener(this);
        hiv_branch_name.setOnClickListener(this);
        hivOpenBank.setOnClickListener(this);
        radio_group.setOnCheckedChangeListener((group, checkedId) -> onAccountTypeChanged(group, checkedId));
    }
    /**
     * 清除表单数据
     */
    private void clearForm() {
        // Runs after every account-type switch, so the card number, bank, area and branch entered
        // for one type are not kept for the other.
        let_open_name.setEditContent("");
        let_id_number.setEditContent("");
        let_open_number.setEditContent("");
        hivOpenBank.setRightText("");
        cnapsNo = "";
        hiv_open_area.setRightText("");
        province = "";
        city = "";
        district = "";
        hiv_branch_name.setRightText("");
        cnapsNo = "";
    }

    /**
     * 初始化开户支行相关字段，包括联行号、开户支行
     */
    private void initBranchFields() {
        // Private layout: the joint-number field is hidden and the branch row is shown. The bank
        // row gets the auto hint and no arrow, because its value comes from the card-number
        // lookup.
        let_jointnumber.setVisibility(View.GONE);
        hiv_branch_name.setVisibility(View.VISIBLE);
        hivOpenBank.setRightTextHint(getString(R.string.auto_hint));
        hivOpenBank.showRightDraw(false);
    }
    /**
     * 账户类型发生变化时回调
     */
    private void onAccountTypeChanged(RadioGroup group, int checkedId) {
        // The type is decided by the checked button's label text, not its id, so changing the
        // label in the layout changes this branch.
        RadioButton rb = group.findViewById(checkedId);
        String rbType = rb.getText().toString();
        if (TextUtils.equals(rbType, "对公")) {
            accountType = "1";

            // Public layout: hiding the branch row also makes confirm skip the branch check, which
            // only runs while the row is visible.
            hiv_branch_name.setVisibility(View.GONE);
            hivOpenBank.setRightTextHint("请选择开户银行");
            hivOpenBank.showRightDraw(true);
        } else {
            accountType = "2";
            initBranchFields();

            String openNum = let_open_number.getEditContent();
            if (!TextUtils.isEmpty(openNum)) {
                // A lookup is only sent when a card number is already entered; clearForm then
                // empties the form right after this branch.
                getBankNameInfoReq(openNum);
            }
        }
        clearForm();
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClick(View v) {
        if (agentInfo == null) {
            showError("上个页面填写的代理商信息无效，请重新填写");
            return;
        }
        if (TextUtils.isEmpty(let_open_name.getEditContent())) {
            showError("请输入开户名称");
            return;
        }
        // The name must contain only letters, digits or CJK characters. Names the second pattern
        // matches, such as "abc" or "123", are then rejected with the same message.
        if (RegexUtils.matches(let_open_name.getEditContent(), "^[a-zA-Z0-9\\u4E00-\\u9FA5]+$")) {
            if (RegexUtils.matches(let_open_name.getEditContent(), "^([A-Za-z]+)|([0-9]+)$")) {
                showError(mContext.getResources().getString(R.string.mer_name_rex));
                return;
            }
        } else {
            showError(mContext.getResources().getString(R.string.mer_name_rex));
            return;
        }
        if (ValidateUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
            showError("请填写有效的身份证号");
            return;
        }
        // Private accounts need a card number that ValidateUtils accepts; public accounts only
        // need the field to be non-empty.
        if (accountType == "2") {//private 对私
            if (!ValidateUtils.getInstance().isValidBankCard(let_open_number.getEditContent())) {
                showError("请输入有效的银行卡号");
                return;
            }

        } else if (TextUtils.isEmpty(let_open_number.getEditContent())) {
            showError("请输入有效的银行卡号");
            return;
        }

        // The bank name must be present, whether it came from the card-number lookup (private) or
        // from ChooseBanksAct (public).
        if (TextUtils.isEmpty(hivOpenBank.getRightText())) {
            showError("请输入选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(hiv_open_area.getRightText()) || TextUtils.equals("请选择开户地区", hiv_open_area.getRightText())) {
            showError("请选择开户地区");
            return;
        }

        // The branch is required only while its row is visible, which in this code means a private
        // account.
        if (hiv_branch_name.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(hiv_branch_name.getRightText()) || TextUtils.equals("请选择所属支行", hiv_branch_name.getRightText()))) {
            showError("请选择开户支行");
            return;
        }
        // For private accounts, step 3 opens only from onSubmitSuccess after the presenter has
        // verified the name, card, ID and the phone from step 1.
        if (accountType == "2") {//private 对私
            submitPresenter.submit(let_open_name.getEditContent(), let_open_number.getEditContent(), let_id_number.getEditContent(), agentInfo.getMobilephone());
        } else {//public 对公
            goToStep3();
        }
    }

    // Both branches of the type check store the same cnapsNo. Only the province and city of the
    // account area are copied, and for public accounts the branch text is whatever the hidden row
    // holds, normally empty after clearForm.
    private void goToStep3() {
        agentInfo.setAccountType(accountType);
        agentInfo.setAccountName(let_open_name.getEditContent());
        agentInfo.setIdCardNo(let_id_number.getEditContent());
        agentInfo.setAccountNo(let_open_number.getEditContent());
        agentInfo.setBankName(hivOpenBank.getRightText());
        if (TextUtils.equals(accountType, "1")) {
            agentInfo.setCnapsNo(cnapsNo);
        } else {
            agentInfo.setCnapsNo(cnapsNo);
        }

        agentInfo.setAccountProvince(province);
        agentInfo.setAccountCity(city);

        agentInfo.setSubBank(hiv_branch_name.getRightText());

        Logger.d("====nextStep() mAddAgentInfo::" + new Gson().toJson(agentInfo));
        Bundle args = new Bundle();
        args.putSerializable("agentInfo", agentInfo);
        LoadingUtils.addActivity(this);
        goActivity("/agent/AddAgentStep3Act", args);

    }



    @Override
    public void onSubmitSuccess(String msg) {
        // 验证账户成功
        goToStep3();
    }

    @Override
    public void onClick(View v) {
        // The bank row reacts only for public accounts; for private accounts the bank name is
        // filled by lookup instead.
        switch (v.getId()) {
            //开户银行
            case R.id.hiv_open_bank:
                if (accountType == "1") {//public 对公
                    JumpToSearchBank();
                }
                break;
            case R.id.hiv_open_area:
                // For private accounts, tapping the area row also starts a bank-name lookup. An
                // invalid card shows an error there, but the area picker still opens.
                if (accountType == "2") {//private 对私 自动获取
                    autogetBankSubNameInfo();
                }
                //收起键盘
                KeyboardUtils.hideSoftInput(this);
                PickerUtils.showAddressPickerSplit(mContext, new PickerUtils.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelect(String pvcName, String cityName, String drictName) {
                        province = pvcName;
                        city = cityName;
                        district = drictName;
                        String mTvAddressStr = TextUtils.isEmpty(district) ? String.format("%s-%s", pvcName, cityName) : String.format("%s-%s-%s", pvcName, cityName, district);
                        hiv_open_area.setRightText(mTvAddressStr);
                    }
                });
                break;
            // A branch query needs both a valid card number and a chosen city; city is only set by
            // the area picker.
            case R.id.hiv_branch_name: //所属支行==该银行，选择该城市的所有支行基础数据
                String number = let_open_number.getEditContent();
                if (!ValidateUtils.getInstance().isValidBankCard(number)) {
                    showError("请输入有效的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showError("请选择开户行地区");
                    return;
                }
                getBankBranchNameInfo(number, city);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            autogetBankSubNameInfo();
        }
    }

    /**
     * 根据银行卡号自动获取开户银行名称
     */
    private void autogetBankSubNameInfo() {
        String account = let_open_number.getEditContent();
        if (!ValidateUtils.getInstance().isValidBankCard(account)) {
            showError("请输入有效的银行卡号");
            return;
        }
        getBankNameInfoReq(account);
    }

    /**
     * 获取银行名称
     *
     * @param bankCardNo 银行卡号
     */
    private void getBankNameInfoReq(String bankCardNo) {
        bankNamePresenter.queryBankName(bankCardNo);
    }

    @Override
    public void showBankName(String bankName) {
        hivOpenBank.setRightText(bankName);
    }

    /**
     * 获取银行支行名称
     *
     * @param bankCardNo 银行卡号
     * @param bankProviceCityName 开户行的区域
     */
    private void getBankBranchNameInfo(String bankCardNo, String bankProviceCityName) {
        // Drops the city name's last character before querying, so a three-character city name is
        // sent as its first two characters. The caller has already rejected an empty city.
        String substring = bankProviceCityName.substring(0, bankProviceCityName.length() - 1);
        bankPresenter.queryBankBranch(substring, bankCardNo, "1", "", "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns carrying no intent are ignored; resultCode is not examined, so a return that
        // carries data is applied whatever its result code.
        if (data == null) {
            return;
        }
        BankInfo bankInfo = null;
        switch (requestCode) {
            //选择开户支行返回
            case 100:
                bankInfo = (BankInfo) data.getSerializableExtra("TAG");
                if (bankInfo != null) {
                    String bankName = bankInfo.getBank_name();
                    cnapsNo = bankInfo.getCnaps_no();
                    hiv_branch_name.setRightText(bankName);
                }
                break;
            //选择开户银行返回
            case 102:
                ChooseBanksRsBean.DataBean bankInfos = (ChooseBanksRsBean.DataBean) data.getSerializableExtra("DATA_BEAN");
                if (bankInfos != null) {
                    cnapsNo = bankInfos.getCnapsNo();//联行号
                    hivOpenBank.setRightText(bankInfos.getBankName()); //设置所选中的开户银行名称
                }
                break;
        }
    }

    //跳转到选择银行的界面
    public void JumpToSearchBank() {
        goActivityForResult("/actCode/ChooseBanksAct", 102);
    }


    @Override
    protected String setTitle() {
        return "新增代理商";
    }


}
