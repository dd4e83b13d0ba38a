/*
 * Binds the list view and confirm button from a root view into the activity's package-visible
 * fields; unbind clears them again.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class HappyReturnSettingAct_ViewBinding implements Unbinder {
    private HappyReturnSettingAct target;

    @UiThread
    public HappyReturnSettingAct_ViewBinding(HappyReturnSettingAct target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HappyReturnSettingAct_ViewBinding(HappyReturnSettingAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.mbtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mbtnConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HappyReturnSettingAct target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mbtnConfirm = null;
    }
}
