/*
 * Loads one merchant application by the acqIntoNo extra and shows its fields, audit status and
 * opinion, business products and uploaded files. The presenter answers through
 * onSpecialMerSubmitted, which stores the result in detail and refills the product and file lists
 * in place before notifying their adapters. The edit button and a product replacement request both
 * lead to goEdit, which forwards the stored detail to the edit screen. Nothing happens there until
 * a result has arrived.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.AcqFileAdapter;
import com.albeza.albeza_v2.adapter.SpecialMerProductAdapter;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.contract.acqmer.MerchantStatusPresenter;
import com.albeza.albeza_v2.contract.acqmer.MerchantStatusView;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.LeftRightText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 特约商户进件信息（审核不通过的推送点开）：按 acqIntoNo 显示进件资料、审核意见、业务产品和证件照片，
 * 可进入修改后重新提交
 */
@Route(path = "/merchantInfo/MerchantEntryInfoActivity")
@PresenterBinding(presenter = MerchantStatusPresenter.class)
public class MerchantEntryInfoActivity extends BaseMvpActivity<MerchantStatusPresenter> implements MerchantStatusView,
        SpecialMerProductAdapter.ReplaceBpCallback {

    /**
     * Parallel arrays: one index gives a file type code, its label and its image resource, so the
     * three must keep the same length and order.
     */
    private static final String[] FILE_TYPES = {"12", "9", "10", "11", "13", "14"};
    private static final String[] FILE_NAMES = {"营业执照", "法人身份证正面", "法人身份证反面", "结算银行卡正面", "门头照", "店内照"};
    private static final int[] FILE_IMAGES = {R.mipmap.yyzzsmj, R.mipmap.sfzzm, R.mipmap.sfzfm, R.mipmap.yhkzm, R.mipmap.mtz2, R.mipmap.dnz2};

    private SpecialMerProductAdapter productAdapter;
    private AcqFileAdapter fileAdapter;
    /**
     * Owned here and refilled in place on each result; the adapters were built over these lists.
     */
    private final List<AcqMerDetailInfo.DataBean.ProductListBean> products = new ArrayList<>();
    private final List<AcqMerFileInfoModel> files = new ArrayList<>();
    private AcqMerDetailInfo.DataBean detail;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_entry_info;
    }

    @Override
    protected String setTitle() {
        return "进件信息";
    }

    @Override
    protected void initView() {
        CommonLinerRecyclerView rvProduct = findViewById(R.id.rv_product);
        rvProduct.setNestedScrollingEnabled(false);
        productAdapter = new SpecialMerProductAdapter(mContext, products, R.layout.item_special_mer_product_list, this);
        rvProduct.setAdapter(productAdapter);
        GridView gvFiles = findViewById(R.id.gv_files);
        fileAdapter = new AcqFileAdapter(mContext, files, R.layout.item_acq_file);
        gvFiles.setAdapter(fileAdapter);
    }

    @Override
    protected void initData() {
        String acqIntoNo = bundle == null ? "" : bundle.getString("acqIntoNo", "");
        // Without an id no request is made and the screen only shows the error.
        if (TextUtils.isEmpty(acqIntoNo)) {
            showError("进件编号为空");
            return;
        }
        getPresenter().reqAcqMerDetail(acqIntoNo);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_edit).setOnClickListener(v -> goEdit());
    }

    @Override
    public void onSpecialMerSubmitted(AcqMerDetailInfo.DataBean data) {
        // A missing response, or one without merchant info, is ignored. This keeps detail either
        // null or holding non-null merchant info, which goEdit relies on.
        if (data == null || data.getAcqMerInfo() == null) {
            return;
        }
        detail = data;
        AcqMerDetailInfo.DataBean.AcqMerInfoBean info = data.getAcqMerInfo();
        right(R.id.lrt_merchant_name, info.getMerchant_name());
        right(R.id.lrt_merchant_no, info.getMerchant_no());
        // The raw status code is shown through statusName; for example "2" becomes 审核不通过.
        right(R.id.lrt_audit_status, statusName(info.getAcqMerStatus()));
        right(R.id.lrt_opinions, info.getExamination_opinions());
        right(R.id.lrt_legal_person, info.getLegal_person());
        right(R.id.lrt_account_name, info.getAccount_name());
        right(R.id.lrt_account_bank, info.getAccount_bank());
        right(R.id.lrt_address, info.getAddress());
        products.clear();
        if (data.getProductList() != null) {
            products.addAll(data.getProductList());
        }
        productAdapter.notifyDataSetHasChanged();
        files.clear();
        if (data.getAcqMerFileInfoList() != null) {
            for (AcqMerDetailInfo.DataBean.AcqMerFileInfoListBean bean : data.getAcqMerFileInfoList()) {
                AcqMerFileInfoModel model = new AcqMerFileInfoModel(bean);
                // Matches the file type against FILE_TYPES. For example, type "9" is index 1 and
                // gets 法人身份证正面 with the sfzzm image, while a type not in the table keeps the plain
                // model built from the bean.
                for (int i = 0; i < FILE_TYPES.length; i++) {
                    if (TextUtils.equals(FILE_TYPES[i], model.getFile_type())) {
                        model = new AcqMerFileInfoModel(model, FILE_NAMES[i], FILE_IMAGES[i]);
                    }
                }
                files.add(model);
            }
        }
        fileAdapter.notifyDataSetHasChanged();
    }

    private static String statusName(String status) {
        // Null is mapped to an empty string first, since a switch on a null String throws; codes
        // other than "1" to "4" show as empty text.
        switch (status == null ? "" : status) {
            case "1":
                return "审核通过";
            case "2":
                return "审核不通过";
            case "3":
                return "审核中";
            case "4":
                return "已失效";
            default:
                return "";
        }
    }

    /**
     * The id must belong to a LeftRightText in this layout, or the cast fails.
     */
    private void right(int id, String text) {
        ((LeftRightText) findViewById(id)).setRightText(text);
    }

    /** 修改资料：与商户详情里审核不通过时进入修改相同 */
    private void goEdit() {
        // The button does nothing before the first result has been stored.
        if (detail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("merchantEntryFlag", "1");
        bundle.putString("intent_flag", "SpecialMer_SHBTG");
        // getAcqMerInfo is non-null here because detail is only set when it is.
        bundle.putString("acqMerStatus", detail.getAcqMerInfo().getAcqMerStatus());
        // File models are rebuilt from the raw beans, without the labels and images added for
        // display.
        ArrayList<AcqMerFileInfoModel> models = new ArrayList<>();
        if (detail.getAcqMerFileInfoList() != null) {
            for (AcqMerDetailInfo.DataBean.AcqMerFileInfoListBean bean : detail.getAcqMerFileInfoList()) {
                models.add(new AcqMerFileInfoModel(bean));
            }
        }
        bundle.putSerializable("AcqMerInfoModel", detail.getAcqMerInfo());
        bundle.putSerializable("AcqMerFileInfoModelList", models);
        // The list is cast to Serializable for the bundle, so its runtime type must implement that
        // interface.
        bundle.putSerializable("ProductList", (Serializable) detail.getProductList());
        goActivity("/home/path/EditReceivingmerchantEntry", bundle);
    }

    /**
     * Ignores the chosen position and list and sends the user to the edit screen, carrying the
     * stored detail.
     */
    @Override
    public void onReplaceBpListSelected(int position, List<AcqMerDetailInfo.DataBean.ProductListBean.CanReplaceBpListBean> list) {
        // 更改业务产品在修改资料里进行
        goEdit();
    }
}
