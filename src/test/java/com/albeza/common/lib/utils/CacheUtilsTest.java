/*
 * Runs under Robolectric with a plain Application, so ContextHolder can be given a real context
 * before each test. Each test writes a value under a key, reads it back through the generic
 * getters and compares fields, which is why Card must be Serializable down to its list.
 */
package com.albeza.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Objects and lists kept between screens (merchant info, card info, paper files) survive the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilsTest {

    /**
     * The nested list makes the round trip cover an object graph, not just a flat value.
     */
    static class Card implements Serializable {
        final String bankName;
        final List<String> tags;

        Card(String bankName, List<String> tags) {
            this.bankName = bankName;
            this.tags = tags;
        }
    }

    @Before
    public void init() {
        // Must run before any CacheUtils call, because the tests rely on CacheUtils reaching
        // storage through this context.
        ContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void objectRoundTripAndRemove() {
        CacheUtils.putObject(new Card("ICBC", new ArrayList<>(Arrays.asList("debit", "default"))), "KEY_MER_CARD_INFO");
        Card card = CacheUtils.getObject("KEY_MER_CARD_INFO");
        assertEquals("ICBC", card.bankName);
        assertEquals(Arrays.asList("debit", "default"), card.tags);

        CacheUtils.remove("KEY_MER_CARD_INFO");
        // After removal the key must read as null, not as the old object.
        assertNull(CacheUtils.getObject("KEY_MER_CARD_INFO"));
    }

    @Test
    public void listRoundTrip() {
        ArrayList<Card> cards = new ArrayList<>();
        cards.add(new Card("ICBC", new ArrayList<>()));
        cards.add(new Card("ABC", new ArrayList<>(Arrays.asList("credit"))));
        // The whole ArrayList is stored as one value with its cards in order, so index 1 read back
        // is the ABC card.
        CacheUtils.putObject(cards, "bankInfoList");

        List<Card> read = CacheUtils.getList("bankInfoList");
        assertEquals(2, read.size());
        assertEquals("ABC", read.get(1).bankName);
        assertEquals("credit", read.get(1).tags.get(0));
    }

    @Test
    public void missingOrForeignValuesReadAsNull() {
        assertNull(CacheUtils.getObject("never_stored"));
        // Text stored with putString is not a serialized object, so getObject must give null
        // rather than throw.
        CacheUtils.putString("plain_text", "not base64 of an object");
        assertNull(CacheUtils.getObject("plain_text"));
        // A String stored with putObject reads back as an object but is not a list, so getList
        // must give null.
        CacheUtils.putObject("a string", "not_a_list");
        assertNull(CacheUtils.getList("not_a_list"));
    }
}
