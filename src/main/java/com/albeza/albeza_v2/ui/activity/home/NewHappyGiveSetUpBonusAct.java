/*
 * Declares a screen routed at /home/NewHappyGiveSetUpBonusAct that hands its layout and title to
 * BaseMvpActivity. It binds views for a rate field, four reward amount fields, a deduction amount,
 * two error tips and a cancel/confirm button pair. The view, data and click hooks here are empty,
 * so this class adds no behaviour to those views.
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

@Route(path = "/home/NewHappyGiveSetUpBonusAct")
public class NewHappyGiveSetUpBonusAct extends BaseMvpActivity {
	/**
	 * Fields are package-visible rather than private because NewHappyGiveSetUpBonusAct_ViewBinding
	 * assigns them directly.
	 */
	@BindView(R.id.ll_view2) LinearLayout ll_view2;
	@BindView(R.id.stv_title) SuperTextView stv_title;
	@BindView(R.id.stv_bdb) SuperTextView stv_bdb;
	@BindView(R.id.slet_rewardRate) SuperLabelEditText slet_rewardRate;
	@BindView(R.id.slet_oneRewardAmount) SuperLabelEditText slet_oneRewardAmount;
	@BindView(R.id.slet_twoRewardAmount) SuperLabelEditText slet_twoRewardAmount;
	@BindView(R.id.slet_threeRewardAmount) SuperLabelEditText slet_threeRewardAmount;
	@BindView(R.id.slet_fourRewardAmount) SuperLabelEditText  slet_fourRewardAmount;
	@BindView(R.id.tv_errortips2) TextView tv_errortips2;

	@BindView(R.id.ll_view3) LinearLayout ll_view3;
	@BindView(R.id.slet_deductionAmount) SuperLabelEditText slet_deductionAmount;
	@BindView(R.id.tv_errortips3) TextView tv_errortips3;

	@BindView(R.id.btn_cancle_confirm) Button btn_cancle_confirm;
	@BindView(R.id.btn_ok_confirm) Button btn_ok_confirm;



	@Override
	protected int getContentView() {
		// The layout named here must contain every id bound above, or creating the binding throws.
		return R.layout.activity_newhappygivesetupbonus;
	}

	@Override
	protected String setTitle() {
		return "活动参数设置";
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
