/*
 * Home screen fragment that shows trade and merchant counters, a scrolling notice ticker, a banner
 * block, a grid of function tiles and a to-do panel. It fills them from four injected presenters
 * through the view callbacks they call back into. initData builds the ticker and base tile grid,
 * then starts pull-to-refresh, whose handler fires the index, menu, token-URL and to-do requests.
 * Public data held in UserSession drives the title-bar icon, notice visibility and optional tiles
 * through the type-3 MessCountEvent handler. shopList, shopAdapter, currentShop and menuBean are
 * shared between the list rebuild and the menu callback, so the server-defined menu tile is
 * applied whichever of the two arrives first.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.listener.ItemClickListener;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.JumpUtil;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.HomeMenuBean;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TodoStatusInfo;
import com.albeza.albeza_v2.adapter.ShopAdapter;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter2;
import com.albeza.albeza_v2.event.MessCountEvent;
import com.albeza.albeza_v2.event.MessTypeEvent;
import com.albeza.albeza_v2.mvp.indexdata.IndexDataPresenter;
import com.albeza.albeza_v2.mvp.indexdata.IndexDataView;
import com.albeza.albeza_v2.mvp.home.HomeDataPresenter;
import com.albeza.albeza_v2.mvp.home.HomeView;
import com.albeza.albeza_v2.mvp.home.PointsPresenter;
import com.albeza.albeza_v2.mvp.home.TodoStatusView;
import com.albeza.albeza_v2.mvp.tokenurl.TokenUrlPresenter;
import com.albeza.albeza_v2.mvp.tokenurl.TokenUrlView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.ui.view.VerticalTextview;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// P层注解
@PresenterBinding(presenter = {HomeDataPresenter.class, IndexDataPresenter.class, PointsPresenter.class, TokenUrlPresenter.class})
// 此页面可通过path路径跳转
@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseMvpFragment implements HomeView, IndexDataView, TodoStatusView, TokenUrlView {
    // 标题栏
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    // Pull-to-refresh container; its listener, set in initData, reloads the home data.
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    // 广告位
    @BindView(R.id.rl_adv)
    RelativeLayout advPager;
    // 公告:标题栏
    @BindView(R.id.vtv_notice_content2)
    VerticalTextview verticalTextview;
    // Clickable notice row; a tap opens the notice the ticker is showing at that moment.
    @BindView(R.id.ll_notice_contents)
    LinearLayout ll_notice_contents;
    // Notice block, hidden when the public data's home message switch is "0".
    @BindView(R.id.ll_notice_content)
    LinearLayout ll_notice_content;
    // 交易数,商户数
    @BindView(R.id.stv_myBis_count)
    SuperTextView stv_myBis_count;
    @BindView(R.id.stv_newBis_count)
    SuperTextView stv_newBis_count;
    // Trade-amount area; a tap calls JumpUtil.openView(1).
    @BindView(R.id.rLayout_todayTrade_count)
    ConstraintLayout rLayout_todayTrade_count;
    //绑定银行卡、安全设置
    @BindView(R.id.stv_BindingCard)
    SuperTextView stv_BindingCard;
    // Shown only while the safe phone or the safe password is still unset, according to
    // showTodoStatus.
    @BindView(R.id.stv_safe)
    SuperTextView stv_safe;
    // To-do panel, hidden when none of the three to-do flags is set.
    @BindView(R.id.ll_Agency)
    LinearLayout ll_Agency;
    // 交易成功总金额
    @BindView(R.id.stv_todayTrade_count)
    SuperTextView stv_todayTrade_count;
    // 功能
    @BindView(R.id.gv_shop)
    ScrollGridView gv_shop;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    // Banner container, hidden when showBanners receives an empty list.
    @BindView(R.id.ctl_banner)
    ConstraintLayout ctl_banner;
    // Presenter 实例
    @InjectPresenter
    private IndexDataPresenter indexDataPresenter;
    // Used only by the 积分POS tile.
    @InjectPresenter
    private PointsPresenter pointsPresenter;
    // Loaded on each refresh and on EventData types 5 and 6; its result arrives in showTokenUrl.
    @InjectPresenter
    private TokenUrlPresenter tokenUrlPresenter;
    // Called once, at the end of initData.
    @InjectPresenter
    private HomeDataPresenter homeDataPresenter;

    // Recreated together with bannerAdapter by initBanner and again by each non-empty showBanners
    // call.
    private CustomDisplayView bannerView;
    private BannerPagerAdapter2 bannerAdapter;
    private ShopAdapter shopAdapter;

    // The single server-configured tile, built from menuBean and kept across refreshes, so the
    // object added earlier is the one later checked with contains and removed.
    private ShopInfo currentShop;
    // Latest menu data, or null until showMenuBean has run or after it receives null; null keeps
    // the menu tile out of refreshShopList.
    private HomeMenuBean.DataBean menuBean;

    // Always "1" here; passed as select_key when the safe-phone setup screen opens.
    private String selectKey = "1";

    // Kept index-aligned with noticeList: title i belongs to notice i, which openNoticeDetail
    // relies on.
    private ArrayList<String> noticeTitles = new ArrayList<>();
    private List<NoticeInfo.DataBean> noticeList = new ArrayList<>();
    // Rebuilt from scratch by refreshShopList and initShopGrid, then copied into shopAdapter.
    private List<ShopInfo> shopList = new ArrayList<>();
    // "1" adds the 激活码 tile; it is set from public data in onMessageEvent.
    private String actCodeFlag = "0";
    // "1" means the menu tile is shown; any other value removes it.
    private String menuStatus = "0";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    @Override
    protected void initData() {
        // The order matters. shopAdapter must exist before initShopGrid calls replaceAll on it,
        // and before the synthetic event reaches refreshShopList, which returns early while the
        // adapter is null.
        initNotice();
        shopAdapter = new ShopAdapter(mContext, null, R.layout.item_shop_girdview);
        initShopGrid(true, false);
        // Public data requested by MainActivity may arrive before this page exists; apply what is
        // already there as its type-3 event would.
        if (UserSession.getInstance().getPubData() != null) {
            // Only the message type is set on this locally built event; the handler reads
            // everything else from UserSession.
            MessCountEvent event = new MessCountEvent();
            event.setMessType(3);
            onMessageEvent(event);
        }
        // Adds an empty banner view; showBanners later replaces it with one holding data.
        initBanner();
        bindListeners();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull posts the same MessTypeEvent(2) that onStart posts, then fires the
                // four data requests.
                AppBus.getInstance().post(new MessTypeEvent(2));
                refreshHomeData();
                // Closes the refresh indicator after a 1000 ms delay, whether or not the requests
                // have returned.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Triggers the listener above, so the first data load happens without a user pull.
        refreshLayout.autoRefresh();
        homeDataPresenter.loadHomeData();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The title bar is set up here and again on every type-3 message event, so its icon tracks
        // the latest public data.
        initTitleBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppBus.getInstance().post(new MessTypeEvent(2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ticker scrolls only between onResume and onPause, so it does not animate while the
        // fragment is in the background.
        if (verticalTextview != null) {
            verticalTextview.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (verticalTextview != null) {
            verticalTextview.stopAutoScroll();
        }
    }

    @OnClick(R.id.rLayout_todayTrade_count)
    public void onClickTodayTradeCount() {
        JumpUtil.openView(1);
    }

    @OnClick(R.id.stv_myBis_count)
    public void onClickMymerchant() {
        goActivity("/merchant/MerchantSummaryAct");
    }

    @OnClick(R.id.stv_newBis_count)
    public void onClickMymerchantToday() {
        goActivity("/merchant/MerchantTodaySummaryAct");
    }


    private void initNotice() {
        // Passes the shared title list; showNotices refills it and sets it again.
        verticalTextview.setTextList(noticeTitles);
        verticalTextview.setText(14, 0, mContext.getResources().getColor(R.color.unify_text_color12));
        //公告停留时间
        verticalTextview.setTextStillTime(3000);
        //公告切换时间
        verticalTextview.setAnimTime(600);
        // The row tap and a ticker-item tap both go through openNoticeDetail, which uses the
        // ticker's current index rather than the tapped position.
        ll_notice_contents.setOnClickListener(this::onNoticeClick);
        verticalTextview.setOnItemClickListener(this::onNoticeItemClick);
    }

    private void initTitleBar() {
        titleBar.setShowRight(0);
        titleBar.setTitleBg(R.color.white);
        titleBar.setTiteTextViewColor(R.color.color_333333);

        // When there is no public data yet, or Notice_new_flag is anything other than "1", the
        // plain message icon is used.
        PubDataInfo.DataBean dataBean = UserSession.getInstance().getPubData();
        if (dataBean != null) {
            if (TextUtils.equals("1", dataBean.getNotice_new_flag())) {
                titleBar.setRightResource(R.mipmap.msg_new_black);
            } else {
                titleBar.setRightResource(R.mipmap.msg_black);
            }
        } else {
            titleBar.setRightResource(R.mipmap.msg_black);
        }
        titleBar.setRightOnClickListener(this::onNewsClick);
    }

    private void openBindingCard(SuperTextView superTextView) {
        // Opened with request code 100.
        goActivityForResult("/home/BindingCardAct", null, 100);
    }

    private void onSafeClick(SuperTextView superTextView) {
        openSafeSetting();
    }

    private void onNewsClick(View view) {
        goActivity("/home/NewsCenterActivity");
    }

    private void onNoticeClick(View view) {
        openNoticeDetail();
    }


    private void onNoticeItemClick(int position) {
        openNoticeDetail();
    }

    // The four requests are independent; each result arrives through its own show callback, in no
    // fixed order.
    private void refreshHomeData() {
        indexDataPresenter.loadIndexData();
        indexDataPresenter.loadHomeMenu();
        tokenUrlPresenter.loadTokenUrl();
        indexDataPresenter.loadTodoStatus();
    }

    @Override
    public void showIndexData(LoadIndexDataInfo.DataBean data) {
        // The day's total amount is parsed and then re-formatted before display.
        String tTotalTransAmt = AmountUtils.formatAmount(AmountUtils.parseAmount(data.getDaySumTransAmount()));
        final int all_merchant = data.getAllMerchant();
        final int todayNewly_merchant = data.getTodayNewlyMerchant();

        if (stv_todayTrade_count != null) {
            // Builds the amount text with a leading space, white, at font size 34.
            SpannableStringBuilder content_tv = new SpanUtils().setForegroundColor(getResources().getColor(R.color.white)).setFontSize(15, true)
                    .append(String.format(" %s", tTotalTransAmt)).setForegroundColor(getResources().getColor(R.color.white)).setFontSize(34, true)
                    .create();
            stv_todayTrade_count.setCenterString(content_tv);
            stv_todayTrade_count.setCenterTextIsBold(true);
        }

        if (stv_myBis_count != null) {
            // setCenterString replaces the old text before the 户 suffix is appended, so repeated
            // refreshes do not stack suffixes; for example, 12 merchants shows as 12户.
            stv_myBis_count.setCenterString(String.valueOf(all_merchant));
            stv_myBis_count.getCenterTextView().append(new SpanUtils().append("户").setForegroundColor(getResources().getColor(R.color.color_E3DFFB)).create());
        }
        if (stv_newBis_count != null) {
            stv_newBis_count.setCenterString(String.valueOf(todayNewly_merchant));
            stv_newBis_count.getCenterTextView().append(new SpanUtils().append("户").setForegroundColor(getResources().getColor(R.color.color_E3DFFB)).create());
        }

    }


    @Override
    public void showBanners(List<BannerInfo.DataBean> data) {
        // No banners hides the whole block and leaves the previous banner view in place.
        if(LoadingUtils.isEmpty(data)){
            ctl_banner.setVisibility(View.GONE);
            return;
        }
        ctl_banner.setVisibility(View.VISIBLE);
        // The old banner view is dropped and a fresh view and adapter are built for each data set.
        advPager.removeAllViews();
        bannerAdapter = new BannerPagerAdapter2(getContext());
        bannerView = new CustomDisplayView(getContext());
        bannerView.setAdapter(bannerAdapter);
        advPager.addView(bannerView);
        bannerView.setDatas(data);
    }

    @Override
    public void showNotices(List<NoticeInfo.DataBean> data) {
        // Both lists are cleared and refilled in the same order to keep them index-aligned; data
        // must be non-null.
        noticeTitles.clear();
        noticeList.clear();
        noticeList.addAll(data);
        int size = data.size();
        for (int i = 0; i < size; i++) {
            NoticeInfo.DataBean dataBean = data.get(i);
            noticeTitles.add(dataBean.getTitle());
        }
        verticalTextview.setTextList(noticeTitles);
    }

    @Override
    public void showMenuBean(HomeMenuBean.DataBean dataBean) {
        // Stored even when null, so a later refreshShopList leaves the menu tile out.
        menuBean = dataBean;
        if (menuBean == null) {
            return;
        }
        if (currentShop == null) {
            currentShop = new ShopInfo();
        }
        currentShop.setName(dataBean.getBtnName());
        currentShop.setImgUrl(dataBean.getBtnIconUrl());
        // A local image is set alongside the remote icon URL.
        currentShop.setImg(R.mipmap.pg_znqhd);
        currentShop.setBtnLink(dataBean.getBtnLink());
        menuStatus = dataBean.getStatus();
        // A repeated refresh keeps the item; only a status other than "1" takes it out.
        if (TextUtils.equals("1", menuStatus)) {
            // A repeated status "1" does not add a second copy.
            if (!shopAdapter.contains(currentShop)) {
                shopAdapter.add(currentShop);
            }
        } else {
            shopAdapter.remove(currentShop);
        }
        // Recomputes the column count from the adapter's current contents, since the tile count
        // may have changed by one.
        refreshShopColumns();
    }

    @Override
    public void showTokenUrl(String tokenUrl) {
        if (TextUtils.isEmpty(tokenUrl) || !URLUtil.isNetworkUrl(tokenUrl)) {
            showError("地址有误暂时访问不了，请稍后重试！");
            return;
        }
        // The web activity receives the URL under canps_query, with intent_flag naming the same
        // key.
        Bundle bundle = new Bundle();
        bundle.putString("title", "兑pos");
        bundle.putString("closeJFWin", "0");
        bundle.putString("canps_query", tokenUrl);
        bundle.putString("intent_flag", "canps_query");
        goActivity("/config/path/WebViewActivity", bundle);
    }


    // Tiles are dispatched by their displayed name, so a label changed in refreshShopList or
    // initShopGrid must also be changed in the matching case here.
    private void onShopItemClick(AdapterView<?> parent, int position) {
        ShopInfo object = (ShopInfo) parent.getAdapter().getItem(position);
        if (object == null) {
            return;
        }
        String str_title0 = object.getName();
        switch (str_title0) {
            case "商户管理":
                goActivity("/merchantmanager/MerchantManagerAct");
                break;
            case "代理管理":
                // This is the same cache comparison that picks the tile icon; for example, new 5
                // and old 3 passes key_new_dot true.
                int newDataCount = CacheUtils.getInt("key_new_tobesetlistsize");
                int oldDataCount = CacheUtils.getInt("key_old_tobesetlistsize_simple");
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("key_new_dot", newDataCount > oldDataCount);
                goActivity("/agent/AgentInfoManagerAct", bundle2);
                break;
            case "机具管理":
                goActivity("/home/DevicesManageAct");
                break;
            case "交易查询":
                goActivity("/homePage/TransQuery");
                break;
            case "拓展代理":
                // Without public data a busy message is shown; with public data but no share
                // right, the str_error message is shown.
                PubDataInfo.DataBean dataBean = UserSession.getInstance().getPubData();
                if (dataBean != null) {
                    if (!dataBean.isRight_share_activity()) {
                        showError(getString(R.string.str_error));
                        return;
                    }
                    goActivity("/exapend/ShowBillAct");
                    break;
                }
                showError("系统繁忙，请稍后重新");
                break;
            case "知行学院":
                goActivity("/home/InformationAct");
                break;
            case "更多":
                JumpUtil.openView(2);
                break;
            case "积分POS":
                pointsPresenter.requestPointsPos();
                break;
            case "激活码":
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "act_gen");
                goActivity("/actCode/ActCodeDetailsActivity", bundle);
                break;
            // The server menu tile lands here because its name matches no case; it opens btnLink
            // only when the link is non-empty. bundle is the variable declared in the 激活码 case,
            // which is in scope across the switch and is assigned fresh before use.
            default:
                if (!TextUtils.isEmpty(object.getBtnLink())) {
                    bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", object.getBtnLink());
                    bundle.putString("intent_flag", "anniversary");
                    ARouter.getInstance().build("/config/path/WebViewByBaseActivity").with(bundle).navigation();
                }
                break;
        }
    }

    private void openNoticeDetail() {
        if (noticeList.isEmpty()) {
            return;
        }
        // The ticker's current index picks the notice, so this relies on noticeList matching the
        // titles given to the ticker.
        int currentPageIndex = verticalTextview.getCurrentId();
        NoticeInfo.DataBean itemPosition = noticeList.get(currentPageIndex);
        if (itemPosition.isIs_profit()) {
            goActivity("/my/IncomeAct");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", "消息详情");
            bundle.putString("intent_flag", "news_center");
            bundle.putString("link", itemPosition.getLink());
            // The notice body travels through CacheUtils under news_content, not in the bundle;
            // only the link goes in the bundle.
            CacheUtils.putString("news_content", itemPosition.getContent());
            goActivity("/config/path/WebViewActivity", bundle);
        }
    }

    private void openSafeSetting() {
        // A missing safe phone leads to phone setup. A set phone leads to the password screen only
        // when is_safe_password is true; otherwise nothing opens.
        if (UserSession.getInstance().getPubData() != null) {
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(UserSession.getInstance().getPubData().getAgent_safe_phone())) {
                bundle.putString("select_key", selectKey);
                bundle.putString("intent_flag", "SET_SAFE_PHONE");
                goActivity("/setting/SecSettingStep1Act", bundle);
            } else {
                if (UserSession.getInstance().getPubData().isIs_safe_password()) {
                    bundle.putString("intent_flag", "SET_SAFE_PASSWORD");
                    goActivity("/setting/UpdateMoneyPwdAct", bundle);
                }
            }
        }
    }

    @Subscribe
    public void onEventData(EventData eventData) {
        if (eventData == null) {
            return;
        }
        if (5 == eventData.getMessageType() ||
                6 == eventData.getMessageType()) {
            // The reloaded token URL ends in showTokenUrl, which opens the web view.
            tokenUrlPresenter.loadTokenUrl();
        }
    }

    @Subscribe
    public void onMessageEvent(MessCountEvent event) {
        // The handler assumes public data is present; initData checks for it before posting its
        // synthetic event.
        if (event.getMessType() == 3) {
            initTitleBar();
            PubDataInfo.DataBean dataBean = UserSession.getInstance().getPubData();
            String sdbHomeMsgSwitch = dataBean.getSdb_home_msg_switch();
            dataBean.getMer_rec_switch();
            if (TextUtils.equals(sdbHomeMsgSwitch, "0")) {
                ll_notice_content.setVisibility(View.GONE);
            } else {
                ll_notice_content.setVisibility(View.VISIBLE);
            }
            actCodeFlag = dataBean.getOpenNfcActCodeFlag();
            // When OpenFloor9Points is 1, the list is rebuilt a second time and that rebuild
            // replaces the first with 积分POS included.
            refreshShopList(true, false);
            if (UserSession.getInstance().getPubData().getOpenFloor9Points() == 1) {
                refreshShopList(true, true);
            }
        }
    }

    // Tile order is four fixed tiles, optional 激活码, 拓展代理, optional 积分POS, then the menu tile when
    // its status is "1".
    private void refreshShopList(boolean ismer_rec_switch, boolean openFloor9Points) {
        shopList.clear();
        shopList.add(new ShopInfo("商户管理", R.mipmap.pg_shgl));
        int newDataCount = CacheUtils.getInt("key_new_tobesetlistsize");
        int oldDataCount = CacheUtils.getInt("key_old_tobesetlistsize_simple");
        shopList.add(new ShopInfo("代理管理", newDataCount > oldDataCount ? R.mipmap.pg_dlglnew : R.mipmap.pg_dlgl));
        shopList.add(new ShopInfo("交易查询", R.mipmap.pg_jycx));
        shopList.add(new ShopInfo("机具管理", R.mipmap.pg_jjgl));
        if (TextUtils.equals(actCodeFlag, "1")) {
            shopList.add(new ShopInfo("激活码", R.mipmap.pg_jhm));
        }
        shopList.add(new ShopInfo("拓展代理", R.mipmap.pg_tzdl));
        if (openFloor9Points) {
            shopList.add(new ShopInfo("积分POS", R.mipmap.pg_jfpos));
        }

        if (menuBean != null) {
            if (currentShop == null) {
                currentShop = new ShopInfo();
            }
            currentShop.setName(menuBean.getBtnName());
            currentShop.setImgUrl(menuBean.getBtnIconUrl());
            currentShop.setImg(R.mipmap.pg_znqhd);
            currentShop.setBtnLink(menuBean.getBtnLink());
            menuStatus = menuBean.getStatus();
            if (TextUtils.equals("1", menuStatus)) {
                if (!shopList.contains(currentShop)) {
                    shopList.add(currentShop);
                }
            }
        }
        // 当前List 为空或者GridView 为空，直接退出
        if (CollectionUtils.isEmpty(shopList) || gv_shop == null || shopAdapter == null) {
            return;
        }
        // More than eight tiles uses five columns, otherwise four; for example, all optional tiles
        // together give 4+1+1+1+1 = 8, which stays at four columns.
        int numColumns = shopList.size() > 8 ? 5 : 4;
        gv_shop.setNumColumns(numColumns);
        //设置适配器
        shopAdapter.replaceAll(shopList);
        gv_shop.setAdapter(shopAdapter);
    }

    // Builds the initial grid without 积分POS or the menu tile. Unlike refreshShopList it sets no
    // column count and has no null guard, so shopAdapter and gv_shop must already exist.
    private void initShopGrid(boolean ismer_rec_switch, boolean openFloor9Points) {
        shopList.clear();
        shopList.add(new ShopInfo("商户管理", R.mipmap.pg_shgl));
        int newDataCount = CacheUtils.getInt("key_new_tobesetlistsize");
        int oldDataCount = CacheUtils.getInt("key_old_tobesetlistsize_simple");
        shopList.add(new ShopInfo("代理管理", newDataCount > oldDataCount ? R.mipmap.pg_dlglnew : R.mipmap.pg_dlgl));
        shopList.add(new ShopInfo("交易查询", R.mipmap.pg_jycx));
        shopList.add(new ShopInfo("机具管理", R.mipmap.pg_jjgl));
        if (TextUtils.equals(actCodeFlag, "1")) {
            shopList.add(new ShopInfo("激活码", R.mipmap.pg_jhm));
        }
        shopList.add(new ShopInfo("拓展代理", R.mipmap.pg_tzdl));
        shopAdapter.replaceAll(shopList);
        gv_shop.setAdapter(shopAdapter);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // 给  GridView  设置 Item 点击 监听器
        gv_shop.setOnItemClickListener(new ItemClickListener() {
            @Override
            protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

                // ItemClickListener from the common library calls onItemClicked, which forwards
                // the tapped position for name-based dispatch.
                onShopItemClick(parent, position);
            }
        });
        stv_BindingCard.setOnSuperTextViewClickListener(this::openBindingCard);
        stv_safe.setOnSuperTextViewClickListener(this::onSafeClick);
    }

    private void refreshShopColumns() {
        // 当前List 为空或者GridView 为空，直接退出
        if (CollectionUtils.isEmpty(shopList) || gv_shop == null || shopAdapter == null) {
            return;
        }
        // The guard checks shopList, but the column count comes from the adapter's data, which
        // showMenuBean may have grown or shrunk by one tile.
        int numColumns = shopAdapter.getData().size() > 8 ? 5 : 4;
        gv_shop.setNumColumns(numColumns);
        shopAdapter.notifyDataSetChanged();
    }


    private void initBanner() {
        // Clears the container before adding a new banner view, so calling this again does not
        // stack views.
        advPager.removeAllViews();
        bannerAdapter = new BannerPagerAdapter2(getContext());
        bannerView = new CustomDisplayView(getContext());
        bannerView.setAdapter(bannerAdapter);
        advPager.addView(bannerView);
    }

    @Override
    public void showTodoStatus(TodoStatusInfo dataBean) {
        if (dataBean == null) {
            return;
        }
        boolean accountNoFlag = dataBean.isAccountNoFlag();// 未设置结算卡
        boolean safephoneFlag = dataBean.isSafephoneFlag();//  未设置安全手机号
        boolean safePasswordFlag = dataBean.isSafePasswordFlag();// 未设置安全密码
        // A true flag means that item is still unset. For example, only accountNoFlag true shows
        // the panel with the card row visible and the safe row hidden.
        if (!safephoneFlag && !safePasswordFlag && !accountNoFlag) {
            ll_Agency.setVisibility(View.GONE);
        } else {
            ll_Agency.setVisibility(View.VISIBLE);
            stv_safe.setVisibility((safephoneFlag || safePasswordFlag) ? View.VISIBLE : View.GONE);
            stv_BindingCard.setVisibility(accountNoFlag ? View.VISIBLE : View.GONE);
        }
    }

}
