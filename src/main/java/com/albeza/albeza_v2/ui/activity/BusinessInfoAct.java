/*
 * Edits the merchant's business details: name, area, address detail, merchant type and MCC. Values
 * are kept in a cached `MerInfo` object so the screen can be left and refilled. `initData` reads
 * the cached operation mode and `MerInfo` to prefill the views. It then loads the merchant type
 * tree, either from the cache or from the presenter, whose reply comes back through
 * `onMerMccLoaded`. `sysOtherType` turns that tree into parallel name and value arrays plus a map
 * from type code to its MCC list. Type and MCC picks go through a shared select screen and return
 * in `onActivityResult`. `saveMerInfo` writes the values back and reports a completion status to
 * the caller.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AcqMerMccInfo;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.mvp.merchant.BusinessInfoPresenter;
import com.albeza.albeza_v2.mvp.merchant.BusinessInfoView;
import com.albeza.albeza_v2.util.CompleteStatusCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route path lets other screens open this one by path, the same way this class opens the
 * settle-info screen below.
 */
@PresenterBinding(presenter = BusinessInfoPresenter.class)
@Route(path = "/CompleteDataAct/BusinessInfoAct")
public class BusinessInfoAct extends BaseMvpActivity
        implements BusinessInfoView, View.OnClickListener {

    /**
     * The presenter is used only to request the merchant type tree when none is cached.
     */
    @InjectPresenter
    private BusinessInfoPresenter presenter;

    @BindView(R.id.let_merName)
    LabelEditText let_merName;
    @BindView(R.id.hiv_area)
    HorizontalItemView hiv_area;
    @BindView(R.id.let_addDetail)
    LabelEditText let_addDetail;
    @BindView(R.id.hiv_businessType)
    HorizontalItemView hiv_businessType;
    @BindView(R.id.hiv_industryType)
    HorizontalItemView hiv_industryType;
    @BindView(R.id.btn_next)
    Button btn_next;

    private String merchantName;
    private String area;
    private String address;
    /**
     * The `...Type` fields hold codes taken from the `sys_Value` result extra. The `...Str` fields
     * hold the matching display names from `sys_Name`, which are the ones shown in the item views.
     */
    private String businessType;
    private String businessTypeStr;
    private String industryType;
    private String industryTypeStr;
    /**
     * `"update_merchant"` locks the name and both type pickers in `initData`; when nothing is
     * cached the default is `"insert_merchant"`.
     */
    private String merchantOpeType;//代表更新和新增商户

    /**
     * This list is either replaced wholesale by the cached list or appended to by
     * `onMerMccLoaded`.
     */
    private List<ServiceInfo.DataBean.MerTypeBean> merTypes = new ArrayList<>();
    private List<ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean> mccTypes = new ArrayList<>();
    /**
     * The map is keyed by a merchant type's `sysValue` and filled by `sysOtherType`. The MCC click
     * reads it using the chosen `businessType` code.
     */
    private Map<String, List<ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean>> mccTypeMap = new HashMap<>();
    /**
     * These arrays are rebuilt on every MCC click from the list of the currently chosen type.
     */
    private String[] mccNames;
    private String[] mccValues;

    /**
     * They start empty, so the merchant-type click opens nothing until the types have been loaded.
     */
    private String[] sysNames = {};
    private String[] sysValues = {};

    /**
     * This object is shared with other screens through the cache key `"KEY_MER_INFO"`.
     */
    private InsertMerParams.MerInfo merInfo;

    /**
     * Rebuilds the arrays so that index i of `sysNames` and index i of `sysValues` describe the
     * same type. The select screen relies on this pairing. If two types share a `sysValue`, both
     * still appear in the arrays, but the map keeps only the later type's MCC list.
     */
    private void sysOtherType() {
        sysNames = new String[merTypes.size()];
        sysValues = new String[merTypes.size()];
        for (int i = 0; i < merTypes.size(); i++) {
            sysNames[i] = merTypes.get(i).getSysName();
            sysValues[i] = merTypes.get(i).getSysValue();
            List<ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean> merMccType = merTypes.get(i).getMerMccType();
            mccTypeMap.put(merTypes.get(i).getSysValue(), merMccType);
        }
    }

    /**
     * Converts the presenter's reply into the same shape as the cached list. Each entry's value
     * becomes the display name and its key becomes the code, both for types and for their MCC
     * children. A null or empty reply leaves the state unchanged. Entries are appended, so a
     * repeated reply would list each type twice.
     */
    @Override
    public void onMerMccLoaded(List<AcqMerMccInfo.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AcqMerMccInfo.DataBean dataBean = list.get(i);
            List<AcqMerMccInfo.DataBean.AcqMerMccListBean> acqMerMccList = dataBean.getAcqMerMccList();
            List<ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean> merMccTypeBeans = new ArrayList<>();
            // A type with a null or empty inner list still gets an empty MCC list. Choosing its
            // MCC then opens the select screen with empty arrays.
            if (acqMerMccList != null && !acqMerMccList.isEmpty()) {
                for (int j = 0; j < acqMerMccList.size(); j++) {
                    ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean merMcc = new ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean();
                    merMcc.setSysName(acqMerMccList.get(j).getValue());
                    merMcc.setSysValue(acqMerMccList.get(j).getKey());
                    merMccTypeBeans.add(merMcc);
                }
            }
            ServiceInfo.DataBean.MerTypeBean merType = new ServiceInfo.DataBean.MerTypeBean();
            merType.setSysName(dataBean.getValue());
            merType.setSysValue(dataBean.getKey());
            merType.setMerMccType(merMccTypeBeans);
            merTypes.add(merType);
        }
        // The arrays and map are rebuilt once, after every type has been appended.
        sysOtherType();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_business_information;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "经营信息";
    }

    @Override
    protected void eventOnClick() {
        hiv_area.setOnClickListener(this);
        hiv_businessType.setOnClickListener(this);
        hiv_industryType.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    /**
     * The mode is read before prefilling so that the locked fields are already disabled when the
     * cached values are shown.
     */
    @Override
    protected void initData() {
        //更新或新增商户类型
        merchantOpeType = CacheUtils.getString("merchant_ope_type", "insert_merchant");
        if ("update_merchant".equals(merchantOpeType)) {
            let_merName.setEnableEdit(false);
            hiv_industryType.setEnabled(false);
            hiv_businessType.setEnabled(false);
        }
        // When nothing is cached, the fields stay null and the views keep their layout defaults.
        merInfo = (InsertMerParams.MerInfo) CacheUtils.getObject("KEY_MER_INFO");
        if (merInfo != null) {
            merchantName = merInfo.getMerchantName();
            area = merInfo.getArea();
            address = merInfo.getAddress();
            businessType = merInfo.getBusinessType();
            businessTypeStr = merInfo.getBusinessTypeStr();
            industryType = merInfo.getIndustryType();
            industryTypeStr = merInfo.getIndustryTypeStr();

            let_merName.setEditContent(merchantName);
            hiv_area.setRightText(area);
            let_addDetail.setEditContent(address);
            hiv_businessType.setRightText(businessTypeStr);
            hiv_industryType.setRightText(industryTypeStr);
        }
        // A cached, non-empty list is used directly. Otherwise the presenter is asked, and its
        // reply arrives later through `onMerMccLoaded`.
        List<ServiceInfo.DataBean.MerTypeBean> cachedTypes = CacheUtils.getList("mer_type");
        if (cachedTypes != null && !cachedTypes.isEmpty()) {
            merTypes = cachedTypes;
            sysOtherType();
        } else {
            presenter.getAcqMerMcc();
        }
    }

    /**
     * Text values are re-read from the views and trimmed. The type and MCC values come from the
     * fields set by prefill or by picker results. The object is cached even when incomplete.
     */
    public void saveMerInfo() {
        merchantName = let_merName.getEditContent().trim();
        area = hiv_area.getRightText().trim();
        address = let_addDetail.getEditContent().trim();
        // The object loaded in `initData` is reused when there was one; a new one is created only
        // otherwise.
        if (merInfo == null) {
            merInfo = new InsertMerParams.MerInfo();
        }
        merInfo.setMerchantName(merchantName);
        merInfo.setAddress(address);
        merInfo.setArea(area);
        merInfo.setBusinessType(businessType);
        merInfo.setBusinessTypeStr(businessTypeStr);
        merInfo.setIndustryType(industryType);
        merInfo.setIndustryTypeStr(industryTypeStr);
        CacheUtils.putObject(merInfo, "KEY_MER_INFO");

        String status = "未完成";
        // The status becomes `"已完成"` only when all five values are non-empty; otherwise it stays
        // `"未完成"`. The check uses the display strings of type and MCC, not their codes.
        if (!TextUtils.isEmpty(merchantName) && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(area) && !TextUtils.isEmpty(businessTypeStr)
                && !TextUtils.isEmpty(industryTypeStr)) {
            status = "已完成";
        }
        // The status is stored in the shared completion cache and also returned to the caller as
        // the `"status"` extra with `RESULT_OK`.
        CompleteStatusCache.getInstance().setBisInfo(status);
        Intent intent = new Intent();
        intent.putExtra("status", status);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Results are keyed only on the request code. A result with no data intent leaves every value
     * as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                //业务类型
                businessTypeStr = data.getStringExtra("sys_Name");
                businessType = data.getStringExtra("sys_Value");
                hiv_businessType.setRightText(businessTypeStr);
                // The MCC list depends on the merchant type, so a new type clears the MCC. For
                // example, after picking type A and MCC X, picking type B blanks the MCC until one
                // of B's is chosen.
                industryTypeStr = "";
                industryType = "";
                break;
            case 101:
                //MCC
                industryTypeStr = data.getStringExtra("sys_Name");
                industryType = data.getStringExtra("sys_Value");
                break;
            default:
                break;
        }
        // This runs for both request codes. It shows the new MCC, or blank after a type change,
        // and for other codes it re-shows the current value.
        hiv_industryType.setRightText(industryTypeStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Going back saves without validation, so partial input survives in the cache and the
            // caller receives `"未完成"`.
            case R.id.iv_back:
                saveMerInfo();
                finish();
                break;
            // The checks run in order and stop at the first failure, showing its message and
            // staying on the screen.
            case R.id.btn_next://下一步：结算信息
                // The name is checked untrimmed here, while `saveMerInfo` trims it before storing.
                merchantName = let_merName.getEditContent();
                if (TextUtils.isEmpty(merchantName)) {
                    showError("请填写有效的商户名称");
                    return;
                }
                if (!LoadingUtils.isChinese(merchantName)) {//判断是否中文汉字
                    showError("商户名称，必须为中文汉字");
                    return;
                }
                // Names for which `getLength` returns less than 8 are rejected.
                int length = LoadingUtils.getLength(merchantName);
                Log.d("String_length", "" + length);
                if (length < 8) {
                    showError("商户名称，不能少于4个中文汉字");
                    return;
                }
                String userName = UserSession.getInstance().getUserName();
                // A name equal to the logged-in user's name is rejected. When the session has no
                // user name, this check is skipped.
                if (userName != null && userName.equals(merchantName)) {
                    showError("商户名称不能与用户姓名一致");
                    return;
                }
                area = hiv_area.getRightText().trim();
                if (TextUtils.isEmpty(area)) {
                    showError("经营地址不能空");
                    return;
                }
                // The address detail is not checked here; `saveMerInfo` then records the status as
                // incomplete if it is empty.
                if (TextUtils.isEmpty(businessType)) {
                    showError("请选择商户类别");
                    return;
                }
                if (TextUtils.isEmpty(industryType)) {
                    showError("请选择商户MCC");
                    return;
                }
                // The values are saved first, then this screen closes and the settle-info screen
                // opens by route.
                saveMerInfo();
                finish();
                goActivity("/CompleteDataAct/SettleInfoAct");
                break;
            case R.id.hiv_area:
                //所属地区
                PickerUtils.showAddressPicker(mContext, new PickerUtils.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(String mArea) {
                        area = mArea;
                        hiv_area.setRightText(area);
                    }
                });

                break;
            case R.id.hiv_businessType://选择商户类型
                // The two arrays go to the shared select screen under paired keys, and its pick
                // returns with request code 100.
                if (sysNames.length > 0 && sysValues.length > 0) {
                    bundle = new Bundle();
                    bundle.putStringArray("select_key", sysNames);
                    bundle.putStringArray("select_key_value", sysValues);
                    goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 100);
                }

                break;
            case R.id.hiv_industryType://选择商户MCC类型
                // An MCC can be chosen only after a merchant type, because the MCC list is looked
                // up by the type code.
                if (TextUtils.isEmpty(businessType)) {
                    showError("请选择商户类别");
                    return;
                }
                List<ServiceInfo.DataBean.MerTypeBean.MerMccTypeBean> mccList = mccTypeMap.get(businessType);
                // The list is null when the chosen code is not a key in the map, for example a
                // cached type missing from the loaded tree. The tap then does nothing.
                if (mccList == null) {
                    return;
                }
                // The chosen type's list is copied into `mccTypes`, and the parallel arrays are
                // built from it so that the names and codes line up. The pick returns with request
                // code 101.
                mccTypes.clear();
                mccTypes.addAll(mccList);
                mccNames = new String[mccTypes.size()];
                mccValues = new String[mccTypes.size()];
                for (int i = 0; i < mccTypes.size(); i++) {
                    mccNames[i] = mccTypes.get(i).getSysName();
                    mccValues[i] = mccTypes.get(i).getSysValue();
                }
                bundle = new Bundle();
                bundle.putStringArray("select_key", mccNames);
                bundle.putStringArray("select_key_value", mccValues);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 101);
                break;
            default:
                break;
        }
    }
}
