/*
 * Lets the user edit one happy-back activity's settings for a lower-level agent and submit them
 * through the presenter. initView reads a mode flag and a serialized bean from the bundle, and
 * setttingHappyBackBean uses the mode to choose which sections show, then fills every input from
 * the bean, with null values shown as "0.00". Tapping confirm runs checkValue and then
 * setHappyBackBeanData, which writes the inputs back into the same bean and submits it. The
 * presenter answers through showTipMsg, which either hands the edited bean back to the caller and
 * closes, or shows per-section error texts. The bean, the parent values and the two switch fields
 * are set once at start and read again at submit time.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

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
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.agent.manage.ModifyRecordPresenter;
import com.albeza.albeza_v2.agent.manage.ModifyRecordView;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {ModifyRecordPresenter.class})
@Route(path = "/agent/AddAgentHappyBackSettingAct")
public class AddAgentHappyBackSettingAct extends BaseMvpActivity implements View.OnClickListener, ModifyRecordView {
    // Formula note for the cashback share. It always appears in the "activity" and "cash_back"
    // notes.
    String msg1 = " 下级代理商获得的返现金额=返现金额*返现比例";
    // Same text as msg2_2. This copy is used by the "activity" mode and msg2_2 by "reward_deduce",
    // so they can be changed on their own.
    String msg2_1 = " 下级代理商获得的奖励金额=奖励金额*奖励比例";
    String msg2_2 = " 下级代理商获得的奖励金额=奖励金额*奖励比例";
    // Note on repeat-registered merchants. It ends every non-empty tip text built in this class.
    String msg2_3 = " 重复注册的商户，奖励金额默认取本级，可配置重复注册的\n奖励比例；";
    // Read from the bundle in initView, defaulting to an empty string.
    String agentNo;
    // Mode chosen by the caller: "cash_back", "activity" or "reward_deduce", with "activity" when
    // the extra is missing. It drives section visibility, the tip text and the type code sent on
    // submit.
    private  String intentFlag;

    // HTML escaping is off, so characters such as <, >, & and = stay literal in the submitted JSON
    // instead of becoming unicode escapes.
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    @InjectPresenter
    ModifyRecordPresenter mCheckAgentActivityAddPresenter;
    @BindView(R.id.stv_title4)
    SuperTextView stvTitle4;
    @BindView(R.id.ll_view_rewardpro_setting)
    LinearLayout llViewRewardproSetting;
    @BindView(R.id.tv_errortips2_rewardpro_setting)
    TextView tvErrortips2RewardproSetting;
    @BindView(R.id.stv_rewardRate)
    SuperLabelEditText stv_rewardRate;
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;
    @BindView(R.id.slet_fullPrizeAmount)
    SuperLabelEditText slet_fullPrizeAmount;
    @BindView(R.id.ll_cashback)
    LinearLayout ll_cashback;
    @BindView(R.id.ll_rewardDeduce)
    LinearLayout ll_rewardDeduce;

    @BindView(R.id.slet_notFullDeductAmount)
     SuperLabelEditText slet_notFullDeductAmount;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;


    @BindView(R.id.tv_tips)
    TextView tv_tips;


    @BindView(R.id.stv_title)
    SuperTextView stv_title;

    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    @BindView(R.id.slet_repeatregistration_Cashback)
    SuperLabelEditText slet_repeatregistration_Cashback;
    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;

    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;
    @BindView(R.id.ll_view4)
    LinearLayout llView4;
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperLabelEditText stvMerchantActiveOneRewardAmount;//商户激活达标金额
    @BindView(R.id.slet_merchantActiveTwoRewardAmount)
    SuperLabelEditText sletMerchantActiveTwoRewardAmount;//商户激活二次达标金额
    @BindView(R.id.slet_merchantActiveDuctionAmount)
    SuperLabelEditText sletMerchantActiveDuctionAmount;//商户流失扣减金额
    @BindView(R.id.tv_errortips4)
    TextView tvErrortips4;
    // Used only to decide whether the two threshold inputs may be edited. A null or zero parent
    // threshold locks the field.
    SuperAgentDetailInfo.DataBean.HappyBackParentBean.ParentValueBean parentValue;//由上级透传过来的数据
    // Same instance that is filled on submit and returned to the caller in the result intent. It
    // stays null if the bundle carried no bean.
    SuperAgentDetailInfo.DataBean.HappyBackParentBean happyBackBean; //由当前用户配置好数据，准备保存
    // Copied from the bean in setttingHappyBackBean. It decides whether the full-prize area shows
    // and whether the reward rate and full-prize threshold are written on submit.
    boolean fullPrizeSwitch;
    // Copied from the bean. It decides whether the not-full-deduct input shows and whether its
    // threshold is written on submit.
    boolean notFullDeductSwitch;


    @Override
    protected int getContentView() {
        return R.layout.activity_happyback_lower_setting;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    @Override
    protected void initView() {
        // Both extras have defaults, so a missing key gives "activity" mode and an empty agent
        // number rather than null.
        intentFlag = bundle.getString("intent_flag", "activity");
        agentNo = bundle.getString("agentNo", "");
        setTitle("活动参数设置");
        stv_activityTypeName.getLeftTextView().getPaint().setFakeBoldText(true);
        // Must run after intentFlag is set, because it switches on that flag to lay out the
        // screen.
        setttingHappyBackBean();
        setTitleTips();

    }

    // Checks run in a fixed order and stop at the first failure, so only one error message shows
    // at a time. The reward fields are checked only when their section is visible.
    private boolean checkValue() {
        String return_amount = slet_return_amount.getEditContent();
        String return_scale = slet_return_scale.getEditContent();
        String repeatregistration_Cashback = slet_repeatregistration_Cashback.getEditContent();
        String rewardRate = stv_rewardRate.getEditContent();
        String fullPrizeAmount = slet_fullPrizeAmount.getEditContent();
        String notFullDeductAmount = slet_notFullDeductAmount.getEditContent();
        String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();

        if (TextUtils.isEmpty(return_amount)) {
            showError("请输入返现金额");
            return false;
        }
        if (TextUtils.isEmpty(return_scale)) {
            showError("请输入返现比例");
            return false;
        }
        if (TextUtils.isEmpty(repeatregistration_Cashback)) {
            showError("请输入重复注册返现比例");
            return false;
        }
        // The text returned by AmountUtils.formatAmount must be one to three digits, a point, then
        // one or two digits. For example, "100.00" passes and "1000.00" fails.
        if (!RegexUtils.matches(AmountUtils.formatAmount(return_scale), "\\d{1,3}\\.\\d{1,2}")) {
            showError("返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }


        if (!RegexUtils.matches(AmountUtils.formatAmount(repeatregistration_Cashback), "\\d{1,3}\\.\\d{1,2}")) {
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }


        // In "cash_back" mode this section is hidden, so an empty reward rate does not block
        // submitting.
        if (llViewRewardproSetting.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(rewardRate)) {
                showError("请输入奖励比例");
                return false;
            }

            // The repeat-registration reward ratio is checked here only for emptiness, not against
            // the format pattern.
            if (TextUtils.isEmpty(rewardRateRepeat)) {
                showError("请输入重复注册奖励比例");
                return false;
            }
            if (!RegexUtils.matches(AmountUtils.formatAmount(rewardRate), "\\d{1,3}\\.\\d{1,2}")) {
                showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }


        }


        return true;
    }

    // Builds the full-prize and not-full-deduct area and its notes from the two switches. The
    // outer area shows if either switch is on, the full-prize block only for fullPrizeSwitch, and
    // the deduct input only for notFullDeductSwitch.
    private void setActivity() {
        ll_rewardDeduce.setVisibility(fullPrizeSwitch || notFullDeductSwitch ?  View.VISIBLE :  View.GONE);
        ll_view3.setVisibility(fullPrizeSwitch ?  View.VISIBLE :  View.GONE);
        slet_notFullDeductAmount.setVisibility(notFullDeductSwitch ?  View.VISIBLE :  View.GONE);


        StringBuffer str1 = new StringBuffer();
        //满奖不满扣区域或满奖区域被隐藏时为 true
        boolean bool_ll_rewarddeducevisible = ll_rewardDeduce.getVisibility() == View.GONE || ll_view3.getVisibility() == View.GONE;


        // Any flag other than these two leaves str1 empty, so tv_tips is cleared.
        switch (intentFlag) {
            case "activity": {

                str1.append("注：\n");
                str1.append(msg1+"\n");
                str1.append((bool_ll_rewarddeducevisible ? "" : msg2_1 + "\n"));
                str1.append(msg2_3);
                break;
            }
            case "reward_deduce": {
                // With either part hidden, no note is added at all, and tv_tips is set to empty
                // text.
                if (!bool_ll_rewarddeducevisible) {
                    str1.append("注：\n");
                    str1.append(msg2_2 + "\n");
                    str1.append(msg2_3);
                }
                break;
            }
        }
        tv_tips.setText(str1);


        // The title reads "满奖不满扣设置" with both switches on, "满奖设置" with only the full-prize switch,
        // and "设置" with neither. The part from the second append onward is given the dark text
        // color, followed by a gray "(选填)" marker.
        SpannableStringBuilder stvTitleBuilder = new SpanUtils()
                .append( (fullPrizeSwitch ? "满奖" : "")
                ).append((notFullDeductSwitch ? "不满扣" : "") + "设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(14, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(14, true).create();
        stv_title.setLeftString(stvTitleBuilder);




    }



    // Shows the reward-rate and merchant-activation sections from the bean's flags. Each visible
    // merchant-activation input is prefilled with the bean value, or "0.00" when the value is
    // null. Hidden inputs keep whatever text they had.
    private void setContentView() {
        //奖励设置开关配置，商户激活开关配置
        boolean rewardRateFlag = happyBackBean.isRewardRateFlag();
        llViewRewardproSetting.setVisibility(rewardRateFlag?View.VISIBLE:View.GONE);


        boolean merchantActiveFlag = happyBackBean.isMerchantActiveFlag();
        llView4.setVisibility(merchantActiveFlag?View.VISIBLE:View.GONE);



        boolean merchantActiveOneRewardAmountFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();


        boolean merchantActiveTwoRewardAmountFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();


        boolean merchantActiveDeductAmountFlag = happyBackBean.isMerchantActiveDeductAmountFlag();


        if (merchantActiveOneRewardAmountFlag) {//一次达标金额
            stvMerchantActiveOneRewardAmount.setVisibility(View.VISIBLE);
            stvMerchantActiveOneRewardAmount.setEditContent(happyBackBean.getMerchantActiveOneRewardAmount()==null?"0.00":happyBackBean.getMerchantActiveOneRewardAmount().toString());

        }else {
            stvMerchantActiveOneRewardAmount.setVisibility(View.GONE);

        }


        if (merchantActiveTwoRewardAmountFlag) {//二次达标金额
            sletMerchantActiveTwoRewardAmount.setVisibility(View.VISIBLE);
            sletMerchantActiveTwoRewardAmount.setEditContent(happyBackBean.getMerchantActiveTwoRewardAmount()==null?"0.00":happyBackBean.getMerchantActiveTwoRewardAmount().toString());

        }else {
            sletMerchantActiveTwoRewardAmount.setVisibility(View.GONE);

        }

        if (merchantActiveDeductAmountFlag) {//流失金额
            sletMerchantActiveDuctionAmount.setVisibility(View.VISIBLE);
            sletMerchantActiveDuctionAmount.setEditContent(happyBackBean.getMerchantActiveDeductAmount()!=null?happyBackBean.getMerchantActiveDeductAmount().toString():"0.00");

        }else {
            sletMerchantActiveDuctionAmount.setVisibility(View.GONE);
        }

    }


    // Parameter order differs from the field order on screen: the repeat-registration cashback
    // ratio comes sixth as rATio. Each non-empty value is parsed with new BigDecimal, which throws
    // NumberFormatException on text it cannot parse. An empty threshold or activation amount in a
    // visible field becomes 0.00.
    private void setHappyBackBeanData(final String return_amount, final String return_scale, final String rewardRate, String fullPrizeAmount, String notFullDeductAmount,String rATio,String rewardRateRepeat) {
        String plainAmount = AmountUtils.formatAmount(return_amount); //传出去的数据-返现金额
        happyBackBean.setCashBackAmount(new BigDecimal(plainAmount));//设置返现金额
        //----返现比例
        String taxRate = AmountUtils.formatAmount(return_scale);
        Logger.d("======setHappyBackBeanData::return_scale"+return_scale);
        happyBackBean.setTaxRate(new BigDecimal(taxRate));//设置返现比例
        Logger.d("======setHappyBackBeanData::happyBackBean.getTaxRate()"+happyBackBean.getTaxRate());
       //--- 重复商户返现比例
        String repeatregistrationCashback = AmountUtils.formatAmount(rATio);
        happyBackBean.setRepeatRegisterRatio(new BigDecimal(repeatregistrationCashback));
        // The reward rate is written here from the formatted text. When the reward section is
        // visible, the later assignment below replaces it with the raw field text.
        if (fullPrizeSwitch) {
            happyBackBean.setRewardRate(new BigDecimal(AmountUtils.formatAmount(rewardRate)));
            if (!TextUtils.isEmpty(fullPrizeAmount)) {
                happyBackBean.setFullPrizeAmount(new BigDecimal(fullPrizeAmount));//阈值
            }else {
                happyBackBean.setFullPrizeAmount(new BigDecimal("0.00"));//阈值
            }

        }

        // Thresholds for a switched-off feature are left as they were in the bean, not cleared.
        if (notFullDeductSwitch) {
            if (!TextUtils.isEmpty(notFullDeductAmount)) {
                happyBackBean.setNotFullDeductAmount(new BigDecimal(notFullDeductAmount));//阈值
            }else {
                happyBackBean.setNotFullDeductAmount(new BigDecimal("0.00"));//阈值
            }

        }
        //---奖励比例
        if (llViewRewardproSetting.getVisibility() == View.VISIBLE) {
            if (stv_rewardRate.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(rewardRate)) {
                    happyBackBean.setRewardRate(new BigDecimal(rewardRate));//奖励比例
                }
            }
            //重复注册商户奖励比例
            if (slet_repeatregistration_reward.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(slet_repeatregistration_reward.getEditContent())) {
                    happyBackBean.setRewardRateRepeat(new BigDecimal(slet_repeatregistration_reward.getEditContent()));//重复注册奖励比例
                }
            }

        }

        //商户激活配置显示处理
        if (llView4.getVisibility() == View.VISIBLE) {//商户激活
            if (stvMerchantActiveOneRewardAmount.getVisibility() == View.VISIBLE) {//一次达标金额
                String barea = stvMerchantActiveOneRewardAmount.getEditContent();
                if (!TextUtils.isEmpty(barea)) {
                    happyBackBean.setMerchantActiveOneRewardAmount(new BigDecimal(barea));//一次达标金额
                }else {
                    happyBackBean.setMerchantActiveOneRewardAmount(new BigDecimal("0.00"));
                }
            }
            if (sletMerchantActiveTwoRewardAmount.getVisibility() == View.VISIBLE) {//二次达标金额
                String crea = sletMerchantActiveTwoRewardAmount.getEditContent();
                if (!TextUtils.isEmpty(crea)) {
                    happyBackBean.setMerchantActiveTwoRewardAmount(new BigDecimal(crea));

                }else{
                    happyBackBean.setMerchantActiveTwoRewardAmount(new BigDecimal("0.00"));
                }
            }
            if (sletMerchantActiveDuctionAmount.getVisibility() == View.VISIBLE) {//商户流失金额
                String darea = sletMerchantActiveDuctionAmount.getEditContent();
                if (!TextUtils.isEmpty(darea)) {
                    happyBackBean.setMerchantActiveDeductAmount(new BigDecimal(darea));
                }else {
                    happyBackBean.setMerchantActiveDeductAmount(new BigDecimal("0.00"));
                }
            }
        }

        // Runs after the section check above, so the repeat-registration reward ratio always ends
        // up as the formatted field text, whatever the earlier branch set.
        happyBackBean.setRewardRateRepeat(new BigDecimal(AmountUtils.formatAmount(rewardRateRepeat)));

        // Marks the bean as changed. The same object goes back to the caller on a successful
        // submit.
        happyBackBean.setEdited(true);
        //--传递出去
        JsonObject jsonObject = new JsonObject();
        // The bean is sent as a one-element JSON array. Because addProperty stores it as a string,
        // the final body carries that array as an escaped string inside the outer object.
        List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> lst = new ArrayList<>();
        lst.add(happyBackBean);
        jsonObject.addProperty("happyBack", GSON.toJson(lst)); //type：其他1，返现2，奖励费用3

        // Type code sent with the record: "2" for cash_back, "3" for reward_deduce, and "1" for
        // every other mode, including "activity".
        if ("cash_back".equals(intentFlag)) {
            mCheckAgentActivityAddPresenter.submitModifyRecord("2", GSON.toJson(jsonObject));
        } else if ("reward_deduce".equals(intentFlag)) {
            mCheckAgentActivityAddPresenter.submitModifyRecord("3", GSON.toJson(jsonObject));
        } else {
            mCheckAgentActivityAddPresenter.submitModifyRecord("1", GSON.toJson(jsonObject));

        }

    }


    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    // Builds the merchant-activation section title: dark text followed by a gray "(选填)" marker,
    // both at size 15.
    private void setTitleTips() {
        SpannableStringBuilder stvTitleBuilder = new SpanUtils()
                .append("活跃商户活动设置"
                ).setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true).create();
        stvTitle4.setLeftString(stvTitleBuilder);

    }

    // Reads the bean passed in the bundle under "Serializable_obj". If it is absent, the method
    // returns before any layout or prefill, so the inputs stay at their layout defaults.
    private void setttingHappyBackBean() {
        happyBackBean = (SuperAgentDetailInfo.DataBean.HappyBackParentBean) bundle.getSerializable("Serializable_obj");

        if (happyBackBean == null) {
            return;
        }

        Logger.d("==========setttingHappyBackBean::"+ new Gson().toJson(happyBackBean));
        parentValue = happyBackBean.getParentValue();
        fullPrizeSwitch = happyBackBean.getFullPrizeSwitch();
        notFullDeductSwitch = happyBackBean.getNotFullDeductSwitch();

        switch (intentFlag) {
            // Cashback-only mode hides every reward, deduct and merchant-activation section and
            // writes a fixed two-line note. setActivity and setContentView are not called in this
            // mode.
            case "cash_back": {
                setTitle("设置返现111");
                ll_rewardDeduce.setVisibility(View.GONE);
                llViewRewardproSetting.setVisibility(View.GONE);
                llView4.setVisibility(View.GONE);
                StringBuffer str = new StringBuffer();
                str.append(msg1+"\n");
                str.append(msg2_3);
                tv_tips.setText(str);

                break;
            }
            case "activity": {
                setContentView();
                setActivity();
                break;
            }
            case "reward_deduce": {
                // Same layout as "activity", but with the cashback inputs hidden. Their prefilled
                // values below are still read and submitted.
                ll_cashback.setVisibility(View.GONE);
                setContentView();
                setActivity();
                break;
            }
        }

        stv_activityTypeName.setLeftString(happyBackBean.getActivityTypeName());
        // The transaction amount is display-only and is not read back on submit.
        stv_actamount.setRightString(String.format("%s元", AmountUtils.formatAmount(happyBackBean.getTransAmount())));
        slet_return_amount.setEditContent(happyBackBean.getCashBackAmount()==null?"0.00":happyBackBean.getCashBackAmount().toString());
        slet_return_scale.setEditContent(happyBackBean.getTaxRate()==null?"0.00":happyBackBean.getTaxRate().toString());
        slet_repeatregistration_Cashback.setEditContent(happyBackBean.getRepeatRegisterRatio()==null?"0.00":happyBackBean.getRepeatRegisterRatio().toString()); //重复注册返现比例
        stv_rewardRate.setEditContent(happyBackBean.getRewardRate()==null?"0.00":happyBackBean.getRewardRate().toString());//奖励比例
        slet_repeatregistration_reward.setEditContent(happyBackBean.getRewardRateRepeat()!=null ? happyBackBean.getRewardRateRepeat().toString() : "0.00"); //重复注册奖励比例
        slet_fullPrizeAmount.setEditContent(happyBackBean.getFullPrizeAmount()==null?"0.00":happyBackBean.getFullPrizeAmount().toString()); //满奖配置阈值
        // compareTo is used so that any zero scale counts as zero. For example, 0.00 compared with
        // BigDecimal.ZERO gives 0, whereas equals would be false. A null or zero parent threshold
        // makes the field read-only and grey.
        if (parentValue.getFullPrizeAmount() == null || parentValue.getFullPrizeAmount().compareTo(BigDecimal.ZERO)==0) {
            slet_fullPrizeAmount.setEnableEdit(false);
            slet_fullPrizeAmount.setBackgroundColor(mContext.getResources().getColor(R.color.view_color));
        }
        slet_notFullDeductAmount.setEditContent(happyBackBean.getNotFullDeductAmount()==null?"0.00":happyBackBean.getNotFullDeductAmount().toString());
        if (parentValue.getNotFullDeductAmount() == null || parentValue.getNotFullDeductAmount().compareTo(BigDecimal.ZERO)==0) {
            slet_notFullDeductAmount.setEnableEdit(false);
            slet_notFullDeductAmount.setBackgroundColor(mContext.getResources().getColor(R.color.view_color));
        }
        // Hides the whole full-prize and not-full-deduct area when neither threshold input is
        // visible.
        if (slet_fullPrizeAmount.getVisibility() == View.GONE && slet_notFullDeductAmount.getVisibility() == View.GONE) {
            ll_rewardDeduce.setVisibility(View.GONE);
        }
        // Brings up a numeric keyboard that allows a decimal point on every amount and ratio
        // input.
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_Cashback.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_notFullDeductAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        stvMerchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletMerchantActiveTwoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletMerchantActiveDuctionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Amount fields get DecimalInputFilter and ratio fields get CostInputFilter. setFilters
        // replaces the whole filter array each time it is called.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_return_scale.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_repeatregistration_Cashback.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        slet_fullPrizeAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_notFullDeductAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});

        stvMerchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        stvMerchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletMerchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletMerchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        sletMerchantActiveDuctionAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        sletMerchantActiveDuctionAmount.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        stv_rewardRate.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        stv_rewardRate.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes without calling setResult, so the caller receives RESULT_CANCELED and the
            // bean edits are not returned.
            case R.id.btn_cancle_confirm: {//取消
                finish();
                break;
            }
            // Field text is read before checkValue, which reads the same fields again itself. Only
            // a passing check leads to building and submitting the bean.
            case R.id.btn_ok_confirm: {//确定
                final String return_amount = slet_return_amount.getEditContent();//返现金额
                final String return_scale = slet_return_scale.getEditContent();//返现比例
                Logger.d("======return_scale:"+return_scale);

                final String rATio = slet_repeatregistration_Cashback.getEditContent();//重复注册返现比例

                final String rewardRate = stv_rewardRate.getEditContent(); //奖励比例
                final String fullPrizeAmount = slet_fullPrizeAmount.getEditContent();//满奖阈值
                final String notFullDeductAmount = slet_notFullDeductAmount.getEditContent();//不满扣阈值

                final String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();//重复注册奖励比例

                if (checkValue()) {

                    setHappyBackBeanData(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount,rATio,rewardRateRepeat);
                }
                break;
            }

        }
    }


    // Called by the presenter with the submit result. A null result is ignored and the screen
    // stays open.
    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }

        // On code 200 the edited bean is put back under "Serializable_obj" with RESULT_OK, the
        // server message is shown, and the screen closes.
        if (errorTipMsgTotal.getCode() == 200) {
            Intent mintent=new Intent();
            mintent.putExtra("Serializable_obj",  happyBackBean);
            setResult(RESULT_OK,mintent);
            showError(errorTipMsgTotal.getMessage());

            finish();

        }else{
            showError(errorTipMsgTotal.getMessage());
            // Errors are keyed by the activity type number. When the map or that key is missing,
            // only the general message shows and any earlier per-section tips stay as they were.
            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            String activityTypeName = happyBackBean.getActivityTypeNo();

            if (activityErrorMap != null && activityErrorMap.get(activityTypeName) != null) {
                ActivityErrorBeanInfo activityErrorBeanInfo = activityErrorMap.get(activityTypeName);
                final ActivityErrorBeanInfo.CashBackBean cashBack = activityErrorBeanInfo.getCashBack();
                activityErrorBeanInfo.getFullPrize();
                final ActivityErrorBeanInfo.rewardRateError rewardRateError = activityErrorBeanInfo.getRewardRateError();
                final ActivityErrorBeanInfo.merchantActiveError merchantActiveError = activityErrorBeanInfo.getMerchantActiveError();
                final ActivityErrorBeanInfo.fullPrizeAndNotFullError fullPrizeAndNotFullError = activityErrorBeanInfo.getFullPrizeAndNotFullError();

                // Each error area is filled and shown only when its part of the error exists.
                // Otherwise it is emptied and hidden, so tips from an earlier failed submit are
                // cleared.
                tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
                tv_errortips2.setText(fullPrizeAndNotFullError == null ? "" : fullPrizeAndNotFullError.getMsg());

                tv_errortips1.setVisibility(cashBack == null ? View.GONE : View.VISIBLE);
                tv_errortips2.setVisibility(fullPrizeAndNotFullError == null ? View.GONE : View.VISIBLE);
                tvErrortips2RewardproSetting.setVisibility(rewardRateError == null ? View.GONE : View.VISIBLE);

                tvErrortips2RewardproSetting.setText(rewardRateError == null ? "" : rewardRateError.getMsg());

                tvErrortips4.setVisibility(merchantActiveError == null ? View.GONE : View.VISIBLE);

                tvErrortips4.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());

            }
        }


    }



    // Shows a confirm dialog with the happy-back tip text. The positive button builds and submits
    // the bean with the given values, and the negative button only closes the dialog.
    private void showTipDialog(final String return_amount, final String return_scale, final String rewardRate, final String fullPrizeAmount, final String notFullDeductAmount,final String rATio,final String rewardRateRepeat) {
        CommomDialog.with(mContext).setTitleVisible(false).setMessage(getString(R.string.huappbacktip)).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                //--传递出去
                setHappyBackBeanData(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount,rATio,rewardRateRepeat);
            }

            @Override
            public void onNegativeClick(View v) {

            }
        }).show();
    }
}
