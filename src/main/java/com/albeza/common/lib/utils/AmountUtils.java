/*
 * Converts between amount text, double and BigDecimal. Most paths go through toDecimal, which
 * trims the text, drops every comma and returns null for a non-number. Callers then fall back to
 * the trimmed or cleaned text, or to 0 in parseAmount.
 */
package com.albeza.common.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 金额、费率与分润数值的格式化和解析。
 * <p>
 * 格式化结果都是不带千分位的纯数字串（如 "1234.50"），可直接交给 {@code new BigDecimal(...)}，
 * 也能用 {@code RegexUtils.matches(x, "\\d{1,3}\\.\\d{1,2}")} 校验；只有 {@link #formatDisplay} 带千分位，仅用于展示。
 * 舍入一律四舍五入（HALF_UP）。
 */
public final class AmountUtils {
    private static final String ZERO_AMOUNT = "0.00";
    private static final int AMOUNT_SCALE = 2;
    /** 成本价保留 3 位小数，如 0.000 */
    private static final int COST_SCALE = 3;
    /**
     * Matches unsigned digits with an optional fraction: "25.5" matches, but ".5", "25." and "-1"
     * do not.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private AmountUtils() {
    }

    /**
     * 文本金额保留两位小数："12" → "12.00"，"1,234.567" → "1234.57"。
     * 空串或 null 为 "0.00"；不是数字的文本去掉首尾空白后原样返回，交给调用方的校验去拒绝。
     */
    public static String formatAmount(String amount) {
        if (isEmptyAmount(amount)) {
            return ZERO_AMOUNT;
        }
        BigDecimal value = toDecimal(amount);
        // " 12.345 " becomes "12.35" under HALF_UP.
        return value == null ? amount.trim() : formatAmount(value);
    }

    /** 数值保留两位小数，如 3.456 → "3.46"，1.0E7 → "10000000.00" */
    public static String formatAmount(double amount) {
        // BigDecimal.valueOf uses the double's shortest string form, so 2.675 rounds to "2.68"
        // rather than following its binary value.
        return formatAmount(BigDecimal.valueOf(amount));
    }

    /** 保留两位小数的纯数字串，null 为 "0.00" */
    public static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return ZERO_AMOUNT;
        }
        // A negative value keeps its sign and rounds away from zero: -1.005 becomes "-1.01".
        return amount.setScale(AMOUNT_SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 展示用金额：千分位加两位小数，"1234567.8" → "1,234,567.80"。已带千分位的文本也可传入。
     * 空串或 null 为 "0.00"；不是数字的文本原样返回。
     */
    public static String formatDisplay(String amount) {
        if (isEmptyAmount(amount)) {
            return ZERO_AMOUNT;
        }
        BigDecimal value = toDecimal(amount);
        if (value == null) {
            return amount.trim();
        }
        // Locale.US symbols fix the comma grouping and dot decimal whatever the device locale is;
        // a new format on each call avoids sharing DecimalFormat, which is not thread-safe.
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** 成本价展示：保留 3 位小数，null 为空串 */
    public static String formatCost(BigDecimal cost) {
        // 0.1235 becomes "0.124"; extra digits are rounded, not cut off.
        return cost == null ? "" : cost.setScale(COST_SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /** 分润比例展示：去掉末尾的 0（"80.00" → "80"，"12.50" → "12.5"），null 为空串 */
    public static String formatShare(BigDecimal share) {
        // For 100.00, stripTrailingZeros gives 1E+2, and toPlainString turns it back into "100".
        return share == null ? "" : share.stripTrailingZeros().toPlainString();
    }

    /**
     * 输入框里的成本价 → 保留 3 位小数的纯数字串；空输入为 "0.000"。
     * 不是数字的文本原样返回，调用方的 {@code new BigDecimal(...)} 会因此抛出 NumberFormatException。
     */
    public static String normalizeCost(String input) {
        // " 1,234.5 " is cleaned to "1234.5" and scaled to "1234.500"; empty input gives "0",
        // which becomes "0.000".
        String text = cleanAmount(input);
        BigDecimal value = toDecimal(text);
        return value == null ? text : value.setScale(COST_SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 输入框里的金额或比例 → 可交给 {@code new BigDecimal(...)} 的纯数字串，保留输入的精度：
     * 去掉空白和千分位逗号，空输入或 null 为 "0"；不是数字的文本原样返回。
     */
    public static String cleanAmount(String input) {
        if (isEmptyAmount(input)) {
            return "0";
        }
        // All whitespace is removed, even inside the number, so "1 234" becomes "1234"; the input
        // scale is kept, so "12.50" stays "12.50".
        String text = input.replaceAll("[\\s,]", "");
        BigDecimal value = toDecimal(text);
        return value == null ? text : value.toPlainString();
    }

    /** 文本金额 → double；空串、null 或不是数字时为 0 */
    public static double parseAmount(String amount) {
        BigDecimal value = isEmptyAmount(amount) ? null : toDecimal(amount);
        // A non-number gives 0, the same as empty input, so callers cannot tell the two apart.
        return value == null ? 0 : value.doubleValue();
    }

    /** 金额未填写：null 或只有空白 */
    public static boolean isEmptyAmount(String amount) {
        return amount == null || amount.trim().isEmpty();
    }

    /** 非负的纯数字，可带小数部分，如 "25"、"25.5"；空串、负数和千分位都不算 */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    /** 比较大小：a &gt; b 为 1，相等为 0，a &lt; b 为 -1；null 按 0 计 */
    public static int compare(BigDecimal a, BigDecimal b) {
        // compareTo ignores scale, so 1.0 and 1.00 compare as equal.
        return (a == null ? BigDecimal.ZERO : a).compareTo(b == null ? BigDecimal.ZERO : b);
    }

    private static BigDecimal toDecimal(String text) {
        try {
            // Commas anywhere are dropped, so "1,2,3" parses as 123; text must be non-null, which
            // the public callers ensure before calling.
            return new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
