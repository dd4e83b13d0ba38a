/*
 * Edits one happy-back activity configuration for an agent and submits it. setttingHappyBackBean
 * loads a working HappyBackBean, either as a Gson copy of the cached AgentDetailCache happy-back
 * map entry for the bundle key or parsed from bundle JSON. It fills each input from the bean,
 * falling back to parentValue where the bean's field is null, and shows or hides sections by the
 * bean's switches and flags. onClick validates the inputs and may ask for confirmation before
 * submitHappyBack sends the bean through the presenter. showTipMsg then either stores the bean
 * back into the cache and closes, or shows per-section error texts.
 */
package com.albeza.albeza_v2.ui.activity.home;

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
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.agent.manage.AgentBpSubmitPresenter;
import com.albeza.albeza_v2.agent.manage.AgentBpSubmitView;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.event.AppIndexEvent;
import com.albeza.albeza_v2.util.AgentDetailCache;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开心返活动设置编辑页面
 */

@PresenterBinding(presenter = {AgentBpSubmitPresenter.class})
@Route(path = "/home/HappyBackActivitySettingAct")
public class HappyBackActivitySettingAct extends BaseMvpActivity implements View.OnClickListener, AgentBpSubmitView {
    // submitHappyBack sends its request through this presenter. showTipMsg is the
    // AgentBpSubmitView method that handles the response code.
    @InjectPresenter
    AgentBpSubmitPresenter presenter;

    // Left text is set by updateSwitchTitles and depends on which of the two switches are on.
    @BindView(R.id.stv_title)
    SuperTextView stv_title;
    // Holds the "注：" note of formula tips that updateSwitchTitles builds.
    @BindView(R.id.tv_area_msg)
    TextView tv_area_msg;

    // Limited by DecimalInputFilter. checkValue only checks that it is non-empty, not its format.
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;


    // Submitted as taxRate. checkValue requires it and applies the three-digit, two-decimal
    // pattern.
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    // Submitted as repeatRegisterRatio and checked like the return scale.
    @BindView(R.id.slet_repeatregistration)
    SuperLabelEditText slet_repeatregistration;

    // Required by checkValue even when hidden. submitHappyBack writes it only while
    // fullPrizeSwitch is on.
    @BindView(R.id.stv_rewardRate)
    SuperLabelEditText stv_rewardRate;


    // Its tag keeps the text shown on load, so onClick can tell whether a positive amount was
    // cleared.
    @BindView(R.id.slet_fullPrizeAmount)
    SuperLabelEditText slet_fullPrizeAmount;
    // Its tag is used the same way as the full-prize tag. The field shows only while
    // notFullDeductSwitch is on.
    @BindView(R.id.slet_notFullDeductAmount)
    SuperLabelEditText slet_notFullDeductAmount;
    // Required by checkValue and always written into the bean as rewardRateRepeat.
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;

    // Merchant-active deduction amount. It is shown and submitted only while the bean's deduct
    // flag is true.
    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText sletDeductionAmount;


    // Shows the bean's transAmount formatted with a "元" suffix.
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;

    // Visible when at least one of fullPrizeSwitch or notFullDeductSwitch is on.
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;
    // Visible only while fullPrizeSwitch is on.
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;

    // Cash-back error text, taken from the cached error map on load or from a failed submit
    // response.
    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    // On load it shows the cached fullPrize message. After a failed submit it shows the
    // fullPrizeAndNotFull message instead.
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;
    // Reward-rate error text. Its visibility follows whether that error exists.
    @BindView(R.id.tv_errortips2_rewardpro_setting)
    TextView tvErrortips2RewardproSetting;

    // Merchant-active error text. It is hidden when there is no such error.
    @BindView(R.id.tv_errortips4)
    TextView tvErrortips4;

    // Second merchant-active reward amount. It is shown and submitted only while its bean flag is
    // true.
    @BindView(R.id.slet_merchantActiveTwoRewardAmount)
    SuperLabelEditText sletMerchantActiveTwoRewardAmount;
    // First merchant-active reward amount. It is gated the same way by its own flag.
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperLabelEditText stvMerchantActiveOneRewardAmount;

    // Merchant-active section. It is visible only when the bean's merchantActiveFlag is true.
    @BindView(R.id.ll_view4)
    LinearLayout llView4;

    @BindView(R.id.stv_title4)
    SuperTextView stvTitle4;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    // Reward-ratio section. It is visible only when the bean's rewardRateFlag is true.
    @BindView(R.id.ll_view_rewardpro_setting)
    LinearLayout llViewRewardproSetting;


    // Used both to deep-copy the cached bean and to build the request body. With HTML escaping
    // off, characters such as < > & = ' stay literal in the JSON.
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    // This screen's working bean. setttingHappyBackBean assigns it, submitHappyBack mutates it,
    // and showTipMsg puts it into the cache map on success.
    AgentDetailEditInfo2.DataBean.HappyBackBean happyBackBean;
    String agentNo;
    // The three tip strings are joined into tv_area_msg. The reward formula tip is left out when
    // fullPrizeSwitch is off.
    String cashBackFormulaTip="下级代理商获得的返现金额=返现金额*返现比例；";
    String rewardFormulaTip="下级代理商获得的奖励金额=奖励金额*奖励比例；";
    String repeatRegisterTip="重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；";
    // Copied from the bean on load. They choose the visible sections, the titles, and which
    // amounts submitHappyBack overwrites.
    boolean fullPrizeSwitch, notFullDeductSwitch;
    // Bundle key of the cached bean. On success the edited bean is stored back under the same key.
    String happyBackKey;
    // Supplies the shown value for every bean field that is null on load.
    AgentDetailEditInfo2.DataBean.HappyBackBean.ParentValueBeanXXX parentValue;

    // Checks the fields in a fixed order and stops at the first failure, showing that field's
    // message and returning false. Nothing is submitted unless it returns true.
    private boolean checkValue() {

        String return_amount = slet_return_amount.getEditContent();
        String return_scale = slet_return_scale.getEditContent();
        String return_repeat = slet_repeatregistration.getEditContent();
        String rewardRate = stv_rewardRate.getEditContent();
        String fullPrizeAmount = slet_fullPrizeAmount.getEditContent();
        String notFullDeductAmount = slet_notFullDeductAmount.getEditContent();
        String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();

        // The return amount only needs to be non-empty. Its format is left to DecimalInputFilter.
        if (TextUtils.isEmpty(return_amount)) {
            showError("请输入返现金额");
            return false;
        }

        if (TextUtils.isEmpty(return_repeat)) {
            showError("请输入重复注册返现比例");
            return false;
        }
        if (TextUtils.isEmpty(return_scale)) {
            showError("请输入返现比例");
            return false;
        }


        // The pattern asks for 1 to 3 digits, a dot, then 1 or 2 digits after formatting. For
        // example, 100.00 fits and 1000.00 is rejected.
        if (!RegexUtils.matches(AmountUtils.formatAmount(return_repeat), "\\d{1,3}\\.\\d{1,2}")) {
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }

        if (!RegexUtils.matches(AmountUtils.formatAmount(return_scale), "\\d{1,3}\\.\\d{1,2}")) {
            showError("返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }


        // Required even when the reward-rate field is hidden, because submitHappyBack may parse
        // it.
        if (TextUtils.isEmpty(rewardRate)) {
            showError("请输入奖励比例");
            return false;
        }
        if (TextUtils.isEmpty(rewardRateRepeat)) {
            showError("请输入重复注册奖励比例");
            return false;
        }
        // Only the reward rate gets a format check here. The repeat-registration reward ratio is
        // only checked for being non-empty.
        if (!RegexUtils.matches(AmountUtils.formatAmount(rewardRate), "\\d{1,3}\\.\\d{1,2}")) {
            showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }

        return true;
    }

    // Shows errors cached from earlier submits for this activity type. It does nothing when the
    // map is absent or has no entry for the type. It changes visibility only for the reward-rate
    // and merchant-active tips; the first two tips only get their text.
    private void refreshErrorTips() {
        String activityTypeNo = happyBackBean.getActivityTypeNo();
        Map<String, ActivityErrorBeanInfo> activityErrorMap = AgentDetailCache.getInstance().getActivityErrorMap();
        if (activityErrorMap != null && activityErrorMap.containsKey(activityTypeNo)) {
            ActivityErrorBeanInfo activityErrorBeanInfo = activityErrorMap.get(activityTypeNo);
            ActivityErrorBeanInfo.CashBackBean cashBack = activityErrorBeanInfo.getCashBack();
            ActivityErrorBeanInfo.FullPrizeBean fullPrize = activityErrorBeanInfo.getFullPrize();
            activityErrorBeanInfo.getNotFull();
            ActivityErrorBeanInfo.rewardRateError rewardRateError = activityErrorBeanInfo.getRewardRateError();
            ActivityErrorBeanInfo.merchantActiveError merchantActiveError = activityErrorBeanInfo.getMerchantActiveError();

            tvErrortips4.setVisibility(merchantActiveError == null ? View.GONE : View.VISIBLE);
            tvErrortips2RewardproSetting.setVisibility(rewardRateError == null ? View.GONE : View.VISIBLE);
            tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
            tv_errortips2.setText(fullPrize == null ? "" : fullPrize.getMsg());
            tvErrortips4.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());
            tvErrortips2RewardproSetting.setText(rewardRateError == null ? "" : rewardRateError.getMsg());
        }
    }

    // Writes the form values into happyBackBean in place. When the bean came from the happy-back
    // map, only this screen's copy changes here; the cached entry is replaced in showTipMsg on success. Amounts whose switch or
    // flag is off keep whatever value the bean already had.
    private void submitHappyBack(String return_amount, String return_scale, String rewardRate, String fullPrizeAmount, String notFullDeductAmount,String repeat_register_ratio) {
        // All three values were checked as non-empty by checkValue, so they are always
        // overwritten.
        happyBackBean.setCashBackAmount(new BigDecimal(AmountUtils.formatAmount(return_amount)));
        happyBackBean.setTaxRate(new BigDecimal(AmountUtils.formatAmount(return_scale)));
        happyBackBean.setRepeatRegisterRatio(new BigDecimal(AmountUtils.formatAmount(repeat_register_ratio)));
        // While a switch is on, an empty input is stored as 0.00 rather than keeping the old bean
        // value.
        if (fullPrizeSwitch) {
            happyBackBean.setRewardRate(new BigDecimal(AmountUtils.formatAmount(rewardRate)));
            if (!TextUtils.isEmpty(fullPrizeAmount)) {
                happyBackBean.setFullPrizeAmount(new BigDecimal(AmountUtils.formatAmount(fullPrizeAmount)));
            } else {
                happyBackBean.setFullPrizeAmount(new BigDecimal("0.00"));
            }
        }

        if (notFullDeductSwitch) {
            if (!TextUtils.isEmpty(notFullDeductAmount)) {
                happyBackBean.setNotFullDeductAmount(new BigDecimal(AmountUtils.formatAmount(notFullDeductAmount)));
            } else {
                happyBackBean.setNotFullDeductAmount(new BigDecimal("0.00"));
            }
        }


        String rewardAmount1 = stvMerchantActiveOneRewardAmount.getEditContent();
        String rewardAmount2 = sletMerchantActiveTwoRewardAmount.getEditContent();
        String deductionAmount = sletDeductionAmount.getEditContent();
        boolean merchantActiveFlag = happyBackBean.getMerchantActiveFlag();
        boolean merchantActiveOneRewardAmountFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = happyBackBean.isMerchantActiveDeductAmountFlag();

        // The three merchant-active amounts follow the same rule under their own flags: empty
        // input becomes 0.00, and a false flag leaves the bean value as it was.
        if (merchantActiveOneRewardAmountFlag) {
            if (!TextUtils.isEmpty(rewardAmount1)) {
                happyBackBean.setMerchantActiveOneRewardAmount(new BigDecimal(AmountUtils.formatAmount(rewardAmount1)));
            } else {
                happyBackBean.setMerchantActiveOneRewardAmount(new BigDecimal("0.00"));
            }
        }

        if (merchantActiveTwoRewardAmountFlag) {
            if (!TextUtils.isEmpty(rewardAmount2)) {
                happyBackBean.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountUtils.formatAmount(rewardAmount2)));
            } else {
                happyBackBean.setMerchantActiveTwoRewardAmount(new BigDecimal("0.00"));
            }
        }

        if (merchantActiveDeductAmountFlag) {
            if (!TextUtils.isEmpty(deductionAmount)) {
                happyBackBean.setMerchantActiveDeductAmount(new BigDecimal(AmountUtils.formatAmount(deductionAmount)));
            } else {
                happyBackBean.setMerchantActiveDeductAmount(new BigDecimal("0.00"));
            }
        }

        String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();
        // Always overwritten; checkValue has ensured the field is not empty.
        happyBackBean.setRewardRateRepeat(new BigDecimal(AmountUtils.formatAmount(rewardRateRepeat)));


        // Once this is set, a later visit that loads the bean from the map takes onClick's
        // confirmation path even when the bean is not locked.
        happyBackBean.setEdit(true);
        JsonObject jsonObject = new JsonObject();
        List<AgentDetailEditInfo2.DataBean.HappyBackBean> list = new ArrayList<>();
        list.add(happyBackBean);
        // The list is serialized first and added as a string property. The body is therefore
        // {"happyBack":"[...]"}, with the array text escaped inside a string, not a nested array.
        jsonObject.addProperty("happyBack", gson.toJson(list));
        // Uses the agent number held by AgentDetailCache, not the agentNo read from the bundle.
        presenter.submitAgentBp(AgentDetailCache.getInstance().getAgentNo(), "1", gson.toJson(jsonObject));
    }

    // Picks one of four layouts. Both switches on keeps the current visibilities and shows all
    // three tips. Full-prize only shows the reward rate, hides the not-full amount and shows three
    // tips. Not-full only does the reverse and drops the reward tip. Neither leaves the section
    // title unchanged and shows two tips. The merchant-active title is set in every case.
    private void updateSwitchTitles(boolean fullPrizeSwitch, boolean notFullDeductSwitch) {
        if (fullPrizeSwitch && notFullDeductSwitch) {
            SpannableStringBuilder ssb = new SpanUtils().append("满奖不满扣设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(15, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(15, true)
                    .create();
            stv_title.setLeftString(ssb);

            String cashBackFormula = cashBackFormulaTip;
            String rewardFormula = rewardFormulaTip;
            String repeatRegisterFormula = repeatRegisterTip;

            tv_area_msg.setText("注：\n\t" + cashBackFormula + "\n\t" + rewardFormula + "\n\t" + repeatRegisterFormula);
        } else if (fullPrizeSwitch && !notFullDeductSwitch) {
            SpannableStringBuilder ssb = new SpanUtils().append("满奖设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(15, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(15, true)
                    .create();
            stv_title.setLeftString(ssb);

            stv_rewardRate.setVisibility(View.VISIBLE);
            slet_notFullDeductAmount.setVisibility(View.GONE);
            String cashBackFormula = cashBackFormulaTip;
            String rewardFormula = rewardFormulaTip;
            String repeatRegisterFormula = repeatRegisterTip;
            tv_area_msg.setText("注：\n\t" + cashBackFormula + "\n\t" + rewardFormula + "\n\t" + repeatRegisterFormula);
        } else if (!fullPrizeSwitch && notFullDeductSwitch) {
            SpannableStringBuilder ssb = new SpanUtils().append("不满扣设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(15, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(15, true)
                    .create();
            stv_rewardRate.setVisibility(View.GONE);
            stv_title.setLeftString(ssb);
            stv_rewardRate.setVisibility(View.GONE);

            slet_notFullDeductAmount.setVisibility(View.VISIBLE);
            String cashBackFormula = cashBackFormulaTip;
            String repeatRegisterFormula = repeatRegisterTip;
            tv_area_msg.setText("注：\n\t" + cashBackFormula + "\n\t" + repeatRegisterFormula);
        } else {
            String cashBackFormula = cashBackFormulaTip;
            String repeatRegisterFormula = repeatRegisterTip;
            tv_area_msg.setText("注：\n\t" + cashBackFormula + "\n\t" + repeatRegisterFormula);
        }

        // Runs after every branch, so the merchant-active section always gets its title, even when
        // the section is hidden.
        SpannableStringBuilder ssb4 = new SpanUtils().append("活跃商户活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        stvTitle4.setLeftString(ssb4);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_happybackactivitysetting;
    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    @Override
    protected void eventOnClick() {
        // Only these two buttons may use this listener, because onClick throws for any other view
        // id.
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    // Shows a dialog without a title. Submitting happens only on the positive button. The negative
    // button does nothing and leaves the form open for editing. The values submitted are the ones
    // captured when the confirm button was pressed.
    private void confirmSubmit(String return_amount, String return_scale, String rewardRate, String fullPrizeAmount, String notFullDeductAmount, String repeat_register_ratio) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(getString(R.string.huappbacktip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {

                    @Override
                    public void onPositiveClick(View v) {
                        submitHappyBack(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount, repeat_register_ratio);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }

    @Override
    protected void initData() {
        // Draws the activity name's left text in fake bold through its Paint.
        stv_activityTypeName.getLeftTextView().getPaint().setFakeBoldText(true);
    }

    // Sets up the whole screen. initView calls it, and the click and response handlers depend on
    // the happyBackBean it assigns.
    private void setttingHappyBackBean() {
        happyBackKey = bundle.getString("key_happybackactivity", "");
        if (AgentDetailCache.getInstance().getHappyBackMap().containsKey(happyBackKey)) {
            // The toJson/fromJson round trip gives a separate object, so edits do not touch the
            // cached entry until showTipMsg replaces it.
            happyBackBean = gson.fromJson(gson.toJson(AgentDetailCache.getInstance().getHappyBackMap().get(happyBackKey)),
                    AgentDetailEditInfo2.DataBean.HappyBackBean.class);
        } else {
            String happyBackJson = bundle.getString("HappyBackBean", "");
            happyBackBean = gson.fromJson(happyBackJson, new TypeToken<AgentDetailEditInfo2.DataBean.HappyBackBean>() {
            }.getType());
        }
        Logger.d("==========setttingHappyBackBean::" + new Gson().toJson(happyBackBean));
        // With no bean, the inputs keep their layout defaults and none of the filters, tags or
        // visibility rules below are applied.
        if (happyBackBean == null) {
            return;
        }

        // Only needs the activity type number, so it can run before the fields are filled.
        refreshErrorTips();
        parentValue = happyBackBean.getParentValue();
        fullPrizeSwitch = happyBackBean.getFullPrizeSwitch();
        notFullDeductSwitch = happyBackBean.getNotFullDeductSwitch();
        ll_view2.setVisibility((fullPrizeSwitch || notFullDeductSwitch) ? View.VISIBLE : View.GONE);
        ll_view3.setVisibility(fullPrizeSwitch ? View.VISIBLE : View.GONE);
        slet_notFullDeductAmount.setVisibility(notFullDeductSwitch ? View.VISIBLE : View.GONE);

        stv_activityTypeName.setLeftString(happyBackBean.getActivityTypeName());
        stv_actamount.setRightString(String.format("%s元", AmountUtils.formatAmount(happyBackBean.getTransAmount())));

        // Each field shows the bean's own value when present, otherwise parentValue's. The return
        // amount's fallback goes through formatAmount; most other fallbacks are concatenated as
        // they are.
        slet_return_amount.setEditContent(
                happyBackBean.getCashBackAmount() != null ? happyBackBean.getCashBackAmount().toString() : AmountUtils.formatAmount(parentValue.getCashBackAmount()));
        slet_return_scale.setEditContent(
                happyBackBean.getTaxRate() != null ? happyBackBean.getTaxRate().toString() : "" + parentValue.getTaxRate());

        slet_repeatregistration.setEditContent(
                happyBackBean.getRepeatRegisterRatio() != null ? happyBackBean.getRepeatRegisterRatio().toString() : "" + parentValue.getRepeatRegisterRatio());

        stv_rewardRate.setEditContent(happyBackBean.getRewardRate() != null ? happyBackBean.getRewardRate().toString() : "" + parentValue.getRewardRate());
        slet_fullPrizeAmount.setEditContent(happyBackBean.getFullPrizeAmount() != null ? happyBackBean.getFullPrizeAmount().toString() : "" + parentValue.getFullPrizeAmount());
        // These tags store the text shown on load. onClick later compares the full-prize and
        // not-full-deduct tags with the current input.
        slet_fullPrizeAmount.setTag(slet_fullPrizeAmount.getEditContent());
        slet_notFullDeductAmount.setEditContent(
                happyBackBean.getNotFullDeductAmount() != null ? happyBackBean.getNotFullDeductAmount().toString() : "" + parentValue.getNotFullDeductAmount());

        slet_repeatregistration_reward.setEditContent(happyBackBean.getRewardRateRepeat() != null ? happyBackBean.getRewardRateRepeat().toString() : "" + parentValue.getRewardRateRepeat());
        slet_notFullDeductAmount.setTag(slet_notFullDeductAmount.getEditContent());
        slet_repeatregistration_reward.setTag(slet_repeatregistration_reward.getEditContent());
        // 输入框只能输入数字
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_notFullDeductAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stv_rewardRate.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        stvMerchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletMerchantActiveTwoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletDeductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // setFilters replaces any filters already on the EditText. Money amounts get
        // DecimalInputFilter, while ratios and the merchant-active amounts get CostInputFilter.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_return_scale.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_repeatregistration.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_fullPrizeAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_notFullDeductAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        stv_rewardRate.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        stvMerchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletMerchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletDeductionAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        boolean rewardRateFlag = happyBackBean.getRewardRateFlag();
        boolean merchantActiveFlag = happyBackBean.getMerchantActiveFlag();
        boolean fullPrizeAndNotFullFlag = happyBackBean.getFullPrizeAndNotFullFlag();

        // The reward-ratio section's visibility follows rewardRateFlag alone, independent of the
        // two switches.
        if (rewardRateFlag) {
            llViewRewardproSetting.setVisibility(View.VISIBLE);
        } else {
            llViewRewardproSetting.setVisibility(View.GONE);
        }

        if (merchantActiveFlag) {
            llView4.setVisibility(View.VISIBLE);
        } else {
            llView4.setVisibility(View.GONE);
        }

        boolean merchantActiveOneRewardAmountFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = happyBackBean.isMerchantActiveDeductAmountFlag();

        // 只有标识为true才显示对应输入框
        if (merchantActiveOneRewardAmountFlag) {
            stvMerchantActiveOneRewardAmount.setVisibility(View.VISIBLE);
            // Falls back to the parent's amount passed through formatAmount when the bean has
            // none. The other merchant-active fields do the same.
            stvMerchantActiveOneRewardAmount.setEditContent(
                    happyBackBean.getMerchantActiveOneRewardAmount() != null ? happyBackBean.getMerchantActiveOneRewardAmount().toString() : AmountUtils.formatAmount("" + parentValue.getMerchantActiveOneRewardAmount()));
        } else {
            stvMerchantActiveOneRewardAmount.setVisibility(View.GONE);
        }

        if (merchantActiveTwoRewardAmountFlag) {
            sletMerchantActiveTwoRewardAmount.setVisibility(View.VISIBLE);
            sletMerchantActiveTwoRewardAmount.setEditContent(
                    happyBackBean.getMerchantActiveTwoRewardAmount() != null ? happyBackBean.getMerchantActiveTwoRewardAmount().toString() : AmountUtils.formatAmount("" + parentValue.getMerchantActiveTwoRewardAmount()));
        } else {
            sletMerchantActiveTwoRewardAmount.setVisibility(View.GONE);
        }


        if (merchantActiveDeductAmountFlag) {
            sletDeductionAmount.setVisibility(View.VISIBLE);
            sletDeductionAmount.setEditContent(
                    happyBackBean.getMerchantActiveDeductAmount() != null ? happyBackBean.getMerchantActiveDeductAmount().toString() : AmountUtils.formatAmount("" + parentValue.getMerchantActiveDeductAmount()));
        } else {
            sletDeductionAmount.setVisibility(View.GONE);
        }
        // Called last, so its visibility changes take effect after the ones set above.
        updateSwitchTitles(fullPrizeSwitch, notFullDeductSwitch);
    }

    @Override
    protected void initView() {
        // Read here, but the submit itself uses the agent number from AgentDetailCache.
        agentNo = bundle.getString("agentNo", "");
        setttingHappyBackBean();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                // Values are read once and passed down, so the dialog path submits exactly what
                // was validated.
                String return_amount_d1 = slet_return_amount.getEditContent();
                String return_scale_d1 = slet_return_scale.getEditContent();
                String return_repeat_d1 = slet_repeatregistration.getEditContent();
                String rewardRate_d1 = stv_rewardRate.getEditContent();
                String fullPrize_d1 = slet_fullPrizeAmount.getEditContent();
                String notFullDeduct_d1 = slet_notFullDeductAmount.getEditContent();
                String rewardRateRepeat_d1 = slet_repeatregistration_reward.getEditContent();

                if (checkValue()) {

                    String fullPrizeAmountTag = (String) slet_fullPrizeAmount.getTag();
                    String notFullDeductAmountTag = (String) slet_notFullDeductAmount.getTag();
                    String TitleStr = mTitle.getText().toString();

                    // Confirmation is considered only for a locked bean or one already edited and
                    // stored in the map. Any other bean is submitted at once.
                    if (happyBackBean.getLockStatus() || happyBackBean.isEdit()) {
                        // 第一种情况: 设置了满奖金额，但是满奖金额输入框却为空
                        // 第二种情况: 设置了不满扣金额，但是不满扣金额输入框却为空
                        boolean fullPrizeCleared = new BigDecimal(AmountUtils.formatAmount(fullPrizeAmountTag)).compareTo(BigDecimal.ZERO) == 1 && new BigDecimal(AmountUtils.formatAmount(fullPrize_d1)).compareTo(BigDecimal.ZERO) == 0;
                        boolean notFullDeductCleared = new BigDecimal(AmountUtils.formatAmount(notFullDeductAmountTag)).compareTo(BigDecimal.ZERO) == 1 && new BigDecimal(AmountUtils.formatAmount(notFullDeduct_d1)).compareTo(BigDecimal.ZERO) == 0;
                        // If either amount dropped from positive to zero, the user must confirm
                        // first. Otherwise the submit goes straight through.
                        if (fullPrizeCleared || notFullDeductCleared) {
                            confirmSubmit(return_amount_d1, return_scale_d1, rewardRate_d1, fullPrize_d1, notFullDeduct_d1, return_repeat_d1);
                        } else {
                            submitHappyBack(return_amount_d1, return_scale_d1, rewardRate_d1, fullPrize_d1, notFullDeduct_d1, return_repeat_d1);
                        }
                    } else {
                        submitHappyBack(return_amount_d1, return_scale_d1, rewardRate_d1, fullPrize_d1, notFullDeduct_d1, return_repeat_d1);
                    }
                }
                break;
            default:
                // Any view other than the two buttons reaching this listener raises an exception
                // rather than being ignored.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }
        // On success the steps run in this order: show the message, drop the cached error for this
        // activity type, mark the cache updated, store this bean under happyBackKey, post the
        // refresh event, then close.
        if (errorTipMsgTotal.getCode() == 200) {
            showError(errorTipMsgTotal.getMessage());
            if (AgentDetailCache.getInstance().getActivityErrorMap().containsKey(happyBackBean.getActivityTypeNo())) {
                AgentDetailCache.getInstance().getActivityErrorMap().remove(happyBackBean.getActivityTypeNo());
            }
            // 接口返回后触发刷新adapter的操作
            AgentDetailCache.getInstance().setHappyBackUpdated(true);
            // 给map缓存对应key的配置bean
            AgentDetailCache.getInstance().getHappyBackMap().put(happyBackKey, happyBackBean);
            // 通知adapter刷新
            AppBus.getInstance().post(new AppIndexEvent(1, "刷新adapter"));
            finish();
        } else {
            // On failure the form stays open. The response's errors for this activity type are
            // shown but not written into AgentDetailCache.
            showError(errorTipMsgTotal.getMessage());
            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            String activityTypeNo = happyBackBean.getActivityTypeNo();
            // With no error map, or no entry for this activity type, only the message is shown and
            // the existing tip texts stay as they were.
            if (activityErrorMap == null) return;
            ActivityErrorBeanInfo activityErrorBeanInfo = activityErrorMap.get(activityTypeNo);
            if (activityErrorBeanInfo == null) return;
            ActivityErrorBeanInfo.CashBackBean cashBack = activityErrorBeanInfo.getCashBack();
            ActivityErrorBeanInfo.FullPrizeBean fullPrize = activityErrorBeanInfo.getFullPrize();
            ActivityErrorBeanInfo.rewardRateError rewardRateError = activityErrorBeanInfo.getRewardRateError();
            ActivityErrorBeanInfo.fullPrizeAndNotFullError fullPrizeAndNotFullError = activityErrorBeanInfo.getFullPrizeAndNotFullError();
            ActivityErrorBeanInfo.merchantActiveError merchantActiveError = activityErrorBeanInfo.getMerchantActiveError();

            tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
            // Unlike refreshErrorTips, this tip now shows the combined full-prize and not-full
            // error, not the fullPrize message.
            tv_errortips2.setText(fullPrizeAndNotFullError == null ? "" : fullPrizeAndNotFullError.getMsg());

            // Here the cash-back and combined tips also get their visibility set, so a missing
            // error hides the tip instead of leaving an empty one visible.
            tv_errortips1.setVisibility(cashBack == null ? View.GONE : View.VISIBLE);
            tv_errortips2.setVisibility(fullPrizeAndNotFullError == null ? View.GONE : View.VISIBLE);
            tvErrortips2RewardproSetting.setVisibility(rewardRateError == null ? View.GONE : View.VISIBLE);
            tvErrortips2RewardproSetting.setText(rewardRateError == null ? "" : rewardRateError.getMsg());

            tvErrortips4.setVisibility(merchantActiveError == null ? View.GONE : View.VISIBLE);
            tvErrortips4.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());
        }
    }
}
