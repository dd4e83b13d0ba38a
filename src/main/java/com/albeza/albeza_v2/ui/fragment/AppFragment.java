/*
 * Builds the app page from two sources. A fixed grid comes from three parallel arrays, and tapping
 * a cell opens its route. A list of promotable apps comes from AppInfoPresenter; showAppInfo fills
 * it, and a tap opens the app's code URL in the web page. The grid is rebuilt from the public data
 * in UserSession when a type-3 MessCountEvent arrives, so the survey-order red dot follows that
 * data without reopening the page.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.AppGirdAdapter;
import com.albeza.albeza_v2.adapter.QrCodeAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AppInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.event.MessCountEvent;
import com.albeza.albeza_v2.mvp.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.mvp.appinfo.AppInfoView;
import com.albeza.albeza_v2_hkhb.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用页：功能入口宫格（按路由打开各应用页面）和代理商可推广的应用列表。
 * 调单入口在公共数据 survey_show_flag 为 "1" 时显示红点，与主页第 3 个页签的红点同源。
 */
@PresenterBinding(presenter = {AppInfoPresenter.class})
@Route(path = "/home/APPFragment")
public class AppFragment extends BaseMvpFragment implements AppInfoView {
    // Used both as a grid label and as the key buildEntries compares against to decide which entry
    // may carry the red dot.
    private static final String SURVEY_ORDER = "调单";
    // 入口名称、图标、路由，按顺序排在宫格里
    private static final String[] NAMES = {"超级推", SURVEY_ORDER};
    // ICONS and PATHS must keep the same length and order as NAMES. buildEntries reads ICONS by
    // the name's index, and the grid click reads PATHS by position, so a new entry needs a slot in
    // all three arrays.
    private static final int[] ICONS = {R.drawable.app_icon_super_push, R.drawable.app_icon_survey_order};
    private static final String[] PATHS = {"/app/SuperPushActivity", "/dallot/DallotListActivity"};

    @InjectPresenter
    private AppInfoPresenter appInfoPresenter;

    private AppGirdAdapter gridAdapter;
    private QrCodeAdapter appAdapter;
    private TextView tvAppEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appfragment;
    }

    @Override
    protected void initView() {
        View root = getView();
        ScrollGridView gvApp = root.findViewById(R.id.gv_app);
        ListView lvApp = root.findViewById(R.id.lv_app);
        tvAppEmpty = root.findViewById(R.id.tv_app_empty);
        gridAdapter = new AppGirdAdapter(mContext, buildEntries(), R.layout.item_shop_girdview);
        gvApp.setAdapter(gridAdapter);
        // The position indexes PATHS directly, which holds only because the grid entries are built
        // from NAMES in array order.
        gvApp.setOnItemClickListener((parent, view, position, id) -> goActivity(PATHS[position]));
        appAdapter = new QrCodeAdapter(mContext);
        lvApp.setAdapter(appAdapter);
        // The tapped item is passed on as is; openApp itself returns early for a null item or one
        // without a code URL.
        lvApp.setOnItemClickListener((parent, view, position, id) -> openApp(appAdapter.getItem(position)));
    }

    @Override
    protected void lazyLoadData() {
        appInfoPresenter.loadAppInfo();
    }

    private List<ShopInfo> buildEntries() {
        PubDataInfo.DataBean pubData = UserSession.getInstance().getPubData();
        // A missing public-data bean or any flag other than exactly "1" leaves the dot off;
        // TextUtils.equals also accepts a null flag.
        boolean surveyDot = pubData != null && TextUtils.equals("1", pubData.getSurvey_show_flag());
        List<ShopInfo> entries = new ArrayList<>(NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            ShopInfo entry = new ShopInfo(NAMES[i], ICONS[i]);
            // 负数为只显示红点不显示数字
            entry.setCountNumber(SURVEY_ORDER.equals(NAMES[i]) && surveyDot ? -1 : 0);
            entries.add(entry);
        }
        return entries;
    }

    /** 应用的推广码页面在网页里打开，没有地址的应用不响应 */
    private void openApp(AppInfo app) {
        if (app == null || TextUtils.isEmpty(app.getCode_url())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", app.getApp_name());
        bundle.putString("canps_query", app.getCode_url());
        bundle.putString("intent_flag", "canps_query");
        goActivity("/config/path/WebViewByBaseActivity", bundle);
    }

    @Override
    public void showAppInfo(List<AppInfo> data) {
        // A null answer becomes an empty list, so any old rows are cleared and the empty text
        // below becomes visible.
        appAdapter.replaceAll(data == null ? new ArrayList<>() : data);
        // The visibility is decided from the adapter's count after replacement, not from the raw
        // answer.
        tvAppEmpty.setVisibility(appAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onMessageEvent(MessCountEvent event) {
        // 公共数据刷新后（类型 3）重算调单红点
        if (event.getMessType() == 3 && gridAdapter != null) {
            // The whole entry list is rebuilt rather than one item patched, so order and icons
            // come from the arrays again. Before initView, gridAdapter is null and the event is
            // dropped; initView then builds from the current public data anyway.
            gridAdapter.replaceAll(buildEntries());
        }
    }
}
