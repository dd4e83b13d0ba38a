package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.adapter.MerProductAdapter;
import com.albeza.albeza_v2.contract.merchant.MerchantPresenter;
import com.albeza.albeza_v2.contract.merchant.MerchantView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import i.a.a.a.f_2;
import l.b.a.l_2;

@CreatePresenter(presenter = MerchantPresenter.class)
@Route(path = "/InsertMerchantAct/PersonalFragemnt")
public class PersonalFragemnt extends BaseMvpFragment implements MerchantView, l_2 {

    @BindView(R.id.listview)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MerProductAdapter adapter;
    @PresenterVariable
    MerchantPresenter presenter;
    private String searchKey;


    private List<MerProductInfo.DataBean> products;
    /**
     * Returned when no item is flagged; it is null until the first non-empty load.
     */
    private MerProductInfo.DataBean selectedProduct;

    private f_2 loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        loadingHelper = EmptyStateHelper.create(listView);
        adapter = new MerProductAdapter(context, null, R.layout.item_merchant_product_listview);
        listView.setAdapter(adapter);
        refreshLayout.J(true);
        refreshLayout.B0(false);
        loadingHelper.t();
        refreshLayout.E0(new com.scwang.smartrefresh.layout.g.d_2() {
            @Override
            public void n(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // With no search key, a refresh makes no request.
                if (!TextUtils.isEmpty(searchKey)) {
                    presenter.loadMerProducts("1", searchKey);
                } else {
                    loadingHelper.t();
                }
                refreshLayout.x(1000);
            }
        });
        adapter.o0(this);

    }

    @Override
    public void t0(View view, int viewType, int position) {
    }

    /**
     * The first flagged item wins. If none is flagged, the cached selection is returned.
     */
    public MerProductInfo.DataBean getSelectedProduct() {
        for (MerProductInfo.DataBean dataBean : adapter.f0()) {
            if (dataBean.isSelect()) {
                selectedProduct = dataBean;
                break;
            }
        }
        return selectedProduct;
    }

    @Override
    public void showProducts(List<MerProductInfo.DataBean> datas) {
        // Null and empty replies are treated alike, and the list is cleared.
        if (datas == null || datas.isEmpty()) {
            adapter.clear();
            loadingHelper.t();
        } else {
            loadingHelper.w();
            adapter.m0(datas);
            // After the data is set, the first product becomes the default selection; other flags
            // stay as received.
            adapter.G();
            ((MerProductInfo.DataBean) adapter.getItem(0)).setSelect(true);
            selectedProduct = (MerProductInfo.DataBean) adapter.getItem(0);
        }
    }

    public void searchProducts(String searchKey) {
        this.searchKey = searchKey;
        // An empty key clears the list without a request and leaves selectedProduct as it was.
        if (TextUtils.isEmpty(searchKey)) {
            adapter.clear();
        } else {
            // This method is public, so it can run before the presenter is set. The search is then
            // dropped, but searchKey is kept for the next refresh.
            if (presenter != null) {
                presenter.loadMerProducts("1", searchKey);
            }
        }
    }

}
