/*
 * Reads orderNo from the launch bundle, asks TransOrderDetailPresenter for that order, and fills
 * the page's fixed rows from the returned data. Status codes are turned into names through the
 * trans_status resource arrays, and amounts are formatted with a yuan suffix. An empty order
 * number, an empty response or a request error each end with an error message and leave the rows
 * as laid out.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.TransOrderDetailInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.transaction.TransOrderDetailPresenter;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.view.LeftRightText;

/**
 * 一笔交易（订单）的详情，按订单号 orderNo 查询
 */
@Route(path = "/TransCollect/TransOrderDetailAct")
public class TransOrderDetailAct extends BaseMvpActivity {

    private TransOrderDetailPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_order_detail;
    }

    @Override
    protected String setTitle() {
        return "交易详情";
    }

    @Override
    protected void initView() {
        // Created in initView because initData uses it straight away to send the request.
        presenter = new TransOrderDetailPresenter(TransOrderDetailPresenter.class.getSimpleName(), this);
    }

    @Override
    protected void initData() {
        // A missing bundle and a missing or empty orderNo are treated alike, and no request is
        // sent.
        String orderNo = bundle == null ? "" : bundle.getString("orderNo", "");
        if (TextUtils.isEmpty(orderNo)) {
            showError("订单号为空");
            return;
        }
        presenter.count(orderNo, new ApiCallbacks.ResultCallback<TransOrderDetailInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, TransOrderDetailInfo.DataBean data) {
                // A successful call with no data is shown as not found instead of filling the rows
                // with nulls.
                if (data == null) {
                    showError("未查询到该笔交易");
                    return;
                }
                show(data);
            }

            @Override
            public void onError(String tag, String msg) {
                showError(msg);
            }
        });
    }

    private void show(TransOrderDetailInfo.DataBean data) {
        right(R.id.lrt_order_no, data.getOrder_no());
        right(R.id.lrt_trans_time, data.getTrans_time());
        // Both amounts go through AmountUtils.formatAmount and get 元 appended; the merchant rate
        // is shown as received.
        right(R.id.lrt_amount, AmountUtils.formatAmount(data.getTrans_amount()) + "元");
        right(R.id.lrt_status, statusName(data.getTrans_status()));
        right(R.id.lrt_trans_type, data.getTrans_type_zh());
        right(R.id.lrt_merchant_name, data.getMerchant_name());
        right(R.id.lrt_merchant_no, data.getMerchant_no());
        right(R.id.lrt_mobile, data.getMobilephone());
        right(R.id.lrt_bp_name, data.getBp_name());
        right(R.id.lrt_service_name, data.getService_name());
        right(R.id.lrt_account_no, data.getAccount_no());
        right(R.id.lrt_card_type, data.getCard_type_zh());
        right(R.id.lrt_device, data.getHp_type_name());
        right(R.id.lrt_device_sn, data.getDevice_sn());
        right(R.id.lrt_merchant_rate, data.getMerchant_rate());
        right(R.id.lrt_merchant_fee, AmountUtils.formatAmount(data.getMerchant_fee()) + "元");
        right(R.id.lrt_agent_name, data.getAgent_name());
    }

    private String statusName(String status) {
        // The names and values arrays are parallel: the method returns the name at the index where
        // the status code matches.
        String[] names = getResources().getStringArray(R.array.trans_status);
        String[] values = getResources().getStringArray(R.array.trans_status_value);
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.equals(values[i], status)) {
                return names[i];
            }
        }
        // An unmatched code is shown unchanged, so unknown statuses still appear, just
        // untranslated.
        return status;
    }

    private void right(int id, String text) {
        ((LeftRightText) findViewById(id)).setRightText(text);
    }

    @Override
    protected void eventOnClick() {
    }
}
