/*
 * Receives a pick from the replacement popup opened by UpdateBpClickListener. It writes the
 * shortened name and id onto the update row, whose tag SubmitClickListener sends as the target
 * product.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2.util.PopupHelper;

                    class ReplaceBpSelectCallback implements PopupHelper.ReplaceBpListener {
                        final UpdateBpClickListener updateBpClickListener;

                        ReplaceBpSelectCallback(final UpdateBpClickListener updateBpClickListener) {
                            this.updateBpClickListener = updateBpClickListener;
                        }

                        @Override
                        public void onReplaceBpSelected(int position, BpInfo.DataBean.CanReplaceBpListBean dataInfo) {
                            String bp_id = dataInfo.getBpId();
                            String bp_name = dataInfo.getBpName();
                            // Uses the same 15-character cut as the current row: a 16-character
                            // name shows its first 15 characters followed by "...".
                            if (!TextUtils.isEmpty(bp_name) && bp_name.length() >= 15) {
                                bp_name = bp_name.substring(0, 15) + "...";
                            }
                            updateBpClickListener.updateView.setRightString(bp_name).setTag(bp_id);
                        }
                    }
