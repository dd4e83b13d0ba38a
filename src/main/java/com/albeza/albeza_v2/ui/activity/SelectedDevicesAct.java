/*
 * Shows the devices selected in device management, as kept in DevicesSelectionCache. The device
 * map and the SN map are read once in initData. Each deletion removes the SN from both maps and
 * saves both back at once, so the cache always matches what is shown. The result is set to
 * RESULT_OK with an empty Intent when the page loads, so any way out returns it and the list page
 * can reread the cache.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.DevicesManageAdapter2;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.database.DevicesSelectionCache;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 已选机具：列出机具管理里勾选并存入 DevicesSelectionCache 的机具，可逐台删除；删除即写回缓存，
 * 返回时列表页从缓存重新读取（结果总带一个 Intent，列表页收到 null 时不读缓存）。
 */
@Route(path = "/devicesManage/SelectedDevicesAct")
public class SelectedDevicesAct extends BaseMvpActivity implements DevicesManageAdapter2.DeleteListener {

    private TextView tv_check_number;
    private DevicesManageAdapter2 adapter;
    /**
     * Keyed by device SN, like snMap; onDelete keeps the two in step.
     */
    private Map<String, DevicesManageListInfo.DataBean> deviceMap;
    private Map<String, Object> snMap;

    @Override
    protected int getContentView() {
        return R.layout.activity_selected_devices;
    }

    @Override
    protected String setTitle() {
        return "已选机具";
    }

    @Override
    protected void initView() {
        tv_check_number = findViewById(R.id.tv_check_number);
        CommonLinerRecyclerView listView = findViewById(R.id.listview);
        adapter = new DevicesManageAdapter2(mContext, new ArrayList<>(), R.layout.item_selected_devices, this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        deviceMap = DevicesSelectionCache.getInstance(mContext, "").getDeviceMap(0, "");
        snMap = DevicesSelectionCache.getInstance(mContext, "").getSnMap(0, "");
        // The adapter is given a new list of the map's values.
        adapter.replaceAll(new ArrayList<>(deviceMap.values()));
        showCount();
        // Set up front so that leaving by the back key also returns RESULT_OK.
        setResult(RESULT_OK, new Intent());
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDelete(DevicesManageListInfo.DataBean item) {
        // Both maps are updated and saved before the count refreshes; this method does not touch
        // the adapter's list.
        deviceMap.remove(item.getSN());
        snMap.remove(item.getSN());
        DevicesSelectionCache.getInstance(mContext, "").saveDeviceMap(deviceMap);
        DevicesSelectionCache.getInstance(mContext, "").saveSnMap(snMap);
        showCount();
    }

    private void showCount() {
        tv_check_number.setText("已选" + deviceMap.size() + "台");
    }
}
