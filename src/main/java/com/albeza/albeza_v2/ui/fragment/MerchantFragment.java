/*
 * Shows the merchant products for a serial number (sn) and a merchant type picked in a radio
 * group, and lets callers read back the selected product. searchBySn stores sn and asks the
 * presenter for the list. The radio group and pull-to-refresh repeat that request with the current
 * type, but only while sn is non-empty. The presenter answers through showProducts, which either
 * shows the empty layout or fills the adapter and marks the first product selected. initView
 * creates the adapter and status helper that the other methods use, so it has to run before them.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.MerProductAdapter;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.mvp.merchant.MerchantPresenter;
import com.albeza.albeza_v2.mvp.merchant.MerchantView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = MerchantPresenter.class)
@Route(path = "/InsertMerchantAct/MerchantFragment")
public class MerchantFragment extends BaseMvpFragment implements MerchantView, OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.listview)
    CommonLinerRecyclerView listView;
    @InjectPresenter
    MerchantPresenter presenter;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MerProductAdapter adapter;
    /**
     * An empty sn means no search has been made; refresh and type changes then send no request.
     */
    private String sn = "";
    /**
     * Starts at "3", the value the rbtn_business case sets; rbtn_individual sets "2".
     */
    private String merchantType = "3";
    /**
     * Set to the first product by showProducts and updated by getSelectedProduct; null until a
     * non-empty list has arrived.
     */
    private MerProductInfo.DataBean selectedData;
    private List<MerProductInfo.DataBean> dataList;
    private StatusLayoutManager statusHelper;

    @Override
    protected void initView() {
        // Lets the list area switch between the empty layout and the loaded content in place.
        statusHelper = EmptyStateHelper.attach(listView);
        // The adapter starts without data; showProducts fills it.
        adapter = new MerProductAdapter(mContext, null, R.layout.item_merchant_product_listview);
        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        // The whole list comes from one request, so paging is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(sn)) {
                    presenter.requestProductList(merchantType, sn);
                }
                // Ends the spinner after one second whether or not a request was sent or has
                // returned.
                refreshLayout.finishRefresh(1000);
            }
        });
        adapter.setOnItemClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant;
    }


    @Override
    public void onItemClick(View itemView, int viewType, int position) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches neither case keeps the previous merchantType but still sends the
        // request once an sn is set.
        switch (checkedId) {
            case R.id.rbtn_business:
                merchantType = "3";
                break;

            case R.id.rbtn_individual:
                merchantType = "2";
                break;
        }
        if (!TextUtils.isEmpty(sn)) {
            presenter.requestProductList(merchantType, sn);
        }

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Triggers the refresh listener. With no sn yet, this only plays and ends the refresh
        // animation.
        refreshLayout.autoRefresh();
    }

    public String getMerchantType() {
        return merchantType;
    }

    @Override
    public void showProducts(List<MerProductInfo.DataBean> list) {
        if (list == null || list.isEmpty()) {
            adapter.clear();
            statusHelper.showEmptyLayout();
        } else {
            statusHelper.showSuccessLayout();
            adapter.replaceAll(list);
            adapter.notifyDataSetChanged();
            // Example: three products arrive, the first gets select=true, and selectedData points
            // to that same bean.
            MerProductInfo.DataBean dataBean = (MerProductInfo.DataBean) adapter.getItem(0);
            dataBean.setSelect(true);
            selectedData = (MerProductInfo.DataBean) adapter.getItem(0);

        }
    }

    public MerProductInfo.DataBean getSelectedProduct() {
        // Returns the first product flagged as selected. If none is flagged, the previous
        // selectedData is returned, which is null before any non-empty list.
        List<MerProductInfo.DataBean> dataList = adapter.getData();
        for (MerProductInfo.DataBean data : dataList) {
            if (data.isSelect()) {
                selectedData = data;
                break;
            }
        }
        return selectedData;
    }

    public void searchBySn(String sn) {
        this.sn = sn;
        // Clearing sn empties the list without a request and blocks later refresh and type-change
        // requests.
        if (TextUtils.isEmpty(this.sn)) {
            adapter.clear();
        } else {
            adapter.clear();
            presenter.requestProductList(merchantType, sn);
        }
    }
}
