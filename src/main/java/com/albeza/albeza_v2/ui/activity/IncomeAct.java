/*
 * Income dashboard: on start it asks three presenters for the trend, the balances and today's
 * income, and each answer lands in its matching show method, which fills the views. The radio
 * group picks trend type "1" or "2" and reloads, while pull-to-refresh reloads type "1". The three
 * withdraw buttons set accountType to 1, 2 or 3 and call isSafetySetupMissing. On true they
 * request the withdraw switch, and showWithdrawSwitch opens the withdraw screen with the shared
 * accountType and withdrawTitle. On false, the safety dialog sends the user to phone or password
 * setup according to safeStatus.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bankwithdraw.WithdrawSwitchPresenter;
import com.albeza.albeza_v2.bankwithdraw.WithdrawSwitchView;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.albeza_v2.bean.ProfitDayInfo;
import com.albeza.albeza_v2.bean.ProfitTrendInfo;
import com.albeza.albeza_v2.mvp.income.BalanceView;
import com.albeza.albeza_v2.mvp.income.IncomeBalancePresenter;
import com.albeza.albeza_v2.mvp.income.IncomeTrendPresenter;
import com.albeza.albeza_v2.mvp.income.TodayIncomePresenter;
import com.albeza.albeza_v2.mvp.income.TodayIncomeView;
import com.albeza.albeza_v2.mvp.income.TrendView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益主Activity
 */
@PresenterBinding(presenter = {IncomeBalancePresenter.class,
        IncomeTrendPresenter.class, TodayIncomePresenter.class, WithdrawSwitchPresenter.class})
@Route(path = "/my/IncomeAct")
public class IncomeAct extends BaseMvpActivity implements TrendView, BalanceView, TodayIncomeView, WithdrawSwitchView, View.OnClickListener {

    @InjectPresenter
    IncomeTrendPresenter trendPresenter;
    @InjectPresenter
    IncomeBalancePresenter balancePresenter;
    @InjectPresenter
    TodayIncomePresenter todayIncomePresenter;
    @InjectPresenter
    WithdrawSwitchPresenter withdrawPresenter;

    @BindView(R.id.rg_income)
    RadioGroup rg_income;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.btn_profit_tx)
    Button btn_profit_tx;
    @BindView(R.id.tv_month_income)
    TextView tv_month_income;
    @BindView(R.id.tv_profit_account)
    TextView tv_profit_account;
    @BindView(R.id.btn_activity_tx)
    Button btn_activity_tx;
    @BindView(R.id.tv_activity_subsidy)
    TextView tv_activity_subsidy;
    @BindView(R.id.tv_today_income)
    TextView tv_today_income;
    @BindView(R.id.blc_income)
    BroLineChart blc_income;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_profit_container)
    LinearLayout llProfitContainer;
    @BindView(R.id.ll_activity_container)
    LinearLayout llActivityContainer;
    @BindView(R.id.ll_adjust_container)
    LinearLayout llAdjustContainer;

    @BindView(R.id.tv_adjust_label)
    TextView tvAdjustLabel;
    @BindView(R.id.tv_adjust_subsidy)
    TextView tvAdjustSubsidy;
    @BindView(R.id.btn_adjust_tx)
    Button btnAdjustTx;

    /*总收益折线图x轴集合*/
    private List<String> xLabels = new ArrayList<String>();
    /*总收益折线图y轴数据集合*/
    private String[] yValues;

    @BindView(R.id.ll_profit_activity)
    LinearLayout llProfitActivity;

    /**
     * 当前类型 ：1近7日 2近半年
     */
    private String trendType = "1";
    /**
     * 0：去绑定保险手机 1：去设置保险密码
     */
    private int safeStatus = 0;
    /**
     * 是否在刷新 true:正在刷新 false:未刷新
     */
    private boolean refreshing = false;
    /**
     * 1：分润账户 2:活动补贴 3:调整账户
     */
    private String accountType = "1";

    private final String profitAccountTitle = "分润账户";
    private final String activitySubsidyTitle = "活动补贴";
    private String adjustAmount = "0.00";
    // Filled by showBalance from the adjust-account name. It labels the adjust amount, goes to the
    // account detail screen and is the withdraw title for account "3".
    private String adjustTitle = "";
    // Set by onClick just before the withdraw switch is requested, and passed to the withdraw
    // screen as titleContent.
    private String withdrawTitle = "";
    // "1" shows the adjust account; the value is also passed on to the account detail screen.
    private String adjustShowFlag = "";
    // Created on first use and kept for later taps.
    private CommomDialog safeDialog;


    /**
     * 如果没有保险密码或保险手机进行提现则提示去设置
     */
    private void showSafetySetupDialog() {
        // The dialog is built once, but the listener is set on every call. It reads safeStatus
        // when the button is clicked, so the target screen follows the latest isSafetySetupMissing
        // check.
        if (safeDialog == null) {
            safeDialog = CommomDialog.with(mContext);
            safeDialog.setMessage("为了您的资金安全，请先完成安全设置后再进行提现。").setPositiveButton("立即设置");
            safeDialog.setTitleVisible(false);
        }
        safeDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                switch (safeStatus) {
                    case 0:
                        // Replaces the inherited bundle field; the safe-phone route also carries
                        // the account type that was tapped.
                        bundle = new Bundle();
                        bundle.putString("select_key", accountType);
                        bundle.putString("intent_flag", "SET_SAFE_PHONE");
                        goActivity("/setting/SecSettingStep1Act", bundle);
                        break;
                    case 1:
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PASSWORD");
                        goActivity("/setting/UpdateMoneyPwdAct", bundle);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNegativeClick(View v) {
            }
        });
        safeDialog.show();
    }

    /**
     * 获取提现开关状态，开启时跳转到提现页面
     */
    private void startWithdraw(String selsec_key_value) {
        /*获取提现开关状态*/
        String sessionKey = UserSession.getInstance().getSessionKey();
        // The account type and title travel through the accountType and withdrawTitle fields,
        // which onClick sets before this call; showWithdrawSwitch reads them when the answer
        // arrives.
        withdrawPresenter.loadWithdrawSwitch(sessionKey);
    }

    /**
     * 检查是否已设置保险手机和保险密码，都已设置时返回true
     */
    private boolean isSafetySetupMissing() {
        // Returns false and sets safeStatus 0 when no safe phone is stored, and false with
        // safeStatus 1 when isIs_safe_password() is true. Otherwise it returns true, including
        // when there is no user info. A true result lets onClick go on to withdraw.
        if (UserSession.getInstance().getUserInfo() != null) {
            if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getAgent_safe_phone())) {
                safeStatus = 0;
                return false;
            } else if (UserSession.getInstance().getUserInfo().isIs_safe_password()) {
                safeStatus = 1;
                return false;
            }
        }
        return true;
    }

    @Override
    public void showTrend(List<ProfitTrendInfo.DataBean> trendData) {
        // Null or empty data leaves the chart and the refreshing flag as they were.
        if (trendData == null || trendData.size() == 0)
            return;
        if (refreshing) {
            // After a pull-to-refresh the group's first child is clicked. If that changes the
            // checked button, the change listener clears refreshing and requests the trend again.
            rg_income.getChildAt(0).performClick();
        }
        // yValues is rebuilt at the new size and xLabels is cleared, so the chart always gets two
        // sequences of equal length in the server's order.
        yValues = new String[trendData.size()];
        xLabels.clear();
        for (int i = 0; i < trendData.size(); i++) {
            yValues[i] = trendData.get(i).getY();
            xLabels.add(trendData.get(i).getX());
        }
        // 得到最大值，单位，传入折线图
        double max = CollectionUtils.getMax(yValues);
        // Units switch at 100000. With values "1200.5" and "150000" the maximum is 150000, so the
        // label reads 收入(万元) and setyLabelToDouble gets true; a maximum of 99999 keeps 收入(元).
        String satuS = max >= 100000 ? "收入(万元)" : "收入(元)";
        blc_income.setyLabel(satuS);
        blc_income.setyLabelToDouble(max >= 100000 ? true : false);
        //表格左边Y轴数据最大值
        blc_income.setMax(yValues);
        //表格数据的值
        blc_income.setDatas(yValues);
        //表格X轴的标签
        blc_income.setXString(xLabels);
        blc_income.setShowGrid(true);
    }

    @Override
    public void showWithdrawSwitch(GetWithdrawFunctionSwitchRsBean.DataBean dataBean) {
        if (dataBean == null)
            return;
        // Only a switch value of "1" opens the withdraw screen; any other value shows the message
        // the server sent.
        if ("1".equals(dataBean.getWithdrawSwitch())) {
            Bundle bundle = new Bundle();
            bundle.putString("select_key", accountType);
            bundle.putString("titleContent", withdrawTitle);
            goActivity("/my/WithDrawAct", bundle);
        } else {
            showError(dataBean.getMsg());
        }
    }

    @Override
    protected void eventOnClick() {
        //右上角-账户明细点击事件
        setRightTitle("账户明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account detail screen gets the adjust flag and title from the last
                // showBalance, or empty strings before it arrives.
                Bundle bundle = new Bundle();
                bundle.putString("Adjust_account_isShow", adjustShowFlag);
                bundle.putString("Adjust_titleContent", adjustTitle);
                goActivity("/income/AccountDetail", bundle);
            }
        });
        btn_profit_tx.setOnClickListener(this);
        btn_activity_tx.setOnClickListener(this);
        btnAdjustTx.setOnClickListener(this);
        //获取总收益折线图折线数据
        rg_income.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Ids other than the two trend buttons leave trendType as it was but still reload.
                switch (id) {
                    case R.id.tv_nearly7days:
                        trendType = "1";
                        blc_income.setxLabel("日期");
                        break;
                    case R.id.tv_nearlyhalfayear:
                        trendType = "2";
                        blc_income.setxLabel("月份");
                        break;
                    default:
                        break;
                }
                // Clearing refreshing here ends the pull-to-refresh chain, so the reload below
                // does not click the first button again.
                refreshing = false;
                trendPresenter.loadTrend(trendType);
            }
        });
    }

    @Override
    protected void initData() {
        //获取总收益折线图折线数据
        trendPresenter.loadTrend(trendType);
        //获取收益余额相关数据
        balancePresenter.loadBalance();
        //获取今日收益
        todayIncomePresenter.loadTodayIncome();
    }

    @Override
    public void showBalance(ProfitBalanceInfo.DataBean profitInfo) {
        if (null == profitInfo)
            return;
        tv_total.setText(AmountUtils.formatAmount(profitInfo.getAccumulated_income()));
        tv_month_income.setText(AmountUtils.formatAmount(profitInfo.getMonth_income()));
        tv_profit_account.setText(profitInfo.getShare_account());
        tv_activity_subsidy.setText(profitInfo.getActivity_subsidy());
        adjustShowFlag = profitInfo.getAdjust_account_isShow();
        // Only "1" shows the adjust account and left-aligns the three containers. Any other value
        // hides it, centres the other two and resets the title and amount, so the label becomes
        // just "(元)".
        if ("1".equals(adjustShowFlag)) {
            //显示调整账户
            llAdjustContainer.setVisibility(View.VISIBLE);
            llProfitContainer.setGravity(Gravity.LEFT);
            llActivityContainer.setGravity(Gravity.LEFT);
            llAdjustContainer.setGravity(Gravity.LEFT);
            adjustTitle = profitInfo.getAdjust_account_content();//调整账户名
            adjustAmount = profitInfo.getAdjust_account();//调整金额
            tvAdjustLabel.setText(adjustTitle + "(元)");
            tvAdjustSubsidy.setText(adjustAmount);
        } else {
            //隐藏调整账户
            llAdjustContainer.setVisibility(View.GONE);
            llProfitContainer.setGravity(Gravity.CENTER);
            llActivityContainer.setGravity(Gravity.CENTER);
            adjustTitle = "";
            adjustAmount = "0.00";
            tvAdjustLabel.setText(adjustTitle + "(元)");
            tvAdjustSubsidy.setText(adjustAmount);
        }
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableRefresh(true);//启用下拉刷新
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Pull-to-refresh always reloads the seven-day type "1" and sets refreshing so
                // that showTrend resyncs the radio group.
                trendType = "1";
                refreshing = true;
                trendPresenter.loadTrend(trendType);
                // The refresh indicator closes after 1000 ms whether or not the trend has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_profit_tx://点击分润账户提现
                // Each button sets its account type before the check, so the safety dialog and the
                // withdraw screen both see the type that was tapped.
                accountType = "1";
                if (isSafetySetupMissing()) {
                    withdrawTitle = profitAccountTitle;
                    startWithdraw(accountType);
                } else {
                    showSafetySetupDialog();
                }
                break;
            case R.id.btn_activity_tx://点击活动补贴提现
                accountType = "2";
                if (isSafetySetupMissing()) {
                    withdrawTitle = activitySubsidyTitle;
                    startWithdraw(accountType);
                } else {
                    showSafetySetupDialog();
                }
                break;
            case R.id.btn_adjust_tx://点击调整金额提现
                accountType = "3";
                if (isSafetySetupMissing()) {
                    withdrawTitle = adjustTitle;
                    startWithdraw(accountType);
                } else {
                    showSafetySetupDialog();
                }
                break;
        }
    }

    @Override
    protected String setTitle() {
        return mContext.getResources().getString(R.string.income);
    }

    @Override
    public void showTodayIncome(ProfitDayInfo.DataBean todayIncome) {
        // An empty today-income value leaves the previous text in place.
        if (!TextUtils.isEmpty(todayIncome.getToday_income())) {
            tv_today_income.setText(AmountUtils.formatAmount(todayIncome.getToday_income()));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_income;
    }

}
