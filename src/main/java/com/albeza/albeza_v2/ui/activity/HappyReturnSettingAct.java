/*
 * Edits the cash-back entries of an agent being added, using agent data and several lists passed
 * in the inherited bundle. On confirm, every entry must have all four amounts or ratios filled.
 * Then, if a gift list is already in the bundle, the screen moves to the gift page with the same
 * bundle; otherwise it asks GiveInfoPresenter for gift data. That answer either leads to the gift
 * page or submits the agent through AddAgentPresenter with no gift list. Leaving by back returns
 * the current cash-back list to the caller.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.listener.OnSingleClickListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.HappyReturnAdapter;
import com.albeza.albeza_v2.agent.detail.AddAgentPresenter;
import com.albeza.albeza_v2.agent.detail.AddAgentView;
import com.albeza.albeza_v2.agent.detail.GiveInfoPresenter;
import com.albeza.albeza_v2.agent.detail.GiveInfoView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 欢乐返设置界面
 * 传递的目标界面：NewHappyGiveActivity  欢乐赠
 */
@Route(path = "/agent/HappyReturnSettingAct")
@PresenterBinding(presenter = {AddAgentPresenter.class, GiveInfoPresenter.class})
public class HappyReturnSettingAct extends BaseMvpActivity<AddAgentPresenter> implements AddAgentView, GiveInfoView {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.btn_confirm)
    Button mbtnConfirm;

    private HappyReturnAdapter adapter;
    // Starts as the list from the bundle and is replaced with the adapter's current data before
    // moving to the gift screen. It is the list handed back by finishWithResult and submitted by
    // submitHappyBack.
    private List<HappyBackInfo> happyBackList;
    private List<ShareDataBeanInfo> shareDataList;//分润模式数据源
    private ArrayList<AgentBpInfo> bpIdList;//商务人员
    private List<NewHappyGiveInfo> newHappyGiveList;//欢乐赠

    @InjectPresenter
    private GiveInfoPresenter giveInfoPresenter;
    private Add_AgentInfo agentInfo;//从信息界面传递过来的代理商信息

    // Called after a successful add-agent submission: it shows the message, calls
    // LoadingUtils.finishAllActivities and then finishes this screen.
    @Override
    public void showAddAgentSuccess(String successMsg) {
        ToastUtils.show(successMsg);
        LoadingUtils.finishAllActivities();
        finish();
    }

    /**
     * 获取上个界面传递过来的数据
     */
    @SuppressWarnings("unchecked")
    private void initBundleData() {
        // Reads from the inherited bundle field, so the keys must match those the previous screen
        // wrote. The button label then depends on whether a gift list came along.
        agentInfo = (Add_AgentInfo) bundle.getSerializable("agentInfo");//个人信息
        happyBackList = (List<HappyBackInfo>) bundle.getSerializable("happybackdata_list");//欢乐返列表数据源
        shareDataList = (List<ShareDataBeanInfo>) bundle.getSerializable("sharedata_list");//分润模式数据源
        bpIdList = (ArrayList<AgentBpInfo>) bundle.getSerializable("bpid_list");//商务人员
        newHappyGiveList = (List<NewHappyGiveInfo>) bundle.getSerializable("newHappyGiveList");// 欢乐赠列表数据源
        if (LoadingUtils.isEmpty(newHappyGiveList))
            mbtnConfirm.setText("提交");
        else
            mbtnConfirm.setText("下一步");
        adapter.setData(happyBackList);
        mListView.setAdapter(adapter);
        /*允许列表项获取焦点*/
        mListView.setItemsCanFocus(true);
        // Lets the list itself take focus before its row views, and requestFocus then gives it
        // focus as the screen opens.
        mListView.setDescendantFocusability(ListView.FOCUS_BEFORE_DESCENDANTS);
        mListView.requestFocus();
        if (!LoadingUtils.isEmpty(newHappyGiveList)) {
            mbtnConfirm.setText("下一步");
        }
    }

    @Override
    protected void initView() {
        // This must run before initBundleData, which calls setData on the adapter.
        adapter = new HappyReturnAdapter(this, null);
        initBundleData();
    }

    @Override
    protected String setTitle() {
        return "欢乐返活动设置";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_happy_return_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down returns the current list as the result; super.onKeyDown still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void eventOnClick() {
        // The title bar's back button returns the list the same way the back key does.
        setLeftOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishWithResult();
            }
        });
        mbtnConfirm.setOnClickListener(v -> {
            List<HappyBackInfo> adapterHappyBackList = adapter.getData();
            /**
             * 先校验是否都填写了数据，如果有数据缺失则提示对应活动未填写的项
             */
            for (HappyBackInfo happyBackInfo : adapterHappyBackList) {
                String name = happyBackInfo.getActivityTypeName();
                String amountHb = happyBackInfo.getCashBackAmount();
                String resRatio = happyBackInfo.getTaxRate();
                String amountCf = happyBackInfo.getRepeatRegisterAmount();
                String ratioCf = happyBackInfo.getRepeatRegisterRatio();
                // Checks run in list order and then field order, stopping at the first empty
                // value. For an entry named A with a cash-back amount but no tax rate, the error
                // names A's fixed-return percentage and nothing is sent. An empty list passes
                // straight through.
                if (TextUtils.isEmpty(amountHb)) {
                    showError("请完成 " + name + " 下发返现金额设置填写");
                    return;
                } else if (TextUtils.isEmpty(resRatio)) {
                    showError("请完成 " + name + " 固定返现百分比设置填写");
                    return;
                } else if (TextUtils.isEmpty(amountCf)) {
                    showError("请完成 " + name + " 重复注册返现金额设置填写");
                    return;
                } else if (TextUtils.isEmpty(ratioCf)) {
                    showError("请完成 " + name + " 重复注册返现比例设置填写");
                    return;
                }
            }
            if (!LoadingUtils.isEmpty(newHappyGiveList)) {//有欢乐赠数据则进入下一步
                happyBackList = adapter.getData();//保存最新录入的欢乐返数据
                // Registers this screen with LoadingUtils, the same helper whose
                // finishAllActivities runs after a successful submission.
                LoadingUtils.addActivity(this);
                goActivity("/addAgent/NewHappyGiveActivity", bundle);
            } else {
                // Without a known gift list, asks the server using the session key; showGiveInfos
                // picks up the answer and either submits or moves on.
                giveInfoPresenter.loadGiveInfos(UserSession.getInstance().getSessionKey());
            }
        });
    }

    /**
     * 提交欢乐返数据信息
     */
    private void submitHappyBack() {
        // The base class is typed on AddAgentPresenter, so the cast matches the primary bound
        // presenter.
        AddAgentPresenter presenter = (AddAgentPresenter) getPresenter();
        presenter.submitAddAgent(agentInfo, bpIdList, shareDataList, happyBackList, null);//欢乐赠为null
    }

    /**
     * 将数据返回到上一个页面
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("happybackdata_list", (Serializable) happyBackList);
        // -1 is Activity.RESULT_OK; the caller reads the list back under the same key it was sent
        // with.
        setResult(-1, intent);//欢乐返数据list数据源传递给上一个界面
        finish();
    }

    @Override
    public void showGiveInfos(List<NewHappyGiveInfo> datas) {
        // An empty gift answer submits straight away with the stored cash-back list. Otherwise the
        // gift list goes into the bundle under the key initBundleData reads, and the next screen
        // gets that same bundle.
        if (LoadingUtils.isEmpty(datas))
            submitHappyBack();
        else  {
            happyBackList = adapter.getData();
            bundle.putSerializable("newHappyGiveList", (Serializable) datas);
            LoadingUtils.addActivity(this);
            goActivity("/addAgent/NewHappyGiveActivity", bundle);
        }
    }
}
