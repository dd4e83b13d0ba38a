/*
 * Fills the product-change dialog once its content view exists. The first product in the list
 * becomes the preselected current product, its replaceable list is stored on the activity, and the
 * four click handlers are attached. Each handler receives this object to reach the shared
 * activity, list and dialog. The two SuperTextView rows carry the chosen product ids in their tags
 * until SubmitClickListener reads them.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

        class ChangeBpDialogListener implements CommomDialog.ContentViewListener {
            final MenchantdetailedAct activity;
            final List dataBeans;
            final CommomDialog dialog;

            ChangeBpDialogListener(final MenchantdetailedAct activity, final List dataBeans, final CommomDialog dialog) {
                this.activity = activity;
                this.dataBeans = dataBeans;
                this.dialog = dialog;
            }

            @Override
            public void onView(View view) {
                SuperTextView stv_current = (SuperTextView) view.findViewById(R.id.stv_current);
                SuperTextView stv_update = (SuperTextView) view.findViewById(R.id.stv_update);

                // The list must have at least one entry. Entry 0 becomes the current product, and
                // a name of 15 or more characters is cut to 15 plus "...".
                String bp_id = ((BpInfo.DataBean) dataBeans.get(0)).getBpId();
                String bp_name = ((BpInfo.DataBean) dataBeans.get(0)).getBpName();
                activity.canReplaceBps = ((BpInfo.DataBean) dataBeans.get(0)).getCanReplaceBpList();
                if (!TextUtils.isEmpty(bp_name) && bp_name.length() >= 15) {
                    bp_name = bp_name.substring(0, 15) + "...";
                }
                stv_current.setRightString(bp_name).setTag(bp_id);
                // Only the empty case recolors the update row here; otherwise the row keeps the
                // color it already has.
                if (LoadingUtils.isEmpty(activity.canReplaceBps)) {
                    stv_update.setRightTextColor(activity.getResources().getColor(R.color.unify_text_color6));
                }
                //取消
                TextView cancel = view.findViewById(R.id.cancel);
                //确定
                TextView submit = view.findViewById(R.id.submit);
                cancel.setOnClickListener(new CancelClickListener(this));
                submit.setOnClickListener(new SubmitClickListener(this, stv_current, stv_update));
                stv_current.setOnSuperTextViewClickListener(new CurrentBpClickListener(this, stv_current, stv_update));
                stv_update.setOnSuperTextViewClickListener(new UpdateBpClickListener(this, stv_update));
            }
        }
