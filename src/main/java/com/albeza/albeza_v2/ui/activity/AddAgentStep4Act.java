/*
 * Lets the user set profit sharing for each product chosen in step three, has the server check it,
 * then either submits the new agent or opens further setup screens. initView starts three loads
 * whose results arrive through showAgentServices, showHappyBackList and showGiveInfos; the last
 * two decide the button text and which screen follows. Confirm runs buildShareData, which
 * validates the adapter rows, turns them into ShareDataBeanInfo objects and sends them to
 * checkShare. showShareCheckResult then branches on the answer, and showAddAgentSuccess closes the
 * whole flow.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AgentProfitAdapter;
import com.albeza.albeza_v2.agent.detail.AddAgentPresenter;
import com.albeza.albeza_v2.agent.detail.AddAgentView;
import com.albeza.albeza_v2.agent.detail.AgentServicesPresenter;
import com.albeza.albeza_v2.agent.detail.AgentServicesView;
import com.albeza.albeza_v2.agent.detail.GiveInfoPresenter;
import com.albeza.albeza_v2.agent.detail.GiveInfoView;
import com.albeza.albeza_v2.agent.detail.HappyBackPresenter;
import com.albeza.albeza_v2.agent.detail.HappyBackView;
import com.albeza.albeza_v2.agent.detail.ShareCheckPresenter;
import com.albeza.albeza_v2.agent.detail.ShareCheckView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.AgentServicesInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.bean.ShareCheckResult;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*新增代理商   选择费率*/
@PresenterBinding(presenter = {AgentServicesPresenter.class, HappyBackPresenter.class, ShareCheckPresenter.class, AddAgentPresenter.class,
        GiveInfoPresenter.class})
@Route(path = "/agent/AddAgentStep4Act")
public class AddAgentStep4Act extends BaseMvpActivity implements AgentServicesView, HappyBackView, ShareCheckView,
        AddAgentView, GiveInfoView {

    @BindView(R.id.lv_add_agent)
    ListView listView;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    // Filled by the injection annotation. bpIdPresenter loads product services, servicesPresenter
    // loads the happy back list, submitPresenter checks shares, checkPresenter submits the agent,
    // and newHappyGivePresenter loads give infos.
    @InjectPresenter
    private AgentServicesPresenter bpIdPresenter;
    @InjectPresenter
    private HappyBackPresenter servicesPresenter;
    @InjectPresenter
    private ShareCheckPresenter submitPresenter;
    @InjectPresenter
    private AddAgentPresenter checkPresenter;
    @InjectPresenter
    private GiveInfoPresenter newHappyGivePresenter;


    // Rebuilt by each confirm from the adapter rows. It is passed to the share check, to the next
    // screens and to the final submit.
    private List<ShareDataBeanInfo> shareDataList;
    // Starts empty so it is not null before any load returns. It is replaced by showHappyBackList
    // and by a non-empty list returned from the settings screen.
    private List<HappyBackInfo> happyBackList = new ArrayList<>();
    private List<NewHappyGiveInfo> newHappyGiveList = new ArrayList<>();
    private ArrayList<AgentBpInfo> agentBpList;
    private AgentProfitAdapter adapter;
    private Add_AgentInfo agentInfo;
    // Set true only when a non-empty happy back list arrives, and reset to false on a load error.
    // When true, a successful check opens the happy return settings screen.
    private boolean needHappyBack = false;

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        // Uses step three's layout, which holds the same list and button ids.
        return R.layout.activity_add_agent_step3;
    }

    @Override
    protected void eventOnClick() {
        // Confirm only builds and checks share data. The submit or the next screen follows from
        // the check result.
        btn_confirm.setOnClickListener(view -> buildShareData(view));
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            agentInfo = (Add_AgentInfo) bundle.getSerializable("agentInfo");
            agentBpList = (ArrayList<AgentBpInfo>) bundle.getSerializable("agent_add_list");
            // Services are requested only for a non-empty product list. The other two loads run
            // whenever extras are present.
            if (agentBpList != null && agentBpList.size() > 0) {
                saveBpIds(agentBpList);
            }
            loadServices();

            loadNewHappyGive();

        }
        // Default label. showHappyBackList and showGiveInfos switch it to "next" when another
        // screen will follow.
        btn_confirm.setText(getResources().getText(R.string.str_finish));

        listView.setDividerHeight(30);
        listView.setItemsCanFocus(true);
        // With items focusable, the input fields inside rows can take focus, while the list itself
        // is offered focus first.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        listView.requestFocus();
    }

    // Appends a padded grey text row below the list. showAgentServices calls it at most once, with
    // the first service's remark.
    private void addTipFooter(String tipMsg) {
        TextView tipView = new TextView(mContext);
        tipView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        tipView.setText(tipMsg);
        tipView.setTextColor(getResources().getColor(R.color.color_9197A6));
        tipView.setTextSize(13);
        tipView.setPadding(DensityUtils.dp2px(13),
                DensityUtils.dp2px(13),
                DensityUtils.dp2px(13),
                DensityUtils.dp2px(13)
        );
        listView.addFooterView(tipView);
    }

    /*生成分润数据list*/
    private void buildShareData(View view) {
        // Returns without a message until services have loaded and the adapter exists.
        if (adapter == null) {
            return;
        }
        List<AgentServicesInfo> services = adapter.getData();
        // Validation stops at the first row that lacks a profit or share percent. For capped rows
        // (rate type 6) it also stops at an empty or non-numeric cost cap. The message names that
        // row's product.
        for (AgentServicesInfo agentServicesInfo : services) {
            String profit = agentServicesInfo.getProfit();
            String profitSharePercent = agentServicesInfo.getProfitSharePercent();
            if (TextUtils.isEmpty(profit) || TextUtils.isEmpty(profitSharePercent)) {
                showError("请完成 " + agentServicesInfo.getBpName() + " 的分润设置填写");
                return;
            }
            String rateType = agentServicesInfo.getRateType();/* 6 = 封顶 */
            if ((!TextUtils.isEmpty(rateType)) && rateType.equals("6")) {
                String costCapping = agentServicesInfo.getCostCapping();
                agentServicesInfo.getUpCapping();
                agentServicesInfo.getMerCapping();
                if (TextUtils.isEmpty(costCapping)) {
                    showError(agentServicesInfo.getBpName() + "封顶手续费不能为空");
                    return;
                }
                if (!AmountUtils.isNumber(costCapping)) {
                    showError(agentServicesInfo.getBpName() + "封顶手续费必须为纯数字");
                    return;
                }
            }
        }

        // One bean per service row, in the same order as the adapter data.
        shareDataList = new ArrayList<>(services.size());

        for (int i = 0; i < services.size(); i++) {
            AgentServicesInfo servicesInfo = services.get(i);
            ShareDataBeanInfo shareBean = new ShareDataBeanInfo();
            shareBean.setCardType(servicesInfo.getCardType());
            shareBean.setHolidaysMark(servicesInfo.getHolidaysMark());
            // Profit type is always "5" for beans built here.
            shareBean.setProfitType("5");
            shareBean.setBpId(servicesInfo.getBpId());
            shareBean.setServiceId(servicesInfo.getServiceId() + "");
            shareBean.setShareProfitPercent(servicesInfo.getProfitSharePercent());
            // The service type is stored as text and also picks the cost rate type: "10000" and
            // "10001" give "1", and any other value gives "2". For example, service type 10002
            // gets "2".
            shareBean.setServiceType(servicesInfo.getServiceType() + "");
            String servicesType = servicesInfo.getServiceType() + "";
            if (servicesType.equals("10000") || servicesType.equals("10001")) {
                shareBean.setCostRateType("1");
            } else {
                shareBean.setCostRateType("2");
            }
            shareBean.setCost(servicesInfo.getProfit());
            shareBean.setCostCapping(servicesInfo.getCostCapping());
            shareBean.setBpName(servicesInfo.getBpName());
            shareBean.setServiceTypeName(servicesInfo.getServiceTypeName());
            shareBean.setServiceTypeMegerStatus(servicesInfo.getServiceTypeMegerStatus());
            shareBean.setCardTypeMegerStatus(servicesInfo.getCardTypeMegerStatus());

            shareDataList.add(shareBean);
        }
        // Hides the keyboard before the server check starts.
        KeyboardUtils.hideSoftInput(this);
        submitShareData();
    }

    // Final submit, using the lists as they are at call time. The last argument is always null
    // here.
    private void submitAgentInfo() {
        checkPresenter.submitAddAgent(agentInfo,
                agentBpList,
                shareDataList,
                happyBackList,
                null
        );
    }


    // The result arrives in showGiveInfos.
    private void loadNewHappyGive() {
        String user_id = UserSession.getInstance().getUserId();
        newHappyGivePresenter.loadGiveInfos(user_id);
    }


    // Loads the happy back list. The result arrives in showHappyBackList, or in showHappyBackError
    // on failure.
    private void loadServices() {
        String user_id = UserSession.getInstance().getUserId();
        servicesPresenter.loadHappyBack(user_id);
    }

    // The result arrives in showShareCheckResult.
    private void submitShareData() {
        submitPresenter.checkShare(agentBpList, shareDataList);
    }

    // Requests the services of the chosen products. They arrive in showAgentServices.
    private void saveBpIds(ArrayList<AgentBpInfo> listBbId) {
        bpIdPresenter.loadAgentServices(listBbId);
    }


    @Override
    public void showHappyBackError(String msg) {

        // After a failed load, a successful check skips the happy return settings screen.
        needHappyBack = false;
    }

    @Override
    public void showGiveInfos(List<NewHappyGiveInfo> datas) {
        // A non-empty list makes the button read "next". A successful check without happy back
        // then opens the give screen.
        newHappyGiveList = datas;

        if (!LoadingUtils.isEmpty(newHappyGiveList)) {
            btn_confirm.setText(getString(R.string.str_next));
        }
    }

    //新增业务产品后的费率展示
    @Override
    public void showAgentServices(List<AgentServicesInfo> infoList) {
        // The first result creates the adapter and adds the footer before setAdapter. Later
        // results only replace the rows, so the footer is added once and keeps the first remark.
        if (adapter == null) {
            adapter = new AgentProfitAdapter(mContext, infoList);

            if (!LoadingUtils.isEmpty(infoList)) {
                addTipFooter(infoList.get(0).getRemark());
            }
            listView.setAdapter(adapter);
        }
        adapter.replaceAll(infoList);
        adapter.notifyDataSetHasChanged();
    }

    @Override
    public void showShareCheckResult(ShareCheckResult result) {

        // Only "SUCCESS" and "FAILED" are handled; any other result does nothing.
        if (TextUtils.equals("SUCCESS", result.getCheckResult())) {
            //分润设置 清空错误信息
            adapter.clearErrorMessages();
            //是否需要设置欢乐返
            if (needHappyBack) {//有欢乐返
                // Happy back takes priority over give info. Both screens get the same five extras,
                // and this one is opened for a result with request code 100, which
                // onActivityResult reads.
                Bundle bundle = new Bundle();
                bundle.putSerializable("agentInfo", agentInfo);
                bundle.putSerializable("happybackdata_list", (Serializable) happyBackList);
                bundle.putSerializable("sharedata_list", (Serializable) shareDataList);
                bundle.putSerializable("bpid_list", agentBpList);
                bundle.putSerializable("newHappyGiveList", (Serializable) newHappyGiveList);
                LoadingUtils.addActivity(this);
                goActivityForResult("/agent/HappyReturnSettingAct",
                        bundle,
                        100
                );

            } else if (!LoadingUtils.isEmpty(newHappyGiveList)) {//有新欢乐送
                Bundle bundle = new Bundle();
                bundle.putSerializable("agentInfo", agentInfo);
                bundle.putSerializable("happybackdata_list", (Serializable) happyBackList);
                bundle.putSerializable("sharedata_list", (Serializable) shareDataList);
                bundle.putSerializable("bpid_list", agentBpList);
                bundle.putSerializable("newHappyGiveList", (Serializable) newHappyGiveList);
                LoadingUtils.addActivity(this);
                goActivity("/addAgent/NewHappyGiveActivity", bundle);
            } else {//无欢乐返
                // With neither, the agent is submitted at once, and success ends in
                // showAddAgentSuccess.
                submitAgentInfo();
            }
        } else if (TextUtils.equals("FAILED", result.getCheckResult())) {
            //弹窗提示
            showError(result.getPopErrorMsg());
            // Without per-row details, only the popup is shown.
            if (LoadingUtils.isEmpty(result.getCheckShareList())) {
                return;
            }
            //分润设置中显示错误信息
            List<AgentServicesInfo> list = adapter.getData();
            List<ShareCheckResult.CheckShareListBean> checkShareList = result.getCheckShareList();
            // The error text goes to every row whose service id, holidays mark and card type all
            // match a checked item. Rows with no match keep any earlier message, since messages
            // are cleared only on success.
            for (ShareCheckResult.CheckShareListBean checkItem : checkShareList) {
                for (AgentServicesInfo agentServiceItem : list) {
                    if (TextUtils.equals(checkItem.getServiceId(), agentServiceItem.getServiceId())
                            && TextUtils.equals(checkItem.getHolidaysMark(), agentServiceItem.getHolidaysMark())
                            && TextUtils.equals(checkItem.getCardType(), agentServiceItem.getCardType())) {
                        agentServiceItem.setErrorMsg(checkItem.getErrorMsg());
                    }
                }
            }
            adapter.replaceAll(list);
            adapter.notifyDataSetHasChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no intent keeps the current happy back list.
        if (data == null) {
            return;
        }
        // The returned list replaces happyBackList only when it is not empty.
        List<HappyBackInfo> list = (List<HappyBackInfo>) data.getSerializableExtra("happybackdata_list");
        if (LoadingUtils.isEmpty(list)) {
            return;
        }
        happyBackList = list;
    }

    @Override
    public void showHappyBackList(List<HappyBackInfo> backInfoList) {
        // A null or empty list leaves needHappyBack and the button text unchanged.
        if (backInfoList == null || backInfoList.isEmpty()) {
            return;
        }
        // A new ArrayList copy of the result is kept.
        happyBackList = new ArrayList<>(backInfoList);
        needHappyBack = true;
        btn_confirm.setText(getString(R.string.str_next));
    }


    @Override
    public void showAddAgentSuccess(String msg) {
        ToastUtils.show(msg);
        // Closes every screen registered earlier in the flow, then this one.
        LoadingUtils.finishAllActivities();
        finish();
    }
}
