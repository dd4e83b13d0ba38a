/*
 * Edits the settings of one activity for an agent and sends them back to the server. On start the
 * screen loads a working bean, either as a Gson copy of the cached entry or by parsing JSON passed
 * in the bundle. It then fills every field with the bean's value, or with the matching parent
 * value when the bean's is null, and shows or hides each section from the bean's boolean flags. On
 * OK the input is validated, sometimes confirmed in a dialog, then written back into the bean and
 * sent through the presenter. showTipMsg then either stores the bean in the cache and closes the
 * screen, or shows the server's error tips for each section.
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
import com.albeza.albeza_v2.event.AppTagEvent;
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
 * Registers this screen with ARouter under this path, so it is opened by route string rather than
 * by class. The second annotation names AgentBpSubmitPresenter as the presenter that the injected
 * field below holds.
 */
@Route(path = "/home/NewHappyGiveActivityAct")
@PresenterBinding(presenter = {AgentBpSubmitPresenter.class})
public class NewHappyGiveActivityAct extends BaseMvpActivity implements View.OnClickListener,AgentBpSubmitView{
    // Shows the activity name on its left side; initData sets that text to fake-bold.
    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;
    // Shows the transaction amount on the right, formatted by AmountUtils and followed by "元".
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    // Holds the cashback amount. checkValue requires it to be non-empty, and submitNewHappyGive
    // stores it as cashBackAmount.
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;
    // Holds the activation cashback ratio. It must pass the three-digits-before, two-after format
    // check and is stored as taxRate.
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    // Holds the repeat-registration cashback ratio. It must be non-empty and pass the same format
    // check as the activation ratio.
    @BindView(R.id.slet_repeatregistration)
    SuperLabelEditText slet_repeatregistration;
    // Holds the repeat-registration cashback amount. It is shown only when the bean's
    // isRepeatRegisterAmountFlag is true.
    @BindView(R.id.slet_repeatregistration_amount)
    SuperLabelEditText sletRepeatregistrationAmount;
    // Holds the reward ratio. It sits inside ll_view_rewardpro_setting, and checkValue only checks
    // it while that section is visible.
    @BindView(R.id.slet_rewardRate)
    SuperLabelEditText slet_rewardRate;
    // Holds the repeat-registration reward ratio, in the same reward-ratio section as
    // slet_rewardRate.
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;
    // Groups the assessment-reward fields. fillFormFromBean makes it visible only when the bean's
    // isFullPrizeFlag is true.
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;
    // Holds the reward for the first assessment. Its tag keeps the text loaded at start, and
    // onClick compares against that tag to notice a change from above zero to zero.
    @BindView(R.id.slet_oneRewardAmount)
    SuperLabelEditText slet_oneRewardAmount;
    @BindView(R.id.slet_oneSubRewardAmount)
    SuperLabelEditText slet_oneSubRewardAmount;
    @BindView(R.id.slet_twoRewardAmount)
    SuperLabelEditText slet_twoRewardAmount;
    @BindView(R.id.slet_threeRewardAmount)
    SuperLabelEditText slet_threeRewardAmount;
    @BindView(R.id.slet_fourRewardAmount)
    SuperLabelEditText slet_fourRewardAmount;
    @BindView(R.id.slet_oneRepeatRewardAmount)
    SuperLabelEditText sletOneRepeatRewardAmount;
    @BindView(R.id.slet_oneSubRepeatRewardAmount)
    SuperLabelEditText sletOneSubRepeatRewardAmount;
    @BindView(R.id.slet_twoRepeatRewardAmount)
    SuperLabelEditText sletTwoRepeatRewardAmount;
    @BindView(R.id.slet_threeRepeatRewardAmount)
    SuperLabelEditText sletThreeRepeatRewardAmount;
    @BindView(R.id.slet_fourRepeatRewardAmount)
    SuperLabelEditText sletFourRepeatRewardAmount;
    @BindView(R.id.slet_oneMerchantActiveRewardAmount)
    SuperLabelEditText sletOneMerchantActiveRewardAmount;
    @BindView(R.id.slet_oneRepeatMerchantActiveRewardAmount)
    SuperLabelEditText sletOneRepeatMerchantActiveRewardAmount;
    @BindView(R.id.slet_twoMerchantActiveRewardAmount)
    SuperLabelEditText sletTwoMerchantActiveRewardAmount;
    @BindView(R.id.slet_twoRepeatMerchantActiveRewardAmount)
    SuperLabelEditText sletTwoRepeatMerchantActiveRewardAmount;
    // Holds the merchant-active deduct amount, shown only when isMerchantActiveDeductAmountFlag is
    // true.
    @BindView(R.id.slet_NofullPrizeAmount)
    SuperLabelEditText sletNofullPrizeAmount;
    @BindView(R.id.slet_RepeatNofullPrizeAmount)
    SuperLabelEditText sletRepeatNofullPrizeAmount;
    // Groups the deduction fields. Its visibility is set in fillFormFromBean and then set again in
    // setttingNewHappyGive, so the later call decides the final visibility.
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;
    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText slet_deductionAmount;
    @BindView(R.id.slet_repartdeductionAmount)
    SuperLabelEditText sletRepartdeductionAmount;
    // Title row of the deduction section; applySpanTitles gives it a two-colour label.
    @BindView(R.id.stv_bdb)
    SuperTextView stv_bdb;
    @BindView(R.id.stv_merchantActive)
    SuperTextView stvMerchantActive;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.stv_title)
    SuperTextView stv_title;
    // Tips 1 to 3 are filled from the cached error map on load and from the server response after
    // a failed submit.
    @BindView(R.id.tv_errortips1) TextView tv_errortips1;
    @BindView(R.id.tv_errortips2) TextView tv_errortips2;
    @BindView(R.id.ll_view_rewardpro_setting)LinearLayout ll_view_rewardpro_setting ;
    @BindView(R.id.ll_view_merchant_actives)LinearLayout ll_view_merchant_actives ;
    // Tip 3 shows the message for the section that deducts when targets are not met.
    @BindView(R.id.tv_errortips3) TextView tv_errortips3 ;
    // Tip 4 is only filled from a server response, never from the cached error map.
    @BindView(R.id.tv_errortips4) TextView tv_errortips4 ;
    @BindView(R.id.tv_all_bottom_msg) TextView tv_all_bottom_msg ;
    // Shows the reward-ratio error and, like tip 4, is only filled from a server response.
    @BindView(R.id.tv_errortips2_rewardpro_setting) TextView tv_errortips2_rewardpro_setting ;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    // Filled from the bundle in initView; the submit call takes its agent number from
    // AgentDetailCache instead.
    String agentNo ;
    // The working bean that the form reads from and writes into. If neither the cache nor the
    // bundle gives one, it stays null and the form is left unfilled.
    AgentDetailEditInfo2.DataBean.NewHappyGiveBean newHappyGive ;
    // Supplies the fallback for every field whose bean value is null. It is read from the bean
    // before any field is filled.
    AgentDetailEditInfo2.DataBean.NewHappyGiveBean.ParentValueBeanXXXX parentValue;
    // Copied from the bean's isDeductionAmountFlag at load time. It decides whether the deduction
    // amount is written on submit and whether onClick may skip the confirmation dialog.
    boolean deductionAmountFlag ;
    // Set in fillFormFromBean from the bean. onClick uses these flags to choose the path that
    // submits without confirmation.
    boolean oneRewardFlag ,oneSubRewardFlag;
    boolean twoRewardFlag,threeRewardFlag,fourRewardFlag ;
    // The key of this bean in AgentDetailCache's map. A successful submit puts the edited bean
    // back under the same key.
    String newHappyGiveKey;
    @InjectPresenter
    AgentBpSubmitPresenter presenter;

    // Checks the visible inputs in a fixed order and stops at the first failure, showing its
    // message and returning false. The reward-ratio checks apply only while the reward-ratio
    // section is visible. The results of the bare getEditContent calls are not kept, so only the
    // four named strings take part in the checks.
    private boolean checkValue() {
        String sret_return_amount = slet_return_amount.getEditContent();
        String sret_return_scale = slet_return_scale.getEditContent();
        String srepeatregistration = slet_repeatregistration.getEditContent();
        String srewardRate = slet_rewardRate.getEditContent();
        slet_oneRewardAmount.getEditContent();
        slet_twoRewardAmount.getEditContent();
        slet_threeRewardAmount.getEditContent();
        slet_fourRewardAmount.getEditContent();
        String srepeatRegisterRatio = slet_repeatregistration_reward.getEditContent() ;
        slet_deductionAmount.getEditContent();
        // The three empty checks run first, in this order: cashback amount, repeat-registration
        // ratio, then activation ratio. The first empty field is the one reported.
        if(TextUtils.isEmpty(sret_return_amount)){
            showError("请输入返现金额");
            return false ;
        }else if(TextUtils.isEmpty(srepeatregistration)){
            showError("请输入重复注册返现比例");
            return false ;
        }else if(TextUtils.isEmpty(sret_return_scale)){
            showError("请输入激活返现比例");
            return false ;
        }else if(!RegexUtils.matches(AmountUtils.formatAmount(sret_return_scale),"\\d{1,3}\\.\\d{1,2}")){
            showError("激活返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false ;
        }else if(!RegexUtils.matches(AmountUtils.formatAmount(srepeatregistration),"\\d{1,3}\\.\\d{1,2}")){
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false ;
        }
        else if(ll_view_rewardpro_setting.getVisibility()==View.VISIBLE && !RegexUtils.matches(AmountUtils.formatAmount(srewardRate),"\\d{1,3}\\.\\d{1,2}")){
            showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
            return false ;
        }
        else if(ll_view_rewardpro_setting.getVisibility()==View.VISIBLE && TextUtils.isEmpty(srewardRate)){
            showError("请输入奖励比例");
            return false ;
        }
        else if(ll_view_rewardpro_setting.getVisibility()==View.VISIBLE && TextUtils.isEmpty(srepeatRegisterRatio)){
            showError("请输入重复注册奖励比例");
            return false ;
        }
        return true ;
    }

    // Builds an over-limit message for one assessment. index fills the first %s as plain text, and
    // maxReward is shown through AmountUtils.formatAmount. Both doubles go into new
    // BigDecimal(double), which keeps the exact binary value, so 0.1 becomes
    // 0.1000000000000000055511151231257827…; the comparison works on those exact values.
    private String rewardLimitMessage(int index, double currentReward, double maxReward) {
        // Compare BigDecimal values: if currentReward > maxReward, return message; else null.
        if (AmountUtils.compare(new BigDecimal(currentReward), new BigDecimal(maxReward)) == 1) {
            // For index 2 and a limit of 50 the message reads "第2次考核获得的奖励金额需≤" followed by the
            // formatted 50 and "元".
            return String.format("第%s次考核获得的奖励金额需≤%s元", index, AmountUtils.formatAmount(maxReward));
        }
        return null;
    }

    // Styles three section titles. Each is built as a dark label plus a grey "(选填)" suffix meaning
    // "optional", both at size 15. It is called last in setttingNewHappyGive, after the null-bean
    // return, so the titles are styled only when a bean was loaded.
    private void applySpanTitles() {
        SpannableStringBuilder spanTitle = new SpanUtils()
                .append("代理商奖励设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        // The reward section title goes on stv_title's left text, replacing any plain string from
        // the layout.
        stv_title.setLeftString(spanTitle);

        SpannableStringBuilder spanStv2 = new SpanUtils()
                .append("不达标扣款设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        stv_bdb.setLeftString(spanStv2);

        SpannableStringBuilder spanMechantv = new SpanUtils()
                .append("活跃商户活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true)
                .create();
        stvMerchantActive.setLeftString(spanMechantv);
    }

    // Restores the tips saved for this activity type in AgentDetailCache. It returns without
    // touching any tip if the map is null or has no entry for the type. Otherwise it sets tips 1
    // to 3; the reward-ratio tip and tip 4 are left as the layout has them.
    private void showErrorTips() {
        // newHappyGive must be non-null here; setttingNewHappyGive only calls this after its null
        // check.
        String activitytypeno = newHappyGive.getActivityTypeNo() ;
        Map<String,ActivityErrorBeanInfo> errorBeanInfoMap = AgentDetailCache.getInstance().getActivityErrorMap() ;
        if(errorBeanInfoMap==null){
            return ;
        }
        if(!errorBeanInfoMap.containsKey(activitytypeno)){
            return ;
        }
        ActivityErrorBeanInfo activityErrorBeanInfo = errorBeanInfoMap.get(activitytypeno) ;
        ActivityErrorBeanInfo.CashBackBean cashBackBean = activityErrorBeanInfo.getCashBack() ;
        ActivityErrorBeanInfo.FullPrizeBean fullPrizeBean = activityErrorBeanInfo.getFullPrize() ;
        ActivityErrorBeanInfo.NotFullBean notFullBean = activityErrorBeanInfo.getNotFull() ;
        activityErrorBeanInfo.getMerchantActiveError() ;
        // A tip is shown only when its bean exists and carries a non-empty message; otherwise its
        // view is GONE and its text is cleared.
        boolean tv1Vislble = cashBackBean!=null && !TextUtils.isEmpty(cashBackBean.getMsg()) ;
        boolean tv2Vislble = fullPrizeBean!=null && !TextUtils.isEmpty(fullPrizeBean.getMsg()) ;
        boolean tv3Vislble = notFullBean!=null && !TextUtils.isEmpty(notFullBean.getMsg()) ;
        tv_errortips1.setVisibility(tv1Vislble?View.VISIBLE:View.GONE);
        tv_errortips2.setVisibility(tv2Vislble?View.VISIBLE:View.GONE);
        tv_errortips3.setVisibility(tv3Vislble?View.VISIBLE:View.GONE);
        tv_errortips1.setText(cashBackBean==null ? "":cashBackBean.getMsg());
        tv_errortips2.setText(fullPrizeBean==null ? "":fullPrizeBean.getMsg());
        tv_errortips3.setText(notFullBean==null ? "":notFullBean.getMsg());
    }

    // Copies the form into newHappyGive and sends it. Values pass through AmountUtils.formatAmount
    // into new BigDecimal(String), which throws NumberFormatException on text it cannot parse.
    // Inside the reward and deduction sections, a visible empty field is sent as 0.00, while a
    // hidden field leaves the bean's earlier value unchanged. Finally the bean is wrapped in a
    // one-element list, serialized, and sent to presenter.submitAgentBp with the cached agent
    // number and "1".
    private void submitNewHappyGive(String sret_return_amount,String sret_return_scale,String srewardRate,String soneRewardAmount,String stwoRewardAmount
            ,String sthreeRewardAmount,String sfourRewardAmount,String sdeductionAmount,String sprepeatregister) {

        // The cashback amount and activation ratio are always written; checkValue has already
        // rejected them when empty.
        newHappyGive.setCashBackAmount(new BigDecimal(AmountUtils.formatAmount(sret_return_amount)));
        newHappyGive.setTaxRate(new BigDecimal(AmountUtils.formatAmount(sret_return_scale)));
        newHappyGive.setRepeatRegisterAmount(new BigDecimal(AmountUtils.formatAmount(sletRepeatregistrationAmount.getEditContent())));
        newHappyGive.setRepeatRegisterRatio(new BigDecimal(AmountUtils.formatAmount(sprepeatregister)));
        if(sletRepeatregistrationAmount.getVisibility()==View.VISIBLE && !TextUtils.isEmpty(sletRepeatregistrationAmount.getEditContent()))
            newHappyGive.setRepeatRegisterAmount(new BigDecimal(AmountUtils.formatAmount(sletRepeatregistrationAmount.getEditContent())));

        // Inside the reward-ratio section, a ratio is written only when its own field is visible
        // and not empty.
        if(ll_view_rewardpro_setting.getVisibility()==View.VISIBLE){
            if(slet_rewardRate.getVisibility()==View.VISIBLE && !TextUtils.isEmpty(srewardRate))
                newHappyGive.setRewardRate(new BigDecimal(AmountUtils.formatAmount(srewardRate)));
            if(slet_repeatregistration_reward.getVisibility()==View.VISIBLE && !TextUtils.isEmpty(slet_repeatregistration_reward.getEditContent()))
                newHappyGive.setRewardRateRepeat(new BigDecimal(AmountUtils.formatAmount(slet_repeatregistration_reward.getEditContent())));
        }
        newHappyGive.setRewardRate(new BigDecimal(AmountUtils.formatAmount(srewardRate)));

        // Each of these fields is written only while it and the section are visible; a visible but
        // empty field is stored as 0.00. For example, if the second assessment field is shown but
        // cleared, twoRewardAmount becomes 0.00 rather than keeping its old value.
        if(ll_view2.getVisibility()==View.VISIBLE){
            //单个首次注册奖励
            if(slet_oneRewardAmount.getVisibility()==View.VISIBLE ){
                if(!TextUtils.isEmpty(soneRewardAmount)){
                    newHappyGive.setOneRewardAmount(new BigDecimal(AmountUtils.formatAmount(soneRewardAmount)));
                }else{
                    newHappyGive.setOneRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }
            }
            //子级首次注册奖励
            if(slet_oneSubRewardAmount.getVisibility()==View.VISIBLE ){
                if(!TextUtils.isEmpty(slet_oneSubRewardAmount.getEditContent())){
                    newHappyGive.setOneSubRewardAmount(new BigDecimal(AmountUtils.formatAmount(slet_oneSubRewardAmount.getEditContent())));
                }else{
                    newHappyGive.setOneSubRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }
            }
            if(slet_twoRewardAmount.getVisibility()==View.VISIBLE ){
                if(!TextUtils.isEmpty(stwoRewardAmount)){
                    newHappyGive.setTwoRewardAmount(new BigDecimal(AmountUtils.formatAmount(stwoRewardAmount)));
                }else{
                    newHappyGive.setTwoRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }

            }
            if(slet_threeRewardAmount.getVisibility()==View.VISIBLE ){
                if(!TextUtils.isEmpty(sthreeRewardAmount)){
                    newHappyGive.setThreeRewardAmount(new BigDecimal(AmountUtils.formatAmount(sthreeRewardAmount)));
                }else{
                    newHappyGive.setThreeRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }
            }
            if(slet_fourRewardAmount.getVisibility()==View.VISIBLE ){
                if(!TextUtils.isEmpty(sfourRewardAmount)){
                    newHappyGive.setFourRewardAmount(new BigDecimal(AmountUtils.formatAmount(sfourRewardAmount)));
                }else{
                    newHappyGive.setFourRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }
            }
            if(sletOneRepeatRewardAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(sletOneRepeatRewardAmount.getEditContent())){
                    newHappyGive.setOneRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount(sletOneRepeatRewardAmount.getEditContent())));
                }else{
                    newHappyGive.setOneRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }
            if(sletOneSubRepeatRewardAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(sletOneSubRepeatRewardAmount.getEditContent())){
                    newHappyGive.setOneSubRepeatReward(new BigDecimal(AmountUtils.formatAmount(sletOneSubRepeatRewardAmount.getEditContent())));
                }else{
                    newHappyGive.setOneSubRepeatReward(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }
            }
            if(sletTwoRepeatRewardAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(sletTwoRepeatRewardAmount.getEditContent())){
                    newHappyGive.setTwoRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount(sletTwoRepeatRewardAmount.getEditContent())));
                }else{
                    newHappyGive.setTwoRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
                }
            }
            if(sletThreeRepeatRewardAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(sletThreeRepeatRewardAmount.getEditContent())){
                    newHappyGive.setThreeRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount(sletThreeRepeatRewardAmount.getEditContent())));
                }else{
                    newHappyGive.setThreeRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }
            if(sletFourRepeatRewardAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(sletFourRepeatRewardAmount.getEditContent())){
                    newHappyGive.setFourRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount(sletFourRepeatRewardAmount.getEditContent())));
                }else{
                    newHappyGive.setFourRepeatRewardAmount(new BigDecimal("0.00"));
                }
            }
        }

        // The repeat-registration reward ratio is taken from its field's current text here,
        // outside the visibility check above.
        String valuedraterepeat= slet_repeatregistration_reward.getEditContent();
        newHappyGive.setRewardRateRepeat(new BigDecimal(AmountUtils.formatAmount(valuedraterepeat)));
        // Uses the flag captured at load time, not the current visibility of the deduction field.
        if(deductionAmountFlag){
            newHappyGive.setDeductionAmount(new BigDecimal(AmountUtils.formatAmount(sdeductionAmount)));
        }
        // The merchant-active values are gated by the bean's flags rather than by view visibility.
        // The same flags decided in fillFormFromBean which of these fields were shown.
        boolean merchantActiveOneRewardAmountFlag = newHappyGive.isMerchantActiveOneRewardAmountFlag() ;
        boolean merchantActiveTwoRewardAmountFlag = newHappyGive.isMerchantActiveTwoRewardAmountFlag() ;
        boolean merchantActiveDeductAmountFlag = newHappyGive.isMerchantActiveDeductAmountFlag() ;
        boolean merchantActiveoneRepeatRewardAmountFlag = newHappyGive.isMerchantActiveOneRepeatRewardAmountFlag() ;
        boolean merchantActivetwoRepeatRewardAmountFlag = newHappyGive.isMerchantActiveTwoRepeatRewardAmountFlag() ;
        boolean merchantActiveRepeatDeductAmountFlag = newHappyGive.isMerchantActiveRepeatDeductAmountFlag() ;
        // An empty first active-reward field is sent as 0.00, the same rule as the assessment
        // rewards.
        if(merchantActiveOneRewardAmountFlag){
            String sOneMerchantActiveRewardAmount = sletOneMerchantActiveRewardAmount.getEditContent() ;
            if(!TextUtils.isEmpty(sOneMerchantActiveRewardAmount)){
                newHappyGive.setMerchantActiveOneRewardAmount(new BigDecimal(AmountUtils.formatAmount(sOneMerchantActiveRewardAmount)));
            }else{
                newHappyGive.setMerchantActiveOneRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
            }
        }

        if(merchantActiveoneRepeatRewardAmountFlag){
            String oneRepeatRewardAmount = sletOneRepeatMerchantActiveRewardAmount.getEditContent() ;
            if(!TextUtils.isEmpty(oneRepeatRewardAmount)){
                newHappyGive.setMerchantActiveOneRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount(oneRepeatRewardAmount)));
            }else{
                newHappyGive.setMerchantActiveOneRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
            }
        }

        if(merchantActiveTwoRewardAmountFlag){
            String sTwoMerchantActiveRewardAmount = sletTwoMerchantActiveRewardAmount.getEditContent() ;
            if(!TextUtils.isEmpty(sTwoMerchantActiveRewardAmount)){
                newHappyGive.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountUtils.formatAmount(sTwoMerchantActiveRewardAmount)));
            }else{
                newHappyGive.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
            }
        }

        if(merchantActivetwoRepeatRewardAmountFlag){
            String towRepeatAmount = sletTwoRepeatMerchantActiveRewardAmount.getEditContent() ;
            if(!TextUtils.isEmpty(towRepeatAmount)){
                newHappyGive.setMerchantActiveTwoRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount(towRepeatAmount)));
            }else{
                newHappyGive.setMerchantActiveTwoRepeatRewardAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
            }
        }

        // The deduct amount for this section comes from sletNofullPrizeAmount, and its repeat
        // amount from sletRepeatNofullPrizeAmount.
        if(merchantActiveDeductAmountFlag){
            String sMerchantActiveDeductAmount = sletNofullPrizeAmount.getEditContent() ;
            if(!TextUtils.isEmpty(sMerchantActiveDeductAmount)){
                newHappyGive.setMerchantActiveDeductAmount(new BigDecimal(AmountUtils.formatAmount(sMerchantActiveDeductAmount)));
            }else{
                newHappyGive.setMerchantActiveDeductAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
            }
        }

        if(merchantActiveRepeatDeductAmountFlag){
            String sMerchantActiveRepeatDeductAmount = sletRepeatNofullPrizeAmount.getEditContent() ;
            if(!TextUtils.isEmpty(sMerchantActiveRepeatDeductAmount)){
                newHappyGive.setMerchantActiveRepeatDeductAmount(new BigDecimal(AmountUtils.formatAmount(sMerchantActiveRepeatDeductAmount)));
            }else{
                newHappyGive.setMerchantActiveRepeatDeductAmount(new BigDecimal(AmountUtils.formatAmount("0.00")));
            }
        }

        newHappyGive.isNotFullFlag() ;

        // The deduction fields are parsed with new BigDecimal as typed, without formatAmount. So
        // "5" keeps scale 0 where other fields would go through AmountUtils first.
        if(ll_view3.getVisibility()==View.VISIBLE){
            newHappyGive.isDeductionAmountFlag();
            newHappyGive.isRepeatDeductionAmountFlag();
            if(slet_deductionAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(slet_deductionAmount.getEditContent())){
                    newHappyGive.setDeductionAmount(new BigDecimal(slet_deductionAmount.getEditContent()));
                }else{
                    newHappyGive.setDeductionAmount(new BigDecimal("0.00"));
                }
            }
            // The repeat deduction is written only when its field is visible, and an empty field
            // is sent as 0.00. Otherwise the bean keeps its previous value.
            if(sletRepartdeductionAmount.getVisibility()==View.VISIBLE){
                if(!TextUtils.isEmpty(sletRepartdeductionAmount.getEditContent())){
                    newHappyGive.setRepeatDeductionAmount(new BigDecimal(sletRepartdeductionAmount.getEditContent()));
                }else{
                    newHappyGive.setRepeatDeductionAmount(new BigDecimal("0.00"));
                }
            }
        }
        // Marks the bean as edited. It is saved to the cache on success, so when it is reopened
        // onClick sees isEdit true and may ask for confirmation.
        newHappyGive.setEdit(true) ;
        // The list is serialized to a string first and stored as a string property, so the body
        // sent looks like {"newHappyGive":"[{…}]"}, with the inner quotes escaped.
        JsonObject jsonObject = new JsonObject() ;
        List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> submitLists = new ArrayList<>() ;
        submitLists.add(newHappyGive) ;
        jsonObject.addProperty("newHappyGive",gson.toJson(submitLists));
        // The agent number comes from AgentDetailCache, not from the agentNo field read in
        // initView.
        presenter.submitAgentBp(AgentDetailCache.getInstance().getAgentNo(),"1",gson.toJson(jsonObject));
    }

    // Supplies the layout that BaseMvpActivity inflates for this screen.
    @Override
    protected int getContentView() {
        return R.layout.activity_newhappygiveactivitysetting;
    }

    // Sets the visibility and initial text of the reward-ratio, assessment, merchant-active and
    // deduction sections from the bean's flags. Each shown field gets the bean's value, or falls
    // back to parentValue. The loaded text is also stored as the field's tag, which onClick later
    // uses to detect a value that dropped to zero. parentValue must be set before this runs.
    private void fillFormFromBean() {
        if (newHappyGive.isRewardRateFlag()) {
            ll_view_rewardpro_setting.setVisibility(View.VISIBLE);
            // In the fallback, "" + a null parent value yields the text "null", since Java string
            // concatenation turns null into that word.
            slet_rewardRate.setEditContent(
                    newHappyGive.getRewardRate() != null ?
                            newHappyGive.getRewardRate().toString() : "" + parentValue.getRewardRate()
            );
            // The tag remembers the text loaded into the field; onClick reads it back to compare
            // against the current input.
            slet_rewardRate.setTag(slet_rewardRate.getEditContent());
            final BigDecimal repeat = newHappyGive.getRewardRateRepeat();
            slet_repeatregistration_reward.setEditContent(
                    repeat != null ? repeat.toString() : "" + parentValue.getRewardRateRepeat()
            );

            slet_repeatregistration_reward.setTag(slet_repeatregistration_reward.getEditContent());
        } else { ll_view_rewardpro_setting.setVisibility(View.GONE); }
        boolean fullPrizeFlag = newHappyGive.isFullPrizeFlag() ;
        oneRewardFlag =newHappyGive.isOneRewardFlag();
        oneSubRewardFlag = newHappyGive.isOneSubRewardFlag() ;
        twoRewardFlag = newHappyGive.isTwoRewardFlag() ;
        threeRewardFlag =  newHappyGive.isThreeRewardFlag() ;
        fourRewardFlag =  newHappyGive.isFourRewardFlag() ;
        boolean oneRepeatRewardFlag =  newHappyGive.isOneRepeatRewardAmountFlag();
        boolean oneSubRepeatRewardFlag =  newHappyGive.isOneSubRepeatRewardFlag() ;
        boolean twoRepeatRewardFlag =  newHappyGive.isTwoRepeatRewardAmountFlag() ;
        boolean threeRepeatRewardFlag =  newHappyGive.isThreeRepeatRewardAmountFlag() ;
        boolean fourRepeatRewardFlag =  newHappyGive.isFourRepeatRewardAmountFlag() ;

        // In this block a false flag only skips the field: it does not hide it, so the field keeps
        // its layout visibility. The merchant-active block below sets GONE explicitly instead.
        if(fullPrizeFlag){
            ll_view2.setVisibility(View.VISIBLE);
            if(oneRewardFlag){
                slet_oneRewardAmount.setVisibility(View.VISIBLE);
                slet_oneRewardAmount.setEditContent(newHappyGive.getOneRewardAmount()!=null?
                        newHappyGive.getOneRewardAmount().toString():""+parentValue.getOneRewardAmount());
                slet_oneRewardAmount.setTag(slet_oneRewardAmount.getEditContent());
            }
            if(oneSubRewardFlag){
                slet_oneSubRewardAmount.setVisibility(oneSubRewardFlag?View.VISIBLE:View.GONE);
                slet_oneSubRewardAmount.setEditContent(newHappyGive.getOneSubRewardAmount()!=null?
                        newHappyGive.getOneSubRewardAmount().toString():""+parentValue.getOneSubRewardAmount());
                slet_oneSubRewardAmount.setTag(slet_oneSubRewardAmount.getEditContent());
            }
            if(twoRewardFlag){
                slet_twoRewardAmount.setVisibility(View.VISIBLE);
                slet_twoRewardAmount.setEditContent(newHappyGive.getTwoRewardAmount()!=null?
                        newHappyGive.getTwoRewardAmount().toString():""+parentValue.getTwoRewardAmount());
                slet_twoRewardAmount.setTag(slet_twoRewardAmount.getEditContent());
            }
            if(threeRewardFlag){
                slet_threeRewardAmount.setVisibility(View.VISIBLE);
                slet_threeRewardAmount.setEditContent(newHappyGive.getThreeRewardAmount()!=null?
                        newHappyGive.getThreeRewardAmount().toString():""+parentValue.getThreeRewardAmount());
                slet_threeRewardAmount.setTag(slet_threeRewardAmount.getEditContent());
            }
            if(fourRewardFlag){
                slet_fourRewardAmount.setVisibility(View.VISIBLE);
                slet_fourRewardAmount.setEditContent(newHappyGive.getFourRewardAmount()!=null?
                        newHappyGive.getFourRewardAmount().toString():""+parentValue.getFourRewardAmount());
                slet_fourRewardAmount.setTag(slet_fourRewardAmount.getEditContent());
            }
            if(oneRepeatRewardFlag){
                sletOneRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletOneRepeatRewardAmount.setEditContent(newHappyGive.getOneRepeatRewardAmount()!=null ?
                        newHappyGive.getOneRepeatRewardAmount().toString()
                        :""+parentValue.getOneRepeatRewardAmount());
                sletOneRepeatRewardAmount.setTag(sletOneRepeatRewardAmount.getEditContent());
            }
            if(oneSubRepeatRewardFlag){
                sletOneSubRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletOneSubRepeatRewardAmount.setEditContent(newHappyGive.getOneSubRepeatReward()!=null ?
                        newHappyGive.getOneSubRepeatReward().toString()
                        :""+parentValue.getOneSubRepeatReward());
                sletOneSubRepeatRewardAmount.setTag(sletOneSubRepeatRewardAmount.getEditContent());
            }
            if(twoRepeatRewardFlag){
                sletTwoRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletTwoRepeatRewardAmount.setEditContent(newHappyGive.getTwoRepeatRewardAmount()!=null ?
                        newHappyGive.getTwoRepeatRewardAmount().toString()
                        :""+parentValue.getTwoRepeatRewardAmount());
                sletTwoRepeatRewardAmount.setTag(sletTwoRepeatRewardAmount.getEditContent());
            }
            if(threeRepeatRewardFlag){
                sletThreeRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletThreeRepeatRewardAmount.setEditContent(newHappyGive.getThreeRepeatRewardAmount()!=null ?
                        newHappyGive.getThreeRepeatRewardAmount().toString()
                        :""+parentValue.getThreeRepeatRewardAmount());
                sletThreeRepeatRewardAmount.setTag(sletThreeRepeatRewardAmount.getEditContent());
            }
            if(fourRepeatRewardFlag){
                sletFourRepeatRewardAmount.setVisibility(View.VISIBLE);
                sletFourRepeatRewardAmount.setEditContent(newHappyGive.getFourRepeatRewardAmount()!=null ?
                        newHappyGive.getFourRepeatRewardAmount().toString()
                        :""+parentValue.getFourRepeatRewardAmount());
                sletFourRepeatRewardAmount.setTag(sletFourRepeatRewardAmount.getEditContent());
            }
        }else ll_view2.setVisibility(View.GONE);

        boolean merchantActiveFlag = newHappyGive.isMerchantActiveFlag() ;  //活跃商户活动
        boolean merchantActiveOneRewardAmountFlag = newHappyGive.isMerchantActiveOneRewardAmountFlag() ;
        boolean merchantActiveTwoRewardAmountFlag = newHappyGive.isMerchantActiveTwoRewardAmountFlag() ;
        boolean merchantActiveDeductAmountFlag = newHappyGive.isMerchantActiveDeductAmountFlag() ;
        boolean merchantActiveoneRepeatRewardAmountFlag = newHappyGive.isMerchantActiveOneRepeatRewardAmountFlag() ;
        boolean merchantActivetwoRepeatRewardAmountFlag = newHappyGive.isMerchantActiveTwoRepeatRewardAmountFlag() ;
        boolean merchantActiveRepeatDeductAmountFlag = newHappyGive.isMerchantActiveRepeatDeductAmountFlag() ;

        // Here every sub-field gets an explicit VISIBLE or GONE, so the section always reflects
        // exactly the bean's flags.
        if(merchantActiveFlag){
            ll_view_merchant_actives.setVisibility(View.VISIBLE);
            if(merchantActiveOneRewardAmountFlag){
                sletOneMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                // The parent fallback here goes through AmountUtils.formatAmount, while the
                // reward fields above use the raw concatenated value.
                sletOneMerchantActiveRewardAmount.setEditContent(newHappyGive.getMerchantActiveOneRewardAmount()!=null?
                        newHappyGive.getMerchantActiveOneRewardAmount().toString():AmountUtils.formatAmount(parentValue.getMerchantActiveOneRewardAmount()+""));
                sletOneMerchantActiveRewardAmount.setTag(sletOneMerchantActiveRewardAmount.getEditContent());
            }else sletOneMerchantActiveRewardAmount.setVisibility(View.GONE);
            if(merchantActiveoneRepeatRewardAmountFlag){
                sletOneRepeatMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                sletOneRepeatMerchantActiveRewardAmount.setEditContent(newHappyGive.getMerchantActiveOneRepeatRewardAmount()!=null?
                        newHappyGive.getMerchantActiveOneRepeatRewardAmount().toString()
                        :AmountUtils.formatAmount(parentValue.getMerchantActiveOneRepeatRewardAmount()+""));
                sletOneRepeatMerchantActiveRewardAmount.setTag(sletOneRepeatMerchantActiveRewardAmount.getEditContent());
            }else sletOneRepeatMerchantActiveRewardAmount.setVisibility(View.GONE);
            if(merchantActiveTwoRewardAmountFlag){
                sletTwoMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                sletTwoMerchantActiveRewardAmount.setEditContent(newHappyGive.getMerchantActiveTwoRewardAmount()!=null?
                        newHappyGive.getMerchantActiveTwoRewardAmount().toString():AmountUtils.formatAmount(parentValue.getMerchantActiveTwoRewardAmount()+""));
                sletTwoMerchantActiveRewardAmount.setTag(sletTwoMerchantActiveRewardAmount.getEditContent());
            }else sletTwoMerchantActiveRewardAmount.setVisibility(View.GONE);
            if(merchantActivetwoRepeatRewardAmountFlag){
                sletTwoRepeatMerchantActiveRewardAmount.setVisibility(View.VISIBLE);
                sletTwoRepeatMerchantActiveRewardAmount.setEditContent(newHappyGive.getMerchantActiveTwoRepeatRewardAmount()!=null?
                        newHappyGive.getMerchantActiveTwoRepeatRewardAmount().toString():AmountUtils.formatAmount(parentValue.getMerchantActiveTwoRepeatRewardAmount()+""));
                sletTwoRepeatMerchantActiveRewardAmount.setTag(sletTwoRepeatMerchantActiveRewardAmount.getEditContent());
            }else sletTwoRepeatMerchantActiveRewardAmount.setVisibility(View.GONE);

            if(merchantActiveDeductAmountFlag){
                sletNofullPrizeAmount.setVisibility(View.VISIBLE);
                sletNofullPrizeAmount.setEditContent(newHappyGive.getMerchantActiveDeductAmount()!=null?
                        newHappyGive.getMerchantActiveDeductAmount().toString():AmountUtils.formatAmount(parentValue.getMerchantActiveDeductAmount()+""));
                sletNofullPrizeAmount.setTag(sletNofullPrizeAmount.getEditContent());
            }else sletNofullPrizeAmount.setVisibility(View.GONE);
            if(merchantActiveRepeatDeductAmountFlag){
                sletRepeatNofullPrizeAmount.setVisibility(View.VISIBLE);
                sletRepeatNofullPrizeAmount.setEditContent(
                        newHappyGive.getMerchantActiveRepeatDeductAmount()!=null?
                                newHappyGive.getMerchantActiveRepeatDeductAmount().toString():
                                AmountUtils.formatAmount(parentValue.getMerchantActiveRepeatDeductAmount()+"")) ;
                sletRepeatNofullPrizeAmount.setTag(sletRepeatNofullPrizeAmount.getEditContent());
            }else sletRepeatNofullPrizeAmount.setVisibility(View.GONE);
        }else ll_view_merchant_actives.setVisibility(View.GONE);

        // This visibility for ll_view3 is provisional; setttingNewHappyGive sets it again from
        // deductionAmountFlag after this method returns.
        boolean notFullFlag = newHappyGive.isNotFullFlag() ;
        ll_view3.setVisibility(notFullFlag?View.VISIBLE:View.GONE);
        if(notFullFlag){
            ll_view3.setVisibility(View.VISIBLE);
            boolean deductionAmountFlag = newHappyGive.isDeductionAmountFlag();
            boolean repeatDeductionAmountFlag = newHappyGive.isRepeatDeductionAmountFlag() ;
            // These local flags shadow the field of the same name, so the deductionAmountFlag
            // field used on submit is not changed here.
            if(deductionAmountFlag){
                slet_deductionAmount.setVisibility(View.VISIBLE);
                slet_deductionAmount.setEditContent(newHappyGive.getDeductionAmount()!=null?
                        newHappyGive.getDeductionAmount().toString():AmountUtils.formatAmount(parentValue.getDeductionAmount()+""));
                slet_deductionAmount.setTag(slet_deductionAmount.getEditContent());
            }else slet_deductionAmount.setVisibility(View.GONE);
            if(repeatDeductionAmountFlag){
                sletRepartdeductionAmount.setVisibility(View.VISIBLE);
                sletRepartdeductionAmount.setEditContent(newHappyGive.getRepeatDeductionAmount()!=null?
                        newHappyGive.getRepeatDeductionAmount().toString():AmountUtils.formatAmount(parentValue.getRepeatDeductionAmount()+""));
                sletRepartdeductionAmount.setTag(slet_deductionAmount.getEditContent());
            }else sletRepartdeductionAmount.setVisibility(View.GONE);
        }else ll_view3.setVisibility(View.GONE);
    }

    // Asks for confirmation in a dialog and submits only on the positive button; the negative
    // button closes the dialog and keeps the form as it is. The strings passed in were read when
    // OK was tapped. submitNewHappyGive still reads several fields directly when it runs.
    private void confirmThenSubmit(String sret_return_amount, String sret_return_scale, String srewardRate,
                                   String soneRewardAmount, String stwoRewardAmount, String sthreeRewardAmount,
                                   String sfourRewardAmount, String sdeductionAmount, String sprepeatregister) {
        CommomDialog.with(mContext).setTitleVisible(false)
                .setMessage(getString(R.string.newhuappgivetip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        submitNewHappyGive(sret_return_amount,sret_return_scale,srewardRate,soneRewardAmount,stwoRewardAmount,sthreeRewardAmount,
                                sfourRewardAmount,sdeductionAmount,sprepeatregister);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        // 取消（nothing）
                    }
                }).show();
    }

    // Chooses field labels and the bottom note from isAppointOem. The true branch prefixes labels
    // with "首次注册" ("first registration"); the false branch uses plain labels and adds a third note
    // line about repeat registration. Only the labels listed here change; other fields keep their
    // layout labels.
    private void setEditTextLable() {
        if(newHappyGive.isAppointOem()){
            slet_return_amount.setLabel("首次注册返现金额");
            slet_return_scale.setLabel("首次注册返现比例");
            slet_rewardRate.setLabel("首次注册奖励比例");
            slet_oneRewardAmount.setLabel("首次注册第1次考核奖励");
            slet_oneSubRewardAmount.setLabel("首次注册第1次子考核奖励");
            slet_twoRewardAmount.setLabel("首次注册第2次考核奖励");
            slet_threeRewardAmount.setLabel("首次注册第3次考核奖励");
            slet_fourRewardAmount.setLabel("首次注册第4次考核奖励");
            sletOneMerchantActiveRewardAmount.setLabel("首次注册活跃奖励①金额");
            sletTwoMerchantActiveRewardAmount.setLabel("首次注册活跃奖励②金额");
            sletNofullPrizeAmount.setLabel("首次注册不满扣金额");
            slet_deductionAmount.setLabel("首次注册不达标扣款");
            // Both branches share the first two note lines: the subordinate's cashback is the
            // amount times the cashback ratio, and the reward is the amount times the reward
            // ratio.
            tv_all_bottom_msg.setText("注：\n" +
                    "下级代理商获得的返现金额=返现金额*返现比例；\n" +
                    "下级代理商获得的奖励金额=奖励金额*奖励比例；\n");
        }else{
            slet_return_amount.setLabel("返现金额");
            slet_return_scale.setLabel("返现比例");
            slet_rewardRate.setLabel("奖励比例");
            slet_oneRewardAmount.setLabel("第1次考核奖励");
            slet_oneSubRewardAmount.setLabel("第1次子考核奖励");
            slet_twoRewardAmount.setLabel("第2次考核奖励");
            slet_threeRewardAmount.setLabel("第3次考核奖励");
            slet_fourRewardAmount.setLabel("第4次考核奖励");
            sletOneMerchantActiveRewardAmount.setLabel("活跃奖励①金额");
            sletTwoMerchantActiveRewardAmount.setLabel("活跃奖励②金额");
            sletNofullPrizeAmount.setLabel("不满扣金额");
            slet_deductionAmount.setLabel("不达标扣款");
            tv_all_bottom_msg.setText("注：\n" +
                    "下级代理商获得的返现金额=返现金额*返现比例；\n" +
                    "下级代理商获得的奖励金额=奖励金额*奖励比例；\n" +
                    "重复注册的商户，奖励金额默认取本级，可配置重复注册的奖励比例；");
        }
    }

    // Loads the working bean and fills the whole form in a fixed order. First come the labels and
    // cached tips, then parentValue, the top fields, fillFormFromBean, the deduction override, and
    // finally the section titles. When the key is cached, the bean is a Gson round-trip copy, so
    // edits do not touch the cached object until a successful submit puts the copy back.
    private void setttingNewHappyGive() {
        // The key defaults to "" when the bundle lacks it, and that key is looked up in the cache
        // map like any other.
        newHappyGiveKey = bundle.getString("key_newhappygiveactivity","");
        if(AgentDetailCache.getInstance().getNewHappyGiveMap().containsKey(newHappyGiveKey)){
            newHappyGive= gson.fromJson(gson.toJson(AgentDetailCache.getInstance().getNewHappyGiveMap().get(newHappyGiveKey)),
                    AgentDetailEditInfo2.DataBean.NewHappyGiveBean.class);
        }else{
            // Gson's fromJson returns null for an empty string, so a missing "NewHappyGive" extra
            // ends in the early return below.
            String newhappygiveJSON = bundle.getString("NewHappyGive","");
            newHappyGive = gson.fromJson(newhappygiveJSON,new TypeToken<AgentDetailEditInfo2.DataBean.NewHappyGiveBean>(){}.getType());
        }
        // Logs the loaded bean as JSON through Logger.
        Logger.d("========setttingNewHappyGive::"+new Gson().toJson(newHappyGive));
        if(newHappyGive==null)return;
        //标签设置
        setEditTextLable() ;
        //显示错误信息
        showErrorTips() ;
        // Must be assigned before any field below falls back to parent values.
        parentValue = newHappyGive.getParentValue() ;
        deductionAmountFlag = newHappyGive.isDeductionAmountFlag() ;
        //活动名称
        stv_activityTypeName.setLeftString(newHappyGive.getActivityTypeName());
        //交易金额
        stv_actamount.setRightString(String.format("%s元",AmountUtils.formatAmount(newHappyGive.getTransAmount())));
        //首次注册返现金额
        slet_return_amount.setEditContent(newHappyGive.getCashBackAmount()!=null?newHappyGive.getCashBackAmount().toString():""+parentValue.getCashBackAmount());
        //首次注册返现比例
        slet_return_scale.setEditContent(newHappyGive.getTaxRate()!=null?newHappyGive.getTaxRate().toString():""+parentValue.getTaxRate());
        //重复注册激活返现金额
        sletRepeatregistrationAmount.setEditContent(newHappyGive.getRepeatRegisterAmount()!=null?
                newHappyGive.getRepeatRegisterAmount().toString():
                ""+parentValue.getRepeatRegisterAmount());
        // Repeat-registration ratio and amount are filled whether or not the amount row is
        // visible; the flag on the next line only toggles the amount row.
        slet_repeatregistration.setEditContent(newHappyGive.getRepeatRegisterRatio()!=null?newHappyGive.getRepeatRegisterRatio().toString():""+parentValue.getRepeatRegisterRatio());
        if(newHappyGive.isRepeatRegisterAmountFlag()) sletRepeatregistrationAmount.setVisibility(View.VISIBLE);
        else sletRepeatregistrationAmount.setVisibility(View.GONE);

        //奖励、活跃商户及不达标扣款区域
        fillFormFromBean() ;

        //扣款金额设置
        ll_view3.setVisibility(deductionAmountFlag?View.VISIBLE:View.GONE);
        if(deductionAmountFlag){
            slet_deductionAmount.setEditContent(newHappyGive.getDeductionAmount()!=null?newHappyGive.getDeductionAmount().toString():
                    ""+parentValue.getDeductionAmount());
            slet_deductionAmount.setTag(slet_deductionAmount.getEditContent());
            sletRepartdeductionAmount.setEditContent(newHappyGive.getRepeatDeductionAmount()!=null?newHappyGive.getRepeatDeductionAmount().toString():
                    ""+parentValue.getRepeatDeductionAmount());
        }
        // 分段设置标题字号/颜色
        applySpanTitles();
    }

    // Both buttons go to onClick; BaseMvpActivity is expected to call this hook.
    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Uses fake bold on the paint rather than a bold typeface.
        stv_activityTypeName.getLeftTextView().getPaint().setFakeBoldText(true) ;
    }

    // Sets the keyboard to decimal numbers and installs the input filters, then loads and fills
    // the form. setFilters replaces a view's whole filter array, so a filter set in the layout,
    // such as a length limit, is dropped. The form is filled only after every input type and
    // filter is in place.
    @Override
    protected void initView() {
        agentNo = bundle.getString("agentNo","");
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletRepeatregistrationAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        slet_rewardRate.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneSubRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_twoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_threeRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fourRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneSubRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletTwoRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletThreeRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletFourRepeatRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        sletOneMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletOneRepeatMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletTwoMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletTwoRepeatMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        sletTwoRepeatMerchantActiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletNofullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletRepeatNofullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // DecimalInputFilter goes on the cashback amount and the four assessment rewards; the
        // remaining inputs get CostInputFilter.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_oneRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_oneSubRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_twoRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_threeRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_fourRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});

        slet_return_scale.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_rewardRate.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_repeatregistration.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletRepeatregistrationAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        sletOneRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletOneSubRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletTwoRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletThreeRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletFourRepeatRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        sletOneMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletOneRepeatMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletTwoMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletTwoRepeatMerchantActiveRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        sletNofullPrizeAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletRepeatNofullPrizeAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        // Runs last so that the form is filled after the views have been configured.
        setttingNewHappyGive();
    }

    // Cancel closes the screen without saving. OK validates, then takes one of three paths. It
    // submits at once when any of the four assessment flags is set and deductionAmountFlag is
    // false. It asks for confirmation when the bean is locked or already edited and one tracked
    // value fell from above zero at load to zero now. Otherwise it submits directly.
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                // Reads the inputs once, and the same strings feed validation, the zero-drop check
                // and the submit.
                String sret_return_amount = slet_return_amount.getEditContent();
                String sret_return_scale = slet_return_scale.getEditContent();
                String srepeatregistration = slet_repeatregistration.getEditContent();
                String srewardRate = slet_rewardRate.getEditContent();
                String soneRewardAmount = slet_oneRewardAmount.getEditContent();
                String stwoRewardAmount = slet_twoRewardAmount.getEditContent();
                String sthreeRewardAmount = slet_threeRewardAmount.getEditContent();
                String sfourRewardAmount = slet_fourRewardAmount.getEditContent() ;
                String sdeductionAmount = slet_deductionAmount.getEditContent();
                boolean b = checkValue();
                if(b){
                    // This shortcut comes before the zero-drop check, so in this case the dialog
                    // is never shown.
                    if((oneRewardFlag || twoRewardFlag || threeRewardFlag || fourRewardFlag) && !deductionAmountFlag) {
                        submitNewHappyGive(sret_return_amount,sret_return_scale,srewardRate,soneRewardAmount,stwoRewardAmount,sthreeRewardAmount,
                                sfourRewardAmount,sdeductionAmount,srepeatregistration);
                        return ;
                    }
                    // The tags hold the text loaded in fillFormFromBean or setttingNewHappyGive;
                    // they are compared with the current input below.
                    String oralrewardRateinllview_rewardpro_setting = (String) slet_rewardRate.getTag() ;
                    String oralOneRewardAmount = (String) slet_oneRewardAmount.getTag() ;
                    String oralTwoRewardAmount = (String) slet_twoRewardAmount.getTag() ;
                    String oralThreeRewardAmount = (String) slet_threeRewardAmount.getTag() ;
                    String oralFourRewardAmount = (String) slet_fourRewardAmount.getTag() ;
                    String oralDeductionAmount = (String) slet_deductionAmount.getTag() ;
                    mTitle.getText().toString();
                    // 已锁定或已编辑过时，若某项由大于0改为0则先弹框确认
                    if(
                            (
                                newHappyGive.getLockStatus() || newHappyGive.isEdit()
                            )
                    ){
                        // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so "0", "0.0"
                        // and "0.00" all count as zero. For example, with a tag of "50.00" and
                        // current input "0", 50.00 compared with zero gives 1 and 0 compared with
                        // zero gives 0, so the dialog opens. The tracked values are the reward
                        // ratio, the four assessment rewards and the deduction amount.
                        if((
                                (new BigDecimal(AmountUtils.formatAmount(oralrewardRateinllview_rewardpro_setting)).compareTo(BigDecimal.ZERO)==1 &&
                                        new BigDecimal(AmountUtils.formatAmount(srewardRate)).compareTo(BigDecimal.ZERO)==0) ||
                                (new BigDecimal(AmountUtils.formatAmount(oralOneRewardAmount)).compareTo(BigDecimal.ZERO)==1 &&
                                        new BigDecimal(AmountUtils.formatAmount(soneRewardAmount)).compareTo(BigDecimal.ZERO)==0) ||
                                (new BigDecimal(AmountUtils.formatAmount(oralTwoRewardAmount)).compareTo(BigDecimal.ZERO)==1 &&
                                        new BigDecimal(AmountUtils.formatAmount(stwoRewardAmount)).compareTo(BigDecimal.ZERO)==0) ||
                                (new BigDecimal(AmountUtils.formatAmount(oralThreeRewardAmount)).compareTo(BigDecimal.ZERO)==1 &&
                                        new BigDecimal(AmountUtils.formatAmount(sthreeRewardAmount)).compareTo(BigDecimal.ZERO)==0) ||

                                        (new BigDecimal(AmountUtils.formatAmount(oralFourRewardAmount)).compareTo(BigDecimal.ZERO)==1 &&
                                                new BigDecimal(AmountUtils.formatAmount(sfourRewardAmount)).compareTo(BigDecimal.ZERO)==0) ||

                                (new BigDecimal(AmountUtils.formatAmount(oralDeductionAmount)).compareTo(BigDecimal.ZERO)==1 &&
                                        new BigDecimal(AmountUtils.formatAmount(sdeductionAmount)).compareTo(BigDecimal.ZERO)==0)
                        )){

                            // After the dialog is shown, onClick returns; submitting happens only
                            // from the dialog's positive button.
                            confirmThenSubmit(sret_return_amount,sret_return_scale,srewardRate,soneRewardAmount,stwoRewardAmount,sthreeRewardAmount,
                                    sfourRewardAmount,sdeductionAmount,srepeatregistration);
                            return;
                        }
                    }
                    submitNewHappyGive(sret_return_amount,sret_return_scale,srewardRate,soneRewardAmount,stwoRewardAmount,sthreeRewardAmount,
                            sfourRewardAmount,sdeductionAmount,srepeatregistration);
                }
                break;
        }
    }

    // Handles the submit result. Code 200 shows the message, drops this activity type's cached
    // errors, flags the update, stores the edited bean under newHappyGiveKey, posts a refresh
    // event through AppBus, and closes the screen. Any other code shows the message and refreshes
    // the five tip views from the response's entry for this activity type. Without such an entry
    // the tips stay as they were, and a null result is ignored.
    @Override
    public void showTipMsg(ErrorTipMsgTotal errortipTotal) {
        if(errortipTotal == null) return ;
        if(errortipTotal.getCode()==200){
            showError(errortipTotal.getMessage());
            if(AgentDetailCache.getInstance().getActivityErrorMap().containsKey(newHappyGive.getActivityTypeNo()))
                AgentDetailCache.getInstance().getActivityErrorMap().remove(newHappyGive.getActivityTypeNo()) ;
            // The update flag and the stored bean let other screens that read AgentDetailCache see
            // the change.
            AgentDetailCache.getInstance().setNewHappyGiveUpdated(true);
            AgentDetailCache.getInstance().getNewHappyGiveMap().put(newHappyGiveKey,newHappyGive) ;
            // Event type 1 carries the text "刷新adapter", meaning refresh the adapter, for
            // listeners on AppBus.
            AppBus.getInstance().post(new AppTagEvent(1, "刷新adapter"));
            finish();
        }else {
            showError(errortipTotal.getMessage());
            Map<String,ActivityErrorBeanInfo> errorTipInfoMap = errortipTotal.getActivityErrorMap() ;
            String activityNo = newHappyGive.getActivityTypeNo() ;
            // Only this activity type's entry is used; entries for other types in the response are
            // ignored here.
            if(errorTipInfoMap!=null && errorTipInfoMap.get(activityNo)!=null){
                ActivityErrorBeanInfo activityErrorBeanInfo = errorTipInfoMap.get(activityNo);
                ActivityErrorBeanInfo.CashBackBean cashBackBean = activityErrorBeanInfo.getCashBack();
                ActivityErrorBeanInfo.FullPrizeBean fullPrizeBean = activityErrorBeanInfo.getFullPrize();
                ActivityErrorBeanInfo.NotFullBean notFullBean = activityErrorBeanInfo.getNotFull();
                ActivityErrorBeanInfo.merchantActiveError merchantActiveError =  activityErrorBeanInfo.getMerchantActiveError() ;
                ActivityErrorBeanInfo.rewardRateError rewardRateError = activityErrorBeanInfo.getRewardRateError() ;
                boolean tv1Vislble = cashBackBean!=null && !TextUtils.isEmpty(cashBackBean.getMsg()) ;
                boolean tv2Vislble = fullPrizeBean!=null && !TextUtils.isEmpty(fullPrizeBean.getMsg()) ;
                // The reward-ratio tip and tip 4 are set only here, not in showErrorTips.
                boolean tv2_rewardpro_setting_Visble =  rewardRateError!=null && !TextUtils.isEmpty(rewardRateError.getMsg());
                boolean tv3Vislble = notFullBean!=null && !TextUtils.isEmpty(notFullBean.getMsg()) ;
                boolean tv4Visible = merchantActiveError!=null && !TextUtils.isEmpty(merchantActiveError.getMsg()) ;
                tv_errortips1.setVisibility(tv1Vislble?View.VISIBLE:View.GONE);
                tv_errortips2.setVisibility(tv2Vislble?View.VISIBLE:View.GONE);
                tv_errortips1.setText(cashBackBean==null ? "":cashBackBean.getMsg());
                tv_errortips2.setText(fullPrizeBean==null ? "":fullPrizeBean.getMsg());

                tv_errortips2_rewardpro_setting.setVisibility(tv2_rewardpro_setting_Visble ? View.VISIBLE : View.GONE);
                tv_errortips2_rewardpro_setting.setText(rewardRateError==null?"":rewardRateError.getMsg());

                tv_errortips4.setVisibility(tv4Visible?View.VISIBLE:View.GONE);
                tv_errortips4.setText(merchantActiveError==null ? "" : merchantActiveError.getMsg());

                tv_errortips3.setVisibility(tv3Vislble?View.VISIBLE:View.GONE);
                tv_errortips3.setText(notFullBean==null ? "":notFullBean.getMsg());
            }
        }
    }

    // Screen title "活动参数设置", meaning activity parameter settings, supplied to BaseMvpActivity.
    @Override
    protected String setTitle() {
        return "活动参数设置";
    }
}
