/*
 * Shows a paged, pull-to-refresh list of devices, lets the user pick devices one by one or all at
 * once, and then either hands the picked devices to a chosen agent or changes their activity type.
 * The selection lives in two maps keyed by serial number, selectedSnMap and selectedBeanMap. The
 * checkbox handlers, the list callback and the results from other screens all read and rewrite
 * these maps, and they are copied into DevicesSelectionCache before the selected-devices screen
 * opens and read back when it returns with request code 102. Every list load goes through
 * fillRequestParams and then devicesListPresenter.loadDevicesList, and its result comes back in
 * showDevicesList, filtered by this fragment's tag. A hand-over runs from the button to the
 * receiver dialog, the agent picker (101), loadDeviceDetail and showDeviceDetail; an activity
 * change runs through loadTypes, showTypes, the dialog, loadDevicesByGroup, showDevicesByGroup,
 * the picker (107), sendCommand and showCommandResult.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.adapter.DevicesCheckAdapter;
import com.albeza.albeza_v2.bean.DevicesByGroupIdInfo;
import com.albeza.albeza_v2.bean.DevicesManageInfo;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.bean.DevicesTypeNoCheckInfo;
import com.albeza.albeza_v2.database.DevicesSelectionCache;
import com.albeza.albeza_v2.device.DeviceCommandPresenter;
import com.albeza.albeza_v2.device.DeviceCommandView;
import com.albeza.albeza_v2.device.DeviceManageDetailPresenter;
import com.albeza.albeza_v2.device.DeviceManageDetailView;
import com.albeza.albeza_v2.device.DevicesByGroupPresenter;
import com.albeza.albeza_v2.device.DevicesByGroupView;
import com.albeza.albeza_v2.device.DevicesManageListPresenter;
import com.albeza.albeza_v2.device.DevicesManageListView;
import com.albeza.albeza_v2.device.DevicesTypeNoCheckPresenter;
import com.albeza.albeza_v2.device.DevicesTypeNoCheckView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import org.byteam.superadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * 设备管理-可下发
 */
@PresenterBinding(
        presenter = {
                DevicesManageListPresenter.class,
                DeviceManageDetailPresenter.class,
                DevicesTypeNoCheckPresenter.class,
                DevicesByGroupPresenter.class,
                DeviceCommandPresenter.class,
        }
)
@Route(path = "/devicesManage/DevKxfFragment")
public class DevKxfFragment extends BaseMvpFragment implements DevicesManageListView
        , DeviceManageDetailView, DevicesTypeNoCheckView, DevicesByGroupView, DeviceCommandView, OnItemClickListener, DevicesCheckAdapter.DevicesCheckListener {

    // Fetches pages of devices; each page arrives in showDevicesList.
    @InjectPresenter
    DevicesManageListPresenter devicesListPresenter;
    // Rows currently loaded, in page order; the adapter is built on this list, and it is re-sent
    // with replaceAll after every selection change; setItemChecked indexes into it by row
    // position.
    private List<DevicesManageListInfo.DataBean> deviceList = new ArrayList<>();
    private List<DevicesManageListInfo.DataBean> checkedTempList = new ArrayList<>();
    // Query map reused for every list load and rebuilt from scratch by fillRequestParams each
    // time.
    private Map<String, Object> requestParams = new HashMap<>();
    // Maps each selected serial number to itself; its size guards the hand-over and activity
    // buttons, is the device count in the receiver dialog, and is compared with totalCount to set
    // the check-all box.
    private Map<String, Object> selectedSnMap = new HashMap<>();
    // Maps each selected serial number to its row; its keys become the comma list sent to the
    // server, and its size is the count shown in the selected label.
    private Map<String, DevicesManageListInfo.DataBean> selectedBeanMap = new HashMap<>();
    // Read from the check-all box when the box is clicked and when the selected-devices screen
    // opens; refreshCheckAllState reads it.
    private boolean isAllChecked = false;//全选标识
    // Set to -1 while a check-all load is pending, back to 0 when that load lands, and to pageNo
    // when the selected-devices screen opens; when the box is turned off, 0 removes only loaded
    // rows from selectedBeanMap and any other value clears it.
    private int checkMode = 0;              // 选择模式，默认为手动选择
    // Assigned selectedSnMap itself when the selected-devices screen opens; refreshCheckAllState
    // compares its size with the current selection.
    private Map<String, Object> snapshotSnMap = new HashMap<>();
    @InjectPresenter
    DeviceManageDetailPresenter agentBindPresenter;
    @InjectPresenter
    DevicesTypeNoCheckPresenter devicesUpdatePresenter;
    @InjectPresenter
    DevicesByGroupPresenter groupDevicesPresenter;
    @InjectPresenter
    DeviceCommandPresenter updateActivityPresenter;

    // Filled from the showTypes reply and sent back unchanged as "data" with the activity change.
    private String encryptData = "";
    private TextView updateActTextView;
    // Created on first use and reused on later openings.
    private CommomDialog updateActivityDialog;
    // Parallel to activityTypeNos: the name at index i belongs to the number at index i.
    private String[] activityTypeNames;

    private TextView devCountTextView;
    private TextView receiverTextView;
    private CommomDialog receiverDialog;
    // Agent fields are filled from the picker result 101; confirming the hand-over needs agentNo
    // and agentNode non-empty, and both success handlers clear all three.
    private String agentName;
    private String agentNo;
    private String agentNode;

    // "1" when a load is made with the check-all box on, otherwise "0"; sent as is_all, and later
    // pages are appended only while it is "0".
    private String isAllFlag = "0";
    // The serial range stays empty until the filter screen returns request code 100.
    private String snMin = "";
    private String snMax = "";
    // One-based page to request next.
    private int pageNo = 1;
    // Refresh and load-more both set this to "10", so later filter and check-all loads send that
    // value too.
    private String pageSize = "100";
    // -1 after a non-empty page; set to the page number when a page comes back empty, so the next
    // load-more asks for the same page again instead of skipping ahead.
    private int lastPageNo = -1;


    // Switches the list between its empty layout and its content layout.
    private StatusLayoutManager recyclerHelper;
    @BindView(R.id.listview)
    CommonLinerRecyclerView listView;
    @BindView(R.id.cb_dev_check)
    CheckBox cb_dev_check;
    @BindView(R.id.tv_check_number)
    TextView tv_check_number;
    @BindView(R.id.btn_dev_xf)
    Button btn_dev_xf;
    @BindView(R.id.btn_update_act)
    Button btn_update_act;
    //下拉刷新控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // True only for a load started by the filter result; an empty reply then clears the adapter so
    // rows from the old range do not stay.
    private boolean isFromFilter = false;
    private DevicesCheckAdapter adapter;
    // Sent with every list request; showDevicesList drops any reply whose tag does not contain it.
    private String tag = DevKxfFragment.class.getSimpleName();
    private Map<String, Object> updateParams = new HashMap<>();
    // Server total from the last page-1 or check-all load; the check-all label shows it and
    // onCheck compares the selection with it.
    private int totalCount;


    // Joins the keys of selectedBeanMap with commas and no trailing comma, in HashMap order; keys
    // A1 and B2 give "A1,B2" or "B2,A1", and an empty map gives an empty string.
    private String joinSelectedSns() {
        StringBuffer snSb = new StringBuffer();
        for (String sNSn : selectedBeanMap.keySet()) {
            if (snSb.length() == 0) {
                snSb.append(sNSn);
            } else {
                snSb.append(",");
                snSb.append(sNSn);
            }
        }
        return snSb.toString();
    }

    // Clears both caches, then saves the current selection. The selected-devices screen opens with
    // code 102 only when selectedBeanMap is non-empty and every save succeeds; a failed save shows
    // an error prompt instead.
    private void submitSelectedDevices() {
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache();
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache();
        isAllChecked = cb_dev_check.isChecked();
        checkMode = pageNo;
        if (selectedSnMap.size() > 0) {
            // The snapshot is taken before saving, so refreshCheckAllState can later compare it
            // with the selection.
            snapshotSnMap = selectedSnMap;
            if (DevicesSelectionCache.getInstance(mContext, "").saveSnMap(selectedSnMap)) {
                if (selectedBeanMap.size() > 0) {
                    if (DevicesSelectionCache.getInstance(mContext, "").saveDeviceMap(selectedBeanMap)) {
                        // 选择的数据同时保存到缓存
                        goActivityForResult("/devicesManage/SelectedDevicesAct", 102);
                    } else {
                        showError("网络异常请重试");
                    }
                }
            } else {
                showError("网络异常请重试");
            }
        } else {
            // With no serial numbers selected, only the row map is saved before opening the
            // screen.
            if (selectedBeanMap.size() > 0) {
                if (DevicesSelectionCache.getInstance(mContext, "").saveDeviceMap(selectedBeanMap)) {
                    // 选择的数据保存到缓存
                    goActivityForResult("/devicesManage/SelectedDevicesAct", 102);
                } else {
                    showError("网络异常请重试");
                }
            }
        }
    }

    // Applies the check-all box to the loaded rows. When on, it marks every row and adds each one
    // to both maps, and the label shows the server totalCount rather than the number of loaded
    // rows. When off, it empties the serial map and removes either only the loaded rows (checkMode
    // 0) or everything from selectedBeanMap.
    private void toggleCheckAll() {
        showLoading();
        if (cb_dev_check.isChecked()) {
            for (DevicesManageListInfo.DataBean bean : deviceList) {
                bean.setClickSelection(true);
                selectedSnMap.put(bean.getSN(), bean.getSN());
                selectedBeanMap.put(bean.getSN(), bean);
            }
            // The rows were just replaced by the check-all page, so the list is moved back to its
            // top.
            listView.scrollToPosition(0);
            tv_check_number.setText("已选" + totalCount + "台");
        } else {
            selectedSnMap.clear();
            if (checkMode == 0) {
                for (DevicesManageListInfo.DataBean bean : deviceList) {
                    selectedBeanMap.remove(bean.getSN());
                }
            } else {
                selectedBeanMap.clear();
            }
            for (DevicesManageListInfo.DataBean bean : deviceList) {
                bean.setClickSelection(false);
            }
            tv_check_number.setText("已选" + 0 + "台");
        }
        hideLoading();
        // The list is re-sent and the adapter notified so each row's checkbox redraws from its
        // flag.
        adapter.replaceAll(deviceList);
        adapter.notifyDataSetChanged();
    }

    // Publishes the device total on AppBus under "count_kxf" so subscribers elsewhere can show it.
    private void postKxfCount(int allSize) {
        EventData event = new EventData();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("count_kxf", allSize + "");//可下发的总台数
        event.setDataMap(dataMap);
        AppBus.getInstance().post(event);
    }

    // Posted after a hand-over or an activity change so that other AppBus subscribers reload.
    private void postAllRefresh() {
        EventData event = new EventData();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("all_refresh", "true");
        event.setDataMap(dataMap);
        AppBus.getInstance().post(event);
    }

    // viewIndex must be a valid position in deviceList; the row flag and both maps are updated
    // together, and the label shows the size of selectedBeanMap.
    private void setItemChecked(int viewIndex, boolean isChecked) {
        String sn = deviceList.get(viewIndex).getSN();
        DevicesManageListInfo.DataBean itemBean = deviceList.get(viewIndex);
        if (isChecked) {
            itemBean.setClickSelection(true);
            selectedSnMap.put(sn, sn);
            selectedBeanMap.put(sn, itemBean);
        } else {
            itemBean.setClickSelection(false);
            selectedSnMap.remove(sn);
            selectedBeanMap.remove(sn);
        }
        tv_check_number.setText("已选" + selectedBeanMap.size() + "台");
        adapter.replaceAll(deviceList);
    }

    // Checks the box only when the flag is set and the selection count equals the loaded row
    // count; with 10 rows loaded, 10 selected gives checked and 9 gives unchecked.
    private void syncCheckAllBox(boolean isAllChecked) {
        if (isAllChecked) {
            if (selectedSnMap.size() == deviceList.size()) {
                cb_dev_check.setChecked(true);
            } else {
                cb_dev_check.setChecked(false);
            }
        } else {
            cb_dev_check.setChecked(false);
        }
    }

    private void fillRequestParams() {
        // Cleared first, so no key from an earlier request is carried over.
        requestParams.clear();
        // select_type is always "1"; the page number is sent as a string.
        requestParams.put("select_type", "1");
        requestParams.put("sn_min", snMin);
        requestParams.put("sn_max", snMax);
        requestParams.put("pageNo", pageNo + "");
        requestParams.put("pageSize", pageSize);
        requestParams.put("is_all", isAllFlag);
    }

    // The dialog is built once, but its view listener is set again on every opening. The lines
    // after show() use the views found in onView, so they rely on show() having inflated the
    // layout by then, and they reset the count and the receiver prompt.
    private void showReceiverDialog(final int devCount) {
        if (receiverDialog == null) {
            receiverDialog = CommomDialog.with(mContext)
                    .setView(R.layout.popup_receive_agent);
        }
        receiverDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View convertView) {
                devCountTextView = (TextView) convertView.findViewById(R.id.tv_dev_count);
                receiverTextView = (TextView) convertView.findViewById(R.id.tv_receiver);
                TextView confirmTextView = (TextView) convertView.findViewById(R.id.confirm);
                TextView cancelTextView = (TextView) convertView.findViewById(R.id.cancel);
                receiverTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the agent picker with code 101; the chosen agent arrives in
                        // onActivityResult.
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "k_x_f");
                        bundle.putBoolean("all", false);
                        goActivityForResult("/agent/ListAgentInfoAct", bundle, 101);
                    }
                });
                confirmTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs both the agent number and node; the selected serial numbers go as
                        // one comma list with "1" as the third argument.
                        if (!TextUtils.isEmpty(agentNo) && !TextUtils.isEmpty(agentNode)) {
                            agentBindPresenter.loadDeviceDetail(agentNo, agentNode, "1", joinSelectedSns());
                        } else {
                            showError("请选择接收代理商");
                        }
                    }
                });
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        receiverDialog.dismiss();
                    }
                });
            }
        });
        receiverDialog.show();
        if (receiverDialog != null) {
            devCountTextView.setText(devCount + "");
            receiverTextView.setText("请选择接收代理商");
            receiverTextView.setTextColor(getResources().getColor(R.color.unify_text_01));
        }
    }

    // Sets the check-all box from the selection size, checkMode, isAllChecked and the snapshot: an
    // empty selection always unchecks it; otherwise it is checked only when isAllChecked is set
    // and the snapshot size equals the current serial count.
    private void refreshCheckAllState() {
        if (selectedBeanMap.size() == 0) {
            if (cb_dev_check != null) cb_dev_check.setChecked(false);
        } else {
            if (checkMode == -1) { // 全选操作
                if (isAllChecked) {
                    if (snapshotSnMap.size() == selectedSnMap.size()) {
                        if (cb_dev_check != null) cb_dev_check.setChecked(true);
                    } else {
                        if (cb_dev_check != null) cb_dev_check.setChecked(false);
                    }
                } else {
                    if (cb_dev_check != null) cb_dev_check.setChecked(false);
                }
            } else { // 手动操作切换页面逻辑
                if (snapshotSnMap.size() == selectedSnMap.size() && isAllChecked) {
                    if (cb_dev_check != null) cb_dev_check.setChecked(true);
                } else {
                    if (cb_dev_check != null) cb_dev_check.setChecked(false);
                }
            }
        }
    }

    // The activity label opens the group options, confirm sends the chosen activity type with the
    // encrypted data, and cancel clears the choice and closes the dialog.
    private void showUpdateActivityDialog() {
        if (updateActivityDialog == null) {
            updateActivityDialog = CommomDialog.with(mContext)
                    .setView(R.layout.dialog_update_activity);
        }
        updateActivityDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View convertView) {
                updateActTextView = (TextView) convertView.findViewById(R.id.tv_updateAct);
                TextView confirmTextView = (TextView) convertView.findViewById(R.id.confirm);
                TextView cancelTextView = (TextView) convertView.findViewById(R.id.cancel);
                updateActTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> params = new HashMap<>();
                        // groupId comes from the last showTypes reply.
                        params.put("group_id", groupId);
                        groupDevicesPresenter.loadDevicesByGroup(params);
                    }
                });
                confirmTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // activityTypeNo is filled only by the picker result 107, so confirming
                        // before picking shows an error prompt.
                        if (TextUtils.isEmpty(activityTypeNo)) {
                            showError("请选择需要更改活动的机具");
                            return;
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("activityTypeNo", activityTypeNo);
                        params.put("data", encryptData);
                        updateActivityPresenter.sendCommand(params);


                    }
                });
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityTypeNo = "";
                        updateActTextView.setText("请选择更改的活动");
                        updateActTextView.setTextColor(getResources().getColor(R.color.unify_text_01));
                        updateActivityDialog.dismiss();
                    }
                });
            }
        });
        updateActivityDialog.show();
        // Each opening starts with no activity chosen.
        if (updateActivityDialog.isShowing()) {
            activityTypeNo = "";
            updateActTextView.setText("请选择更改的活动");
            updateActTextView.setTextColor(getResources().getColor(R.color.unify_text_01));
        }
    }

    // The server message is shown to the user; then agent, selection, cache and activity state are
    // cleared, the list is refreshed and an all_refresh event is posted.
    @Override
    public void showCommandResult(String result) {
        showError(result);
        if (updateActivityDialog != null) updateActivityDialog.dismiss();
        agentName = "";
        agentNo = "";
        agentNode = "";
        refreshLayout.autoRefresh();
        tv_check_number.setText("(已选0台)");
        cb_dev_check.setChecked(false);
        selectedSnMap.clear();
        selectedBeanMap.clear();
        updateActTextView.setText("");
        activityTypeNo = "";
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache();
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache();
        refreshLayout.autoRefresh();
        postAllRefresh();
    }

    // Replies for other tags are ignored. An empty page records lastPageNo; on page 1 it zeroes
    // the total and shows the empty layout, and on later pages it shows the no-more footer. A
    // non-empty page with check-all on replaces the rows and selects them all; otherwise page 1
    // replaces the rows and clears the selection, and later pages are appended only when isAllFlag
    // is "0".
    @Override
    public void showDevicesList(String targetTag, List<DevicesManageListInfo.DataBean> list, int totalCount) {
        if (!targetTag.contains(tag)) return;
        if (list == null || list.isEmpty()) {
            hideLoading();
            // Nothing came back, so check-all cannot stay on.
            cb_dev_check.setChecked(false);
            lastPageNo = pageNo;
            if (pageNo == 1) this.totalCount = 0;
            if (isFromFilter) {
                adapter.clear();
            }
            if (pageNo == 1) {
                postKxfCount(0);
                recyclerHelper.showEmptyLayout();
            } else {
                EmptyStateHelper.showNoMoreData(adapter);
            }
        } else {
            recyclerHelper.showSuccessLayout();
            lastPageNo = -1;
            // The check-all load lands here: checkMode 0 makes a later uncheck remove only these
            // rows, and pageNo returns to 1.
            if (cb_dev_check.isChecked()) {
                deviceList.clear();
                deviceList.addAll(list);
                checkMode = 0;
                pageNo = 1;
                postKxfCount(totalCount);
                this.totalCount = totalCount;
                toggleCheckAll();
            } else {
                // A first page replaces every row, so any selection made on the old rows is
                // dropped.
                if (pageNo == 1) {
                    adapter.clear();
                    deviceList.clear();
                    selectedSnMap.clear();
                    selectedBeanMap.clear();
                    deviceList.addAll(list);
                    adapter.replaceAll(deviceList);
                    listView.setAdapter(adapter);
                    postKxfCount(totalCount);
                    this.totalCount = totalCount;
                } else {
                    if (TextUtils.equals("0", isAllFlag)) {
                        deviceList.addAll(list);
                        adapter.replaceAll(deviceList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    // Called by the adapter when a row checkbox changes. The check-all box is checked only when
    // the selection count equals the server total; with totalCount 25 and only 10 rows loaded,
    // selecting all 10 leaves it off.
    @Override
    public void onCheck(CheckBox itemView, DevicesManageListInfo.DataBean bean, int viewIndex) {
        if (itemView.isChecked()) {
            setItemChecked(viewIndex, true);
        } else {
            setItemChecked(viewIndex, false);
        }
        if (selectedSnMap.size() == totalCount){
            cb_dev_check.setChecked(true);
        }else {
            cb_dev_check.setChecked(false);
        }
    }

    // Otto subscriber: any non-empty "kxf_refresh" value starts a pull refresh; a missing key
    // gives null, which counts as empty, so nothing happens.
    @com.squareup.otto.Subscribe
    public void onKxfRefresh(EventData event) {
        if (event == null) {
            return;
        }
        CharSequence refresh = (CharSequence) event.getDataMap().get("kxf_refresh");
        if (!TextUtils.isEmpty(refresh)) {
            refreshLayout.autoRefresh();
        }
    }

    // Chosen activity type number; cleared on cancel, on each dialog opening and after the command
    // reply.
    private String activityTypeNo = "";


    private String groupId = "";
    @Override
    public void showTypes(DevicesTypeNoCheckInfo.DataBean bean) {
        if (bean == null) {
            return;
        }
        groupId = bean.getGroup_id();
        encryptData = bean.getEncryptData();
        showUpdateActivityDialog();
    }

    @Override
    protected void initView() {
        // Ties the list to its empty and content layouts before any load can call showEmptyLayout.
        recyclerHelper = EmptyStateHelper.bindStatusLayout(listView);
        //初始化刷新控件
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 with ten rows, and it sends is_all
                // according to the check-all box.
                pageNo = 1;
                pageSize = "10";
                if (cb_dev_check.isChecked()) {
                    isAllFlag = "1";
                } else {
                    isAllFlag = "0";
                }
                isFromFilter = false;
                fillRequestParams();
                devicesListPresenter.loadDevicesList(tag, requestParams);
                // The header closes after a fixed delay rather than waiting for the reply.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Normally the next page is requested, but an empty page is retried: with pages 1
                // and 2 loaded the pull asks for 3, and if 3 was empty the next pull asks for 3
                // again.
                if (lastPageNo == -1) {
                    pageNo += 1;
                } else {
                    pageNo = lastPageNo;
                }
                // With check-all on, no further pages are loaded; the list shows the no-more
                // footer instead.
                if (cb_dev_check.isChecked()) {
                    EmptyStateHelper.showNoMoreData(adapter);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.removeFooterView();
                    recyclerHelper.showSuccessLayout();
                    refreshLayout.finishLoadMore(1000);
                    pageSize = "10";
                    isFromFilter = false;
                    fillRequestParams();
                    devicesListPresenter.loadDevicesList(tag, requestParams);
                }
            }
        });
        // The adapter wraps deviceList and reports row checkbox changes through onCheck.
        adapter = new DevicesCheckAdapter(mContext, deviceList, R.layout.item_devices_manage_kxf,this);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private String[] activityTypeNos = new String[]{};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no intent is ignored for every request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100: {
                // A new serial range restarts from page 1, and an empty reply then clears the old
                // rows.
                snMin = data.getStringExtra("sn_min");
                snMax = data.getStringExtra("sn_max");
                pageNo = 1;
                isFromFilter = true;
                fillRequestParams();
                devicesListPresenter.loadDevicesList(tag, requestParams);
                break;
            }
            case 101: { //代理商选择
                agentName = data.getStringExtra("agentName");
                agentNo = data.getStringExtra("agentNo");
                agentNode = data.getStringExtra("agentNode");
                // The agent name is shown if present; otherwise the agent number.
                if (!TextUtils.isEmpty(agentName)) {
                    receiverTextView.setText(agentName);
                } else {
                    receiverTextView.setText(agentNo);
                }
                receiverTextView.setTextColor(getResources().getColor(R.color.unify_text_color13));
                break;
            }
            case 102: { //跳转已选机具页面返回
                // Both maps are replaced by what the selected-devices screen left in the cache.
                // Any row no longer in selectedBeanMap is unmarked, and any such row unchecks the
                // check-all box.
                selectedSnMap.clear();
                selectedSnMap.putAll(DevicesSelectionCache.getInstance(mContext, "").getSnMap(0, ""));
                selectedBeanMap.clear();
                selectedBeanMap.putAll(DevicesSelectionCache.getInstance(mContext, "").getDeviceMap(0, ""));
                tv_check_number.setText("已选" + selectedBeanMap.size() + "台");

                List<DevicesManageListInfo.DataBean> deviceinfos = adapter.getData();
                for (DevicesManageListInfo.DataBean bean : deviceinfos) {
                    if (selectedBeanMap.isEmpty() || selectedBeanMap.get(bean.getSN()) == null) {
                        bean.setClickSelection(false);
                        adapter.notifyDataSetChanged();
                        cb_dev_check.setChecked(false);
                    }
                }
                break;
            }
            case 107: //更改活动页面活动类型选择
                // sys_Value is kept for the command and sys_Name is shown in the dialog.
                activityTypeNo = data.getStringExtra("sys_Value");
                updateActTextView.setText(data.getStringExtra("sys_Name"));
                updateActTextView.setTextColor(getResources().getColor(R.color.unify_text_color13));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears selections cached by an earlier screen so the 102 result cannot restore them.
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache();
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection is dropped with the fragment, both in memory and in the cache.
        selectedSnMap.clear();
        selectedBeanMap.clear();
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache();
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_manage;
    }

    @OnClick({R.id.btn_dev_xf, R.id.tv_check_number, R.id.tv_check_right_arrow, R.id.cb_dev_check,R.id.btn_update_act})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_act: //更改活动
                if (selectedSnMap.size() == 0) {
                    showError("请选择需要更改活动的机具");
                    break;
                }
                updateParams.clear();
                updateParams = new HashMap<>();
                // changeType is "all" when the check-all box is on, otherwise "snList"; the joined
                // serial list is sent in both cases.
                updateParams.put("changeType", cb_dev_check.isChecked()?"all":"snList");
                String selectedsns = joinSelectedSns();
                updateParams.put("snList", selectedsns);
                devicesUpdatePresenter.loadTypes(updateParams);

                break;
            case R.id.btn_dev_xf: //下发机具按钮
                if (selectedSnMap.size() == 0) {
                    showError("请选择需要下发的机具");
                    break;
                }
                // The dialog shows the number of selected serial numbers.
                showReceiverDialog(selectedSnMap.size());
                break;
            case R.id.tv_check_number:
            case R.id.tv_check_right_arrow: //查看
                // The row map, not the serial map, decides whether the selected-devices screen can
                // open.
                if (selectedBeanMap.size() > 0) {
                    showLoading();
                    // 选中数量较多时延迟处理，先显示加载框
                    if (selectedBeanMap.size() > 200) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                submitSelectedDevices();
                                hideLoading();
                            }
                        }, 1000);
                    } else {
                        submitSelectedDevices();
                        hideLoading();
                    }
                } else {
                    showError("请选择下发机具");
                }
                Logger.d("选择map" + selectedBeanMap.size());

                break;
            case R.id.cb_dev_check:
                // Turning it on starts a fresh page-1 load with is_all "1", and showDevicesList
                // selects the rows when that load lands; turning it off clears the selection at
                // once.
                isAllChecked = cb_dev_check.isChecked();
                if (cb_dev_check.isChecked()) { //选中
                    checkedTempList.clear();
                    checkMode = -1;
                    pageNo = 1;
                    isAllFlag = "1";
                    fillRequestParams();
                    showLoading();
                    devicesListPresenter.loadDevicesList(tag, requestParams);
                } else {
                    toggleCheckAll();
                }
                break;
        }
    }

    @Override
    public void showDevicesByGroup(List<DevicesByGroupIdInfo.DataBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        activityTypeNames = new String[list.size()];
        activityTypeNos = new String[list.size()];
        for (int i = 0; i < list.size(); i += 1) {
            DevicesByGroupIdInfo.DataBean bean = list.get(i);
            activityTypeNames[i] = bean.getActivity_type_name();
            activityTypeNos[i] = bean.getActivity_type_no();
        }
        bundle = new Bundle();
        bundle.putStringArray("select_key", activityTypeNames);
        bundle.putStringArray("select_key_value", activityTypeNos);
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 107);
    }

    @Override
    public void showDeviceDetail(DevicesManageInfo.DataBean bean) {
        receiverDialog.dismiss();
        agentName = "";
        agentNo = "";
        agentNode = "";
        refreshLayout.autoRefresh();
        tv_check_number.setText("已选0台");
        cb_dev_check.setChecked(false);
        selectedSnMap.clear();
        selectedBeanMap.clear();
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache();
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache();
        refreshLayout.autoRefresh();
        postAllRefresh();
    }

    @Override
    public void onItemClick(View v, int viewType, int pos) {
        DevicesManageListInfo.DataBean itemBean = (DevicesManageListInfo.DataBean) adapter.getItem(pos);
        bundle = new Bundle();
        bundle.putSerializable("deviceInfo", itemBean);
        goActivity("/devicesManage/DeviceDetailsAct", bundle);
    }
}
