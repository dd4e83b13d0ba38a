/*
 * Binds the view fields of ActMerDetailsScreenActivity to views in its layout through ButterKnife,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor does the lookups, and each required lookup fails if the
 * id is missing or the view has the wrong type, naming the field in the message. unbind nulls the
 * same seventeen fields and works only once per binding object.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

public class ActMerDetailsScreenActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, and a null value is how a
     * second unbind is detected.
     */
    private ActMerDetailsScreenActivity target;

    @UiThread
    public ActMerDetailsScreenActivity_ViewBinding(ActMerDetailsScreenActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActMerDetailsScreenActivity_ViewBinding(ActMerDetailsScreenActivity target, View source) {
        this.target = target;

        // Each field is filled directly rather than through setters, so the activity's fields must
        // stay non-private and keep these exact types.
        target.hiv_agent = Utils.findRequiredViewAsType(source, R.id.hiv_agent, "field 'hiv_agent'", HorizontalItemView.class);
        target.hiv_merchantName = Utils.findRequiredViewAsType(source, R.id.hiv_merchantName, "field 'hiv_merchantName'", HorizontalItemView.class);
        target.let_merMobile = Utils.findRequiredViewAsType(source, R.id.let_merMobile, "field 'let_merMobile'", LabelEditText.class);
        target.hiv_actType = Utils.findRequiredViewAsType(source, R.id.hiv_actType, "field 'hiv_actType'", HorizontalItemView.class);
        target.hiv_subType = Utils.findRequiredViewAsType(source, R.id.hiv_subType, "field 'hiv_subType'", HorizontalItemView.class);
        target.hiv_joinActivity = Utils.findRequiredViewAsType(source, R.id.hiv_joinActivity, "field 'hiv_joinActivity'", HorizontalItemView.class);
        target.stv_awardExamineStatus = Utils.findRequiredViewAsType(source, R.id.stv_awardExamineStatus, "field 'stv_awardExamineStatus'", SuperTextView.class);
        target.hiv_dedExamineStatus = Utils.findRequiredViewAsType(source, R.id.hiv_dedExamineStatus, "field 'hiv_dedExamineStatus'", HorizontalItemView.class);
        target.hiv_examineStatus = Utils.findRequiredViewAsType(source, R.id.hiv_examineStatus, "field 'hiv_examineStatus'", HorizontalItemView.class);
        target.hiv_sortList = Utils.findRequiredViewAsType(source, R.id.hiv_sortList, "field 'hiv_sortList'", HorizontalItemView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        target.ll_deadLine = Utils.findRequiredViewAsType(source, R.id.ll_deadLine, "field 'll_deadLine'", LinearLayout.class);
        target.date_deadLine = Utils.findRequiredViewAsType(source, R.id.date_deadLine, "field 'date_deadLine'", LinearLayout.class);
        target.date_scope = Utils.findRequiredViewAsType(source, R.id.date_scope, "field 'date_scope'", LinearLayout.class);
        // The three divider views are looked up as plain View with no cast, so any view type at
        // these ids is accepted.
        target.line_examineStatus = Utils.findRequiredView(source, R.id.line_examineStatus, "field 'line_examineStatus'");
        target.line_sortList = Utils.findRequiredView(source, R.id.line_sortList, "field 'line_sortList'");
        target.line_deadLine = Utils.findRequiredView(source, R.id.line_deadLine, "field 'line_deadLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before the views are released, so a repeat
        // call fails fast at the null check instead of clearing again.
        ActMerDetailsScreenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree; the fields
        // must not be used after this point.
        target.hiv_agent = null;
        target.hiv_merchantName = null;
        target.let_merMobile = null;
        target.hiv_actType = null;
        target.hiv_subType = null;
        target.hiv_joinActivity = null;
        target.stv_awardExamineStatus = null;
        target.hiv_dedExamineStatus = null;
        target.hiv_examineStatus = null;
        target.hiv_sortList = null;
        target.btn_confirm = null;
        target.ll_deadLine = null;
        target.date_deadLine = null;
        target.date_scope = null;
        target.line_examineStatus = null;
        target.line_sortList = null;
        target.line_deadLine = null;
    }
}
