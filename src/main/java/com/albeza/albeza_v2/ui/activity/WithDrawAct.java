/*
 * Runs the withdrawal screen. It reads the withdrawal type from the launch extras, loads the
 * balance through the main presenter, then loads the bank list and the bound cards through the
 * card presenters, and shows balances, fee hints and the chosen card. Each edit of the amount
 * recomputes the fee hint from the loaded cash data. Submitting checks the card, the data and the
 * amount, and may first check a feature flag; it then asks for a password, encrypts it, fetches
 * card detail and submits. Adding a card first checks security settings, then posts and opens the
 * card-binding screen, and reloads the cards on return.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.crypto.PasswordEncryptor;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.SpanTextUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.textpassword.PassValitationPopwindow;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.bankwithdraw.BankCardPresenter;
import com.albeza.albeza_v2.bankwithdraw.BankCardView;
import com.albeza.albeza_v2.bankwithdraw.BankListPresenter;
import com.albeza.albeza_v2.bankwithdraw.BankListView;
import com.albeza.albeza_v2.bankwithdraw.FeatureFlagPresenter;
import com.albeza.albeza_v2.bankwithdraw.FeatureFlagView;
import com.albeza.albeza_v2.bankwithdraw.SimplePostPresenter;
import com.albeza.albeza_v2.bankwithdraw.SimplePostView;
import com.albeza.albeza_v2.bankwithdraw.WithdrawPresenter;
import com.albeza.albeza_v2.bankwithdraw.WithdrawView;
import com.albeza.albeza_v2.util.FeeCalculator;
import com.albeza.albeza_v2.ui.view.BankCardPickerBuilder;
import com.albeza.albeza_v2_hkhb.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

 /**
  * 提现
  */

@PresenterBinding(
        presenter = {
                WithdrawPresenter.class,
                BankCardPresenter.class,
                BankListPresenter.class,
                SimplePostPresenter.class,
                FeatureFlagPresenter.class
        }
)
@Route(path = "/my/WithDrawAct")
public class WithDrawAct extends BaseMvpActivity<WithdrawPresenter> implements WithdrawView, BankCardView, BankListView, SimplePostView,
        View.OnClickListener, BankCardPickerBuilder.OnCardSelectListener, FeatureFlagView, BankCardPickerBuilder.OnCardAddListener {

    // Tapping this row opens the card picker, and the row is also the view the picker is anchored
    // to.
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    // Submit button, which is also the anchor view for the password popup.
    @BindView(R.id.btn_tx)
    Button btn_tx;
    @BindView(R.id.tv_all_name)
    TextView tvAllName;
    // The trimmed text of this field is parsed for the fee hint, checked against fee and balance,
    // and sent as the submitted amount.
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_txmoney)
    TextView tv_txmoney;
    // Retained-amount label, made visible only when selectKey is "2" and the default status is
    // "1".
    @BindView(R.id.tv_txretentionmoney)
    TextView tv_txretentionmoney;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_tixian_all)
    TextView tv_tixian_all;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    // The pre-frozen, frozen and pending-adjustment labels appear only for non-zero amounts, and
    // later labels get a comma prefix when an earlier one shows text.
    @BindView(R.id.tv_preFreezeAmount)
    TextView tv_preFreezeAmount;
    @BindView(R.id.tv_freezeAmount)
    TextView tv_freezeAmount;
    @BindView(R.id.tv_AmountToBeAdjusted)
    TextView tvAmountToBeAdjusted;
    // The public and private withdrawal-time labels are hidden whenever the server sends no time
    // text for them.
    @BindView(R.id.tv_public_time)
    TextView tvPublicTime;

    @BindView(R.id.tv_private_time)
    TextView tvPrivateTime;

    // Extra presenters injected beside the main presenter, which is reached through
    // getPresenter().
    @InjectPresenter
    BankCardPresenter bankCardPresenter;
    @InjectPresenter
    BankListPresenter bankListPresenter;
    @InjectPresenter
    SimplePostPresenter simplePostPresenter;
    @InjectPresenter
    FeatureFlagPresenter featureFlagPresenter;

    //显示手续费文案
    private String defaultAmount = "0.00";
    //当前提现类型
    private String selectKey;
    //标题内容
    private String titleContent = "";

    //当前可提现数据
    private WithdrawCashInfo cashInfo = null;
    //卡列表
    private List<BankCardInfo.DataBean> cardList = new ArrayList<>();
    // Built on the first tap of the card row and reused after that; onPostSucceeded drops it so
    // that the next tap builds a new one.
    private BankCardPickerBuilder cardPickerBuilder;
    //选择提现银行卡
    private BankCardInfo.DataBean selectedCard = null;
    //-1 未判断 0 需要设置安全手机 1 需要设置安全密码
    private int safeSettingType = -1;
    //安全设置提示框
    private CommomDialog safeDialog;
    //所有银行列表
    private List<BankListInfo.DataBean.BankInfoListBean> bankInfoList;


    // Default title, which initView replaces according to selectKey.
    @Override
    protected String setTitle() {
        return "提现";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void eventOnClick() {
        btn_tx.setOnClickListener(this);
        tv_tixian_all.setOnClickListener(this);
        rlTixianBack.setOnClickListener(this);
        // The right title action opens the withdrawal record list.
        setRightTitle("提现记录", this::openWithdrawRecord);

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds the fee hint: an empty field shows zero fee and zero arrival,
                // and a field starting with "." is cleared.
                String money = s.toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showFeeHint(defaultAmount, defaultAmount);
                } else if (money.substring(0, 1).equals(".")) {
                    // Clearing fires afterTextChanged again with empty text, so the hint falls
                    // back to the zero values.
                    et_money.setText("");
                } else {
                    // Before showCashInfo has stored cash data, no fee is computed and the
                    // previous hint stays.
                    if (cashInfo != null) {
                        BigDecimal cashMoney = new BigDecimal(money);
                        // For example, typing 100 with a computed fee of 2 shows a fee of 2 and an
                        // arrival of 98 through showFeeHint.
                        BigDecimal feeMoney = FeeCalculator.calculateFee(cashInfo, cashMoney);
                        showFeeHint(feeMoney.toString(), cashMoney.toString());
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // With no extras, selectKey stays null, no cash info is requested and the default title
        // remains.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectKey = bundle.getString("select_key", "");
            getPresenter().loadWithdrawInfo(selectKey);

            // A selectKey of "1" gives the profit-share title, and "3" builds the title from the
            // passed titleContent; isPublicWithdraw also treats "3" as a public-account-only
            // withdrawal. Any other value gives the subsidy title.
            if ("1".equals(selectKey)) {
                setTitle("分润提现");
            } else if ("3".equals(selectKey)) {
                titleContent = bundle.getString("titleContent", "");
                setTitle(titleContent + "提现");
            } else {
                setTitle("活动补贴提现");
            }
        }

        // The bank list supplies the logos and backgrounds for cards, so cards load only after it
        // is present: from the cache, or after showBankList or onBankListLoadFinished.
        bankInfoList = CacheUtils.getObject("bankInfoList");
        boolean isEmpty = LoadingUtils.isEmpty(bankInfoList);
        if (isEmpty) {
            bankListPresenter.loadBankList();
        } else {
            bankCardPresenter.loadBankCards();
        }
    }

    // Caches the fetched bank list so later screens skip the request, then loads the cards that
    // need it for icon matching.
    @Override
    public void showBankList(List<BankListInfo.DataBean.BankInfoListBean> bankListInfos) {
        bankInfoList = bankListInfos;
        CacheUtils.putObject(bankListInfos, "bankInfoList");
        bankCardPresenter.loadBankCards();
    }

    // Loads the cards even when no bank list arrived; the cards then show the placeholder icon.
    @Override
    public void onBankListLoadFinished() {
        bankCardPresenter.loadBankCards();
    }

    // An empty or null result returns early, keeping the previous card list and selection.
    @Override
    public void showBankCards(List<BankCardInfo.DataBean> bankCards) {
        boolean isEmpty = LoadingUtils.isEmpty(bankCards);
        if (isEmpty) {
            return;
        }

        cardList.clear();
        cardList.addAll(bankCards);
        // Matches each card to a bank by bank code and copies that bank's logo and background
        // image URLs onto the card.
        if (!LoadingUtils.isEmpty(bankInfoList)) {
            for (BankCardInfo.DataBean card : cardList) {
                for (BankListInfo.DataBean.BankInfoListBean bankInfo : bankInfoList) {
                    if (TextUtils.equals(card.getBank_code(), bankInfo.getBankCode())) {
                        card.setIconUrl(bankInfo.getLogo());
                        card.setBgUrl(bankInfo.getBackgroundImg());
                    }
                }
            }
        }

        //获取默认对公卡或对私
        if (isPublicWithdraw()) {
            // For a public withdrawal, the first card with account type "1" is chosen; if there is
            // none, selectedCard keeps its earlier value, which may be null.
            for (BankCardInfo.DataBean bankCard : cardList) {
                if ("1".equals(bankCard.getAccount_type())) {
                    selectedCard = bankCard;
                    break;
                }
            }
        } else {
            //对私则默认获取第一张
            selectedCard = cardList.get(0);
        }

        // Shows the bank name with the account name and number, and loads the icon with a default
        // bank image as placeholder.
        if (selectedCard != null) {
            String bankName = selectedCard.getBank_name();
            String account_name = selectedCard.getAccount_name() + " " + selectedCard.getAccount_no();
            tvAllName.setText(bankName + "(" + account_name + ")");
            Glide.with(mContext).load(selectedCard.getIconUrl()).placeholder(R.mipmap.default_bank_icon).into(ivBankIcon);
        }
    }

    // A null response is ignored, so the amount watcher and the submit checks keep seeing no cash
    // data.
    @Override
    public void showCashInfo(WithdrawCashInfo cashInfoResponse) {
        if (cashInfoResponse == null) {
            return;
        }

        this.cashInfo = cashInfoResponse;
        bindCashInfo(cashInfoResponse);
    }

    // Derives the withdrawable balance, fills the balance, freeze, retention, adjustment and time
    // labels, and resets the fee hint.
    private void bindCashInfo(WithdrawCashInfo cashInfo) {
        BigDecimal avaliBalance = cashInfo.getAvaliBalance();
        // A retained amount of "200" with an available 500 gives 300; with an available 100 the
        // result is clamped to 0 and never goes negative.
        BigDecimal bigDecimal = TextUtils.isEmpty(cashInfo.getRetain_amount()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(Double.parseDouble(cashInfo.getRetain_amount()));
        BigDecimal realBalance;
        if (avaliBalance.compareTo(bigDecimal) < 0) {
            realBalance = BigDecimal.valueOf(0.0);
        } else {
            realBalance = avaliBalance.subtract(bigDecimal);//真实可提现金额
        }
        SpannableStringBuilder builder = SpanTextUtils.getBuilder(mContext, "可提现金额:")
                .append(AmountUtils.formatAmount(realBalance.toString()))
                .setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                .append("元")
                .create();
        // Writes the reduced balance back into the stored cash data, so "withdraw all" and the
        // over-balance check use the amount after retention.
        this.cashInfo.setAvaliBalance(realBalance);//设置真实可提现金额
        tv_txmoney.setText(builder);

        if (cashInfo.getFreeze_amount().compareTo(BigDecimal.ZERO) != 0) {
            SpannableStringBuilder freezeBuilder = SpanTextUtils.getBuilder(mContext, "已冻结:")
                    .append(AmountUtils.formatAmount(cashInfo.getFreeze_amount().toString()))
                    .setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                    .append("元")
                    .create();
            tv_freezeAmount.setVisibility(View.VISIBLE);
            tv_freezeAmount.setText(freezeBuilder);
        }

        // The separator depends on whether the frozen label is visible with text, so this block
        // must run after the frozen block.
        if (cashInfo.getPre_freeze_amount().compareTo(BigDecimal.ZERO) != 0) {
            String textBefore = tv_freezeAmount.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_freezeAmount.getText().toString().trim()) ? ",  预冻结:" : " 预冻结:";
            SpannableStringBuilder preFreezeBuilder = SpanTextUtils.getBuilder(mContext, textBefore)
                    .append(AmountUtils.formatAmount(cashInfo.getPre_freeze_amount().toString()))
                    .setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                    .append("元")
                    .create();
            tv_preFreezeAmount.setVisibility(View.VISIBLE);
            tv_preFreezeAmount.setText(preFreezeBuilder);
        }

        // Resets the hint to zero fee and zero arrival whenever fresh cash data is bound.
        showFeeHint(defaultAmount, defaultAmount);
        updateRetainAmount(cashInfo.getDefault_status(), cashInfo.getRetain_amount());


        BigDecimal toBeAdjusted_amount = cashInfo.getPre_adjust_account();
        // Shown only when the show flag is "1" and the amount is above zero; otherwise the label
        // is removed from the layout with GONE.
        if ("1".equals(cashInfo.getPre_adjust_account_isShow()) && (toBeAdjusted_amount.compareTo(BigDecimal.ZERO) > 0)) {
            String textBefore = (tv_freezeAmount.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_freezeAmount.getText().toString().trim()))
                    || (tv_preFreezeAmount.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_preFreezeAmount.getText().toString().trim())) ? ",  待调账:" : " 待调账:";

            Logger.d("initdata()==" + "待调账显示");
            SpannableStringBuilder preFreezeBuilder = SpanTextUtils.getBuilder(mContext, textBefore)
                    .append(AmountUtils.formatAmount(cashInfo.getPre_adjust_account().toString()))
                    .setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                    .append("元")
                    .create();
            tvAmountToBeAdjusted.setVisibility(View.VISIBLE);
            tvAmountToBeAdjusted.setText(preFreezeBuilder);

        } else {
            Logger.d("initdata()==" + "待调账隐藏");
            tvAmountToBeAdjusted.setVisibility(View.GONE);
        }
        // Type "3" hides the private time label and the other types show both; either label is
        // then hidden again if its time text is empty.
        if("1".equals(selectKey)){//分润提现
            tvPrivateTime.setVisibility(View.VISIBLE);
            tvPublicTime.setVisibility(View.VISIBLE);
        }else {
            if("3".equals(selectKey)){
                tvPrivateTime.setVisibility(View.GONE);
                tvPublicTime.setVisibility(View.VISIBLE);
            }else {
                tvPrivateTime.setVisibility(View.VISIBLE);
                tvPublicTime.setVisibility(View.VISIBLE);
            }
        }
        if(!TextUtils.isEmpty(cashInfo.getPrivate_withdraw_time())){
            tvPrivateTime.setText("对私提现时间:"+cashInfo.getPrivate_withdraw_time());
        }else {
            tvPrivateTime.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(cashInfo.getPublic_withdraw_time())){
            tvPublicTime.setText("对公提现时间:"+cashInfo.getPublic_withdraw_time());
        }else {
            tvPublicTime.setVisibility(View.GONE);
        }

    }

    // Shows the server message, then closes the screen after 500 ms so that the toast appears
    // first.
    @Override
    public void showWithdrawSuccess(String msg) {
        ToastUtils.show(msg);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void showWithdrawFailure(String msg) {
        ToastUtils.show(msg);
    }

    // The flag result is only logged, and the password popup opens whatever the result is.
    @Override
    public void showFeatureState(Boolean result) {
        if(result!=null){
            Logger.d("showFunctionSwitch:"+result);
        }
        showPasswordPopup();
    }

    // Reached after loadCardDetail with the encrypted password, and submits the selected card id,
    // the type, that password and the current amount text.
    @Override
    public void showCardDetail(String bankCard, String pswd) {
        //选中的提现钱数
        String money = et_money.getText().toString().trim();
        //提交提现
        getPresenter().submitWithdraw(selectedCard.getId(), selectKey, pswd, money);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rl_tixian_back:
                // The picker receives the card list and the type at build time and is then reused
                // on later taps.
                if (cardPickerBuilder == null) {
                    cardPickerBuilder = BankCardPickerBuilder.with(this)
                            .setData(cardList)
                            .setOnSelectListener(this)
                            .setShowAdd(this)
                            .setTargetView(rlTixianBack)
                            .setType(selectKey)
                            .Build();
                }
                cardPickerBuilder.show();
                break;
            // Fills the withdrawable balance after retention, puts the cursor at the end and hides
            // the keyboard; this does nothing until cash data has loaded.
            case R.id.tv_tixian_all:
                if (cashInfo == null) {
                    return;
                }
                et_money.setText(AmountUtils.formatAmount(cashInfo.getAvaliBalance().toString()));
                et_money.setSelection(et_money.getText().length());
                et_money.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_money.getWindowToken(), 0);
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                break;
            case R.id.btn_tx:
                // Checks run in this order: a card is selected, cash data exists, the amount is
                // not empty, the amount is above the fee, and the amount does not exceed the
                // balance.
                if (selectedCard == null) {
                    showError("请选择提现银行卡");
                    return;
                }
                if (cashInfo == null) {
                    showError("提现数据异常，请稍后重试！");
                    return;
                }

                //选中的提现钱数
                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showError("提现金额不能为空");
                    return;
                }
                BigDecimal cashMoney = new BigDecimal(money);
                BigDecimal feeMoney = FeeCalculator.calculateFee(cashInfo, cashMoney);
                // The amount must be strictly above the fee: with an amount of 5 and a fee of 5
                // the submit is rejected.
                if (!TextUtils.isEmpty(feeMoney.toString()) && Double.parseDouble(money) <= Double.parseDouble(feeMoney.toString())) {
                    showError("提现金额小于手续费");
                    return;
                }
                if (Double.parseDouble(money) > Double.parseDouble(cashInfo.getAvaliBalance().toString())) {
                    showError("提现金额超过可提现金额");
                    return;
                }
                String type = (selectedCard == null) ? "" : selectedCard.getAccount_type();
                // A non-public withdrawal that targets a public account (type "1") goes through
                // the feature flag check, and showFeatureState then opens the password popup.
                if (!isPublicWithdraw() && TextUtils.equals(type, "1")) {
                    //非对公提现类型选择对公账户时需要判断功能开关
                    featureFlagPresenter.checkFeatureEnabled();
                } else {
                    //显示密码验证弹窗
                    showPasswordPopup();
                }
                break;
        }
    }

    // Hides the keyboard, then anchors the password entry popup to the submit button.
    private void showPasswordPopup() {
        KeyboardUtils.hideSoftInput(this);
        new PassValitationPopwindow(mContext, btn_tx, new PassValitationPopwindow.OnInputNumberCodeCallback() {

            @Override
            public void onInputNumberCodeSuccess(String pswd) {
                try {
                    // Only the encrypted password is passed on; if encryption throws, the stack
                    // trace is printed and nothing is submitted.
                    String encryptPpw = PasswordEncryptor.encrypt(pswd);
                    //提交加密后的密码
                    getPresenter().loadCardDetail(encryptPpw);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //跳转到提现记录
    private void openWithdrawRecord(View view) {
        goActivity("/my/WithdrawRecordAct");
    }


    // Adding a card needs the security settings first; when they are missing, checkSafeSettings
    // records which one, and the dialog uses that to pick a target screen.
    @Override
    public void onCardAdd() {

        //新增
        if (checkSafeSettings()) {
            simplePostPresenter.post();
        } else {
            showSafeSettingDialog();
        }
    }

    @Override
    public void onCardSelect(BankCardInfo.DataBean card) {

        if (card == null) {
            return;
        }

        // For a public withdrawal, a card that is not type "1" is rejected and the previous
        // selection is kept.
        if (isPublicWithdraw() && !"1".equals(card.getAccount_type())) {
            showError(titleContent + "仅支持提现至对公账户,请重新选择");
            return;
        }

        this.selectedCard = card;
        if (card == null) {
            return;
        }
        String bankName = selectedCard.getBank_name();
        String account_name = selectedCard.getAccount_name() + " " + selectedCard.getAccount_no();
        tvAllName.setText(bankName + "(" + account_name + ")");
        Glide.with(mContext).load(selectedCard.getIconUrl()).placeholder(R.mipmap.default_bank_icon).into(ivBankIcon);
    }

    // Drops the picker so that its next build uses the refreshed card list, then opens card
    // binding with request code 100.
    @Override
    public void onPostSucceeded() {
        if (cardPickerBuilder != null) {
            cardPickerBuilder.dismiss();
            cardPickerBuilder = null;
        }
        goActivityForResult("/my/BindNewSettleCardAct", 100);
    }

    // Cards reload only when the binding screen returns request code 100 with non-null data.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        //绑定新结算卡返回后刷新卡列表
        if (requestCode == 100) {
            bankCardPresenter.loadBankCards();
        }
    }

    // Shows the retained amount only for type "2" with a default status of "1"; otherwise the
    // label is INVISIBLE and keeps its layout space.
    private void updateRetainAmount(String default_status, String retain_amount) {
        if (!TextUtils.isEmpty(default_status)
                && TextUtils.equals(default_status, "1")
                && TextUtils.equals(selectKey, "2")) {
            tv_txretentionmoney.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(retain_amount)) {
                SpannableStringBuilder builder = SpanTextUtils.getBuilder(mContext, "留存金额:")
                        .append(AmountUtils.formatAmount(retain_amount))
                        .setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                        .append("元")
                        .create();
                tv_txretentionmoney.setText(builder);
            }
        } else {
            tv_txretentionmoney.setVisibility(View.INVISIBLE);
        }
    }

    //展示手续费文案
    private void showFeeHint(String money, String cash) {
        // Arrival is the cash minus the fee, for example a cash of 100 and a fee of 2 give an
        // arrival of 98.
        double getMoney = Double.parseDouble(cash) - Double.parseDouble(money);
        String tip = String.format("提现手续费为%s元,到账金额为%s元", AmountUtils.formatAmount(money), AmountUtils.formatAmount(getMoney));
        SpannableStringBuilder builder = SpanTextUtils.getBuilder(mContext, tip)
                .setForegroundColor(getResources().getColor(R.color.unify_text_color17))
                .create();
        tv_hint.setText(builder);
    }

    // The dialog is built once, but its listener is set again on each call.
    private void showSafeSettingDialog() {
        if (safeDialog == null) {
            safeDialog = CommomDialog.with(this)
                    .setMessage("为了您的资金安全\n请先完成安全设置后再进行新增\n\n")
                    .setMessageGravity(Gravity.CENTER)
                    .setTitleVisible(false)
                    .setPositiveButton("立即设置");
        }
        safeDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View view) {
                // Reads safeSettingType at click time: 0 opens safe-phone setup, 1 opens the
                // money-password screen, and the value -1 does nothing.
                switch (safeSettingType) {
                    case 0:
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PHONE");
                        goActivity("/setting/SecSettingStep1Act", bundle);
                        break;
                    case 1:
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PASSWORD");
                        goActivity("/setting/UpdateMoneyPwdAct", bundle);
                        break;
                }
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });

        // Shows the dialog only when the context exists, the activity is not finishing, and the
        // dialog is not already showing, so it never stacks.
        if (mContext != null && !isFinishing() && !safeDialog.isShowing()) {
            safeDialog.show();
        }
    }

    // A missing session counts as passing, so card adding goes straight to the post.
    private boolean checkSafeSettings() {
        if (UserSession.getInstance() == null) {
            return true;
        }

        // An empty safe phone blocks with type 0; otherwise, when isIs_safe_password() is true, it
        // blocks with type 1.
        if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getAgent_safe_phone())) {
            safeSettingType = 0;
            return false;
        } else if (UserSession.getInstance().getUserInfo().isIs_safe_password()) {
            safeSettingType = 1;
            return false;
        }

        return true;
    }

    // Only type "3" counts as public withdrawal, and this limits both the default card and the
    // manually selected card to type "1" accounts.
    private boolean isPublicWithdraw() {
        if ("3".equals(selectKey)) {
            return true;
        }

        return false;
    }

}
