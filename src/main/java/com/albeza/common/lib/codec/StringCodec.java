/*
 * Decodes percent-encoded text from URL parameters with URLDecoder in UTF-8; "+" also becomes a
 * space, so "a+b%20c" turns into "a b c".
 */
package com.albeza.common.lib.codec;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 网页通过 URL 参数传来的文本的解码
 */
public final class StringCodec {
    private StringCodec() {
    }

    /** URL 解码（UTF-8），如 "%7B%22a%22%3A1%7D" → "{\"a\":1}"；编码不合法时抛 IllegalArgumentException */
    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
