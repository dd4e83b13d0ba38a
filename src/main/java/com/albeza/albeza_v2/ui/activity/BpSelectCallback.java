/*
 * Handles a pick from the product popup opened by CurrentBpClickListener. It stores the picked
 * product's replaceable-product list on the activity, writes the picked name and id onto the
 * current-product row, and recolors the update row by whether that list has entries.
 * UpdateBpClickListener later offers the list stored here.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;

import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2_hkhb.R;

                    class BpSelectCallback implements PopupHelper.BpSelectListener {
                        final CurrentBpClickListener currentBpClickListener;

                        BpSelectCallback(final CurrentBpClickListener currentBpClickListener) {
                            this.currentBpClickListener = currentBpClickListener;
                        }

                        @Override
                        public void onBpSelected(int position, BpInfo.DataBean dataInfo) {
                            String bp_id = dataInfo.getBpId();
                            String bp_name = dataInfo.getBpName();
                            // The activity-wide list is replaced first because the color check
                            // below and any later tap on the update row both read it.
                            currentBpClickListener.dialogListener.activity.canReplaceBps = dataInfo.getCanReplaceBpList();
                            // Names of 15 or more characters keep their first 15 plus "...", so a
                            // 20-character name shows as 18 characters; a name of exactly 15 also
                            // gains the suffix.
                            if (!TextUtils.isEmpty(bp_name) && bp_name.length() >= 15) {
                                bp_name = bp_name.substring(0, 15) + "...";
                            }
                            // The tag carries the id that SubmitClickListener sends on confirm;
                            // the text shows only the shortened name.
                            currentBpClickListener.currentView.setRightString(bp_name).setTag(bp_id);
                            if (LoadingUtils.isEmpty(currentBpClickListener.dialogListener.activity.canReplaceBps)) {
                                currentBpClickListener.updateView.setRightTextColor(currentBpClickListener.dialogListener.activity.getResources().getColor(R.color.unify_text_color6));
                            } else {
                                currentBpClickListener.updateView.setRightTextColor(currentBpClickListener.dialogListener.activity.getResources().getColor(R.color.unify_text_color4));
                            }
                        }
                    }
