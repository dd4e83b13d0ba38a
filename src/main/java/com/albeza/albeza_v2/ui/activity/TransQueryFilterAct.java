/*
 * Edits the trade-search filter. initData takes a TransFilterInfo and the product name from the
 * bundle, and show copies them onto the rows. Picker and selection screens then change single
 * rows, and confirm validates the form, writes it back into the same TransFilterInfo and returns
 * it with the product name as RESULT_OK. Date and text fields live only in the views until
 * confirm. Product, status and card type are stored in filter as soon as their selection screens
 * return. The product's display name is kept in hivProduct's tag so it can be sent back alongside
 * the id.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.TransFilterInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.DatePickerUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

/**
 * 交易查询的筛选条件：交易日期、业务产品、交易状态、卡类型、商户、手机号、卡号和金额区间，确定后带回 TransFilterInfo
 */
@Route(path = "/TransCollect/TransQueryFilterAct")
public class TransQueryFilterAct extends BaseMvpActivity {

    /**
     * Request codes that onActivityResult uses to tell which selection screen answered.
     */
    private static final int REQUEST_PRODUCT = 101;
    private static final int REQUEST_STATUS = 102;
    private static final int REQUEST_CARD_TYPE = 103;

    private HorizontalItemView hivStartDate;
    private HorizontalItemView hivEndDate;
    private HorizontalItemView hivProduct;
    private HorizontalItemView hivTransStatus;
    private HorizontalItemView hivCardType;
    private LabelEditText letMerchant;
    private LabelEditText letMobile;
    private LabelEditText letAccountNo;
    private LabelEditText letMinAmount;
    private LabelEditText letMaxAmount;

    /**
     * Working copy of the criteria; never null after initData, and replaced by a fresh empty
     * instance on reset.
     */
    private TransFilterInfo filter;

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_query_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        hivStartDate = findViewById(R.id.hiv_start_date);
        hivEndDate = findViewById(R.id.hiv_end_date);
        hivProduct = findViewById(R.id.hiv_product);
        hivTransStatus = findViewById(R.id.hiv_trans_status);
        hivCardType = findViewById(R.id.hiv_card_type);
        letMerchant = findViewById(R.id.let_merchant);
        letMobile = findViewById(R.id.let_mobile);
        letAccountNo = findViewById(R.id.let_account_no);
        letMinAmount = findViewById(R.id.let_min_amount);
        letMaxAmount = findViewById(R.id.let_max_amount);
    }

    @Override
    protected void initData() {
        // A missing bundle and a missing "filter" entry both start from an empty filter, so later
        // accesses need no null checks.
        filter = bundle == null ? null : (TransFilterInfo) bundle.getSerializable("filter");
        if (filter == null) {
            filter = new TransFilterInfo();
        }
        // The filter carries only bpId, so the caller passes the product name separately and it
        // rides in the view's tag.
        hivProduct.setTag(bundle == null ? null : bundle.getString("bpName"));
        show();
    }

    /** 显示当前条件，名称存在 tag 之外的文字里，值存在 tag 里 */
    private void show() {
        hivStartDate.setRightText(text(filter.getStartCreateTime()));
        hivEndDate.setRightText(text(filter.getEndCreateTime()));
        // The tag name is shown only when a bpId is set; with no bpId the row reads 全部 even if a
        // name is still in the tag.
        hivProduct.setRightText(TextUtils.isEmpty(filter.getBpId()) ? "全部" : text((String) hivProduct.getTag()));
        hivTransStatus.setRightText(statusName(filter.getTransStatus()));
        hivCardType.setRightText(cardTypeName(filter.getCardType()));
        letMerchant.setEditContent(text(filter.getMerchantKey()));
        letMobile.setEditContent(text(filter.getMobileNo()));
        letAccountNo.setEditContent(text(filter.getAccountNo()));
        letMinAmount.setEditContent(text(filter.getMinTransAmount()));
        letMaxAmount.setEditContent(text(filter.getMaxTransAmount()));
    }

    private String statusName(String value) {
        // The names and values arrays are read in parallel, so the two resources must list the
        // same entries in the same order.
        return nameOf(getResources().getStringArray(R.array.trans_status), getResources().getStringArray(R.array.trans_status_value), value);
    }

    private String cardTypeName(String value) {
        return nameOf(getResources().getStringArray(R.array.trans_card_type), getResources().getStringArray(R.array.trans_card_type_value), value);
    }

    private static String nameOf(String[] names, String[] values, String value) {
        // A null value is compared as "", and entry 0 of names is the fallback when no value
        // matches.
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.equals(values[i], text(value))) {
                return names[i];
            }
        }
        return names[0];
    }

    /**
     * Turns null into "" so views never receive null and TextUtils comparisons treat absent and
     * empty alike.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void eventOnClick() {
        // The picked day goes only into the row text as yyyy-MM-dd; confirm reads it back from
        // there, so the stored filter keeps the old date until then.
        hivStartDate.setOnClickListener(v -> PickerUtils.showYearMonthDayPicker(mContext,
                (date, view) -> hivStartDate.setRightText(PickerUtils.formatPickedDay(date, "yyyy-MM-dd"))));
        hivEndDate.setOnClickListener(v -> PickerUtils.showYearMonthDayPicker(mContext,
                (date, view) -> hivEndDate.setRightText(PickerUtils.formatPickedDay(date, "yyyy-MM-dd"))));
        // Opens the product picker; its answer arrives in onActivityResult under REQUEST_PRODUCT.
        hivProduct.setOnClickListener(v -> goActivityForResult("/merchant/ProductSelectViewActivity", REQUEST_PRODUCT));
        // Status and card type share one generic selection screen and are told apart only by the
        // request code.
        hivTransStatus.setOnClickListener(v -> select("交易状态", R.array.trans_status, R.array.trans_status_value, REQUEST_STATUS));
        hivCardType.setOnClickListener(v -> select("卡类型", R.array.trans_card_type, R.array.trans_card_type_value, REQUEST_CARD_TYPE));
        ((Button) findViewById(R.id.btn_reset)).setOnClickListener(v -> {
            // Reset only clears the form on screen; nothing is returned to the caller until
            // confirm is pressed.
            filter = new TransFilterInfo();
            hivProduct.setTag(null);
            show();
        });
        ((Button) findViewById(R.id.btn_confirm)).setOnClickListener(v -> confirm());
    }

    private void select(String title, int namesId, int valuesId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The screen gets display names and their codes as two parallel arrays and answers with
        // sys_Name and sys_Value.
        bundle.putStringArray("select_key", getResources().getStringArray(namesId));
        bundle.putStringArray("select_key_value", getResources().getStringArray(valuesId));
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, requestCode);
    }

    private void confirm() {
        String start = hivStartDate.getRightText();
        String end = hivEndDate.getRightText();
        // Dates are compared only when both are set, so an open range such as a start with no end
        // passes; a start day after the end day is rejected.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && DatePickerUtils.compareDates(start, end) > 0) {
            showError("开始日期不能晚于结束日期");
            return;
        }
        String min = letMinAmount.getEditContent();
        String max = letMaxAmount.getEditContent();
        // Blank amounts are allowed and mean no bound; any non-blank one must pass
        // AmountUtils.isNumber before it is parsed below.
        if ((!TextUtils.isEmpty(min) && !AmountUtils.isNumber(min)) || (!TextUtils.isEmpty(max) && !AmountUtils.isNumber(max))) {
            showError("请输入正确的交易金额");
            return;
        }
        // Reached only after the format check, so parseDouble gets numeric text; min 100 with max
        // 50 is rejected, while 50 and 50 passes.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max) && Double.parseDouble(min) > Double.parseDouble(max)) {
            showError("最小金额不能大于最大金额");
            return;
        }
        // Every form field overwrites its criterion, so clearing a field on screen clears it in
        // the returned filter.
        filter.setStartCreateTime(start);
        filter.setEndCreateTime(end);
        filter.setMerchantKey(letMerchant.getEditContent());
        filter.setMobileNo(letMobile.getEditContent());
        filter.setAccountNo(letAccountNo.getEditContent());
        filter.setMinTransAmount(min);
        filter.setMaxTransAmount(max);
        Intent intent = new Intent();
        intent.putExtra("filter", filter);
        // The name goes back only together with a bpId, matching show, so the caller can redisplay
        // the product on the next visit.
        intent.putExtra("bpName", TextUtils.isEmpty(filter.getBpId()) ? "" : text((String) hivProduct.getTag()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the current choice untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PRODUCT:
                // An empty bpId from the picker means all products, so the row falls back to 全部
                // while the tag still keeps the returned name.
                filter.setBpId(data.getStringExtra("bpId"));
                hivProduct.setTag(data.getStringExtra("bpName"));
                hivProduct.setRightText(TextUtils.isEmpty(filter.getBpId()) ? "全部" : data.getStringExtra("bpName"));
                break;
            case REQUEST_STATUS:
                // The code goes into the filter at once and the label only onto the row; show
                // later rebuilds the label from the code through statusName.
                filter.setTransStatus(data.getStringExtra("sys_Value"));
                hivTransStatus.setRightText(data.getStringExtra("sys_Name"));
                break;
            case REQUEST_CARD_TYPE:
                filter.setCardType(data.getStringExtra("sys_Value"));
                hivCardType.setRightText(data.getStringExtra("sys_Name"));
                break;
        }
    }
}
