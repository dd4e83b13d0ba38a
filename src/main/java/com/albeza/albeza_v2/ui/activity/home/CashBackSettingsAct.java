/*
 * Shows the cash-back activity parameter screen with only its layout and title. The three
 * lifecycle hooks are empty, so no listeners are attached and no data is loaded into the eight
 * bound views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 返现活动参数设置
 */
@Route(path = "/home/CashBackSettingsAct")
public class CashBackSettingsAct extends BaseMvpActivity {

  @BindView(R.id.stv_activityTypeName)
  SuperTextView stv_activityTypeName;
  @BindView(R.id.stv_actamount)
  SuperTextView stv_actamount;
  @BindView(R.id.slet_return_amount)
  SuperLabelEditText slet_return_amount;
  @BindView(R.id.slet_return_scale)
  SuperLabelEditText slet_return_scale;
  @BindView(R.id.slet_repeatregistration)
  SuperLabelEditText slet_repeatregistration;
  @BindView(R.id.tv_errortips1)
  TextView tv_errortips1;
  @BindView(R.id.btn_cancle_confirm)
  Button btn_cancle_confirm;
  @BindView(R.id.btn_ok_confirm)
  Button btn_ok_confirm;

  @Override
  protected int getContentView() {
    // The generated binding looks up all eight fields by id in this layout.
    return R.layout.activity_cashbacksettings;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void eventOnClick() {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected String setTitle() {
    return "活动参数设置";
  }


}
