/*
 * Plain JUnit with no Android runner: each assertion feeds one input to a static AmountUtils
 * method and compares the exact text or number. A change in rounding, digit grouping or blank
 * handling therefore shows up as a failing expected value here.
 */
package com.albeza.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigDecimal;

/**
 * The amount rules the screens rest on: values sent to the server go through
 * {@code new BigDecimal(AmountUtils.formatAmount(x))}, and ratios are checked with
 * {@code RegexUtils.matches(AmountUtils.formatAmount(x), "\\d{1,3}\\.\\d{1,2}")}.
 */
public class AmountUtilsTest {
    private static final String RATIO_RULE = "\\d{1,3}\\.\\d{1,2}";

    @Test
    public void formatAmountGivesPlainTwoDecimalStrings() {
        assertEquals("12.00", AmountUtils.formatAmount("12"));
        assertEquals("1234.57", AmountUtils.formatAmount("1,234.567"));
        // 0.125 is exact in binary, so "0.13" pins rounding half up to two places; half-even
        // rounding would give "0.12".
        assertEquals("0.13", AmountUtils.formatAmount(0.125));
        assertEquals("250.00", AmountUtils.formatAmount(2500000d / 10000));
        // 1.0E7 is how Double prints ten million, so "10000000.00" requires plain notation and no
        // grouping.
        assertEquals("10000000.00", AmountUtils.formatAmount(1.0E7));
        assertEquals("3.10", AmountUtils.formatAmount(new BigDecimal("3.1")));
        // Empty text and a null BigDecimal both give "0.00" rather than an exception.
        assertEquals("0.00", AmountUtils.formatAmount(""));
        assertEquals("0.00", AmountUtils.formatAmount((BigDecimal) null));
        // The spaces must be trimmed, and BigDecimal.equals also compares scale, so this demands
        // exactly two decimals: 99.90, not 99.9.
        assertEquals(new BigDecimal("99.90"), new BigDecimal(AmountUtils.formatAmount(" 99.9 ")));
    }

    @Test
    public void ratioCheckAcceptsUpToThreeIntegerDigitsAndRejectsText() {
        assertTrue(RegexUtils.matches(AmountUtils.formatAmount("12"), RATIO_RULE));
        // 999.994 rounds to 999.99 and keeps three integer digits; 1000 becomes 1000.00 with four,
        // so the rule rejects it. "-5" fails because the pattern has no sign, and whatever "abc"
        // formats to must not match.
        assertTrue(RegexUtils.matches(AmountUtils.formatAmount("999.994"), RATIO_RULE));
        assertFalse(RegexUtils.matches(AmountUtils.formatAmount("1000"), RATIO_RULE));
        assertFalse(RegexUtils.matches(AmountUtils.formatAmount("-5"), RATIO_RULE));
        assertFalse(RegexUtils.matches(AmountUtils.formatAmount("abc"), RATIO_RULE));
    }

    @Test
    public void displayCostAndShareFormats() {
        assertEquals("1,234,567.80", AmountUtils.formatDisplay("1234567.8"));
        // Feeding the grouped output back in gives the same text, so formatDisplay must accept
        // commas in its input.
        assertEquals("1,234,567.80", AmountUtils.formatDisplay(AmountUtils.formatDisplay("1234567.8")));
        // formatCost keeps three decimals (0.5 becomes "0.500"), and null gives an empty string,
        // unlike formatAmount's "0.00".
        assertEquals("0.500", AmountUtils.formatCost(new BigDecimal("0.5")));
        assertEquals("", AmountUtils.formatCost(null));
        // formatShare drops trailing zeros: 80.00 becomes "80" and 12.50 becomes "12.5".
        assertEquals("80", AmountUtils.formatShare(new BigDecimal("80.00")));
        assertEquals("12.5", AmountUtils.formatShare(new BigDecimal("12.50")));
    }

    @Test
    public void typedInputBecomesParseableNumbers() {
        assertEquals("0", AmountUtils.cleanAmount(null));
        assertEquals("0", AmountUtils.cleanAmount(" "));
        assertEquals("1234.5", AmountUtils.cleanAmount("1,234.5"));
        // A trailing dot is dropped, so "12." becomes "12"; commas are removed, and null or blank
        // become "0".
        assertEquals("12", AmountUtils.cleanAmount("12."));
        assertEquals("0.000", AmountUtils.normalizeCost(""));
        // normalizeCost rounds to three places (0.1249 gives 0.125) and returns text that is not a
        // number, such as "x1", unchanged.
        assertEquals("0.125", AmountUtils.normalizeCost("0.1249"));
        assertEquals("x1", AmountUtils.normalizeCost("x1"));
    }

    @Test
    public void parsingComparingAndChecks() {
        assertEquals(12.5, AmountUtils.parseAmount("12.5"), 0);
        // Unparseable text such as "--", and null, both give 0 instead of throwing.
        assertEquals(0, AmountUtils.parseAmount("--"), 0);
        assertEquals(0, AmountUtils.parseAmount(null), 0);
        assertEquals(1, AmountUtils.compare(new BigDecimal("10.01"), new BigDecimal("10")));
        // The comparison ignores scale, as BigDecimal.compareTo does, so 10.0 and 10.00 are equal.
        assertEquals(0, AmountUtils.compare(new BigDecimal("10.0"), new BigDecimal("10.00")));
        assertEquals(-1, AmountUtils.compare(new BigDecimal("9"), new BigDecimal("10")));
        assertTrue(AmountUtils.isNumber("25.5"));
        assertFalse(AmountUtils.isNumber("25a"));
        assertFalse(AmountUtils.isNumber(""));
        // A blank string counts as an empty amount, but "0" does not.
        assertTrue(AmountUtils.isEmptyAmount(" "));
        assertFalse(AmountUtils.isEmptyAmount("0"));
    }
}
