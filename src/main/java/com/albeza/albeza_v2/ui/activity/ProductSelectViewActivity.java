/*
 * Lists business products as tappable rows and returns the chosen one to the caller. When the
 * presenter delivers products, the rows are rebuilt with a leading 全部 row, and each row is tagged
 * with a String[] of bpId and bpName. A tap reads that tag back, returns the two values as extras
 * with RESULT_OK and closes the page.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.BusinessProductInfo;
import com.albeza.albeza_v2.mvp.businessproduct.BusinessProductPresenter;
import com.albeza.albeza_v2.mvp.businessproduct.BusinessProductView;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CustomChooseView;

import java.util.List;

/**
 * 业务产品选择：列出业务产品及其商户数，选中后返回 bpId、bpName（"全部" 的 bpId 为空）
 */
@Route(path = "/merchant/ProductSelectViewActivity")
@PresenterBinding(presenter = BusinessProductPresenter.class)
public class ProductSelectViewActivity extends BaseMvpActivity<BusinessProductPresenter> implements BusinessProductView, View.OnClickListener {

    private LinearLayout layoutContent;

    @Override
    protected int getContentView() {
        return R.layout.activity_dallot_selectview;
    }

    @Override
    protected String setTitle() {
        return "选择业务产品";
    }

    @Override
    protected void initView() {
        layoutContent = findViewById(R.id.layout_content);
    }

    @Override
    protected void initData() {
        getPresenter().loadBusinessProducts();
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void showBusinessProducts(List<BusinessProductInfo.DataBean> products) {
        // Cleared first so a repeated delivery does not duplicate the rows.
        layoutContent.removeAllViews();
        // The 全部 row is added even when products is null, and it returns an empty bpId.
        addRow("全部", "", "全部");
        if (products == null) {
            return;
        }
        for (BusinessProductInfo.DataBean product : products) {
            // The label includes the merchant count, e.g. name "X" with total 12 shows "X（12户）",
            // but the bare bpName is what gets returned.
            addRow(String.format("%s（%s户）", product.getBpName(), product.getTotal()), product.getBpId(), product.getBpName());
        }
    }

    private void addRow(String title, String bpId, String bpName) {
        CustomChooseView row = new CustomChooseView(mContext);
        row.setTitle(title);
        // onClick reads this tag back under the same id.
        row.setTag(R.id.tag_select, new String[]{bpId, bpName});
        row.setOnClickListener(this);
        layoutContent.addView(row);
    }

    @Override
    public void onClick(View v) {
        // Every row is tagged in addRow, so the cast always has a two-element array to work with.
        String[] product = (String[]) v.getTag(R.id.tag_select);
        Intent intent = new Intent();
        intent.putExtra("bpId", product[0]);
        intent.putExtra("bpName", product[1]);
        setResult(RESULT_OK, intent);
        finish();
    }
}
