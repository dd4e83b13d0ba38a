/*
 * Plain JUnit over the ValidateUtils singleton, RegexUtils and TextFormatUtils, with each
 * assertion fixing one accepted or rejected input. isInvalidIdCard is true for a bad number, while
 * isValidBankCard is true for a good one, so the assertion direction flips between the two checks.
 */
package com.albeza.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input checks of the card-binding and merchant-entry forms. */
public class ValidationRulesTest {
    private final ValidateUtils validate = ValidateUtils.getInstance();

    @Test
    public void idCardCheckDigitFollowsGb11643() {
        // The first 17 digits times the weights 7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2 sum to 167.
        // 167 mod 11 is 2, which maps to X, in either letter case.
        assertFalse(validate.isInvalidIdCard("11010519491231002X"));
        assertFalse(validate.isInvalidIdCard("11010519491231002x"));
        assertFalse(validate.isInvalidIdCard("440524188001010014"));
        // wrong check digit
        assertTrue(validate.isInvalidIdCard("110105194912310021"));
        assertTrue(validate.isInvalidIdCard("440524188001010015"));
        // no such birthday
        assertTrue(validate.isInvalidIdCard("110105194902300024"));
        // old 15-digit card, wrong length, empty
        assertTrue(validate.isInvalidIdCard("110105491231002"));
        assertTrue(validate.isInvalidIdCard("11010519491231002"));
        assertTrue(validate.isInvalidIdCard(null));
    }

    @Test
    public void bankCardNeedsTwelveToNineteenDigitsAndLuhn() {
        // Luhn doubles every second digit from the right. For 4111 1111 1111 1111 that gives 8 +
        // 7×2 + 8×1 = 30, a multiple of 10. The spaces in that case must be ignored.
        assertTrue(validate.isValidBankCard("6228480402564890018"));
        assertTrue(validate.isValidBankCard("4111 1111 1111 1111"));
        assertFalse(validate.isValidBankCard("6228480402564890017"));
        // Twenty digits is over the nineteen-digit limit.
        assertFalse(validate.isValidBankCard("62284804025648900180"));
        assertFalse(validate.isValidBankCard("6228a80402564890018"));
        assertFalse(validate.isValidBankCard(null));
        // the format check alone does not run Luhn
        assertTrue(validate.isBankCardNo("6228480402564890017"));
        // Eleven digits is under the twelve-digit minimum.
        assertFalse(validate.isBankCardNo("12345678901"));
    }

    @Test
    public void regexMatchesWholeInputWithInputFirst() {
        // The pattern needs a leading 1, at least one more digit and then nine, so 11 or more
        // digits; "138123456" has only 9.
        String mobile = "^[1][0-9]+\\d{9}";
        assertTrue(RegexUtils.matches("13812345678", mobile));
        assertFalse(RegexUtils.matches("23812345678", mobile));
        assertFalse(RegexUtils.matches("138123456", mobile));
        assertFalse(RegexUtils.matches(null, mobile));
        assertTrue(RegexUtils.matches("张三Abc1", "^[a-zA-Z0-9\\u4E00-\\u9FA5]+$"));
        // The space is outside the character class and the whole input must match, so the single
        // space rejects it.
        assertFalse(RegexUtils.matches("张三 Abc", "^[a-zA-Z0-9\\u4E00-\\u9FA5]+$"));
    }

    @Test
    public void maskedAndFormattedNumbers() {
        // Only the first and last four digits stay visible, in groups of four with the middle
        // masked.
        assertEquals("6228 **** **** 0018", TextFormatUtils.formatCardNo("6228480402564890018"));
        assertEquals("138 1234 5678", TextFormatUtils.formatMobile("13812345678"));
        assertEquals("138****5678", TextFormatUtils.maskPhone("13812345678"));
        // The first four and last four characters stay, with ten stars between them to keep 18
        // characters.
        assertEquals("1101**********002X", TextFormatUtils.maskIdCard("11010519491231002X"));
        assertEquals("**丰", TextFormatUtils.maskName("张三丰"));
    }
}
