/*
 * Plain JUnit over static LoadingUtils helpers; each assertion pins one input to its expected
 * result.
 */
package com.albeza.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

/** Version comparison (update and protocol prompts) and the emptiness check the screens branch on. */
public class LoadingUtilsTest {

    @Test
    public void compareVersionComparesEachPartAsANumber() {
        assertEquals(1, LoadingUtils.compareVersion("1.2.10", "1.2.9"));
        assertEquals(-1, LoadingUtils.compareVersion("1.2.9", "1.2.10"));
        // Parts compare as numbers, so 10 beats 9 even though text order would not; missing parts
        // count as zero, so "1.2" equals "1.2.0".
        assertEquals(0, LoadingUtils.compareVersion("1.2", "1.2.0"));
        assertEquals(1, LoadingUtils.compareVersion("2.0", "1.9.9"));
        // Empty and null versions sort below any real version and are equal to each other.
        assertEquals(1, LoadingUtils.compareVersion("1.0", ""));
        assertEquals(-1, LoadingUtils.compareVersion(null, "0.0.1"));
        assertEquals(0, LoadingUtils.compareVersion(null, ""));
    }

    @Test
    public void isEmptyCoversCollectionsTextArraysAndBeans() {
        assertTrue(LoadingUtils.isEmpty(null));
        assertTrue(LoadingUtils.isEmpty(Collections.emptyList()));
        assertTrue(LoadingUtils.isEmpty(Collections.emptyMap()));
        assertTrue(LoadingUtils.isEmpty(""));
        assertTrue(LoadingUtils.isEmpty(new String[0]));
        assertFalse(LoadingUtils.isEmpty(Collections.singletonList(1)));
        // An object with no size or length counts as non-empty.
        assertFalse(LoadingUtils.isEmpty(new Object()));
    }

    @Test
    public void chineseNameLength() {
        assertTrue(LoadingUtils.isChinese("张三丰"));
        assertFalse(LoadingUtils.isChinese("张三a"));
        // Each Chinese character counts 2 and other characters 1, so four characters give 8, and
        // two characters plus "a" give 5.
        assertEquals(8, LoadingUtils.getLength("四个汉字"));
        assertEquals(5, LoadingUtils.getLength("汉字a"));
    }
}
