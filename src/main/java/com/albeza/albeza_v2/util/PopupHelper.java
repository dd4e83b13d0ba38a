/*
 * Static helpers that build and show dropdown, filter and share popups over a single shared popup
 * field. Each show method replaces that field with a new popup, so item and button handlers
 * dismiss whichever popup is current when they run. The option variants turn merchant config lists
 * into selectable rows and delegate display to showOptionPopup. They then attach a dismiss
 * listener that resets the anchor's arrow icon. Filter popups check their two range inputs before
 * calling back, and share popups forward button clicks to the caller.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.ScreenUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.adapter.BpAdapter;
import com.albeza.albeza_v2.adapter.BpReplaceAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.api.AppConfigManager;
import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;

public final class PopupHelper {
    /**
     * The popup most recently created by any show method, shared by the whole class. Only one
     * popup is tracked at a time, and creating a new one overwrites the reference without
     * dismissing the old one.
     */
    private static CommonPopupWindow popupWindow;

    /**
     * 获得虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Falls back to 0 when the platform resource cannot be found. The value comes from the
        // resource alone, so it does not tell whether the bar is actually on screen.
        int result = 0;
        // getIdentifier returns 0 when no resource has that name, type and package, so only a
        // positive id is valid for the lookup below.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Shows a full-width dropdown list under the anchor using the caller's adapter. The listener
     * is required here, since it is called without a null check.
     */
    public static void showOptionPopup(final Context context, View anchor, SuperAdapter adapter, final OptionClickListener listener) {

        View viewDown = LayoutInflater.from(context).inflate(R.layout.popup_down, null);
        // The inflated layout is tinted with the transparent colour resource, so whatever the
        // layout leaves uncovered does not block the screen behind with a solid fill.
        viewDown.setBackgroundColor(context.getResources().getColor(R.color.trans_color));
        ListView lv_data = viewDown.findViewById(R.id.lv_data);
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The static field is read when the click happens, so this closes the popup
                // created at the end of this method unless another show call has replaced it
                // since.
                if (popupWindow != null)
                    popupWindow.dismiss();
                // The popup is closed before the caller's handler runs, so the handler may safely
                // open a new popup that takes over the shared field.
                listener.onItemClick(parent, view, position, id);
            }
        });
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(viewDown)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimDown)
                .create();
        // -1 is the platform value for MATCH_PARENT, so the list spans the full window width.
        // update() then applies the changed size.
        popupWindow.setWidth(-1);

        popupWindow.update();
        ScreenUtils.showAsDropDownAt(popupWindow, anchor, 0);
    }

    /**
     * Same flow as showOptionPopup, with a fixed hint row shown below the list items.
     */
    public static void showOptionPopupWithFooter(final Context context, View anchor, SuperAdapter adapter, final OptionClickListener listener) {

        View viewDown = LayoutInflater.from(context).inflate(R.layout.popup_down, null);
        viewDown.setBackgroundColor(context.getResources().getColor(R.color.trans_color));
        ListView lv_data = viewDown.findViewById(R.id.lv_data);
        // The footer is inflated against the list with attachToRoot false, so it gets list layout
        // params but is not added twice.
        TextView tvHint = (TextView)LayoutInflater.from(context).inflate(R.layout.layout_pop_down_footer, lv_data, false);
        tvHint.setText("注：筛选不对代理商数生效");
        // Passing false for isSelectable stops the footer row from firing the item click listener.
        // Adding it before setAdapter keeps to the order that older platform versions require for
        // footers.
        lv_data.addFooterView(tvHint, null, false);
        // The footer sits after the data rows, so row positions delivered to the listener still
        // match the adapter's own indices.
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                listener.onItemClick(parent, view, position, id);
            }
        });
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(viewDown)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimDown)
                .create();
        popupWindow.setWidth(-1);

        popupWindow.update();
        ScreenUtils.showAsDropDownAt(popupWindow, anchor, 0);
    }

    /**
     * Shows a range filter with a start and end code field plus a radio choice. The confirm button
     * reports the radio choice as the index of the checked child, not its view id.
     */
    public static void showCodeFilterPopup(final Context context, View anchor, String sn_min, String sn_max, int btn_checked, final CodeFilterListener listener) {
        // getTop is relative to the anchor's parent, so firstLocation is the anchor's bottom edge
        // in parent coordinates and not in screen coordinates.
        int firstLocation = anchor.getTop() + anchor.getHeight();
        View viewFilter = LayoutInflater.from(context).inflate(R.layout.popup_act_code_filter, null);
        LabelEditText let_codeNo_min = viewFilter.findViewById(R.id.let_codeNo_min);
        LabelEditText let_codeNo_max = viewFilter.findViewById(R.id.let_codeNo_max);
        Button btn_confirm = viewFilter.findViewById(R.id.btn_confirm);
        RadioGroup radioGroup = viewFilter.findViewById(R.id.radioGroup);
        let_codeNo_min.setEditContent(sn_min);
        let_codeNo_max.setEditContent(sn_max);
        // btn_checked must be a valid child index of the radio group, or getChildAt returns null
        // and this line throws. Clicking the child checks it, so some option is always selected
        // when the popup opens.
        radioGroup.getChildAt(btn_checked).performClick();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codeNoMin = let_codeNo_min.getEditContent();
                String codeNoMax = let_codeNo_max.getEditContent();
                // The two fields must be both empty or both filled. For example, min "100" with an
                // empty max shows the second toast and returns, so no callback happens and the
                // popup stays open. Two empty fields pass and report an empty range.
                if (!TextUtils.isEmpty(codeNoMax) && TextUtils.isEmpty(codeNoMin)) {
                    ToastUtils.show("请输入起始激活码编号");
                    return;
                }
                if (TextUtils.isEmpty(codeNoMax) && !TextUtils.isEmpty(codeNoMin)) {
                    ToastUtils.show("请输入终止激活码编号");
                    return;
                }
                // The checked button's id is mapped back to its position in the group. If no
                // button were checked, the id would be -1, the lookup would give null, and
                // indexOfChild would give -1.
                listener.onCodeFilterConfirmed(codeNoMin, codeNoMax, radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())));
                // The listener is called before the popup is dismissed, so a popup opened from the
                // callback would be the one closed here.
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        // The popup fills the rest of the screen with this transparent root view, so a tap on its
        // empty area closes it like an outside tap. No null check is needed because the field is
        // assigned below, before the popup can receive a touch.
        viewFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        viewFilter.setBackgroundColor(context.getResources().getColor(R.color.trans_color));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The default display's metrics give the full screen size in pixels, which is used for the
        // popup's width and as the base for its height.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int selectPopupWidth = outMetrics.widthPixels;
        // Screen height minus the anchor bottom minus the view's measured height, plus the status
        // bar height. For example, with a 1920px screen, an anchor bottom of 200, a measured
        // height of 0 and a 60px status bar, the height is 1920 - 200 - 0 + 60 = 1780.
        int selectPopupHeight = outMetrics.heightPixels - firstLocation - viewFilter.getMeasuredHeight() + ScreenUtils.getStatusBarHeight(context);

        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(viewFilter)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimDown)
                .setWidthAndHeight(selectPopupWidth, selectPopupHeight)
                .create();
        // The popup needs the input method so the code fields can take keyboard input. The soft
        // input mode then asks for the keyboard to be shown while the popup has focus.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        popupWindow.update();
        popupWindow.showAsDropDown(anchor);
    }


    /**
     * Lists the given items in a dimmed, full-width dropdown and reports the tapped item. The
     * builder receives the layout id instead of a view, so the list is wired inside the child-view
     * callback, which gets the layout once it is inflated.
     */
    public static void showBpSelectPopup(final Context context, View anchor, final List<BpInfo.DataBean> items, final BpSelectListener listener) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimDown)
                .setWidthAndHeight(-1, -2)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        ListView lv_data = view.findViewById(R.id.lv_data);
                        lv_data.setAdapter(new BpAdapter(context, items, R.layout.popu_item_data2));
                        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (popupWindow != null)
                                    popupWindow.dismiss();
                                // The item is read back from the list's adapter by position and
                                // cast to the type the BpAdapter was given. Unlike the generic
                                // option popup, a null listener is tolerated here.
                                BpInfo.DataBean bpInfo = (BpInfo.DataBean) parent.getAdapter().getItem(position);
                                if (listener != null) {
                                    listener.onBpSelected(position, bpInfo);
                                }
                            }
                        });
                    }
                })
                .create();
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Builds option rows from the configured merchant types and marks the row whose key equals
     * selectKey. It then shows them with showOptionPopup and restores the anchor's arrow when the
     * popup closes. The anchor must be a TextView, because the dismiss handler casts it.
     */
    public static void showMerchantTypePopup(final Context context, final View anchor, final String selectKey, final OptionSelectListener listener) {
        // The config must already be loaded, since its result is used without a null check.
        List<MerchantParamsInfo.DataBean.MerchantTypesBean> merchantTypes = AppConfigManager.getInstance().getMerchantParams().getMerchantTypes();
        List<OptionTypeInfo> items = new ArrayList<>(merchantTypes.size());
        for (int i = 0; i < merchantTypes.size(); i++) {
            MerchantParamsInfo.DataBean.MerchantTypesBean item = merchantTypes.get(i);
            // Three known keys get fixed labels and descriptions for detail lists, and any other
            // key keeps the label and description from config. TextUtils.equals treats two nulls
            // as equal, so a null selectKey marks only a row whose key is also null.
            if (TextUtils.equals(item.getKey(), "ALL")) {
                items.add(new OptionTypeInfo(item.getKey(), "全部明细", "包含直营及下级所有的明细数据", TextUtils.equals(selectKey, item.getKey())));
            } else if (TextUtils.equals(item.getKey(), "OFFICAL")) {
                items.add(new OptionTypeInfo(item.getKey(), "直营明细", "仅包含直营推广的明细数据", TextUtils.equals(selectKey, item.getKey())));
            } else if (TextUtils.equals(item.getKey(), "CHILDREN")) {
                items.add(new OptionTypeInfo(item.getKey(), "下级明细", "仅包含所有下级的明细数据", TextUtils.equals(selectKey, item.getKey())));
            } else {
                items.add(new OptionTypeInfo(item.getKey(), item.getValue(), item.getDescription(), TextUtils.equals(selectKey, item.getKey())));
            }
        }
        // The inner handler also dismisses the popup, so by the time it runs showOptionPopup's own
        // handler has already closed it and the second call has nothing left to close.
        showOptionPopup(context, anchor, new OptionTypeAdapter(context, items, R.layout.popu_item_data), new OptionClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                OptionTypeInfo bpInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, bpInfo);
                }
            }
        });
        // 相应的popwindow添加事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = context.getResources().getDrawable(
                        R.mipmap.nav_down_black);
                // setCompoundDrawables uses the drawable's own bounds, so they are set to the
                // minimum size first. Without them the drawable would have empty bounds and
                // nothing would show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                ((TextView)anchor).setCompoundDrawables(null, null, drawable, null);
                ((TextView)anchor).setCompoundDrawablePadding(10);
            }
        });
    }

    /**
     * Title bar version of the merchant type picker. It uses config labels for every key and
     * restores a white arrow on the title bar's title text when the popup closes.
     */
    public static void showMerchantTypeTitlePopup(final Context context, final View anchor, final String selectKey, final OptionSelectListener listener) {
        MerchantParamsInfo.DataBean atyDataBean = AppConfigManager.getInstance().getMerchantParams();
        // When merchant params are not loaded, nothing is shown and the listener is never called.
        if(atyDataBean == null)
            return;
        List<MerchantParamsInfo.DataBean.MerchantTypesBean> merchantTypes = atyDataBean.getMerchantTypes();
        List<OptionTypeInfo> items = new ArrayList<>(merchantTypes.size());
        for (int i = 0; i < merchantTypes.size(); i++) {
            MerchantParamsInfo.DataBean.MerchantTypesBean item = merchantTypes.get(i);
            items.add(new OptionTypeInfo(item.getKey(), item.getValue(), item.getDescription(), TextUtils.equals(selectKey, item.getKey())));
        }
        showOptionPopup(context, anchor, new OptionTypeAdapter(context, items, R.layout.popu_item_data), new OptionClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                OptionTypeInfo bpInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, bpInfo);
                }
            }
        });
        // 相应的popwindow添加事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = context.getResources().getDrawable(
                        R.mipmap.nav_down_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                ((TitleBar)anchor).getTv_title().setCompoundDrawables(null, null, drawable, null);
                ((TitleBar)anchor).getTv_title().setCompoundDrawablePadding(10);
            }
        });
    }

    /**
     * Same flow as showMerchantTypePopup, but the three known keys get labels and descriptions for
     * merchant lists instead of detail lists.
     */
    public static void showMerchantListPopup(final Context context, final View anchor, final String selectKey, final OptionSelectListener listener) {
        List<MerchantParamsInfo.DataBean.MerchantTypesBean> merchantTypes = AppConfigManager.getInstance().getMerchantParams().getMerchantTypes();
        List<OptionTypeInfo> items = new ArrayList<>(merchantTypes.size());
        for (int i = 0; i < merchantTypes.size(); i++) {
            MerchantParamsInfo.DataBean.MerchantTypesBean item = merchantTypes.get(i);
            if (TextUtils.equals(item.getKey(), "ALL")) {
                items.add(new OptionTypeInfo(item.getKey(), "全部商户", "包含直营及下级所有的商户", TextUtils.equals(selectKey, item.getKey())));
            } else if (TextUtils.equals(item.getKey(), "OFFICAL")) {
                items.add(new OptionTypeInfo(item.getKey(), "直营商户", "仅包含直营推广的商户", TextUtils.equals(selectKey, item.getKey())));
            } else if (TextUtils.equals(item.getKey(), "CHILDREN")) {
                items.add(new OptionTypeInfo(item.getKey(), "下级商户", "仅包含所有下级的商户", TextUtils.equals(selectKey, item.getKey())));
            } else {
                items.add(new OptionTypeInfo(item.getKey(), item.getValue(), item.getDescription(), TextUtils.equals(selectKey, item.getKey())));
            }
        }
        showOptionPopup(context, anchor, new OptionTypeAdapter(context, items, R.layout.popu_item_data), new OptionClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                OptionTypeInfo bpInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, bpInfo);
                }
            }
        });
        // 相应的popwindow添加事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = context.getResources().getDrawable(
                        R.mipmap.nav_down_black);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                ((TextView)anchor).setCompoundDrawables(null, null, drawable, null);
                ((TextView)anchor).setCompoundDrawablePadding(10);
            }
        });
    }

    /**
     * Builds rows from the configured search types, using only config labels, and shows them with
     * showOptionPopup. The anchor must be a SuperTextView, whose left text gets its right-hand
     * drawable reset when the popup closes.
     */
    public static void showSearchTypePopup(final Context context, final View anchor, final String selectKey, final OptionSelectListener listener) {
        List<MerchantParamsInfo.DataBean.SearchTypesBean> searchTypes = AppConfigManager.getInstance().getMerchantParams().getSearchTypes();
        List<OptionTypeInfo> items = new ArrayList<>(searchTypes.size());
        for (int i = 0; i < searchTypes.size(); i++) {
            MerchantParamsInfo.DataBean.SearchTypesBean item = searchTypes.get(i);
            items.add(new OptionTypeInfo(item.getKey(), item.getValue(), item.getDescription(), TextUtils.equals(selectKey, item.getKey())));
        }
        showOptionPopup(context, anchor, new OptionTypeAdapter(context, items, R.layout.popu_item_data), new OptionClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                OptionTypeInfo bpInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, bpInfo);
                }
            }
        });
        // 相应的popwindow添加事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((SuperTextView) anchor).setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
    }

    /**
     * Shows the share sheet at the bottom of the screen over a dimmed background. Outside touches
     * do not close it, so the close button is the only dismiss path the code wires.
     */
    public static void showSharePopup(final Context context, View anchor, final View.OnClickListener listener) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_share)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimDown)
                .setWidthAndHeight(-1, -2)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // Both share buttons pass the clicked view itself to the caller's
                        // listener, so the caller can tell the two targets apart by view id.
                        // Neither click closes the sheet.
                        TextView wx = view.findViewById(R.id.share_wx);
                        TextView pyq = view.findViewById(R.id.share_pyq);
                        TextView mCloseButton = view.findViewById(R.id.tv_close);
                        wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });
                        pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });
                        mCloseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();

                            }
                        });
                    }
                })
                .create();
        // With showAtLocation the anchor only provides the window to attach to, and the sheet is
        // placed by gravity at the bottom, offset 0,0.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Identical sheet to showSharePopup, but it returns the popup so the caller can close it after
     * handling a share click, since share clicks do not dismiss it.
     */
    public static CommonPopupWindow showSharePopupForResult(final Context context, View anchor, final View.OnClickListener listener) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_share)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimDown)
                .setWidthAndHeight(-1, -2)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView wx = view.findViewById(R.id.share_wx);
                        TextView pyq = view.findViewById(R.id.share_pyq);
                        TextView mCloseButton = view.findViewById(R.id.tv_close);
                        wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });
                        pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });
                        mCloseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .create();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * Range filter for start and end SN values. It keeps the same both-or-neither rule and the
     * same sizing as the code filter, but has no radio choice and no soft input settings.
     */
    public static void showSnFilterPopup(final Context context, View anchor, String sn_min, String sn_max, final SnFilterListener listener) {
        int firstLocation = anchor.getTop() + anchor.getHeight();
        View viewFilter = LayoutInflater.from(context).inflate(R.layout.popup_kxf_device_filter, null);
        LabelEditText let_sn_min = viewFilter.findViewById(R.id.let_sn_min);
        LabelEditText let_sn_max = viewFilter.findViewById(R.id.let_sn_max);
        Button btn_confirm = viewFilter.findViewById(R.id.btn_confirm);
        let_sn_min.setEditContent(sn_min);
        let_sn_max.setEditContent(sn_max);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codeNoMin = let_sn_min.getEditContent();
                String codeNoMax = let_sn_max.getEditContent();
                // Checks the inverse order of the code filter. For example, min "A1" with an empty
                // max shows the end-SN toast and returns, so no callback happens and the popup
                // stays open.
                if (!TextUtils.isEmpty(codeNoMin) && TextUtils.isEmpty(codeNoMax)) {
                    ToastUtils.show("请输入结束机具SN号");
                    return;
                }
                if (TextUtils.isEmpty(codeNoMin) && !TextUtils.isEmpty(codeNoMax)) {
                    ToastUtils.show("请输入起始机具SN号");
                    return;
                }
                // The listener is required here, since it is called without a null check. It runs
                // before the popup is dismissed.
                listener.onSnFilterConfirmed(codeNoMin, codeNoMax);
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        viewFilter.setBackgroundColor(context.getResources().getColor(R.color.trans_color));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int selectPopupWidth = outMetrics.widthPixels;
        // Uses the same height formula as showCodeFilterPopup. Note that this layout has no
        // background click handler, so only the outside-touch setting closes it besides confirm.
        int selectPopupHeight = outMetrics.heightPixels - firstLocation - viewFilter.getMeasuredHeight() + ScreenUtils.getStatusBarHeight(context);

        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(viewFilter)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimDown)
                .setWidthAndHeight(selectPopupWidth, selectPopupHeight)
                .create();
        popupWindow.update();
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Builds rows from the configured sort types and shows them with showOptionPopup. The anchor
     * must be a SuperTextView, whose centre text gets its right-hand drawable reset when the popup
     * closes.
     */
    public static void showSortTypePopup(final Context context, final View anchor, final String selectKey, final OptionSelectListener listener) {
        List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypes = AppConfigManager.getInstance().getMerchantParams().getSortTypes();
        List<OptionTypeInfo> items = new ArrayList<>(sortTypes.size());
        for (int i = 0; i < sortTypes.size(); i++) {
            MerchantParamsInfo.DataBean.SortTypesBean item = sortTypes.get(i);
            items.add(new OptionTypeInfo(item.getKey(), item.getValue(), item.getDescription(), TextUtils.equals(selectKey, item.getKey())));
        }
        showOptionPopup(context, anchor, new OptionTypeAdapter(context, items, R.layout.popu_item_data), new OptionClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                OptionTypeInfo bpInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, bpInfo);
                }
            }
        });
        // 相应的popwindow添加事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((SuperTextView) anchor).setCenterTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
    }

    /**
     * Same structure as showBpSelectPopup, but the rows come from a replaceable-item list through
     * BpReplaceAdapter, and the matching item is cast back out and reported on tap.
     */
    public static void showCanReplaceBpPopup(final Context context, View anchor, final List<BpInfo.DataBean.CanReplaceBpListBean> items, final ReplaceBpListener listener) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimDown)
                .setWidthAndHeight(-1, -2)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        ListView lv_data = view.findViewById(R.id.lv_data);
                        lv_data.setAdapter(new BpReplaceAdapter(context, items, R.layout.popu_item_data2));
                        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (popupWindow != null)
                                    popupWindow.dismiss();
                                BpInfo.DataBean.CanReplaceBpListBean bpInfo = (BpInfo.DataBean.CanReplaceBpListBean) parent.getAdapter().getItem(position);
                                if (listener != null) {
                                    listener.onReplaceBpSelected(position, bpInfo);
                                }
                            }
                        });
                    }
                })
                .create();
        popupWindow.showAsDropDown(anchor);
    }


    /**
     * Receives the tapped row position and the item from showBpSelectPopup.
     */
    public interface BpSelectListener {
        void onBpSelected(int position, BpInfo.DataBean bpInfo);
    }

    /**
     * Receives the tapped row position and the item from showCanReplaceBpPopup.
     */
    public interface ReplaceBpListener {
        void onReplaceBpSelected(int position, BpInfo.DataBean.CanReplaceBpListBean bpInfo);
    }

    /**
     * Receives the row position and the built option, whose key is what callers compare against
     * selectKey on the next open.
     */
    public interface OptionSelectListener {
        void onOptionSelected(int position, OptionTypeInfo bpInfo);
    }

    /**
     * Raw list click passed through by showOptionPopup and showOptionPopupWithFooter after the
     * popup has been dismissed.
     */
    public interface OptionClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface CodeFilterListener {
        /**
         * sendType is the index of the checked radio child, which is the same index callers pass
         * back as btn_checked to reopen the filter in that state.
         */
        void onCodeFilterConfirmed(String codeMin, String codeMax, int sendType);
    }

    public interface SnFilterListener {
        /**
         * Both values are either empty or non-empty together, as enforced by the confirm handler.
         */
        void onSnFilterConfirmed(String sn_min, String sn_max);
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public static void applyStyle(int popWindowStyle){
    }
}
