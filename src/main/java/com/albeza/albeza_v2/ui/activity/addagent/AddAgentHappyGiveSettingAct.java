/*
 * Edits one activity's cash-back, reward, merchant-active and shortfall-deduction parameters for a
 * lower-level agent, then submits them. initView reads the mode flag and the activity bean from
 * the launching bundle and sets numeric input on every field. setttingNewHappyGive and setReward
 * then fill the fields and show or hide each section according to the bean's flags. On confirm,
 * checkValue validates the required values, and setNewHappyGiveBeanData copies the visible fields
 * back into the same bean and sends it through the presenter. showTipMsg either returns the edited
 * bean as the activity result or shows per-section error messages; the section visibility set at
 * init decides what is written back.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2.agent.manage.ModifyRecordPresenter;
import com.albeza.albeza_v2.agent.manage.ModifyRecordView;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/***********************************************
 * 下级代理商活动参数（返现、奖励、扣款）设置
 ***********************************************/

@PresenterBinding(presenter = ModifyRecordPresenter.class)
@Route(path = "/agent/AddAgentHappyGiveSettingAct")
public class AddAgentHappyGiveSettingAct extends BaseMvpActivity implements View.OnClickListener, ModifyRecordView {

    /**
     * 1、activity 活动
     * 2、cash_back 返现
     * 3、reward_deduce奖励扣款
     */
    private String intentFlag;
    /**
     * Copied from the bean in setttingNewHappyGive. When it is true, the repeat-registration note
     * is left out of every tip text.
     */
    private boolean appointOem;
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;
    @BindView(R.id.slet_rewardRate)
    SuperLabelEditText slet_rewardRate;//奖励比例
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;//激活重复注册奖励比例
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    @BindView(R.id.slet_repeatregistration_Cashback)
    SuperLabelEditText slet_repeatregistration_Cashback;//激活返现比例
    @BindView(R.id.slet_repeatregistration_amount)
    SuperLabelEditText sletRepeatregistrationAmount;//重复注册返现金额
    @BindView(R.id.slet_oneRewardAmount)
    SuperLabelEditText slet_oneRewardAmount;//第一次考核奖励
    @BindView(R.id.slet_oneSubRewardAmount)
    SuperLabelEditText slet_oneSubRewardAmount;//第1次子考核奖励
    @BindView(R.id.slet_twoRewardAmount)
    SuperLabelEditText slet_twoRewardAmount;//第二次
    @BindView(R.id.slet_threeRewardAmount)
    SuperLabelEditText slet_threeRewardAmount;//第三次
    @BindView(R.id.slet_fourRewardAmount)
    SuperLabelEditText slet_fourRewardAmount;//第四次
    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText slet_deductionAmount;//不达标扣款
    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Holds the bean's deduction status from setttingNewHappyGive. No shown method reads it again.
     */
    boolean deductionStatus;
    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;
    @BindView(R.id.tv_errortips3)
    TextView tv_errortips3;
    @BindView(R.id.ll_cashback)
    LinearLayout ll_cashback;
    @BindView(R.id.ll_rewardDeduce)
    LinearLayout ll_rewardDeduce;
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;

    //重复注册考核奖励
    @BindView(R.id.slet_oneRepeatRewardAmount)
    SuperLabelEditText sletOneRepeatRewardAmount; //重复注册第1次考核奖励
    @BindView(R.id.slet_oneSubRepeatRewardAmount)
    SuperLabelEditText sletOneSubRepeatRewardAmount; //重复注册第1次子考核奖励
    @BindView(R.id.slet_twoRepeatRewardAmount)
    SuperLabelEditText sletTwoRepeatRewardAmount; //重复注册第2次考核奖励
    @BindView(R.id.slet_threeRepeatRewardAmount)
    SuperLabelEditText sletThreeRepeatRewardAmount; //重复注册第3次考核奖励
    @BindView(R.id.slet_fourRepeatRewardAmount)
    SuperLabelEditText sletFourRepeatRewardAmount; //重复注册第4次考核奖励
    @BindView(R.id.slet_RepeatNofullPrizeAmount)
    SuperLabelEditText sletRepeatNofullPrizeAmount; //重复注册不满级奖励金额
    @BindView(R.id.slet_repartdeductionAmount)
    SuperLabelEditText sletRepartdeductionAmount; //重复注册不达标扣款金额

    //商户活跃奖励
    @BindView(R.id.slet_oneMerchantActiveRewardAmount)
    SuperLabelEditText sletOneMerchantActiveRewardAmount; //商户活跃①金额
    @BindView(R.id.slet_oneRepeatMerchantActiveRewardAmount)
    SuperLabelEditText sletOneRepeatMerchantActiveRewardAmount; //商户重复活跃①金额
    @BindView(R.id.slet_twoMerchantActiveRewardAmount)
    SuperLabelEditText sletTwoMerchantActiveRewardAmount; //商户活跃②金额
    @BindView(R.id.slet_twoRepeatMerchantActiveRewardAmount)
    SuperLabelEditText sletTwoRepeatMerchantActiveRewardAmount; //商户重复活跃②金额
    @BindView(R.id.slet_NofullPrizeAmount)
    SuperLabelEditText sletNofullPrizeAmount; //商户活跃不满级奖励金额

    //代理商奖励比例设置
    @BindView(R.id.ll_view_rewardpro_setting)
    LinearLayout llViewRewardproSetting;
    @BindView(R.id.tv_errortips2_rewardpro_setting)
    TextView tvErrortips2RewardproSetting;

    //商户活跃设置
    @BindView(R.id.stv_merchantActive)
    SuperTextView stvMerchantActive;
    @BindView(R.id.ll_view_merchant_actives)
    LinearLayout llViewMerchantActives;

    @BindView(R.id.tv_errortips4)
    TextView tvErrortips4; //商户活跃错误提示语

    /**
     * Receives the submission from setNewHappyGiveBeanData. Its outcome for this view is handled
     * in showTipMsg.
     */
    @InjectPresenter
    ModifyRecordPresenter mCheckAgentActivityAddPresenter;

    /**
     * The one bean this screen works on. It is read from the bundle at init, overwritten field by
     * field on submit, serialized into the request, and returned in the result intent on success.
     * It stays null if the bundle had no such entry.
     */
    SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean newHappyGiveBean;
    /**
     * Taken from the bean during setup. The shown code does not read it afterwards.
     */
    SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean.ParentValueBean parentValue;
    @BindView(R.id.stv_title_dls)
    SuperTextView stv_title_dls;//代理商奖励设置
    @BindView(R.id.stv_title_bdbkk)
    SuperTextView stv_title_bdbkk; //不达标扣款设置
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Set from the bean's reward level in setttingNewHappyGive. The shown code does not read it
     * after that.
     */
    int rewardLevel = 0;

    /**
     * Runs the whole screen setup: it reads the extras, configures every input, then populates
     * everything from the bean. Input configuration has to come first so that the fields are ready
     * before setttingNewHappyGive writes their contents.
     */
    @Override
    protected void initView() {
        // A missing flag falls back to "activity", which shows cash-back and reward sections
        // together and submits with type code "1".
        intentFlag = bundle.getString("intent_flag", "activity");
        agentNo = bundle.getString("agentNo", "");
        stv_activityTypeName.getLeftTextView().getPaint().setFakeBoldText(true);
        // Every amount and ratio field gets the numeric-with-decimal keyboard. This controls only
        // which keyboard appears; the input filters below limit what text is accepted.
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_Cashback.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletRepeatregistrationAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneSubRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_twoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_threeRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fourRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_deductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_rewardRate.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneSubRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletTwoRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletThreeRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletFourRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneRepeatMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletTwoMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletTwoRepeatMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletNofullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletRepeatNofullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletRepartdeductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        // setFilters replaces the EditText's whole filter array, so each amount field ends up with
        // only this DecimalInputFilter, and any filter the layout had added is dropped.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_oneRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_oneSubRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_threeRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_fourRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_twoRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_deductionAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletOneRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletOneSubRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletTwoRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletThreeRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletFourRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletOneMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletOneRepeatMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletTwoMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletTwoRepeatMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletNofullPrizeAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletRepeatNofullPrizeAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletRepartdeductionAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()}); //重复注册不达标扣款金额

        // The repeat-registration amount and the three ratio fields use CostInputFilter instead of
        // DecimalInputFilter. A filter change on one of these must be kept in line with the regex
        // in checkValue.
        sletRepeatregistrationAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_repeatregistration_Cashback.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_rewardRate.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        // The cash-back ratio is configured separately but the same way as the other ratio fields:
        // decimal keyboard plus CostInputFilter alone.
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        // Must stay last. It fills fields whose input type and filters have just been set, and it
        // decides section visibility, which later drives both validation and submission.
        setttingNewHappyGive();
    }

    /**
     * Nothing is loaded here; all data arrives through the bundle in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_newhappygive_lower_setting;
    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    /**
     * Both buttons go to onClick, which tells them apart by view id.
     */
    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(AddAgentHappyGiveSettingAct.this);
        btn_ok_confirm.setOnClickListener(AddAgentHappyGiveSettingAct.this);
    }

    /**
     * Read from the extras in initView, defaulting to an empty string when absent.
     */
    String agentNo;

    /**
     * Reads the bean, sets labels, fills the cash-back fields, then picks the sections for the
     * current mode and builds the note text. If the bundle has no bean it returns early, so no
     * field is filled and the tip stays as laid out.
     */
    private void setttingNewHappyGive() {
        newHappyGiveBean = (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean) bundle.getSerializable("Serializable_obj");

        // Later code, including submit, dereferences newHappyGiveBean without checking, so this
        // early return is the only null guard.
        if (newHappyGiveBean == null) return;
        appointOem = newHappyGiveBean.isAppointOem();
        // Labels depend only on the bean's appointOem value, so they are set before any content is
        // filled.
        setEditTextLable();
        // The debug log uses a default Gson rather than GSON, so its output may escape HTML
        // characters differently from the submitted JSON.
        Logger.d("=====setttingNewHappyGive::" + new Gson().toJson(newHappyGiveBean));
        parentValue = newHappyGiveBean.getParentValue();

        rewardLevel = newHappyGiveBean.getRewardLevel();

        deductionStatus = newHappyGiveBean.getDeductionStatus();
        stv_activityTypeName.setLeftString(newHappyGiveBean.getActivityTypeName());
        // The transaction amount is read-only text on the right side of the row, shown with the 元
        // suffix, e.g. a formatted "99.00" becomes "99.00元".
        stv_actamount.setRightString(String.format("%s元", AmountUtils.formatAmount(newHappyGiveBean.getTransAmount())));

        // A null cash-back amount shows as "0.00" so that checkValue's non-empty rule passes. The
        // four cash-back fields are filled in every mode, even when their section is later hidden.
        slet_return_amount.setEditContent(newHappyGiveBean.getCashBackAmount() == null ? "0.00" : newHappyGiveBean.getCashBackAmount().toString());
        slet_return_scale.setEditContent(newHappyGiveBean.getTaxRate() + "");
        // Both repeat-registration values go through formatAmount, while the cash-back amount
        // above uses plain toString.
        slet_repeatregistration_Cashback.setEditContent(AmountUtils.formatAmount(newHappyGiveBean.getRepeatRegisterRatio()));
        sletRepeatregistrationAmount.setEditContent(AmountUtils.formatAmount(newHappyGiveBean.getRepeatRegisterAmount()));

        // Collects the formula notes for the current mode. It is written to tv_tips only once,
        // after the switch.
        StringBuffer tipBuffer = new StringBuffer();
        // Any flag other than these three matches no case, so no section is hidden here and the
        // tip text stays empty.
        switch (intentFlag) {
            case "activity":
                setReward();
                tipBuffer.append("注：\n下级代理商获得的返现金额=返现金额*返现比例");
                // setReward has already run, so the reward formula line is added only when the
                // reward section ended up shown.
                tipBuffer.append(ll_rewardDeduce.getVisibility() == View.VISIBLE ? ("\n下级代理商获得的奖励金额=奖励金额*奖励比例") : "");
                if (!appointOem)
                    tipBuffer.append("\n重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；");
                break;
            // Cash-back-only mode never calls setReward. It hides the reward, reward-ratio,
            // merchant-active and deduction sections directly, so setNewHappyGiveBeanData skips
            // all of them and leaves those bean values as received.
            case "cash_back":
                // 返现
                setTitle("设置返现");
                ll_rewardDeduce.setVisibility(View.GONE);
                llViewRewardproSetting.setVisibility(View.GONE);
                llViewMerchantActives.setVisibility(View.GONE);
                ll_view3.setVisibility(View.GONE);
                tipBuffer.append("注：\n下级代理商获得的返现金额=返现金额*返现比例");
                if (!appointOem)
                    tipBuffer.append("\n重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；");
                break;
            // The cash-back section is hidden before setReward runs. This also keeps the
            // repeat-registration amount row check below from ever matching in this mode.
            case "reward_deduce":
                ll_cashback.setVisibility(View.GONE);
                setReward();
                tipBuffer.append("注： \n下级代理商获得的奖励金额=奖励金额*奖励比例");
                if (!appointOem)
                    tipBuffer.append("\n重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；");
                break;
        }
        // The repeat-registration amount row depends on the bean flag only while the cash-back
        // section is visible. In reward_deduce mode the row keeps its layout visibility.
        if (ll_cashback.getVisibility() == View.VISIBLE) {
            if (newHappyGiveBean.isRepeatRegisterAmountFlag()) //重复注册返现金额
                sletRepeatregistrationAmount.setVisibility(View.VISIBLE);
            else sletRepeatregistrationAmount.setVisibility(View.GONE);

        }
        // The tip is set after the switch because the activity case reads ll_rewardDeduce's
        // visibility, which is known only once setReward has run.
        tv_tips.setText(tipBuffer);
    }

    /**
     * 按各项标识展示奖励比例、考核奖励、活跃商户及不达标扣款设置
     */
    private void setReward() {
        // The reward-ratio section is switched both ways from its own flag, independently of the
        // full-prize flag below.
        if (newHappyGiveBean.isRewardRateFlag()) {
            llViewRewardproSetting.setVisibility(View.VISIBLE);
        } else {
            llViewRewardproSetting.setVisibility(View.GONE);
        }
        // In this branch each assessment field is only switched on. A false flag leaves that field
        // at its layout visibility, and setNewHappyGiveBeanData writes back only fields that are
        // VISIBLE.
        if (newHappyGiveBean.isFullPrizeFlag()) {
            //展示奖励设置
            ll_rewardDeduce.setVisibility(View.VISIBLE);
            boolean notFullPrizeOneFlagAdd = newHappyGiveBean.isOneRewardFlag();//第1次考核奖励
            boolean notFullPrizeTwoFlagAdd = newHappyGiveBean.isOneSubRewardFlag();//第1次子考核奖励
            boolean notFullPrizeFourFlagAdd = newHappyGiveBean.isTwoRewardFlag();//第2次考核奖励
            boolean notFullPrizeSixFlagAdd = newHappyGiveBean.isThreeRewardFlag();//第3次考核奖励
            boolean notFullPrizeNineFlagAdd = newHappyGiveBean.isFourRewardFlag();//第4次考核奖励
            //重复注册
            boolean notFullPrizeOneFlag = newHappyGiveBean.isOneRepeatRewardAmountFlag(); //重复注册第1次考核奖励
            boolean notFullPrizeTwoFlag = newHappyGiveBean.isOneSubRepeatRewardFlag(); //重复注册第1次子考核奖励
            boolean notFullPrizeFourFlag = newHappyGiveBean.isTwoRepeatRewardAmountFlag(); //重复注册第2次考核奖励
            boolean notFullPrizeSixFlag = newHappyGiveBean.isThreeRepeatRewardAmountFlag();//重复注册第3次考核奖励
            boolean notFullPrizeNineFlag = newHappyGiveBean.isFourRepeatRewardAmountFlag();//重复注册第4次考核奖励

            // Each visible field gets the bean's value, or "0.00" when that value is null. For
            // example, oneRewardFlag true with a null amount shows "0.00", and an unchanged submit
            // then stores 0.00.
            if (notFullPrizeOneFlagAdd) {//第一次奖励
                slet_oneRewardAmount.setVisibility(View.VISIBLE);
                slet_oneRewardAmount.setEditContent(newHappyGiveBean.getOneRewardAmount() == null ? "0.00" : newHappyGiveBean.getOneRewardAmount().toString());
            }
            if (notFullPrizeTwoFlagAdd) { //第1次子考核奖励
                slet_oneSubRewardAmount.setVisibility(View.VISIBLE);
                slet_oneSubRewardAmount.setEditContent(newHappyGiveBean.getOneSubRewardAmount() == null ? "0.00" : newHappyGiveBean.getOneSubRewardAmount().toString());
            }
            if (notFullPrizeFourFlagAdd) { //第2次奖励
                slet_twoRewardAmount.setVisibility(View.VISIBLE);
                slet_twoRewardAmount.setEditContent(newHappyGiveBean.getTwoRewardAmount() == null ? "0.00" : newHappyGiveBean.getTwoRewardAmount().toString());
            }
            if (notFullPrizeSixFlagAdd) { //第3次奖励
                slet_threeRewardAmount.setVisibility(View.VISIBLE);
                slet_threeRewardAmount.setEditContent(newHappyGiveBean.getThreeRewardAmount() == null ? "0.00" : newHappyGiveBean.getThreeRewardAmount().toString());
            }
            if (notFullPrizeNineFlagAdd) { //第4次奖励
                slet_fourRewardAmount.setVisibility(View.VISIBLE);
                slet_fourRewardAmount.setEditContent(newHappyGiveBean.getFourRewardAmount() == null ? "0.00" : newHappyGiveBean.getFourRewardAmount().toString());
            }


            // The repeat-registration assessment rewards follow the same rule: switched on with a
            // "0.00" fallback, never switched off here.
            if (notFullPrizeOneFlag) {//重复注册第1次奖励
                sletOneRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletOneRepeatRewardAmount.setEditContent(newHappyGiveBean.getOneRepeatRewardAmount() == null ? "0.00" : newHappyGiveBean.getOneRepeatRewardAmount().toString());
            }
            if (notFullPrizeTwoFlag) {//重复注册第1次子考核奖励
                sletOneSubRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletOneSubRepeatRewardAmount.setEditContent(newHappyGiveBean.getOneSubRepeatReward() == null ? "0.00" : newHappyGiveBean.getOneSubRepeatReward().toString());
            }
            if (notFullPrizeFourFlag) {//重复注册第2次奖励
                sletTwoRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletTwoRepeatRewardAmount.setEditContent(newHappyGiveBean.getTwoRepeatRewardAmount() == null ? "0.00" : newHappyGiveBean.getTwoRepeatRewardAmount().toString());
            }
            if (notFullPrizeSixFlag) { //重复注册第3次奖励
                sletThreeRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletThreeRepeatRewardAmount.setEditContent(newHappyGiveBean.getThreeRepeatRewardAmount() == null ? "0.00" : newHappyGiveBean.getThreeRepeatRewardAmount().toString());
            }
            if (notFullPrizeNineFlag) {//重复注册第4次奖励
                sletFourRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletFourRepeatRewardAmount.setEditContent(newHappyGiveBean.getFourRepeatRewardAmount() == null ? "0.00" : newHappyGiveBean.getFourRepeatRewardAmount().toString());
            }

        } else {
            //隐藏奖励设置
            ll_rewardDeduce.setVisibility(View.GONE);
        }

        /**
         * 商户活动设置
         * */
        boolean merchantActiveFlag = newHappyGiveBean.isMerchantActiveFlag();
        // Unlike the reward rows, each merchant-active row is explicitly shown or hidden from its
        // own flag, so their final visibility is fully set by the bean.
        if (merchantActiveFlag) {

            boolean merchantActiveOneRewardAmountFlag = newHappyGiveBean.isMerchantActiveOneRewardAmountFlag();//商户活跃①金额
            boolean merchantActiveTwoRewardAmountFlag = newHappyGiveBean.isMerchantActiveTwoRewardAmountFlag();//商户活跃②金额
            boolean merchantActiveDeductAmountFlag = newHappyGiveBean.isMerchantActiveDeductAmountFlag(); //商户活跃不满级奖励金额
            boolean merchantActiveOneRepeatRewardAmountFlag = newHappyGiveBean.isMerchantActiveOneRepeatRewardAmountFlag(); //商户重复活跃①金额
            boolean merchantActiveTwoRepeatRewardAmountFlag = newHappyGiveBean.isMerchantActiveTwoRepeatRewardAmountFlag(); //商户重复活跃②金额
            boolean merchantActiveRepeatDeductAmountFlag = newHappyGiveBean.isMerchantActiveRepeatDeductAmountFlag(); //重复注册不满级奖励金额
            llViewMerchantActives.setVisibility(View.VISIBLE);
            if (merchantActiveOneRewardAmountFlag) { //商户活跃①金额
                sletOneMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                // Most rows here format the amount with formatAmount, but the repeat ② amount
                // below is shown with plain toString.
                sletOneMerchantActiveRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveOneRewardAmount() == null ? "0.00" : AmountUtils.formatAmount(newHappyGiveBean.getMerchantActiveOneRewardAmount()));
            } else {
                sletOneMerchantActiveRewardAmount.setVisibility(View.GONE);
            }
            if (merchantActiveOneRepeatRewardAmountFlag) { //商户重复活跃①金额
                sletOneRepeatMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                sletOneRepeatMerchantActiveRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveOneRepeatRewardAmount() == null ? "0.00" : AmountUtils.formatAmount(newHappyGiveBean.getMerchantActiveOneRepeatRewardAmount()));
            } else {
                sletOneRepeatMerchantActiveRewardAmount.setVisibility(View.GONE);
            }

            if (merchantActiveTwoRewardAmountFlag) { //商户活跃②金额
                sletTwoMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                sletTwoMerchantActiveRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveTwoRewardAmount() == null ? "0.00" : AmountUtils.formatAmount(newHappyGiveBean.getMerchantActiveTwoRewardAmount()));
            } else {
                sletTwoMerchantActiveRewardAmount.setVisibility(View.GONE);
            }

            if (merchantActiveTwoRepeatRewardAmountFlag) { //商户重复活跃②金额
                sletTwoRepeatMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                sletTwoRepeatMerchantActiveRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveTwoRepeatRewardAmount() == null ? "0.00" : newHappyGiveBean.getMerchantActiveTwoRepeatRewardAmount().toString());
            } else {
                sletTwoRepeatMerchantActiveRewardAmount.setVisibility(View.GONE);
            }

            if (merchantActiveDeductAmountFlag) { //商户活跃不满级奖励金额
                sletNofullPrizeAmount.setVisibility(View.VISIBLE);
                sletNofullPrizeAmount.setEditContent(newHappyGiveBean.getMerchantActiveDeductAmount() == null ? "0.00" : AmountUtils.formatAmount(newHappyGiveBean.getMerchantActiveDeductAmount()));
            } else {
                sletNofullPrizeAmount.setVisibility(View.GONE);
            }

            if (merchantActiveRepeatDeductAmountFlag) { //商户重复活跃不满级奖励金额
                sletRepeatNofullPrizeAmount.setVisibility(View.VISIBLE);
                sletRepeatNofullPrizeAmount.setEditContent(newHappyGiveBean.getMerchantActiveRepeatDeductAmount() == null ? "0.00" : AmountUtils.formatAmount(newHappyGiveBean.getMerchantActiveRepeatDeductAmount()));
            } else {
                sletRepeatNofullPrizeAmount.setVisibility(View.GONE);
            }

        } else {
            llViewMerchantActives.setVisibility(View.GONE);
        }

        /**
         * 不达标扣款设置
         * */
        boolean notFlag = false;
        // The deduction container follows isNotFullFlag, and inside it each of the two deduction
        // rows is switched both ways from its own flag.
        notFlag = newHappyGiveBean.isNotFullFlag();
        ll_view3.setVisibility(notFlag ? View.VISIBLE : View.GONE);
        if (notFlag) {
            ll_view3.setVisibility(View.VISIBLE);
            boolean notFullPrizeOneFlag = newHappyGiveBean.isDeductionAmountFlag();
            boolean notFullPrizeTwoFlag = newHappyGiveBean.isRepeatDeductionAmountFlag(); //重复扣款
            if (notFullPrizeOneFlag) { //扣款
                slet_deductionAmount.setVisibility(View.VISIBLE);
                slet_deductionAmount.setEditContent(newHappyGiveBean.getDeductionAmount() == null ? "0.00" : newHappyGiveBean.getDeductionAmount().toString());
            } else {
                slet_deductionAmount.setVisibility(View.GONE);
            }

            if (notFullPrizeTwoFlag) { //重复注册不达标扣款
                sletRepartdeductionAmount.setVisibility(View.VISIBLE);
                sletRepartdeductionAmount.setEditContent(newHappyGiveBean.getRepeatDeductionAmount() == null ? "0.00" : newHappyGiveBean.getRepeatDeductionAmount().toString());
            } else {
                sletRepartdeductionAmount.setVisibility(View.GONE);
            }

        } else {
            ll_view3.setVisibility(View.GONE);
        }
        /**
         * 奖励比例
         * */
        slet_rewardRate.setEditContent(newHappyGiveBean.getRewardRate() + "");
        // Ratio fields are filled even when their section is hidden, because checkValue reads
        // their text when the reward-ratio section is shown.
        slet_repeatregistration_reward.setEditContent(AmountUtils.formatAmount(newHappyGiveBean.getRewardRateRepeat())); //激活重复注册奖励比例

        // Builds a two-part title, the section name and the "(选填)" suffix, each with its own
        // colour resource and both at size 15. The same pattern repeats for the other two section
        // titles.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("代理商奖励设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        stv_title_dls.setLeftString(spannableStringBuilder);

        SpannableStringBuilder spannableStringBuilder1 = new SpanUtils()
                .append("不达标扣款设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();

        stv_title_bdbkk.setLeftString(spannableStringBuilder1);
        //商户活跃设置
        SpannableStringBuilder spannableStringBuilder2= new SpanUtils()
                .append("活跃商户活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        stvMerchantActive.setLeftString(spannableStringBuilder2);
    }


    /**
     * 按是否指定OEM设置输入项名称
     * */
    private void setEditTextLable(){
        // The else branch relabels the same fields except the deduction field. Its non-OEM label
        // therefore comes from the layout, and the repeat-registration fields keep their layout
        // labels in both cases.
        if(newHappyGiveBean.isAppointOem()){
            slet_return_amount.setLabel("首次注册返现金额");
            slet_return_scale.setLabel("首次注册返现比例");
            slet_rewardRate.setLabel("首次注册奖励比例");

            slet_oneRewardAmount.setLabel("首次注册第1次考核奖励");//第1次考核奖励
            slet_oneSubRewardAmount.setLabel("首次注册第1次子考核奖励");//第1次子考核奖励
            slet_twoRewardAmount.setLabel("首次注册第2次考核奖励");
            slet_threeRewardAmount.setLabel("首次注册第3次考核奖励"); //首次注册第3次考核奖励
            slet_fourRewardAmount.setLabel("首次注册第4次考核奖励");

            sletOneMerchantActiveRewardAmount.setLabel("首次注册活跃奖励①金额");
            sletTwoMerchantActiveRewardAmount.setLabel("首次注册活跃奖励②金额");
            sletNofullPrizeAmount.setLabel("首次注册不满扣金额");
            slet_deductionAmount.setLabel("首次注册不达标扣款");//首次注册不达标扣款
        }else{
            slet_return_amount.setLabel("返现金额");
            slet_return_scale.setLabel("返现比例");
            slet_rewardRate.setLabel("奖励比例");

            slet_oneRewardAmount.setLabel("第1次考核奖励");
            slet_oneSubRewardAmount.setLabel("第1次子考核奖励");//第1次子考核奖励
            slet_twoRewardAmount.setLabel("第2次考核奖励");
            slet_threeRewardAmount.setLabel("第3次考核奖励");
            slet_fourRewardAmount.setLabel("第4次考核奖励");

            sletOneMerchantActiveRewardAmount.setLabel("活跃奖励①金额");
            sletTwoMerchantActiveRewardAmount.setLabel("活跃奖励②金额");
            sletNofullPrizeAmount.setLabel("不满扣金额");
        }
    }

    /**
     * @param oneRewardAmount   第一次奖励
     * @param twoRewardAmount 第二次奖励
     * @param fourRewardAmount  第四次奖励
     */
    private void setNewHappyGiveBeanData(String len, String percentage, String rewardRate, String oneRewardAmount, String twoRewardAmount,
                                         String threeRewardAmount, String fourRewardAmount, String deductionAmount,
                                         String repeatRegisterRatio, String rewardRateRepeat) {
        // Copies the confirmed values into newHappyGiveBean and submits it. checkValue has already
        // rejected empty text for the amount, the ratio and the repeat ratio, which new BigDecimal
        // would otherwise reject by throwing. Sections that are not VISIBLE are skipped entirely,
        // so their bean values stay as received.
        newHappyGiveBean.setCashBackAmount(new BigDecimal(len));
        // The ratio goes through cleanAmount before parsing, while the cash-back amount and the
        // repeat ratio are parsed as typed.
        newHappyGiveBean.setTaxRate(new BigDecimal(AmountUtils.cleanAmount(percentage)));
        newHappyGiveBean.setRepeatRegisterRatio(new BigDecimal(repeatRegisterRatio));

        // The repeat-registration amount is stored only when its row is shown and non-empty. An
        // empty row keeps the bean's previous value instead of becoming zero.
        if (sletRepeatregistrationAmount.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(sletRepeatregistrationAmount.getEditContent())) //重复注册返现金额
            newHappyGiveBean.setRepeatRegisterAmount(new BigDecimal(AmountUtils.formatAmount(sletRepeatregistrationAmount.getEditContent())));

        // Both ratios are written only while the reward-ratio section is visible, which matches
        // checkValue requiring them in that same case.
        if (llViewRewardproSetting.getVisibility() == View.VISIBLE) {
            //代理商奖励设置
            if (slet_rewardRate.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(rewardRate)) //奖励比例
                newHappyGiveBean.setRewardRate(new BigDecimal(rewardRate));
            if (slet_repeatregistration_reward.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(slet_repeatregistration_reward.getEditContent())) //激活重复注册奖励比例
                newHappyGiveBean.setRewardRateRepeat(new BigDecimal(AmountUtils.cleanAmount(slet_repeatregistration_reward.getEditContent())));
        }
        // Inside a visible section every visible field is always written: typed text is parsed,
        // and an empty field becomes 0.00. For example, a visible second-assessment field left
        // blank stores 0.00, while a hidden one keeps its old bean value.
        if (ll_rewardDeduce.getVisibility() == View.VISIBLE) {
            //第一次考核时奖励
            if (slet_oneRewardAmount.getVisibility() == View.VISIBLE) {
                // These amounts are parsed directly, without the formatting that the ratio fields
                // get.
                if (!TextUtils.isEmpty(oneRewardAmount)) {
                    newHappyGiveBean.setOneRewardAmount(new BigDecimal(oneRewardAmount));
                } else {
                    // An explicit zero makes a cleared visible field mean "no reward" instead of
                    // keeping the old amount.
                    newHappyGiveBean.setOneRewardAmount(new BigDecimal("0.00"));
                }
            }
            //第1次子考核奖励
            String oneSubRewardAmount = slet_oneSubRewardAmount.getEditContent();
            if (slet_oneSubRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(oneSubRewardAmount)) {
                    newHappyGiveBean.setOneSubRewardAmount(new BigDecimal(oneSubRewardAmount));
                } else {
                    newHappyGiveBean.setOneSubRewardAmount(new BigDecimal("0.00"));
                }
            }
            //第2次考核奖励
            if (slet_twoRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(twoRewardAmount)) {
                    newHappyGiveBean.setTwoRewardAmount(new BigDecimal(twoRewardAmount));
                } else {
                    newHappyGiveBean.setTwoRewardAmount(new BigDecimal("0.00"));
                }
            }
            //第3次考核奖励
            if (slet_threeRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(threeRewardAmount)) {
                    newHappyGiveBean.setThreeRewardAmount(new BigDecimal(threeRewardAmount));
                } else {
                    newHappyGiveBean.setThreeRewardAmount(new BigDecimal("0.00"));
                }
            }
            //第4次考核奖励
            if (slet_fourRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(fourRewardAmount)) {
                    newHappyGiveBean.setFourRewardAmount(new BigDecimal(fourRewardAmount));
                } else {
                    newHappyGiveBean.setFourRewardAmount(new BigDecimal("0.00"));
                }
            }

            //重复注册第1次考核奖励
            if (sletOneRepeatRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletOneRepeatRewardAmount.getEditContent())) {
                    newHappyGiveBean.setOneRepeatRewardAmount(new BigDecimal(sletOneRepeatRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setOneRepeatRewardAmount(new BigDecimal("0.00")); //设置默认值
                }
            }

            //重复注册第1次子考核奖励
            if (sletOneSubRepeatRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletOneSubRepeatRewardAmount.getEditContent())) {
                    newHappyGiveBean.setOneSubRepeatReward(new BigDecimal(sletOneSubRepeatRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setOneSubRepeatReward(new BigDecimal("0.00"));
                }
            }

            //重复注册第2次奖励
            if (sletTwoRepeatRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletTwoRepeatRewardAmount.getEditContent())) {
                    newHappyGiveBean.setTwoRepeatRewardAmount(new BigDecimal(sletTwoRepeatRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setTwoRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }

            //重复注册第3次奖励
            if (sletThreeRepeatRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletThreeRepeatRewardAmount.getEditContent())) {
                    newHappyGiveBean.setThreeRepeatRewardAmount(new BigDecimal(sletThreeRepeatRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setThreeRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }

            //重复注册第4次奖励
            if (sletFourRepeatRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletFourRepeatRewardAmount.getEditContent())) {
                    newHappyGiveBean.setFourRepeatRewardAmount(new BigDecimal(sletFourRepeatRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setFourRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }

        }

        // Merchant-active rows follow the same rule: only within a visible section, and a visible
        // but empty row is stored as 0.00.
        if (llViewMerchantActives.getVisibility() == View.VISIBLE) {
            //商户活跃相关的参数设置
            //商户活跃①金额
            if (sletOneMerchantActiveRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletOneMerchantActiveRewardAmount.getEditContent())) {
                    newHappyGiveBean.setMerchantActiveOneRewardAmount(new BigDecimal(sletOneMerchantActiveRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setMerchantActiveOneRewardAmount(new BigDecimal("0.00"));
                }
            }
            //商户重复活跃①金额
            if (sletOneRepeatMerchantActiveRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletOneRepeatMerchantActiveRewardAmount.getEditContent())) {
                    newHappyGiveBean.setMerchantActiveOneRepeatRewardAmount(new BigDecimal(sletOneRepeatMerchantActiveRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setMerchantActiveOneRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }

            //商户活跃②金额
            if (sletTwoMerchantActiveRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletTwoMerchantActiveRewardAmount.getEditContent())) {
                    newHappyGiveBean.setMerchantActiveTwoRewardAmount(new BigDecimal(sletTwoMerchantActiveRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setMerchantActiveTwoRewardAmount(new BigDecimal("0.00"));
                }
            }
            //商户重复活跃②金额

            if (sletTwoRepeatMerchantActiveRewardAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletTwoRepeatMerchantActiveRewardAmount.getEditContent())) {
                    newHappyGiveBean.setMerchantActiveTwoRepeatRewardAmount(new BigDecimal(sletTwoRepeatMerchantActiveRewardAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setMerchantActiveTwoRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }

            //商户活跃不满级奖励金额
            if (sletNofullPrizeAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletNofullPrizeAmount.getEditContent())) {
                    newHappyGiveBean.setMerchantActiveDeductAmount(new BigDecimal(sletNofullPrizeAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setMerchantActiveDeductAmount(new BigDecimal("0.00"));
                }
            }

            //重复注册不满级奖励
            if (sletRepeatNofullPrizeAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(sletRepeatNofullPrizeAmount.getEditContent())) {
                    newHappyGiveBean.setMerchantActiveRepeatDeductAmount(new BigDecimal(sletRepeatNofullPrizeAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setMerchantActiveRepeatDeductAmount(new BigDecimal("0.00"));
                }
            }
        }


        //不达标扣款
        boolean notFullPrizeFlag4 = newHappyGiveBean.isNotFullFlag();
        // The deduction rows are gated on the container's visibility, which setReward set from
        // isNotFullFlag. The locals read just below do not affect what is written.
        if (ll_view3.getVisibility() == View.VISIBLE) {
            boolean notFullPrizeOneFlag4 = newHappyGiveBean.isDeductionAmountFlag();
            boolean notFullPrizeTwoFlag4 = newHappyGiveBean.isRepeatDeductionAmountFlag(); //重复扣款

            if (slet_deductionAmount.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(slet_deductionAmount.getEditContent())) {
                    newHappyGiveBean.setDeductionAmount(new BigDecimal(slet_deductionAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setDeductionAmount(new BigDecimal("0.00"));
                }
            }

            if (sletRepartdeductionAmount.getVisibility() == View.VISIBLE) { //重复注册不达标扣款
                if (!TextUtils.isEmpty(sletRepartdeductionAmount.getEditContent())) {
                    newHappyGiveBean.setRepeatDeductionAmount(new BigDecimal(sletRepartdeductionAmount.getEditContent()));
                } else {
                    newHappyGiveBean.setRepeatDeductionAmount(new BigDecimal("0.00"));
                }
            }
        }

        // Marks the bean as changed before it is serialized and before it is handed back to the
        // caller on success.
        newHappyGiveBean.setEdited(true);
        // The request holds a single-item list under "newHappyGive".
        JsonObject params = new JsonObject();
        List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> newHappyGiveBeans = new ArrayList<>();
        newHappyGiveBeans.add(newHappyGiveBean);
        // The list is stored as a JSON string, so the outer JSON double-encodes it, e.g.
        // {"newHappyGive":"[{\"cashBackAmount\":...}]"}.
        params.addProperty("newHappyGive", GSON.toJson(newHappyGiveBeans));
        // The type code follows the mode flag: "2" for cash_back, "3" for reward_deduce, and "1"
        // for activity or any other flag.
        if ("cash_back".equals(intentFlag)) {
            mCheckAgentActivityAddPresenter.submitModifyRecord("2", GSON.toJson(params));
        } else if ("reward_deduce".equals(intentFlag)) {
            mCheckAgentActivityAddPresenter.submitModifyRecord("3", GSON.toJson(params));
        } else {
            mCheckAgentActivityAddPresenter.submitModifyRecord("1", GSON.toJson(params));
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, showing one message and
     * returning false. The cash-back amount, the ratio and the repeat ratio are required in every
     * mode, including reward_deduce where their section is hidden; setttingNewHappyGive always
     * fills them, so they normally pass there.
     */
    private boolean checkValue() {
        String len = slet_return_amount.getEditContent();
        String percentage = slet_return_scale.getEditContent();
        String repeatRegisterRatio = slet_repeatregistration_Cashback.getEditContent();
        String rewardRate = slet_rewardRate.getEditContent();
        String oneRewardAmount = slet_oneRewardAmount.getEditContent();
        String twoRewardAmount = slet_twoRewardAmount.getEditContent();
        String threeRewardAmount = slet_threeRewardAmount.getEditContent();
        String fourRewardAmount = slet_fourRewardAmount.getEditContent();
        String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();
        String deductionAmount = slet_deductionAmount.getEditContent();
        // Emptiness is checked first for all three required fields, so a missing value is reported
        // before any format problem.
        if (TextUtils.isEmpty(len)) {
            showError("请输入返现金额");
            return false;
        } else if (TextUtils.isEmpty(percentage)) {
            showError("请输入激活返现比例");
            return false;
        } else if (TextUtils.isEmpty(repeatRegisterRatio)) {
            showError("请输入激活返现比例");
            return false;
        } else {
            // The formatted ratio must fit one to three digits, a dot, then one or two digits. For
            // example, 12.50 passes and 1234.50 fails.
            if (!RegexUtils.matches(AmountUtils.formatAmount(percentage), "\\d{1,3}\\.\\d{1,2}")) {
                showError("激活返现比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
            if (!RegexUtils.matches(AmountUtils.formatAmount(repeatRegisterRatio), "\\d{1,3}\\.\\d{1,2}")) {
                showError("激活返现比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
            //代理商奖励设置有效
            if (llViewRewardproSetting.getVisibility() == View.VISIBLE) {
                // Both ratios are required only while the reward-ratio section is shown; otherwise
                // setNewHappyGiveBeanData does not write them.
                if (TextUtils.isEmpty(rewardRate)) {
                    showError("请输入奖励比例");
                    return false;
                } else if (TextUtils.isEmpty(rewardRateRepeat)) {
                    showError("请输入重复注册奖励比例");
                    return false;
                }

                // Only the reward ratio is format-checked here. The repeat reward ratio is checked
                // only for being non-empty.
                if (!RegexUtils.matches(AmountUtils.formatAmount(rewardRate), "\\d{1,3}\\.\\d{1,2}")) {
                    showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                    return false;
                }
            }
        }
        // Reached only when every applicable check has passed. The amount fields in the reward,
        // merchant and deduction sections are not validated here; empty ones become 0.00 on
        // submit.
        return true;
    }


    /**
     * Cancel closes the screen without setting a result. Confirm submits only after checkValue
     * passes, so an invalid form shows one message and stays open.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // No result is set on this path, so the caller receives the default cancelled result.
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                String len = slet_return_amount.getEditContent();
                String percentage = slet_return_scale.getEditContent();
                String repeatRegisterRatio = slet_repeatregistration_Cashback.getEditContent();
                String rewardRate = slet_rewardRate.getEditContent();
                String oneRewardAmount = slet_oneRewardAmount.getEditContent();
                String oneSubRewardAmount = slet_oneSubRewardAmount.getEditContent();
                String twoRewardAmount = slet_twoRewardAmount.getEditContent();
                String threeRewardAmount = slet_threeRewardAmount.getEditContent();
                String fourRewardAmount = slet_fourRewardAmount.getEditContent();
                String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();
                String deductionAmount = slet_deductionAmount.getEditContent();
                // The values read above are taken before validation and passed on unchanged, and
                // checkValue reads the same fields again for its own checks.
                if (checkValue()) {
                    setNewHappyGiveBeanData(len, percentage, rewardRate, oneRewardAmount, twoRewardAmount, threeRewardAmount, fourRewardAmount,
                            deductionAmount, repeatRegisterRatio, rewardRateRepeat);
                }
                break;
        }
    }

    /**
     * Handles the ErrorTipMsgTotal reported to this view. Code 200 closes the screen with the
     * edited bean; any other code keeps the screen open and shows the message plus any
     * section-level errors. A null argument is ignored.
     */
    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) return;
        // Only code 200 counts as success. Every other code, including other 2xx values, takes the
        // error branch.
        if (errorTipMsgTotal.getCode() == 200) {
            Intent intent = new Intent();
            intent.putExtra("Serializable_obj", newHappyGiveBean);
            // The edited bean is returned under "Serializable_obj", the same key initView read it
            // from.
            setResult(Activity.RESULT_OK, intent);

            showError(errorTipMsgTotal.getMessage());
            finish();
        } else {
            // Section errors are keyed by activity type number, so only the entry for this bean's
            // activity is used. When there is no map or no matching entry, only the general
            // message is shown and the section tips keep their previous state.
            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            String activityTypeNo = newHappyGiveBean.getActivityTypeNo();
            showError(errorTipMsgTotal.getMessage());
            if (activityErrorMap != null && activityErrorMap.get(activityTypeNo) != null) {
                ActivityErrorBeanInfo activityErrorBeanInfo = activityErrorMap.get(activityTypeNo);
                ActivityErrorBeanInfo.CashBackBean cashBack = activityErrorBeanInfo.getCashBack();
                ActivityErrorBeanInfo.FullPrizeBean fullPrize = activityErrorBeanInfo.getFullPrize();
                ActivityErrorBeanInfo.NotFullBean notFull = activityErrorBeanInfo.getNotFull();
                ActivityErrorBeanInfo.merchantActiveError merchantActiveError = activityErrorBeanInfo.getMerchantActiveError(); //商户活跃奖励
                ActivityErrorBeanInfo.rewardRateError rewardRateError1 = activityErrorBeanInfo.getRewardRateError(); //奖励比例

                // Each tip is shown only when its error part exists and has a non-empty message.
                // For example, a cashBack part with message "x" and a null fullPrize part give
                // tv_errortips1 visible and tv_errortips2 hidden.
                tv_errortips1.setVisibility(cashBack == null || TextUtils.isEmpty(cashBack.getMsg()) ? View.GONE : View.VISIBLE);
                tv_errortips2.setVisibility(fullPrize == null || TextUtils.isEmpty(fullPrize.getMsg()) ? View.GONE : View.VISIBLE);
                tv_errortips3.setVisibility(notFull == null || TextUtils.isEmpty(notFull.getMsg()) ? View.GONE : View.VISIBLE);
                tvErrortips4.setVisibility(merchantActiveError == null || TextUtils.isEmpty(merchantActiveError.getMsg()) ? View.GONE : View.VISIBLE);
                tvErrortips2RewardproSetting.setVisibility(rewardRateError1 == null || TextUtils.isEmpty(rewardRateError1.getMsg()) ? View.GONE : View.VISIBLE);

                // Texts are reset on every error, so a section with no error this time gets an
                // empty string instead of an old message.
                tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
                tv_errortips2.setText(fullPrize == null ? "" : fullPrize.getMsg());
                tv_errortips3.setText(notFull == null ? "" : notFull.getMsg());

                tvErrortips4.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());
                tvErrortips2RewardproSetting.setText(rewardRateError1 == null ? "" : rewardRateError1.getMsg());
            }
        }
    }


    /**
     * Shows a dialog whose message comes from a fixed string resource. Neither button callback
     * does anything here, and the arguments do not change what is displayed.
     */
    private void showTipDialog(String len, String percentage, String rewardRate, String oneRewardAmount, String twoRewardAmount,
                               String threeRewardAmount, String fourRewardAmount, String deductionAmount) {
        CommomDialog commomDialog = CommomDialog.with(mContext);
        commomDialog.setTitleVisible(false)
                .setMessage(getString(R.string.newhuappgivetip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }
}
