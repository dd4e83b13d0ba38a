/*
 * Collects a settlement card for the current agent and sends it as one parameter map. On start the
 * agent record is loaded, and a known name and ID number are shown masked and locked. The account
 * type, "1" or "2" and "2" by default, picks the bank path. Type "1" opens a bank search screen
 * that answers on request code 102. Type "2" looks up the bank name from the card number, then
 * after an area is chosen offers a branch picker that answers on code 100. checkDatas checks the
 * fields in a fixed order, fills submitParams and hands it to bindingPresenter; onParamsResult
 * then closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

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

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.common.lib.utils.ValidateUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.agent.manage.CurrentAgentPresenter;
import com.albeza.albeza_v2.agent.manage.CurrentAgentView;
import com.albeza.albeza_v2.agent.manage.ParamsQueryPresenter;
import com.albeza.albeza_v2.agent.manage.ParamsQueryView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.AgentInfoView;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定结算卡
 */
@Route(path = "/home/BindingCardAct")
@PresenterBinding(presenter = {CurrentAgentPresenter.class, ParamsQueryPresenter.class,
        BankBranchPresenter.class, BankNamePresenter.class})
public class BindingCardAct extends BaseMvpActivity implements View.OnClickListener, CurrentAgentView, ParamsQueryView, AgentInfoView, BankNameView {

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
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @InjectPresenter
    CurrentAgentPresenter accountPresenter;
    @InjectPresenter
    ParamsQueryPresenter bindingPresenter;
    @InjectPresenter
    private BankBranchPresenter bankBranchPresenter;
    @InjectPresenter
    private BankNamePresenter bankNamePresenter;

    // Rebuilt from scratch each time showBankAndCnapInfo runs, then passed whole to the branch
    // picker.
    private List<BankInfo> bankList = new ArrayList<>();
    // Also mirrored into the tag of hiv_account_type's right text view. Every branch below
    // compares against the literals "1" and "2".
    private String accountType = "2"; // 账户类型(1:对公,2:对私)
    // Set from picker results under codes 100 and 102. For type "1" checkDatas overwrites it from
    // the interbank field and then clears it.
    private String cnapsNumber; //银行卡联号
    private CommonSelectView accountTypeSelector;

    private String bankName;
    private String subBankName;
    // 账户姓名
    private String agentAccountName;

    private String idCardNumber;
    //结算卡号
    private String cardNumber;
    //结算卡预留手机号
    private String reservedPhone;
    //开户行省
    private String openProvince;
    //开户行市
    private String openCity;
    //所属代理商
    private String agentNumber;

    // One map is reused for every submit and cleared first, so keys from an earlier attempt do not
    // carry over.
    Map<String, String> submitParams = new HashMap<>();

    @Override
    protected void initView() {
        hiv_account_type.setRightText("对私");
        // Keeps the tag in step with the default "2" until onAccountTypeSelected replaces both.
        hiv_account_type.getRightTv().setTag(accountType);

        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // The agent record comes back through onCurrentAgent, which fills agentAccountName,
        // idCardNumber and agentNumber for the submit.
        accountPresenter.loadCurrentAgent();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_binding_card;
    }

    @Override
    protected String setTitle() {
        return "绑定结算卡";
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        hiv_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onCurrentAgent(CurrentAgentInfo bean) {
        // On a null record all three fields stay null, so checkDatas falls back to whatever the
        // user typed in the name and ID boxes.
        if (bean == null) return;
        agentAccountName = bean.getAccountName();
        agentNumber = bean.getAgentNo();
        //账户姓名
        if (!TextUtils.isEmpty(agentAccountName)) {
            let_name.setEditContent(TextFormatUtils.maskName(agentAccountName));
            let_name.setEnableEdit(false);
            let_name.showRight(false);
        }

        //身份证号
        idCardNumber = bean.getIdCardNo();
        if (!TextUtils.isEmpty(idCardNumber)) {
            let_id_number.setEditContent(TextFormatUtils.maskIdCard(idCardNumber));
            //设置右边不可编辑时的文本
            let_id_number.setEnableEdit(false);
            let_id_number.showRight(false);
        }

    }

    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean bean) {
        // The list is cleared before the empty check, so an empty reply also drops the previous
        // results and opens no picker.
        bankList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = bean.getObjectMap();
        if (objectMap.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectMap.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean objectMapBean = objectMap.get(i);
            // String.valueOf turns the CNAPS number into the String form that BankInfo takes.
            BankInfo bankInfo = new BankInfo(objectMapBean.getBank_name(), String.valueOf(objectMapBean.getCnaps_no()));
            bankList.add(bankInfo);
        }
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, so the cast holds for the list put in the Bundle.
        bundle.putSerializable("list", (Serializable) bankList);
        // The chosen branch comes back in onActivityResult under request code 100.
        goActivityForResult("/bank/SelectBankActivity", bundle, 100);
    }

    @Override
    public void showBankName(String bankName) {
        this.bankName = bankName;
        hiv_open_bank.setRightText(bankName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker usually returns no Intent, and every field is then left as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100: {//开户支行
                // Only the branch text and cnapsNumber change; bankName keeps the value from
                // showBankName.
                BankInfo selectBank = (BankInfo) data.getSerializableExtra("TAG");
                if (selectBank != null) {
                    String selectBankName = selectBank.getBank_name();
                    cnapsNumber = selectBank.getCnaps_no();
                    let_open_zh.setText(selectBankName);
                }
                break;
            }
            case 102: // 选择大额行
                ChooseBanksRsBean.DataBean dataBean = (ChooseBanksRsBean.DataBean) data.getSerializableExtra("DATA_BEAN");
                if (dataBean != null) {
                    cnapsNumber = dataBean.getCnapsNo();
                    // Only the label is set here, but checkDatas reads bankName back from this
                    // label, so the choice still reaches the submit.
                    hiv_open_bank.setRightText(dataBean.getBankName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_account_type:
                selectAccountTypeWindow();
                break;
            case R.id.hiv_open_bank: { // 选择开户行
                cardNumber = let_card_no.getEditContent();
                ValidateUtils.getInstance();
                // The card must pass this check before any bank lookup. Its value is kept in
                // cardNumber for later use.
                if (!ValidateUtils.getInstance().isValidBankCard(cardNumber)) {
                    showError("请输入有效的银行卡号");
                    return;
                }
                // The two ifs test exclusive values, so at most one path runs. Any other type does
                // nothing after validation.
                if (TextUtils.equals("1", accountType)) {
                    JumpToSearchBank();
                }

                if (TextUtils.equals("2", accountType)) {
                    autogetBankSubNameInfo();
                }
                break;
            }

            case R.id.hiv_open_area: //开户行地区
                showPopWindow();
                break;
            case R.id.let_open_zh: { //对私账户 的 开户支行名称
                // The branch field only serves type "2"; for type "1" the tap is ignored.
                if (TextUtils.equals("1", accountType)) {
                    return;
                }
                cardNumber = let_card_no.getEditContent();
                ValidateUtils.getInstance();
                if (!ValidateUtils.getInstance().isValidBankCard(cardNumber)) {
                    showError("请输入有效的银行卡号");
                    return;
                }
                // This check also keeps getBankBranchNameInfo from cutting an empty string, where
                // substring(0, -1) would throw.
                if (TextUtils.isEmpty(openCity)) {
                    showError("请选择开户地区");
                    return;
                }
                getBankBranchNameInfo(cardNumber, openCity);
                break;
            }
            case R.id.btn_confirm:
                checkDatas();
                break;
            default:
                break;
        }
    }

    /**
     * 大额行
     */
    public void JumpToSearchBank() {
        // The picked bank returns under request code 102 with a ChooseBanksRsBean.DataBean.
        goActivityForResult("/actCode/ChooseBanksAct", 102);
    }

    /**
     * 根据卡号自动获取银行名称
     */
    private void autogetBankSubNameInfo() {
        String bankCardNumber = let_card_no.getEditContent();
        ValidateUtils.getInstance();
        // This repeats the check the onClick caller already ran, so the same input is validated
        // twice.
        if (!ValidateUtils.getInstance().isValidBankCard(bankCardNumber)) {
            showError("请输入有效的银行卡号");
            return;
        }
        /*根据卡号查询银行名称*/
        getBankNameInfoReq(bankCardNumber);
    }

    private void getBankNameInfoReq(String accountNo) {
        bankNamePresenter.queryBankName(accountNo);
    }

    /**
     * 获取支行信息
     */
    private void getBankBranchNameInfo(String cardNumber, String city) {
        // Drops the final character of the city name before the query. For example, "广州市" becomes
        // "广州". The caller guarantees the city is not empty.
        city = city.substring(0, city.length() - 1);
        bankBranchPresenter.queryBankBranch(city, cardNumber, "1", "", "");
    }

    // Checks run in screen order and stop at the first failure with a message. The card number is
    // only tested for emptiness here; card validity is checked only on the bank and branch taps.
    private void checkDatas() {
        //账户类型
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }

        //账户姓名
        if (TextUtils.isEmpty(let_name.getEditContent())) {
            showError("请输入持卡人姓名");
            return;
        }
        //身份证号
        if (TextUtils.isEmpty(let_id_number.getEditContent())) {
            showError("请输入持卡人身份证号码");
            return;
        }

        //结算卡号
        cardNumber = let_card_no.getEditContent();
        if (TextUtils.isEmpty(cardNumber)) {
            showError("请输入银行卡号");
            return;
        }
        //开户行
        bankName = hiv_open_bank.getRightText();
        // This reads the label rather than the field, so it covers names set both by showBankName
        // and by the code 102 result.
        if (TextUtils.isEmpty(bankName)) {
            showError("请选择开户银行");
            return;
        }
        //结算卡预留手机号
        reservedPhone = let_open_phone.getEditContent();
        // Only type "2" requires the reserved phone, matching onAccountTypeSelected, which hides
        // the phone field for type "1".
        if (TextUtils.equals("2", accountType) && TextUtils.isEmpty(reservedPhone)) {
            showError("请输入银行预留手机号码");
            return;
        }

        // Only the province is tested, but onAreaSelected sets the province and city together.
        if (TextUtils.isEmpty(openProvince)) {
            showError("请选择开户行地区");
            return;
        }

        if (TextUtils.equals("1", accountType)) {
            cnapsNumber = let_interbank_number.getEditContent();
        }

        subBankName = let_open_zh.getText().toString().trim();

        if (TextUtils.equals("2", accountType)) {
            if (TextUtils.isEmpty(subBankName)) {
                showError("请选择开户支行");
                return;
            }
        } else { //对公账户不传
            // For any type other than "2" both values are cleared, so cnapsNo and subBank go out
            // as null even when a bank was picked or an interbank number was typed.
            cnapsNumber = null;
            subBankName = null;
        }

        submitParams.clear();
        // Raw values loaded from the agent record take priority over the masked text in the
        // fields; typed input is used only when the record had none.
        submitParams.put("accountName", TextUtils.isEmpty(agentAccountName) ? let_name.getEditContent() : agentAccountName);
        submitParams.put("idCardNo", TextUtils.isEmpty(idCardNumber) ? let_id_number.getEditContent() : idCardNumber);
        submitParams.put("accountNo", cardNumber);
        submitParams.put("accountPhone", reservedPhone);
        submitParams.put("accountProvince", openProvince);
        submitParams.put("accountCity", openCity);
        submitParams.put("accountType", accountType);
        submitParams.put("agentNo", agentNumber);
        submitParams.put("bankName", bankName);
        submitParams.put("cnapsNo", cnapsNumber);
        submitParams.put("subBank", subBankName);

        // The reply arrives at onParamsResult.
        bindingPresenter.queryParams(submitParams);
    }

    // 对私、对公账户选择
    private void selectAccountTypeWindow() {
        // The selector is built once, on first tap, and reused; its items carry the same "1"/"2"
        // values used throughout the class.
        if (accountTypeSelector == null) {
            List<SelectItem> itemList = new ArrayList<>();
            itemList.add(new SelectItem("对公", "1"));
            itemList.add(new SelectItem("对私", "2"));
            accountTypeSelector = new CommonSelectView(mContext, itemList);
            accountTypeSelector.setDataSelectedListener(item -> onAccountTypeSelected(item));
        }
        accountTypeSelector.showAtLocation(hiv_account_type, Gravity.BOTTOM, 0, 0);
    }

    private void onAccountTypeSelected(SelectItem item) {
        //1:对公,2:对私
        accountType = item.getValue();
        hiv_account_type.setRightText(item.getName());
        hiv_account_type.getRightTv().setTag(accountType);
        //对公类型不需要显示银行预留手机号
        int visible = (TextUtils.equals("2", accountType) ? View.VISIBLE : View.GONE);
        ll_open_zh.setVisibility(visible);
        int visible2 = (TextUtils.equals("1", accountType) ? View.GONE : View.VISIBLE);
        let_open_phone.setVisibility(visible2);
    }

    // 从3级联动中选择开户行所在地区
    private void showPopWindow() {
        KeyboardUtils.hideSoftInput(BindingCardAct.this);
        // The keyboard is hidden first so the picker is not covered. The chosen values arrive in
        // onAreaSelected.
        PickerUtils.showAddressPickerSplit(mContext, (p, c, d) -> onAreaSelected(p, c, d));
    }

    private void onAreaSelected(String province, String city, String district) {
        openProvince = province;
        openCity = city;
        String openArea = "";
        // With province "广东", city "广州市" and an empty district the label reads "广东-广州市"; with a
        // district it gains a third part.
        if (TextUtils.isEmpty(district)) {
            openArea = String.format("%s-%s", province, city);
        } else {
            openArea = String.format("%s-%s-%s", province, city, district);
        }
        hiv_open_area.setRightText(openArea);
    }

    @Override
    public void onParamsResult(String text) {
        showError(text);
        // The result text is shown first, then a bus event of type 5 is posted, then the screen
        // closes; the event is sent even though the screen is finishing.
        AppBus.getInstance().post(new EventData().setMessageType(5));
        finish();
    }


}
