/*
 * Shows a paged list of devices and lets the user pick devices for one of three batch actions:
 * recovery, adding to the terminal whitelist, or removing from it. The action is chosen by
 * selectType "0", "1" or "2". Every list request goes through buildParams, which rebuilds the
 * shared params map from the filter fields, pageNo and isAll; the answer comes back to
 * showDevicesList, which replaces or appends rows depending on pageNo and the select-all checkbox.
 * Picked rows are tracked by SN in selectedSnMap and selectedBeanMap, written to
 * DevicesSelectionCache when the selected-devices screen is opened with request code 104, and read
 * back on return. Filters arrive through onActivityResult, and counts, mode and refresh signals
 * are exchanged as EventData on AppBus.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.adapter.DevicesManageAdapter;
import com.albeza.albeza_v2.adapter.SnAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.DevicesManageInfo;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.bean.ManageTerminalWhiteInfo;
import com.albeza.albeza_v2.database.DevicesSelectionCache;
import com.albeza.albeza_v2.device.DeviceManageDetailPresenter;
import com.albeza.albeza_v2.device.DeviceManageDetailView;
import com.albeza.albeza_v2.device.DevicesManageListPresenter;
import com.albeza.albeza_v2.device.DevicesManageListView;
import com.albeza.albeza_v2.device.TerminalWhitePresenter;
import com.albeza.albeza_v2.device.TerminalWhiteView;
import com.albeza.albeza_v2.device.UnbindPresenter;
import com.albeza.albeza_v2.device.UnbindView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.SuperAdapter;

import com.orhanobut.logger.Logger;

@Route(path = "/devicesManage/DevAllFragment")
@PresenterBinding(
        presenter = {
                DevicesManageListPresenter.class,
                UnbindPresenter.class,
                DeviceManageDetailPresenter.class,
                TerminalWhitePresenter.class
        }
)

/**
 *  全部机具模块
 */
public class DevAllFragment extends BaseMvpFragment
        implements DevicesManageListView,
        UnbindView,
        DeviceManageDetailView,
        TerminalWhiteView,
        DevicesManageAdapter.UnbindListener,
        OnItemClickListener,
        DevicesManageAdapter.CheckListener {

    // Request body for devicesManageListPresenter. It is a single shared instance that buildParams
    // clears and refills, so a delayed request sends whatever it holds when the delay ends. The
    // two maps below are keyed by SN and are always changed together by setItemChecked, onCheckAll
    // and resetSelection.
    private Map<String, Object> params = new HashMap<>();
    // 已选中sn码
    private Map<String, Object> selectedSnMap = new HashMap<>();
    // 已选中List
    private Map<String, DevicesManageListInfo.DataBean> selectedBeanMap = new HashMap<>();

    @BindView(R.id.listview)
    CommonLinerRecyclerView listView;
    @BindView(R.id.iv_top_to_listview)
    ImageView iv_top_to_listview;// 返回顶部
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_recovery)
    LinearLayout ll_recovery; // 回收布局
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom; // 底部布局
    @BindView(R.id.btn_recovery)
    Button btn_recovery; // 进入回收操作按钮
    @BindView(R.id.btn_dev_white_list_add)
    Button btn_dev_white_list_add; // 加入白名单按钮
    @BindView(R.id.btn_dev_white_list_remove)
    Button btn_dev_white_list_remove; // 移出白名单按钮
    @BindView(R.id.tv_dev_cancel)
    TextView tv_dev_cancel; // 取消按钮
    @BindView(R.id.btn_dev_xf)
    Button btn_dev_xf; // 确认操作按钮
    @BindView(R.id.tv_check_number)
    TextView tv_check_number; // 底部选择台数
    @BindView(R.id.cb_dev_check)
    CheckBox cb_dev_check; // 底部全选复选框

    // Displays dataList; the position given to onCheck and setItemChecked is used directly as an
    // index into dataList.
    private DevicesManageAdapter devicesManageAdapter;
    //机具解绑
    private CommomDialog unbindDialog;
    //机具回收结果页面
    private CommomDialog recoveryDialog;
    // These view fields are looked up again each time a recovery result dialog inflates its layout
    // in showRecoveryResult.
    private TextView successCountView;
    private TextView failCountView;
    private CommonLinerRecyclerView recoveryListView;
    private Button confirmButton;
    // Switches the list area between the normal list and the empty view; it is set up in initView.
    private StatusLayoutManager recyclerStateHelper;

    @InjectPresenter
    DevicesManageListPresenter devicesManageListPresenter;
    @InjectPresenter
    UnbindPresenter unbindPresenter;
    @InjectPresenter
    DeviceManageDetailPresenter deviceManageDetailPresenter;
    @InjectPresenter
    TerminalWhitePresenter terminalWhitePresenter;

    // 最大可回收机具台数
    private int totalCount; // 条数
    // Backing rows for the adapter: replaced by a page-1 or select-all response and appended to on
    // later pages. totalCount above holds the server's total from the last such replacing response
    // and is compared with the selection size in onCheck.
    private List<DevicesManageListInfo.DataBean> dataList = new ArrayList<>();

    // Sent with every list request; showDevicesList drops any response whose tag does not contain
    // this value.
    private String tag = DevAllFragment.class.getSimpleName();

    // 查询参数
    private String sn = "";// sn
    // The filter fields start as "" so buildParams sends empty strings until a filter screen
    // returns through request 103 or 105.
    private String terminalId = "";// 终端号
    // "0" is recovery, "1" adds to the whitelist and "2" removes from it; this value picks the
    // buildParams branch and the action of btn_dev_xf.
    private String selectType = "0"; // 查询类型，默认为回收
    // Changed only through setTitleType and sent as title_type.
    private String titleType = "1"; // 当前所在栏目，默认为全部
    private String psamNo = ""; // psam号
    private String openStatus = ""; // 开通状态
    private String mernameNo = ""; // 商户编号
    private String agentnameNo = ""; // 代理商编号
    private String snMin = ""; // sn最小号
    private String snMax = ""; // sn最大号
    private String activityTypeNo = ""; // 活动类型
    // The whitelist SN filters come from request 105, are cleared on cancel, and are sent only
    // while selectType is "1" or "2".
    private String wSnList = ""; // 白名单sn列表
    private String wSnBegin = "";// 白名单sn起始号
    private String wSnEnd = ""; // 白名单sn结束号
    // The allow-status and time filters come from request 103 and are sent only in the
    // non-whitelist branch of buildParams.
    private String whiteAllowStatus = ""; // 允许更换机具状态
    private String whiteBeginTime = ""; // 允许更换机具起始时间
    private String whiteEndTime = ""; // 允许更换机具结束时间
    // Set to "0" by the add button and "1" by the remove button; sent as white_is_remove.
    private String whiteIsRemove = "";// 是否为移除白名单操作（加入或移除白名单）

    // 分页相关
    private int pageNo = 1;
    // "1" asks for every matching device in one answer and is used for select-all; "0" asks for a
    // single page.
    private String isAll = "0"; // 是否查全部机具（0：只查询当前、1：查全部
    private String pageSize = "10"; // 每页条数
    // Holds the page number that last came back empty, or -1. onLoadMore asks for that page again
    // instead of moving on.
    private int emptyPage = -1; // 当数据为空时记录当前页码
    // When true, an empty answer clears the rows already shown; it is set only after a filter
    // change through request 103 or 105.
    private boolean resetList = false; // 重置列表

    @Override
    protected void initView() {
        recyclerStateHelper = EmptyStateHelper.initStateLayout(listView);
        btn_dev_xf.setText("确定回收");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh fires onRefresh after 200 ms, which makes the first page-1 request.
        refreshLayout.autoRefresh(200);
        // The fragment is passed twice, as the unbind listener and as the check listener.
        devicesManageAdapter = new DevicesManageAdapter(mContext, dataList, R.layout.item_devices_manage_all,this, this);
        listView.setAdapter(devicesManageAdapter);
        devicesManageAdapter.setOnItemClickListener(this);
        updateWhiteListAddVisibility();
    }

    /**
     * 更新加入白名单按钮的显示隐藏状态
     * 根据终端白名单开关显示加入白名单的入口
     */
    private void updateWhiteListAddVisibility(){
        // The add button appears only when the user's terminal_white_switch equals "1"; any other
        // value, including null, hides it.
        if (TextUtils.equals("1", UserSession.getInstance().getUserInfo().getTerminal_white_switch())){
            btn_dev_white_list_add.setVisibility(View.VISIBLE);
        }else{
            btn_dev_white_list_add.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_all_manage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the selection cache so that a selection left behind by an earlier screen cannot
        // be read back by case 104.
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache(); // 清除缓存
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache(); // 清空缓存
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedSnMap.clear();
        selectedBeanMap.clear();
        // Clears the cache on destroy so a later instance starts with no cached selection.
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache(); // 清除缓存
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache(); // 清空缓存
    }

    /**
     * 刷新
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout){
        pageNo = 1; // 默认页码为第一页
        iv_top_to_listview.setVisibility(View.GONE); // 隐藏返回顶部图标
        // isAll is read before the box is unticked on the next lines. A pull-down while select-all
        // is on therefore asks for all devices, but the answer arrives with the box off and is
        // handled as an ordinary page-1 replace.
        if (cb_dev_check.isChecked()){ // 判断全选是否选中，选中则刷新所有机具
            isAll = "1";
        }else{
            isAll = "0"; //0：只查询当前、1：查全部
        }
        resetList = false; // 刷新列表
        cb_dev_check.setChecked(false); // 重置全选选项
        tv_check_number.setText("已选0台"); // 重置已选台数
        selectedSnMap.clear(); // 清除已选择map
        selectedBeanMap.clear(); // 清空已选列表
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache(); // 清除缓存
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache(); // 清空缓存
        buildParams();
        devicesManageListPresenter.loadDevicesList(tag, params);
        // Closes the refresh indicator after one second, whether or not the response has arrived.
        refreshLayout.finishRefresh(1000);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Example: page 2 loaded, then page 3 came back empty, so emptyPage is 3; the next
        // load-more asks for page 3 again rather than page 4. A non-empty answer resets emptyPage
        // to -1.
        if (emptyPage == -1) { // 若当前页不为返回空数据，则顺位加载下一页
            pageNo = pageNo + 1;
        } else {
            pageNo = emptyPage;
        }
        // The back-to-top icon shows from the third page onward, e.g. pageNo 3 makes it visible
        // and pageNo 2 hides it.
        if (pageNo >= 3) { // 当前页数长度大于等于3则显示返回顶部图标
            iv_top_to_listview.setVisibility(View.VISIBLE);
        } else{
            iv_top_to_listview.setVisibility(View.GONE);
        }
        // With select-all on, the whole list was already fetched with is_all "1", so no request is
        // sent and the footer shows that there is no more data.
        if (cb_dev_check.isChecked()) {
            EmptyStateHelper.showNoMoreData(devicesManageAdapter);
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            devicesManageAdapter.removeFooterView();
            recyclerStateHelper.showSuccessLayout();
            buildParams();
            showLoading();
            devicesManageListPresenter.loadDevicesList(tag, params);
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an intent is ignored for every request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request 103 returns the filter screen's values. The list restarts at page 1 with
            // resetList on, so an empty answer clears the old rows; autoRefresh runs onRefresh,
            // which builds params from these fields.
            case 103:
                sn = data.getStringExtra("sn");
                terminalId = data.getStringExtra("terminal_id");
                snMin = data.getStringExtra("sn_min");
                snMax = data.getStringExtra("sn_max");
                psamNo = data.getStringExtra("psam_no");
                openStatus = data.getStringExtra("open_status");
                mernameNo = data.getStringExtra("mername_no");
                agentnameNo = data.getStringExtra("agentname_no");
                activityTypeNo = data.getStringExtra("activity_type_no");
                whiteAllowStatus = data.getStringExtra("open_white_status");
                whiteBeginTime = data.getStringExtra("whiteBeginTime");
                whiteEndTime = data.getStringExtra("whiteEndTime");
                pageNo = 1;
                resetList = true;
                refreshLayout.autoRefresh();
                return;
            case 104: // 已选机具
                selectedSnMap.clear();
                // On return from the selected-devices screen, both maps are reloaded from the
                // cache. Entries may have been removed there, so the maps are not merged with
                // their old contents.
                selectedSnMap.putAll(DevicesSelectionCache.getInstance(mContext, "").getSnMap(0,""));
                selectedBeanMap.clear();
                selectedBeanMap.putAll(DevicesSelectionCache.getInstance(mContext, "").getDeviceMap(0,""));
                List<DevicesManageListInfo.DataBean> beans = devicesManageAdapter.getData();
                // The label counts the bean map. Example: 5 selected and 2 removed on the other
                // screen gives "已选3台".
                tv_check_number.setText("已选"+ selectedBeanMap.size() +"台");
                for (DevicesManageListInfo.DataBean bean : beans) {
                    // Rows still in the map stay marked. Every other row is unmarked, the adapter
                    // is notified once per unmarked row, and select-all is unticked.
                    if (!selectedBeanMap.isEmpty() && selectedBeanMap.get(bean.getSN()) != null) {
                        continue;
                    } else {
                        bean.setClickSelection(false);
                        devicesManageAdapter.notifyDataSetChanged();
                        cb_dev_check.setChecked(false);
                    }
                }
                return;
            // Request 105 returns whitelist SN filters and restarts from page 1 the same way as
            // request 103.
            case 105:
                wSnList = data.getStringExtra("wSnList");
                wSnBegin = data.getStringExtra("wSnBegin");
                wSnEnd = data.getStringExtra("wSnEnd");
                pageNo = 1;
                resetList = true;
                refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        // Opens the detail screen with the clicked row's bean stored under "deviceInfo".
        DevicesManageListInfo.DataBean bean = (DevicesManageListInfo.DataBean) devicesManageAdapter.getItem(position);
        bundle = new Bundle();
        bundle.putSerializable("deviceInfo", bean);
        goActivity("/devicesManage/DeviceDetailsAct", bundle);
    }

    /**
     * 机具列表渲染
     * @param resp    返回列表
     * @param total   返回条数
     */
    @Override
    public void showDevicesList(String tag, List<DevicesManageListInfo.DataBean> resp, int total) {
        // Loading is hidden before the tag check, so a response meant for another requester still
        // ends the spinner.
        hideLoading();
        if (!tag.contains(this.tag)) {
            return;
        }
        if (resp == null || resp.isEmpty()) { // 请求的内容若为空，则处理空数据
            // The empty page is remembered for onLoadMore, and an empty page 1 also sets
            // totalCount to 0.
            emptyPage = pageNo;
            if (pageNo == 1) totalCount = 0;
            if (resetList) { // 请求的内容若为空，则清除列表
                devicesManageAdapter.clear();
            }
            // An empty page 1 posts a count of 0 and shows the empty layout. An empty later page
            // only adds the no-more-data footer and keeps the rows unless resetList is set.
            if (pageNo == 1) { // 请求的页码为第一页，且返回列表为空，则显示空图标
                postCountEvent(0);
                recyclerStateHelper.showEmptyLayout();
                return;
            } else {
                EmptyStateHelper.showNoMoreData(devicesManageAdapter);
                return;
            }
        }
        recyclerStateHelper.showSuccessLayout(); // 恢复列表状态
        emptyPage = -1;
        // Select-all branch: the response to an is_all "1" request replaces all rows, pageNo
        // returns to 1, and onCheckAll marks every row as selected.
        if (cb_dev_check.isChecked()) {
            dataList.clear();
            dataList.addAll(resp);
            pageNo = 1;
            postCountEvent(total);
            totalCount = total;
            onCheckAll();
        } else if (pageNo == 1) {
            dataList.clear();
            dataList.addAll(resp);
            devicesManageAdapter.replaceAll(dataList);
            listView.setAdapter(devicesManageAdapter);
            postCountEvent(total);
            totalCount = total;
        } else if (TextUtils.equals("0", isAll)) {
            dataList.addAll(resp);
            devicesManageAdapter.replaceAll(dataList);
            devicesManageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 发送数量事件
     */
    private void postCountEvent(int count){
        // Posts the count as a string under count_all, e.g. a total of 37 becomes "37".
        EventData eventData = new EventData();
        Map<String, String> map = new HashMap<>();
        map.put("count_all", "" + count);
        eventData.setDataMap(map);
        AppBus.getInstance().post(eventData);
    }

    /**
     * 发送刷新事件
     */
    private void postRefreshEvent(){ // 从头开始查询
        // Reloads page 1 for the current page only, then posts kxf_refresh = "true" for other
        // listeners.
        pageNo = 1;
        isAll = "0";
        buildParams();
        showLoading();
        devicesManageListPresenter.loadDevicesList(tag, params);
        EventData eventData = new EventData();
        Map<String, String> map = new HashMap<>();
        map.put("kxf_refresh", "true");
        eventData.setDataMap(map);
        AppBus.getInstance().post(eventData);
    }

    /**
     * 发送白名单类型事件
     */
    private void postWhiteListType(int type){
        // Posts white_list_type as "1" when a whitelist mode opens and "0" when selection mode is
        // cancelled.
        EventData eventData = new EventData();
        Map<String, String> map = new HashMap<>();
        map.put("white_list_type", type + "");
        eventData.setDataMap(map);
        AppBus.getInstance().post(eventData);
    }

    /**
     * 全选复选框点击事件
     */
    private void onCheckAll(){
        showLoading();
        // Checked: every row in dataList is marked and added to both maps, and the label shows
        // totalCount (the server total), not the map size. Unchecked: both maps are emptied
        // entirely and every row is unmarked.
        if (cb_dev_check.isChecked()) {
            for (DevicesManageListInfo.DataBean bean : dataList) {
                bean.setClickSelection(true);
                selectedSnMap.put(bean.getSN(), bean.getSN());
                selectedBeanMap.put(bean.getSN(), bean);
            }
            listView.scrollToPosition(0);
            tv_check_number.setText("已选" + totalCount + "台");
        } else {
            selectedSnMap.clear();
            selectedBeanMap.clear();
            for (DevicesManageListInfo.DataBean bean : dataList) {
                bean.setClickSelection(false);
            }
            tv_check_number.setText("已选" +"0"+ "台");
        }
        hideLoading();
        devicesManageAdapter.replaceAll(dataList);
        devicesManageAdapter.notifyDataSetChanged();
    }

    /**
     * 重置已选
     */
    private void resetSelection(){
        // Clears both maps and all row marks, unticks select-all and redraws. Unlike the cancel
        // path, it leaves the cache and the mode untouched.
        selectedSnMap.clear();
        selectedBeanMap.clear();
        for (DevicesManageListInfo.DataBean bean : dataList) {
            bean.setClickSelection(false);
        }
        tv_check_number.setText("已选"+0+"台");
        cb_dev_check.setChecked(false);
        devicesManageAdapter.replaceAll(dataList);
        devicesManageAdapter.notifyDataSetChanged();
    }

    /**
     * 提交所选机具信息缓存
     */
    private void submitSelectedDevices(){
        // Clears the cache so it holds only the current selection. The SN map is saved first, and
        // its failure stops with an error. Navigation to request 104 happens only when the bean
        // map is non-empty and saved, so a selection that exists only in the SN map opens nothing.
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache();
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache();
        if (selectedSnMap.size() > 0){
            if (DevicesSelectionCache.getInstance(mContext, "").saveSnMap(selectedSnMap)) {
                if (selectedBeanMap.size() > 0) {
                    if (DevicesSelectionCache.getInstance(mContext, "").saveDeviceMap(selectedBeanMap)) {
                        goActivityForResult("/devicesManage/SelectedDevicesAct", 104);
                    } else {
                        showError("网络异常请重试");
                    }
                }
            } else {
                showError("网络异常请重试");
            }
        } else {
            if (selectedBeanMap.size() > 0) {
                if (DevicesSelectionCache.getInstance(mContext, "").saveDeviceMap(selectedBeanMap)) {
                    goActivityForResult("/devicesManage/SelectedDevicesAct", 104);
                } else {
                    showError("网络异常请重试");
                }
            }
        }
    }

    /**
     * 构建参数
     */
    private void buildParams(){
        params.clear();
        // Whitelist modes send selectType as is plus white_is_remove and the whitelist SN fields.
        // Any other selectType sends select_type "2" plus the allow-status and time fields. pageNo
        // is sent as a string, e.g. "1".
        if ("1".equals(selectType) || "2".equals(selectType)){
            // 将白名单操作的值保存到map里
            params.put("select_type", selectType);
            params.put("sn", sn);
            params.put("is_all", isAll);
            params.put("terminal_id", terminalId);
            params.put("psam_no", psamNo);
            params.put("open_status", openStatus);
            params.put("mername_no", mernameNo);
            params.put("agentname_no", agentnameNo);
            params.put("sn_min", snMin);
            params.put("sn_max", snMax);
            params.put("pageNo", pageNo + "");
            params.put("pageSize", pageSize);
            params.put("title_type", titleType);
            params.put("activity_type_no", activityTypeNo);
            params.put("white_is_remove", whiteIsRemove);
            params.put("sns", wSnList);
            params.put("white_sn_min", wSnBegin);
            params.put("white_sn_max", wSnEnd);
        } else {
            // 将其他操作的值保存到map里
            params.put("select_type", "2");
            params.put("sn", sn);
            params.put("is_all", isAll);
            params.put("terminal_id", terminalId);
            params.put("psam_no", psamNo);
            params.put("open_status", openStatus);
            params.put("mername_no", mernameNo);
            params.put("agentname_no", agentnameNo);
            params.put("sn_min", snMin);
            params.put("sn_max", snMax);
            params.put("pageNo", pageNo + "");
            params.put("pageSize", pageSize);
            params.put("title_type", titleType);
            params.put("activity_type_no", activityTypeNo);
            params.put("terminal_white_allow_status", whiteAllowStatus);
            params.put("white_start_time", whiteBeginTime);
            params.put("white_end_time", whiteEndTime);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_dev_white_list_add, R.id.btn_dev_white_list_remove, R.id.iv_top_to_listview,
            R.id.btn_recovery, R.id.cb_dev_check, R.id.tv_check_right_arrow, R.id.tv_check_number,
            R.id.btn_dev_xf, R.id.tv_dev_cancel
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dev_white_list_add:
                // Add mode: shows the bottom bar and checkboxes, announces the mode, and reloads
                // from page 1.
                whiteIsRemove = "0"; // 是否移除白名单
                postWhiteListType(1); // 通知白名单操作状态
                btn_dev_xf.setText("确定加入");
                selectType = "1"; // 修改操作类型为加入白名单操作
                ll_recovery.setVisibility(View.GONE); // 隐藏回收
                ll_bottom.setVisibility(View.VISIBLE); // 显示底部
                devicesManageAdapter.setCheckMode(true);
                pageNo = 1; //从头开始查询
                isAll = "0"; // 查询当前
                resetList = false; // 刷新列表
                buildParams();
                showLoading();
                // params is built now but sent 300 ms later, so a buildParams call made during the
                // delay changes what this request carries.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        devicesManageListPresenter.loadDevicesList(tag, params);
                    }
                }, 300);
                break;
            case R.id.btn_dev_white_list_remove:
                // Remove mode mirrors add mode, using whiteIsRemove "1" and selectType "2".
                whiteIsRemove = "1";
                postWhiteListType(1);
                btn_dev_xf.setText("确定移除");
                selectType = "2";
                ll_recovery.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                devicesManageAdapter.setCheckMode(true);
                pageNo = 1;
                isAll = "0";
                resetList = false;
                buildParams();
                showLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        devicesManageListPresenter.loadDevicesList(tag, params);
                    }
                }, 300);
                break;
            case R.id.btn_recovery: // 显示回收状态
                // Recovery mode only shows the checkboxes; no request is sent, and loading is
                // shown for 300 ms.
                btn_dev_xf.setText("确定回收");
                selectType = "0";
                ll_recovery.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                devicesManageAdapter.setCheckMode(true);
                showLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                }, 300);
                break;
            case R.id.tv_dev_cancel:
                // Cancel leaves selection mode. It clears the whitelist SN filters and sets
                // selectType back to "0", so buildParams uses the non-whitelist branch. It also
                // empties the selection and the cache, then reloads page 1 after 300 ms.
                ll_recovery.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                devicesManageAdapter.setCheckMode(false);
                postWhiteListType(0); // 标识为checkbox隐藏时
                wSnList = "";
                wSnBegin = "";
                wSnEnd = "";
                // 恢复默认状态
                selectType = "0"; // 查询类型，默认为回收
                resetSelection(); // 重置复选框状态
                pageNo = 1; // 恢复页码
                iv_top_to_listview.setVisibility(View.GONE); // 重置返回顶部图标可见状态
                isAll = "0"; // 查询当前
                resetList = false; // 刷新列表
                cb_dev_check.setChecked(false);
                tv_check_number.setText("已选0台");
                selectedSnMap.clear(); // 清除已选择map
                selectedBeanMap.clear(); // 清空已选列表
                DevicesSelectionCache.getInstance(mContext, "").clearSnCache(); // 清除缓存
                DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache(); // 清空缓存
                buildParams();
                showLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        devicesManageListPresenter.loadDevicesList(tag, params); // 重新查询数据
                    }
                }, 300);
                break;
            case R.id.iv_top_to_listview:
                listView.scrollToPosition(0);
                break;
            case R.id.cb_dev_check: // 全选复选框
                // Ticking sends an is_all "1" request whose answer reaches onCheckAll through the
                // select-all branch of showDevicesList. Unticking clears the selection at once
                // without a request.
                if (cb_dev_check.isChecked()) {
                    pageNo = 1;
                    isAll = "1"; // 查询全部
                    buildParams();
                    showLoading();
                    devicesManageListPresenter.loadDevicesList(tag, params);
                } else {
                    onCheckAll();
                }
                break;
            case R.id.tv_check_number:
            case R.id.tv_check_right_arrow:
                // Opens the selected-devices screen only when something is selected. With more
                // than 200 selected, the cache write starts after a one-second delay while loading
                // is shown.
                if (selectedBeanMap.size() > 0) { // 跳转已选机具
                    showLoading();
                    if (selectedBeanMap.size()>200){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                submitSelectedDevices();
                                hideLoading();
                            }
                        }, 1000);
                    }else {
                        submitSelectedDevices();
                        hideLoading();
                    }
                }else{
                    showError("请选择下发机具");
                }
                Logger.d("选择map" + selectedBeanMap.size());
                break;
            case R.id.btn_dev_xf:
                if ("0".equals(selectType)) { // 回收机具
                    if (selectedBeanMap.size() == 0){
                        showError("请选择需要回收的机具");
                        return;
                    }
                    // Joins the selected SNs with commas, e.g. keys A and B give "A,B". The order
                    // follows HashMap iteration, not the order of selection.
                    StringBuffer sb = new StringBuffer();
                    for (String key : selectedBeanMap.keySet()) {
                        if (sb.length() == 0){
                            sb.append(key);
                        }else{
                            sb.append(",").append(key);
                        }
                    }
                    // Recovery is sent through loadDeviceDetail with "2" and the joined SNs; the
                    // result comes back in showDeviceDetail.
                    deviceManageDetailPresenter.loadDeviceDetail("", "", "2", sb.toString());
                } else if ("1".equals(selectType)) { // 添加白名单
                    if (selectedBeanMap.size() == 0){
                        showError("请勾选机具");
                        return;
                    }
                    StringBuffer sb = new StringBuffer();
                    for (String key : selectedBeanMap.keySet()) {
                        if (sb.length() == 0){
                            sb.append(key);
                        }else{
                            sb.append(",").append(key);
                        }
                    }
                    showLoading();
                    // selectType itself is passed as the whitelist action ("1" add, "2" remove);
                    // the result comes back in showTerminalWhite.
                    terminalWhitePresenter.loadTerminalWhite(selectType, sb.toString());
                } else if ("2".equals(selectType)) { // 移除白名单
                    if (selectedBeanMap.size() == 0){
                        showError("请勾选机具");
                        return;
                    }
                    StringBuffer sb = new StringBuffer();
                    for (String key : selectedBeanMap.keySet()) {
                        if (sb.length() == 0){
                            sb.append(key);
                        }else{
                            sb.append(",").append(key);
                        }
                    }
                    showLoading();
                    terminalWhitePresenter.loadTerminalWhite(selectType, sb.toString());
                }
        }
    }

    /**
     * 机具回收请求回调（成功回调）
     * @param data  返回成功与失败的data数据
     */
    @Override
    public void showDeviceDetail(DevicesManageInfo.DataBean data) {
        // The selection and cache are cleared and page 1 is reloaded before data is examined, so
        // even a null answer leaves nothing selected.
        tv_check_number.setText("已选0台"); // 重置已选台数
        DevicesSelectionCache.getInstance(mContext, "").clearSnCache(); // 清除缓存
        DevicesSelectionCache.getInstance(mContext, "").clearDeviceCache(); // 清空缓存
        selectedSnMap.clear(); // 清除已选择map
        selectedBeanMap.clear(); // 清空已选列表
        postRefreshEvent(); // 发送刷新事件
        // The result dialog appears only when the SN array has entries. Select-all is unticked
        // only when at least one device was recovered.
        if (data == null || data.getSn_array().isEmpty()){
            return;
        }
        showRecoveryResult(data.getSuccess_count(), data.getFail_count(), data.getSn_array()); // 显示回收结果页面
        if(data.getSuccess_count() > 0){ // 当回收成功数量大于0时才重置复选框状态
            cb_dev_check.setChecked(false); // 重置全选按钮状态
        }
    }

    /**
     * 机具解绑请求回调（成功回调）
     */
    @Override
    public void unbindSuccess() { // 解绑接口请求成功时调用
        // After an unbind succeeds, the list reloads through onRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * 设备白名单请求回调（成功回调）
     */
    @Override
    public void showTerminalWhite(ManageTerminalWhiteInfo data) {
        // Unsuccessful or null answers change nothing. A successful one shows its message, clears
        // the selection and reloads from page 1.
        if (data == null || !data.isSuccess()){
            return;
        }
        ToastUtils.show(data.getMessage());
        resetSelection(); // 重置复选框状态
        pageNo = 1;
        resetList = false;
        refreshLayout.autoRefresh();
    }


    @Override
    public void onCheck(CheckBox checkBox, DevicesManageListInfo.DataBean data, int position) {
        // Ticks count only while the bottom bar is visible, i.e. in a selection mode. Select-all
        // follows the count: with totalCount 25, the 25th tick checks it and any untick clears it.
        if (ll_bottom.getVisibility() == View.VISIBLE) {
            if (checkBox.isChecked()) {
                setItemChecked(position, true);
            } else {
                setItemChecked(position, false);
            }
            if (selectedSnMap.size() == totalCount) {
                cb_dev_check.setChecked(true);
            } else {
                cb_dev_check.setChecked(false);
            }
        }
    }

    private void setItemChecked(int position, boolean isCheck) {
        // position indexes dataList, so the adapter must show dataList in the same order.
        String sn = dataList.get(position).getSN();
        DevicesManageListInfo.DataBean bean = dataList.get(position);
        if (isCheck) {
            bean.setClickSelection(true);
            selectedSnMap.put(sn, sn);
            selectedBeanMap.put(sn, bean);
        } else {
            bean.setClickSelection(false);
            selectedSnMap.remove(sn);
            selectedBeanMap.remove(sn);
        }
        tv_check_number.setText("已选"+selectedBeanMap.size()+"台");
        devicesManageAdapter.replaceAll(dataList);
    }

    // Switches the column for callers outside this class and reloads page 1 at once, keeping the
    // current isAll value.
    public void setTitleType(String titleId) {
        titleType = titleId;
        pageNo = 1;
        buildParams();
        hideLoading();
        devicesManageListPresenter.loadDevicesList(tag, params);
    }

    @Override
    public void onUnbind(int position, DevicesManageListInfo.DataBean bean) {
        showUnbindDialog(bean.getSN());
    }

    private void showUnbindDialog(final String sn) {
        // The dialog is built once. Its listener is replaced on every call, so the positive button
        // unbinds the SN of the most recent row.
        if (unbindDialog == null) {
            unbindDialog = CommomDialog.with(mContext);
            unbindDialog.setPositiveButton("立即解绑");
            unbindDialog.setMessage("您正在进行解绑操作，解绑成功后的机具可被重新分配，是否继续操作？");
        }
        unbindDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View view) {
                unbindPresenter.unbind(sn);
            }
            @Override
            public void onNegativeClick(View view) {
            }
        });
        unbindDialog.show();
    }

    @Subscribe
    public void onEventData(EventData data) {
        if (data == null) {
            return;
        }
        // Only a non-empty all_refresh value triggers a refresh; EventData carrying other keys is
        // ignored.
        if (!TextUtils.isEmpty((CharSequence) data.getDataMap().get("all_refresh"))) { // 全部列表刷新
            refreshLayout.autoRefresh();
        }
    }
    /**
     * 弹出显示回收结果
     */
    private void showRecoveryResult(final int successCount, final int failCount, final List<DevicesManageInfo.DataBean.SnArrayBean> snList) {
        // A new dialog is created for each result. Confirm dismisses it and reloads the list.
        recoveryDialog = CommomDialog.with(mContext);
        recoveryDialog.setView(R.layout.dialog_recovery_result)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        successCountView = view.findViewById(R.id.tv_success_count);
                        failCountView = view.findViewById(R.id.tv_fail_count);
                        recoveryListView = view.findViewById(R.id.listview);
                        successCountView.setText("" + successCount);
                        failCountView.setText("" + failCount);
                        // Each row of the dialog list shows one entry of the returned SN array.
                        SuperAdapter adapter = new SnAdapter(mContext, R.layout.item_recovery_result_listview);
                        recoveryListView.setAdapter(adapter);
                        adapter.addAll(snList);
                        confirmButton = view.findViewById(R.id.btn_confirm);
                        confirmButton.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                recoveryDialog.dismiss();
                                refreshLayout.autoRefresh();
                            }
                        });
                    }
                }).show();

    }
}
