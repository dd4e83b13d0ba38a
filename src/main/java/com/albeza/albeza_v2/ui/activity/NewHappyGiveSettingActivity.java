/*
 * Shows a screen for editing one activity's parameter settings, prefilled from saved settings when
 * the caller passes them and from the activity's defaults otherwise. initData reads two objects
 * from the bundle and bindData fills the fields, showing the reward and deduction blocks only for
 * certain activities. Pressing save copies every field back into subInfo, changing that object in
 * place, and hands it to the presenter for checking. The presenter answers through
 * showCheckResult. On success the edited object goes back to the caller under the same key that
 * initData reads as saved settings; on failure the errors are shown next to their fields.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.agent.detail.GiveSubCheckPresenter;
import com.albeza.albeza_v2.agent.detail.GiveSubCheckView;
import com.albeza.albeza_v2.bean.NewHappyGiveSubCheckResult;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 活动参数设置
 */
@PresenterBinding(presenter = {GiveSubCheckPresenter.class})
@Route(path = "/addAgent/NewHappyGiveSettingActivity")
public class NewHappyGiveSettingActivity extends BaseMvpActivity implements GiveSubCheckView, View.OnClickListener {
    @BindView(R.id.tv_activityTypeName)
    TextView tv_activityTypeName;

    @BindView(R.id.lrt_act_amount)
    LeftRightText lrt_act_amount;

    @BindView(R.id.let_cashback_amount)
    LabelEditText let_cashback_amount;

    @BindView(R.id.let_cashback_rate)
    LabelEditText let_cashback_rate;

    @BindView(R.id.tv_cashback_errorMsg)
    TextView tv_cashback_errorMsg;

    @BindView(R.id.let_repeat_register_rate)
    LabelEditText let_repeat_register_rate;

    @BindView(R.id.tv_repeat_errorMsg)
    TextView tv_repeat_errorMsg;

    @BindView(R.id.layout_assessment_reward)
    LinearLayout layout_assessment_reward;

    @BindView(R.id.tv_assessment_reward_setting)
    TextView tv_assessment_reward_setting;

    @BindView(R.id.let_reward_rate)
    LabelEditText let_reward_rate;

    @BindView(R.id.let_1st_assessment_reward)
    LabelEditText let_1st_assessment_reward;

    @BindView(R.id.tv_1st_assessment_reward_errorMsg)
    TextView tv_1st_assessment_reward_errorMsg;

    @BindView(R.id.let_2nd_assessment_reward)
    LabelEditText let_2nd_assessment_reward;

    @BindView(R.id.tv_2nd_assessment_reward_errorMsg)
    TextView tv_2nd_assessment_reward_errorMsg;

    @BindView(R.id.let_3rd_assessment_reward)
    LabelEditText let_3rd_assessment_reward;

    @BindView(R.id.tv_3rd_assessment_reward_errorMsg)
    TextView tv_3rd_assessment_reward_errorMsg;

    @BindView(R.id.let_4th_assessment_reward)
    LabelEditText let_4th_assessment_reward;

    @BindView(R.id.tv_4th_assessment_reward_errorMsg)
    TextView tv_4th_assessment_reward_errorMsg;

    @BindView(R.id.let_repeat_cashback_rate)
    LabelEditText let_repeat_cashback_rate;

    @BindView(R.id.tv_repeat_rate_errorMsg)
    TextView tv_repeat_rate_errorMsg;

    @BindView(R.id.layout_deduction)
    LinearLayout layout_deduction;

    @BindView(R.id.tv_deduction_settings)
    TextView tv_deduction_settings;

    @BindView(R.id.let_deduction_Amount)
    LabelEditText let_deduction_Amount;

    @BindView(R.id.tv_deduction_errorMsg)
    TextView tv_deduction_errorMsg;

    @BindView(R.id.tv_tipsMsg)
    TextView tv_tipsMsg;

    @BindView(R.id.btn_cancle)
    Button btn_cancle;

    @BindView(R.id.btn_save)
    Button btn_save;

    @InjectPresenter
    GiveSubCheckPresenter presenter;

    // Defaults passed in by the caller; saveSettings writes the user's edits into this same
    // object, and it is what gets returned on success.
    private NewHappyGiveSubInfo subInfo;   //当前的设置信息
    // Settings the user saved earlier, or null when the caller passed none; once bound it is only
    // read.
    private NewHappyGiveSubInfo savedSubInfo;     //已经保存的设置信息
    // Set in bindData and read by fillRewardField, so it must be assigned before any reward field
    // is filled.
    private boolean hasSavedInfo;     //是否有已经保存的设置信息

    @Override
    protected int getContentView() {
        return R.layout.activity_new_happy_give_setting;
    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    @Override
    protected void eventOnClick() {
        btn_cancle.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The saved-settings key matches the extra that showCheckResult returns, so a caller can
        // pass a previous result straight back in.
        subInfo = (NewHappyGiveSubInfo) bundle.get("newHappyGiveSubInfo");
        savedSubInfo = (NewHappyGiveSubInfo) bundle.get("newHappyGiveSubInfoSaved");
        bindData();
    }

    // Only cashback amount and rate are required here; every other field, even an empty or hidden
    // one, is copied as typed and left to the presenter's check.
    private void saveSettings(){
        if(TextUtils.isEmpty(let_cashback_amount.getEditContent())){
            showError("请输入返现金额");
            return;
        }
        if(TextUtils.isEmpty(let_cashback_rate.getEditContent())){
            showError("请输入返现比例");
            return;
        }

        // subInfo is changed before the check runs, so after a FAILED result it still holds the
        // rejected values.
        subInfo.setCashBackAmount(let_cashback_amount.getEditContent());
        subInfo.setTaxRate(let_cashback_rate.getEditContent());
        subInfo.setRepeatRegisterRatio(let_repeat_register_rate.getEditContent());
        subInfo.setRewardRate(let_reward_rate.getEditContent());
        subInfo.setOneRewardAmount(let_1st_assessment_reward.getEditContent());
        subInfo.setTwoRewardAmount(let_2nd_assessment_reward.getEditContent());
        subInfo.setThreeRewardAmount(let_3rd_assessment_reward.getEditContent());
        subInfo.setFourRewardAmount(let_4th_assessment_reward.getEditContent());
        subInfo.setRewardRateRepeat(let_repeat_cashback_rate.getEditContent());
        subInfo.setDeductionAmount(let_deduction_Amount.getEditContent());
        // The answer comes back asynchronously through showCheckResult, which decides whether to
        // close the screen.
        presenter.checkSubInfo(subInfo);
    }

    /**
     * 填充考核奖励字段（当活动没有考核的时候，设置不可见）
     */
    private void fillRewardField(LabelEditText let,String defAmountStr,String savedAmountStr) {
        // A field whose default is empty is hidden, but its content is still set, so saveSettings
        // keeps sending its value.
        if (AmountUtils.isEmptyAmount(defAmountStr)) {
            let.setVisibility(View.GONE);
        }
        // With saved settings the saved value wins even over a non-empty default; for example,
        // default "50" and saved "30" shows "30".
        let.setEditContent(hasSavedInfo ? savedAmountStr : defAmountStr);
    }

    private void bindData() {
        // Must be computed before any fields are filled, since each ternary below and
        // fillRewardField depend on it.
        hasSavedInfo = savedSubInfo != null;

        if(null != subInfo){
            tv_activityTypeName.setText(subInfo.getActivityTypeName());
            lrt_act_amount.setRightText(subInfo.getTransAmount()+"  元");

            // Saved value if present, otherwise the default, e.g. no saved settings and a default
            // of "20" shows "20".
            String cashBackAmount = (hasSavedInfo ? savedSubInfo : subInfo).getCashBackAmount();
            let_cashback_amount.setEditContent(cashBackAmount);

            String taxRate = (hasSavedInfo ? savedSubInfo : subInfo).getTaxRate();
            let_cashback_rate.setEditContent(taxRate);

            String repeatRegisterRatio = (hasSavedInfo ? savedSubInfo : subInfo).getRepeatRegisterRatio();
            let_repeat_register_rate.setEditContent(repeatRegisterRatio);

            // The reward block appears only when cycleShow is "1" and the default cashback amount
            // is non-empty; otherwise its visibility is left as the layout sets it.
            if (TextUtils.equals("1", subInfo.getCycleShow()) && !AmountUtils.isEmptyAmount(subInfo.getCashBackAmount())) {
                layout_assessment_reward.setVisibility(View.VISIBLE);

                // "" is passed when nothing is saved because fillRewardField then uses the default
                // and ignores this argument.
                String rewardRate = hasSavedInfo ? savedSubInfo.getRewardRate() : "";
                fillRewardField(let_reward_rate, subInfo.getRewardRate(), rewardRate);

                String oARA = hasSavedInfo ? savedSubInfo.getOneRewardAmount() : "";
                fillRewardField(let_1st_assessment_reward, subInfo.getOneRewardAmount(), oARA);

                String tARA = hasSavedInfo ? savedSubInfo.getTwoRewardAmount() : "";
                fillRewardField(let_2nd_assessment_reward, subInfo.getTwoRewardAmount(), tARA);

                String thARA = hasSavedInfo ? savedSubInfo.getThreeRewardAmount() : "";
                fillRewardField(let_3rd_assessment_reward, subInfo.getThreeRewardAmount(), thARA);

                String fARA = hasSavedInfo ? savedSubInfo.getFourRewardAmount() : "";
                fillRewardField(let_4th_assessment_reward, subInfo.getFourRewardAmount(), fARA);

                String rewardRateRepeat = hasSavedInfo ? savedSubInfo.getRewardRateRepeat() : "";
                fillRewardField(let_repeat_cashback_rate, subInfo.getRewardRateRepeat(), rewardRateRepeat);
            }

            // The deduction block follows the same "1" rule but depends on the default deduction
            // amount, independently of the reward block.
            if (TextUtils.equals("1", subInfo.getCycleShow()) && !AmountUtils.isEmptyAmount(subInfo.getDeductionAmount())) {
                layout_deduction.setVisibility(View.VISIBLE);//显示扣款改项
            }

            // Filled whether or not the deduction block is visible, so a hidden value is still
            // sent on save.
            String deductionAmount = (hasSavedInfo ? savedSubInfo : subInfo).getDeductionAmount();
            let_deduction_Amount.setEditContent(deductionAmount);

            tv_tipsMsg.setText(TextUtils.isEmpty(subInfo.getRemark()) ? "" : subInfo.getRemark());
        }
    }

    @Override
    protected void initView() {
        // Each heading shows its label followed by a gray "(选填)" suffix, which marks the block as
        // optional.
        setSpanTitle("代理商奖励设置", "(选填)", tv_assessment_reward_setting);
        setSpanTitle("不达标扣款设置", "(选填)", tv_deduction_settings);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.btn_save:
                saveSettings();
                break;
            default:
                break;
        }
    }

    // An empty or null message both hides and clears the view, so a later check with no error for
    // a field removes an earlier error.
    private void showErrorMsg(TextView textView,String msg){
        textView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        textView.setText(TextUtils.isEmpty(msg) ? "" : msg);
    }

    @Override
    public void showCheckResult(NewHappyGiveSubCheckResult result) {
        // Statuses other than SUCCESS and FAILED are ignored and leave the screen as it is.
        if(TextUtils.equals("SUCCESS",result.getCheckResult())){
            Intent i = new Intent();
            // Returns subInfo, which already holds the user's edits from saveSettings.
            i.putExtra("newHappyGiveSubInfoSaved", subInfo);
            setResult(Activity.RESULT_OK,i);
            finish();
        }else if(TextUtils.equals("FAILED",result.getCheckResult())){
            // A popup message is shown only when the result carries one; field errors below are
            // still applied.
            if(!TextUtils.isEmpty(result.getPopErrorMsg())){
                showError(result.getPopErrorMsg());
            }
            // The cashback error view shows the tax-rate error, so the rate field's problems
            // appear under the cashback row.
            showErrorMsg(tv_cashback_errorMsg,result.getTaxRateErrorMsg());
            // The remaining field errors are applied only in the cycleShow "1" case; otherwise
            // earlier messages in those views are left unchanged.
            if (TextUtils.equals("1", subInfo.getCycleShow())) {
                showErrorMsg(tv_repeat_errorMsg, result.getRepeatRegisterRatioErrorMsg());
                showErrorMsg(tv_1st_assessment_reward_errorMsg, result.getOneRewardAmountErrorMsg());
                showErrorMsg(tv_2nd_assessment_reward_errorMsg, result.getTwoRewardAmountErrorMsg());
                showErrorMsg(tv_3rd_assessment_reward_errorMsg, result.getThreeRewardAmountErrorMsg());
                showErrorMsg(tv_4th_assessment_reward_errorMsg, result.getFourRewardAmountErrorMsg());
                showErrorMsg(tv_repeat_rate_errorMsg, result.getRewardRateRepeatErrorMsg());
                showErrorMsg(tv_deduction_errorMsg, result.getDeductionAmountErrorMsg());
            }
        }
    }

    // Joins the two parts with a space, e.g. "不达标扣款设置" and "(选填)" become "不达标扣款设置 (选填)", each part
    // with its own color and size 16.
    private void setSpanTitle(String preString, String lastString, TextView textView) {
        CharSequence sp = new SpanUtils().append(preString)
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(16, true)
                .append(String.format(" %s", lastString)).setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color37)).setFontSize(16, true)
                .create();
        textView.setText(sp);
    }
}
