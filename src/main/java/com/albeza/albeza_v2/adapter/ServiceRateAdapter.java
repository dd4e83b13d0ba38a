package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.ServiceInfo.DataBean.ServiceRateBean;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Binds one service-rate row. Edits are written back into the row's ServiceRateBean, so the data
 * list carries the entered values rather than the views.
 */
public class ServiceRateAdapter extends SuperAdapter<ServiceRateBean> {

    /**
     * When this equals "update_merchant", every rate field is read-only and rates are shown with
     * "%" stripped.
     */
    private String opType;

    private Integer selectedIndex = -1;

    public ServiceRateAdapter(Context context, List<ServiceRateBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    public String getOpType() {
        return opType;
    }

    /**
     * Bind order: the max-fee block first, then the input group chosen by rate type, then the
     * name, card type and time labels. A null bean returns early and leaves the recycled views as
     * they were.
     */
    @Override
    public void onBind(SuperViewHolder viewHodler, int viewType, int layoutPosition, ServiceRateBean bean) {
        if (bean == null) {
            return;
        }

        // The max-fee block is shown only for rate type 6. Type 6 also falls into the percentage
        // input of case 2 below, so such a row shows both.
        final LinearLayout ll_max_poundage = viewHodler.findViewById(R.id.ll_max_poundage);

        final EditText et_poundage = viewHodler.findViewById(R.id.et_poundage);
        // The rate type must be null or a decimal integer string. Other text makes
        // Integer.parseInt throw NumberFormatException, here and in the switch below.
        if (bean.getRateType() != null && Integer.parseInt(bean.getRateType()) == 6) {
            ll_max_poundage.setVisibility(View.VISIBLE);
            // Views are recycled. The watcher attached by an earlier bind is kept in the view tag
            // and removed before the text is set. Otherwise it would keep writing into the bean of
            // whichever row last used this view.
            if (et_poundage.getTag() instanceof TextWatcher) {
                et_poundage.removeTextChangedListener((TextWatcher) et_poundage.getTag());
            }
            et_poundage.setText(com.albeza.common.lib.utils.AmountUtils.formatAmount(bean.getCapping()));
            String format = String.format("封顶手续费需\u2265%s", com.albeza.common.lib.utils.AmountUtils.formatAmount(bean.getCapping()));
            // The hint and the initial text both come from the same formatted capping value.
            et_poundage.setHint(format);
            // A field is locked when fixedRate is "1" or in update_merchant mode. The disabled
            // field gets a white background and zero padding so it reads as plain text.
            if ("1".equals(bean.getFixedRate()) || TextUtils.equals(opType, "update_merchant")) {
                et_poundage.setEnabled(false);
                et_poundage.setBackgroundColor(Color.WHITE);
                et_poundage.setPadding(0, 0, 0, 0);
            } else {
                et_poundage.setEnabled(true);
                et_poundage.clearFocus();

                BaseTextWatcher cappingWatcher = new BaseTextWatcher(et_poundage) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field stores "" as the capping, never null.
                        if (TextUtils.isEmpty(s)) {
                            bean.setCapping("");
                        } else {
                            bean.setCapping(s.toString());
                        }
                    }
                };
                et_poundage.addTextChangedListener(cappingWatcher);
                // The tag holds the current watcher so the next bind of this view can find and
                // detach it.
                et_poundage.setTag(cappingWatcher);
            }
        } else {
            ll_max_poundage.setVisibility(View.GONE);
        }

        // A null rate type maps to -1 and reaches default.
        switch (bean.getRateType() == null ? -1 : Integer.parseInt(bean.getRateType())) {

            case 1:
                viewHodler.setVisibility(R.id.et_amount1, View.VISIBLE);
                viewHodler.setVisibility(R.id.ll_rate2, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate3, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate4, View.GONE);
                viewHodler.setVisibility(R.id.rl_rate5, View.GONE);

                final EditText et_amount1 = viewHodler.findViewById(R.id.et_amount1);
                if (et_amount1.getTag() instanceof TextWatcher) {
                    et_amount1.removeTextChangedListener((TextWatcher) et_amount1.getTag());
                }
                et_amount1.setText(bean.getSingleNumAmount());

                if ("1".equals(bean.getFixedRate()) || TextUtils.equals(opType, "update_merchant")) {
                    Log.d("dev", " fixedRate " + bean.getFixedRate());
                    et_amount1.setEnabled(false);
                    et_amount1.setBackgroundColor(Color.WHITE);
                    et_amount1.setPadding(0, 0, 0, 0);
                } else {
                    et_amount1.setEnabled(true);
                    et_amount1.clearFocus();
                    BaseTextWatcher rateWatcher = new BaseTextWatcher(et_amount1) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            bean.setRate(s.toString());
                        }
                    };
                    et_amount1.addTextChangedListener(rateWatcher);
                    et_amount1.setTag(rateWatcher);
                }
                break;
            // Types 2 and 6 share the single percentage input.
            case 2:
            case 6:
                viewHodler.setVisibility(R.id.et_amount1, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate2, View.VISIBLE);
                viewHodler.setVisibility(R.id.ll_rate3, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate4, View.GONE);
                viewHodler.setVisibility(R.id.rl_rate5, View.GONE);

                EditText et_rate2 = viewHodler.findViewById(R.id.et_rate2);

                // In update_merchant mode getRate must be non-null. The "%" is removed only for
                // display; the bean keeps its original text.
                if (TextUtils.equals(opType, "update_merchant")) {
                    et_rate2.setText(bean.getRate().replaceAll("%", ""));
                } else {
                    et_rate2.setText(bean.getRate());
                }

                if ("1".equals(bean.getFixedRate()) || TextUtils.equals(opType, "update_merchant")) {
                    et_rate2.setEnabled(false);
                    et_rate2.setBackgroundColor(Color.WHITE);
                    et_rate2.setPadding(0, 0, 0, 0);
                } else {
                    et_rate2.setEnabled(true);
                    et_rate2.clearFocus();
                    if (et_rate2.getTag() instanceof TextWatcher) {
                        et_rate2.removeTextChangedListener((TextWatcher) et_rate2.getTag());
                    }
                    BaseTextWatcher rateWatcher = new BaseTextWatcher(et_rate2) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only edits made while the field has focus are stored. Text set
                            // during binding therefore never overwrites the bean.
                            if (editText.isFocused()) {
                                bean.setRate(s.toString());
                            }

                        }
                    };
                    et_rate2.addTextChangedListener(rateWatcher);
                    et_rate2.setTag(rateWatcher);
                }

                break;
            // Type 3 shows a rate together with a safe line and a capping field. In locked mode
            // all three are disabled together.
            case 3:
                viewHodler.setVisibility(R.id.et_amount1, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate2, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate3, View.VISIBLE);
                viewHodler.setVisibility(R.id.ll_rate4, View.GONE);
                viewHodler.setVisibility(R.id.rl_rate5, View.GONE);

                EditText et_rate3 = viewHodler.findViewById(R.id.et_rate3);
                if (et_rate3.getTag() instanceof TextWatcher) {
                    et_rate3.removeTextChangedListener((TextWatcher) et_rate3.getTag());
                }
                if (TextUtils.equals(opType, "update_merchant")) {
                    et_rate3.setText(bean.getRate().replaceAll("%", ""));
                } else {
                    et_rate3.setText(bean.getRate());
                }

                EditText et_safeline = viewHodler.findViewById(R.id.et_safeLine);
                if (et_safeline.getTag() instanceof TextWatcher) {
                    et_safeline.removeTextChangedListener((TextWatcher) et_safeline.getTag());
                }
                et_safeline.setText(bean.getSafeLine());
                EditText et_capping = viewHodler.findViewById(R.id.et_capping);
                if (et_capping.getTag() instanceof TextWatcher) {
                    et_capping.removeTextChangedListener((TextWatcher) et_capping.getTag());
                }
                et_capping.setText(bean.getCapping());

                if ("1".equals(bean.getFixedRate()) || TextUtils.equals(opType, "update_merchant")) {
                    et_rate3.setEnabled(false);
                    et_safeline.setEnabled(false);
                    et_capping.setEnabled(false);
                    et_rate3.setBackgroundColor(Color.WHITE);
                    et_safeline.setBackgroundColor(Color.WHITE);
                    et_capping.setBackgroundColor(Color.WHITE);
                } else {
                    et_rate3.setEnabled(true);
                    et_rate3.clearFocus();
                    et_safeline.setEnabled(true);
                    et_safeline.clearFocus();
                    et_capping.setEnabled(true);
                    et_capping.clearFocus();

                    BaseTextWatcher rateWatcher = new BaseTextWatcher(et_rate3) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            int id = editText.getId();
                            switch (id) {
                                case R.id.et_capping:
                                    Log.d("afterTextChanged", "capping");
                                    bean.setCapping(s.toString());
                                    break;
                                case R.id.et_rate3:
                                    Log.d("afterTextChanged", "rate3");
                                    bean.setRate(s.toString());
                                    break;
                                case R.id.et_safeLine:
                                    Log.d("afterTextChanged", "safeLine");
                                    bean.setSafeLine(s.toString());
                                    break;
                            }
                        }
                    };
                    et_rate3.addTextChangedListener(rateWatcher);
                    et_rate3.setTag(rateWatcher);

                    // Each of the three fields gets its own watcher, stored in its own tag, so
                    // each can be detached on its own at the next bind.
                    BaseTextWatcher safelineWatcher = new BaseTextWatcher(et_safeline) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            Log.d("afterTextChanged", "safeLine");
                            bean.setSafeLine(s.toString());
                        }
                    };
                    et_safeline.addTextChangedListener(safelineWatcher);
                    et_safeline.setTag(safelineWatcher);
                    BaseTextWatcher cappingWatcher = new BaseTextWatcher(et_capping) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            Log.d("afterTextChanged", "capping");
                            bean.setCapping(s.toString());
                        }
                    };
                    et_capping.addTextChangedListener(cappingWatcher);
                    et_capping.setTag(cappingWatcher);

                }
                break;
            // Type 4 has one editable rate. The single amount is display only and is never written
            // back.
            case 4:
                viewHodler.setVisibility(R.id.et_amount1, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate2, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate3, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate4, View.VISIBLE);
                viewHodler.setVisibility(R.id.rl_rate5, View.GONE);

                final EditText et_rate4 = viewHodler.findViewById(R.id.et_rate4);
                if (et_rate4.getTag() instanceof TextWatcher) {
                    et_rate4.removeTextChangedListener((TextWatcher) et_rate4.getTag());
                }

                if (TextUtils.equals(opType, "update_merchant")) {
                    et_rate4.setText(bean.getRate().replaceAll("%", ""));
                } else {
                    et_rate4.setText(bean.getRate());
                }

                viewHodler.setText(R.id.tv_amount4, bean.getSingleNumAmount());
                if ("1".equals(bean.getFixedRate()) || TextUtils.equals(opType, "update_merchant")) {
                    et_rate4.setEnabled(false);
                    et_rate4.setBackgroundColor(Color.WHITE);
                } else {
                    et_rate4.setEnabled(true);
                    et_rate4.clearFocus();

                    BaseTextWatcher rateWatcher = new BaseTextWatcher(et_rate4) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            bean.setRate(s.toString());
                        }
                    };
                    et_rate4.addTextChangedListener(rateWatcher);
                    et_rate4.setTag(rateWatcher);

                }
                break;
            // Type 5 is a two-step ladder: both ladder rates are editable, and the ladder 1
            // maximum is display only.
            case 5:

                viewHodler.setVisibility(R.id.et_amount1, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate2, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate3, View.GONE);
                viewHodler.setVisibility(R.id.ll_rate4, View.GONE);
                viewHodler.setVisibility(R.id.rl_rate5, View.VISIBLE);

                final EditText et_rate5 = viewHodler.findViewById(R.id.et_ldr1_rate);
                if (et_rate5.getTag() instanceof TextWatcher) {
                    et_rate5.removeTextChangedListener((TextWatcher) et_rate5.getTag());
                }
                et_rate5.setText(bean.getLadder1Rate());
                final EditText et_ldr2 = viewHodler.findViewById(R.id.et_ldr2_rate);
                if (et_ldr2.getTag() instanceof TextWatcher) {
                    et_ldr2.removeTextChangedListener((TextWatcher) et_ldr2.getTag());
                }
                et_ldr2.setText(bean.getLadder2Rate());

                viewHodler.setText(R.id.tv_ldr1_max, bean.getLadder1Max());

                if ("1".equals(bean.getFixedRate()) || TextUtils.equals(opType, "update_merchant")) {
                    et_ldr2.setEnabled(false);
                    et_rate5.setEnabled(false);
                    et_ldr2.setBackgroundColor(Color.WHITE);
                    et_rate5.setBackgroundColor(Color.WHITE);
                } else {
                    et_rate5.setEnabled(true);
                    et_rate5.clearFocus();
                    et_ldr2.setEnabled(true);
                    et_ldr2.clearFocus();
                    BaseTextWatcher ldr1Watcher = new BaseTextWatcher(et_rate5) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            bean.setLadder1Rate(s.toString());
                        }
                    };
                    et_rate5.addTextChangedListener(ldr1Watcher);
                    et_rate5.setTag(ldr1Watcher);
                    BaseTextWatcher ldr2Watcher = new BaseTextWatcher(et_ldr2) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            bean.setLadder2Rate(s.toString());
                        }
                    };
                    et_ldr2.addTextChangedListener(ldr2Watcher);
                    et_ldr2.setTag(ldr2Watcher);

                }
                break;
            // Unknown or null types change no group visibility, so a recycled view keeps whatever
            // group was shown before.
            default:
                break;
        }

        LeftRightText lrt_service_name = viewHodler.findViewById(R.id.lrt_service_name);
        lrt_service_name.setRightText(bean.getServiceName());

        // Card type codes: 0 means unrestricted, 1 credit card, 2 debit card. Any other all-digit
        // code leaves the label null. Text that is not all digits is shown unchanged.
        String cardType = null;
        if (!TextUtils.isEmpty(bean.getCardType()) && TextUtils.isDigitsOnly(bean.getCardType())) {
            switch (Integer.parseInt(bean.getCardType())) {
                case 0://不限
                    cardType = "不限";
                    break;
                case 1://信用卡
                    cardType = "信用卡";
                    break;
                case 2://储蓄卡
                    cardType = "储蓄卡";
                    break;

            }
        }else {
            cardType = bean.getCardType();
        }

        LeftRightText lrt_service_card_type = viewHodler.findViewById(R.id.lrt_service_card_type);
        lrt_service_card_type.setRightText(cardType);

        // Holiday codes: 0 means unrestricted, 1 working days, 2 holidays. Other digit codes leave
        // the label null; non-digit text is shown unchanged.
        String holidaysMark = null;
        if (!TextUtils.isEmpty(bean.getHolidaysMark()) && TextUtils.isDigitsOnly(bean.getHolidaysMark())) {
            switch (Integer.parseInt(bean.getHolidaysMark())) {
                case 0://不限
                    holidaysMark = "不限";
                    break;
                case 1:
                    holidaysMark = "工作日";
                    break;
                case 2:
                    holidaysMark = "节假日";
                    break;

            }
        }else {
            holidaysMark = bean.getHolidaysMark();
        }

        LeftRightText lrt_service_time = viewHodler.findViewById(R.id.lrt_service_time);
        lrt_service_time.setRightText(holidaysMark);
    }

    /**
     * Affects only rows bound after the call, so set it before the list is shown.
     */
    public void setOpType(String merchant_ope_type) {
        opType = merchant_ope_type;
    }

    /**
     * Keeps the EditText it watches so subclasses can read its state. Only afterTextChanged has to
     * be implemented; the other two callbacks are left empty.
     */
    public abstract class BaseTextWatcher implements TextWatcher {

        protected EditText editText;

        public BaseTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }

}
