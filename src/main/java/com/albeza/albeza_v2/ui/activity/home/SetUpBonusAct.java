/*
 * Declares a screen routed at /home/SetUpBonusAct that supplies its layout and title to
 * BaseMvpActivity. It binds an activity-type row, a rate field, three amount fields, an error tip
 * and a cancel/confirm button pair. Its view, data and click hooks are empty, so this class
 * attaches no behaviour to those views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2_hkhb.R;

@Route(path = "/home/SetUpBonusAct")
public class SetUpBonusAct extends BaseMvpActivity {
	/**
	 * Fields are package-visible so SetUpBonusAct_ViewBinding can assign them directly.
	 */
	@BindView(R.id.ll_view2) LinearLayout ll_view2;
	@BindView(R.id.stv_activityTypeName) SuperTextView stv_activityTypeName;
	@BindView(R.id.stv_title) SuperTextView stv_title;
	/**
	 * Despite the stv prefix, this field and its id stv_rewardRate hold a SuperLabelEditText, and
	 * the binding checks for that class.
	 */
	@BindView(R.id.stv_rewardRate) SuperLabelEditText stv_rewardRate;
	@BindView(R.id.slet_fullPrizeAmount) SuperLabelEditText slet_fullPrizeAmount;
	@BindView(R.id.slet_notFullDeductAmount) SuperLabelEditText slet_notFullDeductAmount;
	@BindView(R.id.slet_repeatregistration_reward) SuperLabelEditText slet_repeatregistration_reward;
	@BindView(R.id.tv_errortips2) TextView tv_errortips2;
	@BindView(R.id.btn_cancle_confirm) Button btn_cancle_confirm;
	@BindView(R.id.btn_ok_confirm) Button btn_ok_confirm;

	@Override
	protected int getContentView() {
		// Every id bound above must exist in this layout, or creating the binding throws.
		return R.layout.activity_setupbonus;
	}

	@Override
	protected String setTitle() {
		return "设置奖扣";
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void eventOnClick() {

	}
}
