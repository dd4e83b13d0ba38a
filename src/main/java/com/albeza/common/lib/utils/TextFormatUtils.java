/*
 * Static helpers that trim their input (null becomes an empty string) and then group or mask
 * digits and names for display; each returns the trimmed text unchanged when it is too short for
 * its pattern.
 */
package com.albeza.common.lib.utils;

/**
 * 卡号、手机号、姓名、证件号的展示格式。null 或空串原样返回空串
 */
public final class TextFormatUtils {
    private TextFormatUtils() {
    }

    /** 卡号（银行卡、证件号）只露前 4 位和后 4 位："6222021234567890123" → "6222 **** **** 0123"；不足 9 位原样返回 */
    public static String formatCardNo(String cardNo) {
        String text = trim(cardNo);
        // With 8 or fewer characters the first four and last four would cover everything.
        if (text.length() <= 8) {
            return text;
        }
        // The middle is always the same fixed gap, so output length does not follow input length.
        return text.substring(0, 4) + " **** **** " + text.substring(text.length() - 4);
    }

    /** 11 位手机号按 3-4-4 分组："13812345678" → "138 1234 5678"；其他长度原样返回 */
    public static String formatMobile(String mobile) {
        String text = trim(mobile);
        if (text.length() != 11) {
            return text;
        }
        return text.substring(0, 3) + " " + text.substring(3, 7) + " " + text.substring(7);
    }

    /** 手机号隐去中间 4 位："13812345678" → "138****5678"；不足 11 位原样返回 */
    public static String maskPhone(String phone) {
        String text = trim(phone);
        // Longer input is still masked: characters 3 to 6 become stars and everything from index 7
        // is kept, so 12 digits end with 5 visible.
        if (text.length() < 11) {
            return text;
        }
        return text.substring(0, 3) + "****" + text.substring(7);
    }

    /** 姓名只露最后一个字："张三丰" → "**丰"；单字原样返回 */
    public static String maskName(String name) {
        String text = trim(name);
        if (text.length() <= 1) {
            return text;
        }
        // One star per hidden character: 3 characters give two stars plus the last.
        return stars(text.length() - 1) + text.substring(text.length() - 1);
    }

    /** 证件号只露前 4 位和后 4 位，长度不变："11010519491231002X" → "1101**********002X"；不足 9 位原样返回 */
    public static String maskIdCard(String idCard) {
        String text = trim(idCard);
        if (text.length() <= 8) {
            return text;
        }
        // 18 characters give 18 - 8 = 10 stars.
        return text.substring(0, 4) + stars(text.length() - 8) + text.substring(text.length() - 4);
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String stars(int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
