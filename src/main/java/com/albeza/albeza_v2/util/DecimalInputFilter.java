package com.albeza.albeza_v2.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of an amount field (元): digits with at most one point and two places after it.
 * An edit that would break that is refused; a leading point becomes "0.".
 */
public class DecimalInputFilter implements InputFilter {
    private final int digits;

    public DecimalInputFilter() {
        this(2);
    }

    protected DecimalInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String insert = source.subSequence(start, end).toString();
        if (insert.isEmpty()) {
            return null;
        }
        String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".") && dstart == 0 && insert.startsWith(".")) {
            // "." typed first reads as "0."
            return accepts("0" + result) ? "0" + insert : "";
        }
        return accepts(result) ? null : "";
    }

    private boolean accepts(String text) {
        return text.matches("\\d+(\\.\\d{0," + digits + "})?");
    }
}
