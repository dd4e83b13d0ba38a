/*
 * Shows, read-only, the activity settings for one agent: cash-back amounts and rates, tiered
 * assessment rewards, deduction rules and active-merchant rewards. initView takes a serialized
 * detail bean from the launch bundle and writes each amount or rate into its SuperTextView row. It
 * then copies the bean's boolean flags into fields. updateRewardVisibility reads those fields to
 * show or hide rows, and setEditTextLable reads appointOem to relabel rows. The other overrides
 * supply the layout, the screen title and an empty click hook.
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

/**
 * ARouter registers this activity under the path in the annotation, so callers open it by route.
 * They must put the detail bean in the bundle under the key initView reads.
 */
@Route(path = "/home/NewHappyGiveDetailsAct")
public class NewHappyGiveDetailsAct extends BaseMvpActivity {

    /**
     * Header row of the agent reward section; buildSectionTitles sets its two-colour spanned
     * title.
     */
    @BindView(R.id.stv_title_dls)
    SuperTextView stv_title_dls;


    /**
     * Row whose left text is the activity name; initData renders that text in fake bold.
     */
    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;

    //交易金额
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;

    //返现金额
    @BindView(R.id.stv_returnamount)
    SuperTextView stv_returnamount;

    //返现比例
    @BindView(R.id.stv_returnscale)
    SuperTextView stv_returnscale;

    //不达标扣款
    @BindView(R.id.stv_deductionAmount)
    SuperTextView stv_deductionAmount;

    //不达标扣款设置标题
    @BindView(R.id.stv_titlejlsz)
    SuperTextView stv_titlejlsz;

    //首次注册能享奖励比例（%）
    @BindView(R.id.stv_awardsscale)
    SuperTextView stv_awardsscale;

    //首代考核奖金
    @BindView(R.id.stv_oneRewardAmount)
    SuperTextView stv_oneRewardAmount;
    //首代子考核奖金
    @BindView(R.id.stv_oneSubRewardAmount)
    SuperTextView stv_oneSubRewardAmount;

    //次代考核奖勵
    @BindView(R.id.stv_twoRewardAmount)
    SuperTextView stv_twoRewardAmount;
    //第三代考核奖励
    @BindView(R.id.stv_threeRewardAmount)
    SuperTextView stv_threeRewardAmount;
    //第四代考核奖励
    @BindView(R.id.stv_fourRewardAmount)
    SuperTextView stv_fourRewardAmount;

    /**
     * Container for the deduction rows, shown only when the bean's notFullFlag is true.
     */
    @BindView(R.id.ll_deductionview)
    LinearLayout ll_deductionview;

    //重复注册不达标扣款金额
    @BindView(R.id.stv_repartdeductionAmount)
    SuperTextView stvRepartdeductionAmount;




    /**
     * Repeat-registration reward ratio row. Its visibility follows ll_mzbmk, not a flag of its
     * own.
     */
    @BindView(R.id.stv_repeatregistration_reward)
    SuperTextView stv_repeatregistration_reward;


    /**
     * Container whose visibility updateRewardVisibility ties directly to fullPrizeFlag.
     */
    @BindView(R.id.ll_mzbmk)
    LinearLayout ll_mzbmk;
    /**
     * Repeat-registration reward rows; each of the next four is shown or hidden strictly by its
     * own repeat flag.
     */
    @BindView(R.id.stv_oneRepeatRewardAmount)
    SuperTextView stvOneRepeatRewardAmount;
    @BindView(R.id.stv_oneRepartSubRewardAmount)
    SuperTextView stvOneRepartSubRewardAmount;
    @BindView(R.id.stv_twoRepartRewardAmount)
    SuperTextView stvTwoRepartRewardAmount;
    @BindView(R.id.stv_threeRepartRewardAmount)
    SuperTextView stvThreeRepartRewardAmount;
    @BindView(R.id.stv_fourRepartRewardAmount)
    SuperTextView stvFourRepartRewardAmount;
    /**
     * Footnote text whose content setEditTextLable picks by appointOem.
     */
    @BindView(R.id.tv_all_bottom_msg)
    TextView tvAllBottomMsg;


    /**
     * Container for the whole active-merchant section, toggled by merchantActiveFlag.
     */
    @BindView(R.id.ll_merchant_actives)
    LinearLayout llMerchantActives;

    @BindView(R.id.tv_merchant_actives_errortips)
    TextView tvMerchantActivesErrortips;

    /**
     * Repeat-registration amount row, shown only when the bean's repeat amount flag is set.
     */
    @BindView(R.id.stv_repeatregistrationAmount)
    SuperTextView stvRepeatregistrationAmount;
    /**
     * Repeat-registration cash-back ratio row; its value gets a "%" suffix.
     */
    @BindView(R.id.stv_repeatregistration)
    SuperTextView stv_repeatregistration;


    /**
     * Active-merchant section header; it gets the same spanned title style as the other two
     * headers.
     */
    @BindView(R.id.tv_merchant_actives_title)
    SuperTextView tvMerchantActivesTitle;
    /**
     * Active-merchant reward and deduction rows; each has its own flag in the block of boolean
     * fields below.
     */
    @BindView(R.id.stv_oneActiveRewardAmount)
    SuperTextView stvOneActiveRewardAmount;
    @BindView(R.id.stv_oneRepeatActiveRewardAmount)
    SuperTextView stvOneRepeatActiveRewardAmount;
    @BindView(R.id.stv_twoActiveRewardAmount)
    SuperTextView stvTwoActiveRewardAmount;
    @BindView(R.id.stv_twoRepeatActiveRewardAmount)
    SuperTextView stvTwoRepeatActiveRewardAmount;
    @BindView(R.id.stv_mkDeductionAmount)
    SuperTextView stvMkDeductionAmount;

    @BindView(R.id.stv_mkRepeatDeductionAmount)
    SuperTextView stvMkRepeatDeductionAmount;
    /**
     * Container for the reward ratio rows, shown only when the bean's rewardRateFlag is true.
     */
    @BindView(R.id.ll_view_rewardpro_setting)
    LinearLayout llViewRewardproSetting;



    /**
     * These flags are copies of the bean's booleans taken in initView. The visibility and label
     * methods read only these fields, not the bean, so the copies must be made before those calls.
     */
    private boolean appointOem;
    boolean fullPrizeFlag;
    boolean oneRewardFlag;
    boolean oneSubRewardFlag;
    boolean twoRewardFlag;
    boolean threeRewardFlag;
    boolean fourRewardFlag;
    boolean oneRepeatRewardFlag;
    boolean oneSubRepeatRewardFlag;
    boolean twoRepeatRewardFlag;
    boolean threeRepeatRewardFlag;
    boolean fourRepeatRewardFlag;
    boolean notFullFlag;
    //商户活动相关
    boolean merchantActiveFlag;
    boolean merchantActiveOneRewardFlag;
    boolean merchantActiveTwoRewardFlag;
    boolean merchantActiveDeductFlag;
    boolean merchantActiveOneRepeatRewardFlag;
    boolean merchantActiveTwoRepeatRewardFlag;
    boolean merchantActiveRepeatDeductFlag;
    boolean deductionStatus;

    @Override
    protected void initData() {

        // Only the paint of the left text view changes, so the activity name looks bold while the
        // row's other texts keep their weight.
        stv_activityTypeName.getLeftTextView().getPaint().setFakeBoldText(true);

    }




    @Override
    protected void initView() {
        // There is no null check. If the bundle lacks this key, the first flag read below throws.
        // An object of another type makes the cast fail.
        AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean bean = (AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean) bundle.getSerializable("ser_obj_NewHappyGiveDetailBean");
        // Logs the bean as JSON through Gson for debugging; the output does not affect the screen.
        Logger.d("==========initView::" + new Gson().toJson(bean));

        // The repeat amount row is set VISIBLE or GONE on both branches, so it never keeps the
        // layout's default.
        if (bean.isRepeatRegisterAmountFlag()) {
            stvRepeatregistrationAmount.setVisibility(View.VISIBLE);
            // Shows the formatted amount with 元 appended. The format string just passes that
            // concatenated text through.
            stvRepeatregistrationAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getRepeatRegisterAmount())+"元"));
        } else {
            stvRepeatregistrationAmount.setVisibility(View.GONE);
        }


        // When the flag is off, the whole ratio container disappears. The rate values are still
        // written to the rows further down.
        if (bean.isRewardRateFlag()){
            llViewRewardproSetting.setVisibility(View.VISIBLE);
            stv_awardsscale.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getRewardRate())+"%"));//首次注册能享奖励比例（%）
            stv_repeatregistration_reward.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getRewardRateRepeat())+"%"));//重复注册能享奖励比例（%）
        }else {
            llViewRewardproSetting.setVisibility(View.GONE);
        }
        // These assignments must come before updateRewardVisibility and setEditTextLable, because
        // both methods read only these fields.
        appointOem = bean.isAppointOem();
        fullPrizeFlag = bean.isFullPrizeFlag();
        oneRewardFlag = bean.isOneRewardFlag();
        oneSubRewardFlag = bean.isOneSubRewardFlag();
        twoRewardFlag = bean.isTwoRewardFlag();
        threeRewardFlag = bean.isThreeRewardFlag();
        fourRewardFlag = bean.isFourRewardFlag();
        oneRepeatRewardFlag = bean.isOneRepeatRewardAmountFlag();
        oneSubRepeatRewardFlag = bean.isOneSubRepeatRewardFlag();
        twoRepeatRewardFlag = bean.isTwoRepeatRewardAmountFlag();
        threeRepeatRewardFlag = bean.isThreeRepeatRewardAmountFlag();
        fourRepeatRewardFlag = bean.isFourRepeatRewardAmountFlag();
        merchantActiveFlag = bean.isMerchantActiveFlag();
        merchantActiveOneRewardFlag = bean.isMerchantActiveOneRewardAmountFlag();
        merchantActiveTwoRewardFlag = bean.isMerchantActiveTwoRewardAmountFlag();
        merchantActiveDeductFlag = bean.isMerchantActiveDeductAmountFlag();
        merchantActiveOneRepeatRewardFlag = bean.isMerchantActiveOneRepeatRewardAmountFlag();
        merchantActiveTwoRepeatRewardFlag = bean.isMerchantActiveTwoRepeatRewardAmountFlag();
        merchantActiveRepeatDeductFlag = bean.isMerchantActiveRepeatDeductAmountFlag();

        deductionStatus = bean.getDeductionStatus();
        oneRewardFlag = bean.isOneRewardFlag();
        oneSubRewardFlag = bean.isOneSubRewardFlag();
        twoRewardFlag = bean.isTwoRewardFlag();
        threeRewardFlag = bean.isThreeRewardFlag();
        fourRewardFlag = bean.isFourRewardFlag();

        // From here, every value row is filled whether or not it will be visible. Visibility is
        // decided afterwards from the flags.
        stv_activityTypeName.setLeftString(bean.getActivityTypeName()); //活动名称


        // Money rows get a 元 suffix and rate rows a % suffix. In every case
        // AmountUtils.formatAmount produces the number text.
        stv_actamount.setRightString(String.format("%s元", AmountUtils.formatAmount(bean.getTransAmount()))); //交易金额
        stv_returnamount.setRightString(String.format("%s元", AmountUtils.formatAmount(bean.getCashBackAmount())));  //返现金额
        stv_returnscale.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getTaxRate())+"%"));  //返现比例
        stv_repeatregistration.setRightString(String.format("%s",AmountUtils.formatAmount(bean.getRepeatRegisterRatio())+"%"));  //重复注册返现比例

        stv_awardsscale.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getRewardRate())+"%"));  //首次注册能享奖励比例（%）
        stv_oneRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getOneRewardAmount())+"元"));  //首代考核奖金
        stv_oneSubRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getOneSubRewardAmount())+"元"));  //首代子考核奖
        stv_twoRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getTwoRewardAmount())+"元"));  //次代考核奖金
        stv_threeRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getThreeRewardAmount())+"元"));  //第三代考核奖励
        stv_fourRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getFourRewardAmount())+"元"));  //第四代考核奖励
        stvOneRepeatRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getOneRepeatRewardAmount())+"元")); //重新注册的首次考核奖励
        stvOneRepartSubRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getOneSubRepeatReward())+"元")); //重复注册的首次子考核奖励
        stvTwoRepartRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getTwoRepeatRewardAmount())+"元")); //重复注册的第二次考核奖励
        stvThreeRepartRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getThreeRepeatRewardAmount())+"元")); //重复注册的第三次考核奖励
        stvFourRepartRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getFourRepeatRewardAmount())+"元")); //重复注册的第四次考核奖励

        //商户活动奖励
        stvOneActiveRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getMerchantActiveOneRewardAmount())+"元")); //商户活动首代奖励
        stvOneRepeatActiveRewardAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getMerchantActiveOneRepeatRewardAmount())+"元")); //商户活动重复注册首代奖励
        stvTwoActiveRewardAmount.setRightString(String.format("%s",AmountUtils.formatAmount(bean.getMerchantActiveTwoRewardAmount())+"元")); //商户活动次代奖励
        stvTwoRepeatActiveRewardAmount.setRightString(String.format("%s",AmountUtils.formatAmount(bean.getMerchantActiveTwoRepeatRewardAmount())+"元")); //商户活动重复注册次代奖励
        stvMkDeductionAmount.setRightString(String.format("%s",AmountUtils.formatAmount(bean.getMerchantActiveDeductAmount())+"元")); //商户活动不满扣金额
        stvMkRepeatDeductionAmount.setRightString(String.format("%s",AmountUtils.formatAmount(bean.getMerchantActiveRepeatDeductAmount())+"元")); //商户活动重复注册不满扣金额

        // Deduction section: with notFullFlag false the container is hidden and neither inner
        // branch runs. With it true, the repeat flag decides two things. It decides whether the
        // first-registration label replaces the default one. It also decides whether the repeat
        // deduction row appears.
        notFullFlag = bean.isNotFullFlag();  //不达标扣款
        if (notFullFlag) {
            ll_deductionview.setVisibility(View.VISIBLE);
            // With the repeat flag off, the first deduction row keeps its layout label and the
            // repeat row is hidden.
            if (bean.isRepeatDeductionAmountFlag()) {
                stv_deductionAmount.setLeftString("首次注册不达标扣款");
                stvRepartdeductionAmount.setVisibility(View.VISIBLE);
                stvRepartdeductionAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getRepeatDeductionAmount()) + "元")); //重新注册不达标扣金额
            } else {
                stvRepartdeductionAmount.setVisibility(View.GONE);
            }
        } else {
            ll_deductionview.setVisibility(View.GONE);
        }
        //重复注册能享奖励比例（%）
        stv_repeatregistration_reward.setRightString(String.format("%s",AmountUtils.formatAmount(bean.getRewardRateRepeat())+"%"));
        // Runs after all flag fields are set. Running it earlier would apply the default false
        // values and hide rows the bean enables.
        updateRewardVisibility();

        // This value is written whether or not the deduction container is visible.
        stv_deductionAmount.setRightString(String.format("%s", AmountUtils.formatAmount(bean.getDeductionAmount())+"元"));  //不达标扣款金额

        // Section titles and label overrides come last. setEditTextLable may replace a left label
        // set above, for example the deduction label.
        buildSectionTitles();
        setEditTextLable();
    }

    /**
     * Builds three section headers in the same pattern. Each header is a dark title text followed
     * by a grey "(选填)" suffix, and both spans get font size 15.
     */
    private void buildSectionTitles() {
        // SpanUtils styles the most recently appended text, so each colour and size call applies
        // only to the span just before it.
        SpannableStringBuilder spanTitle = new SpanUtils().append("代理商奖励设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true)
                .create();
        stv_title_dls.setLeftTopString(spanTitle);
        SpannableStringBuilder spanTitle1 = new SpanUtils().append("不达标扣款设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true)
                .create();
        stv_titlejlsz.setLeftTopString(spanTitle1);

        SpannableStringBuilder spanTitle2 = new SpanUtils().append("活跃商户活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true)
                .create();
        tvMerchantActivesTitle.setLeftTopString(spanTitle2);
    }

    /**
     * Sets row visibility from the flag fields. Some rows use if/else or a ternary and are always
     * set VISIBLE or GONE. The first-registration reward rows for tiers one, two, three and four
     * are only ever set VISIBLE here, so with their flag false they keep whatever visibility the
     * layout gives them.
     */
    private void updateRewardVisibility() {

        // Must run before the next line, which reads this container's visibility. With
        // fullPrizeFlag false, both the container and the repeat ratio row become GONE.
        ll_mzbmk.setVisibility(fullPrizeFlag ? View.VISIBLE : View.GONE);
        stv_repeatregistration_reward.setVisibility(ll_mzbmk.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        if (oneRewardFlag) {
            stv_oneRewardAmount.setVisibility(View.VISIBLE);
        }
        // Unlike the other first-registration tiers, the sub-reward row is hidden explicitly when
        // its flag is false.
        stv_oneSubRewardAmount.setVisibility(oneSubRewardFlag ? View.VISIBLE : View.GONE);

        if (twoRewardFlag) {
            stv_twoRewardAmount.setVisibility(View.VISIBLE);
        }
        if (threeRewardFlag) {
            stv_threeRewardAmount.setVisibility(View.VISIBLE);
        }
        if (fourRewardFlag) {
            stv_fourRewardAmount.setVisibility(View.VISIBLE);
        }

        // Each repeat-registration row follows its own flag both ways. A row from an earlier state
        // never stays shown.
        if (oneRepeatRewardFlag) {
            stvOneRepeatRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvOneRepeatRewardAmount.setVisibility(View.GONE);
        }

        if (oneSubRepeatRewardFlag) {
            stvOneRepartSubRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvOneRepartSubRewardAmount.setVisibility(View.GONE);
        }
        if (twoRepeatRewardFlag) {
            stvTwoRepartRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvTwoRepartRewardAmount.setVisibility(View.GONE);
        }
        if (threeRepeatRewardFlag) {
            stvThreeRepartRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvThreeRepartRewardAmount.setVisibility(View.GONE);
        }
        if (fourRepeatRewardFlag) {
            stvFourRepartRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvFourRepartRewardAmount.setVisibility(View.GONE);
        }

        //商户活动相关

        llMerchantActives.setVisibility(merchantActiveFlag ? View.VISIBLE : View.GONE);
        stvOneActiveRewardAmount.setVisibility(merchantActiveOneRewardFlag ? View.VISIBLE : View.GONE);
        if (merchantActiveOneRepeatRewardFlag) {
            stvOneRepeatActiveRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvOneRepeatActiveRewardAmount.setVisibility(View.GONE);
        }
        stvTwoActiveRewardAmount.setVisibility(merchantActiveTwoRewardFlag ? View.VISIBLE : View.GONE);
        if (merchantActiveTwoRepeatRewardFlag) {
            stvTwoRepeatActiveRewardAmount.setVisibility(View.VISIBLE);
        } else {
            stvTwoRepeatActiveRewardAmount.setVisibility(View.GONE);
        }
        stvMkDeductionAmount.setVisibility(merchantActiveDeductFlag ? View.VISIBLE : View.GONE);
        if (merchantActiveRepeatDeductFlag) {
            stvMkRepeatDeductionAmount.setVisibility(View.VISIBLE);
        } else {
            stvMkRepeatDeductionAmount.setVisibility(View.GONE);
        }


    }


    /**
     * With appointOem set, rows get first-registration wording and the footnote has two formula
     * lines. Otherwise the labels from the layout stay and the footnote adds a third line about
     * repeat registration.
     */
    private void setEditTextLable() {
        if (appointOem) {
            stv_returnamount.setLeftString("首次注册返现金额");
            stv_returnscale.setLeftString("首次注册返现比例");
            stv_awardsscale.setLeftString("首次注册奖励比例");
            stv_oneRewardAmount.setLeftString("首次注册第1次考核奖励");
            stv_oneSubRewardAmount.setLeftString("首次注册第1次子考核奖励");
            stv_twoRewardAmount.setLeftString("首次注册第2次考核奖励");
            stv_threeRewardAmount.setLeftString("首次注册第3次考核奖励");
            stv_fourRewardAmount.setLeftString("首次注册第4次考核奖励");
            stvOneActiveRewardAmount.setLeftString("首次注册活跃奖励①金额");
            stvTwoActiveRewardAmount.setLeftString("首次注册活跃奖励②金额");
            stvMkDeductionAmount.setLeftString("首次注册不满扣金额");


            stv_returnamount.setLeftString("首次注册返现金额");
            stv_returnscale.setLeftString("首次注册返现比例");
            // This overwrites the deduction label whatever branch initView took. It gives the same
            // first-registration text even when the repeat deduction flag is off.
            stv_deductionAmount.setLeftString("首次注册不达标扣款");
            // The footnote states the formulas as displayed text only. No value on this screen is
            // computed from them.
            tvAllBottomMsg.setText("注：\n下级代理商获得的返现金额=返现金额*返现比例；\n下级代理商获得的奖励金额=奖励金额*奖励比例；\n");

        } else {

            tvAllBottomMsg.setText("注：\n下级代理商获得的返现金额=返现金额*返现比例；\n下级代理商获得的奖励金额=奖励金额*奖励比例；\n重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；");
        }

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_newhappygive_details;
    }

    @Override
    protected String setTitle() {
        // Title shown in the base activity's toolbar.
        return "活动参数设置";
    }

}
