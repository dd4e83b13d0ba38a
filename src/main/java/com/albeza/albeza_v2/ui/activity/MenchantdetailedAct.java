/*
 * Shows one merchant's details and lets the user change its traffic-fee plan, business product and
 * special-merchant application. initView reads merchantNo and agentNo from the intent and asks
 * MerchantDetailPresenter for the detail. onMerchantDetailLoaded then fills the header, activation
 * state, trade totals, chart, activity list, filing rows, device rows and traffic-fee section.
 * That result is also kept in merchantDetail, which the tag-click and update-product handlers
 * read, so they expect a load to have finished. A traffic-plan change runs from the dialog to a
 * plan list (fetched through BpReplacePresenter and cached in canReplaceRates), then to a bottom
 * selector, then to TrafficRatePresenter, with selectedRateNo and selectedRateName carrying the
 * choice between these steps. Opening the special-merchant edit screen shows a loading indicator
 * that onRestart or onDestroy hides.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2.adapter.ActivityInfoAdapter;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2.bean.ListCanReplaceVasRateResultInfo;
import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.contract.acqmer.ApplyAcqPresenter;
import com.albeza.albeza_v2.contract.acqmer.ApplyAcqView;
import com.albeza.albeza_v2.contract.acqmer.MerchantStatusPresenter;
import com.albeza.albeza_v2.contract.acqmer.MerchantStatusView;
import com.albeza.albeza_v2.contract.merchant.BpReplacePresenter;
import com.albeza.albeza_v2.contract.merchant.BpReplaceView;
import com.albeza.albeza_v2.contract.merchant.CanReplaceRatesView;
import com.albeza.albeza_v2.contract.merchant.ChangeBpView;
import com.albeza.albeza_v2.contract.merchant.ChangeProductPresenter;
import com.albeza.albeza_v2.contract.merchant.MerchantDetailPresenter;
import com.albeza.albeza_v2.contract.merchant.MerchantDetailView;
import com.albeza.albeza_v2.contract.merchant.ProductPresenter2;
import com.albeza.albeza_v2.contract.merchant.TrafficRatePresenter;
import com.albeza.albeza_v2.contract.merchant.TrafficView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/menchant/MenchantdetailedAct")
@PresenterBinding(presenter = {TrafficRatePresenter.class, BpReplacePresenter.class, MerchantDetailPresenter.class,
        ChangeProductPresenter.class, ProductPresenter2.class, MerchantStatusPresenter.class, ApplyAcqPresenter.class})
public class MenchantdetailedAct extends BaseMvpActivity implements MerchantDetailView, CanReplaceRatesView,
        BpReplaceView, ChangeBpView, TrafficView, MerchantStatusView, ApplyAcqView,
        EasyPermissions.PermissionCallbacks, OnClickListener {

    // The buttons of this group choose the chart period; the listener in eventOnClick tells them
    // apart by their label text, not their ids.
    @BindView(R.id.marklayout_group)
    RadioGroup marklayout_group;
    @BindView(R.id.blc_view01)
    BroLineChart blc_view01;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.stv_merchant_name)
    SuperTextView stv_merchant_name;
    @BindView(R.id.stv_merchant_no)
    SuperTextView stv_merchant_no;
    @BindView(R.id.stv_merchant_phone)
    SuperTextView stv_merchant_phone;
    @BindView(R.id.stv_agent_name)
    SuperTextView stv_agent_name;
    @BindView(R.id.stv_activate_status)
    SuperTextView stv_activate_status;
    @BindView(R.id.stv_current_trade)
    SuperTextView stv_current_trade;
    @BindView(R.id.stv_count_trade)
    SuperTextView stv_count_trade;
    @BindView(R.id.stv_sum_trade)
    SuperTextView stv_sum_trade;
    @BindView(R.id.stv_count_sum_trade)
    SuperTextView stv_count_sum_trade;
    @BindView(R.id.stv_product)
    SuperTextView stv_product;
    @BindView(R.id.stv_devices)
    SuperTextView stv_devices;
    @BindView(R.id.iv_merchant_tag)
    ImageView iv_merchant_tag;
    // Holds one row per filing record; onMerchantDetailLoaded clears it before each rebuild, so a
    // reload replaces the rows instead of appending to them.
    @BindView(R.id.view2)
    LinearLayout view2;
    // Holds one row per device, or a single placeholder row when the merchant has no devices; it
    // is cleared on every load as well.
    @BindView(R.id.view3)
    LinearLayout view3;
    // Created once in initData; later loads only hand it a new list through setData.
    private ActivityInfoAdapter activityAdapter;//活动
    @BindView(R.id.lv_list1)
    ScrollListView lv_list1;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;

    // This section is visible only when the loaded detail carries a VasRateDetailVo.
    @BindView(R.id.ll_traffic_content)
    LinearLayout llTrafficContent;
    @BindView(R.id.stv_traffic_no)
    SuperTextView stvTrafficNo;
    @BindView(R.id.tv_traffic_name)
    TextView tvTrafficName;
    @BindView(R.id.btn_change_traffic_confirm)
    Button btnChangeTrafficConfirm;

    // Taken from the launching intent's extras and sent with every presenter request; it stays
    // null when the activity is started without an extras bundle.
    String merchantNo;
    String agentNo;
    // Both lists are replaced on every load, and updateChart reads whichever one the selected
    // period needs.
    List<MenchantDetailInfo.DataBean.SevenDayDatasBean> sevenDayDatas;
    List<MenchantDetailInfo.DataBean.HalfYearDatasBean> halfYearDatas;
    // Reusable buffers that updateChart clears and refills before passing them to the chart.
    ArrayList<String> xLabels = new ArrayList<>();//x轴标签
    ArrayList<String> yValues = new ArrayList<>();//y轴数据
    // Scratch list for amounts rescaled to units of ten thousand; its contents are copied back
    // into yValues.
    List<String> yValuesnew = new ArrayList<>();
    List<BpInfo.DataBean.CanReplaceBpListBean> canReplaceBps;
    // Filled by the first non-empty plan list; while it is null or empty, tapping the new-plan row
    // in the dialog fetches the list again.
    List<ListCanReplaceVasRateResultInfo.DataBean> canReplaceRates;
    // The new-plan row of the dialog that is currently open; it is reassigned on every open, so
    // the selector writes into the visible dialog.
    SuperTextView mstv_update;
    // Null until the first successful load; onClick and onClickUpdatebiz dereference it.
    private MenchantDetailInfo.DataBean merchantDetail;

    @InjectPresenter
    private TrafficRatePresenter trafficRatePresenter;
    @InjectPresenter
    private MerchantDetailPresenter merchantDetailPresenter;
    @InjectPresenter
    private ChangeProductPresenter changeProductPresenter;
    @InjectPresenter
    ProductPresenter2 productPresenter;
    @InjectPresenter
    private MerchantStatusPresenter merchantStatusPresenter;
    @InjectPresenter
    private BpReplacePresenter bpReplacePresenter;
    @InjectPresenter
    private ApplyAcqPresenter applyAcqPresenter;
    // Only the traffic-change dialog is kept here; the business-product dialog is a local variable
    // in onCanReplaceBpsLoaded, so onSubmitFailed never dismisses that one.
    CommomDialog dialog;

    // 当前与新选择的流量费套餐
    private String currentRateNo = "", currentRateName = "", selectedRateNo = "", selectedRateName = "";

    // Rebuilt on every showRateSelector call, so the list never holds entries from an earlier
    // call.
    private List<SelectItem> selectItems = new ArrayList<>();
    // Copied from each load; it picks the tag image and is forwarded to the apply request and to
    // the edit screen.
    private String acqMerStatus = "";

    @Override
    protected void eventOnClick() {
        iv_merchant_tag.setOnClickListener(this);

        marklayout_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Looks up the newly checked button and compares its label with "近七日" (last seven
                // days); any other label shows the half-year data, so renaming that button's text
                // changes which branch runs.
                RadioButton radioBtn=(RadioButton)radioGroup.findViewById(i);
                if(TextUtils.equals(radioBtn.getText().toString(),"近七日")){
                    updateChart(true);
                }else{
                    updateChart(false);
                }
            }
        });

        this.stv_merchant_no.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // The tag holds the bare merchant number set in onMerchantDetailLoaded, without
                // the "商户编号：" prefix shown on screen, so only the number is copied; showError is
                // used here just to display "已复制" (copied).
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText((String) stv_merchant_no.getTag());
                showError("已复制");
            }
        });

    }

    @Override
    protected void initData() {
        activityAdapter = new ActivityInfoAdapter(mContext);
        lv_list1.setAdapter(activityAdapter);
    }

    @Override
    protected void initView() {
        // Without an extras bundle no detail request is made, and merchantNo and agentNo stay
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            merchantNo = bundle.getString("merchantNo", "");
            agentNo = bundle.getString("agentNo", "");
            merchantDetailPresenter.reqMerchantDetail(merchantNo);
        }
        stv_merchant_name.getLeftTextView().getPaint().setFakeBoldText(true);
        stv_product.getLeftTextView().getPaint().setFakeBoldText(true);
        stv_devices.getLeftTextView().getPaint().setFakeBoldText(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored even for request code 100, so the detail is not
        // reloaded in that case.
        if (data == null) {
            return;
        }
        // 100 is the request code onClickUpdatebiz passes when it opens the multi-rate change
        // screen, so a successful return reloads the detail.
        if (requestCode == 100) {//修改业务产品请求码
            merchantDetailPresenter.reqMerchantDetail(merchantNo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_merchant_tag:
                // The tag reacts only when the apply button is hidden and the status is "2"; for
                // every other combination the tap does nothing.
                if (!merchantDetail.isShowApplyAcqMerButton() && TextUtils.equals(merchantDetail.getAcqMerStatus(), "2")) {
                    // 审核不通过标签
                    merchantStatusPresenter.reqAcqMerDetail(merchantDetail.getAcq_into_no());
                }
                break;
        }
    }

    // onMerchantDetailLoaded also sets btn_confirm's visibility from the direct-merchant flag, so
    // whichever of the two calls runs last decides whether the button shows.
    @Override
    public void showUpdateBpButton(boolean openAgentUpdateBpSwitch) {
        // 根据代理商修改进件开关显示[更新业务产品]按钮
        if (openAgentUpdateBpSwitch) {
            btn_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_confirm.setVisibility(View.GONE);
        }
    }

    // When multiRateFlag is "1", the multi-rate list goes to the change screen for a result;
    // otherwise the replaceable products are requested, and the answer arrives in
    // onCanReplaceBpsLoaded.
    @OnClick(R.id.btn_confirm)
    public void onClickUpdatebiz() {
        // 多费率情况下，修改业务产品时传递必要的字段
        if (TextUtils.equals(merchantDetail.getMultiRateFlag(), "1")) {
            List<MenchantDetailInfo.DataBean.multiRateShowBeanInfo> multiRateShowBeanInfos = merchantDetail.getMultiRateShowBean();
            if (CollectionUtils.isEmpty(multiRateShowBeanInfos)) {
                showError("暂无可更改业务产品");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("agentNo", agentNo);
            // The cast succeeds only when the list object returned by the bean is Serializable, as
            // ArrayList is; otherwise it throws ClassCastException before the screen opens.
            bundle.putSerializable("multiRateShowBeanList", (Serializable) multiRateShowBeanInfos);
            goActivityForResult("/agent/ChangeBusinessProductAct", bundle, 100);
        } else {
            changeProductPresenter.reqCanReplaceBpList(merchantNo);
        }
    }

    /**
     * 选择默认的近7天数据
     */
    private void selectDefaultPeriod() {
        ((RadioButton) marklayout_group.findViewById(R.id.tv_nearly7days)).setChecked(true);
        // setChecked fires the group listener only when the button was not already checked, so
        // this direct call makes sure freshly loaded data is drawn even if seven days was already
        // selected; when the selection does change, the chart is drawn twice.
        updateChart(true);
    }


    /**
     * 重新加载商户详情
     */
    private void loadMerchantDetail() {
        // Used after a failed submit to bring the screen back in line with the server.
        merchantDetailPresenter.reqMerchantDetail(merchantNo);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the special-merchant edit screen hides the indicator shown before leaving.
        LoadingUtils.hideLoading(this);
    }

    @Override
    protected void onDestroy() {
        // Hides the indicator in case the activity is destroyed while the edit screen is still on
        // top.
        LoadingUtils.hideLoading(this);
        super.onDestroy();
    }

    // 设置折线图数据
    private void setupChart(BroLineChart chart, List<String> xListData, String[] yListData) {
        // The y values arrive as strings, already rescaled by updateChart when they are large, and
        // the same array sets both the maximum and the data.
        chart.setMax(yListData);//设置最大Y轴
        chart.setDatas(yListData);//设置y数据
        chart.setXString(xListData);
        chart.setShowGrid(true);
    }

    @OnClick({R.id.btn_change_traffic_confirm, R.id.stv_traffic_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_traffic_confirm:
                showTrafficChangeDialog();
                break;
            case R.id.stv_traffic_no:
                // 查看计划详情
                Bundle bundle = new Bundle();
                // Passes the plan number from the latest load that carried one; it is empty if no
                // load has yet provided a plan.
                bundle.putString("groundNo", currentRateNo);
                goActivity("/home/TrafficPlanDetailsAct", bundle);
                break;
        }
    }

    @Override
    public void onSpecialMerLoaded(AcqMerDetailInfo.DataBean specialMerInfo) {
        // The two callbacks differ only in the flag they pass, which in turn selects the
        // merchantEntryFlag value the edit screen receives.
        goEditSpecialMer(specialMerInfo, "initApplySpecialMer");
    }

    @Override
    public void onSpecialMerSubmitted(AcqMerDetailInfo.DataBean specialMerInfo) {
        goEditSpecialMer(specialMerInfo, "SpecialMer_SHBTG");
    }

    private void goEditSpecialMer(AcqMerDetailInfo.DataBean detailInfo, String intentFlag) {
        // A null detail opens nothing and shows no indicator, so nothing is left for onRestart to
        // hide.
        if (detailInfo == null)
            return;
        Bundle bundle = new Bundle();
        // 2-初次申请，1-处于审核不通过情况
        bundle.putString("merchantEntryFlag", TextUtils.equals(intentFlag, "initApplySpecialMer") ? "2" : "1");
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("acqMerStatus", acqMerStatus);

        ArrayList<AcqMerFileInfoModel> acqMerFileInfoModelList = null;
        // Each file entry is wrapped in an AcqMerFileInfoModel for the bundle; a null source list
        // sends a null extra, and an empty one sends an empty ArrayList.
        if (detailInfo.getAcqMerFileInfoList() != null) {
            acqMerFileInfoModelList = new ArrayList<>(detailInfo.getAcqMerFileInfoList().size());
            for (int j = 0; j < detailInfo.getAcqMerFileInfoList().size(); j++) {
                AcqMerFileInfoModel model = new AcqMerFileInfoModel(detailInfo.getAcqMerFileInfoList().get(j));
                acqMerFileInfoModelList.add(model);
            }
        }

        bundle.putSerializable("AcqMerInfoModel", detailInfo.getAcqMerInfo());
        bundle.putSerializable("AcqMerFileInfoModelList", acqMerFileInfoModelList);
        // As with the multi-rate list, this cast needs the returned list's class to be
        // Serializable.
        bundle.putSerializable("ProductList", (Serializable) detailInfo.getProductList());

        // The indicator is hidden in onRestart or onDestroy.
        LoadingUtils.showLoading(this);
        goActivity("/home/path/EditReceivingmerchantEntry", bundle);
    }

    @Override
    public void onMerchantDetailLoaded(final MenchantDetailInfo.DataBean data) {
        // A null result is ignored and the previously shown data stays on screen.
        if (data == null) {
            return;
        }
        // The detail is stored before the merchantInfo check, so the click handlers see the new
        // data even when a null merchantInfo stops the rest of this method.
        this.merchantDetail = data;
        boolean isDirectMerchant = data.isDirectMerchant();
        acqMerStatus = data.getAcqMerStatus();
        final MenchantDetailInfo.DataBean.MerchantInfoBean merchantInfo = data.getMerchantInfo();
        if (merchantInfo == null) {
            return;
        }
        // The title button's handler reads acqMerStatus when it is clicked, so it always sends the
        // status from the latest load.
        if (data.isShowApplyAcqMerButton()) {
            setRightTitle("申请特约商户", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyAcqPresenter.reqApplyAcqMer(merchantInfo.getMerchantNo(), acqMerStatus);
                }
            });
        }

        iv_merchant_tag.setVisibility(View.VISIBLE);
        // Statuses "1" to "4" each choose a tag image; any other value hides the tag, which also
        // makes the tag click in onClick unreachable.
        switch (acqMerStatus) {
            case "1":
                iv_merchant_tag.setBackgroundResource(R.mipmap.tag_tysh);
                break;
            case "2":
                iv_merchant_tag.setBackgroundResource(R.mipmap.tag_tyshshbtg);
                break;
            case "3":
                iv_merchant_tag.setBackgroundResource(R.mipmap.tag_tyshshz);
                break;
            case "4":
                iv_merchant_tag.setBackgroundResource(R.mipmap.tag_tyshysx);
                break;
            default:
                // 隐藏标签
                iv_merchant_tag.setVisibility(View.GONE);
                break;
        }

        // Direct merchants show their name, number and phone; for the others the number and name
        // are hidden and the phone row is restyled as the headline.
        if (isDirectMerchant) {
            //显示更新业务产品
            btn_confirm.setVisibility(View.VISIBLE);
            stv_merchant_name.setVisibility(View.VISIBLE);
            String merchantName = merchantInfo.getMerchantName();
            // Names of 15 or more characters are cut to their first 14 plus "..."; a 20-character
            // name shows 14 characters and the dots, and a 14-character name is left unchanged.
            if (!TextUtils.isEmpty(merchantName) && merchantName.length() >= 15) {
                merchantName = merchantName.substring(0, 14) + "...";
            }
            stv_merchant_name.setLeftString(merchantName).setCenterString("正常");
            String merchantNo = merchantInfo.getMerchantNo();
            stv_merchant_no.setVisibility(View.VISIBLE);
            stv_merchant_no.setLeftString(String.format("商户编号：%s", merchantNo));
            // Stores the bare number for the clipboard copy in eventOnClick.
            stv_merchant_no.setTag(merchantNo);
            String mobilephone = merchantInfo.getMobilephone();
            stv_merchant_phone.setLeftString(String.format("手机号码：%s", mobilephone));
            stv_merchant_phone.setTag(mobilephone);
            stv_agent_name.setVisibility(View.GONE);
        } else {
            //隐藏更新业务产品
            btn_confirm.setVisibility(View.GONE);
            stv_merchant_name.setVisibility(View.GONE);
            stv_merchant_no.setVisibility(View.GONE);

            // 非直属商户隐藏商户编号和商户名称，改显示手机号码
            stv_merchant_phone.setVisibility(View.VISIBLE);
            String mobilephone = merchantInfo.getMobilephone();
            stv_merchant_phone.getCenterTextView().setBackground(getResources().getDrawable(R.drawable.rectangle_square_selected_bg3));
            stv_merchant_phone.getLeftTextView().setTextSize(19f);
            stv_merchant_phone.setLeftString(String.format("%s", mobilephone)).setLeftTextColor(getResources().getColor(R.color.unify_text_color4)).setCenterString("正常").setCenterTextColor(getResources().getColor(R.color.white));
            // Clears the tag that a direct-merchant load may have set on this row.
            stv_merchant_phone.setTag("");
            stv_merchant_phone.setCenterTvDrawableRight(null);

            stv_agent_name.setVisibility(View.VISIBLE);
            String agentName = merchantInfo.getAgentName();
            stv_agent_name.setLeftString(String.format("所属代理：%s", agentName));
        }


        // "2" means not taking part in the activity and "1" means activated; any other value,
        // including null, is shown as not activated.
        String hlfActive = merchantInfo.getHlfActive();
        if (TextUtils.equals(hlfActive, "2")) {
            stv_activate_status.setLeftString(String.format("激活状态：%s", "未参与活动"));
        } else {
            String stsAgreement = TextUtils.equals(hlfActive, "1") ? "已激活" : "未激活";
            stv_activate_status.setLeftString(String.format("激活状态：%s", stsAgreement));
        }

        String currentTransMoney = data.getCurrentTransMoney();
        String currentTransTotal = data.getCurrentTransTotal();
        String allTransMoney = data.getAllTransMoney();
        String allTransTotal = data.getAllTransTotal();
        // Amounts are parsed and reformatted by AmountUtils and prefixed with ¥, while the two
        // counts are shown as received.
        stv_current_trade.setCenterBottomString(String.format("¥%s", AmountUtils.formatAmount(AmountUtils.parseAmount(currentTransMoney))));
        stv_count_trade.setCenterBottomString(currentTransTotal);
        stv_sum_trade.setCenterBottomString(String.format("¥%s", AmountUtils.formatAmount(AmountUtils.parseAmount(allTransMoney))));
        stv_count_sum_trade.setCenterBottomString(allTransTotal);
        sevenDayDatas = data.getSevenDayDatas();
        halfYearDatas = data.getHalfYearDatas();
        // Runs after both period lists are replaced, so the chart is drawn from this load's data.
        selectDefaultPeriod();

        List<MenchantDetailInfo.DataBean.ActivityBean> activitys = data.getActivityDataDetails();
        // A null or empty list hides the section and leaves the adapter's earlier data untouched.
        if (CollectionUtils.isEmpty(activitys)) {
            ll_activity.setVisibility(View.GONE);
        } else {
            ll_activity.setVisibility(View.VISIBLE);
            activityAdapter.setData(activitys);
        }

        // 动态添加报备数据
        view2.removeAllViews();
        // Each filing record adds at most one row; addBpView decides from its status whether a row
        // is added and what it looks like.
        List<MenchantDetailInfo.DataBean.BpDatasBean> bpDataList = data.getBpDatas();
        for (int i = 0; i < bpDataList.size(); i++) {
            addBpView(bpDataList.get(i));
        }

        //设备数据
        view3.removeAllViews();
        List<MenchantDetailInfo.DataBean.HardwaresBean> hardwaresBeanList = data.getHardwares();
        // With no devices, one placeholder row "机具未绑定" (device not bound) is added, 30dp tall.
        if (hardwaresBeanList == null || hardwaresBeanList.isEmpty()) {
            String txt1 = "机具未绑定";
            SpannableStringBuilder builder2 = new SpanUtils()
                    .append(String.format("%s ", txt1)).setForegroundColor(getResources().getColor(R.color.unify_text_color13))
                    .setFontSize(14, true)
                    .create();
            TextView tv = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30));
            // This padding is 15 raw pixels, while the rows from addBpStatusRow and
            // addHardwareView use 10dp converted with DensityUtils.
            tv.setPadding(15, 15, 15, 15);
            tv.setLayoutParams(layoutParams);
            tv.setText(builder2);
            view3.addView(tv);
        } else {
            for (int i = 0; i < hardwaresBeanList.size(); i++) {
                addHardwareView(hardwaresBeanList.get(i));
            }
        }


        // 商户流量费
        MenchantDetailInfo.DataBean.VasRateDetailVoBean vasRateDetailVoBean = data.getVasRateDetailVo();
        // When the detail has no plan, the section is hidden, but currentRateNo and
        // currentRateName keep the values from any earlier load.
        if (vasRateDetailVoBean != null) {
            llTrafficContent.setVisibility(View.VISIBLE);
            currentRateNo = vasRateDetailVoBean.getRateNo();
            currentRateName = vasRateDetailVoBean.getRateName();
            tvTrafficName.setText(vasRateDetailVoBean.getRateName());
            stvTrafficNo.setRightString(vasRateDetailVoBean.getRateNo());
        } else {
            llTrafficContent.setVisibility(View.GONE);
        }

        // The change button follows its own flag, independent of whether the plan section above is
        // visible.
        if (data.isCanRateReplace()) {
            btnChangeTrafficConfirm.setVisibility(View.VISIBLE);
        } else {
            btnChangeTrafficConfirm.setVisibility(View.GONE);
        }
    }

    // Builds a 40dp row with the record name in neutral text followed by the status in the given
    // color, and appends it to view2.
    private void addBpStatusRow(String business, String status, int colorResId) {
        SpannableStringBuilder builder = new SpanUtils()
                .append(String.format("%s ", business)).setForegroundColor(getResources().getColor(R.color.unify_text_color13)).setFontSize(14, true)
                .append(String.format(" %s", status)).setForegroundColor(getResources().getColor(colorResId)).setFontSize(14, true)
                .create();
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40));
        tv.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10));
        tv.setLayoutParams(layoutParams);
        tv.setText(builder);
        view2.addView(tv);
    }

    /**
     * 添加报备数据
     */
    private void addBpView(MenchantDetailInfo.DataBean.BpDatasBean bpInfo) {
        // Statuses 0, 1, 2, 3 and 5 produce a plain text row through addBpStatusRow; 4 produces an
        // inflated row with the report status and trade amount; any other status, including null,
        // adds nothing.
        String bpCode = bpInfo.getBpId();
        String bpName = bpInfo.getBpName();
        String bpStatus = bpInfo.getBpStatus();
        String transAmount = bpInfo.getTransAmount();

        // Inflated before the status is checked, but only the "4" branch uses it; this local name
        // hides the field, which is why the field is written as this.view2 below.
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_children, null);
        SuperTextView stv = (SuperTextView) view2.findViewById(R.id.stv_children);
        stv.setTag(bpCode);
        if ("3".equals(bpStatus)) {
            // 审核失败
            addBpStatusRow(bpName, "审核失败", R.color.color_EE0A24);
            return;
        } else if ("2".equals(bpStatus)) {
            // 待平台审核
            addBpStatusRow(bpName, "待平台审核", R.color.color_4D79FF);
            return;
        } else if ("1".equals(bpStatus)) {
            // 待一审
            addBpStatusRow(bpName, "待一审", R.color.color_4D79FF);
            return;
        } else if ("0".equals(bpStatus)) {
            // 关闭
            addBpStatusRow(bpName, "关闭", R.color.color_EE0A24);
            return;
        } else if ("5".equals(bpStatus)) {
            // 已转自动审件
            addBpStatusRow(bpName, "已转自动审件", R.color.color_4D79FF);
            return;
        } else if ("4".equals(bpStatus)) {
            // Defaults to "正常" (normal) in grey when reportStatus matches no branch; branch order
            // matters, so reexamineStatus "2" with UNION_SUCCESS shows "复审不通过" (re-review
            // rejected) rather than "报备成功" (filed successfully).
            String reportText = "正常";
            int reportTextColorId = R.color.color_999999;
            //报备状态（UNION_SUCCESS报备成功/UNION_FAILED报备失败/UNION_ING报备中/MERCHANT_FAILED商户入网失败）
            if (TextUtils.equals(bpInfo.getReexamineStatus(), "2") && (TextUtils.equals(bpInfo.getReportStatus(), "UNION_SUCCESS") || TextUtils.equals(bpInfo.getReportStatus(), "UNION_ING"))) {
                // 复审状态reexamineStatus为2（复审不通过）且报备成功或报备中时显示复审不通过
                reportText = "复审不通过";
                reportTextColorId = R.color.color_EE0A24;
            } else if (TextUtils.equals(bpInfo.getReportStatus(), "MERCHANT_FAILED")) {
                reportText = "商户入网失败";
                reportTextColorId = R.color.color_EE0A24;
            } else if (TextUtils.equals(bpInfo.getReportStatus(), "UNION_SUCCESS")) {
                reportText = "报备成功";
                reportTextColorId = R.color.color_53E506;
            } else if (TextUtils.equals(bpInfo.getReportStatus(), "UNION_FAILED")) {
                reportText = "报备失败";
                reportTextColorId = R.color.color_EE0A24;
            } else if (TextUtils.equals(bpInfo.getReportStatus(), "UNION_ING")) {
                reportText = "报备中";
                reportTextColorId = R.color.color_4D79FF;
            }

            CharSequence text = new SpanUtils()
                    .append(String.format("%s ", bpName)).setForegroundColor(getResources().getColor(R.color.unify_text_color13)).setFontSize(14, true)
                    .append(String.format(" %s", reportText)).setForegroundColor(getResources().getColor(reportTextColorId)).setFontSize(14, true)
                    .create();
            stv.setLeftTopString(text);
            // The trade amount goes through the same parse-and-format path as the totals in
            // onMerchantDetailLoaded.
            stv.setLeftBottomString(String.format("交易量 ¥%s", AmountUtils.formatAmount(AmountUtils.parseAmount(transAmount))));
            stv.setDividerLineType(0);
            stv.getLeftTopTextView().setTextSize(14);
            stv.getLeftTopTextView().setGravity(Gravity.LEFT);
            stv.getLeftBottomTextView().setTextSize(14);
            stv.getLeftBottomTextView().setGravity(Gravity.LEFT);
            stv.setLeftTopTextColor(getResources().getColor(R.color.unify_text_color13));
            stv.setLeftBottomTextColor(getResources().getColor(R.color.unify_text_color13));
            // Adds the row to the field container, not to the local view of the same name.
            this.view2.addView(stv);
        }
    }

    /**
     * 添加设备数据
     */
    private void addHardwareView(MenchantDetailInfo.DataBean.HardwaresBean hardware) {

        // The key is kept only as the row's tag; the row shows the value in neutral text and the
        // description in the app's main color.
        String key = hardware.getKey();
        String value = hardware.getValue();
        String description = hardware.getDescription();
        CharSequence text = new SpanUtils()
                .append(String.format("%s ", value)).setForegroundColor(getResources().getColor(R.color.unify_text_color13)).setFontSize(14, true)
                .append(String.format(" %s", description)).setForegroundColor(getResources().getColor(R.color.app_main_color)).setFontSize(14, true)
                .create();
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40));
        tv.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10));
        tv.setLayoutParams(layoutParams);
        tv.setTag(key);
        tv.setText(text);
        view3.addView(tv);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions.somePermissionPermanentlyDenied decides whether to offer the settings dialog. The dialog asks the user
        // to enable the phone permission in system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) { // 在权限弹框中选择 DENY 后不再询问 后 弹框提示用户可以在设置里面开启此权限
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要拨打电话权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }

    @SuppressLint("MissingPermission")
    private void dialPhone(String telPhone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user; the tel: URI is built by string concatenation.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        startActivity(intent);
    }

    // Both branches follow the same steps and differ only in their source list and x-axis label
    // (日期 day, 月份 month); an empty or null source clears the buffers and returns without calling
    // setupChart.
    private void updateChart(boolean isShow7DayData) {
        xLabels.clear();
        yValues.clear();
        String[] showdata = null;
        // This default is always overwritten by the unit chosen in the branch that runs.
        String yunit="交易量(万元)";
        if (isShow7DayData) {

            if(sevenDayDatas==null || sevenDayDatas.isEmpty()){return;}
            for (int k = 0; k < sevenDayDatas.size(); k++) {
                MenchantDetailInfo.DataBean.SevenDayDatasBean sevenDayDatasBean = sevenDayDatas.get(k);
                String key = sevenDayDatasBean.getKey();
                String value = sevenDayDatasBean.getValue();
                xLabels.add(key);
                yValues.add(value);
            }
            // Units switch at 100000: with values "250000" and "50000" the maximum is 250000, so
            // the axis reads 万元 (ten thousand yuan) and the points become formatAmount(25.0) and
            // formatAmount(5.0); a maximum of 99999 keeps 元 and the raw values.
            double maxY = CollectionUtils.getMax(yValues);
            if (maxY >= 100000) {
                yunit = "交易量(万元)";
            } else {
                yunit = "交易量(元)";
            }
            blc_view01.setxLabel("日期");
            blc_view01.setyLabel(yunit);
            if (maxY >= 100000) {
                yValuesnew.clear();
                for (int i = 0; i < yValues.size(); i++) {
                    String s = yValues.get(i);
                    // An empty string counts as 0; a non-numeric string makes Double.parseDouble
                    // throw NumberFormatException.
                    double amount = TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s);
                    String s2 = AmountUtils.formatAmount(amount / 10000);
                    yValuesnew.add(s2);
                }
                yValues.clear();
                // The contents are replaced in place, so yValues stays the same list object that
                // the following steps read.
                yValues.addAll(yValuesnew);
            }

            // The array has exactly as many entries as yValues, and they follow xLabels by index.
            showdata = new String[yValues.size()];
            yValues.toArray(showdata);
        } else {

            if(halfYearDatas==null || halfYearDatas.isEmpty()){return;}

            for (int k = 0; k < halfYearDatas.size(); k++) {
                MenchantDetailInfo.DataBean.HalfYearDatasBean halfYearDataBean = halfYearDatas.get(k);
                String key = halfYearDataBean.getKey();
                String value = halfYearDataBean.getValue();
                xLabels.add(key);
                yValues.add(value);
            }
            // Same threshold and rescaling as the seven-day branch, applied to the monthly values.
            double maxY = CollectionUtils.getMax(yValues);
            if (maxY >= 100000) {
                yunit = "交易量(万元)";
            } else {
                yunit = "交易量(元)";
            }
            blc_view01.setxLabel("月份");
            blc_view01.setyLabel(yunit);
            if (maxY >= 100000) {
                yValuesnew.clear();
                for (int i = 0; i < yValues.size(); i++) {
                    String s = yValues.get(i);
                    double amount = TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s);
                    String s2 = AmountUtils.formatAmount(amount / 10000);
                    yValuesnew.add(s2);
                }
                yValues.clear();
                yValues.addAll(yValuesnew);
            }
            showdata = new String[yValues.size()];
            yValues.toArray(showdata);
        }
        setupChart(blc_view01, xLabels, showdata);

    }

    // Each open starts with no selection and stores the new dialog in the field that
    // onSubmitFailed dismisses.
    private void showTrafficChangeDialog() {
        selectedRateNo = "";
        selectedRateName = "";
        dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.listcanreplacetrafficinfo)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView tv_submit = (TextView) view.findViewById(R.id.submit);
                        TextView tv_canclel = (TextView) view.findViewById(R.id.cancel);
                        SuperTextView mstv_current = (SuperTextView) view.findViewById(R.id.stv_current);
                        mstv_update = (SuperTextView) view.findViewById(R.id.stv_update);
                        // Shows the plan name taken from the latest load that carried one.
                        mstv_current.setRightString(currentRateName);
                        tv_submit.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submitting without a chosen plan only shows "请选择流量费套餐" (please
                                // choose a plan) and keeps the dialog open.
                                if (TextUtils.isEmpty(selectedRateName)) {
                                    showError("请选择流量费套餐");
                                } else {
                                    // 确定更改流量费
                                    changeTrafficRate(selectedRateNo);
                                }
                            }
                        });
                        tv_canclel.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        mstv_update.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The first tap fetches the list, and onCanReplaceRatesLoaded
                                // opens the selector when it arrives; later taps reuse the cached
                                // list.
                                if (canReplaceRates == null || canReplaceRates.isEmpty()) {
                                    // 请求列举可替换流量费套餐
                                    loadCanReplaceRates();
                                } else {
                                    // 显示列举可替换流量费套餐
                                    showRateSelector(mstv_update);
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 显示列表可更换流量费套餐
     */

    private void showRateSelector(final SuperTextView textView) {
        // The current plan is filtered out, so with plans A, B, C and current B the selector
        // offers A and C; if only the current plan exists, the list is empty.
        selectItems.clear();
        SelectItem item;
        for (ListCanReplaceVasRateResultInfo.DataBean rateInfo : canReplaceRates) {
            if (!currentRateNo.equals(rateInfo.getRateNo())) {
                item = new SelectItem(rateInfo.getRateName(), rateInfo.getRateNo());
                selectItems.add(item);
            }
        }
        CommomTeamButtomDialog.with(mContext).setSelectDatas(selectItems).setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem data) {
                        // Records both the name and the number, so the submit check and the
                        // request see the same choice, and shows the name in the row that opened
                        // the selector.
                        selectedRateName = data.getName();
                        selectedRateNo = data.getValue();
                        textView.setRightString(selectedRateName);
                        textView.setRightTextColor(getResources().getColor(R.color.unify_text_color4));
                    }
                })
                .show();
    }

    /**
     * 更改流量费
     */
    private void changeTrafficRate(final String rateNo) {
        // Sends merchantNo with the selectedRateNo field.
        trafficRatePresenter.replaceVasRate(merchantNo, selectedRateNo);
    }

    /**
     * 列举可替换流量费套餐
     */
    private void loadCanReplaceRates() {
        bpReplacePresenter.listCanReplaceVasRate(merchantNo);
    }

    @Override
    public void onCanReplaceRatesLoaded(List<ListCanReplaceVasRateResultInfo.DataBean> canReplaceRates) {
        // A null or empty reply leaves the cache unchanged and opens no selector, so the next tap
        // asks again.
        if(canReplaceRates==null || canReplaceRates.isEmpty()){return;}
        this.canReplaceRates = canReplaceRates;
        showRateSelector(mstv_update);
    }

    @Override
    public void onCanReplaceBpsLoaded(final List<BpInfo.DataBean> canReplaceBps) {
        // An empty list only shows "暂无可更改业务产品" (no products to change to); otherwise the dialog is
        // driven by ChangeBpDialogListener, which receives this activity, the list and the dialog.
        if(canReplaceBps.isEmpty()){
            showError("暂无可更改业务产品");
            return;
        }
        CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.listcanreplacebpinfo)
                .setViewListener(new ChangeBpDialogListener(this, canReplaceBps,dialog))
                .show();
    }

    @Override
    public void onSubmitFailed(String desc) {
        // Closes the traffic dialog if it is open, shows the server's message and reloads the
        // detail.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        showError(desc);
        loadMerchantDetail();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_menchantdetailed;
    }

    @Override
    protected String setTitle() {
        return "商户详情";
    }
}
