/*
 * Main tabbed screen. It gives the tab base class four titles, icon pairs and router-built
 * fragments, and on data init asks its presenters for messages, session data and notices.
 * Presenter callbacks store merchant and public data, post count events on AppBus, drive the
 * floating customer view, and decide which notices to show. Image notices go to a paged popup; the
 * others go to a dialog whose next, skip-all, more and close handlers share currentIndex,
 * infoCount and the bound widgets through package-private fields. Notices already seen are
 * remembered in CacheUtils under keys built from the user id and the notice id.
 */
package com.albeza.albeza_v2;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.api.AppConfigManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SuspendConfigInfo;
import com.albeza.albeza_v2.event.MessCountEvent;
import com.albeza.albeza_v2.event.MessStatusEvent;
import com.albeza.albeza_v2.event.MessTypeEvent;
import com.albeza.albeza_v2.mvp.session.SessionPresenter;
import com.albeza.albeza_v2.mvp.session.SessionView;
import com.albeza.albeza_v2.mvp.message.MessagePresenter;
import com.albeza.albeza_v2.mvp.message.MessageView;
import com.albeza.albeza_v2.mvp.pubdata.PublicDataPresenter;
import com.albeza.albeza_v2.mvp.pubdata.PublicDataView;
import com.albeza.albeza_v2.mvp.notice.ConfigPresenter;
import com.albeza.albeza_v2.mvp.notice.ConfigView;
import com.albeza.albeza_v2.mvp.notice.NoticePresenter;
import com.albeza.albeza_v2.mvp.notice.NoticeView;
import com.albeza.albeza_v2.ui.view.CustomerView;
import com.albeza.albeza_v2.ui.view.PublicImageBuilder;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.TabBackgroundUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.githang.statusbar.StatusBarCompat;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/config/path/main")
@PresenterBinding(presenter = {NoticePresenter.class, MessagePresenter.class, PublicDataPresenter.class, ConfigPresenter.class, SessionPresenter.class})
public class MainActivity extends AbstractCommonTabLayout2 implements NoticeView, MessageView, PublicDataView, ConfigView, SessionView, EasyPermissions.PermissionCallbacks {
    // Static flag set true by onResume; this class never sets it back to false, and other classes
    // can read it without an instance.
    public static boolean resumed = false;
    @InjectPresenter
    private MessagePresenter messagePresenter;
    @InjectPresenter
    private PublicDataPresenter publicDataPresenter;
    @InjectPresenter
    private ConfigPresenter configPresenter;
    @InjectPresenter
    private SessionPresenter sessionPresenter;
    @InjectPresenter
    private NoticePresenter noticePresenter;

    private CustomerView customerView;
    private PublicImageBuilder noticePopup;
    // Package-private so that the dialog handler classes can check and dismiss it;
    // showNoticeDialog replaces it on each call.
    CommomDialog noticeDialog;
    // These widgets are bound by NoticeDialogViewListener.onView when the dialog content is
    // created and are null until then.
    TextView titleView, contentView, moreView;
    LinearLayout moreLayout, buttonLayout;
    Button skipAllButton, nextButton, knowButton;

    // The title and icon arrays are parallel by index, and getFragmentList adds fragments in the
    // same order, so position 0 is the home tab.
    private String[] tabTitles = {"首页", "数据", "应用", "我的"};
    private int[] unselectedIcons = {R.mipmap.hp_nor, R.mipmap.data_nor, R.mipmap.app_nor, R.mipmap.my};
    private int[] selectedIcons = {R.mipmap.hp_sel, R.mipmap.data_sel, R.mipmap.app_sel, R.mipmap.my_sel};

    private ArrayList<Fragment> fragments = null;

    //悬浮窗是否显示
    private boolean suspendVisible;

    // Held as a field so that onPopupPageChanged can look up a notice by the popup's page index.
    private List<NoticeInfo.DataBean> popupNotices = new ArrayList<>();
    // Position and total count for the notice dialog; showNoticeDialog resets them and
    // NextClickListener advances currentIndex.
    int currentIndex = 0, infoCount = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tl_2;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.vp_2;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int[] getIconSelectIds() {
        return selectedIcons;
    }

    @Override
    protected int[] getIconUnselectIds() {
        return unselectedIcons;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    }

    @Override
    public void eventOnClick() {

    }

    @Override
    protected void getCurrentTab(int position) {
        // Tab 0 brings the floating view back to its last configured visibility, and every other
        // tab hides it. Tab 1 puts a gradient drawable behind the status bar, tabs 0, 2 and 3 use
        // white with the light-status-bar flag, and any other position uses unify_bg2 without it.
        switch (position) {
            case 0:
                showCustomerView(suspendVisible);
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
                break;
            case 1:
                showCustomerView(false);
                TabBackgroundUtils.setStatusBarBackground(this, R.drawable.gradient_7980fb_33378e_shape);
                break;
            case 2:
                showCustomerView(false);
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
                break;
            case 3:
                showCustomerView(false);
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
                break;
            default:
                showCustomerView(false);
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.unify_bg2), false);
                break;
        }
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Builds a new list on each call; every fragment comes from the router by path, and the
        // cast requires each route to resolve to a Fragment.
        fragments = new ArrayList<>(tabTitles.length);
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        Fragment dataFragment = (Fragment) ARouter.getInstance().build("/home/DataFragment").navigation();
        Fragment appFragment = (Fragment) ARouter.getInstance().build("/home/APPFragment").navigation();
        Fragment myFragment = (Fragment) ARouter.getInstance().build("/home/MyFragment").navigation();
        fragments.add(homeFragment);
        fragments.add(dataFragment);
        fragments.add(appFragment);
        fragments.add(myFragment);
        return fragments;
    }

    @Override
    protected void initData() {
        Logger.d("reqPublicData");
        // Public data is requested only later, from onPubData, and config only on a MessTypeEvent
        // of type 2.
        messagePresenter.requestMessages(1, 1, 10);
        sessionPresenter.requestSessionData();
        noticePresenter.requestNotices();
    }

    @Override
    protected void setStatusBarTextLight(boolean isTextLight) {
        super.setStatusBarTextLight(isTextLight);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onMerchantParams(MerchantParamsInfo.DataBean data) {
        // Null data is ignored; otherwise the merchant params replace the stored ones and are
        // persisted at once.
        if (data != null) {
            AppConfigManager manager = AppConfigManager.getInstance();
            manager.setMerchantParams(data);
            manager.save();
        }
    }

    @Subscribe
    public void onPubDataEvent(MessTypeEvent event) {
        // Only type 2 refreshes session data and config; other types are ignored.
        if (event.getMessType() == 2) {//刷新公共信息
            Logger.d("-->setPubDataEvent");
            sessionPresenter.requestSessionData();
            configPresenter.requestConfig();
        }
    }

    @Subscribe
    public void onTabEvent(EventData data) {
        // Switching to page 1 first posts a MessStatusEvent of type 4, then the tab is selected.
        int currIndex = data.getPageIndex();
        if (currIndex == 1) {
            MessStatusEvent event = new MessStatusEvent();
            event.setMessType(4);
            AppBus.getInstance().post(event);
        }
        setSelectDefaultIndex(currIndex);
    }

    /**
     * 漂浮窗状态
     */
    @Override
    public void onSuspendConfig(SuspendConfigInfo.DataBean data) {
        // The floating view is created on the first config and reused afterwards. suspendVisible
        // keeps the result of the status "1" check so that getCurrentTab can restore it on tab 0.
        if (customerView == null) {
            customerView = new CustomerView(this);
        }
        customerView.setSuspendImgUrl(data.getSuspendImgUrl());
        customerView.setSuspendUrl(data.getLinkUrl());
        suspendVisible = TextUtils.equals("1", data.getStatus());
        customerView.showView(suspendVisible);
    }

    @Override
    public void onPubData(PubDataInfo.DataBean data) {
        // Null data is ignored. Otherwise the data is stored in the session and persisted, then
        // read back through getPubData for the pending count and the survey flag.
        if (data != null) {
            UserSession manager = UserSession.getInstance();
            manager.setPubData(data);
            manager.savePubData();
            int toBeSetListSize = manager.getPubData().getToBeSetListSize();



            Log.d("toBeSetListSize","代办代理商设置总条数:"+toBeSetListSize);

            CacheUtils.putInt("key_new_tobesetlistsize", toBeSetListSize);//待设置代理商总条数
            // A survey flag of "1" shows a dot on tab 2.
            if (TextUtils.equals("1", manager.getPubData().getSurvey_show_flag())) {
                setShowDot(2);
            }

            // A type-3 count event with count 0 is posted on every non-null update, before public
            // data is requested.
            MessCountEvent event = new MessCountEvent();
            event.setMessType(3);
            event.setCount(0);
            AppBus.getInstance().post(event);

            publicDataPresenter.requestPublicData();
        }
    }

    @Override
    public void onToBeSetCount(int num) {
        // A count of zero or less posts nothing and leaves the dot alone; a positive count shows
        // the tab-2 dot and posts a type-1 count event carrying that number.
        if (num > 0) {
            MessCountEvent event = new MessCountEvent();
            event.setMessType(1);
            event.setCount(num);
            setShowDot(2);
            AppBus.getInstance().post(event);
        }
    }

    @Override
    public void onNoticeList(List<NoticeInfo.DataBean> data, int popup_status) {
        // Returns early when popups are off (status 0) or ClickThrottle.isClickAllowed returns
        // false, so a repeat call can show nothing.
        if (popup_status == 0 || !ClickThrottle.isClickAllowed()) {
            return;
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        int size = data.size();
        Logger.d("show_status--->:" + "size:" + size);
        List<NoticeInfo.DataBean> resultNotices = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            NoticeInfo.DataBean noticesItem = data.get(i);
            // Concatenating with an empty string turns the id into text for the cache keys.
            String ntId = "" + noticesItem.getNt_id();
            String show_status = noticesItem.getShow_status();//是否每天展示或只展示一次
            Logger.d("show_status--->:" + show_status);
            String linkType = noticesItem.getNotice_type();
            // Daily notices (show_status 2) keep the last shown date under userId_2_ntId. If the
            // stored date equals today the notice is skipped; otherwise today is written first,
            // and the notice is queued unless its userId_ntId viewed flag is set.
            if (TextUtils.equals(show_status, "2")) {//每天展示
                String cache_key = String.format("%s_%s_%s", UserSession.getInstance().getUserId(), "2", ntId);
                String currentDate = PickerUtils.formatDate(new Date(), "yyyy-MM-dd");
                String noticeDate = CacheUtils.getString(cache_key, "");
                if (!TextUtils.equals(noticeDate, currentDate)) {
                    CacheUtils.putString(cache_key, currentDate);
                    // notice_type 1 goes to the image popup list and any other type to the dialog
                    // list.
                    if (TextUtils.equals("1", linkType)) {
                        if (!isNoticeShown(ntId)) {
                            popupNotices.add(noticesItem);
                        }
                    } else {
                        if (!isNoticeShown(ntId)) {
                            resultNotices.add(noticesItem);
                        }
                    }
                }
            } else if (TextUtils.equals(show_status, "1")) {//只展示一次
                // One-time notices (show_status 1) keep a boolean under userId_1_ntId, and any
                // other show_status is skipped. Dialog notices set that flag as soon as they are
                // queued, while image notices only check the userId_ntId viewed flag and leave
                // userId_1_ntId unset.
                String cache_key = String.format("%s_%s_%s", UserSession.getInstance().getUserId(), "1", ntId);
                boolean isNoticeShow = CacheUtils.getBoolean(cache_key, false);
                //只展示一次，并且之前没有展示过
                if (!isNoticeShow) {
                    if (TextUtils.equals("1", linkType)) {
                        if (!isNoticeShown(ntId)) {
                            popupNotices.add(noticesItem);
                        }
                    } else {
                        CacheUtils.putBoolean(cache_key, true);
                        resultNotices.add(noticesItem);
                    }
                }
            }
        }
        // When any image notice is queued, the popup is shown and the dialog notices wait until it
        // closes, through onPopupClose. The check reads the field, not a list local to this call.
        if (!CollectionUtils.isEmpty(popupNotices)) {
            noticePopup = PublicImageBuilder.with(mContext)
                    .setData(popupNotices)
                    .setOnImagePageChangeListener((noticeDataList, currentIndex) -> {
                        onPopupPageChanged(noticeDataList, currentIndex);
                    })
                    .setOnCloseListener((view -> {
                        onPopupClose(resultNotices, view);
                    }))
                    .build();
            // The first popup page is marked viewed here; later pages are marked through
            // onPopupPageChanged.
            NoticeInfo.DataBean firstNotice = popupNotices.get(0);
            markNoticeShown(firstNotice);
        } else {
            showPopupNotices(resultNotices);
        }
    }

    private boolean isNoticeShown(String ntId) {
        // The viewed flag uses the key userId_ntId with no show_status part, the same format that
        // markNoticeShown, MoreClickListener and SkipAllClickListener write.
        return CacheUtils.getBoolean(String.format("%s_%s", UserSession.get().getUserId(), ntId), false);
    }

    // The second parameter carries the popup page index; it indexes the popupNotices field, not
    // the passed list.
    private void onPopupPageChanged(List<NoticeInfo.DataBean> data, int popup_status) {
        markNoticeShown(popupNotices.get(popup_status));
    }

    // When the popup closes, the dialog list captured in onNoticeList is shown.
    private void onPopupClose(final List<NoticeInfo.DataBean> noticeList, View v) {
        showPopupNotices(noticeList);
    }

    private void markNoticeShown(NoticeInfo.DataBean data) {
        String ntId = "" + data.getNt_id();
        String cacheKey = String.format("%s_%s", UserSession.get().getUserId(), ntId);
        CacheUtils.putBoolean(cacheKey, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * <p>
     * 拦截点击返回键的操作
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed and replaced by an exit confirmation; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出对话框
     */
    private void showExitDialog() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Confirming exits through AppManager and then removes the cached
                        // bankInfoList entry.
                        AppManager.getInstance().exitApp(mContext);
                        CacheUtils.remove("bankInfoList");
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    private void showCustomerView(boolean isShow) {
        if (customerView != null) {
            customerView.showView(isShow);
        }
    }

    private void showNoticeDialog(List<NoticeInfo.DataBean> noticeList) {
        if (CollectionUtils.isEmpty(noticeList)) {
            return;
        }
        // A dialog still showing from an earlier call is dismissed first, so that only one notice
        // dialog is in use.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
        /** 默认值 */
        currentIndex = 0;
        infoCount = 0;

        // Set before the dialog is shown because NoticeDialogViewListener.onView reads it to
        // choose the button layout and the "(1/n)" label.
        infoCount = noticeList.size();

        noticeDialog = CommomDialog.with(mContext);

        // Back and outside touches cannot cancel it; it closes through its acknowledge and
        // skip-all buttons.
        noticeDialog.setCancelable(false);
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setView(R.layout.activity_popup_notice_info_dialog_comdialog)
                .setViewListener(new NoticeDialogViewListener(this, noticeList))
                .show();

        // After showing, the window width is set to 80% of the display width; for example, 1080 px
        // gives 864 px.
        Window dialogWindow = noticeDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = dialogWindow.getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (width * 0.8f);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 展示公告栏
     */
    private void showPopupNotices(List<NoticeInfo.DataBean> noticeList) {
        if (CollectionUtils.isEmpty(noticeList)) {
            return;
        }
        showNoticeDialog(noticeList);
    }

}
