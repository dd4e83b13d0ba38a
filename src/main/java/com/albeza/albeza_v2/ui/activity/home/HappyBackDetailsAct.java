/*
 * Shows the read-only details of one cash-back activity entry from values passed in the launch
 * bundle. initView reads the serialized detail bean and two switch flags. It fills each row with
 * an amount passed through AmountUtils.formatAmount plus a 元 or % suffix, and shows or hides
 * groups according to flags on the bean. It then calls updateRewardTips, which picks the section
 * heading and note text from the two switches and sets the visibility of the full-reward and
 * not-full-deduct rows again. initData and eventOnClick add no loading or click handling.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.math.BigDecimal;

/**
 * Registered with ARouter under this path, so callers open it by path and must supply the values
 * initView reads from bundle.
 */
@Route(path = "/home/HappyBackDetailsAct")
public class HappyBackDetailsAct extends BaseMvpActivity {


    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    @BindView(R.id.stv_returnamount)
    SuperTextView stv_returnamount;
    @BindView(R.id.stv_returnscale)
    SuperTextView stv_returnscale;
    @BindView(R.id.stv_repeatregistration)
    SuperTextView stv_repeatregistration;

    @BindView(R.id.ll_mzbmk)
    LinearLayout ll_mzbmk;

    @BindView(R.id.stv_tip)
    SuperTextView stv_tip;
    @BindView(R.id.tv_area_msg)
    TextView tv_area_msg;


    @BindView(R.id.stv_awardsscale)
    SuperTextView stv_awardsscale;

    @BindView(R.id.stv_rewardRate)
    SuperTextView stv_rewardRate;
    @BindView(R.id.stv_notFullDeductAmount)
    SuperTextView stv_notFullDeductAmount;

    @BindView(R.id.stv_repeatregistration_reward)
    SuperTextView stv_repeatregistration_reward;
    @BindView(R.id.ll_view_rewardpro_setting)
    LinearLayout llViewRewardproSetting;
    @BindView(R.id.ll_merchant_actives)
    LinearLayout llMerchantActives;

    @BindView(R.id.stv_oneActiveRewardAmount)
    SuperTextView stvOneActiveRewardAmount;
    @BindView(R.id.stv_twoActiveRewardAmount)
    SuperTextView stvTwoActiveRewardAmount;
    @BindView(R.id.stv_deductionAmount)
    SuperTextView stvDeductionAmount;
    @BindView(R.id.tv_merchant_actives_title)
    SuperTextView tvMerchantActivesTitle;

    /**
     * Read from the bundle in initView. Both default to false, which hides the
     * full-reward/not-full-deduct group.
     */
    boolean fullPrizeSwitch, notFullDeductSwitch;
    /**
     * Set once in initView, and every row is filled from it, so a missing bundle entry fails on
     * the first getter call.
     */
    AgentDetailEditInfo2.DataBean.HappyBackDetailBean happyBackDetail;
    private boolean rewardRateFlag;
    private Boolean merchantActiveFlag;

    @Override
    protected int getContentView() {
        return R.layout.activity_happyback_details;
    }

    @Override
    protected String setTitle() {
        return "欢乐返活动详情";
    }

    @Override
    protected void initView() {
        // The cast expects the stored Serializable to be a HappyBackDetailBean; any other type
        // throws ClassCastException here.
        happyBackDetail = (AgentDetailEditInfo2.DataBean.HappyBackDetailBean) bundle.getSerializable("ser_obj_HappyBackBean");
        Logger.d("==========initView::" + new Gson().toJson(happyBackDetail));

        // Fake bold is set on the left label's Paint so the activity type name stands out as the
        // heading row.
        stv_activityTypeName.getLeftTextView().getPaint().setFakeBoldText(true);
        stv_activityTypeName.setLeftString(happyBackDetail.getActivityTypeName());

        BigDecimal transAmount = happyBackDetail.getTransAmount();
        BigDecimal cashBackAmount = happyBackDetail.getCashBackAmount();
        BigDecimal taxRate = happyBackDetail.getTaxRate();
        stv_actamount.setRightString(String.format("%s元", AmountUtils.formatAmount(transAmount)));
        stv_returnamount.setRightString(String.format("%s元", AmountUtils.formatAmount(cashBackAmount)));
        // Percent rows add % after formatting, e.g. a tax rate that formats to "0.6" reads "0.6%";
        // the "%s" format only passes that text through.
        stv_returnscale.setRightString(String.format("%s", AmountUtils.formatAmount(taxRate) + "%"));
        stv_repeatregistration.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getRepeatRegisterRatio()) + "%"));
        stv_repeatregistration_reward.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getRewardRateRepeat()) + "%"));

        // The switches come from the bundle, not from the bean, so the caller decides which reward
        // rows apply.
        fullPrizeSwitch = bundle.getBoolean("fullPrizeSwitch", false);
        notFullDeductSwitch = bundle.getBoolean("notFullDeductSwitch", false);
        // The group shows if either switch is on: true/false shows it, and false/false hides it
        // along with every row inside it.
        ll_mzbmk.setVisibility((fullPrizeSwitch || notFullDeductSwitch) ? View.VISIBLE : View.GONE);
        stv_awardsscale.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getRewardRate()) + "%"));
        // stv_rewardRate shows the full-prize amount in 元, not a rate; the rate goes to
        // stv_awardsscale on the line above.
        stv_rewardRate.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getFullPrizeAmount()) + "元"));
        stv_notFullDeductAmount.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getNotFullDeductAmount()) + "元"));
        stv_rewardRate.setVisibility(fullPrizeSwitch ? View.VISIBLE : View.GONE);
        stv_notFullDeductAmount.setVisibility(notFullDeductSwitch ? View.VISIBLE : View.GONE);

        // The reward-ratio block and the active-merchant block follow flags on the bean, not the
        // bundle switches.
        rewardRateFlag = happyBackDetail.isRewardRateFlag();
        if (rewardRateFlag == true) {
            llViewRewardproSetting.setVisibility(View.VISIBLE);
        } else {
            llViewRewardproSetting.setVisibility(View.GONE);
        }

        merchantActiveFlag = happyBackDetail.isMerchantActiveFlag();
        if (merchantActiveFlag == true) {
            llMerchantActives.setVisibility(View.VISIBLE);
        } else {
            llMerchantActives.setVisibility(View.GONE);
        }
        // Each active-merchant row gets text only when its own flag is set, so a hidden row keeps
        // whatever text the layout gave it.
        boolean merchantActiveOneRewardAmountFlag = happyBackDetail.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = happyBackDetail.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = happyBackDetail.isMerchantActiveDeductAmountFlag();
        if (merchantActiveOneRewardAmountFlag) {
            stvOneActiveRewardAmount.setVisibility(View.VISIBLE);
            stvOneActiveRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getMerchantActiveOneRewardAmount()) + "元"));
        } else {
            stvOneActiveRewardAmount.setVisibility(View.GONE);
        }
        if (merchantActiveTwoRewardAmountFlag) {
            stvTwoActiveRewardAmount.setVisibility(View.VISIBLE);
            stvTwoActiveRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getMerchantActiveTwoRewardAmount()) + "元"));
        } else {
            stvTwoActiveRewardAmount.setVisibility(View.GONE);
        }
        if (merchantActiveDeductAmountFlag) {
            stvDeductionAmount.setVisibility(View.VISIBLE);
            stvDeductionAmount.setRightString(String.format("%s", AmountUtils.formatAmount(happyBackDetail.getMerchantActiveDeductAmount()) + "元"));
        } else {
            stvDeductionAmount.setVisibility(View.GONE);
        }
        // Called last because it sets the visibility of stv_rewardRate and stv_notFullDeductAmount
        // again and may hide stv_awardsscale, which overrides the settings above for those views.
        updateRewardTips(fullPrizeSwitch, notFullDeductSwitch);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Note lines joined into tv_area_msg: the cash-back formula, the reward formula and the
     * repeat-registration default. Which ones appear depends on the switches.
     */
    String noteLine1 = "下级代理商获得的返现金额=返现金额*返现比例；";
    String noteLine2 = "下级代理商获得的奖励金额=奖励金额*奖励比例；";
    String noteLine3 = "重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；";

    /**
     * The parameters shadow the fields of the same name, and initView passes the field values, so
     * the two agree. Exactly one of the four branches runs, then the active-merchant heading is
     * set in every case.
     */
    private void updateRewardTips(boolean fullPrizeSwitch, boolean notFullDeductSwitch) {
        // Both switches on: the heading names both settings, the optional marker is drawn in a
        // lighter color, and all three notes are shown. Row visibility stays as initView left it,
        // which already shows both rows.
        if (fullPrizeSwitch && notFullDeductSwitch) {
            SpannableStringBuilder builder = new SpanUtils().
                    append("满奖不满扣设置").
                    setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).
                    setFontSize(15, true).
                    append(String.format("(选填)")).
                    setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).
                    setFontSize(15, true).
                    create();
            stv_tip.setLeftTopString(builder);

            String noteLine1 = this.noteLine1;
            String noteLine2 = this.noteLine2;
            String noteLine3 = this.noteLine3;

            // Each note goes on its own line, indented with a tab, under the leading "注：" label.
            tv_area_msg.setText("注：\n\t" + noteLine1 + "\n\t" + noteLine2 + "\n\t" + noteLine3);

        } else if (fullPrizeSwitch && !notFullDeductSwitch) {

            SpannableStringBuilder builder = new SpanUtils().
                    append("满奖设置").
                    setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).
                    setFontSize(15, true).
                    append(String.format("(选填)")).
                    setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).
                    setFontSize(15, true).
                    create();

            stv_tip.setLeftTopString(builder);

            // Full-reward only: the amount row is shown and the deduct row hidden, matching what
            // initView derived from the same switches.
            stv_rewardRate.setVisibility(View.VISIBLE);
            stv_notFullDeductAmount.setVisibility(View.GONE);

            String noteLine1 = this.noteLine1;
            String noteLine2 = this.noteLine2;

            // Only the first two notes are shown, and the text ends with a trailing newline and
            // tab.
            tv_area_msg.setText("注：\n\t" + noteLine1 + "\n\t" + noteLine2 + "\n\t");

        } else if (!fullPrizeSwitch && notFullDeductSwitch) {
            SpannableStringBuilder builder = new SpanUtils().
                    append("不满扣设置").
                    setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).
                    setFontSize(15, true).
                    append(String.format("(选填)")).
                    setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).
                    setFontSize(15, true).
                    create();

            // Not-full-deduct only: the reward-ratio row is hidden as well. initView never hides
            // it, so this is the only place stv_awardsscale changes visibility.
            stv_awardsscale.setVisibility(View.GONE);
            stv_tip.setLeftTopString(builder);

            stv_rewardRate.setVisibility(View.GONE);
            stv_notFullDeductAmount.setVisibility(View.VISIBLE);

            String noteLine1 = this.noteLine1;

            // Only the cash-back formula note is kept, both here and in the no-switch branch
            // below.
            tv_area_msg.setText("注：\n\t" + noteLine1);

        } else {
            // Neither switch is on: stv_tip keeps its layout text and initView has already hidden
            // ll_mzbmk, so only the note is set.
            String noteLine1 = this.noteLine1;
            tv_area_msg.setText("注：\n\t" + noteLine1);
        }

        // Built in every case, so the active-merchant heading is set even when llMerchantActives
        // is hidden.
        SpannableStringBuilder builder = new SpanUtils()
                .append("活跃商户活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        tvMerchantActivesTitle.setLeftTopString(builder);
    }
}
