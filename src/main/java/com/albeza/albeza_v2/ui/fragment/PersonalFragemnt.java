/*
 * Lists merchant products that match a search key and tracks one selected product. A caller passes
 * the key through searchProducts, which asks MerchantPresenter for the list. The result comes back
 * through showProducts, which fills the adapter and marks the first item selected. Pull-to-refresh
 * repeats the request with the stored key, and getSelectedProduct reads the selection back from
 * the adapter.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.adapter.MerProductAdapter;
import com.albeza.albeza_v2.mvp.merchant.MerchantPresenter;
import com.albeza.albeza_v2.mvp.merchant.MerchantView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = MerchantPresenter.class)
@Route(path = "/InsertMerchantAct/PersonalFragemnt")
public class PersonalFragemnt extends BaseMvpFragment implements MerchantView, OnItemClickListener {

    @BindView(R.id.listview)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MerProductAdapter adapter;
    @InjectPresenter
    MerchantPresenter presenter;
    /**
     * Last key given to searchProducts; pull-to-refresh reuses it.
     */
    private String searchKey;


    private List<MerProductInfo.DataBean> products;
    /**
     * Fallback result for getSelectedProduct when no adapter item is flagged.
     */
    private MerProductInfo.DataBean selectedProduct;

    private StatusLayoutManager loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        // The status helper wraps the list and starts on the empty layout, because nothing is
        // requested until a key is set.
        loadingHelper = EmptyStateHelper.create(listView);
        adapter = new MerProductAdapter(mContext, null, R.layout.item_merchant_product_listview);
        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        loadingHelper.showEmptyLayout();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // With no stored key, a refresh only shows the empty layout. finishRefresh(1000)
                // ends the spinner after 1000 ms whether or not the request has answered.
                if (!TextUtils.isEmpty(searchKey)) {
                    presenter.requestProductList("1", searchKey);
                } else {
                    loadingHelper.showEmptyLayout();
                }
                refreshLayout.finishRefresh(1000);
            }
        });
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(View view, int viewType, int position) {
    }

    /**
     * Returns the first item flagged as selected. If none is flagged it returns the previous
     * value, which is null before any non-empty result.
     */
    public MerProductInfo.DataBean getSelectedProduct() {
        for (MerProductInfo.DataBean dataBean : adapter.getData()) {
            if (dataBean.isSelect()) {
                selectedProduct = dataBean;
                break;
            }
        }
        return selectedProduct;
    }

    @Override
    public void showProducts(List<MerProductInfo.DataBean> datas) {
        // Null or empty results clear the list and show the empty layout, while selectedProduct
        // keeps its old value.
        if (datas == null || datas.isEmpty()) {
            adapter.clear();
            loadingHelper.showEmptyLayout();
        } else {
            loadingHelper.showSuccessLayout();
            adapter.replaceAll(datas);
            adapter.notifyDataSetChanged();
            ((MerProductInfo.DataBean) adapter.getItem(0)).setSelect(true);
            selectedProduct = (MerProductInfo.DataBean) adapter.getItem(0);
        }
    }

    public void searchProducts(String searchKey) {
        this.searchKey = searchKey;
        // An empty key clears the list locally without a request. A non-empty key sends nothing
        // while presenter is still null.
        if (TextUtils.isEmpty(searchKey)) {
            adapter.clear();
        } else {
            if (presenter != null) {
                presenter.requestProductList("1", searchKey);
            }
        }
    }

}
