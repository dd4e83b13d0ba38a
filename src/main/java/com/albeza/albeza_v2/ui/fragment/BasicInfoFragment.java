/*
 * Shows a merchant's stored basic details as a read-only form. initView reads three cached values:
 * the merchant info, a list of photo requirement items and a list of keyed text items. It fills
 * the labelled fields from them and turns editing off. The photo items are sorted by numeric id
 * and shown in a two-column grid through PapersAdapter. The keyed items are matched on mri_id in a
 * switch, where each known id fills one account or address field. The merchant info is used
 * without a null check, so it must already be in the cache.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.TextFormatUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.adapter.PapersAdapter;
import com.albeza.albeza_v2.bean.InsertMerDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Collections;
import java.util.List;

/**
 * 基本信息
 */
@Route(path = "/InsertMerchantDetailAct/BasicInfoFragment")
public class BasicInfoFragment extends BaseMvpFragment {
    /**
     * All view fields below are assigned by BasicInfoFragment_ViewBinding from the layout ids in
     * their annotations, so renaming a field or id means changing both places.
     */
    @BindView(R.id.listview)
    CommonLinerRecyclerView listview;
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
    @BindView(R.id.rgp_account_type)
    RadioGroup rgp_account_type;
    @BindView(R.id.let_account_name)
    LabelEditText let_account_name;
    @BindView(R.id.let_account_no)
    LabelEditText let_account_no;
    @BindView(R.id.hiv_account_bank)
    HorizontalItemView hiv_account_bank;
    @BindView(R.id.lrt_account_area)
    LeftRightText lrt_account_area;
    @BindView(R.id.lrt_account_branch)
    LeftRightText lrt_account_branch;
    @BindView(R.id.let_lawyer)
    LabelEditText let_lawyer;
    @BindView(R.id.let_idCardNo)
    LabelEditText let_idCardNo;
    @BindView(R.id.let_bank_mobile_no)
    LabelEditText let_bank_mobile_no;

    /**
     * Keyed text items read from the cache. Each item's mri_id picks the field its content goes
     * to, and items with ids the switch does not list are ignored.
     */
    private List<InsertMerDetailInfo.DataBean.PrayerRequireItemListBean> prayerRequireItems;

    /**
     * Photo requirement items shown in the grid. This list is sorted in place before it is handed
     * to the adapter.
     */
    private List<InsertMerDetailInfo.DataBean.PhotoRequireItemListBean> photoRequireItems;

    private InsertMerDetailInfo.DataBean.MerInfoBean merInfo;
    private PapersAdapter papersAdapter;
    @Override
    protected void initView() {

        // The grid has two columns, so photo items fill it left to right, two per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        listview.setLayoutManager(manager);


        photoRequireItems = CacheUtils.getList("KEY_PAPERS_FILE");
        // The ids are compared as integers, so "10" sorts after "2", while plain string order
        // would put it first. Any id that is not numeric makes Integer.valueOf throw
        // NumberFormatException here.
        Collections.sort(photoRequireItems, (lhs, rhs) -> Integer.valueOf(lhs.getMri_id()).compareTo(Integer.valueOf(rhs.getMri_id())));
        papersAdapter = new PapersAdapter(mContext, photoRequireItems, R.layout.item_papers_girdview2);
        listview.setAdapter(papersAdapter);
        // Every merInfo getter below runs without a null check, so KEY_MER_INFO has to be cached
        // before this view is built.
        merInfo = (InsertMerDetailInfo.DataBean.MerInfoBean) CacheUtils.getObject("KEY_MER_INFO");
        prayerRequireItems = CacheUtils.getList("KEY_BUSINESS_INFO");
        let_lawyer.setEditContent(merInfo.getLawyer());
        let_lawyer.setEnableEdit(false);

        let_idCardNo.setFilter(20);
        let_idCardNo.setEditContent(TextFormatUtils.formatCardNo(merInfo.getIdCardNo()));
        let_idCardNo.setEnableEdit(false);
        let_merName.setEditContent(merInfo.getMerchantName());
        let_merName.setEnableEdit(false);
        // The area is shown as province, city and district joined by hyphens; for example "P", "C"
        // and "D" give "P-C-D".
        String addressInfo = merInfo.getProvince()+ "-" + merInfo.getCity() + "-" + merInfo.getDistrict();
        hiv_area.setRightText(addressInfo);
        // The detail address is filled later from item "7" in the loop; here it is only locked.
        let_addDetail.setEnableEdit(false);

        hiv_businessType.setRightText(merInfo.getBusinessTypeName());
        hiv_industryType.setRightText(merInfo.getIndustryTypeName());
        // Child 0 is the public-account option and child 1 the private one, as item "1" below
        // chooses.
        rgp_account_type.getChildAt(0).setEnabled(false);
        rgp_account_type.getChildAt(1).setEnabled(false);
        let_account_no.setEnableEdit(false);
        hiv_account_bank.setVisibility(View.GONE);
        let_bank_mobile_no.setEnableEdit(false);



        for (InsertMerDetailInfo.DataBean.PrayerRequireItemListBean prayerRequireItem : prayerRequireItems) {
            switch (prayerRequireItem.getMri_id()){
                case "1":
                    // Content "1" or the private-account label selects child 1; any other content,
                    // null included, selects child 0.
                    if ("1".equals(prayerRequireItem.getContent()) || "对私".equals(prayerRequireItem.getContent())) {
                        //私
                        rgp_account_type.getChildAt(1).performClick();
                    } else {
                        //公
                        rgp_account_type.getChildAt(0).performClick();
                    }
                    break;
                case "2":
                    let_account_name.setEditContent(prayerRequireItem.getContent());
                    break;
                case "3": //银行账户号 (卡号)
                    let_account_no.setEditContent(TextFormatUtils.formatCardNo(prayerRequireItem.getContent()));
                    break;
                case "4":
                    lrt_account_branch.setRightText(prayerRequireItem.getContent());
                    break;

                // Keeps the text after the last hyphen, so "P-C-D-Room 5" gives "Room 5", and
                // content with no hyphen is used whole. The length check matters because
                // "-".split("-") returns an empty array, which would otherwise fail at index -1.
                case "7": //取最后一段作为详细地址
                    if(!TextUtils.isEmpty(prayerRequireItem.getContent())) {
                        String[] split = prayerRequireItem.getContent().split("-");
                        if (split.length > 0) {
                            let_addDetail.setEditContent(split[split.length-1]);
                        }
                    }
                    break;
                case "15": //开户地区
                    lrt_account_area.setRightText(prayerRequireItem.getContent());
                    break;
                case "42": //银行预留手机号
                    let_bank_mobile_no.setEditContent(TextFormatUtils.formatMobile(prayerRequireItem.getContent()));
                    break;
            }
        }

    }

    /**
     * The layout must hold every view id bound for this fragment, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_info;
    }
}
