/*
 * Binds the list and the two confirm buttons of SettingSettlementAct from their layout ids and
 * clears them on unbind. It must be created after the content view exists, and it can be unbound
 * only once.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

/** Binds the @BindView fields of SettingSettlementAct, in the form ButterKnife generates (no annotation processor runs here). */
public class SettingSettlementAct_ViewBinding implements Unbinder {
    private SettingSettlementAct target;

    @UiThread
    public SettingSettlementAct_ViewBinding(SettingSettlementAct target) {
        // Uses the decor view as the root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingSettlementAct_ViewBinding(SettingSettlementAct target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks the id or holds a different view type.
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
        target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
        target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingSettlementAct target = this.target;
        // A repeated unbind throws rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views.
        target.lv_list = null;
        target.btn_ok_confirm = null;
        target.btn_cancle_confirm = null;
    }
}
