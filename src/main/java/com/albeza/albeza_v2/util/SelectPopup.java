/*
 * Shows a list of SelectItem choices through a CommonSelectView anchored to a given view. A
 * Builder gathers the context and items, and build creates the view at once. Each show call
 * re-applies the items and routes the picked item to the supplied callback.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommonSelectView;

import java.util.ArrayList;
import java.util.List;

public final class SelectPopup {

    private Context context;
    private List<SelectItem> datas;
    private CommonSelectView selectView = null;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Both arguments are required; a null targetView or callback throws IllegalStateException
     * before anything is shown.
     */
    public void show(View targetView, SelectCallback resultCallBack) {
        if (targetView == null) {
            throw new IllegalStateException("===targetView is null,you can must implement.===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("===resultCallBack is null,you can must implement.===");
        }

        if (selectView == null) {
            selectView = new CommonSelectView(context);
        }

        // Items and listener are set again on every show, so the latest callback replaces any
        // earlier one and null items show an empty list.
        selectView.setDatas(datas == null ? new ArrayList<>() : datas);
        selectView.setDataSelectedListener(item -> resultCallBack.onSelected(item));
        // Uses bottom gravity with zero offsets, with targetView as the anchor.
        selectView.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);
    }

    private SelectPopup(Builder builder) {
        this.context = builder.context;
        this.datas = builder.datas;
        selectView = new CommonSelectView(context);
    }

    public static class Builder {

        private Context context;
        private List<SelectItem> datas;

        public Builder(Context context) {
            this.context = context;
        }

        public SelectPopup build() {
            return new SelectPopup(this);
        }

        /**
         * Stores the list reference as given; leaving it unset or null is allowed.
         */
        public Builder setSubTypes(List<SelectItem> subTypeArray) {
            this.datas = subTypeArray;
            return this;
        }
    }

    public interface SelectCallback {
        void onSelected(SelectItem subTypesBean);
    }
}
