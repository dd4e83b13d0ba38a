/*
 * Lets a user enter or edit the application details of a contracted acquiring merchant, then hands
 * the collected data to a photo-upload step. Setup runs through initView and then eventOnClick.
 * When the launch extras mark an existing entry, fillMerchantInfo copies the passed merchant
 * record and product list into the form. Pickers, selection screens and presenter callbacks write
 * their results back into views and shared fields, all keyed by request code in onActivityResult.
 * On submit, validateForm checks each field in order, and onClick packs the views and fields into
 * a new AcqMerInfoBean for the next screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.encrypt.Md5Utils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DatePickerUtils;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.ValidateUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.adapter.ProductAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.mvp.bank.AgentInfoView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.mvp.bankinfo.BankInfoPresenter;
import com.albeza.albeza_v2.mvp.bankinfo.BankInfoView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 编辑特约商户进件
 */
@Route(path = "/home/path/EditReceivingmerchantEntry")
@PresenterBinding(
        presenter = {
                BankBranchPresenter.class,
                BankNamePresenter.class,
                BankInfoPresenter.class
        }
)
public class EditReceivingmerchantEntryActivity extends BaseMvpActivity<BankBranchPresenter> implements
        AgentInfoView, BankNameView, BankInfoView, View.OnClickListener, View.OnFocusChangeListener, ProductAdapter.ReplaceBpListener {
    // Form widgets. They are looked up in initView and stay null until it runs, so every later
    // method assumes initView ran first.
    private HorizontalItemView entryTypeView;
    private HorizontalItemView businessAreaView;
    private HorizontalItemView accountTypeView;
    private HorizontalItemView openAreaView;
    private HorizontalItemView branchNameView;
    private LabelEditText interbankNumberEdit;
    private LabelEditText merchantNameEdit;
    private LabelEditText businessAddressEdit;
    private LabelEditText legalPersonNameEdit;
    private LabelEditText legalPersonIdEdit;
    private LabelEditText bankCardEdit;
    private LabelEditText openAccountEdit;
    private LabelEditText openBankEdit;
    private LabelEditText businessLicenseNameEdit;
    private LabelEditText businessLicenseNoEdit;
    private LinearLayout businessScopeLayout;
    private EditText oneScopeEdit, twoScopeEdit;
    private LinearLayout idNumberScopeLayout;
    private EditText idStartEdit, idEndEdit;
    private LinearLayout businessLicenseScopeLayout;
    private EditText charterStartEdit, charterEndEdit;
    private Button submitButton;
    private CommonLinerRecyclerView recyclerView;
    private ProductAdapter productAdapter;

    // Rebuilt on every showBankAndCnapInfo call and passed whole to the bank selection screen.
    private List<BankInfo> bankInfoList = new ArrayList<>();
    // One entry per product, built in the same order as the adapter's data in fillMerchantInfo.
    // Index productPosition must point to the same product in both lists. Stays null for new
    // entries or when there are no products.
    private List<AcqMerDetailInfo.DataBean.ChangeBusinessInfo> changeBusinessList;
    // Launch mode from the extras. "0" is treated as a new entry. "1" and "2" load an existing
    // record, lock the entry type and later add acq_into_no and the file list to the submit
    // bundle.
    private String merchantEntryFlag;
    // Extra industry tag. It is set from the text after the first "-" in the chosen second-level
    // category name, and reset whenever the first-level category changes.
    private String specialIndustry = "";
    private String intentFlag = "";
    // Account type code. "1" enables bank-card checks, branch selection and automatic bank lookup;
    // "2" switches to manual bank and interbank number entry.
    private String accountType = "";
    // Adapter position of the product being replaced. It is saved in onReplaceBp and read when
    // request 107 returns.
    private int productPosition;
    private List<AcqMerFileInfoModel> fileInfoList;
    private AcqMerDetailInfo.DataBean.AcqMerInfoBean acqMerInfo;
    private AcqMerDetailInfo.DataBean dataBean;
    private List<AcqMerDetailInfo.DataBean.ProductListBean> productList;
    private String legalPersonIdMd5 = "";
    private String bankNoMd5 = "";
    // Set from the loaded record. A non-empty merchant number turns on the product list and the
    // change-business JSON on submit.
    private String merchantNo = "";
    private String acqIntoNo = "";
    private String acqMerStatus = "";
    // Business address parts. They are kept apart from the displayed text so submit can send them
    // as separate fields.
    private String province, city, district;
    // Bank account address parts. accountCity must be non-empty before a branch lookup is allowed.
    private String accountProvince, accountCity, accountDistrict;

    // Three presenters are injected by annotation. The base activity is typed on
    // BankBranchPresenter.
    @InjectPresenter
    private BankBranchPresenter bankBranchPresenter;
    @InjectPresenter
    private BankNamePresenter bankNamePresenter;
    @InjectPresenter
    private BankInfoPresenter bankInfoPresenter;

    // Wires listeners, then reads the launch extras. It uses views found in initView, so initView
    // must already have run. Listeners for the bank card field are not set here; applyAccountType
    // attaches them.
    @Override
    protected void eventOnClick() {

        submitButton.setOnClickListener(this);
        entryTypeView.setOnClickListener(this);
        accountTypeView.setOnClickListener(this);
        businessAreaView.setOnClickListener(this);
        openAreaView.setOnClickListener(this);
        interbankNumberEdit.setOnClickListener(this);
        branchNameView.setOnClickListener(this);
        //法人名称获取焦点
        legalPersonNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only the first focus in an existing entry (flag not "0") clears name, ID number
                // and both ID validity dates. Editing the holder's name invalidates the stored ID
                // data. clearOnFocus stops this from repeating on later focuses.
                if (b) {
                    if (!TextUtils.equals(merchantEntryFlag, "0")) {
                        if(clearOnFocus){
                            clearOnFocus = false;
                            legalPersonIdEdit.clearText();
                            legalPersonNameEdit.clearText();
                            idStartEdit.setText("");
                            idEndEdit.setText("");
                        }
                    }
                }
            }
        });
        //证件号码获取焦点
        legalPersonIdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    String idNumber = legalPersonIdEdit.getEditContent();
                    // A "*" means the ID number shown is the masked stored value. Because it
                    // cannot be edited in part, focusing it clears the ID and the related name and
                    // validity dates so the user re-enters them together.
                    if (idNumber.contains("*")) {
                        legalPersonIdEdit.clearText();
                        legalPersonNameEdit.clearText();
                        idStartEdit.setText("");
                        idEndEdit.setText("");
                    }
                }
            }
        });

        //经营类目
        oneScopeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the category selector in first-level mode. The result returns as request
                // 101.
                Bundle bundle = new Bundle();
                bundle.putString("select_key", "1");
                goActivityForResult("/image/CommonSelectViewActivity2", bundle, 101);
            }
        });
        twoScopeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first-level category code is kept in the view's tag. The second-level list
                // is requested with that code, so both the text and the tag must be present.
                String ontScopeValue = (String) oneScopeEdit.getTag();
                if (TextUtils.isEmpty(oneScopeEdit.getText().toString().trim()) || TextUtils.isEmpty(ontScopeValue)) {
                    showError("请选择一级类目！");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("select_key", "2");
                bundle.putString("select_key_value", ontScopeValue);
                goActivityForResult("/image/CommonSelectViewActivity2", bundle, 102);
            }
        });

        //身份证有效期
        InputUtils.setInputType(mContext, idStartEdit, 0);
        InputUtils.setInputType(mContext, idEndEdit, 0);

        //营业执照有效期
        InputUtils.setInputType(mContext, charterStartEdit, 0);
        InputUtils.setInputType(mContext, charterEndEdit, 0);

        // Both are empty, so these calls have no effect.
        initInputs();
        initPickers();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag", "");
            // If no extras arrive at all, merchantEntryFlag stays null, not "0". validateForm then
            // treats the screen as an edit.
            merchantEntryFlag = bundle.getString("merchantEntryFlag", "0");
            specialIndustry = bundle.getString("specialIndustry", "");
            acqMerStatus = bundle.getString("acqMerStatus", "");
            if (TextUtils.equals(merchantEntryFlag, "1") || TextUtils.equals(merchantEntryFlag, "2")) {
                // Existing entries keep their entry type fixed, except when the intent flag marks
                // an initial special-merchant application.
                if (!TextUtils.equals("initApplySpecialMer", intentFlag)) {
                    entryTypeView.setEnabled(false);
                }
                acqMerInfo = (AcqMerDetailInfo.DataBean.AcqMerInfoBean) bundle.getSerializable("AcqMerInfoModel");
                fileInfoList = (ArrayList<AcqMerFileInfoModel>) bundle.getSerializable("AcqMerFileInfoModelList");
                productList = (List<AcqMerDetailInfo.DataBean.ProductListBean>) bundle.getSerializable("ProductList");

                // Products are only shown if the record carries a merchant number. See
                // fillMerchantInfo.
                fillMerchantInfo(acqMerInfo, productList);
            }
        }

    }


    // Needs at least two hint strings; a shorter varargs array would throw. The boxes are not
    // focusable in touch mode, so a tap fires the click listener that opens a picker instead of
    // showing the keyboard.
    private void setScopeHints(EditText input1Edit, EditText input2EditText, String... hittxt) {
        input1Edit.setBackgroundColor(getResources().getColor(R.color.white));
        input1Edit.setHint(hittxt[0]);
        input1Edit.setFocusableInTouchMode(false);
        input2EditText.setBackgroundColor(getResources().getColor(R.color.white));
        input2EditText.setHint(hittxt[1]);
        input2EditText.setFocusableInTouchMode(false);
    }

    @Override
    protected void initView() {

        entryTypeView = getViewById(R.id.hiv_entry_type);
        businessAreaView = getViewById(R.id.hiv_business_area);
        accountTypeView = getViewById(R.id.hiv_account_type);
        openAreaView = getViewById(R.id.hiv_open_area);
        branchNameView = getViewById(R.id.hiv_branch_name);
        interbankNumberEdit = getViewById(R.id.hiv_interbank_number);
        merchantNameEdit = getViewById(R.id.let_merchant_name);
        businessAddressEdit = getViewById(R.id.let_business_address);
        legalPersonNameEdit = getViewById(R.id.let_legalperson_name);
        legalPersonIdEdit = getViewById(R.id.let_legalperson_idnumber);
        bankCardEdit = getViewById(R.id.let_bankcard_number);
        openAccountEdit = getViewById(R.id.let_open_account);
        openBankEdit = getViewById(R.id.let_open_bank);
        businessLicenseNameEdit = getViewById(R.id.let_businesslicense_name);
        businessLicenseNoEdit = getViewById(R.id.let_businesslicense_no);

        businessScopeLayout = getViewById(R.id.il_business_scope);
        // The three range layouts reuse the same child ids input_1 and input_2. Each pair must be
        // looked up inside its own layout, not on the activity.
        oneScopeEdit = businessScopeLayout.findViewById(R.id.input_1);
        twoScopeEdit = businessScopeLayout.findViewById(R.id.input_2);
        setScopeHints(oneScopeEdit, twoScopeEdit, "一级类目", "二级类目");

        idNumberScopeLayout = getViewById(R.id.il_idnumber_scope);
        idStartEdit = idNumberScopeLayout.findViewById(R.id.input_1);
        idEndEdit = idNumberScopeLayout.findViewById(R.id.input_2);
        setScopeHints(idStartEdit, idEndEdit, "开始日期", "结束日期");

        businessLicenseScopeLayout = getViewById(R.id.il_businesslicense_scope);
        charterStartEdit = businessLicenseScopeLayout.findViewById(R.id.input_1);
        charterEndEdit = businessLicenseScopeLayout.findViewById(R.id.input_2);
        setScopeHints(charterStartEdit, charterEndEdit, "开始日期", "结束日期");

        submitButton = getViewById(R.id.btn_into_entry);

        recyclerView = findViewById(R.id.listview);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with no data. It is attached to the list only in fillMerchantInfo, so
        // new entries show no products.
        productAdapter = new ProductAdapter(mContext, null, R.layout.item_special_mer_product_list, this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_receivingmerchant_entry;
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取银行信息
     */
    private void getBankNameInfoReq(String bankNo) {
        bankNamePresenter.queryBankName(bankNo);
    }

    /**
     * 获取支行信息
     */
    private void getBankBranchNameInfo(String bankNo, String str) {
        // Drops the last character of the city name before querying; a three-character city is
        // sent as its first two characters. The caller ensures the string is non-empty, since an
        // empty one would make substring throw.
        String acccountCity = str.substring(0, str.length() - 1);
        String merchantFlag = "";
        // Flag "0" tells the query the card number is the masked stored one; "1" means the user
        // typed a full number.
        if (bankCardEdit.getEditContent().contains("*")) {
            merchantFlag = "0";
        } else {
            merchantFlag = "1";
        }

        bankBranchPresenter.queryBankBranch(acccountCity, bankNo, merchantFlag, merchantNo, acqIntoNo);
    }

    private void initInputs() {

    }

    private void initPickers() {
    }

    /**
     * 验证提交数据的有效性
     *
     * @return true - 数据可用
     * false - 数据不可用
     */
    private boolean validateForm() {
        // Checks fields top to bottom and stops at the first failure, showing only that one
        // message. The placeholder texts count as unselected as well as empty text.
        String entryType = entryTypeView.getRightText();
        if (TextUtils.isEmpty(entryType) || TextUtils.equals("请选择收单商户进件类型", entryType)) {
            showError("请选择进件类型");
            return false;
        }

        // Applies to every launch mode except "0". Each listed product must have a replacement
        // product id chosen through onReplaceBp.
        if (!TextUtils.equals(merchantEntryFlag, "0")) {
            if (productAdapter.getData() != null && !productAdapter.getData().isEmpty()) {
                for (AcqMerDetailInfo.DataBean.ProductListBean item : productAdapter.getData()) {
                    if (TextUtils.isEmpty(item.getCurrBpId())) {
                        showError("请选择更改的业务产品");
                        return false;
                    }

                }
            }
        }

        String scopeValue = oneScopeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(scopeValue)) {
            showError("请选择一级类目");
            return false;
        }
        scopeValue = twoScopeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(scopeValue)) {
            showError("请选择二级级类目");
            return false;
        }

        if (TextUtils.isEmpty(businessAreaView.getRightText()) || TextUtils.equals("请选择省市区", businessAreaView.getRightText())) {
            showError("请选择经营地区");
            return false;
        }
        if (TextUtils.isEmpty(businessAddressEdit.getEditContent())) {
            showError("请输入详细地址");
            return false;
        }
        String legalPersonName = legalPersonNameEdit.getEditContent();
        // Accepts 1 to 10 characters from the CJK ideograph range, underscore and Latin letters;
        // digits and spaces fail.
        String patt = "[\u4E00-\u9FA5_a-zA-Z]{1,10}";
        if (TextUtils.isEmpty(legalPersonName) || !RegexUtils.matches(legalPersonNameEdit.getEditContent(), patt)) {
            showError("请填写有效的法人姓名");
            return false;
        }

        String idNumber = legalPersonIdEdit.getEditContent();
        // A masked ID number (contains "*") is the stored value and skips the format check. Only
        // newly typed numbers are validated.
        if (!idNumber.contains("*") && ValidateUtils.getInstance().isInvalidIdCard(idNumber)) {
            showError("请填写有效的身份证号");
            return false;
        }

        //身份证有效期 如果为空判断不通过
        String idValidStart = idStartEdit.getText().toString().trim();
        String idValidEnd = idEndEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(idValidStart) && !TextUtils.isEmpty(idValidEnd)) {
            // Start must compare before end. compareDates returning anything other than -1, such
            // as equal or reversed dates, is rejected. Either date missing is a separate error.
            if (DatePickerUtils.compareDates(idValidStart, idValidEnd) != -1) {
                showError("请填写有效的身份证有效期");
                return false;
            }
        } else {
            showError("身份证有效期不能为空");
            return false;
        }


        if (TextUtils.isEmpty(accountTypeView.getRightText()) || TextUtils.equals("请选择账户类型", accountTypeView.getRightText())) {
            showError("请选择账户类型");
            return false;
        }
        // Type "1" checks a typed card number as a bank card, with masked values accepted. Any
        // other type only requires the field to be non-empty.
        if (TextUtils.equals("1", accountType)) {
            if (!bankCardEdit.getEditContent().contains("*")) {
                if (!ValidateUtils.getInstance().isValidBankCard(bankCardEdit.getEditContent())) {
                    showError("请输入有效的银行卡号");
                    return false;
                }
            }
        } else {
            if (TextUtils.isEmpty(bankCardEdit.getEditContent())) {
                showError("请输入有效的银行卡号");
                return false;
            }
        }

        if (TextUtils.isEmpty(openAccountEdit.getEditContent())) {
            showError("请输入开户名称");
            return false;
        }

        // The name must use only letters, digits and CJK ideographs, and must not match the second
        // pattern, so a name made only of Latin letters or only of digits is refused.
        if (!RegexUtils.matches(openAccountEdit.getEditContent(), "^[a-zA-Z0-9\\u4E00-\\u9FA5]+$")
                || RegexUtils.matches(openAccountEdit.getEditContent(), "^([A-Za-z]+)|([0-9]+)$")
        ) {
            showError(mContext.getResources().getString(R.string.mer_name_rex));
            return false;
        }

        if (TextUtils.isEmpty(openAreaView.getRightText()) || TextUtils.equals("请选择开户地区", openAreaView.getRightText())) {
            showError("请选择开户地区");
            return false;
        }
        if (TextUtils.isEmpty(openBankEdit.getEditContent())) {
            showError("请输入开户银行");
            return false;
        }
        // Branch is required only for account type "1", and only while the branch row is visible.
        // applyAccountType hides it for type "2".
        if (TextUtils.equals("1", accountType) && branchNameView.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(branchNameView.getRightText()) || TextUtils.equals(branchNameView.getRightText(), "请选择所属支行"))) {
            showError("请选择所属支行");
            return false;
        }

        if (TextUtils.isEmpty(businessLicenseNameEdit.getEditContent())) {
            showError("请输入营业执照名称");
            return false;
        }
        if (TextUtils.isEmpty(businessLicenseNoEdit.getEditContent())) {
            showError("请输入营业执照编号");
            return false;
        }

        // Licence validity follows the same rule as ID validity: both dates required and start
        // strictly before end.
        String charterStart = charterStartEdit.getText().toString().trim();
        String charterEnd = charterEndEdit.getText().toString().trim();
        if (TextUtils.isEmpty(charterStart) || TextUtils.isEmpty(charterEnd)) {
            showError("请选择营业执照有效期");
            return false;
        } else {
            if(DatePickerUtils.compareDates(charterStart, charterEnd) != -1){
                showError("请填写有效的营业执照有效期");
                return false;
            }
        }
        return true;
    }


    // Shows the received boolean as a toast.
    @Override
    public void onCheckedChanged(boolean b) {
        ToastUtils.show("" + b);
    }

    /**
     * 商户详情信息返回数据处理
     */
    private void fillMerchantInfo(AcqMerDetailInfo.DataBean.AcqMerInfoBean mAcqMerInfoModel, List<AcqMerDetailInfo.DataBean.ProductListBean> mProductList) {
        // Copies an existing record into the form. A null record leaves the form blank. Codes are
        // stored in view tags, which submit reads back, so tag and text must stay in step.
        if (mAcqMerInfoModel == null) {
            return;
        }
        acqIntoNo = mAcqMerInfoModel.getAcq_into_no();
        merchantNo = mAcqMerInfoModel.getMerchant_no();
        //显示业务产品
        if(!TextUtils.isEmpty(merchantNo) && (mProductList != null && !mProductList.isEmpty())){
            // The adapter list and changeBusinessList are built from the same list in the same
            // order. Each change entry starts with the product's original id and its current
            // replacement id.
            productAdapter.replaceAll(mProductList);
            recyclerView.setAdapter(productAdapter);
            changeBusinessList = new ArrayList<>();
            for(AcqMerDetailInfo.DataBean.ProductListBean item : mProductList){
                AcqMerDetailInfo.DataBean.ChangeBusinessInfo changeBusinessInfo = new AcqMerDetailInfo.DataBean.ChangeBusinessInfo(item.getBpId(), item.getCurrBpId());
                changeBusinessList.add(changeBusinessInfo);
            }
        }
        //获取进件类型
        String[] receivingmerchants = getResources().getStringArray(R.array.receivingmerchant_type);
        // Merchant type 1 shows the first entry of the type array and type 2 the second. Any other
        // value clears both text and tag, which later fails validation.
        if (TextUtils.equals(String.valueOf(mAcqMerInfoModel.getMerchant_type()), "1")) {
            entryTypeView.setRightText(receivingmerchants[0]);
            entryTypeView.getRightTv().setTag(String.valueOf(mAcqMerInfoModel.getMerchant_type()));
        } else if (TextUtils.equals(String.valueOf(mAcqMerInfoModel.getMerchant_type()), "2")) {
            entryTypeView.setRightText(receivingmerchants[1]);
            entryTypeView.getRightTv().setTag(String.valueOf(mAcqMerInfoModel.getMerchant_type()));
        } else {
            entryTypeView.setRightText("");
            entryTypeView.getRightTv().setTag("");
        }
        //商户基本信息
        merchantNameEdit.setEditContent(mAcqMerInfoModel.getMerchant_name());
        // Category names go into the text and codes into the tags. twoScopeEdit's click listener
        // and the submit step read the codes back from the tags.
        oneScopeEdit.setText(mAcqMerInfoModel.getOne_scope_name());
        oneScopeEdit.setTag(mAcqMerInfoModel.getOne_scope());
        twoScopeEdit.setText(mAcqMerInfoModel.getTwo_scope_name());
        twoScopeEdit.setTag(mAcqMerInfoModel.getTwo_scope());
        province = mAcqMerInfoModel.getProvince();
        city = mAcqMerInfoModel.getCity();
        district = mAcqMerInfoModel.getDistrict();
        // Always shows three parts, unlike the picker, which drops an empty district.
        businessAreaView.setRightText(String.format("%s-%s-%s",
                province,
                city,
                district));

        businessAddressEdit.setEditContent(mAcqMerInfoModel.getAddress());
        legalPersonNameEdit.setEditContent(mAcqMerInfoModel.getLegal_person());

        // The loaded ID number may be masked. The focus listener and submit step detect this by
        // the "*" character.
        legalPersonIdEdit.setEditContent(mAcqMerInfoModel.getLegal_person_id());
        //身份证有效期
        idStartEdit.setText(mAcqMerInfoModel.getId_valid_start());
        idEndEdit.setText(mAcqMerInfoModel.getId_valid_end());
        // String.valueOf keeps applyAccountType's argument non-null even when the record has no
        // account type.
        String acountType = String.valueOf(mAcqMerInfoModel.getAccount_type());
        accountType = acountType;
        //账户类型
        String[] accountTypeArray = getResources().getStringArray(R.array.account_type);
        if (TextUtils.equals(acountType, "1")) {
            accountTypeView.setRightText(accountTypeArray[0]);
            accountTypeView.getRightTv().setTag(acountType);
        } else if (TextUtils.equals(acountType, "2")) {
            accountTypeView.setRightText(accountTypeArray[1]);
            accountTypeView.getRightTv().setTag(acountType);
        } else {
            accountTypeView.setRightText("");
            accountTypeView.getRightTv().setTag("");
        }
        // Called before the card number is filled in, so for type "1" the bank card focus listener
        // is already attached when the user first edits it.
        applyAccountType(acountType);
        //银行卡信息
        bankCardEdit.setEditContent(mAcqMerInfoModel.getBank_no());
        openAccountEdit.setEditContent(mAcqMerInfoModel.getAccount_name());
        openBankEdit.setEditContent(mAcqMerInfoModel.getAccount_bank());
        accountProvince = mAcqMerInfoModel.getAccount_province();
        accountCity = mAcqMerInfoModel.getAccount_city();
        accountDistrict = mAcqMerInfoModel.getAccount_district();
        // The account address fields are restored too, so a branch lookup works without opening
        // the area picker again.
        openAreaView.setRightText(String.format("%s-%s-%s",
                accountProvince,
                accountCity,
                accountDistrict));
        branchNameView.setRightText(mAcqMerInfoModel.getBank_branch());
        interbankNumberEdit.setEditContent(mAcqMerInfoModel.getLine_number());

        //营业执照信息
        businessLicenseNameEdit.setEditContent(mAcqMerInfoModel.getCharter_name());
        businessLicenseNoEdit.setEditContent(mAcqMerInfoModel.getCharter_no());
        charterStartEdit.setText(mAcqMerInfoModel.getCharter_valid_start());
        charterEndEdit.setText(mAcqMerInfoModel.getCharter_valid_end());
    }

    // True until the legal person name field first gains focus in edit mode. It makes the clearing
    // there happen only once per screen.
    private boolean clearOnFocus = true;

    @Override
    public void onClick(View v) {
        // Every row, the interbank number field and the submit button send clicks here. Each case
        // either opens a picker, opens a selection screen with its own request code, or submits.
        switch (v.getId()) {
            case R.id.hiv_entry_type:
                // The selector gets parallel name and value arrays. It returns the chosen pair as
                // sys_Name and sys_Value under request 105.
                Bundle bundle1 = new Bundle();
                String[] entryValue = getResources().getStringArray(R.array.receivingmerchant_type);
                String[] entryValue_value = getResources().getStringArray(R.array.receivingmerchant_type_value);
                bundle1.putStringArray("select_key", entryValue);
                bundle1.putStringArray("select_key_value", entryValue_value);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle1, 105);
                break;
            case R.id.hiv_business_area:
                KeyboardUtils.hideSoftInput(this);
                PickerUtils.showAddressPickerSplit(mContext, new PickerUtils.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelect(String Province, String City, String County) {
                        province = Province;
                        city = City;
                        district = County;
                        // With an empty county the text has two parts; otherwise three parts
                        // joined by "-".
                        String result = TextUtils.isEmpty(County) ?
                                String.format("%s-%s", province, city) :
                                String.format("%s-%s-%s", province, city, County);
                        businessAreaView.setRightText(result);
                    }
                });
                break;
            case R.id.hiv_account_type:
                //选择账户类型
                Bundle bundle2 = new Bundle();
                String[] entryT = getResources().getStringArray(R.array.account_type);
                String[] entryT_value = getResources().getStringArray(R.array.account_type_value);
                bundle2.putStringArray("select_key", entryT);
                bundle2.putStringArray("select_key_value", entryT_value);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle2, 106);
                break;
            case R.id.hiv_open_area:
                KeyboardUtils.hideSoftInput(this);
                PickerUtils.showAddressPickerSplit(mContext, new PickerUtils.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelect(String Province, String City, String County) {
                        accountProvince = Province;
                        accountCity = City;
                        accountDistrict = County;
                        String result = TextUtils.isEmpty(County) ?
                                String.format("%s-%s", Province, City) :
                                String.format("%s-%s-%s", Province, City, County);
                        openAreaView.setRightText(result);
                        // A branch belongs to a city, so changing the account area clears the
                        // chosen branch.
                        branchNameView.setRightText("");
                    }
                });
                break;
            case R.id.hiv_branch_name:
                //查询所属支行
                String bankCardNumber = bankCardEdit.getEditContent();
                // A masked card number skips validation and is sent as is with the masked flag.
                if(!bankCardEdit.getEditContent().contains("*")){
                    if(!ValidateUtils.getInstance().isValidBankCard(bankCardNumber)){
                        showError("请输入有效的银行卡号");
                        return;
                    }
                }
                // The branch query needs the account city, which comes from the open area picker
                // or the loaded record.
                if (!TextUtils.isEmpty(accountCity)) {
                    getBankBranchNameInfo(bankCardNumber, accountCity);
                } else {
                    showError("请选择开户行地区");
                }
                break;
            case R.id.hiv_interbank_number:
                // Opens a web page for looking up interbank numbers. No result comes back, so the
                // number is typed by hand.
                Bundle bun_inter = new Bundle();
                bun_inter.putString("title", "联行行号查询");
                bun_inter.putString("intent_flag", "canps_query");
                bun_inter.putString("canps_query", "canps_query");
                goActivity("/config/path/WebViewActivity", bun_inter);
                break;
            case R.id.btn_into_entry:

                //先验证数据的有效性
                if (!validateForm()) {
                    return;
                }
                // Builds the request from current view state. Type codes come from view tags, and
                // address parts come from the fields the pickers fill.
                AcqMerDetailInfo.DataBean.AcqMerInfoBean data = new AcqMerDetailInfo.DataBean.AcqMerInfoBean();
                data.setMerchant_type((String) entryTypeView.getRightTv().getTag());
                data.setMerchant_name(merchantNameEdit.getEditContent());
                data.setLegal_person(legalPersonNameEdit.getEditContent());
                data.setLegal_person_id(legalPersonIdEdit.getEditContent());

                data.setLegal_person_id_md5(legalPersonIdMd5);
                // For a masked ID, up_legal_person_id_md5 is empty. For a typed ID, it is the MD5
                // of the plain text.
                if (legalPersonIdEdit.getEditContent().contains("*")) {
                    //如果证件号是脱敏数据则传空给服务器
                    data.setUp_legal_person_id_md5("");
                } else {
                    data.setUp_legal_person_id_md5(Md5Utils.md5(legalPersonIdEdit.getEditContent()));
                    data.setLegal_person_id(legalPersonIdEdit.getEditContent());
                }
                data.setId_valid_start(idStartEdit.getText().toString().trim());
                data.setId_valid_end(idEndEdit.getText().toString().trim());
                data.setProvince(province);
                data.setCity(city);
                data.setDistrict(district);

                data.setAddress(businessAddressEdit.getEditContent());
                data.setOne_scope((String) oneScopeEdit.getTag());
                data.setOne_scope_name(oneScopeEdit.getText().toString().trim());
                data.setTwo_scope((String) twoScopeEdit.getTag());
                data.setSpecialIndustry(specialIndustry);
                data.setTwo_scope_name(twoScopeEdit.getText().toString().trim());

                data.setCharter_name(businessLicenseNameEdit.getEditContent());
                data.setCharter_no(businessLicenseNoEdit.getEditContent());
                data.setCharter_valid_start(charterStartEdit.getText().toString().trim());
                data.setCharter_valid_end(charterEndEdit.getText().toString().trim());
                data.setAccount_type((String) accountTypeView.getRightTv().getTag());
                data.setBank_no(bankCardEdit.getEditContent());
                data.setBank_no_md5(bankNoMd5);
                // Same masked-or-typed rule as the ID number, applied to the card number.
                if (bankCardEdit.getEditContent().contains("*")) {
                    //如果卡号是脱敏数据则传空给服务器
                    data.setUp_bank_no_md5("");
                } else {
                    data.setUp_bank_no_md5(Md5Utils.md5(bankCardEdit.getEditContent()));
                    data.setBank_no(bankCardEdit.getEditContent());
                }
                data.setAccount_name(openAccountEdit.getEditContent());
                data.setAccount_bank(openBankEdit.getEditContent());
                data.setAccount_province(accountProvince);
                data.setAccount_city(accountCity);
                data.setAccount_district(accountDistrict);
                data.setBank_branch(branchNameView.getRightText());
                data.setLine_number(interbankNumberEdit.getEditContent());
                // Only existing entries carry their application number and existing file list
                // forward.
                if (TextUtils.equals(merchantEntryFlag, "1") || TextUtils.equals(merchantEntryFlag, "2")) {
                    data.setAcq_into_no(acqIntoNo);
                }
                data.setAgent_no(UserSession.getInstance().getAgentNo());
                data.setOne_agent_no(UserSession.getInstance().getOneAgentNo());

                // Sends the product changes as JSON shaped as {"changeBusinessInfo": [...]},
                // holding the entries kept in changeBusinessList.
                if(!TextUtils.isEmpty(merchantNo)){
                    Map<String, List<AcqMerDetailInfo.DataBean.ChangeBusinessInfo>> map = new HashMap<>();
                    map.put("changeBusinessInfo", changeBusinessList);
                    data.setChange_mer_business_info(new Gson().toJson(map));
                }
                data.setMerchant_no(merchantNo);
                Bundle bundle = new Bundle();
                bundle.putString("merchantEntryFlag", merchantEntryFlag);
                bundle.putSerializable("AcqMerInfoModel", data);
                bundle.putString("intent_flag", intentFlag);
                if (TextUtils.equals(merchantEntryFlag, "1") || TextUtils.equals(merchantEntryFlag, "2")) {
                    bundle.putSerializable("AcqMerFileInfoModelList", (Serializable) fileInfoList);
                }
                bundle.putString("acqMerStatus", acqMerStatus);
                // Registers this activity with LoadingUtils before moving to the photo step.
                LoadingUtils.addActivity(this);
                goActivity("/merchant/EditNaturalPhotosActivity", bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results without an intent are ignored. The result code is not checked, so any returned
        // intent is applied.
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            // Request 100 comes from the bank selection screen opened by showBankAndCnapInfo. Its
            // clearing number fills the interbank field only for account type "1".
            case 100://选择所属支行
                BankInfo bankInfo = (BankInfo) intent.getSerializableExtra("TAG");
                if (bankInfo != null) {
                    String bankBranchValue = bankInfo.getBank_name();
                    String cnaps_no = bankInfo.getCnaps_no();
                    branchNameView.setRightText(bankBranchValue);
                    if (TextUtils.equals("1", accountType)) {
                        interbankNumberEdit.setEditContent(cnaps_no);
                    }
                }
                break;
            case 105:
                //进件类型
                entryTypeView.setRightText(intent.getStringExtra("sys_Name"));
                entryTypeView.getRightTv().setTag(intent.getStringExtra("sys_Value"));
                break;
            // The account type changes only if the chosen name differs from the one shown. In that
            // case all bank fields are cleared, since they belong to the old type.
            case 106:
                //账户类型
                String accountTypeValue = intent.getStringExtra("sys_Name");
                accountType = intent.getStringExtra("sys_Value");
                if (!TextUtils.equals(accountTypeView.getRightText(), accountTypeValue)) {
                    bankCardEdit.clearText();
                    openAccountEdit.clearText();
                    openBankEdit.clearText();
                    openAreaView.setRightText("");
                    branchNameView.setRightText("");
                    interbankNumberEdit.setEditContent("");
                }
                accountTypeView.setRightText(accountTypeValue);
                accountTypeView.getRightTv().setTag(accountType);
                // Switches the visible bank fields and the card focus listener to match the new
                // type.
                applyAccountType(accountType);
                break;
            case 101:
                //经营业务经营一级类目
                oneScopeEdit.setText(intent.getStringExtra("sys_Name"));
                oneScopeEdit.setTag(intent.getStringExtra("sys_Value"));
                // A new first-level category drops the industry tag and the second-level choice,
                // which belongs to the old parent.
                specialIndustry = "";
                //二级经营类目重置
                twoScopeEdit.setText("");
                twoScopeEdit.setTag("");
                break;
            case 102:
                //经营业务经营二级类目
                String twoScope = intent.getStringExtra("sys_Name");
                String twoScopeValue = intent.getStringExtra("sys_Value");
                // The name is split on "-". The text shows the part before the first dash and the
                // industry tag takes the second part; "A-B" shows "A" with tag "B". A name without
                // a dash clears the tag.
                String[] parts = twoScope.split("-");
                if(parts != null && parts.length > 1){
                    specialIndustry = parts[1];
                }else{
                    specialIndustry = "";
                }
                twoScopeEdit.setText(parts[0]);
                twoScopeEdit.setTag(twoScopeValue);
                break;
            case 107:
                //业务产品
                String productName = intent.getStringExtra("sys_Name");
                String bpId = intent.getStringExtra("sys_Value");
                // Writes the chosen replacement into the adapter item at productPosition and
                // redraws the list.
                AcqMerDetailInfo.DataBean.ProductListBean bean = productAdapter.getData().get(productPosition);
                bean.setCurrBpName(productName);
                bean.setCurrBpId(bpId);

                productAdapter.notifyDataSetHasChanged();

                // Records the new product id in the change entry at the same index, which goes
                // into the submit JSON.
                changeBusinessList.get(productPosition).setNewBpId(bpId);
                break;
            default:
                break;
        }
    }

    // Registered only on the bank card field, and only by applyAccountType for non-"2" types.
    // Losing focus with a valid card number triggers a bank name lookup. Gaining focus clears a
    // masked number so the user retypes it.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String bankCardNumber = bankCardEdit.getEditContent();
            if(!ValidateUtils.getInstance().isValidBankCard(bankCardNumber)){
                showError("请输入有效的银行卡号");
                return;
            }
            //开户银行查询
            getBankNameInfoReq(bankCardNumber);
        } else {
            if (bankCardEdit.getEditContent().contains("*")) {
                bankCardEdit.clearText();
            }
        }
    }

    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean) {
        // The list is cleared before any early return, so an empty response leaves it empty and
        // opens no selection screen.
        bankInfoList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = dataBean.getObjectMap();
        if (objectMap.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectMap.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean info = objectMap.get(i);
            BankInfo bank = new BankInfo(info.getBank_name(), String.valueOf(info.getCnaps_no()));
            bankInfoList.add(bank);
        }

        // Opens the bank selection screen. The pick comes back as request 100 under the extra
        // "TAG".
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bankInfoList);
        goActivityForResult("/bank/SelectBankActivity", bundle, 100);
    }


    @Override
    public void showBankName(String bankName) {
        // A new bank name makes the shown account area and branch out of date, so both are cleared
        // and must be picked again.
        openBankEdit.setEditContent(bankName);
        openAreaView.setRightText("");
        branchNameView.setRightText("");
    }

    /**
     * <P>描述：替换业务产品</p>
     */
    @Override
    public void onReplaceBp(int position, List<AcqMerDetailInfo.DataBean.ProductListBean.CanReplaceBpListBean> list) {
        // Builds parallel name and id arrays from the product's replaceable options. The position
        // is remembered so request 107 can update the right row.
        productPosition = position;
        Bundle bundle = new Bundle();
        String[] bpNames = new String[list.size()];
        String[] bpValues = new String[list.size()];
        for(int i=0; i<list.size(); i++){
            bpNames[i] = list.get(i).getBpName();
            bpValues[i] = list.get(i).getBpId();
        }
        bundle.putStringArray("select_key", bpNames);
        bundle.putStringArray("select_key_value", bpValues);
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 107);
    }

    /**
     * <P>描述：根据账户类型展示</p>
     */
    private void applyAccountType(@NonNull String accountType){
        // Type "2" hides branch selection, shows the interbank number and allows typing the full
        // bank name, with no automatic card lookup. Any other value restores branch selection, a
        // read-only bank name filled from the card lookup, and the card's focus listener.
        if(TextUtils.equals(accountType, "2")){
            branchNameView.setVisibility(View.GONE);
            interbankNumberEdit.setVisibility(View.VISIBLE);
            openBankEdit.setHintText("请输入开户行全称");
            openBankEdit.setEnableEdit(true);
            bankCardEdit.getEditText().setOnFocusChangeListener(null);
        } else {
            interbankNumberEdit.setVisibility(View.GONE);
            branchNameView.setVisibility(View.VISIBLE);
            openBankEdit.setHintText(getString(R.string.auto_hint));
            openBankEdit.setEnableEdit(false);
            bankCardEdit.getEditText().setOnFocusChangeListener(this);
        }
    }


    // Fixed screen title.
    @Override
    protected String setTitle() {
        return "特约商户进件";
    }
}
