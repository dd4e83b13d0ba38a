/*
 * Checks 18-digit resident ID numbers (format, a real birth date not in the future, and the MOD
 * 11-2 check character) and bank card numbers (12 to 19 digits once spaces are removed, plus a
 * Luhn check in isValidBankCard). The methods are instance methods on a stateless singleton from
 * getInstance.
 */
package com.albeza.common.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 身份证号与银行卡号校验
 */
public final class ValidateUtils {
    private static final ValidateUtils INSTANCE = new ValidateUtils();

    /** GB 11643：前 17 位的加权因子 */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** GB 11643：加权和除以 11 的余数 0..10 对应的校验码 */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Pattern ID_FORMAT = Pattern.compile("\\d{17}[\\dXx]");
    /** 国内银行卡号为 12 到 19 位数字 */
    private static final Pattern BANK_CARD_FORMAT = Pattern.compile("\\d{12,19}");

    private ValidateUtils() {
    }

    public static ValidateUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 不是有效的 18 位居民身份证号时为 true：格式为 17 位数字加校验码（数字或 X，大小写均可），
     * 出生日期真实存在且不晚于今天，校验码符合 GB 11643（ISO 7064 MOD 11-2）。
     * 15 位的一代证已于 2013 年停用，不再接受
     */
    public boolean isInvalidIdCard(String idCard) {
        // Format is checked on the trimmed text, so surrounding whitespace is accepted.
        if (idCard == null || !ID_FORMAT.matcher(idCard.trim()).matches()) {
            return true;
        }
        // Upper-casing lets a lower-case x match 'X' in ID_CHECK_CODES.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        if (!isValidBirthday(id.substring(6, 14))) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The remainder picks the expected check character: a weighted sum of 189 leaves 2, which
        // requires 'X'.
        return id.charAt(17) != ID_CHECK_CODES[sum % 11];
    }

    /** 有效的银行卡号：12 到 19 位数字（可带空格），且通过 Luhn 校验 */
    public boolean isValidBankCard(String cardNo) {
        if (!isBankCardNo(cardNo)) {
            return false;
        }
        // isBankCardNo has already confirmed non-null and 12 to 19 digits once spaces are gone.
        String digits = cardNo.replace(" ", "");
        int sum = 0;
        boolean doubleIt = false;
        // Luhn from the rightmost digit: every second digit is doubled, with 9 subtracted when
        // over 9, so 7 becomes 14 and then 5.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /** 形如银行卡号：12 到 19 位数字（可带空格），不做 Luhn 校验 */
    public boolean isBankCardNo(String cardNo) {
        return cardNo != null && BANK_CARD_FORMAT.matcher(cardNo.replace(" ", "")).matches();
    }

    private static boolean isValidBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as month 13 or February 30 instead of rolling them
        // over.
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            // Today and earlier pass; a later date fails.
            return !birthday.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
