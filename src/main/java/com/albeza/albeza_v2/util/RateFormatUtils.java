package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Shows a share percentage or rate as the server sends it without its trailing zeros:
 * "80.00" → "80", "0.5500" → "0.55"; empty → "0"; a text that is no number is shown as it is.
 */
public final class RateFormatUtils {

    private RateFormatUtils() {
    }

    public static String formatRate(String rate) {
        if (TextUtils.isEmpty(rate)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(rate.trim());
            if (value.signum() == 0) {
                return "0";
            }
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return rate;
        }
    }
}
