/*
 * Shows one agent's profit-share rate record, received as a serialized AgentShareRateInfo under
 * "profit_info", and collects a new cost value, share value, capped fee and effective time to send
 * to AgentProfitSubmitPresenter. initView fills the read-only rows and configures the three
 * inputs, eventOnClick wires the record-history link and the date picker, and the confirm button
 * gathers every value into one submitAgentProfit call. The presenter answers through
 * showSubmitResult, which shows the message and closes the screen. shareRateInfo is the state
 * these steps share, and both the history link and the submission read from it.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.agent.detail.AgentProfitSubmitPresenter;
import com.albeza.albeza_v2.agent.detail.AgentProfitSubmitView;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/agent/ProfitSetActivity")
@PresenterBinding(presenter = AgentProfitSubmitPresenter.class)
public class ProfitSetActivity extends BaseMvpActivity<AgentProfitSubmitPresenter> implements AgentProfitSubmitView {

    @BindView(R.id.tv_servicename)
    SuperTextView tv_servicename;
    @BindView(R.id.tv_separatemode)
    SuperTextView tv_separatemode;
    @BindView(R.id.tv_availabilitydate)
    SuperTextView tv_availabilitydate;
    @BindView(R.id.let_cost)
    LabelEditText let_cost;
    @BindView(R.id.let_separate)
    LabelEditText let_separate;
    @BindView(R.id.let_poundage)
    LabelEditText let_poundage;
    @BindView(R.id.ll_max_poundage)
    LinearLayout ll_max_poundage;
    @BindView(R.id.tv_tipcost)
    TextView tv_tipcost;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Record being edited; it stays null when the intent has no extras, and in that case the
     * confirm handler returns without submitting anything.
     */
    private AgentShareRateInfo shareRateInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_set;
    }

    @Override
    protected void initView() {
        // All three inputs are single-line and bring up a numeric keyboard that also accepts a
        // decimal point.
        let_cost.getEditText().setMaxLines(1);
        let_separate.getEditText().setMaxLines(1);
        let_poundage.getEditText().setMaxLines(1);
        let_cost.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        let_separate.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        let_poundage.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        // Cost gets CostInputFilter while share and fee get DecimalInputFilter; setFilters
        // replaces the whole filter array on each EditText rather than adding to it.
        let_cost.getEditText().setFilters(new InputFilter[]{new CostInputFilter()});
        let_separate.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        let_poundage.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shareRateInfo = (AgentShareRateInfo) bundle.getSerializable("profit_info");
            String costRateType = shareRateInfo.getCostRateType();//费率类型
            // Only cost-rate type "5" shows the capped-fee row; any other value, including null or
            // empty, hides it.
            if (!TextUtils.isEmpty(costRateType) && costRateType.equals("5")) {
                ll_max_poundage.setVisibility(View.VISIBLE);
                String upCapping = shareRateInfo.getUpCapping();  //顶级封顶
                String merCapping = shareRateInfo.getMerCapping();  //商户侧封顶
                // 如果两个费率相等，默认显示商户侧费率
                if (TextUtils.equals(AmountUtils.formatAmount(upCapping),AmountUtils.formatAmount(merCapping))){
                    let_poundage.setEditContent(AmountUtils.formatAmount(upCapping));
                }
                let_poundage.setHintText(String.format("%s元≤封顶手续费≤%s",AmountUtils.formatAmount(upCapping),AmountUtils.formatAmount(merCapping)));
            } else {
                ll_max_poundage.setVisibility(View.GONE);
            }
            String serviceName = shareRateInfo.getServiceName();
            tv_servicename.setRightString(serviceName);
            String profitTypezh = shareRateInfo.getProfitTypeZh();
            // A mode name longer than 15 characters keeps only characters 0 to 14 plus "..."; for
            // a 20-character name, the last 5 characters are dropped.
            if (TextUtils.isEmpty(profitTypezh) || profitTypezh.length() <= 15){
                tv_separatemode.setRightString(profitTypezh);
            }else {
                tv_separatemode.setRightString(profitTypezh.substring(0,15)+"...");
            }

            String serviceType =  shareRateInfo.getServiceType();
            // Service types "10000" and "10001" label the cost unit as yuan, and every other type
            // labels it as a percent.
            if (serviceType.equals("10000")||serviceType.equals("10001")){
                tv_tipcost.setText("元");
            }else {
                tv_tipcost.setText("%");
            }
        }

    }


    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        // The title-bar action opens the modification-record screen and passes the record's id
        // under the key "shareId".
        setRightTitle("修改记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long shareId = shareRateInfo.getId();
                Bundle bundle = new Bundle();
                bundle.putLong("shareId", shareId);
                goActivity("/agent/UpdateProfitRecordAct", bundle);
            }
        });
        tv_availabilitydate.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView view) {
                PickerUtils.showFullDatePicker(mContext , new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // 当前时间向后推4分钟，早于此时间视为无效
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.MINUTE, 4);
                        // A picked time earlier than now plus 4 minutes is rejected with an error
                        // and the row keeps its previous value; at 10:00:00, a pick of 10:03 is
                        // rejected and 10:05 is accepted.
                        boolean isExpired = date.getTime() < calendar.getTime().getTime();
                        if (isExpired){
                            showError("生效时间必须大于5分钟");
                        }else {
                            // The accepted time is stored only as the row's text and is later read
                            // back verbatim as effectTime when the user submits.
                            String formatDate = PickerUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss");
                            tv_availabilitydate.setRightString(formatDate);
                        }
                    }
                });

            }
        });
    }

    @Override
    protected String setTitle() {
        return "修改分润";
    }


    @Override
    public void showSubmitResult(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onClickUpdateAgentShare() {
        if (shareRateInfo == null) {
            return;
        }
        String agentNo = shareRateInfo.getAgentNo();
        long oid = shareRateInfo.getId();
        String serviceId = shareRateInfo.getProfitType();
        String effectTime = tv_availabilitydate.getRightString();
        String costRatio = let_cost.getEditContent();
        String shareProfitRatio = let_separate.getEditContent();
        String shareProfitTop = let_poundage.getEditContent();
        // Re-reads the record from the activity's bundle field, so the cost-rate type, both caps
        // and the service type come from the intent's copy.
        shareRateInfo = (AgentShareRateInfo) bundle.getSerializable("profit_info");
        String costRateType = shareRateInfo.getCostRateType();
        String upCapping = shareRateInfo.getUpCapping();
        String merCapping = shareRateInfo.getMerCapping();
        String serviceType =  shareRateInfo.getServiceType();
        getPresenter().submitAgentProfit(agentNo, String.valueOf(oid), costRatio, shareProfitRatio, effectTime, serviceId, shareProfitTop,costRateType,upCapping,merCapping,serviceType);
    }
}
