/*
 * Hosts two tab pages, a "可下发" fragment at index 0 and an "all" fragment at index 1, both built
 * through ARouter, and routes filters and results to them. Otto events update the tab counts and a
 * whitelist flag. The toolbar filter button opens an SN range popup on tab 0; on tab 1 it opens
 * either an SN whitelist dialog or a filter activity, depending on that flag. onActivityResult
 * dispatches by request code to fragments.get(0) or get(1), so the order in getFragmentList has to
 * match those codes. On tab 1 the title opens a scope popup that passes the chosen scope to the
 * all fragment.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.adapter.DataChoiceAdapter;
import com.albeza.albeza_v2.bean.DataInfo;
import com.albeza.albeza_v2.ui.fragment.DevAllFragment;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 机具管理
 */
@Route(path = "/home/DevicesManageAct")
public class DevicesManageAct extends AbstractCommonTabLayout2 {
    private CustomDialog dialog;
    private ArrayList<Fragment> fragments = null;
    /**
     * Initial tab labels with zero counts. getTitles returns this array, so its length sets the
     * tab count and the size of the fragment list.
     */
    private String[] titles = {"可下发（0）", "全部（0）"};
    private DevKxfFragment kxfFragment;
    private DevAllFragment allFragment;
    private DataChoiceAdapter popupAdapter;
    /**
     * "k_x_f" while tab 0 is current and "a_l_l" for tab 1, set in getCurrentTab. It decides which
     * filter the toolbar button opens.
     */
    private String currentFilter = "k_x_f";
    /**
     * Holds the extras of the last 103 result and is handed back to the filter activity the next
     * time it opens.
     */
    private Bundle filterBundle;
    /**
     * The last confirmed SN range, kept so the tab 0 popup opens prefilled with it.
     */
    private String snMin; //机具筛选SN开始
    private String snMax;//机具筛选SN结束
    /**
     * Set from the "white_list_type" event; on tab 1 it chooses the whitelist dialog instead of
     * the filter activity.
     */
    private boolean whiteListEnabled = false;


    @Subscribe
    public void onTabCountEvent(EventData eventData) {
        if (eventData == null) {
            return;
        }
        // Only the first matching key is handled per event. For example, a map holding both
        // "count_kxf" and "count_all" updates only tab 0.
        if (eventData.getDataMap().get("count_kxf") != null) {
            updateTabTitle(0, "可下发（" + (String) eventData.getDataMap().get("count_kxf") + "）");
        } else if (eventData.getDataMap().get("count_all") != null) {
            updateTabTitle(1, "全部（" + (String) eventData.getDataMap().get("count_all") + "）");
        } else if (eventData.getDataMap().get("white_list_type") != null) { //刷新sn白名单状态
            // Only "1" enables the whitelist dialog; any other value disables it.
            if ("1".equals((String) eventData.getDataMap().get("white_list_type"))) {
                whiteListEnabled = true;
            } else {
                whiteListEnabled = false;
            }
        }

    }

    public void setTitleDrawable(int rightDrawable) {
        // 0 means no icon. The click listener added earlier stays set, but getCurrentTab disables
        // the title on tab 0, so it does not fire there.
        if (rightDrawable == 0) {
            mTitle.setCompoundDrawables(null, null, null, null); // 根据图片相对于TextView的位置来设置4张图片中哪些图片显示
        } else {
            Drawable rightImg = mContext.getResources().getDrawable(rightDrawable);
            rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight()); // 必须设置正确的drawable范围，否则图片不显示
            mTitle.setCompoundDrawables(null, null, rightImg, null); // 根据图片相对于TextView的位置来设置4张图片中哪些图片显示
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQueryScopePopup();
                }
            });
        }
    }

    /*
     * 查询范围选项框
     */
    private void showQueryScopePopup() {
        // Builds the two scope choices on every open: "1" for all devices and "2" for only the
        // user's own. A pick sets the title text and passes the scope to allFragment, which
        // getFragmentList must already have created.
        List<DataInfo> scopes = new ArrayList<>(2);
        DataInfo myAll = new DataInfo("全部机具", "包含直营及下级所有的机具", true);
        myAll.setQueryScope("1");
        DataInfo myMachine = new DataInfo("我的机具", "仅显示自己的机具", false);
        myMachine.setQueryScope("2");
        scopes.add(myAll);
        scopes.add(myMachine);
        popupAdapter = new DataChoiceAdapter(mContext, scopes, R.layout.popu_item_data);
        PopupHelper.showOptionPopup(DevicesManageAct.this, mTitle, popupAdapter, new PopupHelper.OptionClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataInfo dataInfo = (DataInfo) parent.getAdapter().getItem(position);
                mTitle.setText(dataInfo.getDataName());
                allFragment.setTitleType(dataInfo.getQueryScope());
            }
        });


    }


    @Override
    public void eventOnClick() {
        setRightCenterResource(R.mipmap.nav_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/devicesManage/FlowRecordAct");
            }
        });
        setRightResource(R.mipmap.screen_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created lazily, so the first open of the filter activity gets an empty bundle.
                if (null == filterBundle) {
                    filterBundle = new Bundle();
                }
                if ("a_l_l".equals(currentFilter)) {
                    if (whiteListEnabled) {
                        showSnWhiteListDialog();
                    } else {
                        goActivityForResult("/devicesManage/DevicesManageFilterAct", filterBundle, 103);
                    }

                } else {
                    // On tab 0 the popup is prefilled with the last range. A confirmed range is
                    // stored and then fed through onActivityResult as request 100, so fragment 0
                    // gets it the same way as a returned result.
                    PopupHelper.showSnFilterPopup(mContext, mToolbar, snMin, snMax, new PopupHelper.SnFilterListener() {
                        @Override
                        public void onSnFilterConfirmed(String snMin, String snMax) {
                            DevicesManageAct.this.snMin = snMin;
                            DevicesManageAct.this.snMax = snMax;
                            Intent intent = new Intent();
                            intent.putExtra("sn_min", DevicesManageAct.this.snMin);
                            intent.putExtra("sn_max", DevicesManageAct.this.snMax);
                            // resultCode 0 is RESULT_CANCELED; fragments receive it unchanged.
                            onActivityResult(100, 0, intent);
                        }
                    });
                }

            }
        });
    }

    private void showSnWhiteListDialog() {
        // A new dialog with a freshly inflated view is built whenever none is showing, so each
        // open starts with empty fields.
        if (dialog == null || !dialog.isShowing()) {
            View inflate = View.inflate(mContext, R.layout.dialog_device_sn_white_list, null);
            dialog = new CustomDialog(mContext, 3);
            dialog.setView(inflate);
            EditText et_sn_list = inflate.findViewById(R.id.et_sn_list);
            EditText et_sn_begin = inflate.findViewById(R.id.et_sn_begin);
            EditText et_sn_end = inflate.findViewById(R.id.et_sn_end);
            Button btn_clean = inflate.findViewById(R.id.btn_clean);
            Button btn_confirm = inflate.findViewById(R.id.btn_confirm);
            btn_clean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String snBegin = et_sn_begin.getText().toString().trim();
                    String snEnd = et_sn_end.getText().toString().trim();
                    // The range needs both ends or neither; a list with no range is accepted.
                    if (!TextUtils.isEmpty(snBegin) && TextUtils.isEmpty(snEnd)) {
                        ToastUtils.show("请输入SN结束号");
                        return;
                    }
                    if (TextUtils.isEmpty(snBegin) && !TextUtils.isEmpty(snEnd)) {
                        ToastUtils.show("请输入SN开始号");
                        return;
                    }
                    Intent result = new Intent();
                    // Full-width commas become ASCII commas, so "A1，A2" is sent as "A1,A2".
                    result.putExtra("wSnList", et_sn_list.getText().toString().trim().replace("，",","));
                    result.putExtra("wSnBegin", snBegin);
                    result.putExtra("wSnEnd", snEnd);
                    // Request code 105 goes straight to fragment 1, without passing through
                    // onActivityResult.
                    fragments.get(1).onActivityResult(105, 0, result);
                    dialog.dismiss();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void initData() {
        setShowBack();
    }

    @Override
    public void initView() {

    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_devices_manage;
    }


    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewPager;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Tab 0 disables the title and removes its arrow; tab 1 shows the arrow and enables the
        // title for the scope popup.
        switch (position) {
            case 0:
                currentFilter = "k_x_f";
                mTitle.setText("我的机具");
                mTitle.setEnabled(false);
                setTitleDrawable(0);
                break;
            case 1:
                currentFilter = "a_l_l";
                mTitle.setText("全部机具");
                setTitleDrawable(R.mipmap.nav_down_black);
                mTitle.setEnabled(true);
                break;
        }
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Index order matters: 0 is the 可下发 fragment and 1 is the all fragment, matching the
        // indexes used in onActivityResult and the whitelist dialog.
        fragments = new ArrayList<>(titles.length);
        kxfFragment = (DevKxfFragment) ARouter.getInstance().build("/devicesManage/DevKxfFragment").navigation();
        allFragment = (DevAllFragment) ARouter.getInstance().build("/devicesManage/DevAllFragment").navigation();
        fragments.add(kxfFragment);
        fragments.add(allFragment);
        return fragments;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }


    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays with one slot per tab.
        return new int[2];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[2];
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, and so are request codes not listed below.
        if (data == null) {
            return;
        }
        // Codes 100, 101, 102 and 107 go to fragment 0, while 103 and 104 go to fragment 1.
        switch (requestCode) {
            case 100: //机具筛选
                // Keeps the range so the next popup opens with it, whether it came from the popup
                // or from another screen.
                snMin = data.getStringExtra("sn_min");
                snMax = data.getStringExtra("sn_max");
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 101:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 102:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 103: //筛选结果
                // Replaces the stored filter with the full result extras, which are sent back on
                // the next open.
                filterBundle = data.getExtras();
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
                break;
            case 104:
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
                break;
            case 107:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
