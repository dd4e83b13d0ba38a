/*
 * Shows the signed-in agent's profile and account balances, and puts withdrawals and the
 * settlement-card page behind a security-setup check. Profile text comes from UserSession in
 * initView. Balances arrive through showBalance after loadBalance runs on every resume and
 * whenever the page becomes visible. A withdraw tap first stores withdrawType and titleContent,
 * then asks the withdraw presenter for the switch. showWithdrawSwitch later reads those two fields
 * to open the withdraw screen, so they must be set before the request. The safe-setting dialog
 * routes on safeStatus, which isSafeSettingComplete writes just before the dialog is shown.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.income.BalanceView;
import com.albeza.albeza_v2.mvp.income.IncomeBalancePresenter;
import com.albeza.albeza_v2.bankwithdraw.WithdrawSwitchPresenter;
import com.albeza.albeza_v2.bankwithdraw.WithdrawSwitchView;
import com.albeza.albeza_v2.event.MessCountEvent;
import com.albeza.albeza_v2.event.MessTypeEvent;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;

@PresenterBinding(presenter = {IncomeBalancePresenter.class, WithdrawSwitchPresenter.class})
@Route(path = "/home/MyFragment")
public class MyFragment extends BaseMvpFragment implements BalanceView, WithdrawSwitchView {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_my_merName)
    TextView tv_my_merName;
    @BindView(R.id.tv_my_phone)
    TextView tv_my_phone;
    @BindView(R.id.tv_agentNo)
    TextView tv_agentNo;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_profit_account)
    TextView tv_profit_account;
    @BindView(R.id.tv_activity_subsidy)
    TextView tv_activity_subsidy;
    @BindView(R.id.tv_activity_adjust_label)
    TextView tvActivityAdjustLabel;
    @BindView(R.id.tv_activity_adjust)
    TextView tvActivityAdjust;
    @BindView(R.id.btn_profit_tx)
    TextView btn_profitTx;
    @BindView(R.id.btn_subsidy_tx)
    Button btn_subsidy_tx;
    @BindView(R.id.btn_adjust_tx)
    Button btnAdjustTx;
    @BindView(R.id.hiv_myIncome)
    HorizontalItemView hiv_myIncome;
    @BindView(R.id.ll_my_profit_container)
    LinearLayout llMyProfitContainer;
    @BindView(R.id.ll_my_activity_container)
    LinearLayout llMyActivityContainer;
    @BindView(R.id.ll_my_adjust_container)
    LinearLayout llMyAdjustContainer;


    @BindView(R.id.hiv_mySettleCard)
    HorizontalItemView hiv_mySettleCard;
    @InjectPresenter
    IncomeBalancePresenter presenter;
    // Set in onCreateView and released in onDestroyView; the bound view fields are only usable
    // between those two calls.
    Unbinder unbinder;
    // Built on first use and reused afterwards; only its listener is replaced on each show.
    private CommomDialog dialog;
    // Written by isSafeSettingComplete: 0 when no safe phone is on record, 1 when the
    // safe-password flag is set. The dialog's positive button routes on this value.
    private int safeStatus = 0;
    private String accumulatedIncome = "0.00";//累计收入
    private String balance = "0.00";//余额
    private String monthIncome = "0.00";//本月收入
    private String shareAccount = "0.00";
    private String activitySubsidy = "0.00";
    private String adjustAccount = "0.00";
    // "1" for profit, "2" for subsidy, "3" for the adjust account, set by the button tapped in
    // onViewClick and passed on as select_key.
    private String withdrawType = "1";//提现的类型
    private String tempText = "";
    // Label of the optional adjust account from the last showBalance. It is empty while that
    // account is hidden, and the adjust button uses it as the withdraw title.
    private String adjustAccountContent = "";
    // Withdraw screen title chosen on click and read later, when showWithdrawSwitch gets its
    // answer.
    private String titleContent = "";
    private final String profitAccountName = "分润账户";
    private final String subsidyAccountName = "活动补贴";

    @InjectPresenter
    WithdrawSwitchPresenter withdrawPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment;
    }

    // Returns true when no public data is loaded at all, so the check only blocks once data is
    // present. With data, an empty safe phone gives false and safeStatus 0. Otherwise a true
    // isIs_safe_password gives false and safeStatus 1, and anything else passes.
    private boolean isSafeSettingComplete() {
        if (UserSession.getInstance().getPubData() != null) {
            if (TextUtils.isEmpty(UserSession.getInstance().getPubData().getAgent_safe_phone())) {
                safeStatus = 0;
                return false;
            }
            if (UserSession.getInstance().getPubData().isIs_safe_password()) {
                safeStatus = 1;
                return false;
            }
        }
        return true;
    }

    // Picks the message icon from notice_new_flag: "1" shows msg_new, and any other value or
    // missing public data shows msg. It also attaches the settings and message click handlers, so
    // a later call from onRefreshEvent simply replaces them.
    private void initTitleBar() {
        titleBar.setTitleBg(R.color.white);
        titleBar.setShowRight(View.VISIBLE);

        titleBar.setTiteTextViewColor(R.color.unify_text_color4);
        PubDataInfo.DataBean dataBean = UserSession.getInstance().getPubData();
        if (dataBean != null) {
            if (TextUtils.equals("1", dataBean.getNotice_new_flag())) {//有新消息
                tv_msg.setBackgroundResource(R.mipmap.msg_new);
            } else {
                tv_msg.setBackgroundResource(R.mipmap.msg);
            }
        } else {
            tv_msg.setBackgroundResource(R.mipmap.msg);
        }

        titleBar.setRightOnClickListener(v -> openSettings(v));
        tv_msg.setOnClickListener(v -> openNewsCenter(v));
    }

    private void openSettings(View v) {
        goActivity("/my/SettingAct");
    }

    private void openNewsCenter(View v) {
        goActivity("/home/NewsCenterActivity");
    }

    @Override
    protected void initView() {
        // The phone is masked only when present. The role label and income entry change only for
        // role "1" or "0", so any other value leaves the layout defaults in place.
        tv_my_merName.setText(UserSession.getInstance().getMerName());
        if (!TextUtils.isEmpty(UserSession.getInstance().getPhone())) {
            tv_my_phone.setText(TextFormatUtils.maskPhone(UserSession.getInstance().getPhone()));
        }
        //1-管理者，0-销售员
        if (TextUtils.equals("1", UserSession.getInstance().getRoleType())) {
            tv_role.setText("管理员");
            hiv_myIncome.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("0", UserSession.getInstance().getRoleType())) {
            tv_role.setText("销售员");
            hiv_myIncome.setVisibility(View.GONE);
        }
        String agentNo = UserSession.getInstance().getAgentNo();
        tv_agentNo.setText(String.format("代理商编号：%s", agentNo));
        // The raw agent number goes into the tag, so the copy action copies it without the
        // "代理商编号：" prefix shown in the text.
        tv_agentNo.setTag(agentNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns; the annotated fields stay null until
        // this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder throws on a second unbind, so this must run exactly once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balances are fetched again on every resume, and the result comes back through
        // showBalance.
        presenter.loadBalance();
    }

    @OnClick({R.id.btn_profit_tx, R.id.btn_subsidy_tx, R.id.tv_agentNo, R.id.hiv_myIncome, R.id.hiv_mySettleCard, R.id.btn_adjust_tx})
    public void onViewClick(View view) {
        // Each withdraw case sets withdrawType before the safety check, so the safe-setting dialog
        // can forward it as select_key. For example, the adjust button sets "3" and uses
        // adjustAccountContent, which is empty unless the last showBalance had
        // adjust_account_isShow "1".
        switch (view.getId()) {
            case R.id.btn_profit_tx://申请提现
                withdrawType = "1";
                if (!isSafeSettingComplete()) {//跳转安全设置页面
                    showSafeSettingDialog();
                } else {
                    titleContent = profitAccountName;
                    requestWithdraw(withdrawType);
                }
                break;
            case R.id.btn_subsidy_tx://活动补贴提现
                withdrawType = "2";
                if (!isSafeSettingComplete()) {//跳转安全设置页面
                    showSafeSettingDialog();
                } else {
                    titleContent = subsidyAccountName;
                    requestWithdraw(withdrawType);
                }
                break;
            case R.id.btn_adjust_tx:
                withdrawType = "3";
                if (!isSafeSettingComplete()) {//跳转安全设置页面
                    showSafeSettingDialog();
                } else {
                    titleContent = adjustAccountContent;
                    requestWithdraw(withdrawType);
                }
                break;
            case R.id.tv_agentNo://复制代理商编号
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the tag, not the displayed text; initView sets the tag.
                cm.setText((String) tv_agentNo.getTag());
                showError("已复制");
                break;
            case R.id.hiv_myIncome://我的收入
                goActivity("/my/IncomeAct");
                break;
            case R.id.hiv_mySettleCard://结算卡
                // The settlement-card page uses the same security gate as withdrawals but leaves
                // withdrawType unchanged.
                if (!isSafeSettingComplete()) {//跳转安全设置页面
                    showSafeSettingDialog();
                } else {
                    goActivity("/my/MySettleCardAct");
                }
                break;
        }
    }

    private void showSafeSettingDialog() {
        // Message, button text and hidden title are set only once, when the dialog is first built,
        // and stay in place for later shows.
        if (dialog == null) {
            dialog = CommomDialog.with(mContext);
            dialog.setMessage("为了您的资金安全，请先完成安全设置后再进行提现。").setPositiveButton("立即设置");
            dialog.setTitleVisible(false);
        }
        // The listener reads safeStatus and withdrawType at click time, so it acts on the values
        // from the latest tap.
        dialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                // Status 0 opens safe-phone setup and passes along the pending withdrawType;
                // status 1 opens safe-password setup. Any other value does nothing.
                switch (safeStatus) {
                    case 0:
                        bundle = new Bundle();
                        bundle.putString("select_key", withdrawType);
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
            public void onNegativeClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * 请求提现
     */
    private void requestWithdraw(String selsec_key_value) {
        // The withdraw type is not sent; showWithdrawSwitch reads it from withdrawType when the
        // answer arrives.
        String agentNo = UserSession.getInstance().getAgentNo();
        withdrawPresenter.loadWithdrawSwitch(agentNo);
    }

    @Override
    public void showWithdrawSwitch(GetWithdrawFunctionSwitchRsBean.DataBean dataBean) {
       // A null result is ignored, so nothing opens and no message is shown.
       if (dataBean == null){
           return;
       }
        // A switch value of "1" opens the withdraw screen with the type and title recorded at
        // click time; any other value shows the returned message instead.
        if ("1".equals(dataBean.getWithdrawSwitch())) {
            bundle = new Bundle();
            bundle.putString("select_key", withdrawType);
            bundle.putString("titleContent", titleContent);
            goActivity("/my/WithDrawAct", bundle);
        } else {
            showError(dataBean.getMsg());
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        initTitleBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // On becoming visible, a MessTypeEvent(2) is posted to the app bus and balances are
            // loaded again, on top of the onResume load.
            AppBus.getInstance().post(new MessTypeEvent(2));
            presenter.loadBalance();
        }
    }

    @Subscribe
    public void onRefreshEvent(MessCountEvent data) {
        // Only event type 3 redraws the title bar, which refreshes the new-message icon from the
        // current public data.
        if (data.getMessType() == 3) {
            initTitleBar();
        }
    }

    @Override
    public void showBalance(ProfitBalanceInfo.DataBean dataBean) {
        // A null payload leaves the previous amounts on screen.
        if (dataBean == null) return;
        accumulatedIncome = dataBean.getAccumulated_income();
        monthIncome = dataBean.getMonth_income();
        shareAccount = dataBean.getShare_account();
        activitySubsidy = dataBean.getActivity_subsidy();
        tv_profit_account.setText(shareAccount);
        tv_activity_subsidy.setText(activitySubsidy);

        // With the adjust account shown, all three containers align left; when it is hidden, the
        // other two are centred. For example, content "X" and amount "5.00" give the label "X(元)"
        // and the value "5.00".
        if ("1".equals(dataBean.getAdjust_account_isShow())) {
            llMyAdjustContainer.setVisibility(View.VISIBLE);
            llMyProfitContainer.setGravity(Gravity.LEFT);
            llMyActivityContainer.setGravity(Gravity.LEFT);
            llMyAdjustContainer.setGravity(Gravity.LEFT);

            adjustAccountContent = dataBean.getAdjust_account_content();
            adjustAccount = dataBean.getAdjust_account();
            tvActivityAdjustLabel.setText(adjustAccountContent + "(元)");
            tvActivityAdjust.setText(adjustAccount);
        }else{
            llMyAdjustContainer.setVisibility(View.GONE);
            llMyProfitContainer.setGravity(Gravity.CENTER);
            llMyActivityContainer.setGravity(Gravity.CENTER);

            // Reset so that a later adjust withdrawal gets an empty title and the label reads just
            // "(元)".
            adjustAccountContent = "";
            adjustAccount = "0.00";
            tvActivityAdjustLabel.setText(adjustAccountContent + "(元)");
            tvActivityAdjust.setText(adjustAccount);
        }
    }
}
