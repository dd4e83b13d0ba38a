/*
 * Shows the details of one traffic-fee rate package, its name, number and list of rate
 * descriptions, for the group number passed in as "groundNo". initView reads that number and the
 * session's user id and asks the injected AgentVasRateDetailPresenter to load the detail. The
 * presenter answers through onAgentVasRateDetail, which hands the data to showDetails to fill the
 * views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;
import com.albeza.albeza_v2.adapter.RateDescAdapter;
import com.albeza.albeza_v2.agent.manage.AgentVasRateDetailPresenter;
import com.albeza.albeza_v2.agent.manage.AgentVasRateDetailView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = {AgentVasRateDetailPresenter.class})
@Route(path = "/home/TrafficPlanDetailsAct")
public class TrafficPlanDetailsAct extends BaseMvpActivity implements AgentVasRateDetailView {


    @BindView(R.id.lv_result)
    ScrollListView lvResult;
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.tv_package_no)
    TextView tvPackageNo;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private RateDescAdapter rateDescAdapter;
    private ArrayList<String> names;
    @InjectPresenter
    AgentVasRateDetailPresenter presenter;
    // Empty when the launching bundle has no "groundNo" entry, and the request is sent with the
    // empty value anyway.
    private String groundNo="";
    private AgentDetailEditInfo2.DataBean.AgentVasRateBean.vasRateListBean vasRate;
    private String userId = "";
    private AgentDetailEditInfo2.DataBean.AgentVasRateBean agentVasRate;

    @Override
    protected int getContentView() {
        return R.layout.activity_traffic_plan_details;
    }

    @Override
    protected void initView() {

        groundNo = bundle.getString("groundNo","");
        userId = UserSession.getInstance().getUserId();
        // The load starts in initView rather than initData, and the result arrives later through
        // onAgentVasRateDetail.
        presenter.loadAgentVasRateDetail(userId,groundNo);
    }

    @Override
    protected void eventOnClick() {
    }
    @Override
    protected void initData() {
    }

    // Name and number are always shown; the description list gets an adapter only when it holds at
    // least one entry.
    private void showDetails(AgentVasRateDetailInfo.DataBean detail) {

        tvPackageName.setText(detail.getRateName());
        tvPackageNo.setText(detail.getRateNo());
        List<AgentVasRateDetailInfo.DataBean.RateDescListBean> rateDescList = detail.getRateDescList();
        // With a null or empty list, the list view keeps whatever adapter it already had, which is
        // none on the first load.
        if (null == rateDescList||rateDescList.isEmpty()) {
            return;
        }
        rateDescAdapter = new RateDescAdapter(this, rateDescList, R.layout.item_traficfee_plan_details_listivew);
        lvResult.setAdapter(rateDescAdapter);

    }

    @Override
    protected String setTitle() {
        return "流量费套餐详情";
    }

    @Override
    public void onAgentVasRateDetail(AgentVasRateDetailInfo.DataBean info) {
        showDetails(info);
    }
}
