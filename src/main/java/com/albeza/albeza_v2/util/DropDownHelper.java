package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下拉菜单：查询范围（全部 ALL / 直属 OFFICAL / 下级 CHILDREN）。
 */
public final class DropDownHelper {

    public interface OnScopeSelectedListener {
        void onScopeSelected(int position, OptionTypeInfo info);
    }

    private DropDownHelper() {
    }

    /** The three scopes; the option text is the prefix followed by title, e.g. "直属活动商户". */
    public static List<OptionTypeInfo> queryScopeOptions(String currentScope, String title) {
        List<OptionTypeInfo> items = new ArrayList<>();
        items.add(new OptionTypeInfo("ALL", "全部" + title, "", TextUtils.equals("ALL", currentScope)));
        items.add(new OptionTypeInfo("OFFICAL", "直属" + title, "", TextUtils.equals("OFFICAL", currentScope)));
        items.add(new OptionTypeInfo("CHILDREN", "下级" + title, "", TextUtils.equals("CHILDREN", currentScope)));
        return items;
    }

    /**
     * Opens the scope menu under the header of dropDownView, or closes it when it is open. The
     * anchor's arrow points up while the menu is open.
     */
    public static void showQueryScopeMenu(Context context, TextView anchor, DropDownView dropDownView,
                                          String currentScope, String title, OnScopeSelectedListener listener) {
        if (dropDownView.isMenuShowing()) {
            dropDownView.closeMenu();
            return;
        }
        setArrow(context, anchor, R.mipmap.icon_up_arrow);
        dropDownView.showMenu(queryScopeOptions(currentScope, title),
                (position, item) -> listener.onScopeSelected(position, item),
                () -> setArrow(context, anchor, R.mipmap.nav_down_black));
    }

    private static void setArrow(Context context, TextView anchor, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        anchor.setCompoundDrawables(null, null, drawable, null);
    }
}
