package com.albeza.albeza_v2.mvp.showbill;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ShowBill;

import java.util.List;

/**
 * 拓展代理：海报列表展示
 */
public interface ShowBillView extends LoadingView {

    void showBills(List<ShowBill> data);
}
