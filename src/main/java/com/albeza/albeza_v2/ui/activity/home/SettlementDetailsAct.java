/*
 * Declares a screen routed at /home/SettlementDetailsAct that lists the entries handed to it under
 * the key agentShareList. initData reads that list, gives it to a SettlementDetailAdapter and
 * attaches the adapter to the bound ListView.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SettlementDetailAdapter;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

@Route(path = "/home/SettlementDetailsAct")
public class SettlementDetailsAct extends BaseMvpActivity {

	@BindView(R.id.lv_list) ListView lv_list;

	SettlementDetailAdapter adapter;

	@Override
	protected int getContentView() {
		return R.layout.activity_settlement_details;
	}

	@Override
	protected String setTitle() {
		return "结算价详情";
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {
		// The caller must store a Serializable List under agentShareList; the raw cast fails at
		// runtime if the value there is some other type.
		List list = (List) bundle.getSerializable("agentShareList");
		adapter = new SettlementDetailAdapter(mContext);
		adapter.setData(list);
		// The adapter is filled before it is attached; lv_list must already be bound by
		// SettlementDetailsAct_ViewBinding at this point.
		lv_list.setAdapter(adapter);
	}

	@Override
	protected void eventOnClick() {

	}

}
