/*
 * Hub screen for submitting a merchant for insertion or update. It shows six section rows whose
 * status text comes from the shared CompleteStatusCache, and it enables the commit button only
 * when every row reads "已完成" and the agreement box is checked. Section data is read from
 * CacheUtils under keys such as KEY_MER_INFO and KEY_MER_CARD_INFO. commitMerchant assembles those
 * values into the request and hands it to the insert or update presenter, chosen by the cached
 * merchant_ope_type. Leaving by back, by success or by destruction removes the cached section data
 * and resets every status to "未完成".
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.mvp.merchant.CompleteMerchantView;
import com.albeza.albeza_v2.mvp.merchant.InsertMerchantPresenter;
import com.albeza.albeza_v2.mvp.merchant.UpdateMerchantPresenter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.util.ButtonUtils;
import com.albeza.albeza_v2.util.CompleteStatusCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = {InsertMerchantPresenter.class, UpdateMerchantPresenter.class})
@Route(path = "/InsertMerchantAct/CompleteDataAct")
public class CompleteDataAct extends BaseMvpActivity implements CompleteMerchantView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @InjectPresenter
    private InsertMerchantPresenter insertPresenter;
    @InjectPresenter
    private UpdateMerchantPresenter updatePresenter;
    @BindView(R.id.let_mobilephone)
    LabelEditText let_mobilephone;
    @BindView(R.id.let_sno)
    LabelEditText let_sno;
    @BindView(R.id.hiv_papersInfo)
    HorizontalItemView hiv_papersInfo;
    @BindView(R.id.hiv_baseInfo)
    HorizontalItemView hiv_baseInfo;
    @BindView(R.id.hiv_bisInfo)
    HorizontalItemView hiv_bisInfo;
    @BindView(R.id.hiv_settleInfo)
    HorizontalItemView hiv_settleInfo;
    @BindView(R.id.hiv_serviceRate)
    HorizontalItemView hiv_serviceRate;
    @BindView(R.id.hiv_serviceQuota)
    HorizontalItemView hiv_serviceQuota;
    @BindView(R.id.let_remark)
    LabelEditText let_remark;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.btn_commit)
    Button btn_commit;

    // These values go into the request; mobilephone, sn and remark are refreshed from the input
    // fields when commit is tapped.
    private String mobilephone = "";
    private String sn = "";
    private String bpId = "";
    private String remark = "";
    // Created on the first commit and reused by later ones.
    private InsertMerParams insertParams;
    private InsertMerParams.MerInfo merInfo;
    private InsertMerParams.MerCardInfo merCardInfo;
    private List<ServiceInfo.DataBean.ServiceRateBean> serviceRates;
    private List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfos;
    private String merchantOpeType;
    // The six section rows in display order, filled in initView and used by onResume to colour
    // each row's status.
    private List<HorizontalItemView> itemViews = new ArrayList<>();
    // Paper files read from the cache. The papers row does nothing while this is null or empty.
    private List<ServiceInfo.DataBean.AddRequireItemBean> papersFiles = new ArrayList<>();
    private List<ServiceInfo.DataBean.ServiceRateBean> serviceRateList = new ArrayList<>();//服务费率列表
    private List<ServiceInfo.DataBean.ServiceQuotaBean> serviceQuotaList = new ArrayList<>();//服务额度列表
    private List<ServiceInfo.DataBean.ServiceQuotaBean> serviceQuotas;

    // File paths taken from papersFiles, rebuilt on each commit.
    private List<String> papersFilePaths = new ArrayList<>();
    private ServiceInfo.DataBean serviceInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_complete_data;
    }

    @Override
    protected void initView() {

        merInfo = (InsertMerParams.MerInfo) CacheUtils.getObject("KEY_MER_INFO");
        // Without cached merchant info the method returns at once: the inputs stay empty and
        // itemViews stays empty, so onResume's colouring loop touches no rows.
        if (merInfo == null) {
            return;
        }
        mobilephone = merInfo.getMobilephone();
        // The phone comes from the cached merchant info and the serial number from the launch
        // extras. Both are shown for editing and read back on commit.
        sn = bundle.getString("sn", "");
        let_mobilephone.setEditContent(mobilephone);
        let_sno.setEditContent(sn);
        serviceInfo = (ServiceInfo.DataBean) bundle.getSerializable("ServiceInfo");

        itemViews.add(hiv_papersInfo);
        itemViews.add(hiv_baseInfo);
        itemViews.add(hiv_bisInfo);
        itemViews.add(hiv_settleInfo);
        itemViews.add(hiv_serviceRate);
        itemViews.add(hiv_serviceQuota);

        /** 修改提交按钮不可点击 */
        ButtonUtils.disableButton(mContext, btn_commit);
    }

    @Override
    protected String setTitle() {
        return "完善资料";
    }

    @Override
    protected void initData() {
        // A missing operation type counts as an insert.
        merchantOpeType = CacheUtils.getString("merchant_ope_type", "insert_merchant");
        papersFiles = CacheUtils.getList("KEY_PAPERS_FILE");

        bpId = bundle.getString("bp_id");

        // In update mode all six sections are marked complete at the start. Once onResume reads
        // these statuses, commit waits only for the agreement box.
        if ("update_merchant".equals(merchantOpeType)) {
            updateCompletionState(true);
        }
    }

    @Override
    protected void eventOnClick() {
        mBack.setOnClickListener(this);
        hiv_papersInfo.setOnClickListener(this);
        hiv_baseInfo.setOnClickListener(this);
        hiv_bisInfo.setOnClickListener(this);
        hiv_settleInfo.setOnClickListener(this);
        hiv_serviceRate.setOnClickListener(this);
        hiv_serviceQuota.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        cb_agreement.setOnCheckedChangeListener(this);
    }

    /**
     * 提交商户
     */
    public void commitMerchant() {
        if (insertParams == null) {
            insertParams = new InsertMerParams();
        }


        // Every cached section is read again here rather than reused from initView, so edits made
        // on the section screens since then are included.
        papersFiles = CacheUtils.getList("KEY_PAPERS_FILE");
        merInfo = (InsertMerParams.MerInfo) CacheUtils.getObject("KEY_MER_INFO");
        serviceRates = CacheUtils.getList("KEY_SERVICE_RATE");
        serviceQuotas = CacheUtils.getList("KEY_SERVICE_QUOTA");
        serviceInfos = CacheUtils.getList("KEY_SERVICE_INFO");
        merCardInfo = (InsertMerParams.MerCardInfo) CacheUtils.getObject("KEY_MER_CARD_INFO");
        insertParams.setSns(sn);
        insertParams.setBpId(bpId);
        // merInfo is changed in place before sending. Phone and remark come from the inputs, the
        // agent fields come from the session, and the sale name repeats the merchant name. The
        // area is folded into the address and then cleared along with province, city and district,
        // so area "A" and address "B" send address "A-B".
        if (merInfo != null) {
            merInfo.setRemark(remark);
            merInfo.setMobilephone(mobilephone);
            merInfo.setParentNode(UserSession.getInstance().getParentNode());
            merInfo.setAgentNo(UserSession.getInstance().getAgentNo());
            merInfo.setSaleName(merInfo.getMerchantName());
            merInfo.setCreator(UserSession.getInstance().getAgentNo());
            merInfo.setAddress(merInfo.getArea() + "-" + merInfo.getAddress());
            merInfo.setProvince("");
            merInfo.setCity("");
            merInfo.setDistrict("");
            merInfo.setArea("");
        }

        InsertMerParams.MerBusPro merBusPro = new InsertMerParams.MerBusPro();
        merBusPro.setBpId(bpId);
        merBusPro.setSaleName(UserSession.getInstance().getUserName());


        papersFilePaths.clear();
        List<InsertMerParams.MerRequireItem> merRequireItems = new ArrayList<>();

        // Card and identity fields travel as require items under fixed mriId values: "1" to "7",
        // then "15" and "42". merCardInfo must be cached under KEY_MER_CARD_INFO before commit,
        // since its getters are called directly.
        InsertMerParams.MerRequireItem merRequireItem0 = new InsertMerParams.MerRequireItem();
        merRequireItem0.setMriId("1");
        // Account type "1" maps to 对私 and "2" to 对公; any other value leaves this item's content
        // unset.
        if ("1".equals(merCardInfo.getAccountType())) {
            merRequireItem0.setContent("对私");
        } else if ("2".equals(merCardInfo.getAccountType())) {
            merRequireItem0.setContent("对公");
        }

        InsertMerParams.MerRequireItem merRequireItem1 = new InsertMerParams.MerRequireItem();
        merRequireItem1.setMriId("2");
        merRequireItem1.setContent(merCardInfo.getAccountName());

        InsertMerParams.MerRequireItem merRequireItem2 = new InsertMerParams.MerRequireItem();
        merRequireItem2.setMriId("3");
        merRequireItem2.setContent(merCardInfo.getAccountNo());

        InsertMerParams.MerRequireItem merRequireItem3 = new InsertMerParams.MerRequireItem();
        merRequireItem3.setMriId("4");
        merRequireItem3.setContent(merCardInfo.getBranch());

        InsertMerParams.MerRequireItem merRequireItem4 = new InsertMerParams.MerRequireItem();
        merRequireItem4.setMriId("5");
        merRequireItem4.setContent(merCardInfo.getCnapsNo());

        InsertMerParams.MerRequireItem merRequireItem5 = new InsertMerParams.MerRequireItem();
        merRequireItem5.setMriId("6");
        merRequireItem5.setContent(merInfo != null ? merInfo.getIdCardNo() : null);

        InsertMerParams.MerRequireItem merRequireItem6 = new InsertMerParams.MerRequireItem();
        merRequireItem6.setMriId("7");
        // This reads the address after it was combined above, so in the example the item holds
        // "A-B", not the raw address.
        merRequireItem6.setContent(merInfo != null ? merInfo.getAddress() : null);

        InsertMerParams.MerRequireItem merRequireItem7 = new InsertMerParams.MerRequireItem();
        merRequireItem7.setMriId("15");
        merRequireItem7.setContent(merCardInfo.getBranchAddress());

        InsertMerParams.MerRequireItem merRequireItem8 = new InsertMerParams.MerRequireItem();
        merRequireItem8.setMriId("42");
        merRequireItem8.setContent(merCardInfo.getBankMobileNo());

        merRequireItems.add(merRequireItem0);
        merRequireItems.add(merRequireItem1);
        merRequireItems.add(merRequireItem2);
        merRequireItems.add(merRequireItem3);
        merRequireItems.add(merRequireItem4);
        merRequireItems.add(merRequireItem5);
        merRequireItems.add(merRequireItem6);
        merRequireItems.add(merRequireItem7);
        merRequireItems.add(merRequireItem8);


        if (papersFiles != null) {
            for (ServiceInfo.DataBean.AddRequireItemBean file : papersFiles) {
                papersFilePaths.add(file.getFilePath());
            }
        }
        // The lists are cleared first so repeated commits do not pile up entries. Only floating
        // rates are sent: any rate whose fixedRate is not exactly "1", a null one included, is
        // kept.
        serviceRateList.clear();
        if(serviceRates!=null&&!serviceRates.isEmpty()) {
            for (ServiceInfo.DataBean.ServiceRateBean rate : serviceRates) {
                //代表为浮动费率
                if (!"1".equals(rate.getFixedRate())) {
                    serviceRateList.add(rate);
                }
            }
        }
        // Quotas are filtered the same way, by fixedQuota.
        serviceQuotaList.clear();
        if(serviceQuotas!=null&&!serviceQuotas.isEmpty()) {
            for (ServiceInfo.DataBean.ServiceQuotaBean quota : serviceQuotas) {
                //代表为浮动额度
                if (!"1".equals(quota.getFixedQuota())) {
                    serviceQuotaList.add(quota);
                }
            }
        }

        // Any operation type other than these two sends nothing.
        if ("insert_merchant".equals(merchantOpeType)) {
            insertPresenter.insertMerchant(sn, merInfo, merBusPro, merCardInfo, serviceRateList, serviceQuotaList, merRequireItems, serviceInfos, papersFilePaths);
        } else if ("update_merchant".equals(merchantOpeType)) {
            updatePresenter.updateMerchant(sn, merInfo, merBusPro, merCardInfo, serviceRateList, serviceQuotaList, merRequireItems, serviceInfos, papersFilePaths);
        }
    }

    // On success the message is ignored, the cached input and statuses are reset, and the screen
    // closes. On failure the presenter has shown the message and the input is kept.
    @Override
    public void onCommitSuccess(String msg) {
        LoadingUtils.finishAllActivities();
        updateCompletionState(false);
        finish();
    }

    @Override
    public void onCommitFailure(String msg) {
    }

    /**
     * 提交Button状态变更
     */
    public void updateCommitButton() {
        String papersState = hiv_papersInfo.getRightText();
        String baseInfoState = hiv_baseInfo.getRightText();
        String bisInfoState = hiv_bisInfo.getRightText();
        String settleInfoState = hiv_settleInfo.getRightText();
        String serviceRateState = hiv_serviceRate.getRightText();
        String serviceQuotaState = hiv_serviceQuota.getRightText();

        // A row counts as done only when its right text is exactly "已完成". Any other text, or null,
        // stops the loop and keeps the button disabled. This check runs on each agreement change
        // and on every resume.
        boolean allCompleted = true;
        String[] states = {papersState, baseInfoState, bisInfoState, settleInfoState, serviceRateState, serviceQuotaState};
        for (String state : states) {
            if (!"已完成".equals(state)) {
                allCompleted = false;
                break;
            }
        }

        if (cb_agreement.isChecked() && allCompleted) {
            /** 开启提交按钮 */
            ButtonUtils.enableButton(mContext, btn_commit);

        } else {
            /** 关闭提交按钮 */
            ButtonUtils.disableButton(mContext, btn_commit);
        }
    }

    /**
     * 更新完成状态
     *
     * @param isFinish
     */
    private void updateCompletionState(boolean isFinish) {
        // With false, the seven cached section keys are removed and every status becomes "未完成".
        // With true, every status becomes "已完成" and the cache is left alone.
        if (isFinish == false) {
            CacheUtils.remove("KEY_PAPERS_FILE");
            CacheUtils.remove("mer_type");
            CacheUtils.remove("KEY_SERVICE_RATE");
            CacheUtils.remove("KEY_SERVICE_QUOTA");
            CacheUtils.remove("KEY_MER_INFO");
            CacheUtils.remove("KEY_MER_CARD_INFO");
            CacheUtils.remove("KEY_SETTLE_INFO");
        }
        CompleteStatusCache.getInstance().setPapersInfo(isFinish == true ? "已完成" : "未完成");
        CompleteStatusCache.getInstance().setBaseInfo(isFinish == true ? "已完成" : "未完成");
        CompleteStatusCache.getInstance().setBisInfo(isFinish == true ? "已完成" : "未完成");
        CompleteStatusCache.getInstance().setSettleInfo(isFinish == true ? "已完成" : "未完成");
        CompleteStatusCache.getInstance().setServiceRate(isFinish == true ? "已完成" : "未完成");
        CompleteStatusCache.getInstance().setServiceQuota(isFinish == true ? "已完成" : "未完成");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateCommitButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back discards all cached section data before closing.
                updateCompletionState(false);
                finish();
                break;
            case R.id.hiv_papersInfo:
                // The papers row is ignored when no paper files were cached at initData.
                if (papersFiles == null || papersFiles.isEmpty()) {
                    return;
                }
                // Rows that pass bundle forward the launch extras; the base info and quota rows
                // open with none.
                goActivity("/CompleteDataAct/PapersInfoAct", bundle);
                break;
            case R.id.hiv_baseInfo:/** 基本资料 */
                goActivity("/CompleteDataAct/BasicInfoActivity");
                break;
            case R.id.hiv_bisInfo:/** 业务资料 */
                goActivity("/CompleteDataAct/BusinessInfoAct", bundle);
                break;
            case R.id.hiv_settleInfo:/** 结算资料 */
                goActivity("/CompleteDataAct/SettleInfoAct", bundle);
                break;
            case R.id.hiv_serviceRate:/** 服务费率 */
                // This local bundle hides the field of the same name and carries only the
                // operation type.
                Bundle bundle = new Bundle();
                bundle.putString("merchant_ope_type", merchantOpeType);
                goActivity("/CompleteDataAct/ServiceRateAct", bundle);
                break;
            case R.id.hiv_serviceQuota:/** 服务额度 */
                goActivity("/CompleteDataAct/ServiceQuotaAct");
                break;
            case R.id.tv_agreement:/** 用户服务协议 */
                // A separate bundle carries the agreement extras, so the field bundle keeps the
                // launch extras for the other rows.
                Bundle agreementBundle = new Bundle();
                agreementBundle.putString("title", "用户服务协议");
                agreementBundle.putString("canps_query", "https://agreement.example/partnerServiceAgreement.html");
                agreementBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewActivity", agreementBundle);
                break;
            case R.id.btn_commit:
                // The input values are copied into the fields first, since commitMerchant reads
                // mobilephone, sn and remark from there.
                mobilephone = let_mobilephone.getEditContent();
                sn = let_sno.getEditContent();
                remark = let_remark.getEditContent();
                commitMerchant();/** 提交信息 */
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cached input is cleared on every exit, even after a commit that has already cleared it.
        // The working directory under rootPath is deleted as well.
        updateCompletionState(false);
        FileUtils.deleteDir(FileUtils.rootPath + "/demopay_agentV2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statuses are re-read on every resume, so a change made on a section screen shows when
        // the user returns.
        hiv_papersInfo.setRightText(CompleteStatusCache.getInstance().getPapersInfo());
        hiv_papersInfo.setRightTextColor(getResources().getColor(R.color.color_48526A));
        hiv_baseInfo.setRightText(CompleteStatusCache.getInstance().getBaseInfo());
        hiv_bisInfo.setRightText(CompleteStatusCache.getInstance().getBisInfo());
        hiv_settleInfo.setRightText(CompleteStatusCache.getInstance().getSettleInfo());
        hiv_serviceRate.setRightText(CompleteStatusCache.getInstance().getServiceRate());
        hiv_serviceQuota.setRightText(CompleteStatusCache.getInstance().getServiceQuota());

        // Completed rows get color_48526A and all others get color_9197A6. The papers row colour
        // set above is overwritten here whenever itemViews is filled.
        for (HorizontalItemView itemView : itemViews) {
            if ("已完成".equals(itemView.getRightText())) {
                itemView.setRightTextColor(getResources().getColor(R.color.color_48526A));
            } else {
                itemView.setRightTextColor(getResources().getColor(R.color.color_9197A6));
            }
        }
        // Recomputes the button state from the refreshed statuses.
        updateCommitButton();
    }
}
